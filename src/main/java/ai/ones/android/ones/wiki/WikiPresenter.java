package ai.ones.android.ones.wiki;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.Page;
import ai.ones.android.ones.models.Space;

/**
 * Spaces and page trees of the wiki. A level of the page tree is asked for with a Page:
 * <ul>
 * <li>an empty uuid: the top pages of the page's space (space uuid set);</li>
 * <li>a page's own row: its children;</li>
 * <li>a row whose uuid was replaced by its parent's (uuid equal to parent uuid): the level that
 * parent stands in, i.e. one level up.</li>
 * </ul>
 */
public interface WikiPresenter extends BasePresenter {

    void attachView(WikiView view);

    /** Shows the stored spaces of the team. */
    void initSpaces();

    /** Fetches the team's spaces from the server, stores and shows them. */
    void loadSpaces();

    /** Pins an unpinned space and unpins a pinned one; pinned spaces are listed first. */
    void togglePin(Space space);

    /** Shows the stored pages of the level asked for (see above). */
    void initPages(Page page);

    /** Fetches the space's pages from the server, stores them and shows the level asked for. */
    void loadPages(Page page);
}
