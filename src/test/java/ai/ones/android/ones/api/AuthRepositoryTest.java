/*
 * Calls AuthRepository.login directly and checks how the server's answers come back as AuthResult
 * or FailedResult. The login helper turns the asynchronous callback into a return value by idling
 * the main looper until an answer arrives. The lockout test relies on its calls sharing the
 * server's count of failures for bob, so their order matters.
 */
package ai.ones.android.ones.api;

import ai.ones.android.ones.TestServer;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.AuthResult;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login rules, as the app reads the stand-in server's answers. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {
    private static final int EMAIL = 2;

    /**
     * Either callback stores its argument, so the caller casts the result to the type it expects,
     * and a wrong outcome fails with a ClassCastException. The empty strings are the last two
     * arguments before the callback.
     */
    private static Object login(String account, String password) {
        final AtomicReference<Object> answer = new AtomicReference<>();
        AuthRepository.login(EMAIL, account, password, "", "", new AuthRepository.AuthCallback() {
            @Override
            public void onSuccess(AuthResult authResult) {
                answer.set(authResult);
            }

            @Override
            public void onFailure(FailedResult result) {
                answer.set(result);
            }
        });
        // Idles the main looper again and again so that the callback posted there can run, for at
        // most 10 seconds; after that the not-null assertion fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", answer.get());
        return answer.get();
    }

    @Test
    public void rightPasswordLogsInWithTheUsersTeams() {
        TestServer.start();
        AuthResult result = (AuthResult) login("alice@example.com", "alice12345");
        assertEquals(2, result.teamInfo.size());
    }

    @Test
    public void wrongPasswordsCountDownThenRequireTheCaptchaThenLock() {
        TestServer.start();
        FailedResult first = (FailedResult) login("bob@example.com", "wrong-password");
        assertEquals(401, first.getCode());
        assertEquals("AuthFailure.InvalidPassword", first.getErrcode());
        // After the first wrong password, 4 tries remain and no captcha is required yet.
        assertEquals(4, first.getRetryCount());
        assertFalse(first.isEnableCaptcha());

        login("bob@example.com", "wrong-password");
        FailedResult third = (FailedResult) login("bob@example.com", "wrong-password");
        // The third failure in a row turns on the captcha.
        assertTrue(third.isEnableCaptcha());

        // Even the right password is refused now, because the captcha is required and none is
        // passed.
        FailedResult noCaptcha = (FailedResult) login("bob@example.com", "bob12345");
        assertEquals("AuthFailure.CaptchaWrong", noCaptcha.getErrcode());
    }
}
