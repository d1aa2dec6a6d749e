package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import okhttp3.HttpUrl;

/**
 * Typed server address: one http(s) address that becomes both the API and the web URL of
 * ServerConfig. Returns RESULT_OK once saved.
 */
public class ServerConfigActivity extends BWBaseActivity {

    private EditText serverUrlEdit;

    /**
     * Started for a result, so the calling screen can react in onActivityResult when RESULT_OK
     * arrives with the request code it passed in.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ServerConfigActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_config);
        toolbar.setTitle(R.string.server_config_title);

        serverUrlEdit = (EditText) findViewById(R.id.et_serverUrl);
        // The field is prefilled with the API URL only. A web URL set to something else on the
        // other settings screen is not shown here, and it is overwritten on save.
        serverUrlEdit.setText(ServerConfig.getInstance().getApiUrl());
        Button confirmButton = (Button) findViewById(R.id.btn_serverUrlConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveServerUrl();
            }
        });
    }

    private void saveServerUrl() {
        String url = serverUrlEdit.getText().toString().trim();
        // An address typed without a scheme is taken as http.
        if (!url.isEmpty() && !url.contains("://")) {
            url = "http://" + url;
        }
        if (HttpUrl.parse(url) == null) {
            ToastUtils.show(R.string.server_url_invalid);
            return;
        }
        ServerConfig.getInstance().setApiUrl(url);
        ServerConfig.getInstance().setWebUrl(url);
        ToastUtils.show(R.string.server_url_saved);
        // RESULT_OK is set only on this path; leaving with Back keeps the default RESULT_CANCELED.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
