/*
 * Binds OptionItemViewHolder's fields, the select icon and the text view, to the views with the
 * matching ids, and nulls them again on unbind.
 */
package ai.ones.android.ones.project.sprint.field.edit;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SprintFieldOptionsActivity$OptionItemViewHolder_ViewBinding implements Unbinder {
    private SprintFieldOptionsActivity.OptionItemViewHolder target;

        public SprintFieldOptionsActivity$OptionItemViewHolder_ViewBinding(SprintFieldOptionsActivity.OptionItemViewHolder target, View view) {
            this.target = target;

            // findRequiredViewAsType fails if the id is missing or the view has the wrong type;
            // the quoted field name is used in that error message.
            target.mTextSelectIcon = Utils.findRequiredViewAsType(view, R.id.text_select_icon, "field 'mTextSelectIcon'", ImageView.class);
            target.mTextContent = Utils.findRequiredViewAsType(view, R.id.text_content, "field 'mTextContent'", TextView.class);
        }

        @Override
        public void unbind() {
            SprintFieldOptionsActivity.OptionItemViewHolder target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mTextSelectIcon = null;
            target.mTextContent = null;
        }
}
