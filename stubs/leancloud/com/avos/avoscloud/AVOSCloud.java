/*
 * Stand-in for com.avos.avoscloud.AVOSCloud of the LeanCloud Android SDK, which no served
 * repository provides. Push is a third-party messaging service that is not rebuilt here: this
 * only keeps the application context, the app id and key and the two switches the app sets, so
 * that the installation (AVInstallation) can be kept on the device. Written from the app's caller
 * (common.net.LeanCloudUtils).
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    private static Context applicationContext;
    private static String applicationId;
    private static String clientKey;
    private static boolean lastModifyEnabled;
    private static boolean debugLogEnabled;

    /** Binds the SDK to the app and its LeanCloud app id and key; loads the saved installation. */
    public static void initialize(Context context, String appId, String key) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        applicationId = appId;
        clientKey = key;
        AVInstallation.load(applicationContext);
    }

    /** Whether answers may be served from the local cache by their last-modified time. */
    public static void setLastModifyEnabled(boolean enabled) {
        lastModifyEnabled = enabled;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }

    /** The context given to initialize, or null before it. */
    static Context getContext() {
        return applicationContext;
    }
}
