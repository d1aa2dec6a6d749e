/*
 * Stand-in for com.avos.avoscloud.AVInstallation of the LeanCloud Android SDK, which no served
 * repository provides. Push is a third-party messaging service that is not rebuilt here: the
 * installation is this device's record, an id made once and the list of subscribed channels, kept
 * in the app's SharedPreferences when saved. Written from the app's caller
 * (common.net.LeanCloudUtils).
 */
package com.avos.avoscloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AVInstallation {
    private static final String PREFS_NAME = "avoscloud_installation";
    private static final String KEY_ID = "installation_id";
    private static final String CHANNEL_PREFIX = "channel.";
    /** AVException code of a save before AVOSCloud.initialize. */
    private static final int NOT_INITIALIZED = 1;

    private static AVInstallation current;

    private final String installationId;
    /** channel → class name of the activity a tapped push of it opens, in subscription order. */
    private final Map<String, String> channels = new LinkedHashMap<>();

    private AVInstallation(String installationId) {
        this.installationId = installationId;
    }

    /** This device's installation; before AVOSCloud.initialize it is not kept across starts. */
    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation(UUID.randomUUID().toString());
        }
        return current;
    }

    /** Reads the saved installation, or makes a new id on the first start. */
    static synchronized void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = current != null ? current.installationId : UUID.randomUUID().toString();
        }
        AVInstallation installation = new AVInstallation(id);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(CHANNEL_PREFIX)) {
                installation.channels.put(entry.getKey().substring(CHANNEL_PREFIX.length()), String.valueOf(entry.getValue()));
            }
        }
        current = installation;
    }

    public String getInstallationId() {
        return installationId;
    }

    /** The channels subscribed to, in subscription order. */
    public synchronized List<String> getChannels() {
        return new ArrayList<>(channels.keySet());
    }

    synchronized void addChannel(String channel, String defaultActivity) {
        channels.put(channel, defaultActivity);
    }

    synchronized void removeChannel(String channel) {
        channels.remove(channel);
    }

    /**
     * Keeps the id and the channel list on the device and answers on the main thread; fails when
     * AVOSCloud.initialize has not been called.
     */
    public void saveInBackground(final SaveCallback callback) {
        Context context = AVOSCloud.getContext();
        final AVException error;
        if (context == null) {
            error = new AVException(NOT_INITIALIZED, "AVOSCloud.initialize was not called");
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear();
            editor.putString(KEY_ID, installationId);
            synchronized (this) {
                for (Map.Entry<String, String> entry : channels.entrySet()) {
                    editor.putString(CHANNEL_PREFIX + entry.getKey(), entry.getValue());
                }
            }
            editor.apply();
            error = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.done(error);
                }
            });
        }
    }
}
