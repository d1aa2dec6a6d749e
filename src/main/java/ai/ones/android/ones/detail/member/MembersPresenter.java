package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.UserInfo;

public interface MembersPresenter extends BasePresenter {

    void attachView(MembersView view);

    /** Shows the members whose name, pinyin or email contains the query (all for ""). */
    void loadMembers(String query);

    /** Takes the member's new selection state; answers whether confirm may be used. */
    boolean selectMember(UserInfo member);

    /** Ends a multiple choice with the selected members. */
    void confirm();

    /** Ends a multiple choice with no member. */
    void removeMembers();
}
