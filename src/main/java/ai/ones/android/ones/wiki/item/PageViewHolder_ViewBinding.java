/*
 * Fills a PageViewHolder's view fields from its row view and clears them again. The constructor
 * looks up each view by id in the source view and casts it to the field's type. A missing or
 * mistyped view throws at once rather than leaving a null field. unbind nulls the fields and may
 * run only once per binding.
 */
package ai.ones.android.ones.wiki.item;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageViewHolder_ViewBinding implements Unbinder {
  private PageViewHolder target;

  public PageViewHolder_ViewBinding(PageViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cv_rootLayout, "field 'rootLayout'", CardView.class);
    target.pageName = Utils.findRequiredViewAsType(source, R.id.tv_pageName, "field 'pageName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.iv_pageIcon, "field 'pageIcon'", ImageView.class);
    target.subPage = Utils.findRequiredViewAsType(source, R.id.iv_subPage, "field 'subPage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PageViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.pageName = null;
    target.divider = null;
    target.pageIcon = null;
    target.subPage = null;
  }
}
