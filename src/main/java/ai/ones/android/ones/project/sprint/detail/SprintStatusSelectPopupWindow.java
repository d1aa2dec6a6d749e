/*
 * Declares a PopupWindow subclass with no members beyond the inherited ones.
 */
package ai.ones.android.ones.project.sprint.detail;

import android.widget.PopupWindow;

public class SprintStatusSelectPopupWindow extends PopupWindow {
}
