package ai.ones.android.ones;

import ai.ones.android.ones.common.net.ServerConfig;

import android.app.Application;
import android.os.Environment;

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

    /** The manifest's content providers start with the app, as on a phone (the download library's gives it the context). */
    private static void installContentProviders(Application app) {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            // Each test is a fresh install in new folders: the file provider forgets the folders it
            // kept from the last one.
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            for (android.content.pm.ProviderInfo provider : info.providers) {
                android.content.ContentProvider instance = (android.content.ContentProvider) Class.forName(provider.name).newInstance();
                instance.attachInfo(app, provider);
                org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(provider.authority, instance);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
                // Robolectric keeps them apart.
                ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
                installContentProviders(app);
                // A phone with free space on its storage (the download library checks it).
                org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 16, 1 << 15, 1 << 15);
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
