/*
 * Caches the views of a notification row for NotificationListAdapter to fill. A tap posts an
 * ItemClickEvent with the click tag and the row's adapter position on the event bus.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.event.EventBus;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class NotificationListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleText;
    public TextView contentText;
    public TextView timeText;
    public TextView projectNameText;
    public ImageView issueTypeIcon;
    public SimpleDraweeView avatar;
    /**
     * The inner root layout whose background the adapter switches between the read and unread
     * drawables.
     */
    public View rootLayout;

    private String clickTag;

    public NotificationListHolder(View itemView, String clickTag) {
        super(itemView);
        this.clickTag = clickTag;
        titleText = itemView.findViewById(R.id.tv_notification_title);
        contentText = itemView.findViewById(R.id.tv_notification_content);
        timeText = itemView.findViewById(R.id.tv_time);
        projectNameText = itemView.findViewById(R.id.tv_project_name);
        issueTypeIcon = itemView.findViewById(R.id.issue_type_icon);
        avatar = itemView.findViewById(R.id.sdv_icon);
        rootLayout = itemView.findViewById(R.id.rl_root);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
        // Read at click time, so it reflects moves since binding; it is NO_POSITION (-1) while the
        // row is being removed.
        itemClickEvent.position = getAdapterPosition();
        itemClickEvent.tag = clickTag;
        EventBus.getInstance().post(itemClickEvent);
    }
}
