/*
 * Butter Knife view binding for OptionTitleViewHolder, which fills its one text field from the
 * view with id title and clears it again on unbind.
 */
package ai.ones.android.ones.task;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductModuleOptionsActivity$OptionTitleViewHolder_ViewBinding implements Unbinder {
    private ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionTitleViewHolder target;

    public ProductModuleOptionsActivity$OptionTitleViewHolder_ViewBinding(ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionTitleViewHolder target,
                                                                          View source) {
        this.target = target;

        // mTextContent is bound to the title view here, not to a text_content view as in the item
        // holder.
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionTitleViewHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextContent = null;
    }
}
