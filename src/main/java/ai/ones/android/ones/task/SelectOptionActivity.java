/*
 * Lets the user pick one or several fixed options and returns the choice as the activity result.
 * Unlike a fetched list, the choices come in the intent as a parcelable list of Option, each with
 * a key that is stored as the value and a string resource for its label. The caller also passes
 * "required" directly. onCreate reads the extras, builds the list and shows the options at once.
 * options and selectedValues are static so the static row holder can read the selection. Row taps
 * and the finish and remove actions all end in finishWithResult.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.models.Option;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectOptionActivity extends BWBaseActivity {
    private static Set<String> selectedValues;
    /**
     * Replaced from the intent in initToolbar each time the activity is created.
     */
    private static ArrayList<Option> options;
    private RecyclerView recyclerView;
    private String title;
    private int mode = 1;
    /**
     * Read from "is_required". It hides the remove action and makes finishWithResult refuse an
     * empty or cleared value.
     */
    private boolean required;
    private ItemAdapter adapter;

    public static void start(Activity activity, String title, String fieldValue, boolean multiple, ArrayList<Option> options, boolean required, int requestCode) {
        Intent intent = createIntent(activity, title, fieldValue, multiple, options, required);
        activity.startActivityForResult(intent, requestCode);
    }

    private ItemClickListener itemClickListener = new ItemClickListener<SelectOptionItem>() {

        @Override
        public void onItemClick(ItemViewHolder<SelectOptionItem> viewHolder, int position) {
            Option option = viewHolder.getItem().item;
            if (mode == 1) {
                // Single choice keeps exactly one key and finishes at once.
                selectedValues.clear();
                selectedValues.add(option.key);
                finishWithResult(false);
            } else if (mode == 2) {
                // Multiple choice toggles the key, for example {x} to {} and back. notifyDataSetChanged
                // rebinds the rows so their icons follow the set.
                if (selectedValues.contains(option.key)) {
                    selectedValues.remove(option.key);
                } else {
                    selectedValues.add(option.key);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        initToolbar();
        createInstallPermissionDialog();
        // The options are already in the intent, so they are shown right after the adapter exists.
        // This call must follow createInstallPermissionDialog.
        showOptions(options);
    }

    private void initToolbar() {
        Intent intent = getIntent();
        this.title = intent.getStringExtra("title");
        this.mode = intent.getIntExtra("mode", 1);
        String fieldValue = intent.getStringExtra("field_value");
        options = intent.getParcelableArrayListExtra("options");
        required = intent.getBooleanExtra("is_required", false);
        selectedValues = new HashSet<>();
        if ((this.mode) == 2) {
            // Mode 2 expects the list format that finishWithResult writes with JsonUtils.toJson.
            // Mode 1 stores the single key as given.
            selectedValues.addAll(JsonUtils.parseList(fieldValue));
        } else if (this.mode == 1) {
            selectedValues.add(fieldValue);
        }

    }

    private void createInstallPermissionDialog() {
        toolbar.setTitle(title);
        recyclerView = (RecyclerView) findViewById(R.id.text_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        recyclerView.addItemDecoration(new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8, getResources().getDimensionPixelSize(R.dimen.common_padding_left), 0, 0, 0));
        adapter = new ItemAdapter();
        adapter.registerViewType(new OptionItemViewHolder.SelectOptionViewHolderFactory(getActivityContext()), itemClickListener, R.layout.text_list_item);
        ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options_choose, menu);

        MenuItem menuFinish = menu.findItem(R.id.action_finish);
        MenuItem menuRemove = menu.findItem(R.id.action_remove);
        // Finish is shown only in multiple choice, because single choice finishes on a row tap.
        if (this.mode == 1) {
            menuFinish.setVisible(false);
        } else if (this.mode == 2) {
            menuFinish.setVisible(true);
        }
        // Remove is hidden for required fields. finishWithResult also rejects a remove when
        // required is set.
        menuRemove.setVisible(!required);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_finish:
                finishWithResult(false);
                break;

            case R.id.action_remove:
                finishWithResult(true);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    // mode 1 is single choice, mode 2 is multiple choice
    private static Intent createIntent(Context context, String title, String fieldValue, boolean multiple, ArrayList<Option> options, boolean required) {
        Intent intent = new Intent(context, SelectOptionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("field_value", fieldValue);
        intent.putExtra("mode", multiple ? 2 : 1);
        intent.putParcelableArrayListExtra("options", options);
        intent.putExtra("mode", multiple ? 2 : 1);
        intent.putExtra("is_required", required);
        return intent;
    }

    /**
     * isRemoveOption true returns an empty value to clear the field, unless required. A required
     * field with an empty selection also shows a toast and stays open. The result is written into
     * the launching intent, so the caller gets its extras back with "field_value" replaced.
     */
    private void finishWithResult(boolean isRemoveOption) {
        if (isRemoveOption && required) {
            ToastUtils.showToast(R.string.alert_msg_field_value_is_required, 0);
            return;
        }
        Intent intent = getIntent();
        String value = "";
        if (!isRemoveOption) {
            if (required && StringUtils.isEmpty(selectedValues)) {
                ToastUtils.showToast(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
            if (mode == 1) {
                // The length-1 array guarantees index 0, so {k} gives "k" and an empty set gives
                // null.
                value = selectedValues.toArray(new String[1])[0];
            } else if (mode == 2) {
                // The order follows HashSet iteration, not the order of the options.
                value = JsonUtils.toJson(new ArrayList(selectedValues));
            }
        }
        intent.putExtra("field_value", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showOptions(ArrayList<Option> options) {
        // When StringUtils.isNotEmpty rejects the list, the adapter is left unchanged and no rows
        // appear.
        if (StringUtils.isNotEmpty(options)) {
            List<ItemModel> items = new ArrayList<>(options.size());
            for (Option option : options) {
                items.add(new SelectOptionItem(option));
            }
            adapter.replaceItems(items);
        }
    }


    /**
     * getLayoutId doubles as the adapter's view type, and it matches the layout registered in
     * createInstallPermissionDialog.
     */
    public class SelectOptionItem extends ItemModel<Option> {
        public SelectOptionItem(Option item) {
            super(item);
        }

        @Override
        public int getLayoutId() {
            return R.layout.text_list_item;
        }
    }

    public static class OptionItemViewHolder extends ItemViewHolder<SelectOptionItem> {

        ImageView mTextSelectIcon;
        TextView mTextContent;

        public OptionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBindItem(SelectOptionItem item) {
            super.onBindItem(item);
            Option option = item.item;
            // The label is looked up from option.titleRes through the application context. The
            // selection is matched on option.key.
            mTextContent.setText(App.getContext().getResources().getString(option.titleRes));
            if (selectedValues.contains(option.key)) {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mTextSelectIcon.setVisibility(View.VISIBLE);
            } else {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.title_text_color));
                mTextSelectIcon.setVisibility(View.GONE);
            }
        }

        public static class SelectOptionViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {

            private final LayoutInflater inflater;

            public SelectOptionViewHolderFactory(Context context) {
                inflater = LayoutInflater.from(context);
            }

            @Override
            public ItemViewHolder<?> createViewHolder(ViewGroup viewGroup, int viewType) {
                // viewType is the layout resource id returned by SelectOptionItem.getLayoutId.
                View root = inflater.inflate(viewType, viewGroup, false);
                return new OptionItemViewHolder(root);
            }
        }
    }
}
