/*
 * Lets the user build a list of tasks to relate and pick a link type, then returns both to the
 * caller as the activity result. Tasks arrive one at a time from SearchActivity under request
 * 0X111. Each is added to the front of selectedTasks unless an entry with the same uuid is already
 * there. The link type starts as TaskLinkTypeLoader's default and can be replaced through
 * TaskLinkTypeSelectActivity under request 0X1112. Long-pressing a row opens a menu whose only
 * visible action removes that row after confirmation. After every list change the adapter is
 * refreshed and createInstallPermissionDialog sets visibility and enablement from the list size.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.dialog.MenuDialog;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.helper.TaskLinkTypeLoader;
import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.SearchTask;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.task.SearchActivity;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RelatedTaskSelectActivity extends BWBaseActivity {

  RecyclerView mRecycleView;
  View mConfirmView;
  ImageView mIvConfirm;
  TextView mTvConfirm;
  CardView taskListLayout;
  TextView taskLinkTypeNameView;
  private MultiTypeAdapter adapter;
  /**
   * The adapter reads this list directly, so edits show only after notifyDataSetChanged. The same
   * list is returned as the result on confirm.
   */
  private List<SearchTask> selectedTasks = new ArrayList<>();
  /**
   * Null until the default link type loads or the user picks one. Both the link-type click handler
   * and confirm read it.
   */
  private TaskLinkItem taskLinkItem = null;
  private MenuDialog menuDialog;
  private TextView deleteView;
  private View moveView;
  /**
   * Written by the long-click listener just before the menu opens and read by the menu's remove
   * action, so it names the row last long-pressed.
   */
  private SearchTask selectedTask = null;
  private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
      // The row's tag is the SearchTask set in onBindViewHolder, so this cast holds for every row
      // bound by taskItemBinder.
      SearchTask task = (SearchTask) v.getTag();
      selectedTask = task;
      menuDialog.show();
      // Returning true consumes the long press, so no click follows it.
      return true;
    }
  };
  /**
   * One binder is shared by every row, and each gets the same long-click listener.
   */
  RelatedTaskItemBinder taskItemBinder = new RelatedTaskItemBinder(getRealm(), longClickListener);

  /**
   * Builds the long-press menu once: the dialog layout's delete item is relabelled as remove, and
   * its move item is hidden. It must run before any row can be long-pressed, because the listener
   * calls menuDialog.show().
   */
  private void checkForUpdate() {
    View view = getLayoutInflater().inflate(R.layout.dialog_task_dialog, null);
    deleteView = (TextView) view.findViewById(R.id.dialog_task_delete_tv);
    deleteView.setText(R.string.remove_related_task);
    // throttleFirst lets through only the first event in each 500 ms window, so a double tap opens
    // one confirmation rather than two.
    com.jakewharton.rxbinding.view.RxView.clicks(deleteView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        menuDialog.dismiss();
        // Acts on selectedTask as it was captured by the long press that opened this menu.
        confirmDelete(selectedTask);
      }
    });
    moveView = view.findViewById(R.id.dialog_task_move);
    moveView.setVisibility(View.GONE);
    menuDialog = new MenuDialog(this, view, 16);
  }

  /**
   * Besides the toolbar, this sets up the list, both click targets and the initial empty state,
   * then starts loading the default link type. The bound view fields must already be set, which
   * onCreate ensures by binding first.
   */
  private void initToolbar() {
    toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
    toolbar.setTitle(R.string.select_related_task_title);
    mRecycleView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    mRecycleView.setHasFixedSize(true);
    mRecycleView.addItemDecoration(
        new DividerDecoration(getActivityContext(), TypedValue.COMPLEX_UNIT_DIP, 1, R.color.common_line_color));
    mRecycleView.setNestedScrollingEnabled(false);
    adapter = new MultiTypeAdapter(selectedTasks);
    adapter.register(SearchTask.class, taskItemBinder);
    mRecycleView.setAdapter(adapter);
    findViewById(R.id.ll_tasklinktypeselect).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The current selection is sent as uuid followed directly by link type; for example uuid
        // "u1" with type "2" is sent as "u12". With none loaded yet, the picker opens with none.
        if (taskLinkItem != null) {
          bundle.putString("task_link_type", taskLinkItem.getUuid() + taskLinkItem.getLinkType());
        }
        // The chosen type comes back in onActivityResult under request 0X1112.
        TaskLinkTypeSelectActivity.start((Activity) getActivityContext(), bundle, 0X1112);
      }
    });
    findViewById(R.id.ll_addRelatedTaskView).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The picked task comes back in onActivityResult under request 0X111.
        SearchActivity.startForResult((Activity) getActivityContext(), "related_task", "", 0X111);
      }
    });
    // The list is still empty here, so the list card starts hidden and confirm starts disabled.
    createInstallPermissionDialog();
    // On failure nothing happens: taskLinkItem stays null and the label keeps its layout text.
    TaskLinkTypeLoader.loadDefaultLinkType(new ActionCallback<TaskLinkItem>() {
      @Override
      public void onFailure() {

      }

      @Override
      public void onSuccess(TaskLinkItem result) {
        showDefaultTaskLinkTypeItem(result);
      }
    });
  }

  /**
   * Derives visibility and enablement from the list size alone. Zero tasks hide the card and
   * disable the confirm row, its icon and its text; one or more show and enable them. Call it
   * after every change to selectedTasks.
   */
  private void createInstallPermissionDialog() {
    boolean visiable = selectedTasks.size() > 0;
    taskListLayout.setVisibility(visiable ? View.VISIBLE : View.GONE);
    mConfirmView.setEnabled(visiable);
    mTvConfirm.setEnabled(visiable);
    mIvConfirm.setEnabled(visiable);
  }

  /**
   * bundle may be null, in which case the intent carries no extras. The result reaches the
   * caller's onActivityResult under requestCode.
   */
  public static void start(Activity from, Bundle bundle, int requestCode) {
    Intent intent = new Intent(from, RelatedTaskSelectActivity.class);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    from.startActivityForResult(intent, requestCode);
  }

  public void addRelatedTask(SearchTask searchTask) {
    // The duplicate check runs on the io scheduler. Only the insert and the refresh happen on the
    // main thread.
    Observable.just(searchTask).flatMap(new Func1<SearchTask, Observable<Boolean>>() {
      @Override public Observable<Boolean> call(SearchTask task) {
        boolean isExist = false;
        for (SearchTask item : selectedTasks) {
          // Duplicates are judged by uuid alone, so picking the same task again leaves the list
          // unchanged.
          if (item.getUuid().equals(task.getUuid())) {
            isExist = true;
          }
        }
        return Observable.just(isExist);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable throwable) {

      }

      @Override public void onNext(Boolean aBoolean) {
        // A new task goes to index 0, so the latest pick is listed first. The refresh below runs
        // even for a duplicate.
        if (!aBoolean) {
          selectedTasks.add(0, searchTask);
        }
        adapter.notifyDataSetChanged();
        createInstallPermissionDialog();
      }
    });
  }

  public void deleteRelatedTask(SearchTask searchTask) {
    Observable.just(searchTask).flatMap(new Func1<SearchTask, Observable<Boolean>>() {
      @Override public Observable<Boolean> call(SearchTask task) {
        // Removes every entry with a matching uuid through the iterator. Removing inside a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<SearchTask> iterator = selectedTasks.iterator();
        while (iterator.hasNext()) {
          SearchTask item = iterator.next();
          if (item.getUuid().equals(task.getUuid())) {
            iterator.remove();
          }
        }
        // Always emits true, so onNext refreshes every time.
        return Observable.just(true);
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable throwable) {

      }

      @Override public void onNext(Boolean aBoolean) {
        adapter.notifyDataSetChanged();
        createInstallPermissionDialog();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored and the selection stays as it was.
    if (resultCode != RESULT_OK) return;
    if (requestCode == 0X111) {
      SearchTask task = (SearchTask) data.getSerializableExtra("search_task");
      addRelatedTask(task);
    } else if (requestCode == 0X1112) {
      TaskLinkItem item = (TaskLinkItem) data.getSerializableExtra("select_task_type");
      showDefaultTaskLinkTypeItem(item);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_related_task_select);
    // Views must be bound before checkForUpdate and initToolbar, since both use bound fields.
    ButterKnife.bind(this);
    checkForUpdate();
    initToolbar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * The binding class wires this to the confirm view. Any other id falls through and does nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.confirm:
        Intent intent = getIntent();
        // Extras are added to the activity's own launch intent, so the caller also gets back any
        // extras it sent. taskLinkItem is still null here if no type was ever loaded or picked.
        intent.putExtra("search_task_list", (Serializable) selectedTasks);
        intent.putExtra("select_task_type", taskLinkItem);
        setResult(RESULT_OK, intent);
        finish();
        break;
    }
  }

  public void showDefaultTaskLinkTypeItem(TaskLinkItem item) {
    this.taskLinkItem = item;
    // Both the default load and a returned pick end here, so the label shows the type that confirm
    // will return.
    taskLinkTypeNameView.setText(item.getLinkTypeName());
  }

  /**
   * Deletion happens only from the positive button; cancel just closes the dialog.
   */
  private void confirmDelete(final SearchTask task) {
    new AlertDialog.Builder(getActivityContext()).setTitle(R.string.project_delete_warning_title)
            .setMessage(getString(R.string.remove_related_task_confirm_tips, task.getSummary()))
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                deleteRelatedTask(task);
              }
            })
            .setNegativeButton(R.string.cancel, null)
            .create().show();
  }

  /**
   * Fills one row from a SearchTask, looking up its status and issue type in the Realm given at
   * construction.
   */
  public class RelatedTaskItemBinder extends ItemViewBinder<SearchTask, RelatedTaskItemViewHolder> {

    private Realm realm;
    private View.OnLongClickListener longClickListener;

    public RelatedTaskItemBinder(Realm realm, View.OnLongClickListener longClickListener) {
      this.realm = realm;
      this.longClickListener = longClickListener;
    }

    @Override
    protected RelatedTaskItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.activity_task_list_item, parent, false);
      return new RelatedTaskItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RelatedTaskItemViewHolder holder, SearchTask searchTask) {
      // The row layout is shared with other lists; its header and divider are hidden here.
      holder.mLlHeader.setVisibility(View.GONE);
      holder.mDivider.setVisibility(View.GONE);
      holder.mTvTaskName.setText(searchTask.getSummary());
      String assignee = UserRepository.getUserName(searchTask.getAssign());
      holder.mTvAssign.setText(assignee);
      TaskStatus status = TaskStatusQueries.getTaskStatus(realm, searchTask.getStatusUuid());
      holder.mTvStatus.setText(TaskStatus.getName(holder.itemView.getContext(), status));
      holder.mTvStatus.setTextColor(
          holder.itemView.getContext().getResources().getColor(TaskStatus.getCategoryColor(status)));
      holder.mTvStatus.setBackgroundResource(TaskStatus.getCategoryBg(status));
      // When no issue type is found, the icon is cleared.
      IssueType _issueType = IssueTypeQuery.getIssueType(realm, searchTask.getIssueTypeUuid(), false);
      if (_issueType != null) {
        holder.mIssueTypeIcon.setImageResource(IssueType.getIssueTypeImageRes(_issueType));
      } else {
        holder.mIssueTypeIcon.setImageResource(0);
      }
      // The tag carries the task to the long-click listener, which reads it back to know which row
      // was pressed.
      holder.itemView.setTag(searchTask);
      holder.itemView.setOnLongClickListener(longClickListener);
    }
  }

  /**
   * Fields are filled from the row view by ButterKnife.bind in the constructor.
   */
  class RelatedTaskItemViewHolder extends RecyclerView.ViewHolder {
    TextView mTvTaskName;
    TextView mTvStatus;
    TextView mTvAssign;
    TextView mTvHeaderTitle;
    ImageView mIssueTypeIcon;
    LinearLayout mLlHeader;
    ProgressBar mPbSync;
    View mDivider;
    RelativeLayout mRlTask;

    public RelatedTaskItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
