package ai.ones.android.ones.common.ui.recycleview.item;

import android.view.View;

/**
 * Data of a section title row: the title string resource and an optional action text with its
 * click listener.
 */
public class SectionTitleModel {
    public final int title;
    public final int id;
    public CharSequence actionText;
    public View.OnClickListener actionListener;

    public SectionTitleModel(int title, int id) {
        this.title = title;
        this.id = id;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }
}
