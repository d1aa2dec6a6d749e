package ai.ones.android.ones.models;

import ai.ones.android.ones.utils.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type Resource info.
 */
public class ResourceInfo extends RealmObject implements Parcelable {
    /**
     * The interface Status type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
        /**
         * The constant NORMAL.
         */
        int NORMAL = 1;
        /**
         * The constant DELETE.
         */
        int DELETE = 2;
    }

    /**
     * Uuid is the primary key, so writing a resource with the same uuid replaces the stored row.
     */
    @PrimaryKey
    private String uuid;
    private String type;
    private String name;
    private String hash;
    private String mime;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("owner_uuid")
    private String ownerUUID;
    private long size;
    @SerializedName("image_width")
    private int imageWidth;
    @SerializedName("image_height")
    private int imageHeight;
    @SerializedName("ref_type")
    private String refType;
    @SerializedName("ref_id")
    private String refId;
    private int status;
    /**
     * Url is public and is not written to the parcel, so it is null after a parcel round trip.
     */
    public String url;
    /**
     * LocalPath has no serialized name, so Gson maps it from the key "localPath", and it starts as
     * null because the constructor never sets it.
     */
    private String localPath;
    private int uploadStatus;


    /**
     * Instantiates a new Resource info.
     */
    public ResourceInfo() {
        // Fields start as empty strings or zeros, and status starts as NORMAL, so a partial
        // payload leaves predictable values.
        setUuid("");
        setType("");
        setName("");
        setHash("");
        setMime("");
        setCreateTime(0);
        setOwnerUUID("");
        setSize(0);
        setImageWidth(0);
        setImageHeight(0);
        setRefType("");
        setRefId("");
        setStatus(StatusType.NORMAL);
        setUploadStatus(0);
    }


    /**
     * Gets create time.
     *
     * @return the create time
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Gets create time in secs.
     *
     * @return the create time in secs
     */
    public long getCreateTimeInSecs() {
        // CreateTime is divided by one million, so it is treated as microseconds; for example
        // 1500000000000000 gives 1500000000 seconds.
        return getCreateTime() / 1000000L;
    }

    /**
     * Gets hash.
     *
     * @return the hash
     */
    public String getHash() {
        return hash;
    }

    /**
     * Gets image height.
     *
     * @return the image height
     */
    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Gets image width.
     *
     * @return the image width
     */
    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Gets local path.
     *
     * @return the local path
     */
    public String getLocalPath() {
        return localPath;
    }

    /**
     * Gets mime.
     *
     * @return the mime
     */
    public String getMime() {
        return mime;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets ownerUUID.
     *
     * @return the ownerUUID
     */
    public String getOwnerUUID() {
        return ownerUUID;
    }

    /**
     * Gets ref id.
     *
     * @return the ref id
     */
    public String getRefId() {
        return refId;
    }

    /**
     * Gets ref type.
     *
     * @return the ref type
     */
    public String getRefType() {
        return refType;
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public long getSize() {
        return size;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets upload status.
     *
     * @return the upload status
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Gets uuid.
     *
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Is image boolean.
     *
     * @return the boolean
     */
    public boolean isImage() {
        String mime = getMime();
        if (StringUtils.isEmpty(mime)) {
            return false;
        }
        // Any image mime type counts except those containing "svg", so "image/png" matches but
        // "image/svg+xml" does not.
        return mime.startsWith("image") && !mime.contains("svg");
    }

    /**
     * Is task resource boolean.
     *
     * @return the boolean
     */
    public boolean isTaskResource() {
        // The comparison is written with the constant first, so a null ref type returns false
        // instead of throwing.
        return "task".equals(getRefType());
    }

    /**
     * Is uploading boolean.
     *
     * @return the boolean
     */
    public boolean isUploading() {
        // Any nonzero upload status counts as uploading, and the constructors reset it to 0.
        return getUploadStatus() != 0;
    }

    /**
     * Sets create time.
     *
     * @param createTime the create time
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets hash.
     *
     * @param hash the hash
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Sets image height.
     *
     * @param imageHeight the image height
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Sets image width.
     *
     * @param imageWidth the image width
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Sets local path.
     *
     * @param localPath the local path
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Sets mime.
     *
     * @param mime the mime
     */
    public void setMime(String mime) {
        this.mime = mime;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets ownerUUID.
     *
     * @param ownerUUID the ownerUUID
     */
    public void setOwnerUUID(String ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    /**
     * Sets ref id.
     *
     * @param refId the ref id
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Sets ref type.
     *
     * @param refType the ref type
     */
    public void setRefType(String refType) {
        this.refType = refType;
    }

    /**
     * Sets size.
     *
     * @param size the size
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets upload status.
     *
     * @param uploadStatus the upload status
     */
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Sets uuid.
     *
     * @param uuid the uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, field by
        // field, or values are read into the wrong fields.
        dest.writeString(this.uuid);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.hash);
        dest.writeString(this.mime);
        dest.writeLong(this.createTime);
        dest.writeString(this.ownerUUID);
        dest.writeLong(this.size);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
        dest.writeString(this.refType);
        dest.writeString(this.refId);
        dest.writeInt(this.status);
        dest.writeString(this.localPath);
        dest.writeInt(this.uploadStatus);
    }

    protected ResourceInfo(Parcel in) {
        // These defaults are all overwritten by the reads below, and they repeat the no-argument
        // constructor.
        setUuid("");
        setType("");
        setName("");
        setHash("");
        setMime("");
        setCreateTime(0);
        setOwnerUUID("");
        setSize(0);
        setImageWidth(0);
        setImageHeight(0);
        setRefType("");
        setRefId("");
        setStatus(StatusType.NORMAL);
        setUploadStatus(0);

        // Reads follow the same sequence as writeToParcel, so adding a field means changing both
        // methods in the same position.
        this.uuid = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.hash = in.readString();
        this.mime = in.readString();
        this.createTime = in.readLong();
        this.ownerUUID = in.readString();
        this.size = in.readLong();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
        this.refType = in.readString();
        this.refId = in.readString();
        this.status = in.readInt();
        this.localPath = in.readString();
        this.uploadStatus = in.readInt();
    }

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<ResourceInfo> CREATOR = new Parcelable.Creator<ResourceInfo>() {
        @Override
        public ResourceInfo createFromParcel(Parcel source) {
            return new ResourceInfo(source);
        }

        @Override
        public ResourceInfo[] newArray(int size) {
            return new ResourceInfo[size];
        }
    };
}
