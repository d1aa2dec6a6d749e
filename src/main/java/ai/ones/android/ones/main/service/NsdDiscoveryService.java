/*
 * Runs DNS-SD discovery for services of type _http._tcp. and reports progress as NsdStatusEvent
 * statuses on the app EventBus. It posts 1 when discovery starts and 2 when a service named
 * TestService resolves. It posts 0 on a start or resolve failure, or when five seconds pass
 * without a found service. onCreate builds the timer, multicast lock and both listeners.
 * onStartCommand starts discovery only when the discovering flag is false. onDestroy cancels the
 * timer, stops discovery and releases the lock. The listener callbacks set and clear discovering,
 * which onStartCommand and stopDiscovery read to decide whether to act.
 */
package ai.ones.android.ones.main.service;

import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.event.NsdStatusEvent;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class NsdDiscoveryService extends Service {
    private static final String TAG = NsdDiscoveryService.class.getName();
    /**
     * Only a found service whose name equals this value is resolved.
     */
    private String serviceName = "TestService";
    private String serviceType = "_http._tcp.";
    NsdManager nsdManager = null;
    NsdServiceInfo serviceInfo = null;
    NsdManager.ResolveListener resolveListener = null;
    NsdManager.DiscoveryListener discoveryListener = null;
    /**
     * Acquired in initNsd and released in onDestroy, so Wi-Fi keeps receiving multicast packets
     * for discovery while the service lives.
     */
    WifiManager.MulticastLock multicastLock;

    /**
     * True from onDiscoveryStarted until discovery stops; it keeps a second discoverServices call
     * from running with the same listener.
     */
    private AtomicBoolean discovering = new AtomicBoolean(false);
    /**
     * Five-second timeout. It starts when discovery begins and restarts on each found service;
     * when it finishes, it stops discovery and posts status 0.
     */
    private CountDownTimer timeoutTimer;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNsd();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so its onFinish cannot post status 0 after the service is
        // destroyed.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        stopDiscovery();
        // The lock is not reference counted, so this single release frees it.
        if (multicastLock != null)
            multicastLock.release();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A start command that arrives while a run is active is ignored. Any exception from
            // discoverServices is printed and the service keeps running.
            if (nsdManager != null && !discovering.get()) {
                nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initNsd() {
        // Runs 5 * 1000 ms with 1000 ms ticks. onTick is empty, so only onFinish has an effect.
        timeoutTimer = new CountDownTimer(5 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                stopDiscovery();

                NsdStatusEvent event = new NsdStatusEvent();
                event.setStatus(0);
                EventBus.getDefault().post(event);
            }
        };

        nsdManager = (NsdManager) getApplicationContext().getSystemService(Context.NSD_SERVICE);
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifi.createMulticastLock("MulticastLock");
        multicastLock.setReferenceCounted(false);
        multicastLock.acquire();

        // Port 0 asks the system for a free port. The socket is closed as soon as the port is
        // read, so localPort keeps only the number, and it stays 0 if opening the socket fails.
        int localPort = 0;
        try {
            ServerSocket mLocalServer = new ServerSocket(0);
            localPort = mLocalServer.getLocalPort();
            mLocalServer.close();
        } catch (Exception e){
            Logger.info("NsdDiscoveryService get port:", e.getMessage());
        }

        //初始化serviceInfo
        serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(serviceName);
        serviceInfo.setServiceType(serviceType);
        serviceInfo.setPort(localPort);

        //初始化解析监听器
        resolveListener = new NsdManager.ResolveListener() {

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                // A resolve failure posts status 0 but leaves discovery and the timeout running.
                Logger.info(TAG, "resolve Service Failed on serviceType " + serviceInfo);

                NsdStatusEvent event = new NsdStatusEvent();
                event.setStatus(0);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    serviceInfo.getAttributes();
                }
                String serviceAdded = "Service serviceAdded: " + serviceInfo.getServiceName() + "-port:" + serviceInfo.getPort() + " -address:" + serviceInfo.getHost() + ",data:" + serviceInfo.toString();
                Logger.info(TAG, "service resolve success,  " + serviceAdded);
                // Discovery is stopped before status 2 is posted; once it has stopped, a later
                // onStartCommand can start discovery again.
                stopDiscovery();
                // The explicit cancel is still needed, because stopDiscovery skips its own cancel
                // whenever discovering is already false.
                timeoutTimer.cancel();

                NsdStatusEvent event = new NsdStatusEvent();
                event.setStatus(2);
                EventBus.getDefault().post(event);
            }
        };
        discoveryListener = new NsdManager.DiscoveryListener() {

            @Override
            public void onDiscoveryStarted(String serviceType) {
                Logger.info(TAG, "start Discovery Service on serviceType " + serviceType);
                // discovering becomes true in this callback, not when discoverServices is called.
                discovering.set(true);

                NsdStatusEvent event = new NsdStatusEvent();
                event.setStatus(1);
                EventBus.getDefault().post(event);

                // Starting the timer here means a run that finds nothing ends with status 0 after
                // five seconds.
                timeoutTimer.start();
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                // Every found service restarts the timeout, including services with other names.
                // The five seconds therefore count from the last find.
                if (serviceInfo.getServiceName().equals(serviceName)) {
                    Logger.info(TAG, "found Discovery Service on serviceName " + serviceInfo.getServiceName());
                    nsdManager.resolveService(serviceInfo, resolveListener);
                }
                timeoutTimer.cancel();
                timeoutTimer.start();
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
                Logger.info(TAG, "Service lost  on serviceName " + serviceInfo.getServiceName());
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Logger.info(TAG, "stop Discovery Service on serviceType " + serviceType);
                // Clearing the flag lets the next onStartCommand start discovery again.
                discovering.set(false);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                // A start failure posts 0. discovering stays false and the timeout is not started
                // on this path.
                Logger.info(TAG, "start Discovery Service  Failed on serviceType " + serviceType);

                NsdStatusEvent event = new NsdStatusEvent();
                event.setStatus(0);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                // A stop failure only logs and leaves discovering true, so onStartCommand will not
                // start discovery again after it.
                Logger.info(TAG, "stop Discovery Service  Failed on serviceType " + serviceType);

            }
        };
    }

    /**
     * Does nothing unless discovery is running. The flag is cleared later, in onDiscoveryStopped,
     * not here. It is called from the timeout, from a successful resolve and from onDestroy.
     */
    public void stopDiscovery() {
        if (nsdManager != null && discovering.get()) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            nsdManager.stopServiceDiscovery(discoveryListener);
        }
    }

}
