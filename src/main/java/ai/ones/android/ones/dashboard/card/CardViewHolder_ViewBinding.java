/*
 * Looks up the fl_cardContainer frame in a card row and stores it in the holder's cardContainer,
 * then nulls that field on unbind.
 */
package ai.ones.android.ones.dashboard.card;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardViewHolder_ViewBinding implements Unbinder {
  private CardViewHolder target;

  public CardViewHolder_ViewBinding(CardViewHolder target, View source) {
    this.target = target;


    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.fl_cardContainer, "field 'cardContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CardViewHolder target = this.target;
    // The first unbind nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.cardContainer = null;
  }
}
