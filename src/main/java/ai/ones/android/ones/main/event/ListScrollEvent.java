package ai.ones.android.ones.main.event;

/**
 * Posted by the main-screen lists with their vertical scroll delta; -1 or 1 are posted when a page
 * is shown. A negative delta shows the add button, a positive one hides it.
 */
public class ListScrollEvent {
    public final int dy;

    public ListScrollEvent(int dy) {
        this.dy = dy;
    }
}
