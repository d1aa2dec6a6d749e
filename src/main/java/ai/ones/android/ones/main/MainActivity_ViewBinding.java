/*
 * Connects MainActivity's view fields to views inside the given root. The constructor looks up
 * each id and assigns the field, and unbind sets the fields back to null so the views can be
 * released.
 */
package ai.ones.android.ones.main;

import ai.ones.project.android.R;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has a different type; the quoted
   * field names go into that error message. Only these seven fields are bound here, and the header
   * views are found by hand in MainActivity.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    target.mCd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'mCd'", CoordinatorLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mFabAdd = null;
    target.mCd = null;
    target.mAppBar = null;
    target.mTvTitle = null;
  }
}
