package ai.ones.android.ones.common.ui.recycleview.base;

import ai.ones.android.ones.observable.core.ItemObserver;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an ItemAdapter: a payload plus the layout that shows it. The layout id is also the
 * view type, so ItemAdapter can map it to a holder factory.
 */
public abstract class ItemModel<T> {

    /**
     * The payload. Callers read it under three names (data, item, model); all hold the same object.
     */
    public final T data;
    public final T item;
    public final T model;

    /**
     * Compared by ItemAdapter.setItems to carry saved state over when ids are stable.
     */
    public long id;

    private final List<ItemObserver> observers = new ArrayList<>();

    public ItemModel(T data) {
        this.data = data;
        this.item = data;
        this.model = data;
    }

    /**
     * Layout resource of the row. Subclasses override this or getLayoutRes.
     */
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public int getViewType() {
        return getLayoutId();
    }

    public void addObserver(ItemObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ItemObserver observer) {
        observers.remove(observer);
    }

    /**
     * Saves the row's view state; the base row has none.
     */
    public void saveState(Bundle bundle) {
    }

    public void restoreState(Bundle bundle) {
    }
}
