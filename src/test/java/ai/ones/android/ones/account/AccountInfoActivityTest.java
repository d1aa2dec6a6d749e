/*
 * Exercises the account screen reached from the main screen's user header, using StubServer's
 * store as the record of what the app sent. Names and avatars are read back from the store and
 * from Realm, and passwords are checked by logging in against the store directly. profile starts
 * the server, sets the LDAP switch, logs Bob in and opens AccountInfoActivity. lastToast,
 * storedUser and serverTakes read results without touching the screens. Where a change is checked
 * on the profile, the test leaves and reopens it first, since a refresh begun on return may still
 * carry old data.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.TestServer;
import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.avos.avoscloud.AVInstallation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's own account from the main screen's header: profile, password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {

    /** Bob's profile; with ldap true the server offers LDAP login, which locks name and avatar. */
    private static AppDriver profile(boolean ldap) {
        // The server is started before the LDAP switch is set, because starting for a new
        // Application reseeds the store and would drop the setting.
        TestServer.start();
        StubServer.store().setLdapEnabled(ldap);
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        driver.click("ll_userinfo");
        assertEquals(AccountInfoActivity.class, driver.current().getClass());
        return driver;
    }

    private static String lastToast(AppDriver driver) {
        return driver.toasts.get(driver.toasts.size() - 1);
    }

    private static UserInfo storedUser(String uuid) {
        // copyFromRealm gives an unmanaged copy that stays readable after the realm is closed in
        // finally.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(UserRepository.getUser(realm, uuid));
        } finally {
            realm.close();
        }
    }

    private static boolean serverTakes(String email, String password) {
        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", password);
        // Asks the store directly, not through the app, so this tests the password the server now
        // holds; status 200 means the login was accepted.
        return StubServer.store().login(login).status == 200;
    }

    @Test
    public void profileShowsTheTeamDataAndTheNameIsChanged() {
        AppDriver driver = profile(false);
        // Bob's seeded profile and team texts, along with the general-team label.
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Bob", "bob@example.com", "Developer", "Engineering",
                driver.current().getString(R.string.team_general))));
        driver.click("account_info_name_layout");
        assertEquals(EditingTextActivity.class, driver.current().getClass());
        driver.type("editing_text", "Bobby");
        driver.menu("action_confirm");
        assertEquals(AccountInfoActivity.class, driver.current().getClass());
        // Read back from the store with the session's token, which shows the rename reached the
        // server.
        assertEquals("Bobby", StubServer.store().user(UserSession.getLoginToken(), "UsrBob").body.get("name").getAsString());
        // The profile's own refresh, started as it comes back from the editor, may answer after
        // the rename with the old name; opened again, it shows the new one.
        driver.back();
        driver.click("ll_userinfo");
        assertTrue(driver.texts().contains("Bobby"));
        // Once the profile has been reopened, Realm also holds the new name.
        assertEquals("Bobby", storedUser("UsrBob").getName());
    }

    @Test
    public void aNameIsCutAtSixteenCharactersAndMayNotBeEmpty() {
        AppDriver driver = profile(false);
        driver.click("account_info_name_layout");
        // 25 characters are typed, and the field keeps the first 16: "Bob the Builder " with its
        // trailing space.
        driver.type("editing_text", "Bob the Builder of Things");
        assertEquals("Bob the Builder ", ((EditText) driver.view("editing_text")).getText().toString());
        // A name of only spaces counts as empty: confirm is refused with a toast, and the editor
        // stays open.
        driver.type("editing_text", "   ");
        driver.menu("action_confirm");
        assertEquals(driver.current().getString(R.string.editing_empty_warning), lastToast(driver));
        assertEquals(EditingTextActivity.class, driver.current().getClass());
    }

    @Test
    public void avatarIsPickedClippedUploadedAndOpensBig() throws Exception {
        AppDriver driver = profile(false);
        driver.click("account_info_avatar_layout");
        driver.click(driver.current().getString(R.string.lbl_album));
        Intent picker = driver.outside.get(driver.outside.size() - 1);
        File photo = File.createTempFile("photo", ".png");
        // A 400 by 300 PNG in a temp file answers the album picker as the chosen photo.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        driver.answer(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(ClipActivity.class, driver.current().getClass());
        // Confirming the clip uploads the avatar and returns to the profile with the success
        // toast.
        driver.click("clip_confirm");
        assertEquals(AccountInfoActivity.class, driver.current().getClass());
        assertEquals(driver.current().getString(R.string.account_info_upload_avatar_succeed), lastToast(driver));
        byte[] uploaded = StubServer.store().avatarBytes("UsrBob");
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);

        String avatar = StubServer.store().user(UserSession.getLoginToken(), "UsrBob").body.get("avatar").getAsString();
        // The new avatar URL lies under the server's res/avatar/UsrBob, and the URL itself is the
        // failure message.
        assertTrue(avatar, avatar.startsWith(StubServer.baseUrl() + "res/avatar/UsrBob"));

        // The profile's own refresh, started as it comes back from the clip, may answer after
        // the upload with the old avatar; opened again, it shows the new one.
        driver.back();
        driver.click("ll_userinfo");
        // After reopening, Realm's copy of Bob has the uploaded URL.
        assertEquals(avatar, storedUser("UsrBob").getAvatar());
        driver.click("account_info_avatar_icon");
        assertEquals(ShowBigImageActivity.class, driver.current().getClass());
        // The big-image screen opens with the avatar URL as its intent's data.
        assertEquals(Uri.parse(avatar), driver.current().getIntent().getData());
    }

    @Test
    public void whenTheServerOffersLdapNameAndAvatarAreNotEditable() {
        AppDriver driver = profile(true);
        // The arrow beside the name is hidden.
        assertEquals(View.GONE, driver.view("account_info_name_more").getVisibility());
        driver.click("account_info_name_layout");
        driver.click("account_info_avatar_layout");
        // Taps on the name and the avatar do nothing here: the screen stays, no intent leaves the
        // app, and no dialog opens.
        assertEquals(AccountInfoActivity.class, driver.current().getClass());
        assertTrue(driver.outside.isEmpty());
        assertEquals(null, driver.dialog());
    }

    @Test
    public void passwordIsChangedAfterTheCurrentOneIsChecked() {
        AppDriver driver = profile(false);
        driver.click("account_info_changepassword_layout");
        // The current password must pass before the new-password screen opens.
        driver.type("verify_old_password_et", "bob12345");
        driver.click("verify_old_password_next");
        assertEquals(ChangePasswordActivity.class, driver.current().getClass());
        driver.type("changepassword_new_et_1", "bobnew123");
        driver.type("changepassword_new_et_2", "bobnew123");
        driver.click("changepassword_confirm_layout");
        assertEquals(AccountInfoActivity.class, driver.current().getClass());
        assertEquals(driver.current().getString(R.string.reset_password_complete), lastToast(driver));
        // The server now takes the new password and refuses the old one.
        assertTrue(serverTakes("bob@example.com", "bobnew123"));
        assertFalse(serverTakes("bob@example.com", "bob12345"));
    }

    @Test
    public void aWrongCurrentPasswordOrUnequalNewOnesChangeNothing() {
        AppDriver driver = profile(false);
        driver.click("account_info_changepassword_layout");
        driver.type("verify_old_password_et", "bob-wrong-1");
        driver.click("verify_old_password_next");
        // A wrong current password keeps the verify screen open and shows an error toast.
        assertEquals(VerifyOldPasswordActivity.class, driver.current().getClass());
        assertEquals("The password is wrong", lastToast(driver));

        driver.type("verify_old_password_et", "bob12345");
        driver.click("verify_old_password_next");
        driver.type("changepassword_new_et_1", "bobnew123");
        driver.type("changepassword_new_et_2", "bobnew124");
        // New passwords that differ keep the change screen open, and the old password still works
        // afterwards.
        driver.click("changepassword_confirm_layout");
        assertEquals(ChangePasswordActivity.class, driver.current().getClass());
        assertEquals(driver.current().getString(R.string.entered_password_differ), lastToast(driver));
        assertTrue(serverTakes("bob@example.com", "bob12345"));
    }

    private static void assertLoggedOut(AppDriver driver, String channel) {
        // A session counts as ended when all of these hold: the welcome screen shows, the session
        // reports logged out, the push installation has left the user's channel, and Realm holds
        // no teams or users.
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        assertFalse(UserSession.isLoggedIn());
        assertFalse(AVInstallation.getCurrentInstallation().getChannels().contains(channel));
        Realm realm = Realm.getDefaultInstance();
        try {
            assertEquals(0, realm.where(TeamInfo.class).findAll().size());
            assertEquals(0, realm.where(UserInfo.class).findAll().size());
        } finally {
            realm.close();
        }
    }

    @Test
    public void logOutFromTheProfileOrTheTeamChoiceEndsTheSession() {
        AppDriver driver = profile(false);
        // Logging in subscribed Bob's push installation to user_UsrBob.
        assertTrue(AVInstallation.getCurrentInstallation().getChannels().contains("user_UsrBob"));
        driver.click("account_info_logout_layout");
        driver.click(driver.current().getString(R.string.confirm));
        assertLoggedOut(driver, "user_UsrBob");

        // Alice belongs to two teams, so after login she is on the team choice. Its tv_logout is
        // the second way out that is tested.
        driver.click("welcome_login");
        driver.type("register_account", "alice@example.com");
        driver.type("register_password", "alice12345");
        driver.click("confirm");
        driver.click("tv_logout");
        assertLoggedOut(driver, "user_UsrAlice");
    }
}
