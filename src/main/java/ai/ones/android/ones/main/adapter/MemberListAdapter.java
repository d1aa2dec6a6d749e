/*
 * Feeds member rows into a recycler list built on the shared base adapter, passing the Realm
 * instance, click tag and select mode down to each holder. setMembers replaces the data, and
 * binding hands the item at each position to MemberListHolder.bind, which draws it.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.common.ui.recycleview.BaseAdapter;
import ai.ones.android.ones.main.holder.MemberListHolder;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.StringUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import io.realm.Realm;

import java.util.List;

public class MemberListAdapter extends BaseAdapter<UserInfo> {
    private Realm realm;
    private String clickTag;
    /**
     * One of the holder's mode codes (11, 12 or 13), applied the same way to every row.
     */
    private int selectMode;

    public MemberListAdapter(Context ctx, Realm realm, String clickTag, int selectMode) {
        super(ctx);
        this.realm = realm;
        this.clickTag = clickTag;
        this.selectMode = selectMode;
    }

    public void setMembers(List<UserInfo> members) {
        // When the utility reports the list empty, the rows are cleared; otherwise the given list
        // replaces the data.
        if (StringUtils.isEmpty(members)) {
            clear();
        } else {
            setData(members);
        }
    }

    @Override
    public MemberListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberListHolder(parent, clickTag);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MemberListHolder)holder).bind(getItem(position), selectMode, realm);
    }
}
