/*
 * Hosts a local rich-text editor page in a WebView so the user can view or edit a description,
 * then saves it or returns it to the caller. Static start helpers pack a source kind, ids and an
 * edit flag into the Intent; onCreate reads them, builds one DetailPresenter for that source, then
 * builds the WebView. The page calls Java through prompt messages starting with "onesBridge",
 * which become JsMessage objects handled by onJsCall; Java calls the page through javascript:
 * URLs. Saving is a round trip: the menu or back key asks the page for its content, and the reply
 * decides whether to save, warn or finish.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.task.detail.bridge.JsMessage;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.io.File;

import rx.Subscription;

public class DetailViewAndEditActivity extends BWBaseActivity implements DetailView {


    /**
     * Values for the "EXTRA_DESC_ACTION" extra: with FETCH, saveContent only hands the content
     * back to the caller; with UPDATE, the default, it goes to the presenter's updateDetail.
     */
    public static final int EXTRA_DESC_ACTION_FETCH = 5;
    public static final int EXTRA_DESC_ACTION_UPDATE = 6;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Created in createPermissionDialog instead of being bound, and set back to null in onDestroy;
     * onJsCall, loadContent and showSuccessContent check for null because of this.
     */
    WebView webView;

    /**
     * Holds one of the FROM_* values and decides which presenter showDefaultEmptyLayout builds.
     */
    private int fromSource = 1;
    public static final int FROM_TASK_DETAIL = 0x01;
    public static final int FROM_SPRINT_DETAIL = 0x02;
    public static final int FROM_SPRINT_STATUS_DETAIL = 0x03;
    public static final int FROM_PROJECT_ITEM_DETAIL = 0x04;
    public static final int FROM_TRANSITION_DESC_DETAIL = 0x05;
    /**
     * Set by checkForUpdate; once true, the edit item and the back key fetch content from the page
     * instead of just focusing the editor or finishing.
     */
    private boolean contentModified = false;
    /**
     * Content last pushed into the editor; on back it is compared with richContent to tell whether
     * the user changed anything, and showSuccessContent restores it after a failed save.
     */
    private String editorContent;
    /**
     * Latest content reported by the page; returned to the caller as "EXTRA_DESC_RICH".
     */
    private String richContent = "";
    /**
     * Becomes true on the page's "onContentReady" message; until then the edit item shows a
     * loading toast.
     */
    private boolean editorReady = false;
    /**
     * Tells the "onReceiveEditorContent" handler whether the fetch came from the save item (true)
     * or from the back key (false).
     */
    private boolean savePending;

    private String taskTitle;

    private String desc;


    private DetailPresenter detailPresenter;
    private MenuItem editMenuItem;
    private ProgressDialog progressDialog;
    private boolean editable;
    private int descAction=EXTRA_DESC_ACTION_UPDATE;
    private Subscription subscription;

    private static Intent createTaskIntent(@NonNull Context context,
                                           String project_id,
                                           String task_id,
                                           boolean editable) {
        Intent intent = new Intent(context, DetailViewAndEditActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("task_id", task_id);
        intent.putExtra("EXTRA_DETAIL_FROM", FROM_TASK_DETAIL);
        intent.putExtra("EXTRA_DETAIL_EDIT_PERMISSION", editable);

        return intent;
    }

    /**
     * The description travels under the "task_id" key, and FETCH is set, so edits are returned to
     * the caller and not saved here.
     */
    private static Intent createTransitionIntent(@NonNull Context context,
                                                 String project_uuid,
                                                 String desc,
                                                 boolean editable) {
        Intent intent = new Intent(context, DetailViewAndEditActivity.class);
        intent.putExtra("project_id", project_uuid);
        intent.putExtra("task_id", desc);
        intent.putExtra("EXTRA_DESC_ACTION",EXTRA_DESC_ACTION_FETCH);
        intent.putExtra("EXTRA_DETAIL_FROM", FROM_TRANSITION_DESC_DETAIL);
        intent.putExtra("EXTRA_DETAIL_EDIT_PERMISSION", editable);
        return intent;
    }

    /**
     * Receives page messages, both directly from onJsPrompt and as a bus subscriber, and branches
     * on the action name; unknown actions are ignored.
     */
    @Subscribe
    public void onJsCall(JsMessage data) {
        Logger.debug("AndroidToJsMethod called------" + data.action);
        if (webView == null) return;
        switch (data.action) {
            case "onEditorFocused":
                // Focusing the editor switches to edit mode only when editing is allowed, since
                // editMenuItem exists only then.
                if(editable) checkForUpdate();
                break;
            case "onEditorRendered":
                detailPresenter.onEditorRendered();
                break;
            case "onContentReady":
                editorReady = true;
                break;
            case "onRequestResources":
                // An empty array is the default, so the presenter gets zero keys when the message
                // has no content.
                String[] resourceKeys = new String[0];
                if (data.content != null) {
                    // Keys arrive comma separated, e.g. "a,b" gives ["a", "b"].
                    resourceKeys = data.content.toString().split(",");
                }
                detailPresenter.loadResources(resourceKeys);
                break;
            case "onReceiveEditorContent":
                // JS 会回调此回调，并带入 js 处理之后的 content 消息
                richContent = (String) data.content;
                if (savePending) {
                    // A required field with empty content stops here with a toast; the activity
                    // stays open and savePending stays true.
                    if (StringUtils.isEmpty(richContent) && detailPresenter.isContentRequired()) {
                        ToastUtils.showResource(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
                        return;
                    }
                    saveContent(richContent);
                } else {
                    // Back path: unchanged content finishes with a result at once; changed content
                    // asks for confirmation first, and cancel keeps the user in the editor.
                    if (editorContent.equals(richContent)) {
                        initToolbar();
                    } else {
                        //弹窗
                        new AlertDialog.Builder(getActivityContext()).setTitle(getString(R.string.prompt))
                                .setMessage(R.string.task_detail_has_changed_tips)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        initToolbar();
                                    }
                                }).setNegativeButton(R.string.cancel, null).create().show();
                    }
                }
                break;
            case "onOpenLink":
               // Content has the form type;url, so "website;x" opens x in a browser.
               String[] linkData=((String)data.content).split(";");
               openLink(linkData[0],linkData[1]);
        }
    }

    /**
     * 打开链接
     * @param type web type
     * @param url  web url
     */
    private void openLink(String type,String url) {
        // Only the "website" type is handled; other types are ignored. The URL is shown through a
        // chooser for ACTION_VIEW.
        switch (type) {
            case "website":
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                break;
        }
    }

    /**
     * In FETCH mode this finishes at once and returns richContent; otherwise it shows the progress
     * dialog and the presenter reports back through updateDetailSuccess or updateDetailFalied.
     */
    private void saveContent(String content) {
        clearViewAnimation(webView);
        if (descAction == EXTRA_DESC_ACTION_FETCH) {
            initToolbar();
        } else {
            showProgressDialog();
            detailPresenter.updateDetail(content);
        }
    }

    /**
     * Marks the content as modified and relabels the edit item as save, so the next press of that
     * item starts a save.
     */
    private void checkForUpdate() {
        contentModified = true;
        editMenuItem.setTitle(R.string.save);
    }


    /**
     * Hides the keyboard, writes desc and richContent into the launching Intent, sets RESULT_OK
     * and finishes; reusing getIntent means the extras passed in also come back to the caller.
     */
    private void initToolbar() {
        InputMethodManager systemService = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        Intent intent = getIntent();
        intent.putExtra("EXTRA_DESC", desc);
        intent.putExtra("EXTRA_DESC_RICH", richContent);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Dismisses the progress dialog through runOnUiThread; both presenter callbacks go through
     * here before they act.
     */
    private void createInstallPermissionDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds the progress dialog, title and WebView and loads the editor page. Pull-to-refresh is
     * turned off, so its spinner only marks page loading. Must run after showDefaultEmptyLayout,
     * because page messages reach detailPresenter.
     */
    private void createPermissionDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.updating));
        progressDialog.setCancelable(false);
        mSrlRefresh.setColorSchemeResources(R.color.base_progress_bar_color);
        mSrlRefresh.setEnabled(false);
        if (editable) {
            // With taskTitle "X" the title is the toolbar_edit_title text followed by "X"; with no
            // title the plain edit_desc text is used.
            String title = StringUtils.isEmpty(taskTitle) ? getString(R.string.edit_desc) :
                    String.format("%s%s", getString(R.string.toolbar_edit_title), taskTitle);
            mToolbar.setTitle(title);
        } else {
            String title = StringUtils.isEmpty(taskTitle) ? getString(R.string.view_sprint_desc) :
                    String.format("%s%s", getString(R.string.toolbar_view_title), taskTitle);
            mToolbar.setTitle(title);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        webView.setVerticalScrollBarEnabled(true);
        mSrlRefresh.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // On API levels 11 to 16 the platform adds a "searchBoxJavaBridge_" interface to WebViews
        // by default; it is removed here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // The editor page is read from the app's private files directory, so it must already be
        // present there before this screen opens.
        File file = new File("/data/data/" + getPackageName() + "/files/editor_package/index.html");
        String url = "file:///" + file;
        webView.loadUrl(url);
        // 实现JS-->网页-->Java
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

                // The text before "?content=" is parsed as a URI whose host is the action; the
                // text after it is URI-decoded into content. A message ending in
                // "onRequestResources?content=a%2Cb" gives action onRequestResources and content
                // "a,b".
                if (StringUtils.isNotEmpty(message) && message.startsWith("onesBridge")) {
                    Logger.debug("onJsPrompt called------" + message);
                    String[] jsMethodAndData = message.split("\\?content=");
                    Uri ssCallAndroidUri = Uri.parse(jsMethodAndData[0]);
                    JsMessage jsMessage = new JsMessage();
                    jsMessage.action = ssCallAndroidUri.getHost();
                    Logger.debug("onJsPrompt called------" + jsMessage.action);
                    if (jsMethodAndData.length >= 2) {
                        jsMessage.content = Uri.decode(jsMethodAndData[1]);
                    }
                    Logger.debug("onJsPrompt called------" + jsMessage.content);
                    onJsCall(jsMessage);
                    // Confirming the prompt and returning true stops any prompt dialog from
                    // appearing; messages without the prefix fall through to the default handling.
                    result.confirm();
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links, images and edit fields open outside the app through a chooser; anything
                // else loads in the same view. Returning true means the WebView never loads a URL
                // on its own.
                WebView.HitTestResult result = view.getHitTestResult();
                if (null == result) {
                    view.loadUrl(url);
                } else {
                    int type = result.getType();
                    if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
                            type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
                            type == WebView.HitTestResult.EDIT_TEXT_TYPE ||
                            type == WebView.HitTestResult.IMAGE_TYPE) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The refresh spinner runs from page start to page finish.
                mSrlRefresh.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mSrlRefresh.setRefreshing(false);

            }
        });
    }


    /**
     * Dismisses the progress dialog, shows the reason in a toast and puts the last loaded content
     * back into the editor.
     */
    @Override
    public void updateDetailFalied(String reason) {
        createInstallPermissionDialog();
        showUpdateError(reason);
    }

    private void showUpdateError(String reason) {
        ToastUtils.showText(getString(R.string.task_update_failed_with_reason, reason));
        showSuccessContent();
    }

    /**
     * Pushes editorContent back into the page, replacing what is shown; contentModified stays
     * true, so the edit item still saves.
     */
    private void showSuccessContent() {
        mSrlRefresh.setRefreshing(false);
        if(webView==null)return;
        webView.loadUrl("javascript:setEditorContent('" + escapeJsString(editorContent) + "')");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Dismisses the progress dialog, then returns the content to the caller and finishes.
     */
    @Override
    public void updateDetailSuccess() {
        createInstallPermissionDialog();
        finishAfterUpdate();
    }

    /**
     * Called by the presenter with stored content; it sets both the baseline and the current
     * content, so an unchanged editor counts as unmodified on back.
     */
    @Override
    public void loadContent(String content) {
        if(webView==null)return;
        editorContent = content;
        richContent = content;
        webView.loadUrl("javascript:setEditorContent('" + escapeJsString(editorContent) + "')");
    }

    /**
     * Hands resource data to the page's setResources function, escaped the same way as editor
     * content.
     */
    @Override
    public void loadImgaeResources(String resources) {
        webView.loadUrl("javascript:setResources('" + escapeJsString(resources) + "')");
    }

    public static void startFromTaskDetail(@NonNull Activity activity, String project_id,
                                           String task_id,
                                           boolean editable) {
        activity.startActivity(createTaskIntent(activity, project_id, task_id, editable));
    }

    /**
     * The "sprinnt_uuid" and "sprinnt_status_uuid" keys must match the ones showDefaultEmptyLayout
     * reads.
     */
    private static Intent createSprintStatusIntent(@NonNull Context context, String project_id, String sprint_uuid, String sprint_status_uuid, boolean editable) {
        Intent intent = new Intent(context, DetailViewAndEditActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("sprinnt_uuid", sprint_uuid);
        intent.putExtra("sprinnt_status_uuid", sprint_status_uuid);
        intent.putExtra("EXTRA_DETAIL_FROM", FROM_SPRINT_STATUS_DETAIL);
        intent.putExtra("EXTRA_DETAIL_EDIT_PERMISSION", editable);
        return intent;
    }

    public static void startFromSprintStatusDetail(@NonNull Activity activity, String project_id, String sprint_uuid, String sprint_status_uuid, boolean editable) {
        activity.startActivity(createSprintStatusIntent(activity, project_id, sprint_uuid, sprint_status_uuid, editable));
    }

    private static Intent createSprintIntent(@NonNull Context context, String project_id, String sprint_uuid, boolean editable) {
        Intent intent = new Intent(context, DetailViewAndEditActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("sprinnt_uuid", sprint_uuid);
        intent.putExtra("EXTRA_DETAIL_FROM", FROM_SPRINT_DETAIL);
        intent.putExtra("EXTRA_DETAIL_EDIT_PERMISSION", editable);
        return intent;
    }


    private static Intent createProjectItemIntent(@NonNull Context context, String title, String project_id, boolean editable) {
        Intent intent = new Intent(context, DetailViewAndEditActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("title", title);
        intent.putExtra("EXTRA_DETAIL_FROM", FROM_PROJECT_ITEM_DETAIL);
        intent.putExtra("EXTRA_DETAIL_EDIT_PERMISSION", editable);
        return intent;
    }

    public static void startFromSprintDetail(@NonNull Activity activity,
                                             String project_id,
                                             String sprint_uuid,
                                             boolean editable) {
        activity.startActivity(createSprintIntent(activity, project_id, sprint_uuid, editable));
    }

    /**
     * Started for a result, so the caller gets "EXTRA_DESC" and "EXTRA_DESC_RICH" back when the
     * screen finishes through initToolbar.
     */
    public static void startFromPorjectItemDetail(@NonNull Activity activity, String title,
                                                  String project_id,
                                                  boolean editable, int requestCode) {
        activity.startActivityForResult(createProjectItemIntent(activity, title, project_id, editable), requestCode);
    }

    /**
     * The bundle is merged after the default extras, so a key in it replaces the default of the
     * same name; it can also carry "EXTRA_DESC" and "EXTRA_DESC_RICH", which onCreate reads as the
     * starting content.
     */
    public static void startFromTransitionDetail(@NonNull Activity activity, String project_uuid, String desc, boolean editable,
                                                 Bundle bundle, int requestCode) {
        Intent intent = createTransitionIntent(activity, project_uuid, desc, editable);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * With changes pending, this asks the page for its content with savePending false; the reply
     * in onJsCall decides whether to finish or warn first.
     */
    @Override
    public void onBackPressed() {
        if (contentModified) {
            savePending = false;
            webView.loadUrl("javascript:getEditorContentWithOutReturnValue()");
        } else {
            finish();
        }
    }

    @Override
    protected void navigateBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_edit_base);
        ButterKnife.bind(this);
        // Defaults: read-only, UPDATE action, task source.
        editable = getIntent().getBooleanExtra("EXTRA_DETAIL_EDIT_PERMISSION", false);
        descAction=getIntent().getIntExtra("EXTRA_DESC_ACTION",EXTRA_DESC_ACTION_UPDATE);
        fromSource = getIntent().getIntExtra("EXTRA_DETAIL_FROM", FROM_TASK_DETAIL);
        taskTitle = getIntent().getStringExtra("title");
        editorContent = getIntent().getStringExtra("EXTRA_DESC_RICH");
        richContent = editorContent;
        desc = getIntent().getStringExtra("EXTRA_DESC");
        // The values these two calls return are not stored.
        getIntent().getStringExtra("project_id");
        getIntent().getStringExtra("issue_type_id");
        // Runs after richContent is read, because the transition presenter is built from it. It
        // must also run before the WebView exists, since JS callbacks use detailPresenter.
        showDefaultEmptyLayout();
        createPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(editable){
            getMenuInflater().inflate(R.menu.menu_task_detail_edit, menu);
            editMenuItem = menu.findItem(R.id.action_edit);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The first press switches to edit mode and focuses the editor; the next press, once
        // modified, fetches the content with savePending true, and the reply saves it.
        if (id == R.id.action_edit) {
            if (!editorReady) {
                showToast(getString(R.string.reset_password_loading_tips));
                return true;
            }
            if (contentModified) {
                savePending = true;
                webView.loadUrl("javascript:getEditorContentWithOutReturnValue()");
            } else {
                checkForUpdate();
                webView.loadUrl("javascript:setEditorFocus()");
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the presenter for fromSource from the Intent ids; the transition presenter is built
     * from richContent alone, without the Realm. The presenter is then attached to this view.
     */
    private void showDefaultEmptyLayout() {
        String projectId = getIntent().getStringExtra("project_id");
        switch (fromSource) {
            case FROM_TASK_DETAIL:
                String taskId = getIntent().getStringExtra("task_id");
                detailPresenter = new TaskPresenter(getRealm(), projectId, taskId);
                break;
            case FROM_SPRINT_DETAIL:
                String sprint_uuid = getIntent().getStringExtra("sprinnt_uuid");
                detailPresenter = new SprintPresenter(getRealm(), projectId, sprint_uuid);
                break;
            case FROM_SPRINT_STATUS_DETAIL:
                // Both ids are read: the sprint uuid and the sprint status uuid.
                String sprint_status_uuid = getIntent().getStringExtra("sprinnt_uuid");
                String sprint_status_uuid2 = getIntent().getStringExtra("sprinnt_status_uuid");
                detailPresenter = new SprintStatusPresenter(getRealm(), projectId, sprint_status_uuid, sprint_status_uuid2);
                break;
            case FROM_PROJECT_ITEM_DETAIL:
                detailPresenter = new ProjectItemPresenter(getRealm(), projectId);
                break;
            case FROM_TRANSITION_DESC_DETAIL:
                detailPresenter = new TransitionDescPresenter(richContent);
                break;
            default:
                break;
        }
        detailPresenter.attachView(this);
    }


    private void finishAfterUpdate() {
        initToolbar();
    }


    /**
     * Shows the progress dialog through runOnUiThread.
     */
    private void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Blanks the page, clears its history, takes it out of its parent and destroys it; setting
        // the field to null makes later page messages and content loads return early.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清除历史记录
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView=null;
        }
        if(subscription!=null){
            subscription.unsubscribe();
        }
        // The presenter is released last, after the WebView can no longer send it messages.
        detailPresenter.onDestroy();
        super.onDestroy();
    }

}
