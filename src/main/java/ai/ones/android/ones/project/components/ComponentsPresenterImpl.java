package ai.ones.android.ones.project.components;

import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.models.Component;

import android.text.TextUtils;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored components of a project (kept up to date by the team sync) whose parent is the given
 * component, or none for the top level, in their sort order. The shown list follows changes in
 * Realm; a created task is offered in a snack bar.
 */
public class ComponentsPresenterImpl implements ComponentsPresenter {

    private final Realm realm;
    private ComponentsView view;
    private RealmResults<Component> results;
    private String parentId;
    private final List<Component> components = new ArrayList<>();

    private final RealmChangeListener<RealmResults<Component>> changeListener = new RealmChangeListener<RealmResults<Component>>() {
        @Override
        public void onChange(RealmResults<Component> element) {
            int oldSize = components.size();
            fill();
            int newSize = components.size();
            view.showComponents(components);
            view.notifyItemRangeChanged(0, Math.min(oldSize, newSize));
            if (newSize > oldSize) {
                view.notifyItemRangeInserted(oldSize, newSize - oldSize);
            } else if (newSize < oldSize) {
                view.notifyItemRangeRemoved(newSize, oldSize - newSize);
            }
        }
    };

    public ComponentsPresenterImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void attachView(ComponentsView view) {
        this.view = view;
        EventBus.get().register(this);
    }

    @Override
    public void loadComponents(String projectId) {
        loadSubComponents(projectId, null);
    }

    @Override
    public void loadSubComponents(String projectId, String componentId) {
        parentId = componentId;
        if (results != null) {
            results.removeChangeListener(changeListener);
        }
        results = realm.where(Component.class).equalTo("projectUuid", projectId).findAllSorted("sortIndex");
        fill();
        results.addChangeListener(changeListener);
        view.showComponents(components);
    }

    private void fill() {
        components.clear();
        for (Component component : results) {
            String parent = component.getParentUuid();
            if (TextUtils.isEmpty(parentId) ? TextUtils.isEmpty(parent) : parentId.equals(parent)) {
                components.add(component);
            }
        }
    }

    @Subscribe
    public void onTaskAdded(TaskAddedEvent event) {
        view.showSnackBar(event.taskUuid);
    }

    @Override
    public void onDestroy() {
        EventBus.get().unregister(this);
        if (results != null) {
            results.removeChangeListener(changeListener);
        }
    }
}
