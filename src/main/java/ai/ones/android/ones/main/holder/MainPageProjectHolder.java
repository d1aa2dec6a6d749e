/*
 * Caches the views of a project row so binding can set them directly without searching the view
 * tree again. The row has a name, a count, a progress bar, and a pin icon with its layout, each
 * found once by id.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MainPageProjectHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView countText;
    public ProgressBar progressBar;
    public ImageView pinIcon;
    public LinearLayout pinLayout;

    public MainPageProjectHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_project_name);
        countText = itemView.findViewById(R.id.tv_count);
        progressBar = itemView.findViewById(R.id.progress);
        pinIcon = itemView.findViewById(R.id.iv_pin);
        pinLayout = itemView.findViewById(R.id.ll_pin);
    }
}
