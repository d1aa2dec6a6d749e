package ai.ones.android.ones.detail;

/**
 * The rich-text editor screen as its presenter sees it: the text to edit, the addresses of the
 * images the text embeds, and how saving went.
 */
public interface DetailView {

    void updateDetailFalied(String reason);

    void updateDetailSuccess();

    void loadContent(String content);

    /** A JSON object mapping each resource uuid the editor asked for to its image address. */
    void loadImgaeResources(String resources);
}
