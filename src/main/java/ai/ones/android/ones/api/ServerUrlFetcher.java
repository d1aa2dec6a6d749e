package ai.ones.android.ones.api;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.models.ServerConfigInfo;
import ai.ones.android.ones.models.wrapper.ServerConfigRequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Exchanges a scanned QR token for the server URLs registered for it. The lookup goes to the
 * server configured now; the answer's base_urls entries are merged into one map (keys
 * Constants.KEY_API_URL and Constants.KEY_WEB_URL).
 */
public class ServerUrlFetcher {

    public static void fetch(String qrToken, final ResultCallback<Throwable, Map<String, String>> callback) {
        ServerConfigRequestBody body = new ServerConfigRequestBody();
        body.token = qrToken;
        ApiClient.getInstance().getService().fetchServerUrls(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerConfigInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(ServerConfigInfo info) {
                        Map<String, String> urls = new HashMap<>();
                        for (Map<String, String> entry : info.getBaseUrls()) {
                            urls.putAll(entry);
                        }
                        callback.onSuccess(urls);
                    }
                });
    }
}
