package ai.ones.android.ones;

import ai.ones.android.ones.common.net.ServerConfig;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import io.realm.Realm;
import stubserver.StubServer;

/**
 * Starts the stand-in server of stubs/server and points the app's server setting at it. Each test
 * (a new Application) gets a freshly seeded server and an empty Realm, as on a fresh install.
 */
public final class TestServer {
    private static Application startedFor;

    private TestServer() {
    }

    public static synchronized int start() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            if (startedFor != app) {
                startedFor = app;
                // The app skips Fresco where its native code can't load; the host starts it in
                // SoLoader's test mode, so drawee views inflate.
                SoLoader.setInTestMode();
                Fresco.initialize(app);
                StubServer.stop();
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(r -> r.deleteAll());
                realm.close();
            }
            int port = StubServer.start();
            ServerConfig.getInstance().setApiUrl(StubServer.baseUrl());
            ServerConfig.getInstance().setWebUrl(StubServer.baseUrl());
            return port;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
