/*
 * Lets the user pick one or several product modules for a field, listed under product header rows,
 * and returns the choice to the caller. The start methods and startWithExtra build the intent
 * through createIntent. onCreate reads the extras in initToolbar, builds the search box and list
 * in createInstallPermissionDialog, then calls search(null). Each search result goes to showList,
 * which wraps products and modules as item models for the shared ItemAdapter. Taps and menu
 * actions update the static selectedUuids set, which holders read when binding, and submit writes
 * the choice back.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.ListCallback;
import ai.ones.android.ones.data.ProductModuleRepository;
import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.ProductModuleInfo;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ProductModuleOptionsActivity extends BWBaseActivity {

    /**
     * 1 means single choice and 2 multiple choice, as set by createIntent from the multiChoice
     * flag; any other value skips every mode branch, so taps change nothing and submit returns an
     * empty value.
     */
    private int mode = 1;

    private String title;

    private String fieldId, projectId, issueTypeId;

    // Static so the static view holders can read the current selection
    private static Set<String> selectedUuids;

    private TextView emptyTextView;

    private RecyclerView recyclerView;

    private EditText searchEdit;

    private ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter adapter;

    private List dataList;

    /**
     * JSON array text that is parsed again and passed to the repository on every search.
     */
    private String productSelectionValue;

    /**
     * Wraps each element as a header row if it is a ProductInfo and as a selectable module row
     * otherwise, so the list may hold only those two types or the cast fails. When StringUtils
     * reports the data empty, it shows the empty text and clears the adapter instead.
     */
    private void showList(List data) {
        if (StringUtils.isNotEmpty(data)) {
            emptyTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List items = new ArrayList(data.size());
            for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
                Object next = iterator.next();
                if (next instanceof ProductInfo) {
                    items.add(new ai.ones.android.ones.task.ProductModuleOptionsActivity.ProductOptionItem((ProductInfo) next));
                } else {
                    items.add(new ai.ones.android.ones.task.ProductModuleOptionsActivity.ModuleOptionItem((ProductModuleInfo) next));
                }
            }
            adapter.setItems(items);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            adapter.replaceItems(Collections.emptyList());
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the launch extras and seeds the selection: in mode 2 field_value is parsed as a JSON
     * array of uuids, and in mode 1 it is added as the single uuid. It throws
     * InvalidParameterException when field_id is empty, because submit needs that id to look up
     * whether the field is required.
     */
    private void initToolbar() {
        final Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mode = intent.getIntExtra("mode", mode);
        String value = intent.getStringExtra("field_value");
        selectedUuids = new HashSet<>();
        if (mode == 2) {
            selectedUuids.addAll(JsonUtils.parseJsonArray(value));
        } else if (mode == 1) {
            selectedUuids.add(value);
        }

        fieldId = intent.getStringExtra("field_id");
        projectId = intent.getStringExtra("project_id");
        issueTypeId = intent.getStringExtra("issue_type_id");
        productSelectionValue = intent.getStringExtra("product_selection_value");
        if (StringUtils.isEmpty(fieldId)) {
            throw new InvalidParameterException("field id can not be empty!");
        }
    }

    /**
     * Sets up the toolbar title, the search box and the list. It needs title from initToolbar and
     * must run before search, which uses the adapter and the views found here.
     */
    private void createInstallPermissionDialog() {
        toolbar.setTitle(title);
        findViewById(R.id.layout_search).setVisibility(View.VISIBLE);
        emptyTextView = (TextView) findViewById(R.id.empty);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search with the trimmed text, so each keystroke starts a
                // new load.
                String text = searchEdit.getText().toString().trim();
                search(text);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent k) {
                // The keyboard search key also searches, with the untrimmed text, and consumes the
                // event; other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = tv.getText().toString();
                    search(searchText);

                    return true;
                }

                return false;
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.text_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.addItemDecoration(
                new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8,
                        getResources().getDimensionPixelSize(R.dimen.common_padding_left), 0, 0, 0));
        adapter = new ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter();

        // One factory serves both row types: the two layout ids are the view types it accepts, and
        // clickListener receives taps on rows.
        adapter.registerViewType(
                new ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionViewHolderFactory(getActivityContext()), clickListener, R.layout.list_title_item,
                R.layout.text_list_item);

        RecyclerView.ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Launches for a result from an activity, adding the product filter that search sends to the
     * repository.
     */
    public static void start(Activity activity, String title, String fieldId, int fieldType, final String value, String projectId,
                             String issueTypeId, String productSelectionValue, boolean multiChoice, int requestCode) {
        Intent intent = createIntent(activity, title, fieldId, fieldType, value, projectId, issueTypeId, multiChoice);
        intent.putExtra("product_selection_value", productSelectionValue);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds the caller's bundle on top of the standard extras; since putExtras runs last, a key in
     * the bundle replaces the standard extra of the same name.
     */
    public static void startWithExtra(Activity activity, String title, String fieldId, int fieldType, final String value, String projectId,
                                      String issueTypeId, boolean multiChoice, Bundle extras, int requestCode) {
        Intent intent = createIntent(activity, title, fieldId, fieldType, value, projectId, issueTypeId, multiChoice);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        initToolbar();
        createInstallPermissionDialog();
        // Loads the initial list with a null keyword, once the adapter exists.
        search(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_options_choose, menu);

        MenuItem actionComplete = menu.findItem(R.id.action_finish);
        MenuItem actionRemove = menu.findItem(R.id.action_remove);

        // Single choice hides the finish action because a tap submits at once; the remove action
        // stays visible in both modes.
        if (mode == 1) {
            actionComplete.setVisible(false);
            actionRemove.setVisible(true);
        } else if (mode == 2) {
            actionComplete.setVisible(true);
            actionRemove.setVisible(true);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Finish submits the current selection, and remove submits an empty value, which is
            // refused when the field is required; super is still called afterwards.
            case R.id.action_finish:
                submit(false);
                break;
            case R.id.action_remove:
                submit(true);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results arrive in the callback and replace the whole list through showList; the keyword may
     * be null, trimmed or untrimmed, depending on the caller.
     */
    private void search(String keyword) {
        ProductModuleRepository.loadOptions(keyword, JsonUtils.parseJsonArray(productSelectionValue), new ListCallback<Object>() {
            @Override
            public void onSuccess(List<Object> modelList) {
                dataList = modelList;
                showList(modelList);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Header rows carry a ProductInfo and are ignored. In single-choice mode a tap replaces the
     * selection and submits straight away. In multi-choice mode it toggles the uuid, so tapping a
     * selected module removes it, and notifyDataSetChanged rebinds every row so the holders redraw
     * their check icons from selectedUuids.
     */
    private ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener<ItemModel> clickListener = new ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener<ItemModel>() {
        @Override
        public void onItemClick(ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder<ItemModel> holder, int position) {
            ItemModel model = holder.getItemModel();
            Object data = model.data;
            if (data instanceof ProductInfo) {
                return;
            }

            ProductModuleInfo uuidInfo = (ProductModuleInfo) data;
            if (mode == 1) {
                selectedUuids.clear();
                selectedUuids.add(uuidInfo.getUuid());
                submit(false);
            } else if (mode == 2) {
                if (selectedUuids.contains(uuidInfo.getUuid())) {
                    selectedUuids.remove(uuidInfo.getUuid());
                } else {
                    selectedUuids.add(uuidInfo.getUuid());
                }
                adapter.notifyDataSetChanged();
            }

        }
    };

    public static void start(Fragment mFragment, String title, String fieldId, int fieldType, String fieldValue, final String projectId,
                             final String issueTypeId, String productSelectionValue, boolean multiChoice, int requestCode) {
        Intent intent = createIntent(mFragment.getContext(), title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiChoice);
        intent.putExtra("product_selection_value", productSelectionValue);
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the extras that initToolbar reads; multiChoice maps to mode 2 and otherwise to mode
     * 1. field_type is only carried along and goes back to the caller inside the result intent.
     */
    private static Intent createIntent(Context context, String title, String fieldId, int fieldType, String fieldValue, String projectId,
                                       String issueTypeId, boolean multiChoice) {
        Intent intent = new Intent(context, ProductModuleOptionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra("field_value", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("mode",
                multiChoice ? 2 : 1);
        return intent;
    }

    /**
     * Returns the launching intent itself as the result, with all of its extras and field_value
     * overwritten. Whether the field is required comes from FieldRequirementChecker, using
     * fieldId, projectId and issueTypeId.
     */
    private void submit(boolean remove) {
        boolean isRequired = FieldRequirementChecker.isRequired(getRealm(), fieldId, projectId, issueTypeId);

        // Clearing a required field is refused with a toast, and the screen stays open.
        if (remove && isRequired) {
            ai.ones.android.ones.base.ToastUtils.show(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = getIntent();
        String value = "";
        if (!remove) {
            // Finishing with nothing selected is likewise refused for a required field.
            if (isRequired && StringUtils.isEmpty(selectedUuids)) {
                ai.ones.android.ones.base.ToastUtils.show(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
                return;
            }
            if (mode == 1) {
                // Single choice sends the one uuid as plain text; with an empty set, toArray
                // leaves slot 0 null, which the size check below turns into an empty string.
                value = selectedUuids.toArray(new String[1])[0];
            } else if (mode == 2) {
                // Multi choice sends a JSON array of the uuids, so two chosen modules give a
                // two-element array in the set's undefined order.
                value = JsonUtils.toJsonString(new ArrayList<>(selectedUuids));
            }
        }

        // An empty selection always yields an empty string; remove yields one too, because value
        // stays empty on that path.
        intent.putExtra("field_value", selectedUuids.size() == 0 ? "" : value);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Inflates the layout whose id is the view type and wraps it in the matching holder; any other
     * view type gets null.
     */
    public static class OptionViewHolderFactory implements ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder.ItemViewHolderFactory {

        private final LayoutInflater inflater;

        public OptionViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            final View view = this.inflater.inflate(viewType, parent, false);
            if (viewType == R.layout.list_title_item) {
                return new ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionTitleViewHolder(view);
            } else if (viewType == R.layout.text_list_item) {
                return new ai.ones.android.ones.task.ProductModuleOptionsActivity.OptionItemViewHolder(view);
            }
            return null;
        }
    }

    public static class OptionItemViewHolder extends ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder<ai.ones.android.ones.task.ProductModuleOptionsActivity.ModuleOptionItem> {

        ImageView mTextSelectIcon;
        TextView mTextContent;

        public OptionItemViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        /**
         * A selected module gets the accent text color and a visible check icon, and any other
         * gets the normal color with the icon gone; both branches set both properties because rows
         * are recycled.
         */
        @Override
        protected void bind(ai.ones.android.ones.task.ProductModuleOptionsActivity.ModuleOptionItem itemEntry) {
            super.bind(itemEntry);

            final ProductModuleInfo uuidInfo = itemEntry.data;
            mTextContent.setText(uuidInfo.getName());

            if (selectedUuids.contains(uuidInfo.getUuid())) {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mTextSelectIcon.setVisibility(View.VISIBLE);
            } else {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.title_text_color));
                mTextSelectIcon.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Header row showing the product name; clickListener ignores taps on it.
     */
    public static class OptionTitleViewHolder extends ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder<ai.ones.android.ones.task.ProductModuleOptionsActivity.ProductOptionItem> {

        TextView mTextContent;

        public OptionTitleViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        @Override
        protected void bind(ai.ones.android.ones.task.ProductModuleOptionsActivity.ProductOptionItem itemEntry) {
            super.bind(itemEntry);

            ProductInfo entry = itemEntry.data;

            mTextContent.setText(entry.getName());
        }
    }

    /**
     * Wraps a product as a header row, returning the same layout id that the factory treats as the
     * header view type.
     */
    public class ProductOptionItem extends ItemModel<ProductInfo> {
        public ProductOptionItem(ProductInfo data) {
            super(data);
        }

        @Override
        public int getLayoutId() {
            return R.layout.list_title_item;
        }
    }

    /**
     * Wraps a module as a selectable row, returning the layout id that the factory maps to
     * OptionItemViewHolder.
     */
    public class ModuleOptionItem extends ItemModel<ProductModuleInfo> {
        public ModuleOptionItem(ProductModuleInfo data) {
            super(data);
        }

        @Override
        public int getLayoutId() {
            return R.layout.text_list_item;
        }
    }
}
