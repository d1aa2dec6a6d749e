/*
 * Finds the text view with id content in the given source and assigns it to the activity's
 * mContent, failing if it is missing or not a TextView. unbind clears the field and may succeed
 * only once.
 */
package ai.ones.android.ones.detail;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowTextContentActivity_ViewBinding implements Unbinder {
  private ShowTextContentActivity target;

  public ShowTextContentActivity_ViewBinding(ShowTextContentActivity target, View source) {
    this.target = target;

    // Throws an exception naming mContent if the view is absent or of another type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTextContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mContent = null;
  }
}
