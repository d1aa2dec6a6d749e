package ai.ones.android.ones.base;

/**
 * Asks the main screen to switch to the drawer page given by type (1 = main page).
 */
public class ProjectListEvent {
    public int type;
}
