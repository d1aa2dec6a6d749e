/*
 * Butter Knife view binding for OptionItemViewHolder: the constructor fills the holder's icon and
 * text fields from the row view, and unbind clears them again.
 */
package ai.ones.android.ones.task;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductModuleOptionsActivity$OptionItemViewHolder_ViewBinding implements Unbinder {

    private ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionItemViewHolder target;

    public ProductModuleOptionsActivity$OptionItemViewHolder_ViewBinding(ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionItemViewHolder target,
                                                                         View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.mTextSelectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'mTextSelectIcon'", ImageView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionItemViewHolder target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextSelectIcon = null;
        target.mTextContent = null;
    }
}
