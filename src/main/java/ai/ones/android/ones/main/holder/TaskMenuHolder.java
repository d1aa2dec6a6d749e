/*
 * Caches the check icon and setting text of a task menu item so TaskMenuAdapter can bind them.
 * Taps reach the listener that the adapter sets on the item view.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TaskMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public ImageView checkBox;
    public TextView settingText;
    public TaskMenuHolder(View itemView, String clickTag) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.iv_checkbox);
        settingText = itemView.findViewById(R.id.tv_setting_text);
    }

    @Override
    public void onClick(View v) {

    }
}
