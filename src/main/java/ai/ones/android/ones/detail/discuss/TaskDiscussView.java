package ai.ones.android.ones.detail.discuss;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.MessageInfo;

import java.util.List;

/**
 * The task discussion screen: the task's notices and comments, oldest first.
 */
public interface TaskDiscussView extends BaseView {

    /** A comment was sent or changed: the input box goes back to a plain empty comment. */
    void messageSendOnSuccess();

    void showMessageList(List<MessageInfo> messages);

    void scrollToLatestMessage();

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
