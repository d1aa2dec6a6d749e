/*
 * RecyclerView adapter that inflates one layout resource for every row and hands each item, with
 * its position, to the subclass's bindItem. The click and long-click event keys are passed to
 * every holder, which posts them as ItemClickEvents on the event bus.
 */
package ai.ones.android.ones.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListHolder> {
    protected List<T> items;
    protected final int layoutResId;
    private String clickEventKey;
    private String longClickEventKey;


    public BaseListAdapter(List<T> items, int layoutResId, String clickEventKey) {
        this(items, layoutResId, clickEventKey,null);
    }
    
    public BaseListAdapter(List<T> items, int layoutResId, String clickEventKey,String longClickEventKey) {
        // The list is held as given, not copied, so later changes to it need a notify call on this
        // adapter; it must not be null.
        this.items = items;
        this.layoutResId = layoutResId;
        this.clickEventKey = clickEventKey;
        this.longClickEventKey = longClickEventKey;

    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseListHolder holder, int position) {

        bindItem(holder, items.get(position), position);
    }

    @Override
    public BaseListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new BaseListHolder(itemView,clickEventKey,longClickEventKey);
    }



    /**
     * Called for every bind, including recycled holders, so implementations must reset any state
     * they set on the row.
     */
    abstract public void bindItem(BaseListHolder holder, T item, int position);

}
