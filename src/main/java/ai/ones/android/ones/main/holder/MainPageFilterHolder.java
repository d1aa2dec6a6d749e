/*
 * Looks up a filter row's name text once by id and exposes it so an adapter can set it; it has no
 * click handling of its own.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MainPageFilterHolder extends RecyclerView.ViewHolder {
    public TextView nameText;

    public MainPageFilterHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
    }
}
