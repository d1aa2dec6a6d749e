/*
 * Fills a saved-filter list row with the filter name, the owner's avatar and name, and a
 * creation-date line. ButterKnife assigns the four view fields in the constructor. bind then reads
 * the item's FilterInfo and opens a default Realm only for the two owner lookups.
 */
package ai.ones.android.ones.main.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import io.realm.Realm;

public class FilterItemViewHolder extends ItemViewHolder<FilterItem> {
    TextView mName;

    TextView mDate;

    SimpleDraweeView mOwnerAvatar;

    TextView mOwnerName;

    @Override
    protected void bind(FilterItem data) {
        super.bind(data);
        FilterInfo filterInfo = data.filterInfo;
        mName.setText(filterInfo.getName());
        // A Realm instance is opened on every bind and closed in finally, so it is released even
        // if an owner lookup throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            AvatarLoader.load(realm, mOwnerAvatar, filterInfo.getOwner());
            mOwnerName.setText(UserRepository.getUserName(realm, filterInfo.getOwner()));
        } finally {
            realm.close();
        }
        // getCreateTime is divided by 1,000,000 before DateUtils.formatDate. For example,
        // 1,500,000,000,000,000 becomes 1,500,000,000.
        mDate.setText(itemView.getResources().getString(R.string.created_time_is, DateUtils.formatDate(filterInfo.getCreateTime() / 1000000)));
    }

    protected FilterItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
