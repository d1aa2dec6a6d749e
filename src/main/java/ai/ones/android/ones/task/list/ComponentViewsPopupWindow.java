/*
 * Drops a popup below an anchor view that lists ComponentView items and marks the one whose uuid
 * matches the selected uuid. Callers build it with a size, attach a ComponentViewListener, pass
 * the items and selected uuid through setComponentViews, then call show. The listener gets onShown
 * after showing and onDismissed on every dismissal, whether from a row tap, the mask or an outside
 * touch. A row tap dismisses first and then, if the tapped adapter position differs from the last
 * tapped one, calls onSelected with that item.
 */
package ai.ones.android.ones.task.list;

import ai.ones.android.ones.models.ComponentView;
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

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ComponentViewsPopupWindow extends PopupWindow {

    private Context context;

    private MultiTypeAdapter adapter;
    private ComponentViewListener listener = null;


    private RecyclerView recyclerView;

    private LinearLayout maskView;

    private String selectedUuid;

    /**
     * Adapter position of the last tapped row, -1 until a tap; it is not derived from
     * selectedUuid, so the first tap on any row, including the marked one, reports a selection.
     */
    private int selectedPosition = -1;

    public ComponentViewsPopupWindow(Context context, int height, int width) {
        super(context);
        this.context = context;

        // 设置可以获得焦点
        setFocusable(true);
        // 设置弹窗内可点击
        setTouchable(true);
        // 设置弹窗外可点击
        setOutsideTouchable(true);
        // 设置弹窗的宽度和高度
        setHeight(height);
        setWidth(width);
        // 设置弹窗的是背景图片
        setBackgroundDrawable(context.getResources().getDrawable(R.color.change_team_bg));

        // 加载弹窗的布局
        setContentView(LayoutInflater.from(this.context).inflate(R.layout.popuw_component_views, null));
        adapter = new MultiTypeAdapter();
        adapter.register(ComponentView.class, new ComponentViewBinderViewBinder());

        recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_componentviews);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // With no item animator, notifyDataSetChanged rebinds rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        if (this.maskView == null) {
            this.maskView = (LinearLayout) getContentView().findViewById(R.id.pop_menu_mask);
            this.maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Runs for each dismissal, so after a row tap onDismissed comes before onSelected.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
    }

    public void setListener(ComponentViewListener listener) {
        this.listener = listener;
    }

    /**
     * 在控件下方显示弹窗
     */
    public void show(View anchor) {
        // From API 24 the height is reset to the space between the anchor's visible bottom and the
        // screen bottom; for a 1920 pixel screen and an anchor ending at 300 the popup gets 1620
        // pixels.
        if(Build.VERSION.SDK_INT >= 24){// Android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h= anchor.getResources().getDisplayMetrics().heightPixels- rect.bottom;
            setHeight(h);
            showAsDropDown(anchor,0,0);
        } else {
            showAsDropDown(anchor,0,0);
        }

        if (listener != null) {
            listener.onShown();
        }
    }

    /**
     * Stores the uuid used to mark the chosen row and replaces the adapter's items;
     * selectedPosition is left unchanged.
     */
    public void setComponentViews(List<ComponentView> cvs, String uuid) {
        this.selectedUuid = uuid;
        this.adapter.setItems(cvs);
        adapter.notifyDataSetChanged();
    }


    class ComponentViewBinderViewBinder extends ItemViewBinder<ComponentView, ComponentViewBinderViewBinder.ComponentViewBinder> {

        @Override
        protected ComponentViewBinder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View root = inflater.inflate(R.layout.dialog_component_view_item, parent, false);
            return new ComponentViewBinder(root);
        }

        @Override
        protected void onBindViewHolder(ComponentViewBinder holder, ComponentView item) {
            // Position is read at bind time and captured by the click listener below; a full data
            // set refresh rebinds every row and so renews it.
            int finalPosition = holder.getAdapterPosition();
            holder.componentName.setText(item.getName());
            // A null selectedUuid marks no row; both branches set visibility and selection so a
            // recycled holder drops the previous row's mark.
            if (item.getUuid().equals(selectedUuid)) {
                holder.selected.setVisibility(View.VISIBLE);
                holder.itemView.setSelected(true);
            } else {
                holder.selected.setVisibility(View.GONE);
                holder.itemView.setSelected(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectedPosition == finalPosition) {
                        return;
                    } else {
                        selectedPosition = finalPosition;
                    }
                    // A tap does not change selectedUuid, so the check mark stays on the row whose
                    // uuid was passed to setComponentViews.
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelected(item);
                    }
                }
            });
        }

        class ComponentViewBinder extends RecyclerView.ViewHolder {

            TextView componentName;

            ImageView selected;

            ComponentViewBinder(View root){
                super(root);
                ButterKnife.bind(this, root);
            }
        }
    }


    public interface ComponentViewListener<ComponentView> {
        void onShown();

        void onDismissed();

        void onSelected(ComponentView cv);
    }
}
