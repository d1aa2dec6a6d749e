/*
 * Turns each man-hour record into one list row. The Realm given to the constructor is used on
 * every bind to look up the member's name and avatar. Each bind fills in the formatted hours, the
 * remark if there is one, and the start time, and sets the one shared click listener.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One man-hour record in the task detail: who, how long, the remark and when it started. A tap
 * goes to the listener (the detail opens the full record list).
 */
public class ManHourViewBinder extends ItemViewBinder<ManHoursInfo, ManHourViewHolder> {

    private Realm realm;
    private View.OnClickListener clickListener;

    public ManHourViewBinder(Realm realm, View.OnClickListener clickListener) {
        this.realm = realm;
        this.clickListener = clickListener;
    }

    @Override
    protected ManHourViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ManHourViewHolder(inflater.inflate(R.layout.man_hours_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(ManHourViewHolder holder, ManHoursInfo manHour) {
        // Looked up on every bind rather than kept in the holder; when the layout has no avatar
        // view, the avatar load is skipped.
        SimpleDraweeView avatarView = (SimpleDraweeView) holder.itemView.findViewById(R.id.member_avatar);
        if (avatarView != null) {
            AvatarLoader.loadAvatar(realm, avatarView, manHour.getUserUuid());
        }
        holder.name.setText(UserRepository.getUserName(realm, manHour.getUserUuid()));
        // A record without hours shows as zero, so formatHours always gets a number.
        long hours = manHour.getHours() == null ? 0 : manHour.getHours();
        holder.time.setText(holder.time.getContext().getString(R.string.man_hours_with, CommonUtils.formatHours(hours)));
        // Holders are reused, so both branches set the visibility: an empty remark collapses the
        // line, and a later row with a remark shows it again.
        if (TextUtils.isEmpty(manHour.getRemark())) {
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(manHour.getRemark());
        }
        // Start times are stored in seconds.
        holder.startTime.setText(String.format(CommonUtils.getString(R.string.man_hours_begin), DateUtils.formatDateTime(manHour.getStartTime() * 1000L)));
        // Every row gets the same listener and no tag, so a tap cannot tell which record was
        // touched.
        holder.itemView.setOnClickListener(clickListener);
    }
}
