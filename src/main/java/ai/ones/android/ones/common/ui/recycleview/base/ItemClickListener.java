package ai.ones.android.ones.common.ui.recycleview.base;

/**
 * Click on a row of an ItemAdapter. position is the click type passed to performClick (0 for the
 * whole row).
 */
public interface ItemClickListener<T extends ItemModel> {
    void onItemClick(ItemViewHolder<T> holder, int position);
}
