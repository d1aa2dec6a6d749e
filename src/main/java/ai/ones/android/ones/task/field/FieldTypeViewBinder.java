package ai.ones.android.ones.task.field;

import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One field row: the field's name and its value as text (with its unit), or the field's hint when
 * it has none. The row carries its FieldType as tag and goes to the listener on a tap. A type this
 * app can't edit, and the modules before a product is chosen, take no tap.
 */
public class FieldTypeViewBinder extends ItemViewBinder<FieldType, FieldTypeHolder> {

    private final View.OnClickListener clickListener;
    private boolean productSelected;

    public FieldTypeViewBinder(View.OnClickListener clickListener) {
        this(clickListener, true);
    }

    public FieldTypeViewBinder(View.OnClickListener clickListener, boolean productSelected) {
        this.clickListener = clickListener;
        this.productSelected = productSelected;
    }

    public void setProductSelected(boolean productSelected) {
        this.productSelected = productSelected;
    }

    @Override
    protected FieldTypeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // item_field is a merge layout, so the row is a frame holding it.
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflater.inflate(R.layout.item_field, row, true);
        return new FieldTypeHolder(row);
    }

    @Override
    protected void onBindViewHolder(FieldTypeHolder holder, FieldType fieldType) {
        holder.fieldTitle.setText(fieldType.getName());
        boolean editable = true;
        String value = FieldTypeMapping.getDisplayCalculatedValue(fieldType);
        if (!FieldTypeMapping.SUPPORT_FIELD_TYPE.contains(fieldType.getType())) {
            editable = false;
            showHint(holder, R.string.unsupport_field_type_hint_tip);
        } else if (fieldType.getType() == FieldTypeMapping.Type.PRODUCT_MODULES && !productSelected) {
            editable = false;
            showHint(holder, R.string.product_no_set);
        } else if (StringUtils.isEmpty(value)) {
            showHint(holder, fieldType.getPlaceholderString());
        } else {
            if (StringUtils.isNotEmpty(fieldType.getUnitTxt())) {
                value += (fieldType.unitNoSpace() ? "" : " ") + fieldType.getUnitTxt();
            }
            holder.fieldValue.setText(value);
            holder.fieldValue.setTextColor(ColorUtils.getColor(R.color.text_blue_grey));
        }
        holder.itemView.findViewById(R.id.more).setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setTag(fieldType);
        holder.itemView.setOnClickListener(editable ? clickListener : null);
        holder.itemView.setClickable(editable);
    }

    private static void showHint(FieldTypeHolder holder, int textRes) {
        holder.fieldValue.setText(textRes);
        holder.fieldValue.setTextColor(ColorUtils.getColor(R.color.warm_grey));
    }
}
