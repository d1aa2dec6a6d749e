/*
 * A vertical LinearLayout inflates a section layout into itself: a title, an optional action label
 * with an icon, and a card holding a container that callers fill through getContentView. The title
 * text and the card's visibility come from XML attributes at construction.
 */
package ai.ones.android.ones.common.ui;

import ai.ones.project.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SectionCard extends LinearLayout {

    View rootView;
    TextView titleView;
    TextView actionView;
    CardView contentCard;
    LinearLayout contentContainer;

    public SectionCard(Context context) {
        // The constructors chain down to the three-argument one, so initView runs once on every
        // path.
        this(context, null);
    }

    public SectionCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views as children here and returns
        // this same view, so rootView is this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.section_card, this);
        rootView.findViewById(R.id.section_title_frame);

        titleView = (TextView) rootView.findViewById(R.id.section_title);
        actionView = (TextView) rootView.findViewById(R.id.section_action);
        contentCard = (CardView) rootView.findViewById(R.id.section_content_card);
        contentContainer = (LinearLayout) rootView.findViewById(R.id.section_container);

        readAttributes(context, attrs);
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SectionCard);

        // Index 1 is the title and index 0 is card visibility (default true); both follow the
        // R.styleable.SectionCard order.
        String titleText = a.getString(R.styleable.SectionCard_sectionTitle);
        boolean cardVisible = a.getBoolean(R.styleable.SectionCard_cardVisible, true);//卡片可视

        //设置标题
        setSectionTitle(titleText);

        setCardVisible(cardVisible);

        a.recycle();
    }

    public ViewGroup getContentView() {
        return this.contentContainer;
    }

    public TextView getSectionTitle() {
        return this.titleView;
    }

    /**
     * This overload takes a string resource id rather than a literal.
     */
    public void setSectionTitle(int title) {
        this.titleView.setText(title);
    }

    public void setSectionTitle(String title) {
        this.titleView.setText(title);
    }

    public void setSectionActionListener(OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setSectionActionVisiable(int visible) {
        actionView.setVisibility(visible);
    }

    public void setSectionActionIconAndText(int iconRes, int strRes) {
        // Setting an icon and text also makes the action visible.
        setSectionActionVisiable(VISIBLE);
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is used as its bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        actionView.setCompoundDrawables(drawable, null, null, null);
        actionView.setText(getResources().getString(strRes));
    }

    public void setCardVisible(boolean visible) {
        // GONE removes the card from the layout, so it takes no space.
        contentCard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
