/*
 * Stand-in for com.avos.avoscloud.PushService of the LeanCloud Android SDK, which no served
 * repository provides. Push is a third-party messaging service that is not rebuilt here: subscribe
 * and unsubscribe change the channel list of the current installation (kept once it is saved),
 * and nothing is delivered by this class; a push reaches the app only as a broadcast that someone
 * else sends. Written from the app's caller (common.net.LeanCloudUtils).
 */
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class PushService {

    /**
     * Adds a channel to the current installation; defaultActivity is what a tapped push of that
     * channel opens. Takes effect once the installation is saved.
     */
    public static void subscribe(Context context, String channel, Class<? extends Activity> defaultActivity) {
        if (context == null || TextUtils.isEmpty(channel) || defaultActivity == null) {
            throw new IllegalArgumentException("context, channel and default activity are required");
        }
        AVInstallation.getCurrentInstallation().addChannel(channel, defaultActivity.getName());
    }

    /** Removes a channel from the current installation; takes effect once it is saved. */
    public static void unsubscribe(Context context, String channel) {
        if (context == null || TextUtils.isEmpty(channel)) {
            throw new IllegalArgumentException("context and channel are required");
        }
        AVInstallation.getCurrentInstallation().removeChannel(channel);
    }
}
