/*
 * Lists a sprint's statuses so the user can pick one and return its uuid to the calling activity.
 * startForResult launches it with the sprint uuid. onCreate reads that uuid, and the presenter
 * then loads the statuses into showSprintStatus, which builds the adapter and item binder once. A
 * row click puts that status's uuid into the result and finishes.
 */
package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.project.sprint.status.item.SprintStatusSelectItemBinder;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SprintStatusSelectActivity extends BWBaseActivity implements SprintStatusView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rv_status)
    RecyclerView mRecyclerView;

    private SprintStatusPresenter presenter;
    private MultiTypeAdapter adapter;
    private SprintStatusSelectItemBinder itemBinder;


    private String sprintUuid;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_status_layout);
        ButterKnife.bind(this);

        // startForResult puts no project_id extra, so projectId is null here and the presenter is
        // built with null.
        sprintUuid = getIntent().getStringExtra("sprinnt_uuid");
        projectId = getIntent().getStringExtra("project_id");

        checkForUpdate();
    }

    private void checkForUpdate() {
        mToolbar.setTitle(R.string.next_spring_status_title);

        presenter = new SprintStatusPresenterImpl(getRealm(), sprintUuid, projectId);
        presenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);
        presenter.loadSprintStatus(sprintUuid);
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's tag is cast to SprintStatus, so each row must carry its status as its tag;
            // any other tag type throws ClassCastException.
            SprintStatus status = (SprintStatus) v.getTag();

            // The result reuses the launch intent, so it returns the sprinnt_uuid extra along with
            // the chosen status uuid.
            Intent intent = getIntent();
            intent.putExtra("sprinnt_status_uuid", status.getStatusUuId());

            setResult(RESULT_OK,intent);
            finish();


        }
    };

    public static void startForResult(Activity activity, String sprintUuid, final int requestCode) {
        Intent intent = new Intent(activity, SprintStatusSelectActivity.class);
        intent.putExtra("sprinnt_uuid", sprintUuid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Range updates are dropped until the adapter exists.
     */
    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showSprintStatus(List<SprintStatus> sprintStatusList) {
        // Adapter and binder are made on the first delivery only, so itemBinder is never null at
        // the setSelectedStatusUuid call below, which runs on every delivery.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(sprintStatusList);
            itemBinder = new SprintStatusSelectItemBinder("", itemClickListener);
            adapter.register(SprintStatus.class, itemBinder);
            mRecyclerView.setAdapter(adapter);
        }

        itemBinder.setSelectedStatusUuid("");

    }
}
