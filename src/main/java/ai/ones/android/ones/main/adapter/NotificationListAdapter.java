/*
 * Renders a list of notifications in which a null entry is a load-more footer and every other
 * entry is a notification row. getItemViewType picks the type from the entry, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills notification rows from
 * the task, project, issue type and message linked to each notification, and shows syncing text
 * where those links are still null. The context captured when holders are created is used during
 * binding to resolve strings and colors and to format messages. The holder posts clicks on rows as
 * tagged events.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.main.holder.LoadMoreHolder;
import ai.ones.android.ones.main.holder.NotificationListHolder;
import ai.ones.android.ones.message.MessageFormatter;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.Notification;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so item count and positions come from whatever the list holds when
     * RecyclerView asks; callers must notify the adapter after changing it.
     */
    private List<Notification> notifications;
    private String clickTag;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView always creates a holder
     * before binding it, so the field is set by the time binding needs it.
     */
    private Context context;
    private Realm realm;

    public NotificationListAdapter(List<Notification> notifications, String clickTag, Realm realm) {
        this.notifications = notifications;
        this.clickTag = clickTag;
        this.realm = realm;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        // View type 1 comes from a null entry and gets the load-more layout; every other type gets
        // a notification row.
        if (i == 1) {
            return new LoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more_item, parent, false));
        } else {
            return new NotificationListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notification_list_item, parent, false), clickTag);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (!(holder instanceof LoadMoreHolder)) {
            if (holder instanceof NotificationListHolder) {
                NotificationListHolder notificationListHolder = (NotificationListHolder) holder;
                Notification notification = notifications.get(position);

                // Title, project name, icon and avatar are filled only when both the task and its
                // project are present; otherwise the else branch below shows syncing text and
                // clears the icon and avatar.
                if (notification.realmGet$mTaskInfo() != null && notification.realmGet$mTaskInfo().realmGet$mProjectInfo() != null) {
                    notificationListHolder.titleText.setText(notification.realmGet$mTaskInfo().getSummary());
                    notificationListHolder.projectNameText.setText(notification.realmGet$mTaskInfo().realmGet$mProjectInfo().getName());

                    IssueType issueType = notification.realmGet$mTaskInfo().realmGet$mIssueType();
                    if (issueType != null) {
                        // A missing issue type clears whatever icon the recycled view held before.
                        notificationListHolder.issueTypeIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
                    } else {
                        notificationListHolder.issueTypeIcon.setImageDrawable(null);
                    }

                    // The avatar is shown only when the task has a user and the notification has a
                    // message.
                    if (notification.realmGet$mTaskInfo().realmGet$mUserInfo() != null && notification.realmGet$message() != null) {
                        notificationListHolder.avatar.setVisibility(View.VISIBLE);

                        // Avatar choice: a discussion message shows the sender's avatar. A system
                        // notice whose object attribute is task_notice shows the app icon, and so
                        // does a message with an empty subject id. Any other message shows the
                        // avatar of the subject id's user.
                        if (notification.realmGet$message().isDiscussionMsg()) {
                            AvatarLoader.loadAvatar(realm, notificationListHolder.avatar, notification.realmGet$message().getFrom());
                        } else if (notification.realmGet$message().isSystemNoticeMsg()
                                && "task_notice".equals(notification.realmGet$message().getObjectAttr())) {
                            AvatarLoader.loadAvatar(notificationListHolder.avatar, "", R.drawable.ones_icon);
                        } else if (StringUtils.isEmpty(notification.realmGet$message().getSubjectId())) {
                            AvatarLoader.loadAvatar(notificationListHolder.avatar, "", R.drawable.ones_icon);
                        } else {
                            AvatarLoader.loadAvatar(realm, notificationListHolder.avatar, notification.realmGet$message().getSubjectId());
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the avatar's space in the row layout.
                        notificationListHolder.avatar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    notificationListHolder.titleText.setText(R.string.sync_state_doing);
                    notificationListHolder.projectNameText.setText(R.string.sync_state_doing);
                    notificationListHolder.issueTypeIcon.setImageDrawable(null);
                    notificationListHolder.avatar.setVisibility(View.INVISIBLE);
                }

                // This runs for every non-footer row, including the syncing ones; a message not yet
                // synced shows the syncing text and no time.
                String content = notification.realmGet$message() == null ? context.getString(R.string.sync_state_doing)
                        : MessageFormatter.format(context, realm, notification.realmGet$message(), 1).toString();
                notificationListHolder.contentText.setText(content);

                // Read rows get a grey time, blue-grey content and a white background; unread rows
                // get a blue time, black content and a tinted background. Both branches set all
                // three, so a recycled row never keeps the other state's look.
                if (notification.realmGet$isRead()) {
                    notificationListHolder.timeText.setTextColor(context.getResources().getColor(R.color.warm_grey));
                    notificationListHolder.contentText.setTextColor(context.getResources().getColor(R.color.text_blue_grey));
                    notificationListHolder.rootLayout.setBackgroundResource(R.drawable.white_bg);
                } else {
                    notificationListHolder.timeText.setTextColor(context.getResources().getColor(R.color.blue));
                    notificationListHolder.contentText.setTextColor(context.getResources().getColor(R.color.text_black));
                    notificationListHolder.rootLayout.setBackgroundResource(R.drawable.opacity_blue_bg);
                }

                notificationListHolder.timeText.setText(notification.realmGet$message() == null ? ""
                        : DateUtils.formatTime(notification.realmGet$message().getSendTimeSecs()));

            }

        }
    }

    // A null entry stands for the load-more footer (view type 1)
    @Override
    public int getItemViewType(int position) {
        return notifications.get(position) == null ? 1 : 0;
    }
}
