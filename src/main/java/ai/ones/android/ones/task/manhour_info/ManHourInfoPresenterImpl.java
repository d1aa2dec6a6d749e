package ai.ones.android.ones.task.manhour_info;

import ai.ones.android.ones.App;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.task.field.FieldValuePresenterImpl;
import ai.ones.android.ones.utils.ManHourChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The man-hour fields the task's project and issue type configure, in the order of
 * FieldType.MANHOUR_FIELDS and with their units. Of them the estimated hours (with the permission
 * to assess) and the remaining hours (with the permission to log hours) are edited here; the
 * logged hours, deviation and progress are the server's sums.
 */
public class ManHourInfoPresenterImpl extends FieldValuePresenterImpl implements ManHourInfoPresenter {

    private ManHourInfoView view;

    @Override
    public void attachView(ManHourInfoView view) {
        this.view = view;
        super.attachView(view);
    }

    @Override
    public boolean isFieldEditable(FieldType fieldType) {
        TaskInfo task = getTask();
        if (FieldUUIDMapping.ASSESS_MANHOUR.equals(fieldType.getUuid())) {
            return ManHourChecker.canAssessManHours(realm, task, view.getContentView());
        }
        if (FieldUUIDMapping.REMAINING_ASSESS_MANHOUR.equals(fieldType.getUuid())) {
            return ManHourChecker.canAddManHours(realm, task, view.getContentView());
        }
        return false;
    }

    @Override
    protected List<FieldType> queryFields(TaskInfo task) {
        List<FieldType> fields = new ArrayList<>();
        for (Map.Entry<String, Integer> manHourField : FieldType.MANHOUR_FIELDS.entrySet()) {
            FieldConfig config = FieldRequirementChecker.findFieldConfig(realm, manHourField.getKey(),
                    task.getProjectUUID(), task.getIssueTypeUuid());
            FieldType stored = realm.where(FieldType.class).equalTo("uuid", manHourField.getKey()).findFirst();
            if (config != null && stored != null) {
                FieldType field = realm.copyFromRealm(stored);
                FieldRequirementChecker.applyConfig(field, config);
                field.setUnitTxt(App.getContext().getString(manHourField.getValue()));
                field.setFieldValue(findValue(task, field.getUuid()));
                fields.add(field);
            }
        }
        return fields;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
    }
}
