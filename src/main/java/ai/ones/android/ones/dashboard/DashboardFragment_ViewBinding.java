/*
 * Fills DashboardFragment's five view fields from its inflated layout by resource id and clears
 * them again on unbind. ButterKnife.bind runs this before initView in onCreateView, so those
 * fields are set before the fragment first uses them.
 */
package ai.ones.android.ones.dashboard;

import ai.ones.project.android.R;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mFlSuccess = Utils.findRequiredViewAsType(source, R.id.fl_success, "field 'mFlSuccess'", FrameLayout.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.sfl_cardlist_layout, "field 'cardListLayout'", SwipeRefreshLayout.class);
    target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cardsContainer, "field 'cardsContainer'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyCardsTip = Utils.findRequiredViewAsType(source, R.id.tv_emptyCards, "field 'emptyCardsTip'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind finds target null and throws. Clearing the reference first is what makes
    // that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlSuccess = null;
    target.cardListLayout = null;
    target.cardsContainer = null;
    target.nestedScrollView = null;
    target.emptyCardsTip = null;
  }
}
