/*
 * Holds a check icon and a status-name label for one list row; the constructor leaves both null
 * until the binding class fills them.
 */
package ai.ones.android.ones.project.sprint.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder extends RecyclerView.ViewHolder {
  public ImageView check;

  public TextView sprintStatusName;

  protected SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder(View itemView) {
    super(itemView);
  }
}
