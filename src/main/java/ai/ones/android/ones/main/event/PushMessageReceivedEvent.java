package ai.ones.android.ones.main.event;

/**
 * Posted for every handled push message.
 */
public class PushMessageReceivedEvent {
}
