/*
 * Shows each project component as a list row with its name and, on tap, opens the screen that
 * matches it. The click handler first computes a default object id, then checks the component's
 * type, and only when that is not 4 falls through to a switch on the template id.
 * onCreateViewHolder inflates the row, and the holder fills its view fields through ButterKnife.
 */
package ai.ones.android.ones.project.components.item;

import ai.ones.android.ones.models.Component;
import ai.ones.android.ones.project.components.ProjectComponentsActivity;
import ai.ones.android.ones.project.info.ProjectInfoActivity;
import ai.ones.android.ones.project.report.list.ReportListActivity;
import ai.ones.android.ones.project.sprint.ProjectGoingSprintsActivity;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

public class ComponentBinder extends ItemViewBinder<Component, ComponentBinder.ComponentViewHolder> {

    @Override
    protected void onBindViewHolder(ComponentViewHolder holder, final Component component) {
        holder.componentName.setText(component.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty when the component has no objects list or the list is empty;
                // otherwise it is the uuid of the first object, so objects [A, B] give A's uuid.
                String defaultObjectId = "";
                if (component.realmGet$objects() != null && component.realmGet$objects().size() > 0) {
                    defaultObjectId = component.realmGet$objects().get(0).getUuid();
                }
                // The type is checked before the template, so a type-4 component opens the task
                // list whatever its template id is, and the switch below is skipped.
                if (component.getType() == 4) {
                    TaskListActivityV2.startFromComponent(view.getContext(), component.getProjectUuid(), component.getUuid(),
                            defaultObjectId, component.getName());
                    return;
                }

                // Open the screen that belongs to the component's template
                switch (component.getTemplateUuid()) {
                    // Template ids not listed here leave the tap with no effect, since the switch
                    // has no default branch.
                    case "com00001":
                    case "com00002":
                    case "com00003":
                    case "com00008":
                    case "com00016":
                    case "com00023":
                        TaskListActivityV2.startFromComponent(view.getContext(), component.getProjectUuid(), component.getUuid(),
                                defaultObjectId, component.getName());
                        break;
                    case "com00007":
                        ProjectGoingSprintsActivity.start(view.getContext(), component.getProjectUuid());
                        break;
                    case "com00009":
                        ProjectInfoActivity.start(view.getContext(), component.getProjectUuid(), component.getName());
                        break;
                    case "com00005":
                        ReportListActivity.start(view.getContext(), component.getProjectUuid());
                        break;
                    case "com00000":
                        ProjectComponentsActivity.start(view.getContext(), component.getProjectUuid(), component.getUuid(), component.getName());
                        break;

                }
            }
        });
    }

    @Override
    protected ComponentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View root = inflater.inflate(R.layout.component_item, parent, false);
        return new ComponentViewHolder(root);
    }

    /**
     * The view fields are package-private so the generated
     * ComponentBinder$ComponentViewHolder_ViewBinding can assign them; they are filled when
     * ButterKnife.bind runs in the constructor.
     */
    static class ComponentViewHolder extends RecyclerView.ViewHolder {
        TextView componentName;
        View divider;


        ComponentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
