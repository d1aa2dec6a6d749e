/*
 * Drives a search screen that lists recent keywords stored in Realm until a query is submitted,
 * then shows grouped rows for projects, tasks and files from SearchQuery.search, or sprints from
 * SearchQuery.searchSprints when the type is "sprint". The static start methods pack a search
 * type, keyword, mode and optional project id into the intent; parseIntent reads them in onCreate,
 * and onCreateOptionsMenu submits any preset keyword through the SearchView. Submitting a query
 * saves it to history and calls performSearch, whose callbacks replace searchResults, the list
 * shared by ResultListAdapter, its holders and buildResults. Tapping a row opens a detail screen,
 * opens another SearchActivity for a section's full list, or in mode 2 returns the chosen task to
 * the caller.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseListAdapter;
import ai.ones.android.ones.base.BaseListHolder;
import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.data.SearchQuery;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.detail.attachment.AttachmentIcons;
import ai.ones.android.ones.detail.attachment.PreviewActivity;
import ai.ones.android.ones.detail.attachment.ResourceActivity;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.SearchHistory;
import ai.ones.android.ones.models.SearchProject;
import ai.ones.android.ones.models.SearchResource;
import ai.ones.android.ones.models.SearchResult;
import ai.ones.android.ones.models.SearchResultModel;
import ai.ones.android.ones.models.SearchTask;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.components.ProjectComponentsActivity;
import ai.ones.android.ones.project.contents.item.SprintContentItem;
import ai.ones.android.ones.project.contents.item.SprintItemViewHolder;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SearchActivity extends BWBaseActivity {

  public static final String TAG = SearchActivity.class.getSimpleName();

  /**
   * Tag given to the history adapter; onSearchHistoryItemClicked ignores any ItemClickEvent that
   * carries a different tag.
   */
  public static final String CLICK_SEARCH_HISTORY_ITEM = "click_search_history_item";

  private SearchView searchView;
  private View historyContainer;
  private View historyCard;
  private View cleanHistory;
  private View emptyHistory;
  private RecyclerView historyList;
  /**
   * Rebuilt each time setHistoryVisible(true) runs, over the searchHistories list loaded at that
   * moment.
   */
  private BaseListAdapter<SearchHistory> historyAdapter;
  /**
   * An empty string means all types; parseIntent turns a null extra into "" so neither the switch
   * in getSearchHint nor the equals check in performSearch sees null.
   */
  private String searchType = "";
  private String searchHint;
  /**
   * Holds the history rows currently shown, so a clicked position can be mapped back to its
   * keyword; getSearchHistory reassigns it.
   */
  private List<SearchHistory> searchHistories = new ArrayList<>();

  private View   resultContainer;
  private RecyclerView resultList;
  private TextView emptyView;
  private ResultListAdapter    resultAdapter;
  private SwipeRefreshLayout   refreshLayout;
  /**
   * Rows currently shown, read by the adapter, the holders' click handlers and bindData; both
   * callbacks replace the reference and then notify the adapter, which always reads this field.
   */
  private List<SearchResult>   searchResults = new ArrayList<>();
  /**
   * Maximum item rows per section in buildResults: 3 for a plain search, raised by parseIntent to
   * 10000 when the screen opens with a keyword or in mode 2.
   */
  private int searchLimit = 3;
  /**
   * Read only by the sprint search in performSearch; set through startForSprint.
   */
  private String projectId;
  /**
   * Last submitted query; also passed on when a "more" row opens a narrower search, and used to
   * highlight sprint titles.
   */
  private String searchWord = "";
  private int mode = 1;// 1 -> normal search 2 -> select task

  /**
   * Handles the remote search: the three result lists are flattened into sectioned rows by
   * buildResults, and the empty view is shown when that yields no rows or the result is null.
   */
  private ResultCallback2<SearchResultModel> searchCallback = new ResultCallback2<SearchResultModel>() {

    @Override
    public void onSuccess(SearchResultModel result) {
      if (result != null) {
        searchResults = buildResults(result.data.projectSearchResults, result.data.taskSearchResults, result.data.resourceSearchResults);
        resultAdapter.notifyDataSetChanged();
        if (searchResults.size() == 0) {
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
      } else {
        emptyView.setVisibility(View.VISIBLE);
      }
      // The spinner stops in both success branches, after the list and the empty view are updated.
      refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String error) {
      refreshLayout.setRefreshing(false);
      Logger.error(TAG, "search failed");
      ToastUtils.show(error);
    }

  };

  /**
   * Handles the sprint search, whose rows arrive already built, so they replace searchResults
   * directly without passing through buildResults or searchLimit.
   */
  private ActionCallback<List<SearchResult>> sprintCallback = new ActionCallback<List<SearchResult>>() {

    @Override
    public void onSuccess(List<SearchResult> result) {
      if (result != null) {
        searchResults = result;
        resultAdapter.notifyDataSetChanged();
        if (searchResults.size() == 0) {
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
      } else {
        emptyView.setVisibility(View.VISIBLE);
      }
      refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure() {
      refreshLayout.setRefreshing(false);
      Logger.error(TAG, "search failed");
      // This callback gets no error text, so the generic network message is shown instead.
      showToast(getString(R.string.network_not_available));
    }

  };

  /**
   * Opens a normal search (mode 1) of the given type; a non-empty keyword is searched as soon as
   * the menu is built.
   */
  public static void start(Context context, String type, String keyword) {
    Intent intent = getStartIntent(context, type, keyword);
    intent.putExtra("mode", 1);
    context.startActivity(intent);
  }

  /**
   * Opens the screen in mode 2; tapping a task then finishes it with RESULT_OK and the task under
   * "search_task", delivered to the caller's onActivityResult with requestCode.
   */
  public static void startForResult(Activity activity, String type, String keyword, int requestCode) {
    Intent intent = getStartIntent(activity, type, keyword);
    intent.putExtra("mode", 2);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Mode 1 plus a project id; performSearch uses that id only when the type is "sprint".
   */
  public static void startForSprint(Context context, String type, String keyword, String projectUuid) {
    Intent intent = getStartIntent(context, type, keyword);
    intent.putExtra("mode", 1);
    intent.putExtra("project_id", projectUuid);
    context.startActivity(intent);
  }

  /**
   * Opens an unfiltered search with no keyword, so the history panel stays visible and searchLimit
   * stays at 3.
   */
  public static void start(Context context) {
    Intent intent = getStartIntent(context, "", "");
    intent.putExtra("mode", 1);
    context.startActivity(intent);
  }

  /**
   * Shared by every starter; the mode, and for sprints the project id, are added by the caller
   * afterwards.
   */
  private static Intent getStartIntent(Context context, String type, String keyword) {
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("search_type", type);
    intent.putExtra("search_word", keyword);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);

    // Registered before the views exist so history click events reach onSearchHistoryItemClicked;
    // onDestroy unregisters it.
    EventBus.getInstance().register(this);

    // Must run before the options menu is built, because onCreateOptionsMenu reads the searchHint
    // and searchWord set here.
    parseIntent();

    // Ends by showing the history panel, the initial state before any query.
    initViews();
  }

  /**
   * Deletes every stored keyword in one Realm transaction; callers refresh the history views
   * themselves.
   */
  public void cleanSearchHistory() {
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.where(SearchHistory.class).findAll().deleteAllFromRealm();
      }
    });
  }

  /**
   * Also stores the chosen hint in searchHint. A type outside the listed cases keeps the all-types
   * hint assigned before the switch, e.g. "abc" gives search_hint_all.
   */
  public String getSearchHint(String type) {
    searchHint = getString(R.string.search_hint_all);
    switch (type) {
      case "":
        searchHint = getString(R.string.search_hint_all);
        break;
      case "sprint":
        searchHint = getString(R.string.search_sprint_hint_resource);
        break;
      case "project":
        searchHint = getString(R.string.search_hint_project);
        break;
      case "task":
        searchHint = getString(R.string.search_hint_task);
        break;
      case "related_task":
        searchHint = getString(R.string.search_hint_related_task);
        break;
      case "resource":
        searchHint = getString(R.string.search_hint_resource);
        break;
    }
    return searchHint;
  }

  /**
   * Returns at most the five newest keywords by timestamp and also stores them in searchHistories.
   * With eight stored rows the loop takes the first five of the descending result and stops; with
   * three rows all three come back.
   */
  public List<SearchHistory> getSearchHistory() {
    RealmResults<SearchHistory> result = getRealm().where(SearchHistory.class).findAllSorted("timestamp", Sort.DESCENDING);
    // Above five entries the returned items are the Realm-managed objects themselves; at five or
    // fewer, copyFromRealm returns detached copies.
    if (result.size() > 5) {
      List<SearchHistory> temp = new ArrayList<>();
      for (SearchHistory item : result) {
        temp.add(item);
        if (temp.size() == 5) {
          break;
        }
      }
      searchHistories = temp;
      return temp;
    } else {
      List<SearchHistory> temp;
      temp = getRealm().copyFromRealm(result);
      searchHistories = temp;
      return temp;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Builds the search bar inside the action bar, expands it at once and, when a keyword came in
   * the intent, submits it immediately.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_search, menu);

    final MenuItem searchItem = menu.findItem(R.id.action_search);
    // Collapsing the expanded search bar finishes the activity, so the screen does not stay open
    // without it.
    MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
      @Override
      public boolean onMenuItemActionExpand(MenuItem item) {
        Logger.info(TAG, "onMenuItemActionExpand");
        return true;
      }

      @Override
      public boolean onMenuItemActionCollapse(MenuItem item) {
        Logger.info(TAG, "onMenuItemActionCollapse");
        finish();
        return true;
      }
    });

    SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
    searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    // These two lookups adjust the SearchView's own child views, removing the edit frame's left
    // margin and giving the text field a right padding; each is null-checked so a missing id is
    // skipped.
    View v = searchView.findViewById(R.id.search_edit_frame);
    if (v != null) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
      layoutParams.leftMargin = 0;
      v.setLayoutParams(layoutParams);
    }
    v = searchView.findViewById(R.id.search_src_text);
    if (v != null) {
      v.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_right), 0);
    }

    // searchHint was filled by parseIntent during onCreate, before this menu is created.
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setQueryHint(searchHint);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Surrounding spaces are trimmed before the query is saved and searched; true makes
        // submitSearch clear focus from the search field.
        submitSearch(query.trim(), true);
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the default handling, so nothing is searched until the
        // query is submitted.
        return false;
      }
    });
    // Expanding in code opens the search bar as soon as the screen appears.
    searchItem.expandActionView();
    if (StringUtils.isNotEmpty(searchWord)) {
      // Passing true submits the query, which runs onQueryTextSubmit and so submitSearch, saving
      // the keyword to history as well.
      searchView.setQuery(searchWord, true);
    }
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getInstance().unregister(this);
  }

  @Subscribe
  public void onSearchHistoryItemClicked(ItemClickEvent event) {
    if (event.tag.equals(CLICK_SEARCH_HISTORY_ITEM)) {
      setHistoryVisible(false);
      if (event.position >= 0 && event.position < searchHistories.size()) {
        // Submitting through setQuery goes through submitSearch, so the keyword is stored again
        // with the current timestamp and ranks newest in later history lists.
        searchView.setQuery(searchHistories.get(event.position).realmGet$keyword(), true);
      }
    }
  }

  /**
   * Runs for submissions and for pull-to-refresh. An empty keyword clears the rows and switches
   * back to the history panel without any query.
   */
  private void performSearch() {
    if (StringUtils.isEmpty(searchWord)) {
      searchResults.clear();
      resultAdapter.notifyDataSetChanged();
      refreshLayout.setRefreshing(false);
      historyContainer.setVisibility(View.VISIBLE);
      resultContainer.setVisibility(View.GONE);
    } else {
      historyContainer.setVisibility(View.GONE);
      resultContainer.setVisibility(View.VISIBLE);
      refreshLayout.setRefreshing(true);
      // Sprint searches go to SearchQuery.searchSprints with the local Realm and projectId and
      // report through sprintCallback; every other type goes to SearchQuery.search with fixed
      // paging arguments and searchCallback.
      if ("sprint".equals(searchType)) {
        SearchQuery.searchSprints(getRealm(), searchWord, projectId, sprintCallback);
      } else {
        SearchQuery.search(searchWord, searchType, 0, 10000, 60, searchCallback);
      }
    }
  }

  /**
   * 保存搜索记录
   */
  public void saveSearchHistory(final String keyword) {
    // copyToRealmOrUpdate updates the stored row whose primary key matches and inserts otherwise;
    // the timestamp set here is what getSearchHistory sorts on.
    getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        SearchHistory history = new SearchHistory();
        history.realmSet$keyword(keyword);
        long time = System.currentTimeMillis();
        history.realmSet$timestamp(time);
        getRealm().copyToRealmOrUpdate(history);
      }
    });
  }

  /**
   * Reads the extras written by getStartIntent and the start methods; a missing "mode" defaults to
   * 1.
   */
  private void parseIntent() {
    Intent intent = getIntent();
    searchType = intent.getStringExtra("search_type");
    searchWord = intent.getStringExtra("search_word");
    mode = intent.getIntExtra("mode", 1);
    projectId = intent.getStringExtra("project_id");
    if (StringUtils.isEmpty(searchType)) {
      searchType = "";
    }
    searchHint = getSearchHint(searchType);
    // A preset keyword, as passed by the "more" rows, or mode 2 raises the per-section cap; e.g. a
    // task search with 7 hits then shows all 7 rows and no "more" row, instead of 3 rows plus a
    // "more" row.
    if (StringUtils.isNotEmpty(searchWord) || mode == 2) {
      searchLimit = 10000;
    }
  }

  private void initViews() {
    // search history card part
    historyContainer = findViewById(R.id.search_history_fl);
    historyCard = findViewById(R.id.search_history_cv);
    cleanHistory = findViewById(R.id.clean_history);

    // After deleting, the button is hidden and the history reloads, which finds no rows and so
    // shows the empty-history view.
    cleanHistory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cleanSearchHistory();
        cleanHistory.setVisibility(View.GONE);
        setHistoryVisible(true);
      }
    });

    historyList = (RecyclerView) findViewById(R.id.rv_search_history);
    historyList.setLayoutManager(new LinearLayoutManager(this));
    emptyHistory = findViewById(R.id.empty_history);

    // search result part
    resultContainer = findViewById(R.id.search_result);

    emptyView = (TextView) findViewById(R.id.empty);
    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
    refreshLayout.setColorSchemeResources(R.color.colorAccent);
    // Pull-to-refresh repeats the current searchWord; with no keyword it just returns to the
    // history panel.
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        performSearch();
      }
    });

    resultList = (RecyclerView) findViewById(R.id.lv_search_result);
    resultList.addItemDecoration(new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8, 0, 0, 0, 0));
    resultList.setLayoutManager(new LinearLayoutManager(this));
    // The adapter reads searchResults on every call, so replacing that list later needs only a
    // notify call.
    resultAdapter = new ResultListAdapter();
    resultList.setAdapter(resultAdapter);

    setHistoryVisible(true);
  }

  /**
   * true reloads the history from Realm and rebuilds its adapter each time, so deletions and new
   * searches show up; false only hides the container.
   */
  private void setHistoryVisible(boolean historyVisible) {
    if (historyVisible) {
      historyContainer.setVisibility(View.VISIBLE);
      searchHistories = getSearchHistory();
      // With no stored keywords the card is hidden and the empty-history view shown; the clean
      // button keeps its current visibility in that branch.
      if (StringUtils.hasItems(searchHistories)) {
        historyCard.setVisibility(View.VISIBLE);
        emptyHistory.setVisibility(View.GONE);

        historyAdapter = new BaseListAdapter<SearchHistory>(searchHistories, R.layout.item_search_history, CLICK_SEARCH_HISTORY_ITEM) {
          @Override
          public void bindItem(BaseListHolder holder, SearchHistory data, int pos) {
            holder.setText(R.id.tv_keyword, data.realmGet$keyword());
          }
        };
        historyList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        cleanHistory.setVisibility(View.VISIBLE);
      } else {
        historyCard.setVisibility(View.GONE);
        emptyHistory.setVisibility(View.VISIBLE);
      }
    } else {
      historyContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Without a network connection the query is dropped before anything is saved or searched, so
   * offline attempts never enter history.
   */
  private void submitSearch(String query, boolean clearFocus) {
    if (!NetworkUtils.isConnected()) {
      showToast(getString(R.string.network_not_available));
      return;
    }
    if (clearFocus) {
      searchView.clearFocus();
    }
    // searchWord must be set before performSearch reads it; the history panel is hidden before the
    // result panel is shown.
    searchWord = query;
    setHistoryVisible(false);
    saveSearchHistory(query);
    performSearch();
  }

  // Item types: 0/3/6 section titles, 1 project, 4 task, 7 resource, 2/5/8 "more" rows, 10 sprint
  private class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.SearchResultHolder> {

    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      SearchResultHolder holder;
      switch (viewType) {
        case SearchResult.SEARCHRESULT_TYPE_PROJECT_TITLE:
        case SearchResult.SEARCHRESULT_TYPE_TASK_TITLE:
        case SearchResult.SEARCHRESULT_TYPE_RESOURCE_TITLE:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_list_title_item, parent, false));
          break;
        case SearchResult.SEARCHRESULT_TYPE_PROJECT:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_list_project_item, parent, false));
          break;
        case SearchResult.SEARCHRESULT_TYPE_TASK:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.list_item_task_search, parent, false));
          break;
        case SearchResult.SEARCHRESULT_TYPE_RESOURCE:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_resource, parent, false));
          break;
        case SearchResult.SEARCHRESULT_TYPE_SPRINT:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.project_content_item_sprint, parent, false));
          break;
        case SearchResult.SEARCHRESULT_TYPE_PROJECT_MORE:
        case SearchResult.SEARCHRESULT_TYPE_TASK_MORE:
        case SearchResult.SEARCHRESULT_TYPE_RESOURCE_MORE:
        // Any type not listed falls back to the "more" layout; its holder then looks up no views.
        default:
          holder = new SearchResultHolder(viewType,
              LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_list_more_item, parent, false));
          break;
      }
      return holder;
    }

    @Override
    public int getItemViewType(int position) {
      // The type stored on the row chooses both the layout in onCreateViewHolder and the branch in
      // bindData.
      return searchResults.get(position).getType();
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, int position) {
      holder.bindData(position);
    }

    @Override
    public int getItemCount() {
      return searchResults.size();
    }

    /**
     * Holds only the views for the type given to its constructor; the others stay null, which
     * bindData relies on by switching on the same type.
     */
    public class SearchResultHolder extends RecyclerView.ViewHolder {
      private TextView moreNameView;
      private TextView taskNameView;
      private TextView descView;
      private TextView projectNameView;
      private TextView projectDescView;
      private WithBigImageView thumbnail;
      private TextView titleText;
      private TextView resourceTitleView;
      private ImageView icon;
      private TextView contentView;
      private TextView labelView;
      private TextView summaryView;
      private ImageView issueTypeIcon;
      private ImageView navIcon;
      private SprintItemViewHolder sprintHolder;

      public SearchResultHolder(int type, final View itemView) {
        super(itemView);

        switch (type) {
          case SearchResult.SEARCHRESULT_TYPE_PROJECT_TITLE:
          case SearchResult.SEARCHRESULT_TYPE_TASK_TITLE:
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE_TITLE:
            titleText = (TextView) itemView.findViewById(R.id.title);
            break;
          case SearchResult.SEARCHRESULT_TYPE_PROJECT_MORE:
          case SearchResult.SEARCHRESULT_TYPE_TASK_MORE:
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE_MORE:
            moreNameView = (TextView) itemView.findViewById(R.id.more_name);
            break;
          case SearchResult.SEARCHRESULT_TYPE_PROJECT:
            projectNameView = (TextView) itemView.findViewById(R.id.project_name);
            projectDescView = (TextView) itemView.findViewById(R.id.project_desc);
            break;
          case SearchResult.SEARCHRESULT_TYPE_TASK:
            issueTypeIcon = (ImageView) itemView.findViewById(R.id.issue_type_icon);
            taskNameView = (TextView) itemView.findViewById(R.id.tv_task_name);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            labelView = (TextView) itemView.findViewById(R.id.label);
            break;
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE:
            itemView.findViewById(R.id.res_icon_wrap);
            thumbnail = (WithBigImageView) itemView.findViewById(R.id.res_image_thumbnail);
            icon = (ImageView) itemView.findViewById(R.id.res_icon);
            resourceTitleView = (TextView) itemView.findViewById(R.id.res_title);
            contentView = (TextView) itemView.findViewById(R.id.res_content_tv);
            summaryView = (TextView) itemView.findViewById(R.id.res_summary);
            navIcon = (ImageView) itemView.findViewById(R.id.nav_into);
            break;
          case SearchResult.SEARCHRESULT_TYPE_SPRINT:
            // Sprint rows hand their views to SprintItemViewHolder instead of the fields above.
            sprintHolder = new SprintItemViewHolder(itemView);
            break;
        }
        final int itemType = type;
        // One click subscription per holder, made once at creation and reused across rebinds;
        // throttleFirst keeps only the first tap in any 500 ms window, so a double tap opens one
        // screen.
        RxView.clicks(itemView).
            throttleFirst(500, TimeUnit.MILLISECONDS).
            subscribe(new Action1<Void>() {
              @Override
              public void call(Void aVoid) {
                int position = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the data has changed
                // without a new layout pass; such taps are ignored.
                if (position == RecyclerView.NO_POSITION) {
                  return;
                }
                // Title and "more" rows hold a string rather than a model object, so only the
                // typed cases below cast it.
                Object object = searchResults.get(position).getObject();
                switch (itemType) {
                  case SearchResult.SEARCHRESULT_TYPE_PROJECT:
                    SearchProject project = (SearchProject) object;
                    ProjectComponentsActivity.start(getActivityContext(), project.getUuid(), project.getName());
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_PROJECT_MORE:
                    // Opens a new search limited to projects with the same keyword; since it
                    // carries a keyword, that screen lists up to 10000 projects.
                    start(getActivityContext(), "project", searchWord);
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_TASK:
                    SearchTask task = (SearchTask) object;
                    String taskUuid = task.getUuid();
                    if (mode == 2) {
                      // The launching intent is reused as the result data, so its original extras
                      // go back along with the task.
                      Intent intent = getIntent();
                      intent.putExtra("search_task", task);
                      setResult(RESULT_OK, intent);
                      finish();
                    } else {
                      TaskDetailActivityV2.start(getActivityContext(), taskUuid);
                    }
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_TASK_MORE:
                    start(getActivityContext(), "task", searchWord);
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_RESOURCE:
                    SearchResource resource = (SearchResource) object;
                    if (resource.isImage()) {
                      // Images open in a browser that receives the whole result list along with
                      // the tapped resource; other files go to a preview screen.
                      ResourceImageBrowserActivity.startBrowseImagesFromSearch(getActivityContext(), searchResults, resource);
                    } else {
                      PreviewActivity.start(getActivityContext(), resource.getUuid(), resource.getExtId(),
                          resource.getMime(), resource.getName(), resource.getRefType(), resource.getReferenceId(), true);
                    }
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_RESOURCE_MORE:
                    start(getActivityContext(), "resource", searchWord);
                    break;
                  case SearchResult.SEARCHRESULT_TYPE_SPRINT:
                    // The sprint comes from the tag set in bindData rather than from the row
                    // object.
                    SprintInfo sprint = (SprintInfo) itemView.getTag();
                    TaskListActivityV2.startFromProjectSprintItem(getActivityContext(), sprint.getProjectUuid(),
                        sprint.getTitle(), sprint.getUuid(), sprint.getStatus());
                    break;
                }
              }
            });
      }

      /**
       * Fills the views for the row at position; each branch touches only the fields its type set
       * up in the constructor.
       */
      private void bindData(int position) {
        SearchResult result = searchResults.get(position);
        switch (result.getType()) {
          case SearchResult.SEARCHRESULT_TYPE_PROJECT:
            SearchProject project = (SearchProject) result.getObject();
            projectNameView.setText(toHighlightedText(project.getShowName()));
            projectDescView.setText(getString(R.string.un_complete_task) + ":" + project.getIncompleteCount());
            break;
          case SearchResult.SEARCHRESULT_TYPE_TASK:
            SearchTask task = (SearchTask) result.getObject();
            // The issue type is looked up in the local Realm by uuid to pick the icon.
            IssueType issueType = IssueTypeQuery.getIssueType(getRealm(), task.getIssueTypeUuid());
            issueTypeIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
            // The highlighted summary is preferred; the plain summary is the fallback when it is
            // empty.
            if (TextUtils.isEmpty(task.getShowSummary())) {
              taskNameView.setText(toHighlightedText(task.getSummary()));
            } else {
              taskNameView.setText(toHighlightedText(task.getShowSummary()));
            }
            String projectUuid = task.getProjectUuid();
            // Tasks without a project uuid are labelled with the my_homepage string.
            if (!TextUtils.isEmpty(projectUuid)) {
              String projectName = ProjectQuery.getProjectName(getRealm(), projectUuid);
              labelView.setText(getString(R.string.subjection_project) + ":" + projectName);
            } else {
              labelView.setText(getString(R.string.my_homepage));
            }
            descView.setVisibility(View.VISIBLE);
            // Only the first non-empty field is shown, in the order number, description, tags,
            // subtask; e.g. no number, an empty description and tags "<em>ui</em>" give the tags
            // line with "ui" highlighted. When all four are empty the line is hidden.
            if (!TextUtils.isEmpty(task.getShowNumber())) {
              descView.setText(toHighlightedText(getString(R.string.task_id) + "：#" + task.getShowNumber()));
            } else if (!TextUtils.isEmpty(task.getShowDesc())) {
              descView.setText(toHighlightedText(getString(R.string.task_summary_hint) + "：" + task.getShowDesc()));
            } else if (!TextUtils.isEmpty(task.getShowTags())) {
              descView.setText(toHighlightedText(getString(R.string.task_tags) + "：" + task.getShowTags()));
            } else if (!TextUtils.isEmpty(task.getShowSubtask())) {
              descView.setText(toHighlightedText(getString(R.string.task_subtask) + "：" + task.getShowSubtask()));
            } else {
              descView.setVisibility(View.GONE);
            }
            break;
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE:
            final SearchResource resource = (SearchResource) result.getObject();
            GenericDraweeHierarchy hierarchy = thumbnail.getHierarchy();
            // Images get a thumbnail loaded by uuid and extId with a placeholder; other files get
            // an icon chosen from mime type and name.
            if (resource.isImage()) {
              thumbnail.setVisibility(View.VISIBLE);
              icon.setVisibility(View.GONE);
              hierarchy.setPlaceholderImage(R.drawable.resource_load_icon);
              thumbnail.setResouceUuidAndHash(resource.getUuid(), resource.getExtId());
              AvatarLoader.loadImage(thumbnail, resource.getUuid(), resource.getExtId(), "imageMogr2/auto-orient/thumbnail/200x/interlace/1");
            } else {
              thumbnail.setVisibility(View.GONE);
              icon.setVisibility(View.VISIBLE);
              icon.setImageResource(AttachmentIcons.getIconRes(resource.getMime(), resource.getName()));
            }
            // Keeping the thumbnail unclickable lets taps on it fall through to the row's own
            // click handler.
            thumbnail.setOnClickListener(null);
            thumbnail.setClickable(false);
            resourceTitleView.setText(toHighlightedText(resource.getShowName()));
            if (TextUtils.isEmpty(resource.getShowContent())) {
              contentView.setVisibility(View.GONE);
            } else {
              contentView.setVisibility(View.VISIBLE);
              contentView.setText(toHighlightedText(String.format(CommonUtils.getString(R.string.doc_content), resource.getShowContent())));
            }
            String resourceProjectUuid = resource.getProjectUuid();
            if (!TextUtils.isEmpty(resourceProjectUuid)) {
              String projectName = ProjectQuery.getProjectName(getRealm(), resourceProjectUuid);
              summaryView.setText(toHighlightedText(getString(R.string.subjection_project) + "：" + projectName));
            } else {
              summaryView.setText(getString(R.string.my_homepage));
            }
            // The arrow opens where the file belongs: the task detail for task attachments,
            // otherwise the project's file list.
            navIcon.setVisibility(View.VISIBLE);
            RxView.clicks(navIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                  @Override
                  public void call(Void aVoid) {
                    if (resource.isTaskResource()) {
                      TaskDetailActivityV2.start(getActivityContext(), resource.getReferenceId());
                    } else {
                      ResourceActivity.startFromProject(getActivityContext(), resource.getProjectUuid());
                    }
                  }
                });
            break;
          case SearchResult.SEARCHRESULT_TYPE_PROJECT_MORE:
          case SearchResult.SEARCHRESULT_TYPE_TASK_MORE:
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE_MORE:
            moreNameView.setText(getString(R.string.look_more));
            break;
          case SearchResult.SEARCHRESULT_TYPE_PROJECT_TITLE:
          case SearchResult.SEARCHRESULT_TYPE_TASK_TITLE:
          case SearchResult.SEARCHRESULT_TYPE_RESOURCE_TITLE:
            // For these rows the object is the section label string set in buildResults.
            titleText.setText(result.getObject().toString());
            break;
          case SearchResult.SEARCHRESULT_TYPE_SPRINT:
            SprintInfo sprint = (SprintInfo) result.getObject();
            itemView.setTag(sprint);
            // The sprint row reuses the project-contents sprint item and then highlights the
            // keyword in its title.
            SprintContentItem contentItem = new SprintContentItem(sprint);
            sprintHolder.bind(contentItem);
            sprintHolder.highlightTitle(searchWord);
            break;
        }
        // setElevation needs API 21; types 0, 3 and 6 are left flat while every other row is
        // raised.
        if (isCardType(position) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          itemView.setElevation(itemView.getResources().getDimensionPixelSize(R.dimen.elevation_xxsmall));
        }
      }

      /**
       * Types 0, 3 and 6 return false; every other type returns true.
       */
      private boolean isCardType(int position) {
        int type = searchResults.get(position).getType();
        return !(type == 3
            || type == 0
            || type == 6);
      }

      /**
       * Turns the <em> markers in the text into colored font tags and parses the result as HTML;
       * e.g. "fix <em>login</em> bug" becomes a Spanned with only "login" colored.
       */
      private Spanned toHighlightedText(String source) {
        String modified = source.replace("<em>", "<font color='#e74c3c'>");
        modified = modified.replace("</em>", "</font>");
        return Html.fromHtml(modified);
      }

    }
  }

  /**
   * Flattens the three server lists into sections in the fixed order projects, tasks, files. Each
   * list for which hasItems is true adds a title row, then at most searchLimit item rows, then a
   * "more" row only when the list is longer than the limit. With searchLimit 3 and 5 tasks the
   * task section is title, 3 tasks, more: five rows; with exactly 3 tasks there is no "more" row.
   */
  private List<SearchResult> buildResults(
      List<SearchResultModel.ProjectSearchResult> projectResults,
      List<SearchResultModel.TaskSearchResult> taskResults, List<SearchResultModel.ResourceSearchResult> resourceResults) {
    List<SearchResult> results = new ArrayList<>();
    if (StringUtils.hasItems(projectResults)) {
      results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_PROJECT_TITLE, getString(R.string.project)));
      int limit = 0;
      for (int i = 0; i < projectResults.size() && limit < searchLimit; i++) {
        SearchProject project = new SearchProject(projectResults.get(i));
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_PROJECT, project));
        limit++;
      }
      // Compared with the full list size, not the rows added, so the "more" row appears exactly
      // when rows were cut off.
      if (projectResults.size() > searchLimit) {
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_PROJECT_MORE, ""));
      }
    }
    if (StringUtils.hasItems(taskResults)) {
      results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_TASK_TITLE, getString(R.string.task)));
      int limit = 0;
      for (int i = 0; i < taskResults.size() && limit < searchLimit; i++) {
        SearchTask task = new SearchTask(taskResults.get(i));
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_TASK, task));
        limit++;
      }
      if (taskResults.size() > searchLimit) {
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_TASK_MORE, ""));
      }
    }
    if (StringUtils.hasItems(resourceResults)) {
      // The file section uses the same title, cap and "more" rule as the two sections above.
      results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_RESOURCE_TITLE, getString(R.string.file)));
      int limit = 0;
      for (int i = 0; i < resourceResults.size() && limit < searchLimit; i++) {
        SearchResource resource = new SearchResource(resourceResults.get(i));
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_RESOURCE, resource));
        limit++;
      }
      if (resourceResults.size() > searchLimit) {
        results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_RESOURCE_MORE, ""));
      }
    }
    return results;
  }
}
