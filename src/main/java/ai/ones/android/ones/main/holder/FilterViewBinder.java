/*
 * Inflates the saved-filter row and binds a FilterInfo's name into it. The one click listener
 * given at construction is shared by every row, and it reads the clicked FilterInfo back from the
 * row view's tag.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.models.FilterInfo;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a saved filter row; the row carries its FilterInfo as the tag and reports clicks to the
 * listener.
 */
public class FilterViewBinder extends ItemViewBinder<FilterInfo, MainPageFilterHolder> {

    private final View.OnClickListener clickListener;

    public FilterViewBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected MainPageFilterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MainPageFilterHolder(inflater.inflate(R.layout.main_page_filter_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(MainPageFilterHolder holder, FilterInfo filterInfo) {
        holder.nameText.setText(filterInfo.getName());
        // Set again on every bind, because a recycled row view would otherwise still carry the
        // filter it showed before.
        holder.itemView.setTag(filterInfo);
        holder.itemView.setOnClickListener(clickListener);
    }
}
