/*
 * Shows a task's man-hour fields in a list and lets the user edit some of them. The task id
 * arrives in the fragment arguments; once the view is inflated and bound, initViews builds the
 * presenter and the list, then loadFields asks the presenter for the fields, which come back
 * through showFields. Tapping an editable field of a numeric type opens EditingTextActivity, and
 * an OK result is handed to the presenter in onActivityResult. onDestroyView releases the view
 * bindings and the presenter.
 */
package ai.ones.android.ones.task.manhour_info;

import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.field.FieldTypeViewBinder;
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.security.InvalidParameterException;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ManHourInfoFragment extends BaseFragment implements ManHourInfoView {

    /**
     * Set in onCreateView; stays null if the view was never created, hence the check in
     * onDestroyView.
     */
    private Unbinder unbinder;

    private String taskId;

    RecyclerView fieldsListView;

    private MultiTypeAdapter adapter;

    private ManHourInfoPresenter presenter;

    /**
     * Stores the task id under the task_id argument key, which initViews reads back and requires
     * to be non-empty.
     */
    public static ManHourInfoFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString("task_id", taskId);
        ManHourInfoFragment fragment = new ManHourInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The clicked row's tag is cast to FieldType, so the row binder must tag each row with its
     * field; fields the presenter reports as not editable are ignored.
     */
    private View.OnClickListener itemClickListener = v -> {
        FieldType fieldType = (FieldType) v.getTag();

        if (!presenter.isFieldEditable(fieldType)) {
            return;
        }
        // The display value is computed before the type check and is passed to the editor together
        // with the task's project and issue-type uuids taken from the presenter.
        String fieldValue = FieldTypeMapping.getDisplayCalculatedValue(fieldType);
        int fieldTypeValue = fieldType.getType();

        // Only these field types open the numeric editor
        if (fieldTypeValue == 3 || fieldTypeValue == 4) {
            EditingTextActivity.startForNumberInput(this,
                    fieldType.getName(), fieldType.getUuid(), fieldType.getType(),
                    fieldValue, true, presenter.getTask().getProjectUUID(), presenter.getTask().getIssueTypeUuid(), true,
                    15);
        }
    };

    /**
     * Must run after ButterKnife has bound fieldsListView and before loadFields, because it reads
     * taskId and creates the presenter that loadFields uses; a missing or empty task id throws
     * InvalidParameterException.
     */
    private void initViews() {
        taskId = getArguments().getString("task_id");
        if (StringUtils.isEmpty(taskId)) {
            throw new InvalidParameterException("please specific  the task id");
        }
        presenter = new ManHourInfoPresenterImpl();
        presenter.attachView(this);
        adapter = new MultiTypeAdapter();
        adapter.register(FieldType.class, new FieldTypeViewBinder(itemClickListener));

        fieldsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the whole-list refresh in showFields redraws rows without change
        // animations.
        fieldsListView.setItemAnimator(null);
        fieldsListView.addItemDecoration(new DividerDecoration(getContext(), LinearLayoutManager.VERTICAL, 1, R.color.common_line_color));
        fieldsListView.setAdapter(adapter);
    }

    private void loadFields() {
        presenter.loadFields(taskId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both checks cover the case where the view or the presenter was never set up; unbinding
        // nulls fieldsListView.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showFields(List<FieldType> fields) {
        // Replaces the whole item list and redraws every row; no per-item diff is done.
        adapter.setItems(fields);
        adapter.notifyDataSetChanged();
    }

    public void reloadFields() {
        loadFields();
    }

    @Override
    public void showFieldValueIsRequiredMessage() {
        ToastUtils.showToast(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_manhour_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadFields();
    }

    @Override
    public View getContentView() {
        return getView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor changes nothing. Any OK result is read as a field edit, since the
        // request code is not checked, and a missing field_type extra reaches the presenter as -1.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String fieldValue = data.getStringExtra("field_value");
        String fieldUUID = data.getStringExtra("field_id");
        int fieldType = data.getIntExtra("field_type", -1);

        presenter.updateFieldValue(taskId, fieldUUID, fieldType, fieldValue);
    }
}
