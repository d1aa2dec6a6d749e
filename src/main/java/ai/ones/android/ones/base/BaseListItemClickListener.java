/*
 * Click listener that posts an ItemClickEvent with its event key and position to the shared
 * EventBus; both fields keep their defaults unless set from outside.
 */
package ai.ones.android.ones.base;

import ai.ones.android.ones.event.EventBus;

import android.view.View;

public class BaseListItemClickListener implements View.OnClickListener {

    private int position;
    
    private String eventKey;

    @Override
    public void onClick(View v) {
        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
        itemClickEvent.tag = eventKey;
        itemClickEvent.position = position;
        EventBus.getInstance().post(itemClickEvent);
    }
}
