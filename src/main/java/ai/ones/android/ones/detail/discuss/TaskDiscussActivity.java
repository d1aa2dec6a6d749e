/*
 * Displays a task's discussion thread and lets the user post comments, replies and edits, attach
 * files or photos, and mention members. At creation the activity reads the task id, builds a
 * TaskDiscussPresenter, wires the views and asks the presenter to load messages. The presenter
 * reports back through showMessageList and the notifyItemRange* callbacks. MessageInfoAdapter
 * renders each message as a system notice or a user comment. The send box works in one of three
 * modes held in sendType: showMessageMenu switches it to reply or edit, and messageSendOnSuccess
 * returns it to plain comment mode.
 */
package ai.ones.android.ones.detail.discuss;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.data.MemberLoader;
import ai.ones.android.ones.db.PermissionChecks;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.detail.attachment.AttachmentIcons;
import ai.ones.android.ones.detail.attachment.PreviewActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.UserDataActivity;
import ai.ones.android.ones.message.MessageFormatter;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.permission.PermissionCallback;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.android.ones.utils.text.MySpannableStringBuilder;
import ai.ones.components.dialog.BaseDialog;
import ai.ones.components.dialog.DialogUtils;
import ai.ones.components.popuwindow.HorizontalMenuPopuWindow;
import ai.ones.components.popuwindow.PopMenuItem;
import ai.ones.components.span.HightLightClickSpan;
import ai.ones.components.span.SpanClickListener;
import ai.ones.components.span.SpanInfo;
import ai.ones.components.textview.RichTextView;
import ai.ones.components.textview.SpanEditTextView;
import ai.ones.project.android.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Implements TaskDiscussView so the presenter can push the message list, item-range changes,
 * scroll requests and the post-send reset back into this screen.
 */
public class TaskDiscussActivity extends BWBaseActivity implements TaskDiscussView {
    private static final String TAG = TaskDiscussActivity.class.getSimpleName();
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.message_content_rv)
    RecyclerView mTaskMessageLogRv;

    @BindView(R.id.root_layout)
    View mRootView;

    @BindView(R.id.upload_attachment)
    ImageView mUploadAttachment;
    @BindView(R.id.message_text_edit)
    SpanEditTextView mMessageEdit;

    @BindView(R.id.send_message)
    TextView mSendMessage;

    @BindView(R.id.send_wrap)
    View mSendWrap;

    @BindView(R.id.cancel_send_message)
    TextView mCancelSendMessage;

    @BindView(R.id.replyed_message_layout)
    LinearLayout replyed_message_layout;

    @BindView(R.id.replyed_message_tv)
    TextView replyed_message_tv;

    @BindView(R.id.cancel_replyed_iv)
    ImageView cancel_replyed_iv;

    private MessageInfoAdapter messageAdapter;

    private LinearLayoutManager layoutManager;

    private TaskDiscussPresenter discussPresenter;

    private String taskUuid;

    private String copiedText = "";

    private boolean sendEnabled;

    private int sendType = 1;// 1:发送评论, 2:创建回复, 3:编辑信息

    // 1: 输入框中输入@, 2: 点击@按钮
    private int mentionMode = 3;

    /**
     * The task id goes under the "task_id" extra, which createInstallPermissionDialog reads in
     * onCreate; an empty id makes that method throw.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, TaskDiscussActivity.class);
        intent.putExtra("task_id", taskId);
        context.startActivity(intent);
    }
    /**
     * Keeps the very list object handed to setMessages. The notifyItemRange* forwarders on the
     * activity only redraw rows; they never change this list, so it must already hold the change
     * when they are called.
     */
    private class MessageInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MessageInfo> messages = new ArrayList<>();

        public void setMessages(List<MessageInfo> messages) {
            // Stores the caller's list reference rather than a copy, then rebinds every row.
            this.messages = messages;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            String from = messages.get(position).getFrom();
            if (messages.get(position).isSystemNoticeMsg()) {
                return 0;
            } else if (UserSession.getCurrentUserUuid().equals(from)) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // Types 1 and 2 inflate the same layout. The type still keeps separate recycling
            // pools, and any non-zero type sends the holder down its comment branch.
            if (viewType == 0) {
                itemView = getLayoutInflater().inflate(R.layout.task_system_notice_item, parent, false);
            } else if (viewType == 1) {
                itemView = getLayoutInflater().inflate(R.layout.task_comment_item_v2, parent, false);
            } else {
                itemView = getLayoutInflater().inflate(R.layout.task_comment_item_v2, parent, false);
            }
            return new ItemViewHolder(viewType, itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemViewHolder.itemView.getLayoutParams();
                itemViewHolder.itemView.setLayoutParams(params);
                itemViewHolder.bind(messages, position);
            }
        }

        /**
         * Looks up only the views of its own kind. Notice holders leave the comment fields null
         * and comment holders leave the notice fields null, so bind must branch on the same
         * viewType that the constructor used.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView noticeTitle;
            public TextView noticeSubTitle;
            public TextView noticeContent;
            public ImageView noticeIcon;
            public TextView messageTime;

            public TextView updateTime;

            public SimpleDraweeView avatar;

            public AppCompatTextView contentText;
            public TextView senderName;

            public WithBigImageView messageImage;
            public ProgressBar loadingBar;

            public View attachmentView;
            public TextView attachmentName;
            public ImageView attachmentIcon;

            public LinearLayout repliedLayout;
            public TextView repliedUserName;
            public RichTextView repliedContent;

            public View rootView;

            public int viewType;

            /**
             * Holds the adapter's whole list so a tapped image can open the browser with every
             * message, not just this one.
             */
            private List<MessageInfo> messages;

            private RelativeLayout contentArea;

            public ItemViewHolder(int viewType, View itemView) {
                super(itemView);
                rootView = itemView;
                this.viewType = viewType;
                if (viewType == 0) {//system notice
                    noticeIcon = itemView.findViewById(R.id.task_notice_icon);
                    noticeTitle = itemView.findViewById(R.id.title);
                    noticeTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    noticeSubTitle = itemView.findViewById(R.id.sub_title);
                    noticeContent = itemView.findViewById(R.id.content);
                    messageTime = itemView.findViewById(R.id.message_time);
                    updateTime = itemView.findViewById(R.id.message_update_time);
                } else {//user comment
                    contentArea = itemView.findViewById(R.id.content_area);
                    senderName = itemView.findViewById(R.id.title);
                    avatar = itemView.findViewById(R.id.member_avatar);
                    messageTime = itemView.findViewById(R.id.message_time);
                    updateTime = itemView.findViewById(R.id.message_update_time);
                    contentText = itemView.findViewById(R.id.message_content);
                    // The content view is null-checked before a movement method is set, so a
                    // layout without it does not crash here.
                    if (contentText != null) {
                        contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    messageImage = itemView.findViewById(R.id.message_image);
                    loadingBar = itemView.findViewById(R.id.message_item_loading);
                    attachmentView = itemView.findViewById(R.id.task_comment_attachment);
                    attachmentName = itemView.findViewById(R.id.attachment_name);
                    attachmentIcon = itemView.findViewById(R.id.attachment_file_icon);

                    repliedLayout = itemView.findViewById(R.id.replied_content_layout);
                    repliedUserName = itemView.findViewById(R.id.replied_user_tv);
                    repliedContent = itemView.findViewById(R.id.replied_content_tv);
                }
            }

            /**
             * Puts the bound message in the root view's tag. The long-click handlers read the
             * message back from that tag at click time, so a recycled holder acts on the message
             * it currently shows.
             */
            public void bind(List<MessageInfo> messages, int position) {
                this.messages = messages;
                MessageInfo info = this.messages.get(position);
                rootView.setTag(info);
                if (viewType == 0) {
                    noticeIcon.setImageResource(MessageFormatter.getIconRes(info));
                    String objectType = info.getObjectType();
                    String objectAttr = info.getObjectAttr();
                    // Task notices whose attribute is one of these five field-like kinds use the
                    // field-change formatter, which adds a content line. All other notices get the
                    // generic title and subtitle with the content hidden.
                    if ("task".equals(objectType) && ("field".equals(objectAttr) ||
                            "assess_manhour".equals(objectAttr) || "product".equals(objectAttr)
                            || "manhours".equals(objectAttr) || "related_task".equals(objectAttr))) {
                        noticeTitle.setText(MessageFormatter.getFieldChangeTitle(getActivityContext(), getRealm(), info, 1));
                        noticeSubTitle.setText(MessageFormatter.getFieldChangeSubTitle(getActivityContext(), getRealm(), info, 1));
                        MySpannableStringBuilder conetnt = MessageFormatter.getFieldChangeContent(getActivityContext(), info, noticeContent.getTextSize());
                        // The content row is hidden when the formatter returns nothing, so a
                        // change with no detail takes no space.
                        if (StringUtils.isNotEmpty(conetnt)) {
                            noticeContent.setText(conetnt);
                            noticeContent.setVisibility(View.VISIBLE);
                        } else {
                            noticeContent.setVisibility(View.GONE);
                        }
                    } else {
                        noticeTitle.setText(MessageFormatter.getTitle(getActivityContext(), getRealm(), info, 1));
                        noticeSubTitle.setText(MessageFormatter.getSubTitle(getActivityContext(), getRealm(), info, 1));
                        noticeContent.setVisibility(View.GONE);
                    }
                    messageTime.setText(DateUtils.formatTime(info.getSendTimeSecs()));
                } else {
                    // Holders are recycled, so every optional part is hidden first and then shown
                    // again only if this message needs it.
                    updateTime.setVisibility(View.GONE);
                    repliedLayout.setVisibility(View.GONE);
                    AvatarLoader.loadAvatar(getRealm(), avatar, info.getFrom());
                    contentText.setVisibility(View.GONE);
                    messageImage.setVisibility(View.GONE);
                    attachmentView.setVisibility(View.GONE);
                    senderName.setText(UserRepository.getUserName(getRealm(), info.getFrom()));
                    messageTime.setText(DateUtils.formatTime(info.getSendTimeSecs()));
                    final ResourceInfo resource = info.getResource();
                    // A message with a resource shows only an image or an attachment. The text
                    // colour, reply preview, update time and long-click menu below are set up for
                    // text messages only.
                    if (resource != null) {
                        contentText.setVisibility(View.GONE);
                        bindResource(resource);
                    } else {
                        // The spinner stays visible while the message is still syncing.
                        setLoading(info.isSyncing());
                        contentText.setVisibility(View.VISIBLE);

                        // The colour is set in both branches so a recycled holder does not keep
                        // the grey of a deleted message.
                        if("deleted".equals(info.getMessageStatus())){
                            contentText.setTextColor(getResources().getColor(R.color.warm_grey));
                        }else{
                            contentText.setTextColor(getResources().getColor(R.color.title_text_color));
                        }

                        // For a deleted replied-to message the preview uses that message's own
                        // text; otherwise it uses getReplieDMessageText. Both go through
                        // toDisplayText before being shown.
                        if(info.getRepliedMessageInfo()!=null){
                            repliedUserName.setText(String.format("%s:",UserRepository.getUserName(getRealm(), info.getRepliedMessageInfo().getFrom())));
                            String replied_message_text = "";
                            if("deleted".equals(info.getRepliedMessageInfo().getMessageStatus())) {
                                replied_message_text = info.getRepliedMessageInfo().getText();
                            }else{
                                replied_message_text = info.getReplieDMessageText();
                            }
                            String text = CommonUtils.toDisplayText(getRealm(), replied_message_text);
                            repliedContent.setContent(text);
                            repliedLayout.setVisibility(View.VISIBLE);
                        }
                        // Mention spans in the text open the mentioned user's profile by the
                        // span's uuid.
                        CommonUtils.setSpannedText(TaskDiscussActivity.this, contentText, getRealm(), info.getText(), new SpanClickListener() {
                            @Override
                            public void onSpanClick(View v, SpanInfo spanInfo) {
                                UserDataActivity.start(TaskDiscussActivity.this,spanInfo.getUuid());
                            }
                        });

                        // Edited or deleted messages show the formatted update time under the
                        // message.
                        if ("updated".equals(info.getMessageStatus())||"deleted".equals(info.getMessageStatus())) {
                            updateTime.setVisibility(View.VISIBLE);
                            updateTime.setText(CommonUtils.formatUpdateTime(TaskDiscussActivity.this, info));
                        }

                        // throttleFirst passes only the first long press in each 500 ms window.
                        // The displayed text is saved into copiedText for the menu's copy item. A
                        // deleted message returns before the highlight and menu.
                        RxView.longClicks(contentText).throttleFirst(500L,
                                TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                copiedText = contentText.getText().toString();
                                MessageInfo info = (MessageInfo) rootView.getTag();
                                if("deleted".equals(info.getMessageStatus())){
                                   return;
                                }
                                contentArea.setBackgroundResource(R.drawable.task_discuss_content_selected_background);
                                showMessageMenu(contentArea, info, position);
                            }
                        });

                        // Handles long presses on the surrounding area the same way. It returns
                        // false, so the event is not consumed.
                        contentArea.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                copiedText = contentText.getText().toString();
                                MessageInfo info = (MessageInfo) rootView.getTag();
                                if("deleted".equals(info.getMessageStatus())){
                                    return false;
                                }
                                contentArea.setBackgroundResource(R.drawable.task_discuss_content_selected_background);
                                showMessageMenu(contentArea, info, position);
                                return false;
                            }
                        });
                    }
                    // Avatar gestures are wired only for other users' messages: a long press
                    // inserts an @mention of that user, and a tap opens their profile.
                    if (!info.getFrom().equals(UserSession.getCurrentUserUuid())) {
                        RxView.longClicks(avatar).throttleFirst(500L,
                                TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                Logger.log(TAG,"longClicks:"+info.getFromName()+"  "+info.getFrom());
                                UserInfo userInfo = UserRepository.getUser(getRealm(), info.getFrom());
                                insertMention(userInfo.getName());
                            }
                        });

                        RxView.clicks(avatar).throttleFirst(500L,
                                TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                UserDataActivity.start(getActivityContext(),info.getFrom());
                            }
                        });
                    }
                }
            }

            /**
             * Shows the spinner for true and removes it from layout for false.
             */
            private void setLoading(boolean state) {
                loadingBar.setVisibility(state ? View.VISIBLE : View.GONE);
            }

            /**
             * Images show as a thumbnail, and any other resource shows as an attachment row. The
             * image is first reset to Uri.EMPTY so a recycled holder does not briefly show the
             * previous picture.
             */
            private void bindResource(final ResourceInfo resource) {
                if (resource.isImage()) {
                    messageImage.setVisibility(View.VISIBLE);
                    messageImage.setImageURI(Uri.EMPTY);
                    // While uploading, the local file is shown and the spinner stays on, because
                    // no load callback is registered for it.
                    if (resource.isUploading()) {
                        AvatarLoader.loadImage(messageImage, Uri.fromFile(new File(resource.getLocalPath())));
                        setLoading(true);
                    } else {
                        // The uuid and hash are handed to the image view before a server thumbnail
                        // is requested. The spinner turns off in the callback whether or not the
                        // load succeeded.
                        messageImage.setResouceUuidAndHash(resource.getUuid(), resource.getHash());
                        setLoading(true);
                        AvatarLoader.loadResourceImage(messageImage, resource, "imageMogr2/auto-orient/thumbnail/200x/interlace/1", new AvatarLoader.ImageLoadCallback() {
                            @Override
                            public void onLoadFinished(boolean success) {
                                setLoading(false);
                            }
                        });
                    }
                    // A tap opens the image browser with the whole message list and the tapped
                    // resource.
                    RxView.clicks(messageImage).throttleFirst(500L,
                            TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ResourceImageBrowserActivity.startBrowseImagesFromMessage(getActivityContext(), messages, resource);
                        }
                    });
                } else {
                    // For a non-image resource the name colour and icon are chosen from the mime
                    // type, and the icon also uses the file name. A tap opens the preview screen
                    // by resource uuid.
                    setLoading(false);
                    attachmentView.setVisibility(View.VISIBLE);
                    attachmentName.setText(resource.getName());
                    String mime = resource.getMime();
                    attachmentName.setTextColor(ContextCompat.getColor(getActivityContext(), AttachmentIcons.getColorRes(mime)));
                    attachmentIcon.setImageResource(AttachmentIcons.getIconRes(mime,resource.getName()));
                    RxView.clicks(attachmentView).throttleFirst(500L,
                            TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            PreviewActivity.start(getActivityContext(), resource.getUuid());
                        }
                    });
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        butterknife.ButterKnife.bind(this);
        createInstallPermissionDialog();
        createPermissionDialog();
        showDefaultEmptyLayout();
    }

    @Override
    protected void onDestroy() {
        if (discussPresenter != null) {
            discussPresenter.onDestroy();
        }
        super.onDestroy();
    }

    private void showSuccessContent() {
        // Re-renders the input box text as spans, for example mentions, and moves the cursor to
        // the end.
        String editContent = mMessageEdit.getText().toString();
        // The tag holds the text last rendered into spans. The box is re-spanned only when the
        // text differs from it, because setting spanned text fires onTextChanged again and calls
        // back here; the equality check ends that loop.
        String tag = String.valueOf(mMessageEdit.getTag(R.id.tag_inputbox_index));
        mMessageEdit.setTag(R.id.tag_inputbox_index, editContent);
        if (!editContent.equals(tag)) {
            CommonUtils.setSpannedText(getActivityContext(), mMessageEdit, getRealm(), editContent, new SpanClickListener() {
                @Override
                public void onSpanClick(View v, SpanInfo spanInfo) {
                }
            });
            mMessageEdit.setSelection(editContent.length());
        }
    }

    private void openMarkUserPicker() {
        // Opens the member picker for the loaded task's project with request code 9;
        // onActivityResult turns the chosen name into a mention. It needs the presenter to have a
        // task.
        MembersActivity.startChooseMarkUser((Activity) getActivityContext(), discussPresenter.getTask().getProjectUUID(), getString(R.string.assign_list_mark_user), 9);
    }

    @Override
    protected void onKeyboardShown(int keyboardWidth, int keyboardHeight) {
        // Scrolls the list when the keyboard opens so the newest message stays in view above the
        // keyboard.
        scrollToLatestMessage();
    }

    private void insertMention(String userName) {
        String linkText ;
        if(mentionMode==1){
            linkText =   userName+" ";
        }else{
            linkText =  "@"+userName+" ";
        }
        String str = mMessageEdit.getText().toString() + linkText;
        // Setting the text fires the edit listener, which updates the send button.
        // showSuccessContent then renders the mention span. The box is focused, and
        // showViewDelayed is called on it.
        mMessageEdit.setText(str);
        showSuccessContent();
        mMessageEdit.requestFocus();
        showViewDelayed(mMessageEdit);
    }

    /**
     * Checks run in order: network, then non-empty trimmed text, then a size limit. Text over 4096
     * bytes in the default charset is refused. Under UTF-8, 1500 CJK characters take 4500 bytes
     * and are rejected.
     */
    private void sendMessage() {
        String content = mMessageEdit.getText().toString().trim();
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showWithDuration(R.string.network_unable_for_send,Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.task_attachment_not_empty);
            return;
        }
        if(content.getBytes().length>4096){
            ToastUtils.show(R.string.task_attachment_too_long);
            return;
        }
        scrollToLatestMessage();
        String replyedUuid = null;
        String replyUuid;
        // Mode 1 posts a plain comment. Mode 2 posts a reply to the message tagged on the reply
        // bar while that bar is visible. Mode 3 updates the message stored in the edit box's tag,
        // using its team uuid. Any other value sends nothing. The box is cleared only when
        // messageSendOnSuccess is called.
        switch (sendType) {
            case 1:
                discussPresenter.sendComment(content, null);
                break;
            case 2:
                MessageInfo tempReMessageInfo = (MessageInfo) replyed_message_layout.getTag();
                if(replyed_message_layout.getVisibility()==View.VISIBLE){
                    replyUuid = tempReMessageInfo.getUuid();
                }else{
                    replyUuid = replyedUuid;
                }
                discussPresenter.sendComment(content,replyUuid);
                break;
            case 3:
                MessageInfo tempMessageInfo = (MessageInfo) mMessageEdit.getTag();
                if (tempMessageInfo != null) {
                    discussPresenter.updateMessage(tempMessageInfo.realmGet$teamUUID(),
                            taskUuid, tempMessageInfo.getUuid(), content);
                }
                break;
        }
    }

    private void initToolbar() {
        // Requests storage and camera access under request code 100. The chooser opens only if
        // both are granted; its results return as 26 for a picked file and 27 for a camera photo.
        // On denial the inherited permission dialog is shown unless it is already up.
        checkPermission(100, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.CAMERA)) {
                    FileUtils.chooseFileOrPhoto((Activity) getActivityContext(), 26, 27);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {
                if (requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
                    requestPermissionDialog.show();
                }

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public void showToastInfo(final String content) {
        Toast.makeText(getActivityContext(), content, Toast.LENGTH_SHORT).show();
    }

    private void createInstallPermissionDialog() {
        // Reads the task id passed by start and throws InvalidParameterException if it is empty.
        // It then creates the presenter and attaches this activity as its view. It must run before
        // any presenter call.
        taskUuid = getIntent().getStringExtra("task_id");
        if (StringUtils.isEmpty(taskUuid)) {
            throw new InvalidParameterException("please specify a task id");
        }
        discussPresenter = new TaskDiscussPresenter();
        discussPresenter.attachView(this);
    }

    private void createPermissionDialog() {
        // Wires the toolbar title, refresh behaviour, list helpers and every input listener. It
        // uses views bound by ButterKnife, so it must run after bind.
        toolbar.setTitle(R.string.task_updates);

        // Pull-to-refresh starts disabled. Its listener reloads through showDefaultEmptyLayout,
        // and showMessageList stops the spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showDefaultEmptyLayout();
            }
        });

        // The adapter and layout manager are created here but attached in showMessageList. With no
        // item animator, range changes redraw without animation.
        messageAdapter = new MessageInfoAdapter();
        layoutManager = new LinearLayoutManager(getActivityContext());
        mTaskMessageLogRv.setItemAnimator(null);


        mMessageEdit.setHightLightClickSpanDeletedLinstener(new SpanEditTextView.OnSpanEditListener() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String editStr = charSequence.toString();

                if (TextUtils.isEmpty(editStr)) {
                    mSendMessage.setTextColor(getResources().getColor(R.color.white));
                    mSendMessage.setBackgroundResource(R.drawable.send_bt_invalid_bg);
                    sendEnabled = false;
                } else {
                    mSendMessage.setTextColor(getResources().getColor(R.color.white));
                    mSendMessage.setBackgroundResource(R.drawable.send_bt_valid_bg);
                    sendEnabled = true;
                    showSuccessContent();
                }

                // Opens the mention picker only when the text ends in "@", the text before it is
                // not accepted by CommonUtils.isEmailPrefix, and the change inserted characters
                // (count non-zero, start >= before). For example, typing "hello @" opens the
                // picker. Deleting back to a trailing "@" has count 0 and does not.
                int index = editStr.lastIndexOf("@");
                if (index != -1 && index == editStr.length() - 1 && !CommonUtils.isEmailPrefix(editStr.substring(0, index))) {
                    if(start>=before&&count!=0){
                        mentionMode = 1;
                        openMarkUserPicker();
                    }
                }

            }

            @Override
            public void onSpanDeleted(HightLightClickSpan span) {
            }
        });

        // Cancelling an edit resets the box through messageSendOnSuccess, then clears the box's
        // animation.
        RxView.clicks(mCancelSendMessage).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                messageSendOnSuccess();
                clearViewAnimation(mMessageEdit);
            }
        });

        // The @ button sets mode 2, so insertMention adds its own "@".
        RxView.clicks(findViewById(R.id.at)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mentionMode = 2;
                openMarkUserPicker();
            }
        });

        // When the task is found locally and the user lacks upload permission, a snackbar is shown
        // and the picker is not opened. A task missing from the local store skips this check and
        // goes on to the permission request.
        RxView.clicks(mUploadAttachment).throttleFirst(500L, TimeUnit.MILLISECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TaskInfo taskInfo = MemberLoader.findTask(getRealm(), taskUuid);
                        if (taskInfo != null && !PermissionChecks.canUploadAttachment(getRealm(), taskInfo)
                                && !isFinishing()) {
                            Snackbar.make(mRootView, R.string.alert_no_permission, Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        initToolbar();
                    }
                });

        // The keyboard's Done action sends without checking sendEnabled; sendMessage's own empty
        // check rejects blank text.
        mMessageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });

        // The button sends only when the last text change left the box non-empty.
        RxView.clicks(mSendMessage).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(sendEnabled){
                            sendMessage();
                        }
                    }
                });

        // Dismissing the reply bar uses the same full reset, which also clears any typed text.
        RxView.clicks(cancel_replyed_iv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        messageSendOnSuccess();
                    }
                });

        // Registers the root layout so onKeyboardShown is called when the keyboard opens.
        bindKeyboardListener(R.id.root_layout);
        setIsTouchEditOutsideHideKeyBoard(false);

        // Touching the list clears the input box animation. It returns false, so scrolling still
        // works.
        mTaskMessageLogRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearViewAnimation(v);
                return false;
            }
        });
    }

    @Override
    public void messageSendOnSuccess() {
        sendType = 1;
        mCancelSendMessage.setVisibility(View.GONE);
        mMessageEdit.setTag(null);
        mMessageEdit.setText("");
        mMessageEdit.setHint(getResources().getString(R.string.task_comment_hint));
        mMessageEdit.requestFocus();
        replyed_message_layout.setTag(null);
        replyed_message_layout.setVisibility(View.GONE);
    }

    /**
     * Asks the presenter to load the task's messages; the result arrives in showMessageList.
     */
    private void showDefaultEmptyLayout() {
        discussPresenter.loadMessages(taskUuid);
    }

    @Override
    public void showMessageList(List<MessageInfo> messages) {
        boolean needScroolBottom = messages.size() > 6;
        layoutManager.setStackFromEnd(needScroolBottom);
        mTaskMessageLogRv.setLayoutManager(layoutManager);
        mTaskMessageLogRv.setAdapter(messageAdapter);
        messageAdapter.setMessages(messages);
        if (!needScroolBottom) {
            scrollToLatestMessage();
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void scrollToLatestMessage() {
        mTaskMessageLogRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = mTaskMessageLogRv.getAdapter().getItemCount() - 1;
                if (position > 0) {
                    mTaskMessageLogRv.getLayoutManager().scrollToPosition(position);
                }
            }
        }, 300);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        messageAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        messageAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        messageAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearViewAnimation(mMessageEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9:
                insertMention(data.getStringExtra("assign_name"));
                break;
            case 26:
                if (data == null) {
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showWithDuration(R.string.network_unable_for_send,Toast.LENGTH_LONG);
                    break;
                }
                String filePath = FileUtils.getPathFromUri(getActivityContext(), data.getData());
                discussPresenter.uploadAttachments(taskUuid, Collections.singletonList(filePath));
                scrollToLatestMessage();
                break;
            case 27:
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showWithDuration(R.string.network_unable_for_send,Toast.LENGTH_LONG);
                    break;
                }
                discussPresenter.uploadAttachments(taskUuid, Collections.singletonList(FileUtils.getCapturedPhotoPath()));
                scrollToLatestMessage();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilt on each menu open. The click handler reads this shared list by index, so it always
     * matches the menu last shown.
     */
    List<PopMenuItem> menuItems = new ArrayList<>();

    /**
     * For the user's own messages the menu is delete, edit, reply, copy; for others it is reply,
     * copy. Items are dispatched by title resource, not by position. For example, on an own
     * message index 1 is edit, while on another user's message index 1 is copy.
     */
    private void showMessageMenu(View atView, final MessageInfo messageInfo, final int position) {
        menuItems.clear();
        if (messageInfo.getFrom().equals(UserSession.getCurrentUserUuid())) {
            PopMenuItem deleteItem = new PopMenuItem();
            deleteItem.setTitleRes(R.string.delete);
            deleteItem.setTitle(getResources().getString(deleteItem.getTitleRes()));
            menuItems.add(deleteItem);

            PopMenuItem editItem = new PopMenuItem();
            editItem.setTitleRes(R.string.edit);
            editItem.setTitle(getResources().getString(editItem.getTitleRes()));
            menuItems.add(editItem);

        }
        PopMenuItem replyItem = new PopMenuItem();
        replyItem.setTitleRes(R.string.reply);
        replyItem.setTitle(getResources().getString(replyItem.getTitleRes()));
        menuItems.add(replyItem);

        PopMenuItem copyItem = new PopMenuItem();
        copyItem.setTitleRes(R.string.copy);
        copyItem.setTitle(getResources().getString(copyItem.getTitleRes()));
        menuItems.add(copyItem);

        HorizontalMenuPopuWindow.create(this)
                .builder.attachTo(atView, position)
                .setItems(menuItems)
                .setTouchPoint(getLongClickRawX(), getLongClickRawY())
                .setOnMenuItemClickListener(new HorizontalMenuPopuWindow.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(View view, int itemPosition, int index) {
                        switch (menuItems.get(index).getTitleRes()) {
                            // Delete asks for confirmation first. The left button deletes the
                            // message and sends the localized deleted-message text, and the right
                            // button only closes the dialog.
                            case R.string.delete:
                                BaseDialog.OnDialogButtonListener leftBtn = new BaseDialog.OnDialogButtonListener() {
                                    @Override
                                    public void onClick(View v) {
                                        discussPresenter.deleteMessage(messageInfo.realmGet$teamUUID(),
                                                taskUuid,
                                                messageInfo.getUuid(), getResources().getString(R.string.deleted_message_text)
                                        );
                                    }
                                };
                                BaseDialog.OnDialogButtonListener rightBtn = new BaseDialog.OnDialogButtonListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                };
                                DialogUtils.showPromptDialog(TaskDiscussActivity.this,
                                        getResources().getString(R.string.prompt),
                                        getResources().getString(R.string.dialog_prompt_content),
                                        getResources().getString(R.string.dialog_left_btn),
                                        leftBtn,
                                        getResources().getString(R.string.dialog_right_btn),
                                        rightBtn
                                );
                                break;
                            // Reply sets mode 2 and tags the message on the reply bar, where
                            // sendMessage reads its uuid. The bar shows "name:text" and the hint
                            // names the replied-to sender.
                            case R.string.reply:
                                sendType = 2;
                                showViewDelayed(mMessageEdit);
                                replyed_message_layout.setTag(messageInfo);
                                replyed_message_layout.setVisibility(View.VISIBLE);
                                replyed_message_tv.setText(String.format("%s:%s", UserRepository.getUserName(getRealm(), messageInfo.getFrom()), CommonUtils.toDisplayText(getRealm(), messageInfo.getText())));
                                mMessageEdit.setHint(String.format(getResources().getString(R.string.reply_inpunt_box_hint), UserRepository.getUserName(getRealm(), messageInfo.getFrom())));
                                mMessageEdit.requestFocus();
                                break;
                            // Edit sets mode 3 and stores the message in the box's tag for
                            // sendMessage. It loads the display text with the cursor at the end
                            // and shows the cancel button.
                            case R.string.edit:
                                sendType = 3;
                                mMessageEdit.setTag(messageInfo);
                                String text = CommonUtils.toDisplayText(getRealm(), messageInfo.getText());
                                mMessageEdit.setText(text);
                                mMessageEdit.setSelection(text.length());
                                mCancelSendMessage.setVisibility(View.VISIBLE);
                                mMessageEdit.requestFocus();
                                showViewDelayed(mMessageEdit);
                                break;
                            // Copies the text captured at long-press time rather than rereading
                            // the view.
                            case R.string.copy:
                                CommonUtils.copyToClipboard(copiedText);
                                mMessageEdit.requestFocus();
                                break;

                        }
                    }

                    @Override
                    public void onDismiss() {
                        atView.findViewById(R.id.content_area).
                                setBackgroundResource(R.drawable.task_attachment_bg);
                    }
                }).show();
    }

}
