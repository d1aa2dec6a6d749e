/*
 * Row holder that turns item taps into bus events: each click or long click posts an
 * ItemClickEvent carrying the row's adapter position and the event key. A null or empty key
 * installs no listener for that gesture.
 */
package ai.ones.android.ones.base;

import ai.ones.android.ones.event.EventBus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseListHolder extends RecyclerView.ViewHolder {
    private View view;

    public BaseListHolder(View itemView,final String clickEventKey, final String  longTapEventKey) {
        super(itemView);
        view = itemView;
        if (!(clickEventKey == null || clickEventKey.equals(""))) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickEvent itemClickEvent = new ItemClickEvent<>();
                    // getAdapterPosition is read at tap time, so it reflects moves; it is
                    // RecyclerView.NO_POSITION (-1) if the row has been removed.
                    itemClickEvent.position = getAdapterPosition();
                    itemClickEvent.tag = clickEventKey;
                    EventBus.getInstance().post(itemClickEvent);
                }
            });
        }
        if (!(longTapEventKey == null || longTapEventKey.equals(""))) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemClickEvent itemClickEvent = new ItemClickEvent<>();
                    itemClickEvent.position = getAdapterPosition();
                    itemClickEvent.tag = longTapEventKey;
                    EventBus.getInstance().post(itemClickEvent);
                    // Returning true consumes the long press, so no click event follows it.
                    return true;

                }
            });
        }

    }

    /**
     * The cast is unchecked; a wrong target type fails with ClassCastException at the caller's
     * assignment, and an unknown id returns null.
     */
    public <T extends View> T getView(int id) {
        return (T) view.findViewById(id);
    }


    /**
     * The id must refer to a TextView in this row.
     */
    public void setText(int resId,CharSequence text) {

        ((TextView)getView(resId)).setText(text);
    }

}
