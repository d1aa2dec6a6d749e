/*
 * Draws one member row (name, marker tags, avatar and a select icon) and toggles the member's
 * selection on tap. The adapter calls bind with the user, a select mode and Realm. bind stores the
 * user and mode, picks the icon style for the mode, then applies the selection look. A tap,
 * throttled to the first in each 500 ms, flips the stored user's selected flag through
 * updateSelection and posts an ItemClickEvent carrying that user and the click tag. The row and
 * the event receiver see the same UserInfo object, so its selected flag is the state both read.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.common.ui.tag.widget.TagCloudView;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class MemberListHolder extends RecyclerView.ViewHolder {
    private TextView nameText;
    private ImageView selectIcon;
    private TagCloudView markerView;
    private SimpleDraweeView avatar;

    /**
     * The select mode from the last bind; updateSelection reads it, so bind must set it before
     * calling updateSelection.
     */
    private int selectState;

    /**
     * The user from the last bind; the click handler reads it and, through updateSelection,
     * changes its selected flag.
     */
    private UserInfo user;
    private Context context;

    public MemberListHolder(ViewGroup parent, final String clickTag) {
        // Inflates without attaching to the parent, since RecyclerView adds the row view itself.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_member, parent, false), clickTag);
    }

    private MemberListHolder(View itemView, final String clickTag) {
        super(itemView);
        context = itemView.getContext();
        nameText = itemView.findViewById(R.id.task_detail_name);
        avatar = itemView.findViewById(R.id.member_avatar);
        selectIcon = itemView.findViewById(R.id.assign_list_item_select_icon);
        markerView = itemView.findViewById(R.id.member_marker);

        // throttleFirst passes the first click and drops any others within 500 ms, so a quick
        // double tap does not toggle the selection twice.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // In modes 12 and 13 this flips the user's flag before the event is
                        // posted, so listeners see the new value. For example, an unselected user
                        // tapped in mode 13 becomes selected, the name takes the select color, and
                        // then the event goes out. In other modes the flag is left as it was.
                        updateSelection(!MemberListHolder.this.user.isSelected(), MemberListHolder.this.user.isDefaultSelected());
                        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
                        itemClickEvent.item = MemberListHolder.this.user;
                        itemClickEvent.tag = clickTag;
                        EventBus.getInstance().post(itemClickEvent);
                    }
                });
    }

    public void bind(final UserInfo user, int selectMode, Realm realm) {
        this.user = user;
        // A null user is stored and binding stops here, so the row's views stay as last drawn.
        if (this.user == null) {
            return;
        }

        selectState = selectMode;

        // The icon image and visibility are set first; updateSelection then only toggles the
        // icon's selected and enabled state.
        updateSelectIcon(selectState);

        updateSelection(user.isSelected(), user.isDefaultSelected());
        nameText.setText(user.getName());
        // Marker tags show only when the marker string is non-empty; otherwise the tag view is
        // hidden, so a recycled row drops the old tags.
        if (StringUtils.isNotEmpty(user.getMarker())) {
            markerView.setTagsFromMarker(user.getMarker());
            markerView.setVisibility(View.VISIBLE);
        } else {
            markerView.setVisibility(View.GONE);
        }

        AvatarLoader.loadAvatar(realm, avatar, user.getUuid());
    }

    // Mode 11 shows no select icon, 12 single choice, 13 multiple choice
    private void updateSelectIcon(int mode) {
        switch (mode) {
            case 11:
                selectIcon.setVisibility(View.GONE);
                break;
            case 13:
                selectIcon.setImageResource(R.drawable.selector_choose);
                selectIcon.setVisibility(View.VISIBLE);
                break;
            case 12:
                selectIcon.setImageResource(R.drawable.selector_single_choice);
                selectIcon.setVisibility(View.VISIBLE);
                break;
            // Any other mode is treated like 11 and hides the icon.
            default:
                selectIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Applies a selection to both the view and the model. In modes 12 and 13 the name takes the
     * select or common color, the icon shows the state, and the user's flag is written. Other
     * modes only hide the icon and leave the flag alone.
     */
    private void updateSelection(boolean selected, boolean defaultSelected) {
        if (selectState == 12 || selectState == 13) {
            itemView.setEnabled(true);
            selectIcon.setEnabled(true);
            nameText.setTextColor(ContextCompat.getColor(context, selected ? R.color.member_list_text_select_color : R.color.member_list_text_common_color));
            selectIcon.setSelected(selected);
            this.user.setSelected(selected);
        } else {
            itemView.setEnabled(true);
            selectIcon.setVisibility(View.GONE);
        }
    }
}
