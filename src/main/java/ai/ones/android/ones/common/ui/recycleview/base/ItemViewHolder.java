package ai.ones.android.ones.common.ui.recycleview.base;

import com.jakewharton.rxbinding.view.RxView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ItemViewHolder<T extends ItemModel> extends RecyclerView.ViewHolder {

    private ItemClickListener binder;
    private T item;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Only the first click in each 500 ms window reaches performClick, and the rest are
        // dropped. A whole-item click passes 0.
        RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                performClick(0);
            }
        });
    }

    public final T getItem() {
        return item;
    }

    public final T getItemModel() {
        return item;
    }

    /**
     * Called when the view is recycled. It clears the item and binder before the subclass hook
     * runs.
     */
    public final void reset() {
        item = null;
        binder = null;
        onReset();
    }

    public final void setItem(T item) {
        this.item = item;
        onBindItem(item);
    }

    public final void setBinder(ItemClickListener binder) {
        this.binder = binder;
    }

    protected void onReset() {

    }

    /**
     * Binding hook. Holders override either this or bind; the base one passes the item on to
     * bind, so each holder's own binding runs once.
     */
    protected void onBindItem(T item) {
        bind(item);
    }

    protected void bind(T item) {
    }

    /**
     * Does nothing while no binder is set, that is, before binding or after recycling.
     */
    public final void performClick(int type) {
        if (binder != null) {
            binder.onItemClick(this, type);
        }
    }


    /**
     * Factories implement the method under either name, create or createViewHolder; each one
     * passes to the other, and ItemAdapter calls createViewHolder.
     */
    public interface ItemViewHolderFactory {
        default ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            return create(parent, viewType);
        }

        default ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            return createViewHolder(parent, viewType);
        }
    }

}
