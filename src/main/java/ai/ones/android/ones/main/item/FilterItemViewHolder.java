package ai.ones.android.ones.main.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

/**
 * Row for a saved filter: name, owner avatar and name, and creation time.
 */
public class FilterItemViewHolder extends ItemViewHolder<FilterItem> {
    TextView mName;

    TextView mDate;

    SimpleDraweeView mOwnerAvatar;

    TextView mOwnerName;

    private Realm realm;

    @Override
    protected void bind(FilterItem data) {
        super.bind(data);
        FilterInfo filterInfo = data.filterInfo;
        mName.setText(filterInfo.getName());
        // realm is never assigned in this class, so the lookups here get whatever value it holds
        // at bind time.
        AvatarLoader.load(realm, mOwnerAvatar, filterInfo.getOwner());
        mOwnerName.setText(UserRepository.getUserName(realm, filterInfo.getOwner()));
        // getCreateTime is divided by 1000000 before formatting, so a stored 1500000000000000
        // becomes 1500000000 for DateUtils.formatDate.
        mDate.setText(itemView.getResources().getString(R.string.created_time_is, DateUtils.formatDate(filterInfo.getCreateTime() / 1000000)));
    }

    /**
     * Passes a null view to the base class, so the views must be attached before bind is called.
     */
    protected FilterItemViewHolder() {
        super(null);
    }
}
