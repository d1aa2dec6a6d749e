package ai.ones.android.ones.common.net.error;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.project.android.R;

import android.text.TextUtils;

/**
 * Builds the text shown to the user for a server error: the server's own description when it
 * sent one, else the error code with the parts it names (model, field, reason, permission,
 * format, action), else the generic "operation failed, retry" text.
 */
public class ErrorMessageFormatter {

    public static String buildErrorMessage(FailedResult result) {
        if (!TextUtils.isEmpty(result.getDesc())) {
            return result.getDesc();
        }
        if (!TextUtils.isEmpty(result.getErrorMessage())) {
            return result.getErrorMessage();
        }
        if (TextUtils.isEmpty(result.getErrcode())) {
            return App.getContext().getString(R.string.operation_failed_and_retry);
        }
        StringBuilder text = new StringBuilder(result.getErrcode());
        String[] details = {result.getModel(), result.getField(), result.getReason(),
                result.getPermission(), result.getFormat(), result.getAction()};
        String separator = ": ";
        for (String detail : details) {
            if (!TextUtils.isEmpty(detail)) {
                text.append(separator).append(detail);
                separator = ", ";
            }
        }
        return text.toString();
    }
}
