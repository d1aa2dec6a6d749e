/*
 * Turns one resource hit from a search response into a flat, serializable model that screens can
 * read without touching the raw JSON map. The constructor taking a ResourceSearchResult copies the
 * hit's fields and picks display text from its highlight map. The no-arg constructor and setters,
 * or Gson through the SerializedName keys, fill an instance directly instead. getRefType,
 * isTaskResource and isImage derive their answers from referenceType and mime, so they are only
 * meaningful once those two fields are set.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.utils.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SearchResource implements Serializable {
    private String uuid = "";
    @SerializedName("ext_id")
    private String extId = "";
    private String mime = "";
    private String name = "";
    @SerializedName("owner_uuid")
    private String ownerUuid = "";
    @SerializedName("project_uuid")
    private String projectUuid = "";
    @SerializedName("reference_id")
    private String referenceId = "";
    /**
     * status starts at 1 and the search-hit constructor never writes it, so hits built that way
     * report 1 until setStatus is called.
     */
    private int status = 1;
    /**
     * showName and showContent hold the text meant for display, which may be a highlighted
     * fragment rather than the plain name or content.
     */
    private String showName = "";
    private String showContent = "";
    @SerializedName("team_uuid")
    private String teamUuid;
    @SerializedName("reference_type")
    public int referenceType;
    private int type;

    public String getExtId() {
        return extId;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public String getOwnerUuid() {
        return ownerUuid;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    /**
     * Maps referenceType to a lower-case label, starting from "task" so any code outside
     * ReferenceType also yields "task". For example 7 gives "sprint", 1 gives "project", and 5
     * falls through the default branch to "task".
     */
    public String getRefType() {
        String res = "task";
        switch (getReferenceType()){
            case ReferenceType.SPRINT:
                res = "sprint";
                break;
            case ReferenceType.TASK:
                res = "task";
                break;
            case ReferenceType.PROJECT:
                res = "project";
                break;
            default:
                break;
        }
        return res;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowName() {
        return showName;
    }

    public int getStatus() {
        return status;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * A mime counts as an image only when it begins with "image" and does not contain "svg". So
     * "image/png" is true and "image/svg+xml" is false. The StringUtils.isEmpty check runs first,
     * so startsWith is never called on a value it rejects.
     */
    public boolean isImage(){
        String mime = getMime();
        if (StringUtils.isEmpty(mime)){
            return false;
        }
        return mime.startsWith("image") && !mime.contains("svg");
    }

    public boolean isTaskResource(){
        return ReferenceType.TASK == getReferenceType();
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The setter name keeps the JSON-style underscore; it writes the same referenceType field that
     * getReferenceType, getRefType and isTaskResource read.
     */
    public void setReference_type(int referenceType) {
        this.referenceType = referenceType;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public SearchResource(){}

    /**
     * Precondition: the hit's fields and highlightFields must be non-null, and every highlight
     * list present must hold at least one entry, since only element 0 is read. Values are copied
     * as they are, so a null in the hit replaces the "" defaults; status and teamUuid are not
     * copied.
     */
    public SearchResource(SearchResultModel.ResourceSearchResult resourceSearchResult){
        SearchResultModel.ResourceSearchResult.ResourceFields resourceFields = resourceSearchResult.fields;
        this.uuid = resourceFields.uuid;
        this.extId = resourceFields.extId;
        this.name = resourceFields.name;
        this.mime = resourceFields.mime;
        this.ownerUuid = resourceFields.ownerUuid;
        this.referenceId = resourceFields.referenceId;
        this.referenceType = resourceFields.referenceType;
        this.type = resourceFields.type;
        this.projectUuid = resourceFields.projectUuid;
        LinkedTreeMap<String, List<String>> highlightFields = resourceSearchResult.highlightFields;
        // The name falls back to the plain name when there is no name highlight, so showName is
        // filled even when the search matched elsewhere.
        if (highlightFields.containsKey("name")){
            showName = highlightFields.get("name").get(0);
        } else {
            showName = name;
        }
        // Content has no fallback: without a "content" highlight, showContent stays "".
        if (highlightFields.containsKey("content")){
            showContent = highlightFields.get("content").get(0);
        }
    }

    /**
     * SOURCE retention drops the annotation after compilation; only the int constants remain, and
     * getRefType and isTaskResource compare against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReferenceType {
        int TASK = 2;
        int SPRINT = 7;
        int PROJECT = 1;
    }
}
