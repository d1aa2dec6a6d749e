package ai.ones.android.ones.base;

/**
 * Posted after a change was saved on the server; the main screen syncs the team data again.
 */
public class NetworkResponseEvent {
}
