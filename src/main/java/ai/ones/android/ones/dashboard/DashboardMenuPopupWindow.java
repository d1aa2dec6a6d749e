/*
 * Shows a drop-down popup listing dashboards, marks the row whose uuid equals selectedUuid, and
 * reports show, pick and dismiss through DashboardMenuListener. The caller fills the list with
 * updateDashboards, sets a listener and opens the popup with show(View). The inner item binder
 * reads and writes the outer selectedUuid, calls the outer dismiss and redraws through the shared
 * adapter. Every row tap closes the popup, but onDashboardSelected fires only when the tapped
 * dashboard differs from the current selection.
 */
package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.models.dashboard.Dashboard;
import ai.ones.project.android.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewBinder;

public class DashboardMenuPopupWindow extends PopupWindow {
    /**
     * Starts as null, and every callback below checks it, so the popup also works with no listener
     * set.
     */
    private DashboardMenuListener listener = null;
    private LinearLayout maskView;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Context context;
    /**
     * Uuid of the row drawn as selected; updateDashboards and row taps set it, and each row bind
     * compares it with the dashboard's uuid.
     */
    private String selectedUuid;

    public DashboardMenuPopupWindow(Context context, int height, int width) {
        super(context);
        this.context = context;
        // Together with the background drawable set below, focus and outside touch let a touch
        // outside the window or the back key close the popup.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setHeight(height);
        setWidth(width);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.change_team_bg));
        setContentView(
                LayoutInflater.from(context).inflate(R.layout.popuw_dashboard_views, null)
        );

        adapter = new MultiTypeAdapter();
        // Every Dashboard in the item list is drawn by the inner binder, which needs this outer
        // instance for selection state and dismissal.
        adapter.register(Dashboard.class, new DashboardViewBinderViewBinder());

        recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_componentviews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the full redraw after a selection change updates rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        if (maskView == null) {
            // The mask fills the content outside the list, so a tap on it closes the popup like an
            // outside touch.
            maskView = (LinearLayout) getContentView().findViewById(R.id.pop_menu_mask);
            maskView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dismiss();
                                            }
                                        }

            );
        }

        // Every dismissal, whether from the mask, an outside touch or a row tap, ends here, so
        // onDismiss fires once per close.
        setOnDismissListener(new OnDismissListener() {
                                 @Override
                                 public void onDismiss() {
                                     if (listener != null) listener.onDismiss();
                                 }

                             }
        );
    }

    public void setListener(DashboardMenuListener listener) {
        this.listener = listener;
    }

    /**
     * On API 24 and up the height is reset to the space from the anchor's bottom to the display's
     * bottom, e.g. a 1920-pixel display with the anchor ending at 300 gives 1620; older versions
     * keep the constructor height.
     */
    public void show(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上使用新接口
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            setHeight(v.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            showAsDropDown(v, 0, 0);
        } else {
            showAsDropDown(v, 0, 0);
        }

        // onShow fires on every show call, after the window has been placed.
        if (listener != null) listener.onShow();
    }

    /**
     * The list and the selection are replaced together before one full redraw; a defaultUuid that
     * no dashboard has leaves every row unmarked.
     */
    public void updateDashboards(List<Dashboard> mDashboards, String defaultUuid) {
        this.selectedUuid = defaultUuid;
        adapter.setItems(mDashboards);
        adapter.notifyDataSetChanged();
    }

    public interface DashboardMenuListener {
        void onShow();

        void onDashboardSelected(Dashboard dashboard);

        void onDismiss();
    }

    /**
     * A non-static inner class, so each bind can reach selectedUuid, adapter, listener and dismiss
     * of the enclosing popup.
     */
    class DashboardViewBinderViewBinder extends ItemViewBinder<Dashboard, DashboardViewBinderViewBinder.DashboardViewBinder> {
        @Override
        protected DashboardViewBinder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View root = inflater.inflate(R.layout.dialog_dashboard_view_item, parent, false);
            return new DashboardViewBinder(root);
        }

        @Override
        protected void onBindViewHolder(DashboardViewBinder holder, Dashboard dashboard) {
            holder.dashboardName.setText(dashboard.getName());

            holder.pinnedTag.setVisibility(dashboard.isPinned() ? View.VISIBLE : View.GONE);
            holder.defaultTag.setVisibility(dashboard.isDefaultt() ? View.VISIBLE : View.GONE);

            // Selection is decided by uuid equality alone; a null selectedUuid marks no row.
            if (dashboard.getUuid().equals(selectedUuid)) {
                holder.selected.setVisibility(View.VISIBLE);
                holder.itemView.setSelected(true);
            } else {
                holder.selected.setVisibility(View.GONE);
                holder.itemView.setSelected(false);
            }

            // A new listener is set on each bind so the click always refers to the dashboard now
            // shown in this recycled row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The popup closes on every tap; tapping the row that is already selected
                    // stops here without a selection callback.
                    dismiss();
                    if (dashboard.getUuid().equals(selectedUuid)) {
                        return;
                    }

                    // The selection is stored and the rows redrawn before the callback, so the
                    // check mark is already on the new row when the popup next opens.
                    selectedUuid = dashboard.getUuid();
                    adapter.notifyDataSetChanged();
                    if (listener != null) listener.onDashboardSelected(dashboard);
                }
            });
        }

        /**
         * ButterKnife.bind fills these four fields through the generated binding class, matching
         * the field names it sets.
         */
        class DashboardViewBinder extends RecyclerView.ViewHolder {
            TextView dashboardName;
            ImageView selected;
            TextView pinnedTag;
            TextView defaultTag;

            DashboardViewBinder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
