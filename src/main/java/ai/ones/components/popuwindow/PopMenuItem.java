package ai.ones.components.popuwindow;

/**
 * One entry of a HorizontalMenuPopuWindow: the title shown and the string resource it came from.
 */
public class PopMenuItem {

    private int titleRes;
    private String title;

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
