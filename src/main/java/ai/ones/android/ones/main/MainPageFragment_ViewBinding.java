/*
 * Wires a MainPageFragment to its layout: the constructor finds the tab bar, the two success
 * containers and the pager by id in the root view and stores them in the fragment's fields, and
 * unbind() clears those fields again.
 */
package ai.ones.android.ones.main;

import ai.ones.project.android.R;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainPageFragment_ViewBinding implements Unbinder {
  private MainPageFragment target;

  public MainPageFragment_ViewBinding(MainPageFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
    target.mFlSuccess = Utils.findRequiredViewAsType(source, R.id.fl_success, "field 'mFlSuccess'", FrameLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainPageFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mLlSuccess = null;
    target.mFlSuccess = null;
    target.mVp = null;
  }
}
