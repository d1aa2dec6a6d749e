package ai.ones.android.ones.main.event;

/**
 * Posted when a notice reached the user (a system notification was shown, or unread notices were
 * found); the main screen shows its red point.
 */
public class NotificationShownEvent {
}
