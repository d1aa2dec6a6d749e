package ai.ones.android.ones.utils;

import ai.ones.android.ones.models.UserInfo;
import ai.ones.project.android.R;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

/**
 * Loads user avatars into image views; the placeholder shows while loading and when a user has
 * no avatar.
 */
public class AvatarLoader {

    /** The avatar of the user stored locally under that uuid. */
    public static void loadAvatar(Realm realm, SimpleDraweeView view, String userUuid) {
        UserInfo user = StringUtils.isEmpty(userUuid) ? null
                : realm.where(UserInfo.class).equalTo("uuid", userUuid).findFirst();
        loadAvatar(view, user == null ? null : user.getAvatar(), R.drawable.touxiang);
    }

    public static void load(Realm realm, SimpleDraweeView view, String userUuid) {
        loadAvatar(realm, view, userUuid);
    }

    /** The avatar at avatarUrl of the user with that uuid. */
    public static void loadAvatar(SimpleDraweeView view, String avatarUrl, String userUuid) {
        loadAvatar(view, avatarUrl, R.drawable.touxiang);
    }

    public static void loadAvatar(SimpleDraweeView view, String avatarUrl, int placeholderRes) {
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        view.setImageURI(StringUtils.isEmpty(avatarUrl) ? null : Uri.parse(avatarUrl));
    }

    public static void loadDrawable(SimpleDraweeView view, int drawableRes) {
        view.setActualImageResource(drawableRes);
    }
}
