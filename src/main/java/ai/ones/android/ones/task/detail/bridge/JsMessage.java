package ai.ones.android.ones.task.detail.bridge;

/**
 * A call from the rich-text editor page to the app: the action name and its content.
 */
public class JsMessage {
    public String action;
    public Object content;
}
