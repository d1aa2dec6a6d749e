package ai.ones.android.ones.main.event;

/**
 * Posted after the signed-in user's profile was changed.
 */
public class UserInfoChangedEvent {
}
