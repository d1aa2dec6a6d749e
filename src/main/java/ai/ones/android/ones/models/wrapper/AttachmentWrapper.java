/*
 * Holds an attachment upload response: where to upload, the upload token and resource id, whether
 * an upload is needed, and any file details already known. After uploading, the caller stores the
 * upload result with setUploadedAttachment. getUploadedUrl then prefers a URL built from the base
 * URL and the uploaded hash. Otherwise it falls back to the file's own URL.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ResourceInfo;

import com.google.gson.annotations.SerializedName;

public class AttachmentWrapper {
    @SerializedName("base_url")
    private String baseUrl;
    /**
     * When false, getUploadedUrl skips the base-URL branch even if an uploaded attachment has been
     * set.
     */
    @SerializedName("need_upload")
    private boolean needUpload;
    @SerializedName("resource_uuid")
    private String resourceUuid;
    @SerializedName("token")
    private String token;
    @SerializedName("upload_url")
    private String uploadUrl;
    @SerializedName("file")
    private File file;

    /**
     * Has no JSON key annotation; it is filled in after upload through setUploadedAttachment and
     * read by getUploadedUrl.
     */
    private ResourceInfo uploadedAttachment;

    public String getBaseUrl() {
        return baseUrl;
    }

    public File getFile() {
        return file;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }

    public String getToken() {
        return token;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public ResourceInfo getUploadedAttachment() {
        return uploadedAttachment;
    }

    /**
     * Example: with needUpload true, base URL "B" and uploaded hash "H", the result is "B/H". With
     * needUpload false or no upload stored, the file's URL is used. With no file either, the
     * result is an empty string.
     */
    public String getUploadedUrl() {
        if (isNeedUpload() && getUploadedAttachment() != null) {
            return getBaseUrl() + "/" + getUploadedAttachment().getHash();
        } else if (getFile() != null) {
            return getFile().getUrl();
        } else {
            return "";
        }
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setUploadedAttachment(ResourceInfo uploadedAttachment) {
        this.uploadedAttachment = uploadedAttachment;
    }


    /**
     * File details from the response's file object; the setters let callers fill in or change them
     * locally.
     */
    public class File {
        @SerializedName("hash")
        private String hash;
        @SerializedName("mime")
        private String mime;
        @SerializedName("name")
        private String name;
        @SerializedName("size")
        private long size;
        @SerializedName("url")
        private String url;

        public String getHash() {
            return hash;
        }

        public String getMime() {
            return mime;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
