package ai.ones.components.tableview.adapter;

import ai.ones.components.tableview.TableView;
import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * The data of a TableView: the column headers, the row headers and the cells (one list per row),
 * and the holders that show them. Setting the items redraws the table.
 */
public abstract class TableAdapter<CH, RH, C> {

    private List<CH> columnHeaderItems = Collections.emptyList();
    private List<RH> rowHeaderItems = Collections.emptyList();
    private List<List<C>> cellItems = Collections.emptyList();
    private TableView tableView;

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems == null ? Collections.<CH>emptyList() : columnHeaderItems;
        this.rowHeaderItems = rowHeaderItems == null ? Collections.<RH>emptyList() : rowHeaderItems;
        this.cellItems = cellItems == null ? Collections.<List<C>>emptyList() : cellItems;
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH item, int column);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH item, int row);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C item, int column, int row);

    /** The view above the row headers and left of the column headers. */
    public abstract View onCreateCornerView(ViewGroup parent);
}
