/*
 * Edits a list of tags held in memory and returns them as one comma-joined string. onCreate wires
 * the title bar buttons, then builds the tag list and its adapter, and only then loads the
 * incoming task_tag extra into that list. Done returns the joined tags, and both Done and back
 * leave through createPermissionDialog, which waits for the soft keyboard to close before
 * finishing. That wait works through finishRequested and onKeyboardHidden.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.tag.adapter.TagBaseAdapter;
import ai.ones.android.ones.common.ui.tag.widget.TagCloudLayout;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

public class TagActivity extends BWBaseActivity {
    public static final String TAG = TagActivity.class.getSimpleName();

    private TagBaseAdapter tagAdapter;
    private List<String> tags;
    private TextView doneView;
    private TextView titleView;
    private TagCloudLayout tagCloudLayout;
    private ImageView backView;
    /**
     * Set only when leaving was asked for while the keyboard was open; onKeyboardHidden reads it
     * to finish at that point.
     */
    private boolean finishRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This flag is set before super.onCreate runs.
        setIsTouchEditOutsideHideKeyBoard(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        checkForUpdate();
        createInstallPermissionDialog();
        // Must follow createInstallPermissionDialog, which creates tags and tagAdapter; called
        // earlier, both would still be null.
        initToolbar();
        bindKeyboardListener(R.id.root_layout);
    }

    private void checkForUpdate() {
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText(R.string.tag_activity_title);
        backView = (ImageView) findViewById(R.id.actionbar_left_option);
        backView.setVisibility(View.VISIBLE);
        backView.setImageResource(R.drawable.title_back);

        // throttleFirst passes only the first tap in any 500 ms window, so a double tap cannot
        // start leaving twice.
        RxView.clicks(backView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Back sets no result, so the caller receives RESULT_CANCELED.
                        createPermissionDialog();
                    }
                });
        doneView = (TextView) findViewById(R.id.actionbar_right_option);
        doneView.setVisibility(View.VISIBLE);
        doneView.setText(R.string.done);

        RxView.clicks(doneView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent();
                        // The result is read from tags at tap time, so it includes tags added
                        // after onCreate.
                        intent.putExtra("task_tag", CommonUtils.join(",", tags));
                        setResult(RESULT_OK, intent);
                        createPermissionDialog();
                    }
                });
    }

    private void initToolbar() {
        String taskTag = getIntent().getStringExtra("task_tag");
        // Parses the incoming comma-separated string into the list the adapter displays.
        tags.addAll(CommonUtils.split(taskTag));
        tagAdapter.notifyDataSetChanged();
    }

    private void createInstallPermissionDialog() {
        tagCloudLayout = (TagCloudLayout) findViewById(R.id.container);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.tag_display_content);

        // The adapter holds this same list, so adding to tags and then calling
        // notifyDataSetChanged updates the view.
        tags = new LinkedList<>();
        tagAdapter = new TagBaseAdapter(this, tags);
        tagCloudLayout.setAdapter(tagAdapter);
        tagCloudLayout.setmOnCompleteInputListener(new TagCloudLayout.OnCompleteInputListener() {
            @Override
            public void onCompleteInput(String content) {
                // Empty input only shows a toast and adds nothing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请您先输入标签");
                } else {
                    // Duplicate tags are ignored, but the adapter is refreshed in either case.
                    if (!tags.contains(content)) {
                        tags.add(content);
                    }
                    tagAdapter.notifyDataSetChanged();
                }
            }
        });
        tagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {});
        tagCloudLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the tag area brings up the tag input field.
                showViewDelayed(tagCloudLayout.getmEt());
            }
        });
    }

    @Override
    protected void onKeyboardHidden(int height) {
        super.onKeyboardHidden(height);
        // Without a pending request, the keyboard closing while editing leaves the screen open.
        if (finishRequested) {
            finish();
        }
    }

    // Hides the keyboard first and finishes once it is gone
    private void createPermissionDialog() {
        if (isKeyboardShown()) {
            finishRequested = true;
            clearViewAnimation(tagCloudLayout.getmEt());
        } else {
            finish();
        }
    }
}
