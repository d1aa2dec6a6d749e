/*
 * Holds a dashboard card row, whose cardContainer frame ButterKnife.bind sets through
 * CardViewHolder_ViewBinding.
 */
package ai.ones.android.ones.dashboard.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class CardViewHolder extends RecyclerView.ViewHolder {
    FrameLayout cardContainer;

    protected CardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
