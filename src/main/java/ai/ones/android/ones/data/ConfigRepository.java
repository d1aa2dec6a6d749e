/*
 * Reads team settings. The current team comes from the local Realm, matched against the uuid held
 * by the team session. A named configuration is fetched from the server on an IO thread, and its
 * result is handed over on the main thread.
 */
package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.models.TeamInfo;

import com.google.gson.internal.LinkedTreeMap;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Team settings: the current team from Realm and named configurations from the server.
 */
public class ConfigRepository {

    public static TeamInfo getCurrentTeam(Realm realm) {
        return TeamSession.findTeam(realm, TeamSession.getTeamUuid());
    }

    /** The named configuration of the team (e.g. "sms_config") as a JSON map. */
    public static void getTeamConfig(String teamUuid, String configName, final ActionCallback<LinkedTreeMap> callback) {
        ApiClient.getInstance().getService().getTeamConfig(teamUuid, configName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LinkedTreeMap<String, Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, reaches the caller as onFailure without
                        // details. A caller that overrides onError or onFailed instead receives it
                        // through ActionCallback's default chain.
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(LinkedTreeMap<String, Object> config) {
                        callback.onSuccess(config);
                    }
                });
    }
}
