package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.SearchResult;
import ai.ones.android.ones.models.SearchResultModel;
import ai.ones.android.ones.models.SprintInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The search screen's queries: projects, tasks and files are searched on the server, a project's
 * sprints on this device.
 */
public class SearchQuery {

    /**
     * Searches the current team for the keyword. type is "project", "task", "resource" or "" for
     * all three ("related_task" looks for tasks); offset and limit page the hits of each type, and
     * highlightSize is how many characters around a hit a highlighted snippet holds.
     */
    public static void search(String keyword, String type, int offset, int limit, int highlightSize,
                              final ResultCallback2<SearchResultModel> callback) {
        String searchType = "related_task".equals(type) ? "task" : type;
        ApiClient.getInstance().getService()
                .search(TeamSession.getTeamUuid(), keyword, searchType, offset, limit, highlightSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResultModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(SearchResultModel result) {
                        callback.onSuccess(result);
                    }
                });
    }

    /** The project's sprints whose title holds the keyword, as sprint rows (type 10). */
    public static void searchSprints(Realm realm, String keyword, String projectId,
                                     final ActionCallback<List<SearchResult>> callback) {
        SprintQuery.searchSprints(projectId, keyword, new ListCallback<SprintInfo>() {
            @Override
            public void onSuccess(List<SprintInfo> list) {
                List<SearchResult> results = new ArrayList<>();
                for (SprintInfo sprint : list) {
                    results.add(new SearchResult(SearchResult.SEARCHRESULT_TYPE_SPRINT, sprint));
                }
                callback.onSuccess(results);
            }
        });
    }
}
