/*
 * Lists the options of one field and returns the user's choice: a single option uuid, or in
 * multiple mode a JSON list of uuids. readIntent seeds the static selectedUuids set from the
 * incoming field_value, and initViews sets up the list. loadFieldTypes queries the field's
 * FieldType records, renders the first one's options and renders again whenever those results
 * change. In single mode a tap returns at once; in multiple mode taps toggle membership and the
 * finish menu item returns the set. The remove item returns an empty value unless the field is
 * required.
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
import ai.ones.android.ones.data.RealmResultsCallback;
import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.models.field.FieldType;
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
import android.widget.Toast;

import butterknife.ButterKnife;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FieldOptionsActivity extends BWBaseActivity {

    private String title;
    private String fieldId;
    private String projectId;
    private String issueTypeId;

    private RealmResults<FieldType> fieldTypeResults;
    private RecyclerView recyclerView;

    /**
     * This set is static so the static OptionItemViewHolder can read it while binding. readIntent
     * replaces it on every launch, so all instances share the latest set.
     */
    private static Set<String> selectedUuids;
    /**
     * Stays MODE_SINGLE unless the intent carries MODE_MULTIPLE; the starters map multiChoose true
     * to 2 and false to 1.
     */
    private int mode = MODE_SINGLE;
    private static final int MODE_MULTIPLE = 2;
    private static final int MODE_SINGLE = 1;
    private ItemAdapter<OptionItem> adapter;

    public static void start(Activity activity, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiChoose, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiChoose), requestCode);
    }

    public static void start(Fragment fragment, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiChoose, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getContext(), title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiChoose), requestCode);
    }

    private static Intent buildIntent(Context context, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiChoose) {
        Intent intent = new Intent(context, FieldOptionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        // In single mode this value is one option uuid; in multiple mode it is a JSON string list
        // that readIntent parses back.
        intent.putExtra("field_value", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("mode", multiChoose ? MODE_MULTIPLE : MODE_SINGLE);
        return intent;
    }

    /**
     * The bundle's extras are merged after the standard ones and overwrite any with the same key.
     */
    public static void startWithExtra(Activity activity, String title, String fieldId, int fieldType, String fieldValue, String projectId, String issueTypeId, boolean multiChoose, Bundle extra, int requestCode) {
        Intent intent = buildIntent(activity, title, fieldId, fieldType, fieldValue, projectId, issueTypeId, multiChoose);
        intent.putExtras(extra);
        activity.startActivityForResult(intent, requestCode);
    }

    private void readIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mode = intent.getIntExtra("mode", MODE_SINGLE);
        String fieldValue = intent.getStringExtra("field_value");
        // selectedUuids is rebuilt before any check. Multiple mode adds every parsed entry, while
        // single mode adds the raw value as it is, which may be null or empty when nothing was
        // chosen before.
        selectedUuids = new HashSet<>();
        if (mode == MODE_MULTIPLE) {
            selectedUuids.addAll(JsonUtils.parseStringList(fieldValue));
        } else if (mode == MODE_SINGLE) {
            selectedUuids.add(fieldValue);
        }

        fieldId = intent.getStringExtra("field_id");
        projectId = intent.getStringExtra("project_id");
        issueTypeId = intent.getStringExtra("issue_type_id");
        // An empty field id aborts creation with an exception, because both the options query and
        // the required check look the field up by this id.
        if (StringUtils.isEmpty(fieldId)) {
            throw new InvalidParameterException("field id can not be empty!");
        }
    }

    private void initViews() {
        toolbar.setTitle(title);
        recyclerView = findViewById(R.id.text_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.addItemDecoration(
                new DividerDecoration(
                        getActivityContext(),
                        1,
                        1,
                        R.color.common_line_color_e8,
                        getResources().getDimensionPixelSize(R.dimen.common_padding_left),
                        0,
                        0,
                        0
                )
        );

        adapter = new ItemAdapter<>();
        adapter.registerViewType(new OptionItemViewHolder.OptionItemViewHolderFactory(getActivityContext()), optionClickListener, R.layout.text_list_item);
        RecyclerView.ItemAnimator animator = new ItemAnimator();
        animator.setChangeDuration(300L);
        animator.setMoveDuration(300L);
        recyclerView.setItemAnimator(animator);

        recyclerView.setAdapter(adapter);
    }

    private void loadFieldTypes() {
        FieldRequirementChecker.queryFieldTypes(getRealm(), fieldId, new RealmResultsCallback<FieldType>() {
            @Override
            public void onSuccess(RealmResults<FieldType> results) {
                // The results are kept in a field so resultsListener stays attached to them and
                // onDestroy can reach them.
                fieldTypeResults = results;
                fieldTypeResults.addChangeListener(resultsListener);
                showOptions(fieldTypeResults);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);

        readIntent();

        initViews();

        loadFieldTypes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_options_choose, menu);
        MenuItem item = menu.findItem(R.id.action_finish);
        MenuItem remove = menu.findItem(R.id.action_remove);
        // Single mode hides the finish item because a tap already returns the choice; remove is
        // shown in both modes.
        if (mode == MODE_SINGLE) {
            item.setVisible(false);
            remove.setVisible(true);
        } else if (mode == MODE_MULTIPLE) {
            item.setVisible(true);
            remove.setVisible(true);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (fieldTypeResults != null) {
            fieldTypeResults.removeChangeListener(resultsListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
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

    private void finishWithResult(boolean remove) {
        // The required check runs first, so a required field can be neither removed nor saved with
        // nothing selected. A removal returns "" as field_value.
        boolean required = FieldRequirementChecker.isFieldRequired(getRealm(), fieldId, projectId, issueTypeId);
        // 使用<必须填写>的校验
        if (remove && required) {
            ToastUtils.show(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = getIntent();
        String fieldValue = "";
        if (!remove) {
            // 使用<必须填写>的校验
            if (required && StringUtils.isEmpty(selectedUuids)) {
                ToastUtils.show(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
                return;
            }

            if (mode == MODE_SINGLE) {
                // toArray into a one-slot array yields the set's only element. If the set is
                // empty, slot 0 is set to null, so null is returned.
                fieldValue = selectedUuids.toArray(new String[1])[0];
            } else if (mode == MODE_MULTIPLE) {
                // The JSON list follows HashSet iteration order, not the order of the options on
                // screen.
                fieldValue = JsonUtils.toJson(new ArrayList<>(selectedUuids));
            }
        }

        // The result goes on the launching intent, so its original extras come back along with the
        // new field_value.
        intent.putExtra("field_value", fieldValue);
        setResult(RESULT_OK, intent);
        finish();
    }


    private ItemClickListener<FieldOptionsActivity.OptionItem> optionClickListener =
            new ItemClickListener<OptionItem>() {
                @Override
                public void onItemClick(ItemViewHolder<FieldOptionsActivity.OptionItem> holder, int position) {
                    FieldOption item = holder.getItem().item;
                    // Single mode keeps exactly one uuid and returns immediately. Multiple mode
                    // toggles the tapped uuid: with {a}, a tap on b gives {a, b}, and a second tap
                    // on b gives {a} again.
                    if (mode == MODE_SINGLE) {
                        selectedUuids.clear();
                        selectedUuids.add(item.getUuid());
                        finishWithResult(false);
                    } else if (mode == MODE_MULTIPLE) {
                        if (selectedUuids.contains(item.getUuid())) {
                            selectedUuids.remove(item.getUuid());
                        } else {
                            selectedUuids.add(item.getUuid());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            };

    /**
     * Renders again whenever the queried FieldType results change, so the list follows later edits
     * to the field's options.
     */
    private RealmChangeListener<RealmResults<FieldType>> resultsListener = new RealmChangeListener<RealmResults<FieldType>>() {
        @Override
        public void onChange(RealmResults<FieldType> element) {
            showOptions(element);
        }
    };

    /**
     * Only the first FieldType is used. Empty results, or an empty option list, leave the
     * adapter's current items untouched.
     */
    private void showOptions(RealmResults<FieldType> results) {
        if (StringUtils.isNotEmpty(results)) {
            FieldType fieldType = results.get(0);
            if (StringUtils.isNotEmpty(fieldType.getOptions())) {
                List<OptionItem> items = new ArrayList<>(fieldType.getOptions().size());
                for (FieldOption option : fieldType.getOptions()) {
                    items.add(new OptionItem(option));
                }
                adapter.replaceItems(items);
            }
        }
    }

    /**
     * Wraps one FieldOption. getLayoutId returns the same layout that initViews registered for the
     * click listener.
     */
    public class OptionItem extends ItemModel<FieldOption> {

        public OptionItem(FieldOption item) {
            super(item);
        }

        @Override
        public int getLayoutId() {
            return R.layout.text_list_item;
        }
    }

    public static class OptionItemViewHolder extends ItemViewHolder<OptionItem> {
        ImageView mTextSelectIcon;
        TextView mTextContent;

        /**
         * ButterKnife fills mTextSelectIcon and mTextContent from the row before bind uses them.
         */
        public OptionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(OptionItem item) {
            super.bind(item);
            FieldOption option = item.item;
            mTextContent.setText(option.getValue());
            if (selectedUuids.contains(option.getUuid())) {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mTextSelectIcon.setVisibility(View.VISIBLE);
            } else {
                mTextContent.setTextColor(ColorUtils.getColor(R.color.title_text_color));
                mTextSelectIcon.setVisibility(View.GONE);
            }
        }

        public static class OptionItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {

            private final LayoutInflater inflater;

            public OptionItemViewHolderFactory(Context context) {
                inflater = LayoutInflater.from(context);
            }

            @Override
            public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(viewType, parent, false);
                return new OptionItemViewHolder(view);
            }
        }
    }
}
