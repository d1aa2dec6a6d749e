/*
 * Shows one project's discussion as a chat list backed by a live Realm query, and lets the user
 * send text, files and camera images to it. onCreate wires the views, then reads the project id
 * from the intent, then loads the project, subscribes to its messages and fetches the newest ones
 * from the server. Each Realm change recomputes the day segment starts and hands the results to
 * the inner adapter, which picks a system, left or right row layout and binds text, an image or a
 * file attachment. Typing "@" at the end of the input, or long-pressing another user's avatar,
 * adds a mention to the input. Row long clicks store copyText for the shared copy menu, and
 * lastSendTime decides when new arrivals scroll the list down.
 */
package ai.ones.android.ones.message;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.net.LeanCloudUtils;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.common.ui.dialog.MenuDialog;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.MessageRepository;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.detail.attachment.AttachmentIcons;
import ai.ones.android.ones.detail.attachment.PreviewActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.UserDataActivity;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Project 聊天界面.
 */
public class MessageActivity extends BWBaseActivity {

    private static final String TAG = MessageActivity.class.getSimpleName();

    /**
     * Request code for the member picker started from the text watcher; onActivityResult matches
     * it to append the chosen name as a mention.
     */
    public static final int REQUEST_CODE_MARK_USER = 1;

    /**
     * view
     */
    private EditText messageEdit;
    private ImageView uploadAttachmentView;
    private View sendMessageWrap;
    private TextView sendMessageView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created in initViews before initData registers the Realm listener, because onMessagesChanged
     * pushes every result set into it.
     */
    private MessageInfoAdapter adapter;
    /**
     * Text of the last long-pressed message bubble; the copy item in menuDialog puts this value on
     * the clipboard.
     */
    private String copyText;
    private MenuDialog menuDialog;

    private ProjectInfo projectInfo;
    private String projectId;
    /**
     * Live query of this project's messages; it is replaced by the results passed to each change
     * callback and read by onKeyboardShown.
     */
    private RealmResults<MessageInfo> messages;
    /**
     * Largest send time seen so far, starting at zero; a change only scrolls to the bottom when
     * its newest message is later than this.
     */
    private long lastSendTime;
    /**
     * True while the input holds any character, including spaces only; the send button ignores
     * clicks when false, and sendMessage still trims and rejects empty text.
     */
    private boolean sendEnabled;

    /**
     * The "project_id" extra key must match the one initIntentData reads, or the activity throws
     * when it opens.
     */
    public static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("project_id", projectId);
        return intent;
    }

    /**
     * Needs projectId from initIntentData and the views from initViews, which is why onCreate
     * calls it last.
     */
    private void initData() {
        projectInfo = ProjectQuery.getProject(getRealm(), projectId);
        String HAS_NEXT = "project_" + projectInfo.getUuid() + "_has_next";

        UserRepository.getUserName(getRealm(), UserSession.getCurrentUserId());

        // The listener is the only path that feeds rows to the adapter; the fetch calls below only
        // report success or failure, and new data shows up through onMessagesChanged.
        messages = MessageRepository.queryProjectMessages(getRealm(), projectId);
        messages.addChangeListener(new RealmChangeListener<RealmResults<MessageInfo>>() {
            @Override
            public void onChange(RealmResults<MessageInfo> results) {
                onMessagesChanged(results);
            }
        });

        loadNewMessages();
    }

    public static void start(Context context, String projectId) {
        context.startActivity(getStartIntent(context, projectId));
    }

    /**
     * Pull to refresh calls this to fetch older messages; both outcomes stop the spinner, and the
     * list itself changes only through the Realm listener.
     */
    private void loadMoreMessages() {
        MessageRepository.fetchProjectMoreDiscussionMessages(projectInfo.getUuid(), new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                refreshLayout.setRefreshing(false);
                Logger.log(TAG, "fetchProjectNewDiscussionMessages succeed" + result);
            }

            @Override
            public void onError(String error) {
                refreshLayout.setRefreshing(false);
                Logger.log(TAG, "fetchProjectMoreDiscussionMessages failed");
            }
        });
    }

    /**
     * Deferred by 100 ms and posted on the list so the adapter count reflects the latest setData
     * before the scroll target is computed.
     */
    private void scrollToBottom() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int lastPosition = recyclerView.getAdapter().getItemCount() - 1;
                // Scrolls only when there are at least two rows, since the last index must be
                // above zero.
                if (lastPosition > 0) {
                    recyclerView.scrollToPosition(lastPosition);
                }
            }
        }, 100);
    }

    /**
     * Checks run in order network, emptiness, size, and each failure shows a toast and leaves the
     * input text in place for a retry.
     */
    private void sendMessage() {
        String text = messageEdit.getText().toString().trim();

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastWithDuration(R.string.network_unable_for_send, Toast.LENGTH_LONG);
            return;
        }

        if(TextUtils.isEmpty(text)){
            ToastUtils.showToast(R.string.message_not_empty);
            return;
        }

        // Counts encoded bytes, not characters: with UTF-8, 1500 Chinese characters at three bytes
        // each make 4500 bytes and are rejected although they are far fewer than 4096 characters.
        if (text.getBytes().length> 4096){
            ToastUtils.showToast(R.string.message_too_long);
            return;
        }

        // The input is cleared only after every check passes, so text is kept whenever sending is
        // refused.
        messageEdit.setText("");
        messageEdit.requestFocus();

        scrollToBottom();

        // Mentions in the text are rewritten using the project members from
        // ProjectQuery.searchMembers before the message is sent.
        text = CommonUtils.formatMentions(text, ProjectQuery.searchMembers(getRealm(), ""));

        MessageRepository.sendProjectMessage(projectInfo.getUuid(), projectInfo.getName(), text, new ResultCallback<FailedResult, Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                scrollToBottom();
            }

            @Override
            public void onFailure(FailedResult data) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers and results without an intent are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_MARK_USER:
                appendMention(data.getStringExtra("assign_name"));
                break;

            // Request codes 26 and 27 are the pair handed to FileUtils.showAttachmentPicker in
            // initViews; 26 reads the picked file from the result Uri, 27 from
            // FileUtils.getCapturedImagePath.
            case 26: {
                // A network check here returns from the whole method, so no file path is resolved
                // when offline.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastWithDuration(R.string.network_unable_for_send, Toast.LENGTH_LONG);
                    return;
                }
                String path = FileUtils.getPathFromUri(getActivityContext(), data.getData());
                scrollToBottom();

                MessageRepository.sendProjectFile(projectInfo.getUuid(), path, new ActionCallback<Boolean>() {
                    @Override
                    public void onFailed() {
                        Logger.log(TAG, "sendProjectMessage failed");
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        Logger.log(TAG, "sendProjectMessage succeed:" + data);
                    }
                });
                break;
            }
            case 27: {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastWithDuration(R.string.network_unable_for_send, Toast.LENGTH_LONG);
                    return;
                }
                scrollToBottom();

                MessageRepository.sendProjectFile(projectInfo.getUuid(), FileUtils.getCapturedImagePath(), new ActionCallback<Boolean>() {
                    @Override
                    public void onFailed() {
                        Logger.log(TAG, "sendProjectMessage failed");
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        Logger.log(TAG, "sendProjectMessage succeed:" + data);
                    }
                });
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the base activity already has this setting while its
        // own creation runs.
        setIsTouchEditOutsideHideKeyBoard(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // The view, intent and data steps must run in this order: initData uses projectId and the
        // adapter and refresh layout, which the two earlier calls set up.
        initViews();
        initIntentData();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearViewAnimation(messageEdit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A Realm object that is no longer valid can't be read, so the project is queried again by
        // id before its name is used in the title.
        if (!projectInfo.isValid()) {
            projectInfo = ProjectQuery.getProject(getRealm(), projectId);
        }
        toolbar.setTitle(projectInfo.getName() + " - " + getResources().getString(R.string.talk));

        // Clears any pending notification for this project while its discussion is on screen.
        LeanCloudUtils.cancelNotification(projectId);
    }

    /**
     * Called once from initData; unlike loadMoreMessages it also shows the server error text to
     * the user.
     */
    private void loadNewMessages() {
        MessageRepository.fetchProjectNewDiscussionMessages(projectInfo.getUuid(), new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                refreshLayout.setRefreshing(false);
                Logger.log(TAG, "fetchProjectNewDiscussionMessages succeed" + result);
            }

            @Override
            public void onError(String error) {
                refreshLayout.setRefreshing(false);
                Logger.log(TAG, "fetchProjectNewDiscussionMessages failed");
                ToastUtils.showToastText(error);
            }
        });
    }

    /**
     * A missing or empty id throws from onCreate, ending the activity before any query runs.
     */
    private void initIntentData() {
        projectId = getIntent().getStringExtra("project_id");
        if (TextUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("project id is not valid!");
        }
    }

    private void initViews() {
        messageEdit = findViewById(R.id.message_edit);
        uploadAttachmentView = findViewById(R.id.upload_attachment);

        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens
        // one picker; the same throttle guards every click handler in this class.
        RxView.clicks(uploadAttachmentView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        FileUtils.showAttachmentPicker((Activity) getActivityContext(), 26, 27);
                    }
                });

        refreshLayout = findViewById(R.id.srl);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pulling down loads older messages rather than newer ones.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreMessages();
            }
        });


        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new MessageInfoAdapter();
        recyclerView.setAdapter(adapter);

        // When the keyboard is up, a touch on the list calls clearViewAnimation; returning false
        // lets the list still scroll and handle the touch.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isKeyboardShown()) {
                    clearViewAnimation(v);
                }
                return false;
            }
        });
        // The keyboard's done action sends directly, bypassing sendEnabled; sendMessage's own
        // empty check covers that case.
        messageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        sendMessageWrap = findViewById(R.id.send_message_wrap);
        sendMessageView = findViewById(R.id.send_message);

        sendMessageView.setText(R.string.send);

        RxView.clicks(sendMessageWrap)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (sendEnabled) {
                            sendMessage();
                        }
                    }
                });

        // On each text change, first updates the send button look and sendEnabled, then checks
        // whether an "@" was just typed at the end to open the member picker.
        RxTextView.textChangeEvents(messageEdit).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent textChangeEvent) {
                String content = textChangeEvent.text().toString();

                if (TextUtils.isEmpty(content)) {
                    sendMessageView.setTextColor(getResources().getColor(R.color.bottom_input_send_invalid));
                    sendMessageView.setBackgroundResource(R.drawable.send_bt_invalid_bg);
                    sendEnabled = false;
                } else {
                    sendMessageView.setTextColor(getResources().getColor(R.color.bottom_input_send_valid));
                    sendMessageView.setBackgroundResource(R.drawable.send_bt_valid_bg);
                    sendEnabled = true;
                }
                // Only an "@" that is the last character counts: "hi @" gives index 3 equal to
                // length minus one and goes on, while "a@b" stops here.
                int cursorStart = content.lastIndexOf("@");
                if (cursorStart == -1 || cursorStart != content.length() - 1) {
                    return;
                }
                String beforeAt = content.substring(0, cursorStart);
                // The text before the "@" is handed to CommonUtils.shouldSkipMention, which can
                // cancel the picker for that context.
                if (CommonUtils.shouldSkipMention(beforeAt)) {
                    return;
                }
                int start = textChangeEvent.start();
                int count = textChangeEvent.count();
                int before = textChangeEvent.before();
                // Requires an insertion: typing "@" after "hi " gives start 3, before 0, count 1
                // and opens the picker, while deleting back to a trailing "@" has count 0 and does
                // not.
                if (start >= before && count != 0) {
                    MembersActivity.startChooseMarkUser((Activity) getActivityContext(), projectId, getString(R.string.assign_list_mark_user), REQUEST_CODE_MARK_USER);
                }
            }
        });
        bindKeyboardListener(R.id.root_layout);

        // Reuses a task menu layout: its delete item is relabelled as copy and its move item is
        // hidden, leaving one action.
        View menuView = getLayoutInflater().inflate(R.layout.dialog_task_dialog, null);
        TextView copy = menuView.findViewById(R.id.dialog_task_delete_tv);
        copy.setText(R.string.copy);
        RxView.clicks(copy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // copyText is set by the long click on a message bubble just before the dialog is
                // shown.
                CommonUtils.copyToClipboard(copyText);
                menuDialog.dismiss();
                ToastUtils.showToast(R.string.copy_succeed);
            }
        });
        menuView.findViewById(R.id.dialog_task_move).setVisibility(View.GONE);

        menuDialog = new MenuDialog(this, menuView, 16);
    }

    /**
     * Jumps straight to the last message when the keyboard opens so the newest messages stay above
     * the input; with no messages or only one it does nothing.
     */
    @Override
    protected void onKeyboardShown(int keyboardHeight, int height) {
        // scroll bottom
        if (messages.size() <= 0) {
            return;
        }
        int startIndex = messages.size() - 1;
        if (startIndex > 0) {
            recyclerView.scrollToPosition(startIndex);
        }
    }

    /**
     * 根据时间，找到每一个时间段的开始消息，这样消息就可以以时间为分隔，分成若干段，每个段落上面有一个时间标记
     *
     * @return 存放了每一个时间段的开始消息的列表
     */
    private List<Integer> findSegmentStarts(RealmResults<MessageInfo> messages) {
        // Worked example: messages dated A, A, B, B, B, C give [0, 2, 5], because a new start is
        // recorded each time the formatted day differs from the previous message's day.
        List<Integer> segmentStarts = new ArrayList<Integer>();
        int len = messages.size();
        String preDay = "";
        String curDay;
        for (int i = 0; i < len; i++) {
            curDay = DateUtils.formatDay(messages.get(i).getSendTime());
            if (!preDay.equals(curDay)) {
                preDay = curDay;
                segmentStarts.add(i);
            }
        }
        return segmentStarts;
    }

    private void onMessagesChanged(RealmResults<MessageInfo> messages) {
        // Keeps the newest result set so onKeyboardShown reads the same list the adapter shows.
        this.messages = messages;

        // An empty result returns before setData, so the adapter keeps whatever it showed before,
        // or its single placeholder row if it never got data.
        if (StringUtils.isEmpty(this.messages)) {
            return;
        }

        List<Integer> segmentStarts = findSegmentStarts(this.messages);
        adapter.setData(this.messages, segmentStarts);

        // The last element is taken as the newest, so the query is relied on to be sorted by
        // ascending send time.
        long latestSendTime = this.messages.get(this.messages.size() - 1).getSendTime();

        // Loading an older page leaves the newest send time unchanged, so pull to refresh doesn't
        // jump to the bottom; a newly arrived or sent message does.
        if (latestSendTime > lastSendTime) {
            scrollToBottom();
            lastSendTime = latestSendTime;
        }
    }

    /**
     * Appends the name and a trailing space to the end of the input, places the cursor after it
     * and refocuses the field; the avatar path passes "@" plus the name, the picker path passes
     * the returned name alone.
     */
    private void appendMention(String data) {
        String slug = data + " ";
        String content = messageEdit.getText().toString();
        content = content + slug;
        messageEdit.setText(content);
        messageEdit.setSelection(content.length());
        messageEdit.requestFocus();
        showViewDelayed(messageEdit);
    }

    /**
     * Renders the live message list with three row types; when it has no messages it reports one
     * row that shows an empty discussion notice.
     */
    public class MessageInfoAdapter extends RecyclerView.Adapter<MessageInfoAdapter.ViewHolder> {

        private RealmResults<MessageInfo> messages;
        private List<Integer> segmentStarts;

        /**
         * Segment starts must be computed from the same list being passed in, since bind looks up
         * row positions in them.
         */
        public void setData(RealmResults<MessageInfo> messages, List<Integer> segmentStarts) {
            this.messages = messages;
            this.segmentStarts = segmentStarts;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // With no messages, position 0 is the placeholder row and gets the system layout.
            if (StringUtils.isEmpty(messages)) {
                if (position == 0) {
                    return ViewHolder.MSG_VIEW_TYPE_SYSTEM;
                }
            }

            String msgFrom = messages.get(position).getFrom();

            // check if this message is system notice.
            if (messages.get(position).isSystemNoticeMsg()) {
                return ViewHolder.MSG_VIEW_TYPE_SYSTEM;
            }

            // if is sent by me, then it is gonna to be rendered as right
            if (UserSession.getCurrentUserId().equals(msgFrom)) {
                return ViewHolder.MSG_VIEW_TYPE_RIGHT;
            } else {
                return ViewHolder.MSG_VIEW_TYPE_LEFT;
            }
        }

        @Override
        public int getItemCount() {
            // Reports one row while empty so the placeholder notice is visible.
            if (StringUtils.isEmpty(messages)) {
                return 1;
            }
            return messages.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (StringUtils.isEmpty(messages)) {
                holder.bindSystemMessage();
            } else {
                holder.bind(messages, messages.get(position), position);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case ViewHolder.MSG_VIEW_TYPE_LEFT:
                    view = getLayoutInflater().inflate(R.layout.message_left_item, parent, false);
                    break;
                case ViewHolder.MSG_VIEW_TYPE_RIGHT:
                    view = getLayoutInflater().inflate(R.layout.message_right_item, parent, false);
                    break;
                case ViewHolder.MSG_VIEW_TYPE_SYSTEM:
                    view = getLayoutInflater().inflate(R.layout.message_system_item, parent, false);
                    break;
                // Unknown view types fall back to the system layout.
                default:
                    view = getLayoutInflater().inflate(R.layout.message_system_item, parent, false);
            }

            return new ViewHolder(viewType, view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public static final int MSG_VIEW_TYPE_SYSTEM = 0;
            public static final int MSG_VIEW_TYPE_LEFT = 1;
            public static final int MSG_VIEW_TYPE_RIGHT = 2;

            public int viewType;
            private View itemView;
            private float maxImageWidth;
            private float maxImageHeight;
            private float minImageWidth;
            private float minImageHeight;
            private List<MessageInfo> messageList;

            public TextView systemContentView;
            public SimpleDraweeView avatarView;
            public TextView titleView;
            public TextView contentView;
            public TextView timeView;

            public TextView segmentTimeView;
            public ProgressBar loadingView;

            public View imageLayout;
            public WithBigImageView imageView;

            public RelativeLayout fileLayout;
            public View fileIconBox;
            public ImageView fileIconView;
            public TextView fileNameView;
            public TextView fileSizeView;

            /**
             * Pixel limits for image thumbnails are computed from density once per holder; only
             * system rows look up the system text view and only left rows the sender title.
             */
            public ViewHolder(int viewType, View itemView) {
                super(itemView);

                this.itemView = itemView;
                this.maxImageWidth = dpToPx(MessageActivity.this, 210);
                this.maxImageHeight = dpToPx(MessageActivity.this, 140);

                this.minImageWidth = dpToPx(MessageActivity.this, 68);
                this.minImageHeight = dpToPx(MessageActivity.this, 45);


                this.viewType = viewType;

                switch (this.viewType) {
                    case MSG_VIEW_TYPE_SYSTEM:
                        systemContentView = itemView.findViewById(R.id.message_system_content);
                        // LinkMovementMethod lets links inside formatted system text be tapped.
                        systemContentView.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    case MSG_VIEW_TYPE_LEFT:
                        titleView = itemView.findViewById(R.id.title);
                        break;
                }
                avatarView = itemView.findViewById(R.id.member_avatar);
                timeView = itemView.findViewById(R.id.message_time);
                contentView = itemView.findViewById(R.id.message_content);
                imageLayout = itemView.findViewById(R.id.message_image_layout);
                imageView = itemView.findViewById(R.id.message_image);
                segmentTimeView = itemView.findViewById(R.id.message_segment_time_tv);

                fileLayout = itemView.findViewById(R.id.message_file_layout);
                fileIconBox = itemView.findViewById(R.id.message_file_icon_box);
                fileIconView = itemView.findViewById(R.id.message_file_icon);
                fileNameView = itemView.findViewById(R.id.message_file_name);
                fileSizeView = itemView.findViewById(R.id.message_file_size);

                loadingView = itemView.findViewById(R.id.message_item_loading);
            }

            /**
             * Rounds to the nearest pixel: 210 dp at density 2.0 gives 420.5, truncated to 420.
             */
            private int dpToPx(Context context, float dp) {
                final float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dp * scale + 0.5f);
            }

            /**
             * Clamps width and height separately into their min and max ranges: at density 2.0, a
             * 1000 by 100 image becomes 420 wide and stays 100 high, since 100 lies between 90 and
             * 280.
             */
            private void resizeImage(ResourceInfo imageInfo, SimpleDraweeView imageStub) {
                float width = imageInfo.getImageWidth();
                float height = imageInfo.getImageHeight();

                if (width > maxImageWidth) {
                    width = maxImageWidth;
                } else if (width < minImageWidth) {
                    width = minImageWidth;
                }

                if (height > maxImageHeight) {
                    height = maxImageHeight;
                } else if (height < minImageHeight) {
                    height = minImageHeight;
                }

                ViewGroup.LayoutParams lp = imageStub.getLayoutParams();
                lp.width = (int) width;
                lp.height = (int) height;
                imageStub.setLayoutParams(lp);
            }

            /**
             * Binds the placeholder row shown when the list is empty, with the same top margin as
             * the first real row.
             */
            public void bindSystemMessage() {
                int marginBottom = getResources().getDimensionPixelSize(R.dimen.message_item_space_3);

                if (this.viewType == MSG_VIEW_TYPE_SYSTEM) {
                    marginBottom = getResources().getDimensionPixelSize(R.dimen.message_item_space_2);
                }

                RecyclerView.LayoutParams
                        lp
                        = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                lp.setMargins(
                        0, getResources().getDimensionPixelSize(R.dimen.message_item_space_1),
                        0, marginBottom);
                itemView.setLayoutParams(lp);

                systemContentView.setText(R.string.empty_state_project_discuss);
            }

            /**
             * Position n is used both for the first-row top margin and for the segment lookup, so
             * it must match the index in the list given to setData.
             */
            public void bind(List<MessageInfo> messages, final MessageInfo messageInfo, int n) {
                messageList = messages;
                int marginBottom = getResources().getDimensionPixelSize(R.dimen.message_item_space_3);

                if (this.viewType == MSG_VIEW_TYPE_SYSTEM) {
                    marginBottom = getResources().getDimensionPixelSize(R.dimen.message_item_space_2);
                }

                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // Only the first row gets a top margin; every other row keeps only the bottom
                // spacing, which is larger for non-system rows.
                if (n == 0) {
                    lp.setMargins(
                            0, getResources().getDimensionPixelSize(R.dimen.message_item_space_1),
                            0, marginBottom);
                    itemView.setLayoutParams(lp);
                } else {
                    lp.setMargins(0, 0, 0, marginBottom);
                }
                itemView.setLayoutParams(lp);

                // if this message is segment start then show time info
                if (segmentStarts.contains(n)) {
                    segmentTimeView.setText(DateUtils.formatDay(messageInfo.getSendTime()));
                    segmentTimeView.setVisibility(View.VISIBLE);
                } else {
                    segmentTimeView.setVisibility(View.GONE);
                }

                // System rows show only the formatted notice and the day header; the avatar, time
                // and attachment steps below are skipped.
                if (this.viewType == MSG_VIEW_TYPE_SYSTEM) {
                    // show system message
                    systemContentView.setText(MessageFormatter.format(
                            MessageActivity.this,
                            getRealm(),
                            messageInfo,
                            0));

                    return;
                }

                // update avatar view
                AvatarLoader.loadAvatar(getRealm(), avatarView, messageInfo.getFrom());

                // setup avatar events
                if (!messageInfo.getFrom().equals(UserSession.getCurrentUserId())) {
                    RxView.longClicks(avatarView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    Logger.log(TAG, "longClicks:" + messageInfo.getFromName() + "  " + messageInfo.getFrom());
                                    UserInfo userInfo = UserRepository.getUser(getRealm(), messageInfo.getFrom());
                                    appendMention("@" + userInfo.getName());

                                }
                            });
                    RxView.clicks(avatarView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    UserDataActivity.start(getActivityContext(), messageInfo.getFrom());
                                }
                            });
                }
                // All three content areas are hidden first because holders are reused, and the
                // branch below shows only the one this message needs.
                contentView.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                fileLayout.setVisibility(View.GONE);

                if (this.viewType == MSG_VIEW_TYPE_LEFT) {
                    // update title view
                    titleView.setText(UserRepository.getUserName(getRealm(), messageInfo.getFrom()));
                }

                // update time text view
                timeView.setText(DateUtils.formatTime(messageInfo.getSendTime()));

                ResourceInfo resourceInfo = messageInfo.getResource();
                // A message with a resource shows it as an attachment instead of text.
                if (resourceInfo != null) {
                    bindAttachment(resourceInfo);
                } else {
                    contentView.setVisibility(View.VISIBLE);
                    // update content text view
                    SpannableStringBuilder cs = CommonUtils.formatMessageText(MessageActivity.this, getRealm(), messageInfo.getText());
                    // Only the plain string of the formatted text is shown, so span styling from
                    // formatMessageText is dropped.
                    contentView.setText(cs.toString());
                    RxView.longClicks(contentView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // The stored text is what the copy item in menuDialog later
                                    // copies.
                                    copyText = contentView.getText().toString();
                                    menuDialog.show();
                                }
                            });
                }

                // Runs after bindAttachment, so the syncing flag decides the spinner right after
                // binding; for images the load callback can still hide it later.
                if (messageInfo.isSyncing()) {
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            }

            /**
             * Images show a sized thumbnail that opens the message image browser; any other
             * resource shows a file row with mime-based icon, color and background that opens the
             * file preview.
             */
            private void bindAttachment(final ResourceInfo resourceInfo) {
                if (resourceInfo.isImage()) {
                    fileLayout.setVisibility(View.GONE);
                    imageLayout.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);

                    // The stub is resized before loading so the row keeps its final size while the
                    // image downloads.
                    resizeImage(resourceInfo, imageView);

                    // The uuid and hash are stored on the view so it can identify its resource.
                    imageView.setResouceUuidAndHash(resourceInfo.getUuid(), resourceInfo.getHash());
                    AvatarLoader.loadImage(imageView, resourceInfo, "imageMogr2/auto-orient/thumbnail/200x/interlace/1", new AvatarLoader.ImageLoadCallback() {
                        @Override
                        public void onComplete(boolean success) {
                            loadingView.setVisibility(View.GONE);
                        }
                    });

                    RxView.clicks(imageView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // Passes the whole message list so the browser can move
                                    // between images from other messages.
                                    ResourceImageBrowserActivity.startBrowseImagesFromMessage(
                                            getActivityContext(),
                                            messageList,
                                            resourceInfo);
                                }
                            });
                } else {
                    RxView.clicks(fileLayout)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    PreviewActivity.start(getActivityContext(), resourceInfo.getUuid());
                                }
                            });
                    imageLayout.setVisibility(View.GONE);
                    fileLayout.setVisibility(View.VISIBLE);
                    fileNameView.setText(resourceInfo.getName());
                    String mime = resourceInfo.getMime();
                    fileNameView.setTextColor(ContextCompat.getColor(getActivityContext(), AttachmentIcons.getColorRes(mime)));
                    fileIconView.setImageResource(AttachmentIcons.getIconRes(mime, resourceInfo.getName()));
                    // The byte count is shown as a short size string formatted for the current
                    // locale.
                    fileSizeView.setText(Formatter.formatFileSize(getActivityContext(), resourceInfo.getSize()));
                    fileIconBox.setBackgroundResource(AttachmentIcons.getBackgroundRes(mime));
                }
            }
        }

    }
}
