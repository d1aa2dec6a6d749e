/*
 * Caches a field row's views by id once, so binding code can read attributeLayout, fieldTitle and
 * fieldValue without searching the row again.
 */
package ai.ones.android.ones.task.field;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FieldTypeHolder extends RecyclerView.ViewHolder{


    public View attributeLayout;

    public TextView fieldTitle;

    public TextView fieldValue;

    public FieldTypeHolder(View itemView) {
        super(itemView);

        // findViewById returns null for an id the row layout lacks, so the matching field is then
        // null.
        attributeLayout = itemView.findViewById(R.id.template_attribute_layout);
        fieldTitle = itemView.findViewById(R.id.field_title);
        fieldValue = itemView.findViewById(R.id.field_value);
        ImageView more = itemView.findViewById(R.id.more);
    }
}
