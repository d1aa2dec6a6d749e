package ai.ones.android.ones.dashboard.card;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

/**
 * Holder that exposes only a frame for card content.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    FrameLayout cardContainer;

    protected CardViewHolder() {
        // Passes a null item view to RecyclerView.ViewHolder, so the holder has no itemView.
        super(null);
    }
}
