/*
 * Supplies the table component with views for a table whose column headers, row headers and cells
 * are all strings. Both kinds of header inflate the same header layout but wrap it in different
 * holder types, while cells use their own layout. Each bind method casts the holder to the type
 * its matching create method built, so each create and bind pair must change together. The corner
 * is a bare header-layout TextView whose text is set once, when it is created, from headerName.
 */
package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.TableAdapter;
import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import ai.ones.project.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A report table: texts in the headers and cells; the corner shows headerName (the first column's
 * header of a "stay_option" report, empty otherwise).
 */
public class TableViewAdapter extends TableAdapter<String, String, String> {

    private final LayoutInflater inflater;
    /**
     * Read only in onCreateCornerView, so the corner text is fixed for the life of the adapter.
     */
    private final String headerName;

    public TableViewAdapter(Context context, String displayMode, String headerName) {
        this.inflater = LayoutInflater.from(context);
        this.headerName = headerName;
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent) {
        return new TopHeaderViewHolder(inflater.inflate(R.layout.item_table_header, parent, false));
    }

    /**
     * The cast holds because onCreateColumnHeaderViewHolder always builds a TopHeaderViewHolder.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, String item, int column) {
        ((TopHeaderViewHolder) holder).contentView.setText(item);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent) {
        return new LeftHeaderViewHolder(inflater.inflate(R.layout.item_table_header, parent, false));
    }

    /**
     * The cast holds because onCreateRowHeaderViewHolder always builds a LeftHeaderViewHolder.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, String item, int row) {
        ((LeftHeaderViewHolder) holder).contentView.setText(item);
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent) {
        return new TableCellViewHolder(inflater.inflate(R.layout.item_table_cell, parent, false));
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, String item, int column, int row) {
        ((TableCellViewHolder) holder).contentView.setText(item);
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // The cast requires the header layout's root view to be a TextView.
        TextView corner = (TextView) inflater.inflate(R.layout.item_table_header, parent, false);
        corner.setText(headerName);
        return corner;
    }
}
