package ai.ones.android.ones.wiki.item;

import ai.ones.android.ones.models.Space;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmObject;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One space row: title, description, page count and last update, with a pin toggle. The row and
 * the pin carry the Space as tag and go to the listener on a tap (none when it is null). Bound to
 * RealmObject because the wiki lists register Space and Page rows under that one type.
 */
public class SpaceItemBinder extends ItemViewBinder<RealmObject, SpaceViewHolder> {

    private final View.OnClickListener clickListener;

    public SpaceItemBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected SpaceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SpaceViewHolder(inflater.inflate(R.layout.item_wiki_space, parent, false));
    }

    @Override
    protected void onBindViewHolder(SpaceViewHolder holder, RealmObject item) {
        Space space = (Space) item;
        holder.spaceName.setText(space.getTitle());
        holder.spaceDesc.setText(space.getDescription());
        holder.spaceDesc.setVisibility(space.getDescription() == null || space.getDescription().isEmpty()
                ? View.GONE : View.VISIBLE);
        holder.pingView.setImageResource(space.isPinned() ? R.drawable.ic_pin : R.drawable.ic_pin_off);
        holder.spaceCount.setText(String.valueOf(space.getPageCount()));
        holder.updateTime.setText(space.getUpdatedTime() > 0 ? DateUtils.formatDateTime(space.getUpdatedTime()) : "");
        holder.rootLayout.setTag(space);
        holder.pinLayout.setTag(space);
        holder.rootLayout.setOnClickListener(clickListener);
        holder.pinLayout.setOnClickListener(clickListener);
    }
}
