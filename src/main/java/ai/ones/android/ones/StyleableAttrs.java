package ai.ones.android.ones;

import ai.ones.project.android.R;

/**
 * The styleable attribute arrays the custom widgets read. The index order of each array is the
 * one declared in res/values/attrs.xml (the widgets read fixed positions from it).
 */
public class StyleableAttrs {
    public static final int[] FlexTextView = R.styleable.FlexTextView;
    public static final int[] SectionCard = R.styleable.SectionCard;
    public static final int[] TagCloudLayout = R.styleable.TagCloudLayout;
    public static final int[] FieldTypeView = R.styleable.FieldTypeView;
}
