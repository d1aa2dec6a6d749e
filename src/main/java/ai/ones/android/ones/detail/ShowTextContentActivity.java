/*
 * Shows a title in the toolbar and a block of text, both passed as intent extras. start packs the
 * two strings and launches the activity; onCreate inflates the layout, binds mContent, then
 * checkForUpdate copies the extras onto the screen.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ShowTextContentActivity extends BWBaseActivity {
    TextView mContent;

    /**
     * Reads the extras set by start; a missing extra comes back as null. toolbar is inherited from
     * BWBaseActivity.
     */
    private void checkForUpdate() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("extra_title");
        String content = intent.getStringExtra("extra_content");
        toolbar.setTitle(title);
        mContent.setText(content);
    }

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ShowTextContentActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_txt_content);
        // Binding must come before checkForUpdate, which writes to mContent.
        ButterKnife.bind(this);
        checkForUpdate();
    }
}
