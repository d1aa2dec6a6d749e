package ai.ones.android.ones.project.sprint.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

class SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder extends RecyclerView.ViewHolder {
  public ImageView check;

  public TextView sprintStatusName;

  /**
   * This constructor passes a null itemView; RecyclerView.ViewHolder rejects null, so this
   * constructor cannot produce a holder.
   */
  protected SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder() {
    super(null);
  }
}
