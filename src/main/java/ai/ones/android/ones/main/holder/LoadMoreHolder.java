/*
 * Holds the load-more footer row; nothing is bound, so the inflated layout is shown as it is.
 */
package ai.ones.android.ones.main.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LoadMoreHolder extends RecyclerView.ViewHolder {
    public LoadMoreHolder(View itemView) {
        super(itemView);
    }
}
