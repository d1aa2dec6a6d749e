/*
 * Shows one project's fixed fields (name, assignee, planned start and end, status, announcement)
 * and its custom fields, and opens an editor when a field is tapped. onCreate reads the project
 * id, computes edit permission, wires listeners, creates the presenter and asks it to load.
 * showProjectInfo then fills the views and tags each area with its ProjectItem. Taps read that tag
 * and hand the item's key and first alias to an editor. onActivityResult turns the result into a
 * one-property JSON update, and a successful update reloads the screen.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.NetworkResponseEvent;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.detail.DetailViewAndEditActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemTypeMapping;
import ai.ones.android.ones.models.project.item.ProjectItemViewBinder;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.SetDateActivity;
import ai.ones.android.ones.task.SetTimeActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Serves as the presenter's ProjectInfoView and as the click listener for the fixed field areas.
 */
public class ProjectInfoActivity extends BWBaseActivity implements ProjectInfoView, View.OnClickListener {

	/**
	 * Filled by ProjectInfoActivity_ViewBinding when ButterKnife.bind runs in onCreate.
	 */
	CardView projectNameArea;
	TextView projectName;
	ImageView projectNameArrow;
	CardView projectAssignArea;
	SimpleDraweeView projectAssignIcon;
	TextView projectAssignName;
	ImageView assignNameArrowArrow;
	LinearLayout projectStartTimeArea;
	TextView projectStartTime;
	ImageView projectStartTimeArrow;
	LinearLayout projectEndTimeArea;
	TextView projectEndTime;
	ImageView projectEndTimeArrow;
	CardView projectStatusArea;
	TextView projectStatus;
	ImageView projectStatusArrow;
	CardView projectAnnouncementArea;
	TextView projectDesc;
	RecyclerView projectFields;
	TextView emptyProjectFields;

	private ProjectInfoPresenter projectInfoPresenter;

	private MultiTypeAdapter adapter;
	private ProjectItemViewBinder itemBinder;

	private String projectId;
	private String title;
	/**
	 * Edit permission from ManHourChecker; decides which fixed areas are tappable and whether
	 * custom rows are editable.
	 */
	private boolean editable;

	/**
	 * Handles taps on custom field rows: the row's tag is its ProjectItem, and its field type
	 * picks which editor opens.
	 */
	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ProjectItem item = (ProjectItem) view.getTag();
			boolean isCanEmpty = !item.isRequired();
			Bundle extra = new Bundle();
			// onActivityResult reads these two keys back from the result intent, so each editor
			// must return them; only the first alias becomes the property name in the update.
			extra.putString("project_item_key", item.getProjectKey());
			extra.putString("project_item_aliases", item.getAliases().get(0).realmGet$val());
			// Blank values become null, so the date, time and user cases fall back to 0 or an
			// empty selection.
			String value = TextUtils.isEmpty(item.getItemValue()) ? null : item.getItemValue();
			switch (item.getFieldType()) {
				case "text":
					EditingTextActivity.startWithExtra(ProjectInfoActivity.this, item.getName(), item.getKey(), 2, item.getItemValue(), -1, isCanEmpty, "", "", 4, extra);
					break;
				case "integer":
					EditingTextActivity.startForNumberInputWithExtra(ProjectInfoActivity.this, item.getName(), item.getKey(), 3, item.getShowStr(), isCanEmpty,  "", "", 4, extra);
					break;
				case "float":
					EditingTextActivity.startForNumberInputWithExtra(ProjectInfoActivity.this, item.getName(), item.getKey(), 4, item.getShowStr(), isCanEmpty,  "", "", 4, extra);
					break;
				case "date":
					// A stored value of "1500000000" is passed as 1500000000L; an empty one as 0L.
					SetDateActivity.startWithExtra(ProjectInfoActivity.this, item.getName(), item.getKey(), 5, StringUtils.isEmpty(value) ? 0L : Long.valueOf(value), "", "", 4, extra);
					break;
				case "time":
					SetTimeActivity.startWithExtra(ProjectInfoActivity.this, item.getName(), item.getKey(), 6, StringUtils.isEmpty(value) ? 0L : Long.valueOf(value), "", "", 4, extra);
					break;
				case "user":
					// field_type 8 comes back in onActivityResult's case 4 and goes to
					// ProjectItemTypeMapping together with the chosen value.
					extra.putInt("field_type", 8);
					MembersActivity.startChooseUser(ProjectInfoActivity.this, projectId, StringUtils.isEmpty(value) ? "": value , item.getName(), extra, 4, null);
					break;
				case "option":
					ProjectItemOptionSelectActivity.startForResult(ProjectInfoActivity.this, item.getName(), item.getKey(), 1, 4, extra);
					break;
			}
		}
	};

	/**
	 * The project id must be non-empty; checkForUpdate shows an error toast and finishes
	 * otherwise.
	 */
	public static void start(Context context, String projectId, String title) {
		Intent intent = new Intent(context, ProjectInfoActivity.class);
		intent.putExtra("project_id", projectId);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}


	/**
	 * Turns an editor's result into a project item update chosen by request code: 1 is name text,
	 * 2 an assignee id, 3 a status uuid and 4 a custom field value mapped back by its field type.
	 * Results other than RESULT_OK change nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		// Request codes 5 and 6 only need a reload
		if (requestCode == 5 || requestCode == 6) {
			onUpdateProjectItemSuccess();
		} else {
			String key = data.getStringExtra("project_item_key");
			String aliases = data.getStringExtra("project_item_aliases");
			String value = "";
			switch (requestCode) {
				case 1:
					value = data.getStringExtra("editing_text_result");
					break;
				case 2:
					value = data.getStringExtra("assign_id");
					break;
				case 3:
					value = data.getStringExtra("PROJECT_ITEM_STATUS_UUID");
					break;
				case 4:
					int field_type = data.getIntExtra("field_type", -1);
					String field_value = data.getStringExtra("field_value");
					// Converts the editor's value back to the stored form for that field type;
					// field_type is -1 when the extra is absent.
					value = ProjectItemTypeMapping.tryToGetInverseValue(field_type,field_value);
					break;
			}
			// The update body has one property, alias to value, for example {"name": "New title"}
			// when the first alias is name.
			JsonObject content = new JsonObject();
			content.addProperty(aliases, value);
			projectInfoPresenter.updateProjectItem(TeamSession.getTeamUuid(), key, content);
		}
	}


	/**
	 * Null or empty lists show the empty-fields label instead of the list. The adapter and binder
	 * are built once; later loads reuse them, pass the recomputed edit permission to the binder
	 * and swap in the new list.
	 */
	private void showCustomFields(List<ProjectItem> projectFieldItems){
		if (projectFieldItems != null && projectFieldItems.size() > 0) {
			emptyProjectFields.setVisibility(View.GONE);
			projectFields.setVisibility(View.VISIBLE);
			if(adapter == null){
				itemBinder = new ProjectItemViewBinder(editable, itemClickListener);
				adapter = new MultiTypeAdapter(projectFieldItems);
				adapter.register(ProjectItem.class, itemBinder);
				projectFields.setAdapter(adapter);
			} else {
				itemBinder.setEditpermission(editable);
				adapter.setItems(projectFieldItems);
				adapter.notifyDataSetChanged();
			}
		} else {
			emptyProjectFields.setVisibility(View.VISIBLE);
			projectFields.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the launch extras and computes edit permission; it must run before initToolbar, which
	 * uses projectId, title and editable.
	 */
	private void checkForUpdate() {
		projectId = getIntent().getStringExtra("project_id");
		title = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(projectId)) {
			ToastUtils.showToast(R.string.operation_error);
			finish();
		}
		editable = ManHourChecker.hasEditPermission(getRealm(), projectId, null);
	}


	/**
	 * Besides setting the title, decides which fixed areas respond to taps and show arrows,
	 * creates and attaches the presenter, and prepares the custom field list. The presenter must
	 * exist before createInstallPermissionDialog asks it to load.
	 */
	private void initToolbar() {
		toolbar.setTitle(title);

		if (editable) {
			projectNameArea.setOnClickListener(this);
			projectAssignArea.setOnClickListener(this);
			projectStartTimeArea.setOnClickListener(this);
			projectEndTimeArea.setOnClickListener(this);
			projectStatusArea.setOnClickListener(this);

			projectNameArrow.setVisibility(View.VISIBLE);
			assignNameArrowArrow.setVisibility(View.VISIBLE);
			projectStartTimeArrow.setVisibility(View.VISIBLE);
			projectEndTimeArrow.setVisibility(View.VISIBLE);
			projectStatusArrow.setVisibility(View.VISIBLE);
		} else {
			projectNameArea.setOnClickListener(null);
			projectAssignArea.setOnClickListener(null);
			projectStartTimeArea.setOnClickListener(null);
			projectEndTimeArea.setOnClickListener(null);
			projectStatusArea.setOnClickListener(null);

			projectNameArrow.setVisibility(View.GONE);
			assignNameArrowArrow.setVisibility(View.GONE);
			projectStartTimeArrow.setVisibility(View.GONE);
			projectEndTimeArrow.setVisibility(View.GONE);
			projectStatusArrow.setVisibility(View.GONE);
		}
		// The announcement area stays tappable without edit permission; onClick passes editable on
		// to its screen instead.
		projectAnnouncementArea.setOnClickListener(this);

		projectInfoPresenter = new ProjectInfoPresenterImpl(projectId, getRealm());
		projectInfoPresenter.attachView(this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		projectFields.setLayoutManager(layoutManager);
		projectFields.setItemAnimator(null);
	}

	/**
	 * Asks the presenter to load this project's items; this is the screen's first load.
	 */
	private void createInstallPermissionDialog() {
		projectInfoPresenter.loadProjectInfo(projectId);
	}

	/**
	 * Handles taps on the fixed areas. Each area's tag is set in showProjectInfo, so a tap before
	 * the first load finds no tag and does nothing. The request codes chosen here are the ones
	 * onActivityResult switches on.
	 */
	@Override
	public void onClick(View view) {
		ProjectItem item = (ProjectItem) view.getTag();
		if (item == null) {
			return;
		}
		boolean isCanEmpty = !item.isRequired();
		Bundle extra = new Bundle();
		extra.putString("project_item_key", item.getProjectKey());
		extra.putString("project_item_aliases", item.getAliases().get(0).realmGet$val());
		switch (view.getId()) {
			case R.id.cv_project_name: {
				Intent intent = new Intent(this, EditingTextActivity.class);
				intent.putExtra("key_type", 0);
				intent.putExtra("title_text", R.string.task_editing_project_title);
				intent.putExtra("key_content", projectName.getText());
				intent.putExtra("isCanEmpty", isCanEmpty);
				intent.putExtra("limit_length", 1024);
				intent.putExtras(extra);
				startActivityForResult(intent, 1);
				break;
			}
			case R.id.cv_assign_user: {
				MembersActivity.startProjectAssignChooseUser((Activity) getActivityContext(), projectId, item.getItemValue(), getString(R.string.select_assign), extra, 2);
				break;
			}
			// Both planned-date areas open the same lifecycle date screen; onActivityResult only
			// reloads for request code 5.
			case R.id.cv_projectPlanCycle1:
			case R.id.cv_projectPlanCycle2:
				UpdatePorjectLifeCycleDateActivity.start(this, projectId, 5);

				break;
			case R.id.cv_projectStatus:
				ProjectItemStatusSelectActivity.startForResult(this, projectId, 3, extra);
				break;
			case R.id.cv_projectAnnouncement:
				DetailViewAndEditActivity.startFromPorjectItemDetail(this, item.getName(), projectId, editable, 6);
				break;
		}

	}

	/**
	 * Order matters: views must be bound before listeners are set, and the id and permission must
	 * be read before the presenter is created with them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_info);
		ButterKnife.bind(this);
		checkForUpdate();
		initToolbar();

		createInstallPermissionDialog();
	}

	@Override
	protected void onDestroy() {
		// projectInfoPresenter is null if onCreate failed before initToolbar.
		if (projectInfoPresenter != null) {
			projectInfoPresenter.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onUpdateProjectItemSuccess() {
		projectInfoPresenter.loadProjectInfo(projectId);

		EventBus.getInstance().post(new NetworkResponseEvent());
	}

	@Override
	public void showProjectInfo(ProjectItemsInfo itemsInfo) {

		// Permission is recomputed on every load. The custom field binder picks up the new value,
		// while the fixed areas keep the listeners set in initToolbar.
		editable = ManHourChecker.hasEditPermission(getRealm(), projectId, null);
		// Each area keeps its ProjectItem as tag; onClick reads it back to know the key and
		// aliases to edit.
		projectNameArea.setTag(itemsInfo.getNameItem());
		projectAssignArea.setTag(itemsInfo.getAssignItem());
		projectStartTimeArea.setTag(itemsInfo.getPlanStartTimeItem());
		projectEndTimeArea.setTag(itemsInfo.getPlanEndTimeItem());
		projectStatusArea.setTag(itemsInfo.getStatusItem());
		projectAnnouncementArea.setTag(itemsInfo.getDescriptionItem());

		projectName.setText(ProjectItem.getProjectItemValue(itemsInfo.getNameItem()));
		if (itemsInfo.getAssignItem() != null) {
		projectAssignName.setText(ProjectItem.getProjectItemValue(itemsInfo.getAssignItem()));
		AvatarLoader.loadAvatar(getRealm(), projectAssignIcon, itemsInfo.getAssignItem().getUserInfo() == null ? "" : itemsInfo.getAssignItem().getItemValue());
		}
		bindTimeField(projectStartTime, itemsInfo.getPlanStartTimeItem());
		bindTimeField(projectEndTime, itemsInfo.getPlanEndTimeItem());
		projectStatus.setText(ProjectItem.getProjectItemValue(itemsInfo.getStatusItem()));

		// The announcement text is parsed as HTML through Html.fromHtml; with no text the view is
		// cleared and the hint is shown.
		if (itemsInfo.getDescriptionItem() != null && !TextUtils.isEmpty(itemsInfo.getDescriptionItem().getShowStr())) {
			projectDesc.setGravity(Gravity.NO_GRAVITY);
            Spanned spanned = Html.fromHtml(ProjectItem.getProjectItemValue(itemsInfo.getDescriptionItem()));

            projectDesc.setText(spanned);
        } else {
			projectDesc.setText(null);
			projectDesc.setHint(R.string.no_project_announcement_hit);
		}

		showCustomFields(itemsInfo.getCustomeItem());
	}

	/**
	 * Item values are treated as seconds and multiplied by 1000, so "1500000000" becomes
	 * 1500000000000 ms before being formatted as year, month and day. An empty value shows the
	 * not-set text.
	 */
	private void bindTimeField(TextView view, ProjectItem item) {
		if (TextUtils.isEmpty(item.getItemValue())) {
			view.setText(getResources().getString(R.string.no_set));
		} else {
			view.setText(DateUtils.formatDate(Long.parseLong(item.getItemValue()) * 1000, "yyyy年MM月dd日"));
		}
	}
}
