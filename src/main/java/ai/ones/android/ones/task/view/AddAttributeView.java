/*
 * Builds a bottom menu view that inflates its layout into itself, binds its title, list and cancel
 * views, and shows entries in a three-column grid. A list of menu entries is rebuilt from the
 * sprint, subtask and edit flags each time a flag changes. Taps flow from the adapter through
 * itemClickHandler to the registered OnItemClickListener, which receives the entry's MenuItemData.
 * Entries are drawn by SheetMenuItemViewHolder, which its factory creates from
 * item_bottom_sheet_btn.
 */
package ai.ones.android.ones.task.view;

import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.project.android.R;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AddAttributeView extends LinearLayout {

    View rootView;
    TextView mTitle;
    RecyclerView mMenuRv;
    TextView mCancel;

    private OnItemClickListener onItemClickListener;

    /**
     * Flags read by rebuildMenu; canEditTask keeps its false default until a setter changes it, so
     * the menu starts in its reduced form.
     */
    private boolean sprintEnabled;
    private boolean subtaskEnabled;
    private boolean canEditTask;
    private ItemAdapter adapter;

    /**
     * Takes the MenuItemData held by the tapped entry and passes it on; taps made while no
     * OnItemClickListener is set are dropped.
     */
    private ItemClickListener<SheetMenuItem> itemClickHandler = new ItemClickListener<SheetMenuItem>() {
        @Override
        public void onItemClick(ItemViewHolder<SheetMenuItem> viewHolder, int position) {

            SheetMenuItem sheetMenuItem = viewHolder.getItem();
            MenuItemData it = sheetMenuItem.data;

            if (onItemClickListener != null)
                onItemClickListener.onItemClick(it);
        }
    };

    public AddAttributeView(Context context) {
        this(context, null);
    }

    public AddAttributeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * Order matters: the layout must be inflated before the views are bound, and the adapter must
     * exist before applyDefaults calls rebuildMenu, which calls setItems on it.
     */
    private void init(Context context, AttributeSet attrs) {

        // Inflating with this view as root attaches the layout here and returns this view, so
        // rootView is the AddAttributeView itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu, this);

        setupViews();

        applyDefaults();
    }

    private void setupViews() {
        // Fills mTitle, mMenuRv and mCancel by id from the inflated layout; they stay null until
        // this call.
        ButterKnife.bind(rootView);

        mTitle.setText(R.string.add_content);

        // Three columns, so five entries fill one row of three and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
        mMenuRv.setHasFixedSize(true);
        mMenuRv.setLayoutManager(layoutManager);

        adapter = new ItemAdapter();
        // Entries are drawn with item_bottom_sheet_btn, and taps on them go to itemClickHandler.
        adapter.registerViewType(new SheetMenuItemViewHolder.SheetMenuItemViewHolderFactory(this.getContext()), itemClickHandler, R.layout.item_bottom_sheet_btn);
        mMenuRv.setAdapter(adapter);

        // 取消按钮点击节流，回调为空
        RxView.clicks(mCancel)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                    }
                });
    }

    /**
     * Sprint and subtask start enabled, while canEditTask stays false.
     */
    private void applyDefaults() {
        this.sprintEnabled = true;
        this.subtaskEnabled = true;
        rebuildMenu();
    }

    public void setCanEditTask(boolean canEditTask) {
        this.canEditTask = canEditTask;
        rebuildMenu();
    }

    public void setEnableManHourBtn(boolean enable) {
        rebuildMenu();
    }

    public void setEnableSprintBtn(boolean enabled) {
        this.sprintEnabled = enabled;
        rebuildMenu();
    }

    public void setEnableSubtaskBtn(boolean enabled) {
        this.subtaskEnabled = enabled;
        rebuildMenu();
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        mCancel.setOnClickListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Sets three flags and rebuilds once, instead of the one rebuild per call that the single
     * setters cause.
     */
    public void setMenuOptions(boolean enableSprintBtn,
                               boolean enableSubtaskBtn,
                               boolean enableManHourBtn,
                               boolean canEditTask) {

        this.sprintEnabled = enableSprintBtn;
        this.subtaskEnabled = enableSubtaskBtn;
        this.canEditTask = canEditTask;

        rebuildMenu();
    }

    /**
     * Builds a new list on every call, in this order: sprint, subtask, select related task, create
     * related task, upload image. Without edit rights, only subtask (if enabled) and create
     * related task are kept. For example, canEditTask true with both flags on gives five entries,
     * and canEditTask false with subtask on gives two.
     */
    public void rebuildMenu() {
        List<SheetMenuItem> sheetMenuItems = new ArrayList<>();

        boolean questionMode = !canEditTask;

        if (!questionMode) {
            if (sprintEnabled) {
                sheetMenuItems.add(new SheetMenuItem(new MenuItemData(R.string.sprint, R.drawable.ic_add_attribute_sprint)));
            }
        }

        if (subtaskEnabled)
            sheetMenuItems.add(new SheetMenuItem(new MenuItemData(R.string.sub_task, R.drawable.ic_add_attribute_subtask)));

        if (!questionMode)
            sheetMenuItems.add(new SheetMenuItem(new MenuItemData(R.string.select_related_task_title, R.drawable.ic_add_attribute_related_task)));

        // Create related task is added in every case, so the list is never empty.
        sheetMenuItems.add(new SheetMenuItem(new MenuItemData(R.string.create_related_task, R.drawable.ic_add_create_releated_task)));

        if (!questionMode)
            sheetMenuItems.add(new SheetMenuItem(new MenuItemData(R.string.upload_image, R.drawable.ic_add_attribute_upload_image)));

        adapter.setItems(sheetMenuItems);
    }

    /**
     * Wraps one MenuItemData for the adapter, using the same item_bottom_sheet_btn layout that
     * setupViews registers.
     */
    public static class SheetMenuItem extends ItemModel<MenuItemData> {

        public SheetMenuItem(MenuItemData item) {
            super(item);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_bottom_sheet_btn;
        }
    }

    /**
     * Title and icon resource ids for one entry. As an inner class, it is created through an
     * AddAttributeView instance, as rebuildMenu does.
     */
    public class MenuItemData {
        public int titleRes;
        public int iconRes;

        public MenuItemData(int titleRes, int iconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }
    }

    public static class SheetMenuItemViewHolder extends ItemViewHolder<SheetMenuItem> {

        ImageView mIcon;
        TextView mTitle;

        public SheetMenuItemViewHolder(View itemView) {
            super(itemView);
            // Fills mIcon and mTitle from the item view; both ids must exist in the item layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(SheetMenuItem sheetMenuItem) {
            super.bind(sheetMenuItem);

            MenuItemData it = sheetMenuItem.data;
            mTitle.setText(it.titleRes);
            mIcon.setImageResource(it.iconRes);
        }


        public static class SheetMenuItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {

            private final LayoutInflater inflater;

            public SheetMenuItemViewHolderFactory(Context context) {
                inflater = LayoutInflater.from(context);
            }

            @Override
            public ItemViewHolder<SheetMenuItem> create(ViewGroup parent, int viewType) {
                // viewType is passed straight to inflate as the layout resource id; attachToRoot
                // is false because the RecyclerView adds the view itself.
                View itemView = inflater.inflate(viewType, parent, false);
                return new SheetMenuItemViewHolder(itemView);
            }
        }
    }

    /**
     * Receives the data of the tapped menu entry.
     */
    public interface OnItemClickListener {
        void onItemClick(MenuItemData item);
    }
}
