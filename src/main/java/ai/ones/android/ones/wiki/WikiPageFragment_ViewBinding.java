/*
 * Fills WikiPageFragment's three view fields with views looked up by id in the given source view,
 * and clears them again on unbind.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WikiPageFragment_ViewBinding implements Unbinder {

    private WikiPageFragment target;

    public WikiPageFragment_ViewBinding(WikiPageFragment target, View source) {
        this.target = target;

        target.mFlSuccess = Utils.findRequiredViewAsType(source, R.id.fl_success, "field 'mFlSuccess'", FrameLayout.class);
        target.mRvWikiList = Utils.findRequiredViewAsType(source, R.id.rv_wiki_list, "field 'mRvWikiList'", SwipeRefreshRecycleView.class);
        target.emptyWikiTip = Utils.findRequiredViewAsType(source, R.id.tv_emptyWikiTip, "field 'emptyWikiTip'", TextView.class);
    }

    @Override
    public void unbind() {
        WikiPageFragment target = this.target;
        // target is nulled before the fields, so a second unbind finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlSuccess = null;
        target.mRvWikiList = null;
        target.emptyWikiTip = null;
    }
}
