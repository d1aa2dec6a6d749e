/*
 * A RecyclerView adapter over a list of ItemModel items, where each item reports its own view
 * type. registerViewType maps view types to a holder factory and a click listener.
 * onCreateViewHolder builds holders through those factories. onBindViewHolder gives each holder
 * its item plus one shared dispatcher, which routes clicks to the listener registered for that
 * holder's view type. While an item is in the list it carries itemListener as an observer, and the
 * observer is removed when the item leaves through clear or setItems. When stable ids are on,
 * setItems copies saved state from old items to new items that have the same id.
 */
package ai.ones.android.ones.common.ui.recycleview.base;

import ai.ones.android.ones.observable.core.ItemObserver;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter<T extends ItemModel> extends RecyclerView.Adapter<ItemViewHolder> {

    private final ItemObserver itemListener = new ItemObserver() {

    };
    /**
     * Every bound holder gets this one dispatcher. It looks up the listener for the holder's view
     * type at click time, so a type registered with a null listener ignores clicks.
     */
    private final ItemClickListener binder = new ItemClickListener<T>() {
        @Override
        public void onItemClick(ItemViewHolder<T> holder, int position) {
            ItemClickListener itemClickListener = binders.get(holder.getItemViewType());
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder, position);
            }
        }
    };

    /**
     * Both maps are keyed by view type and are filled together by registerViewType.
     */
    private final SparseArray<ItemViewHolder.ItemViewHolderFactory> holderFactories = new SparseArray<>();
    private final SparseArray<ItemClickListener> binders = new SparseArray<>();
    private List<T> items = new ArrayList<>();

    /**
     * Every listed type gets the same factory and listener. A later call for an existing type
     * replaces both. For example, registerViewType(f, l, 1, 2) maps types 1 and 2 to f and l.
     */
    public ItemAdapter registerViewType(ItemViewHolder.ItemViewHolderFactory factory,
                                        ItemClickListener binder,
                                        int... viewTypes) {
        for (int viewType : viewTypes) {
            holderFactories.put(viewType, factory);
            binders.put(viewType, binder);
        }
        return this;
    }

    @Override
    public int getItemCount() {
        // The list can be null after setItems(null), which counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void clear() {
        if (items == null) {
            return;
        }
        // Observers are detached before the list is emptied, so dropped items no longer hold
        // itemListener.
        for (T item : items) {
            item.removeObserver(itemListener);
        }
        // The size is captured before clearing, because the removal notice needs the number of
        // rows that were there.
        int oldLength = items.size();
        items.clear();
        notifyItemRangeRemoved(0, oldLength);
    }

    public ItemAdapter insertItems(int index, List<T> models) {
        for (T item : models) {
            item.addObserver(itemListener);
        }
        // insert
        if (items == null) {
            items = new ArrayList<>();
        }
        // An index past the end is clamped to an append. With 3 items, index 10 inserts at 3. A
        // negative index is not clamped, so addAll throws.
        int position = Math.min(index, items.size());
        items.addAll(position, models);
        notifyItemRangeInserted(position, models.size());
        return this;
    }

    /**
     * Sends a range-removed notice followed by a range-inserted notice, unlike setItems, which
     * refreshes everything.
     */
    public ItemAdapter replaceItems(List<T> items) {
        clear();
        return addItems(items);
    }

    public ItemAdapter addItems(List<T> items) {
        // Appends at the end. A null list counts as size 0, and insertItems creates it.
        return insertItems(this.items == null ? 0 : this.items.size(), items);
    }

    /**
     * The passed list itself becomes the backing list, so later outside edits to it are not
     * announced to the RecyclerView.
     */
    public ItemAdapter setItems(List<T> items) {
        List<T> oldData = this.items;
        if (oldData == items) {
            return this;
        }
        // change observers
        if (oldData != null) {
            for (T data : oldData) {
                data.removeObserver(itemListener);
            }
        }
        // State is carried over only when both lists exist and stable ids are on. Each new item
        // takes state from the first old item with an equal id that is a different object. The
        // shared Bundle is cleared before each copy so no keys leak from one pair to the next.
        if (oldData != null && items != null && hasStableIds()) {
            Bundle bundle = new Bundle();
            for (T newData : items) {
                for (T oldDatum : oldData) {
                    // carry the saved state over to the new item with the same id
                    if (newData.id == oldDatum.id && newData != oldDatum) {
                        bundle.clear();
                        oldDatum.saveState(bundle);
                        newData.restoreState(bundle);
                        break;
                    }
                }
            }
        }
        if (items != null) {
            for (T data : items) {
                data.addObserver(itemListener);
            }
        }

        this.items = items;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no registered factory throws here.
        ItemViewHolder.ItemViewHolderFactory factory = holderFactories.get(viewType);
        if (factory == null) {
            throw new IllegalArgumentException("Unsupported view type: " + viewType);
        }
        return factory.createViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item, so it must have been registered, or
        // onCreateViewHolder throws.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setItem(items.get(position));
        holder.setBinder(binder);
    }


    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        // A recycled holder loses both its dispatcher and its item, so a late click does nothing.
        // reset also runs the holder's onReset hook.
        holder.setBinder(null);
        holder.reset();
    }

    @Override
    public long getItemId(int position) {
        // Item ids reach the RecyclerView only when stable ids are on. Otherwise every row reports
        // NO_ID.
        return hasStableIds() ? items.get(position).id : RecyclerView.NO_ID;
    }

}
