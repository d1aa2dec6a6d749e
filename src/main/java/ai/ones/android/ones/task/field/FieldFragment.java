/*
 * Shows a task's fields in a list and opens an editor for a tapped field. The field's type code
 * picks both the editor screen and its request code. newInstance stores the task id, and
 * onCreateView inflates and binds the layout. onViewCreated builds the presenter and adapter and
 * then loads, and the presenter answers through showFields. A RESULT_OK result returns
 * field_value, field_id and field_type, which go to presenter.updateFieldValue for the same task.
 */
package ai.ones.android.ones.task.field;

import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.detail.SprintListActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.main.SelectIssueTypeActivity;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.project.list.ProjectListActivity;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.FieldOptionsActivity;
import ai.ones.android.ones.task.ProductModuleOptionsActivity;
import ai.ones.android.ones.task.ProductOptionsActivity;
import ai.ones.android.ones.task.SetDateActivity;
import ai.ones.android.ones.task.SetTimeActivity;
import ai.ones.android.ones.task.status.TaskStatusActivity;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.security.InvalidParameterException;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FieldFragment extends BaseFragment implements FieldValueView {

    private FieldValuePresenter presenter;

    private Unbinder unbinder;

    RecyclerView fieldsListView;
    FieldTypeViewBinder fieldTypeBinder;

    private String taskId;
    private MultiTypeAdapter adapter;

    /**
     * Each row's tag holds its FieldType, set by the binder.
     */
    private View.OnClickListener onFieldClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FieldType type = (FieldType) view.getTag();

            // When ManHourChecker.canEdit returns false, no editor opens.
            if (!ManHourChecker.canEdit(getContext(), presenter.getTask(), getView()))
                return;

            // displayValue is used only by the number editor (types 3 and 4). The others get the
            // raw value, which is null when the field has no value.
            String displayValue = FieldTypeMapping.getDisplayCalculatedValue(type);
            String value = type.getFieldValue() != null ? type.getFieldValue().getValue() : null;

            // Each case uses its own request code. onActivityResult accepts only 12–16 and 21–26,
            // so a new case needs its code added there as well.
            switch (type.getType()) {
                case 2:
                case 15:
                    EditingTextActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), value, -1, true, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), 15);
                    break;
                case 3:
                case 4:
                    EditingTextActivity.startForNumberInput(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), displayValue, true, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), false, 15);
                    break;

                case 1:
                    FieldOptionsActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), value, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), false, 14);
                    break;
                case 16:
                    FieldOptionsActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), value, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), true, 14);
                    break;

                case 44:
                    ProductOptionsActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), value, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), true, 13);
                    break;
                case 46:
                    ProductModuleOptionsActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), value, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), presenter.getProductUuid(), true, 12);
                    break;

                case 5:
                    // An empty value becomes 0. A value that is not a decimal long makes
                    // Long.valueOf throw.
                    SetDateActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), StringUtils.isEmpty(value) ? 0 : Long.valueOf(value), presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), 16);
                    break;
                case 6:
                    SetTimeActivity.start(FieldFragment.this, type.getName(), type.getUuid(), type.getType(), StringUtils.isEmpty(value) ? 0 : Long.valueOf(value), presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), 16);
                    break;

                case 8:
                    // The bundle sends field_type and field_id with the request. onActivityResult
                    // reads the same keys from the returned intent.
                    Bundle bundle = new Bundle();
                    bundle.putInt("field_type", type.getType());
                    bundle.putString("field_id", type.getUuid());
                    MembersActivity.startChooseUser(FieldFragment.this, presenter.getTask().getProjectUUID(), StringUtils.isEmpty(value) ? "" : value, type.getName(), bundle, presenter.getTask().getIssueTypeUuid(), 22);

                    break;
                case 13:

                    // Switch cases share one scope, so this case and the later ones reuse the
                    // bundle variable declared in case 8.
                    bundle = new Bundle();
                    bundle.putInt("field_type", type.getType());
                    bundle.putString("field_id", type.getUuid());

                    bundle.putString("field_value", value);
                    MembersActivity.startSelectMultiUser(FieldFragment.this, type.getName(), bundle, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), 23);
                    break;

                case 9:
                    bundle = new Bundle();
                    bundle.putInt("field_type", type.getType());
                    bundle.putString("field_id", type.getUuid());
                    ProjectListActivity.start(FieldFragment.this, StringUtils.isEmpty(value) ? "" : value, bundle, 24);
                    break;
                case 7:
                    SprintListActivity.start(FieldFragment.this, presenter.getTask().getProjectUUID(), type.getName(), value, type.getUuid(), type.getType(), presenter.getTask().getIssueTypeUuid(), 21);
                    break;

                case 12:

                    bundle = new Bundle();
                    bundle.putInt("field_type", type.getType());
                    bundle.putString("field_id", type.getUuid());
                    // Passes the task's current status uuid rather than the field value.
                    TaskStatusActivity.start(FieldFragment.this, taskId, presenter.getTask().getStatusUuid(), presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), 26, bundle);

                    break;

                case 11:
                    bundle = new Bundle();
                    bundle.putInt("field_type", type.getType());
                    bundle.putString("field_id", type.getUuid());
                    SelectIssueTypeActivity.start(FieldFragment.this, presenter.getTask().getProjectUUID(), value, 25, bundle);
                    break;

                // Any other type code does nothing on a tap.
                default:
                    break;
            }
        }
    };

    /**
     * Throws InvalidParameterException when the arguments carry no "task_id". getArguments itself
     * is null when the fragment was not made through newInstance.
     */
    private void initRecyclerView() {

        taskId = getArguments().getString("task_id");
        if (StringUtils.isEmpty(taskId)) {
            throw new InvalidParameterException("please specific  the task id");
        }

        presenter = new FieldValuePresenterImpl();
        presenter.attachView(this);

        // The product flag is taken from the presenter when the binder is built and refreshed
        // again in showFields.
        fieldTypeBinder = new FieldTypeViewBinder(onFieldClickListener, StringUtils.isNotEmpty(presenter.getProductUuid()));

        adapter = new MultiTypeAdapter();
        adapter.register(FieldType.class, fieldTypeBinder);

        fieldsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, a full notify redraws the rows without change animations.
        fieldsListView.setItemAnimator(null);

        // A vertical divider of thickness 1 in common_line_color between rows.
        DividerDecoration decoration = new DividerDecoration(getContext(), LinearLayout.VERTICAL, 1, R.color.common_line_color);
        fieldsListView.addItemDecoration(decoration);

        fieldsListView.setAdapter(adapter);
    }

    private void loadFields() {
        presenter.loadFields(taskId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when onCreateView did not run. After unbind, fieldsListView is null.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showFieldValueIsRequiredMessage() {
        ToastUtils.show(R.string.alert_msg_field_value_is_required, 0);
    }

    /**
     * The only shown way to set "task_id". Without it, initRecyclerView throws.
     */
    public static FieldFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString("task_id", taskId);
        FieldFragment fragment = new FieldFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_field_value, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void showFields(List<FieldType> fields) {
        // The flag is updated before the items are set, so every row rebinds with the current
        // product state.
        fieldTypeBinder.setProductSelected(StringUtils.isNotEmpty(presenter.getProductUuid()));
        adapter.setItems(fields);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: loadFields calls the presenter that initRecyclerView creates.
        initRecyclerView();
        loadFields();
    }


    /**
     * Reloads for the taskId already read. It needs onViewCreated to have run first, or presenter
     * is still null.
     */
    public void reloadFields() {
        loadFields();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed editor changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;


        switch (requestCode) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // All accepted codes read the same three extras. A missing field_type arrives as
                // -1.
                String value = data.getStringExtra("field_value");
                String id = data.getStringExtra("field_id");
                int type = data.getIntExtra("field_type", -1);
                presenter.updateFieldValue(taskId, id, type, value);
                break;
        }
    }
}
