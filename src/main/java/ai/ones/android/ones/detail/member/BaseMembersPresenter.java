/*
 * Holds the member-picking state shared by the member presenters: an ordered list of selected
 * uuids, changed by selectMember and read by filter to mark each result. Subclasses supply
 * loadMembers, and may replace confirm. Confirming or removing ends the pick by handing the view a
 * bundle with one "field_value" string. The presenter owns a Realm instance and a
 * CompositeSubscription, and releases both in onDestroy.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.JsonUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * What the member presenters share: the selected member uuids, the query filter and the results
 * of a multiple choice (field_value: a JSON list of uuids, "" once removed).
 */
public abstract class BaseMembersPresenter implements MembersPresenter {
    protected final Context context;
    protected final Realm realm = Realm.getDefaultInstance();
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * selectMember removes a uuid before it may add it again, so toggling never duplicates an
     * entry and a reselected member moves to the end.
     */
    protected final List<String> selectedIds = new ArrayList<>();
    protected MembersView view;

    protected BaseMembersPresenter(Context context, List<String> selectedIds) {
        this.context = context;
        // Null and empty uuids are dropped. For example, a list holding only null gives an empty
        // selection.
        if (selectedIds != null) {
            for (String uuid : selectedIds) {
                if (!TextUtils.isEmpty(uuid)) {
                    this.selectedIds.add(uuid);
                }
            }
        }
    }

    @Override
    public void attachView(MembersView view) {
        this.view = view;
    }

    @Override
    public boolean selectMember(UserInfo member) {
        selectedIds.remove(member.getUuid());
        if (member.isSelected()) {
            selectedIds.add(member.getUuid());
        }
        // For example, a required field with nothing selected answers false, and an optional field
        // answers true even when nothing is selected.
        return !selectedIds.isEmpty() || !view.isFieldRequired();
    }

    @Override
    public void confirm() {
        // Serializes the selection in selection order, for example as a JSON list of two uuids.
        finish(JsonUtils.toJson(selectedIds));
    }

    @Override
    public void removeMembers() {
        finish("");
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        realm.close();
        view = null;
    }

    protected void finish(String fieldValue) {
        Bundle bundle = new Bundle();
        bundle.putString("field_value", fieldValue);
        view.finishPageWithData(bundle);
    }

    /** The team's members as stored by the team sync, those who left excepted. */
    protected List<UserInfo> teamMembers() {
        // copyFromRealm detaches the users, so filter can set their selected flag without a write
        // transaction.
        return realm.copyFromRealm(realm.where(UserInfo.class).equalTo("status", UserInfo.STATUS_NORMAL).findAll());
    }

    /** The users matching the query, each marked selected or not. */
    protected List<UserInfo> filter(List<UserInfo> users, String query) {
        // A null query counts as "". Every non-null text contains "", so an empty query matches
        // each user with a non-null name, pinyin or email.
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<UserInfo> result = new ArrayList<>();
        for (UserInfo user : users) {
            if (contains(user.getName(), q) || contains(user.getNamePinyin(), q) || contains(user.getEmail(), q)) {
                // Each match has its flag set again from selectedIds, so results always show the
                // current selection.
                user.setSelected(selectedIds.contains(user.getUuid()));
                result.add(user);
            }
        }
        return result;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}
