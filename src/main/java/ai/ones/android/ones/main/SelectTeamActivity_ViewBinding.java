/*
 * Binds SelectTeamActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields and routes the logout and enter clicks to the activity's methods. unbind later
 * clears those fields and detaches both listeners. The two clickable views are also kept in this
 * object's own fields so their listeners can still be removed after the activity's references are
 * nulled.
 */
package ai.ones.android.ones.main;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  private SelectTeamActivity target;

  private View logoutView;

  private View enterView;

  /**
   * Every lookup throws if source lacks the id or the view is of another type, so the layout must
   * hold all five ids.
   */
  public SelectTeamActivity_ViewBinding(final SelectTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'logout'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener ignores a repeat click that lands before it re-enables itself on
    // the main thread, so a fast double tap calls logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mTvOrgTips = Utils.findRequiredViewAsType(source, R.id.tv_org_tips, "field 'mTvOrgTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_enter, "field 'mBtEnter' and method 'enter'");
    target.mBtEnter = Utils.castView(view, R.id.bt_enter, "field 'mBtEnter'", Button.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enter();
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTeamActivity target = this.target;
    // target doubles as the "still bound" flag: the first call nulls it, so any second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogout = null;
    target.mTvOrgName = null;
    target.mTvOrgTips = null;
    target.mBtEnter = null;
    target.mRvList = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
