package ai.ones.android.ones.wiki;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.Page;
import ai.ones.android.ones.models.Space;

import java.util.List;

/**
 * A wiki screen: the team's spaces, or one level of a space's page tree.
 */
public interface WikiView extends BaseView {

    /** The pages of one level, in their order. */
    void showPages(List<Page> list);

    /** The team's spaces, pinned ones first. */
    void showSpaces(List<Space> list);

    void showFailure(FailedResult result);
}
