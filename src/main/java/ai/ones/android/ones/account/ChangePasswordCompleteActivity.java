/*
 * A confirmation screen shown after a password reset. It builds a custom title bar with a back
 * icon and the reset_password title, and hides the right-hand action. Both the back icon and the
 * confirm button simply finish the activity, and initToolbar is empty.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import com.jakewharton.rxbinding.view.RxView;

public class ChangePasswordCompleteActivity extends BWBaseActivity {

    private ImageView backIcon;
    private TextView titleText, confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_complete);

        checkForUpdate();
        createInstallPermissionDialog();
        initToolbar();
    }

    /**
     * Sets up the layout's own title bar, not the base toolbar. The back icon and title are bound
     * from the custom action bar views.
     */
    private void checkForUpdate() {
        // title bar
        backIcon = (ImageView)findViewById(R.id.actionbar_left_option);
        RxView.clicks(backIcon).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        backIcon.setImageResource(R.drawable.title_back);

        titleText = (TextView)findViewById(R.id.title_text);
        titleText.setText(R.string.reset_password);

        // Hidden because this screen has no right-hand action.
        findViewById(R.id.actionbar_right_option).setVisibility(View.GONE);
    }

    private void createInstallPermissionDialog() {
        confirmButton = (TextView)findViewById(R.id.changepassword__sure_bt);
        // Clicks are throttled to one per 500 ms. Since the only action is finish(), a double tap
        // cannot close more than this screen.
        RxView.clicks(confirmButton).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }

    private void initToolbar() {

    }
}
