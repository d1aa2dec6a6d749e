/*
 * Holds the views of one wiki page row in a RecyclerView; the constructor hands the row view to
 * ButterKnife, which fills the five package-private fields.
 */
package ai.ones.android.ones.wiki.item;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PageViewHolder extends RecyclerView.ViewHolder {

    CardView rootLayout;
    TextView pageName;
    View divider;
    ImageView pageIcon;
    ImageView subPage;

    PageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
