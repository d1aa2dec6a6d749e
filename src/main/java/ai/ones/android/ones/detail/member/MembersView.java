package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.UserInfo;

import android.os.Bundle;

import java.util.List;

/**
 * The member list screen.
 */
public interface MembersView extends BaseView {

    /** Returns the bundle's values to the caller and closes. */
    void finishPageWithData(Bundle bundle);

    /** Whether the field being picked for must keep a value. */
    boolean isFieldRequired();

    void showMembers(List<UserInfo> members);
}
