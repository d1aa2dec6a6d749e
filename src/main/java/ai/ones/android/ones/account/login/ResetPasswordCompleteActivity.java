/*
 * Shows the confirmation screen after a password reset, with a back button that closes it and a
 * link to the login screen. onCreate sets the layout, then checkForUpdate wires the action bar's
 * back button and title, and initToolbar wires the login link.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

public class ResetPasswordCompleteActivity extends BWBaseActivity {
    public static final String TAG = ResetPasswordCompleteActivity.class.getSimpleName();

    private void checkForUpdate() {
        ImageView optionLeftImageView = (ImageView) findViewById(R.id.actionbar_left_option);
        // Only the first click in each 500 ms passes, so a double tap runs finish once.
        RxView.clicks(optionLeftImageView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        optionLeftImageView.setImageResource(R.drawable.title_back);

        TextView titleTextView = (TextView) findViewById(R.id.title_text);
        titleTextView.setText(R.string.reset_password_title);
    }

    private void initToolbar() {
        View goToLoginView = findViewById(R.id.go_to_login);
        RxView.clicks(goToLoginView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reuses the intent that launched this screen with only its target class changed,
                // so any extras it carried reach LoginActivity; this screen is not finished.
                Intent intent = getIntent();
                intent.setClass(ResetPasswordCompleteActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_complete);

        checkForUpdate();

        initToolbar();
    }
}
