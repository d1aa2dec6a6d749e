/*
 * Holds the error details a server returns for a failed request and builds them from a Retrofit
 * HttpException, an error Response or a raw JSON string. Every factory funnels into fromJSON,
 * which parses with Gson and then replaces errorMessage with text from ErrorMessageFormatter.
 * Whenever reading or parsing fails, the caller gets an instance carrying the localized
 * operation_failed_and_retry text instead of an exception.
 */
package ai.ones.android.ones.common.net;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.error.ErrorMessageFormatter;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.project.android.R;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
  * 服务端错误信息
  */
@Keep
public class FailedResult {
    private int code;
    @SerializedName("waiting_seconds")
    private long waitingSeconds;
    @SerializedName("is_disable")
    private boolean accountDisable;
    @SerializedName("retry_count")
    private int retryCount;
    private boolean enableCaptcha;
    /**
     * The string fields start empty, and Gson builds through the no-argument constructor, so keys
     * absent from the JSON leave these fields as empty strings rather than null.
     */
    private String uuid = "";
    private String desc = "";
    private String errcode = "";
    private String type = "";
    private String model = "";
    private String field = "";
    private String reason = "";
    private String permission = "";
    private String format = "";
    private String action = "";
    private String errorMessage = "";

    public FailedResult() {

    }

    /**
     * Used for local fallbacks: the same text goes into both desc and errorMessage, so callers
     * reading either field see the message.
     */
    public FailedResult(String errorMessage) {
        this.errorMessage = errorMessage;
        this.desc = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isAccountDisable() {
        return accountDisable;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnableCaptcha() {
        return enableCaptcha;
    }

    public long getWaitingSeconds() {
        return waitingSeconds;
    }

    /**
     * Only an HttpException carries a response body. For any other Throwable the message itself is
     * treated as JSON, and a message that does not parse ends in the generic fallback.
     */
    public static FailedResult fromThrowable(Throwable t) {
        if (t instanceof HttpException) {
            return fromHttpException((HttpException) t);
        } else {
            return fromJSON(t.getMessage());
        }
    }

    /**
     * Unlike fromHttpException, this returns null when the response has no error body, so callers
     * must check for null. A body that cannot be read still yields the generic message.
     */
    public static FailedResult fromErrorResponse(Response response) {
        ResponseBody body = response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            return fromJSON(body.string());
        } catch (Exception e) {
            e.printStackTrace();
            return new FailedResult(App.getContext().getString(R.string.operation_failed_and_retry));
        }
    }

    public static FailedResult fromHttpException(HttpException httpException) {
        try {
            // Any failure here, including a missing response, is caught and falls through to the
            // generic message below. A body without error content also ends there.
            ResponseBody body = httpException.response().errorBody();
            if (body != null) {
                return fromJSON(body.string());
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return new FailedResult(App.getContext().getString(R.string.operation_failed_and_retry));
    }

    public static FailedResult fromJSON(String json) {
        try {

            FailedResult failedResult = GsonHelper.getInstance().fromJson(json, FailedResult.class);
            // Gson returns null for null or empty input rather than throwing, so that case gets
            // the generic text before formatting.
            if (failedResult == null) {
                failedResult = new FailedResult(App.getContext().getString(R.string.operation_failed_and_retry));
            }

            // The formatter's result always overwrites errorMessage, including on the fallback
            // instance, so the text passed to the constructor survives only in desc.
            String formattedErrorMessage = ErrorMessageFormatter.buildErrorMessage(failedResult);

            failedResult.setErrorMessage(formattedErrorMessage);

            return failedResult;
        } catch (Exception e) {
            // Any parse or formatting failure is logged and reported with the generic text, so
            // this method does not throw.
            e.printStackTrace();
            return new FailedResult(App.getContext().getString(R.string.operation_failed_and_retry));
        }
    }
}
