package ai.ones.android.ones.main.event;

/**
 * Asks the main screen to put its drawer icon back on the toolbar.
 */
public class MenuTitlebarEvent {
}
