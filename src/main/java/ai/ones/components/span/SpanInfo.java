package ai.ones.components.span;

/**
 * What a highlighted span in a text stands for: the uuid of the object (e.g. a mentioned user)
 * and the text shown for it.
 */
public class SpanInfo {

    private final String uuid;
    private final String text;

    public SpanInfo(String uuid, String text) {
        this.uuid = uuid;
        this.text = text;
    }

    public String getUuid() {
        return uuid;
    }

    public String getText() {
        return text;
    }
}
