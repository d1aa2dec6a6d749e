package ai.ones.components.tableview.adapter.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holder of one cell of a TableView: a header or a body cell.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
