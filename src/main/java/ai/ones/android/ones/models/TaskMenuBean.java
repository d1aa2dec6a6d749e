/*
 * A plain holder for one menu entry that is not persisted. It keeps a holder type, a selection
 * flag, a field id, a text and an action type, all public and set directly.
 */
package ai.ones.android.ones.models;

public class TaskMenuBean {

    public int holderType;

    public boolean mIsSelected = false;

    public String fieldId = "";

    public String mSettingText;

    public String actionType;

    public TaskMenuBean() {

    }

    public TaskMenuBean(String fieldId, String mSettingText, String actionType) {
        this.fieldId = fieldId;
        this.mSettingText = mSettingText;
        this.actionType = actionType;
    }
}
