/*
 * Reacts to system connectivity broadcasts. When the active network is present and available, it
 * logs the network type, posts a NetworkConnectedEvent on the app's event bus and asks
 * MessageCountManager to refresh the unread count. Otherwise it only logs.
 */
package ai.ones.android.ones.common.net;

import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.core.MessageCountManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
  * 监听当前网络是否改变
  */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    public final static String TAG = ConnectionChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Logger.info("mark", "网络状态已经改变");
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so the null check keeps
            // a disconnect from throwing and sends it to the no-network branch.
            if (networkInfo != null && networkInfo.isAvailable()) {
                String name = networkInfo.getTypeName();
                Logger.info(TAG, "当前网络名称：" + name);
                EventBus.getInstance().post(new NetworkConnectedEvent());
                MessageCountManager.refreshUnreadCount(1);
            } else {
                Logger.info(TAG, "没有可用网络");
            }
        }
    }

}
