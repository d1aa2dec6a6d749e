/*
 * Lets the user pick one product, or several, as the value of an issue field, and hands the choice
 * back through the activity result. The start helpers put title, field, project, issue type,
 * current value and mode into the intent. onCreate reads them into fields and the static
 * selectedValues set, builds the list, then fetches products in the background and shows each one
 * as a FieldOption row. Row taps and the toolbar's finish and remove actions all end in
 * finishWithResult, which checks whether the field is required before it writes "field_value"
 * back. The row holder reads the same static set to mark chosen rows.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.ListCallback;
import ai.ones.android.ones.data.ProductModuleRepository;
import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductOptionsActivity extends BWBaseActivity {
    /**
     * Static so the static nested OptionItemViewHolder can read the selection without an activity
     * reference. initToolbar replaces it with a fresh set each time the activity is created.
     */
    private static Set<String> selectedValues;
    private RecyclerView recyclerView;
    private TextView emptyTextView;
    private ItemAdapter adapter;
    private String title;
    /**
     * 1 means single choice and 2 means multiple choice. The value comes from the "mode" extra and
     * falls back to 1 when the extra is absent.
     */
    private int mode = 1;
    private String fieldId;
    private String projectId;
    private String issueTypeId;
    /**
     * Set only by the fetchProducts success callback, then passed straight to showProducts.
     */
    private List<ProductInfo> productInfos;
    public static void start(Activity activity, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiple, int requestCode) {
        Intent intent = createIntent(activity, title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts extraBundle in after the standard extras. A key in it with the same name as a standard
     * extra overwrites that extra.
     */
    public static void startWithExtra(Activity activity, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiple, Bundle extraBundle, int requestCode) {
        Intent intent = createIntent(activity, title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiple);
        intent.putExtras(extraBundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiple, int requestCode) {
        // Started through the fragment, so the result goes to the fragment's onActivityResult and
        // not to its host activity.
        Intent intent = createIntent(fragment.getContext(), title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiple);
        fragment.startActivityForResult(intent, requestCode);
    }

    // mode 1 is single choice, mode 2 is multiple choice
    private static Intent createIntent(Context context, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiple) {
        Intent intent = new Intent(context, ProductOptionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        // The format of field_value depends on mode: one uuid string in mode 1, or a list that
        // JsonUtils.parseList reads in mode 2. finishWithResult writes the same format back.
        intent.putExtra("field_value", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("mode", multiple ? 2 : 1);
        return intent;
    }

    private ItemClickListener itemClickListener = new ItemClickListener<ProductOptionItem>() {

        @Override
        public void onItemClick(ItemViewHolder<ProductOptionItem> itemViewHolder, int position) {
            FieldOption item = itemViewHolder.getItem().item;
            // Rows built from products the user may not view have isValided false. Taps on them
            // return here, so they can never enter the selection.
            if(item!=null && !item.isValided()){
                return;
            }

            if (mode == 1) {
                // Single choice clears the set first so that exactly one uuid is left, then
                // finishes at once without a confirm step.
                selectedValues.clear();
                selectedValues.add(item.getUuid());
                finishWithResult(false);
            } else if (mode == 2) {
                // Multiple choice toggles membership. For example, {a} becomes {} after a tap on
                // a, then {b} after a tap on b. notifyDataSetChanged rebinds the rows so the check icons
                // follow the set, and the screen stays open until finish or remove is pressed.
                if (selectedValues.contains(item.getUuid())) {
                    selectedValues.remove(item.getUuid());
                } else {
                    selectedValues.add(item.getUuid());
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. initToolbar must run first, because the list setup uses title and
        // the row binder reads selectedValues. The list setup must come before the fetch, because
        // showProducts uses adapter and emptyTextView.
        setContentView(R.layout.activity_text_list);
        initToolbar();
        if (savedInstanceState != null && savedInstanceState.containsKey("selected_values")) {
            selectedValues = new HashSet<>(savedInstanceState.getStringArrayList("selected_values"));
        }
        createInstallPermissionDialog();
        createPermissionDialog();
    }

    private void initToolbar() {
        Intent intent = getIntent();
        this.title = intent.getStringExtra("title");
        this.mode = intent.getIntExtra("mode", 1);
        String fieldValue = intent.getStringExtra("field_value");
        selectedValues = new HashSet<>();
        if ((this.mode) == 2) {
            // Mode 2 loads every uuid from the stored list. finishWithResult later serializes the
            // set with JsonUtils.toJson, so the value round-trips.
            selectedValues.addAll(JsonUtils.parseList(fieldValue));
        } else if (this.mode == 1) {
            selectedValues.add(fieldValue);
        }
        this.fieldId = intent.getStringExtra("field_id");
        this.projectId = intent.getStringExtra("project_id");
        this.issueTypeId = intent.getStringExtra("issue_type_id");

        // finishWithResult needs fieldId to look up whether the field is required. An empty id
        // throws out of onCreate before the list or the fetch is set up.
        if (StringUtils.isEmpty(fieldId)) {
            throw new InvalidParameterException("field id can not be empty!");
        }
    }

    private void createInstallPermissionDialog() {
        toolbar.setTitle(title);

        emptyTextView = (TextView) findViewById(R.id.empty);
        recyclerView = (RecyclerView) findViewById(R.id.text_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.addItemDecoration(new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8, getResources().getDimensionPixelSize(R.dimen.common_padding_left), 0, 0, 0));
        adapter = new ItemAdapter();
        // Only one view type is registered, keyed by R.layout.text_list_item.
        // ProductOptionItem.getLayoutId returns the same id, and the factory inflates the viewType
        // it receives as a layout, so these three must stay equal.
        adapter.registerViewType(new OptionItemViewHolder.ProductOptionViewHolderFactory(getActivityContext()), itemClickListener, R.layout.text_list_item);
        ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    private void createPermissionDialog() {
       // The product list arrives asynchronously in the callback. On failure the empty view is
       // shown instead of the rows.
       ProductModuleRepository.fetchProducts("", new ListCallback<ProductInfo>() {
            @Override
            public void onSuccess(List<ProductInfo> list) {
                productInfos = list;
                showProducts(productInfos);

            }

            @Override
            public void onFailure() {
                showProducts(Collections.<ProductInfo>emptyList());
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options_choose, menu);

        MenuItem menuFinish = menu.findItem(R.id.action_finish);
        MenuItem menuRemove = menu.findItem(R.id.action_remove);

        // Remove is offered in both modes. Finish appears only in multiple choice, because single
        // choice already finishes on a row tap.
        if (this.mode == 1) {
            menuFinish.setVisible(false);
            menuRemove.setVisible(true);
        } else if (this.mode == 2) {
            menuFinish.setVisible(true);
            menuRemove.setVisible(true);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selected_values", new ArrayList<>(selectedValues));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finish returns the current selection. Remove returns an empty value to clear the field.
        // Either way finishWithResult may refuse and leave the screen open.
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

    /**
     * isRemoveOption true means clear the field. The required flag is looked up from the Realm for
     * this field, project and issue type. Clearing a required field, or confirming a required
     * field with nothing selected, shows a toast and returns without finishing.
     */
    private void finishWithResult(boolean isRemoveOption) {

        boolean isRequired = FieldRequirementChecker.isFieldRequired(getRealm(), fieldId, projectId, issueTypeId);
        if (isRemoveOption && isRequired) {
            ToastUtils.showToast(R.string.alert_msg_field_value_is_required, 0);
            return;
        }
        // Writes the result into the launching intent, so the caller gets back every original
        // extra with only "field_value" replaced.
        Intent intent = getIntent();
        // A remove leaves this empty string as the returned value.
        String value = "";
        if (!isRemoveOption) {
            if (isRequired && StringUtils.isEmpty(selectedValues)) {
                ToastUtils.showToast(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
            if (mode == 1) {
                // The array has length 1, so index 0 always exists. With {p1} this yields "p1";
                // with an empty set it yields null.
                value = selectedValues.toArray(new String[1])[0];
            } else if (mode == 2) {
                // The JSON list follows HashSet iteration order, not the on-screen order of the
                // products.
                value = JsonUtils.toJson(new ArrayList(selectedValues));
            }
        }
        intent.putExtra("field_value", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A non-empty list hides the empty view and maps each ProductInfo to a FieldOption: uuid to
     * uuid, name to value, and view permission to the valid flag. Otherwise the empty view is
     * shown, the adapter is cleared and the list is hidden.
     */
    private void showProducts(List<ProductInfo> productInfos) {
        if (StringUtils.isNotEmpty(productInfos)) {
            emptyTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<ItemModel> items = new ArrayList<>(productInfos.size());
            for (ProductInfo productInfo : productInfos) {
                FieldOption option = new FieldOption();
                option.setUuid(productInfo.getUuid());
                option.setValue(productInfo.getName());
                option.setValided(productInfo.isViewPermission());
                items.add(new ProductOptionItem(option));
            }
            adapter.setItems(items);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            adapter.replaceItems(Collections.emptyList());
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Its layout id is also the adapter's view type and the layout the factory inflates.
     */
    public class ProductOptionItem extends ItemModel<FieldOption> {
        public ProductOptionItem(FieldOption item) {
            super(item);
        }

        @Override
        public int getLayoutId() {
            return R.layout.text_list_item;
        }
    }

    public static class OptionItemViewHolder extends ItemViewHolder<ProductOptionItem> {

        ImageView mTextSelectIcon;
        TextView mTextContent;

        public OptionItemViewHolder(View itemView) {
            super(itemView);
            // Fills mTextSelectIcon and mTextContent through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }


        @Override
        protected void onBindItem(ProductOptionItem item) {
            super.onBindItem(item);
            FieldOption option = item.item;
            // An option without view permission gets a suffix after its name and the minor text
            // color, so it reads as unavailable.
            if(option.isValided()){
                mTextContent.setText(option.getValue());
            }else{
                mTextContent.setText(option.getValue() + "(无权限)");
            }

            // Selection is checked after the label, so a selected row shows accent color and the
            // check icon whatever its permission.
            if (selectedValues.contains(option.getUuid())) {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mTextSelectIcon.setVisibility(View.VISIBLE);
            } else {
                mTextContent.setTextColor(ColorUtils.getColor(option.isValided()? R.color.title_text_color:R.color.title_text_minor_color));
                mTextSelectIcon.setVisibility(View.GONE);
            }

        }

        public static class ProductOptionViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {

            private final LayoutInflater inflater;

            public ProductOptionViewHolderFactory(Context context) {
                inflater = LayoutInflater.from(context);
            }

            @Override
            public ItemViewHolder<?> createViewHolder(ViewGroup viewGroup, int viewType) {
                // viewType here is a layout resource id, taken from ProductOptionItem.getLayoutId.
                View root = inflater.inflate(viewType, viewGroup, false);
                return new OptionItemViewHolder(root);
            }
        }
    }
}
