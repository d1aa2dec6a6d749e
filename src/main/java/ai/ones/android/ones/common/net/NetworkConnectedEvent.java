package ai.ones.android.ones.common.net;

/**
 * Posted by ConnectionChangeReceiver when a usable network connection appears.
 */
public class NetworkConnectedEvent {
}
