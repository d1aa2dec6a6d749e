/*
 * Lets the user edit the API URL and the web URL independently. Both fields open filled with the
 * current ServerConfig values. Saving writes them back only when both parse as http or https URLs,
 * then closes the screen.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import okhttp3.HttpUrl;

/**
 * Server settings: shows and edits the API URL and the web URL of ServerConfig separately.
 */
public class SaasServerConfigActivity extends BWBaseActivity {

    private EditText apiUrlEdit;
    private EditText webUrlEdit;

    /**
     * A plain start with no result, so the caller is not told whether anything was saved.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SaasServerConfigActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saas_server_config);
        toolbar.setTitle(R.string.saas_server_config_title);

        apiUrlEdit = (EditText) findViewById(R.id.et_apiUrl);
        webUrlEdit = (EditText) findViewById(R.id.et_webUrl);
        apiUrlEdit.setText(ServerConfig.getInstance().getApiUrl());
        webUrlEdit.setText(ServerConfig.getInstance().getWebUrl());
        Button saveButton = (Button) findViewById(R.id.btn_saasServerSave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String apiUrl = apiUrlEdit.getText().toString().trim();
        String webUrl = webUrlEdit.getText().toString().trim();
        // OkHttp's HttpUrl.parse returns null for anything that is not a well-formed http or https
        // URL, so an empty field or one typed without a scheme is rejected here. No scheme is
        // added on this screen, and nothing is saved unless both fields pass.
        if (HttpUrl.parse(apiUrl) == null || HttpUrl.parse(webUrl) == null) {
            ToastUtils.show(R.string.server_url_invalid);
            return;
        }
        ServerConfig.getInstance().setApiUrl(apiUrl);
        ServerConfig.getInstance().setWebUrl(webUrl);
        ToastUtils.show(R.string.server_url_saved);
        finish();
    }
}
