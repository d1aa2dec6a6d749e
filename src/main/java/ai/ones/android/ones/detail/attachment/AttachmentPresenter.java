package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.base.BasePresenter;

public interface AttachmentPresenter extends BasePresenter {

    void attachView(FileSizeView view);

    /** Asks the server for the size of the file attached to refId (of type refType). */
    void loadFileSize(String resourceUuid, String refId, String refType);
}
