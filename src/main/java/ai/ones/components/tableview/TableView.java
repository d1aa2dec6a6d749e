/*
 * Builds a table from a TableAdapter without recycling: each refresh creates a view for every
 * header and cell. The left column holds the corner view above one row header per row. The right
 * side, inside a horizontal scroller, holds the column header row above one row of cells per table
 * row. Both sides share one LinearLayout inside a vertical ScrollView, so vertical scrolling moves
 * them together while only the right side scrolls sideways. Rows and columns are measured
 * separately, so they line up only when the holders give matching heights and widths.
 */
package ai.ones.components.tableview;

import ai.ones.components.tableview.adapter.TableAdapter;
import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

/**
 * A table with a header row and a header column: the corner and the row headers stay at the left
 * while the columns scroll sideways; all rows scroll up and down together. Its cells come from a
 * TableAdapter.
 */
public class TableView extends FrameLayout {

    /**
     * Left side: the corner view, then the row headers in row order. It never scrolls sideways.
     */
    private final LinearLayout headerColumn;
    /**
     * Right side: the column header row, then one row of cells per table row.
     */
    private final LinearLayout body;
    private TableAdapter adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        headerColumn = new LinearLayout(context);
        headerColumn.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(body);
        columns.addView(headerColumn);
        columns.addView(horizontal);
        vertical.addView(columns);
        addView(vertical);
    }

    public void setAdapter(TableAdapter adapter) {
        this.adapter = adapter;
        // The adapter keeps this view so that its setItems can call refresh. The adapter passed
        // here must not be null.
        adapter.setTableView(this);
        refresh();
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    /** Rebuilds all cells from the adapter's items. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // Everything is cleared first, so each refresh rebuilds every view. With no adapter, the
        // table stays empty.
        headerColumn.removeAllViews();
        body.removeAllViews();
        if (adapter == null) {
            return;
        }
        // The corner goes first so that it sits level with the column header row, which starts the
        // right side.
        headerColumn.addView(adapter.onCreateCornerView(headerColumn));
        LinearLayout headerRow = newRow();
        List<Object> columnHeaders = adapter.getColumnHeaderItems();
        for (int column = 0; column < columnHeaders.size(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(headerRow);
            adapter.onBindColumnHeaderViewHolder(holder, columnHeaders.get(column), column);
            headerRow.addView(holder.itemView);
        }
        body.addView(headerRow);
        List<Object> rowHeaders = adapter.getRowHeaderItems();
        List<List<Object>> cells = adapter.getCellItems();
        // The row count is the longer of the two lists. For example, 3 row headers and 2 cell rows
        // give 3 rows; the third row's cell row is empty. With 2 headers and 3 cell rows, the
        // third header is bound to null.
        for (int row = 0; row < Math.max(rowHeaders.size(), cells.size()); row++) {
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(headerColumn);
            // Row header binders must accept a null item for rows beyond the header list.
            adapter.onBindRowHeaderViewHolder(rowHeader, row < rowHeaders.size() ? rowHeaders.get(row) : null, row);
            headerColumn.addView(rowHeader.itemView);
            LinearLayout cellRow = newRow();
            List<Object> rowCells = row < cells.size() ? cells.get(row) : null;
            // A row without a cell list is still added, empty, so the rows below keep their
            // places.
            for (int column = 0; rowCells != null && column < rowCells.size(); column++) {
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(cellRow);
                // Cells are bound with the column index first, then the row index.
                adapter.onBindCellViewHolder(cell, rowCells.get(column), column, row);
                cellRow.addView(cell.itemView);
            }
            body.addView(cellRow);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }
}
