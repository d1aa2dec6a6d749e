/*
 * ButterKnife binding for a field row holder: the constructor looks up each of the row's five
 * child views by id and assigns it into the holder's fields, and unbind nulls those fields again.
 * A binding can be cleared only once.
 */
package ai.ones.android.ones.project.sprint.field;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class FieldItemViewBinder$SprintieldItemViewHolder_ViewBinding implements Unbinder {
  private FieldItemViewBinder.SprintieldItemViewHolder target;

  public FieldItemViewBinder$SprintieldItemViewHolder_ViewBinding(
      FieldItemViewBinder.SprintieldItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // name is used only in that error message.
    target.sprintAttriName = Utils.findRequiredViewAsType(source, R.id.tv_sprintAttriName, "field 'sprintAttriName'", TextView.class);
    target.sprintAttriValue = Utils.findRequiredViewAsType(source, R.id.tv_sprintAttriValue, "field 'sprintAttriValue'", TextView.class);
    target.memberIcon = Utils.findRequiredViewAsType(source, R.id.iv_msmberIcon, "field 'memberIcon'", SimpleDraweeView.class);
    target.sprintFieldArrow = Utils.findRequiredViewAsType(source, R.id.tv_sprintFieldArrow, "field 'sprintFieldArrow'", ImageView.class);
    target.fieldValueView = Utils.findRequiredViewAsType(source, R.id.ll_fieldValue, "field 'fieldValueView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FieldItemViewBinder.SprintieldItemViewHolder target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the single-use rule hold even if a later step
    // throws.
    this.target = null;

    target.sprintAttriName = null;
    target.sprintAttriValue = null;
    target.memberIcon = null;
    target.sprintFieldArrow = null;
    target.fieldValueView = null;
  }
}
