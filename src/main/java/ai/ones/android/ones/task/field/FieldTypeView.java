/*
 * Shows one labelled field row: a title, a value with an optional unit or a grey placeholder when
 * the value is empty, and a trailing arrow drawable while the row is editable. Construction
 * inflates item_field into this layout, binds the child views through FieldTypeView_ViewBinding,
 * then applies the XML attributes through the public setters. Each setter stores its argument and
 * redraws at once, so after construction they can be called in any order. Clicks and clickability
 * go to the inner container, not to this layout.
 */
package ai.ones.android.ones.task.field;

import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FieldTypeView extends RelativeLayout{

    View container;

    TextView fieldTitle;

    TextView fieldValue;

    ImageView moreArrow;

    View rootView;

    View.OnClickListener clickListener;

    String title;
    String value;

    String unit;
    String placeholder;
    boolean editable;

    public FieldTypeView(Context context) {
        this(context, null);
    }

    public FieldTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as parent attaches the layout and returns this view, so rootView is
        // the FieldTypeView itself; binding must come before reading attributes because every
        // setter touches the bound child views.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_field, this);
        bindViews();
        readAttributes(context, attrs);
    }

    private void bindViews() {
        ButterKnife.bind(rootView);
        this.rootView.setClickable(true);
        container.setClickable(true);
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FieldTypeView);

        // indices of the attributes inside the FieldTypeView styleable
        setTitle(typedArray.getString(R.styleable.FieldTypeView_fieldTitle));
        setValue(typedArray.getString(R.styleable.FieldTypeView_fieldValue));
        setUnit(typedArray.getString(R.styleable.FieldTypeView_fieldUnit));
        setPlaceholder(typedArray.getString(R.styleable.FieldTypeView_android_hint));
        // Editable defaults to true when the attribute is absent, so the arrow shows unless the
        // XML sets it false.
        setEditable(typedArray.getBoolean(R.styleable.FieldTypeView_android_editable, true));

        typedArray.recycle();
    }

    @Override
    public void setClickable(boolean clickable) {
        container.setClickable(clickable);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
        this.container.setOnClickListener(clickListener);
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        refreshText();
    }

    public void setTitle(String title) {
        this.title = title;
        this.fieldTitle.setText(this.title);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        refreshText();
    }

    public void setValue(String value) {
        this.value = value;
        refreshText();
    }

    private void refreshText() {
        // Example: value 3 with unit h shows as 3 h in blue-grey; an empty value shows the
        // placeholder in warm grey and ignores the unit.
        if (StringUtils.isNotEmpty(this.value)) {
            String showText = this.value;
            if (StringUtils.isNotEmpty(this.unit)) {
                showText += " " + this.unit;
            }
            fieldValue.setText(showText);
            fieldValue.setTextColor(ColorUtils.getColor(R.color.text_blue_grey));
        } else {
            fieldValue.setText(placeholder);
            fieldValue.setTextColor(ColorUtils.getColor(R.color.warm_grey));
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;

        if (this.editable) {
            showArrow();
        } else {
            hideArrow();
        }
    }

    private void showArrow() {
        Drawable drawable =  ContextCompat.getDrawable(getContext(), R.drawable.ic_more_vert);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds nothing would be drawn.
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fieldValue.setCompoundDrawables(null,null, drawable, null);
        fieldValue.setCompoundDrawablePadding(6);

        setClickable(true);
    }

    private void hideArrow() {
        fieldValue.setCompoundDrawables(null,null, null, null);
        // Disabling clears the stored click listener, and showArrow only restores clickability, so
        // after enabling again the caller must set a listener anew.
        setOnClickListener(null);
        setClickable(false);
    }
}
