package ai.ones.android.ones;

import ai.ones.android.ones.common.net.ServerConfig;

import android.app.Application;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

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
                // SoLoader's test mode, so drawee views inflate, as HostFresco tells.
                SoLoader.setInTestMode();
                Fresco.initialize(app, HostFresco.config(app));
                // On a phone the public folders (Download ...) lie in the external storage;
                // Robolectric keeps them apart. FileProvider keeps the folders of its first use.
                ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
                ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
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
