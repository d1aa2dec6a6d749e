/*
 * Finds the browser activity's eight views by id and assigns them to its fields; each lookup is
 * required, so a missing or wrongly typed view fails construction. unbind clears those fields and
 * the stored activity, and it may succeed only once per binding.
 */
package ai.ones.android.ones.detail;

import ai.ones.project.android.R;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResourceImageBrowserActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null so that a second call can be detected.
   */
  private ResourceImageBrowserActivity target;

  public ResourceImageBrowserActivity_ViewBinding(ResourceImageBrowserActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or not of the
    // expected type.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mBrowserVp = Utils.findRequiredViewAsType(source, R.id.browser_vp, "field 'mBrowserVp'", ViewPager.class);
    target.mPrev = Utils.findRequiredViewAsType(source, R.id.prev, "field 'mPrev'", ImageView.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'mPageIndicator'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", ImageView.class);
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'mIndicatorContainer'", RelativeLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResourceImageBrowserActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mClose = null;
    target.mBrowserVp = null;
    target.mPrev = null;
    target.mPageIndicator = null;
    target.mNext = null;
    target.mIndicatorContainer = null;
    target.mShare = null;
    target.mSave = null;
  }
}
