/*
 * Shows the options of one field, loaded from Realm, as a list and lets the user pick one (mode 1)
 * or several (mode 2), then returns the choice to the caller as the "field_value" extra with
 * RESULT_OK. onCreate reads the launch extras into fields and the static selectedValues set,
 * builds the list, then queries the field types. The Realm change listener re-renders the options
 * whenever that data changes. Row holders read selectedValues to highlight picks, so the set must
 * be filled before any row binds.
 */
package ai.ones.android.ones.project.sprint.field.edit;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.db.ProjectFieldUtils;
import ai.ones.android.ones.data.RealmResultsCallback;
import ai.ones.android.ones.models.sprint.SprintFieldOption;
import ai.ones.android.ones.models.sprint.SprintFieldType;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SprintFieldOptionsActivity extends BWBaseActivity {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;

    private String title;
    /**
     * Option uuids currently chosen. It is static so the static nested OptionItemViewHolder can
     * read it while binding, which means every instance of this activity shares it.
     */
    private static Set<String> selectedValues;
    private String fieldId;
    private String projectId;
    private String issueTypeId;
    /**
     * Chooses the requirement check in finishWithResult: "SPRINT_FIELD" uses ProjectFieldUtils,
     * and any other value uses FieldRequirementChecker with issueTypeId.
     */
    private String fieldTypeFrom = "COMMON_FIELD";
    /**
     * 1 is single choice and 2 is multi choice; initToolbar reads it from the "mode" extra, which
     * buildIntent derives from isMulti.
     */
    private int mode = 1;
    /**
     * Kept so onDestroy can detach resultsListener from the same results object it was added to.
     */
    private RealmResults<SprintFieldType> fieldTypeResults;


    private RealmChangeListener<RealmResults<SprintFieldType>> resultsListener = new RealmChangeListener<RealmResults<SprintFieldType>>() {
        @Override
        public void onChange(RealmResults<SprintFieldType> realmResults) {
            showOptions(realmResults);
        }
    };

    /**
     * In mode 1 a tap replaces the selection with the tapped uuid and finishes at once. In mode 2
     * it toggles that uuid and redraws every row so the highlights match the set; the result is
     * only returned through the finish menu item.
     */
    private ItemClickListener itemClickListener = new ItemClickListener<OptionItem>() {

        @Override
        public void onItemClick(ItemViewHolder<OptionItem> baseViewHolder, int position) {
            SprintFieldOption baseModel = baseViewHolder.getItem().model;
            if (mode == 1) {
                selectedValues.clear();
                selectedValues.add(baseModel.getUuid());
                finishWithResult(false);
            } else if (mode == 2) {
                if (selectedValues.contains(baseModel.getUuid())) {
                    selectedValues.remove(baseModel.getUuid());
                } else {
                    selectedValues.add(baseModel.getUuid());
                }
                adapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Must run before the list is built and queried, because it sets title, fieldId and mode and
     * creates selectedValues.
     */
    private void initToolbar() {

        Intent intent = getIntent();


        title = intent.getStringExtra("title");
        mode = intent.getIntExtra("mode", 1);

        String fieldValue = intent.getStringExtra("field_value");

        // Each launch starts from a new set, so no selection carries over from an earlier instance
        // through the static field.
        selectedValues = new HashSet<String>();

        // In mode 2 the old value is a JSON list of uuids, so ["a","b"] becomes the set {a, b}; in
        // mode 1 it is taken as a single uuid and added unchanged.
        if (mode == 2) {
            selectedValues.addAll(JsonUtils.toList(fieldValue));
        } else if (mode == 1) {
            selectedValues.add(fieldValue);
        }

        fieldId = intent.getStringExtra("field_id");
        projectId = intent.getStringExtra("project_id");

        issueTypeId = intent.getStringExtra("issue_type_id");

        if (getIntent().getStringExtra("field_type_from") != null) {
            fieldTypeFrom = getIntent().getStringExtra("field_type_from");

        }
        // Throws only after all extras are read; fieldId drives both the Realm query and the
        // requirement checks.
        if (StringUtils.isEmpty(fieldId)) {
            throw new InvalidParameterException("field id can not be empty!");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_options_choose, menu);

        MenuItem confirmMenuItem = menu.findItem(R.id.action_finish);

        MenuItem removeMenuItem = menu.findItem(R.id.action_remove);

        // Single choice hides confirm because a tap already finishes; remove is shown in both
        // modes.
        if (mode == 1) {
            confirmMenuItem.setVisible(false);
            removeMenuItem.setVisible(true);
        } else if (mode == 2) {
            confirmMenuItem.setVisible(true);
            removeMenuItem.setVisible(true);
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


    /**
     * Both known actions finish through finishWithResult, and every item, known or not, still
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_finish: {

                finishWithResult(false);
                break;
            }
            case R.id.action_remove: {
                finishWithResult(true);
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Puts the choice on the launching intent and finishes. With remove the value is an empty
     * string, but a required field is refused with a toast. Otherwise a required field with an
     * empty selection is refused too. In mode 2 a selection {x, y} becomes a JSON array whose
     * order follows HashSet iteration, not tap order.
     */
    private void finishWithResult(boolean remove) {

        // The requirement is looked up on every call, not cached, so it reflects the current Realm
        // data.
        boolean required = fieldTypeFrom.equals("SPRINT_FIELD") ? ProjectFieldUtils.isFieldRequired(getRealm(), fieldId, projectId) : FieldRequirementChecker.isFieldRequired(getRealm(), fieldId, projectId, issueTypeId);

        if (remove && required) {
            ToastUtils.show(R.string.alert_msg_field_value_is_required, 0);
            return;
        }

        Intent intent = getIntent();
        String fieldValue = "";
        if (!remove) {
            if (required && StringUtils.isEmpty(selectedValues)) {
                ToastUtils.show(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
            if (mode == 1) {
                // toArray with a one-slot array returns the single uuid, so {"u1"} yields "u1".
                // For an empty set, the Collection contract writes null into that slot, so the
                // value becomes null.
                fieldValue = selectedValues.toArray(new String[1])[0];
            } else if (mode == 2) {
                fieldValue = JsonUtils.toJson(new ArrayList<String>(selectedValues));
            }
        }
        // Reuses getIntent(), so the result also carries back the other launch extras such as
        // "field_id" and "title".
        intent.putExtra("field_value", fieldValue);

        setResult(RESULT_OK, intent);

        finish();
    }


    /**
     * Builds the list UI. The factory inflates whatever viewType it receives, so the id registered
     * here must be a layout id, and it matches OptionItem.getLayoutId.
     */
    private void createInstallPermissionDialog() {

        toolbar.setTitle(title);


        recyclerView = findViewById(R.id.text_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivityContext()));

        DividerDecoration itemDecoration = new DividerDecoration(this.getActivityContext(), 1, 1, R.color.common_line_color_e8, getResources().getDimensionPixelSize(R.dimen.common_padding_left), 0, 0, 0);

        recyclerView.addItemDecoration(itemDecoration);

        // The adapter must exist before createPermissionDialog runs, because showOptions calls
        // adapter.replaceItems.
        adapter = new ItemAdapter();

        adapter.registerViewType(new OptionItemViewHolder.OptionItemViewHolderFactory(this.getActivityContext()), itemClickListener, R.layout.text_list_item);

        ItemAnimator itemAnimator = new ItemAnimator();

        itemAnimator.setChangeDuration(300L);

        itemAnimator.setMoveDuration(300L);

        recyclerView.setItemAnimator(itemAnimator);

        recyclerView.setAdapter(adapter);

    }

    /**
     * Queries the field types for fieldId. On results it keeps them, attaches the listener and
     * renders once right away. onError does nothing, so the list stays empty.
     */
    private void createPermissionDialog() {

        ProjectFieldUtils.getFieldTypes(getRealm(), fieldId, new RealmResultsCallback<SprintFieldType>() {
            @Override
            public void onResults(RealmResults<SprintFieldType> results) {

                fieldTypeResults = results;

                fieldTypeResults.addChangeListener(resultsListener);

                showOptions(fieldTypeResults);


            }

            @Override
            public void onError() {

            }
        });


    }

    /**
     * Only the first SprintFieldType is used. If the results are empty, or that type has no
     * options, the adapter keeps its current items. Each option is wrapped in an OptionItem in its
     * stored order.
     */
    private void showOptions(RealmResults<SprintFieldType> realmResults) {
        if (!StringUtils.isNotEmpty(realmResults)) {
            return;
        }

        SprintFieldType fieldType = realmResults.get(0);

        if (StringUtils.isNotEmpty(fieldType.getOptions())) {
            List<ItemModel> options = new ArrayList<ItemModel>(fieldType.getOptions().size());

            for (SprintFieldOption option : fieldType.getOptions()) {
                options.add(new OptionItem(option));
            }

            adapter.replaceItems(options);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);

        initToolbar();

        // Order matters: extras first, then the UI with its adapter, then the query that fills the
        // adapter.
        createInstallPermissionDialog();

        createPermissionDialog();

    }

    /**
     * Passes null for fieldTypeFrom, so initToolbar keeps the "COMMON_FIELD" default.
     */
    public static void start(Fragment fragment, String title, String fieldId, int mode, String oldValue, String projectId, boolean isMulti, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getContext(), title, fieldId, mode, null, oldValue, projectId, isMulti), requestCode);
    }

    public static void start(Activity activity, String title, String fieldId, int mode, String fieldTypeFrom, String oldValue, String projectId, boolean isMulti, int requestCode) {

        activity.startActivityForResult(buildIntent(activity, title, fieldId, mode, fieldTypeFrom, oldValue, projectId, isMulti), requestCode);
    }


    /**
     * The mode argument is stored as "field_type", while the "mode" extra comes from isMulti: true
     * gives 2 and false gives 1. No "issue_type_id" extra is set here.
     */
    private static Intent buildIntent(Context context, String title, String fieldId, int mode, String fieldTypeFrom, String oldValue, String projectId, boolean isMulti) {
        Intent intent = new Intent(context, SprintFieldOptionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", mode);
        intent.putExtra("field_type_from", fieldTypeFrom);
        intent.putExtra("field_value", oldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("mode", isMulti ? 2 : 1);
        return intent;
    }


    /**
     * Wraps one SprintFieldOption so ItemAdapter can show it with the text_list_item layout.
     */
    public class OptionItem extends ItemModel<SprintFieldOption> {

        public OptionItem(SprintFieldOption issueFieldOption) {
            super(issueFieldOption);
        }

        @Override
        public int getLayoutId() {
            return R.layout.text_list_item;
        }

    }

    /**
     * Static, so it reaches the selection only through the static selectedValues field.
     */
    public static class OptionItemViewHolder extends ItemViewHolder<OptionItem> {
        @BindView(R.id.text_select_icon)
        ImageView mTextSelectIcon;
        @BindView(R.id.text_content)
        TextView mTextContent;

        public OptionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBindItem(OptionItem item) {
            super.onBindItem(item);
            SprintFieldOption option = item.model;


            mTextContent.setText(option.getValue());

            // Both branches set the color and the icon, because recycled holders may still show an
            // earlier row's state.
            if (selectedValues.contains(option.getUuid())) {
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
                this.inflater = LayoutInflater.from(context);
            }

            @Override
            public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
                View itemView = inflater.inflate(viewType, parent, false);
                return new OptionItemViewHolder(itemView);
            }
        }
    }

}
