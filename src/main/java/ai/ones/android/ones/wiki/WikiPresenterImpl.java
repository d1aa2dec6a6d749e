/*
 * Feeds the wiki screens from Realm. loadSpaces, togglePin and loadPages call the server on an io
 * thread, write the reply into Realm on the main thread, then re-read and show the stored copies;
 * initSpaces and initPages only show what is stored. Requests made before attachView wait in
 * spacesOnAttach and pageOnAttach and run on attach. onDestroy cancels every request through the
 * one CompositeSubscription, then drops the view.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.Page;
import ai.ones.android.ones.models.Space;
import ai.ones.android.ones.utils.StringUtils;

import android.content.Context;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The team's spaces and a space's page tree come from the server and are kept in Realm; the
 * screens are shown the stored copies. The server sends a space's pages as one flat list (each
 * with its parent uuid, "" at the top); which pages have children is worked out here.
 */
public class WikiPresenterImpl implements WikiPresenter {

    /**
     * The show helpers use it without a null check, so they run only while a view is attached;
     * onDestroy clears it after cancelling the requests that could call back.
     */
    private WikiView view;
    /**
     * Once unsubscribed, a CompositeSubscription also unsubscribes anything added later, so
     * requests after onDestroy never deliver.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /** What initSpaces/initPages asked for before the view was attached. */
    private boolean spacesOnAttach;
    /**
     * Only the latest request is kept; a second initPages before attach replaces the first.
     */
    private Page pageOnAttach;

    /** context: the screen's; the stored data and the server need none of it. */
    public WikiPresenterImpl(Context context) {
    }

    @Override
    public void attachView(WikiView view) {
        this.view = view;
        if (spacesOnAttach) {
            spacesOnAttach = false;
            showStoredSpaces();
        }
        if (pageOnAttach != null) {
            Page page = pageOnAttach;
            pageOnAttach = null;
            showStoredPages(page);
        }
    }

    @Override
    public void initSpaces() {
        if (view == null) {
            spacesOnAttach = true;
        } else {
            showStoredSpaces();
        }
    }

    @Override
    public void loadSpaces() {
        // Read once when the request starts, so the reply is tagged and replaced for that team
        // even if the session changes meanwhile.
        final String teamUuid = TeamSession.getTeamUuid();
        subscriptions.add(ApiClient.getInstance().getService().getWikiSpaces(teamUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, List<Space>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e);
                    }

                    @Override
                    public void onNext(Map<String, List<Space>> result) {
                        // A reply without "spaces" counts as empty, which clears the team's stored
                        // spaces.
                        final List<Space> spaces = result.get("spaces") == null
                                ? new ArrayList<Space>() : result.get("spaces");
                        for (Space space : spaces) {
                            space.setTeamUuId(teamUuid);
                        }
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting the team's rows first drops spaces the server no
                                    // longer lists; delete and write share one transaction, so no
                                    // reader sees a half-replaced list.
                                    realm.where(Space.class).equalTo("teamUuId", teamUuid).findAll().deleteAllFromRealm();
                                    realm.copyToRealmOrUpdate(spaces);
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        showStoredSpaces();
                    }
                }));
    }

    @Override
    public void togglePin(Space space) {
        final String spaceUuid = space.getUuid();
        // The new state is the opposite of the row's, and it is written locally only after the
        // server accepts it.
        final boolean pin = !space.isPinned();
        String teamUuid = TeamSession.getTeamUuid();
        Observable<JsonObject> request = pin
                ? ApiClient.getInstance().getService().pinWikiSpace(teamUuid, spaceUuid)
                : ApiClient.getInstance().getService().unpinWikiSpace(teamUuid, spaceUuid);
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e);
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The stored row is looked up by uuid because the spaces
                                    // handed to the view are unmanaged copies; a space deleted
                                    // meanwhile is skipped.
                                    Space stored = realm.where(Space.class).equalTo("uuid", spaceUuid).findFirst();
                                    if (stored != null) {
                                        stored.setPinned(pin);
                                    }
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        showStoredSpaces();
                    }
                }));
    }

    @Override
    public void initPages(Page page) {
        if (view == null) {
            pageOnAttach = page;
        } else {
            showStoredPages(page);
        }
    }

    @Override
    public void loadPages(final Page page) {
        // The space decides which pages are fetched and replaced; the same Page then picks the
        // level to show.
        final String spaceUuid = page.getSpaceUuId();
        final String teamUuid = TeamSession.getTeamUuid();
        subscriptions.add(ApiClient.getInstance().getService().getWikiPages(teamUuid, spaceUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, List<Page>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e);
                    }

                    @Override
                    public void onNext(Map<String, List<Page>> result) {
                        final List<Page> pages = result.get("pages") == null
                                ? new ArrayList<Page>() : result.get("pages");
                        Set<String> parents = new HashSet<>();
                        for (Page p : pages) {
                            // A null parent becomes "", the value showStoredPages queries top
                            // pages with.
                            if (p.getParentUuId() == null) {
                                p.setParentUuId("");
                            }
                            parents.add(p.getParentUuId());
                        }
                        // A second pass, because parents must hold every page's parent before any
                        // hasChildren is decided.
                        for (Page p : pages) {
                            p.setSpaceUuId(spaceUuid);
                            p.setTeamUuId(teamUuid);
                            // Pages A (parent "") and B (parent A) give parents {"", A}, so A gets
                            // hasChildren true and B false.
                            p.setHasChildren(parents.contains(p.getUuid()));
                        }
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The whole space is replaced, so pages deleted on the server
                                    // vanish locally.
                                    realm.where(Page.class).equalTo("spaceUuId", spaceUuid).findAll().deleteAllFromRealm();
                                    realm.copyToRealmOrUpdate(pages);
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        showStoredPages(page);
                    }
                }));
    }

    /** The stored spaces of the team, pinned ones first, each group by position. */
    private void showStoredSpaces() {
        List<Space> spaces;
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the rows, so the list stays usable after the Realm closes
            // below and can be sorted in memory.
            spaces = realm.copyFromRealm(realm.where(Space.class)
                    .equalTo("teamUuId", TeamSession.getTeamUuid()).findAll());
        } finally {
            realm.close();
        }
        Collections.sort(spaces, new Comparator<Space>() {
            @Override
            public int compare(Space a, Space b) {
                if (a.isPinned() != b.isPinned()) {
                    // Pinned first; within a group positions 3 and 1 compare as 2, putting
                    // position 1 ahead.
                    return a.isPinned() ? -1 : 1;
                }
                return a.getPosition() - b.getPosition();
            }
        });
        view.showSpaces(spaces);
    }

    /** The stored pages of the level the request names (see WikiPresenter), by position. */
    private void showStoredPages(Page page) {
        List<Page> pages;
        Realm realm = Realm.getDefaultInstance();
        try {
            String parentUuid = page.getUuid();
            if (StringUtils.isEmpty(parentUuid)) {
                parentUuid = "";
            } else if (parentUuid.equals(page.getParentUuId())) {
                Page parent = realm.where(Page.class).equalTo("uuid", parentUuid).findFirst();
                parentUuid = parent == null ? "" : parent.getParentUuId();
            }
            // Matching the space too keeps other spaces' top pages (parent "") out.
            pages = realm.copyFromRealm(realm.where(Page.class)
                    .equalTo("spaceUuId", page.getSpaceUuId())
                    .equalTo("parentUuId", parentUuid)
                    .findAllSorted("position", Sort.ASCENDING));
        } finally {
            realm.close();
        }
        view.showPages(pages);
    }

    private void showFailure(Throwable e) {
        view.showFailure(FailedResult.fromThrowable(e));
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops pending replies from reaching onNext or onError, which would call
        // into the null view.
        subscriptions.unsubscribe();
        view = null;
    }
}
