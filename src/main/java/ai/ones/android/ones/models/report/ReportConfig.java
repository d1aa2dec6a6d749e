/*
 * Stores a report's settings as a Realm object keyed by reportConfigUuId: a type, whether subtasks
 * are included, and a JSON list of dimensions and a JSON filter. Realm ignores the dimensions list
 * and the filter object, so they live in memory only and are mirrored into dimensionsStr and
 * filterStr as JSON text. Call flatMapToStr after setting them and before saving, and flatStrToMap
 * after loading, or the two forms drift apart. setDimensions and setFilter on their own change
 * nothing that is stored.
 */
package ai.ones.android.ones.models.report;

import ai.ones.android.ones.utils.GsonHelper;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.ReportConfigRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class ReportConfig extends RealmObject implements ReportConfigRealmProxyInterface {

    @PrimaryKey
    private String reportConfigUuId;
    private String dimensionsStr;
    private String filterStr;
    /**
     * Not persisted; it holds a value only after flatStrToMap or setDimensions has run on this
     * instance.
     */
    @Ignore
    private List<JsonObject> dimensions;
    @Ignore
    private JsonObject filter;
    /**
     * Read from the include_subtasks JSON key and false until set.
     */
    @SerializedName("include_subtasks")
    private boolean includeSubtasks;
    /**
     * Starts as ReportType.NONE, the text "none". setType accepts any string, since nothing checks
     * it against the ReportType constants.
     */
    private String type;

    public ReportConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Injected before this setter so that a proxy instance is ready when the default type is
        // written.
        realmSet$type(ReportInfo.ReportType.NONE);
    }

    // Serializes the ignored dimensions and filter into their stored string fields.
    public void flatMapToStr() {
        // A null dimensions list or filter is written as the JSON literal null, which flatStrToMap
        // later reads back as null.
        String dimensionsStr = GsonHelper.getInstance().toJson(dimensions);
        realmSet$dimensionsStr(dimensionsStr);
        String filterStr = GsonHelper.getInstance().toJson(filter);
        realmSet$filterStr(filterStr);
    }

    // Restores dimensions and filter from their stored string fields.
    public void flatStrToMap() {
        // The anonymous TypeToken subclasses carry the generic type List<JsonObject> at run time,
        // which a plain class literal cannot express because of erasure. A null stored string
        // gives a null field here.
        dimensions = GsonHelper.getInstance().fromJson(realmGet$dimensionsStr(), new TypeToken<List<JsonObject>>() {
        }.getType());
        filter = GsonHelper.getInstance().fromJson(realmGet$filterStr(), new TypeToken<JsonObject>() {
        }.getType());
    }


    public List<JsonObject> getDimensions() {
        return dimensions;
    }

    public String getDimensionsStr() {
        return realmGet$dimensionsStr();
    }

    public JsonObject getFilter() {
        return filter;
    }

    public String getFilterStr() {
        return realmGet$filterStr();
    }

    public String getReportConfigUuId() {
        return realmGet$reportConfigUuId();
    }

    public String getType() {
        return realmGet$type();
    }

    public boolean isIncludeSubtasks() {
        return realmGet$includeSubtasks();
    }

    public void setDimensions(List<JsonObject> dimensions) {
        this.dimensions = dimensions;
    }

    public void setDimensionsStr(String dimensionsStr) {
        realmSet$dimensionsStr(dimensionsStr);
    }

    public void setFilter(JsonObject filter) {
        this.filter = filter;
    }

    public void setFilterStr(String filterStr) {
        realmSet$filterStr(filterStr);
    }

    public void setIncludeSubtasks(boolean includeSubtasks) {
        realmSet$includeSubtasks(includeSubtasks);
    }

    public void setReportConfigUuId(String reportConfigUuId) {
        realmSet$reportConfigUuId(reportConfigUuId);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$dimensionsStr() {
        return dimensionsStr;
    }

    @Override
    public String realmGet$filterStr() {
        return filterStr;
    }

    @Override
    public boolean realmGet$includeSubtasks() {
        return includeSubtasks;
    }

    @Override
    public String realmGet$reportConfigUuId() {
        return reportConfigUuId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$dimensionsStr(String dimensionsStr) {
        this.dimensionsStr = dimensionsStr;
    }

    @Override
    public void realmSet$filterStr(String filterStr) {
        this.filterStr = filterStr;
    }

    @Override
    public void realmSet$includeSubtasks(boolean includeSubtasks) {
        this.includeSubtasks = includeSubtasks;
    }

    @Override
    public void realmSet$reportConfigUuId(String reportConfigUuId) {
        this.reportConfigUuId = reportConfigUuId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
