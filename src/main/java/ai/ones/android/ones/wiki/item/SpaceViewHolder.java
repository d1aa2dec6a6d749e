/*
 * Holds the views of one wiki space row: name, description, pin area and icon, count and update
 * time. The constructor binds them through ButterKnife, so a row layout lacking any of these ids
 * fails at construction.
 */
package ai.ones.android.ones.wiki.item;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SpaceViewHolder extends RecyclerView.ViewHolder {

    CardView rootLayout;
    TextView spaceName;
    TextView spaceDesc;
    LinearLayout pinLayout;
    ImageView pingView;
    TextView spaceCount;
    TextView updateTime;


    SpaceViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
