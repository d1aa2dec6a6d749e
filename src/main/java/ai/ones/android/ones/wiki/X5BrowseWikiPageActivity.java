/*
 * Shows a wiki page in the SDK WebView imported from com.tencent.smtt.sdk instead of
 * android.webkit, with the user's login session written as cookies and an animated progress bar.
 * onCreate pulls the title and URL from the intent, and initToolbar binds the views and installs
 * the client callbacks. createInstallPermissionDialog sets JavaScript, zoom and cache options, and
 * createPermissionDialog stores the cookies and loads the page. Progress callbacks switch between
 * animateProgress during loading and fadeOutProgress at completion, coordinated through the
 * loading flag and previousProgress.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.project.android.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 页面预览
 *
 */
public class X5BrowseWikiPageActivity extends BWBaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private WebView webView;

    private String pageTitle;
    private String pageUrl;
    /**
     * True from the start of a completion fade until its end, so only one fade runs even if 100%
     * is reported several times.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Last displayed progress, taken at the top of each progress callback and used as the next
     * animation's starting point.
     */
    private int previousProgress = 0;

    /**
     * Over 1.5 s the alpha drops from 1 to 0 while the value climbs from percent to 100. With
     * percent 60 and fraction 0.25 the bar shows 60 + 40 * 0.25 = 70. When the animation ends the
     * bar is zeroed and hidden.
     */
    private void fadeOutProgress(final int percent) {

        final ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, "alpha", new float[]{1.0F, 0F});
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 取得已经过的动画时间系数，该值在0~1
                float fraction = valueAnimator.getAnimatedFraction();
                int total = 100 - percent;
                if (progressBar != null) {
                    progressBar.setProgress((int) (percent + total * fraction));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns the bar to an empty, hidden state; onPageStarted makes it visible and
                // opaque again for the next load, and resetting loading allows a later fade.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                loading.set(false);
            }
        });
        animator.start();
    }

    private void animateProgress(int newProgress) {
        // Begins at previousProgress rather than zero, so consecutive updates chain smoothly even
        // if the previous 300 ms animation has not finished.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", previousProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Both extras must be read before initToolbar and createPermissionDialog use them; a missing
     * extra yields null.
     */
    private void checkForUpdate() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("page_url");
    }


    private void initToolbar() {
        toolbar.setTitle(pageTitle);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        // Pull-to-refresh is off. If the layout is ever enabled, a refresh reapplies the cookies
        // and reloads through createPermissionDialog.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createPermissionDialog();
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.pb_webViewLoad);
        webView = (WebView) findViewById(R.id.wv_pageContent);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // Ends the refresh indicator after every finished load.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Undoes the hidden, transparent state left by a previous fadeOutProgress.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setAlpha(1f);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any SSL error, so the page is not displayed.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // For a link hit, getExtra() holds the link URL, which is sent to an ACTION_VIEW
                // activity; other hit types do nothing, and no new WebView window is ever created.
                WebView.HitTestResult result = view.getHitTestResult();
                // 7: anchor link
                if (result.getType() == 7) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Read before the branch so that either path starts from the value on screen.
                X5BrowseWikiPageActivity.this.previousProgress = progressBar.getProgress();
                // Example: reports of 40 then 100 animate 0→40, then fill the bar and fade.
                // Another 100 arriving while loading is still true takes the else branch and
                // merely animates toward 100.
                if (newProgress >= 100 && !loading.get()) {
                    loading.set(true);
                    progressBar.setProgress(newProgress);
                    fadeOutProgress(progressBar.getProgress());
                } else {
                    animateProgress(newProgress);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void createInstallPermissionDialog() {
        // Requires the webView assigned in initToolbar; these options stay in effect for refreshes
        // as well.
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setAllowFileAccess(true);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wSet.setSupportZoom(true);
        wSet.setBuiltInZoomControls(true);
        wSet.setUseWideViewPort(true);
        wSet.setSupportMultipleWindows(true);

        //缓存相关
        wSet.setAppCacheEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setGeolocationEnabled(true);
        wSet.setAppCacheMaxSize(Long.MAX_VALUE);
        wSet.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // -1: default cache mode, 1: cache else network
        if (NetworkUtils.isNetworkAvailable()) {
            wSet.setCacheMode(-1);
        } else {
            wSet.setCacheMode(1);
        }
        // One directory under the app's private files directory serves as both the database path
        // and the app cache path.
        String appCachePath = getFilesDir().getAbsolutePath() + "/webcache";
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAppCachePath(appCachePath);
    }

    private void createPermissionDialog() {

        // Creates the sync manager so the getInstance() call on the pre-21 path has an instance;
        // this also runs again on every refresh.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Token and user id are each stored under a plain name and an "ones-" prefixed name,
        // giving four cookies scoped to pageUrl.
        String lt = String.format("lt=%s", UserSession.getLoginToken());
        String uid = String.format("uid=%s", UserSession.getUserId());
        String onesLt = String.format("ones-lt=%s", UserSession.getLoginToken());
        String onesUid = String.format("ones-uid=%s", UserSession.getUserId());
        cookieManager.setCookie(pageUrl, lt);
        cookieManager.setCookie(pageUrl, uid);
        cookieManager.setCookie(pageUrl, onesLt);
        cookieManager.setCookie(pageUrl, onesUid);
        // Cookies are persisted before loadUrl so the request includes them, using sync() below
        // API 21 and flush() otherwise.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
        webView.loadUrl(pageUrl);
    }

    /**
     * Launch helper for other activities; the extra keys must match those read by checkForUpdate.
     */
    public static void start(Activity activity, String pageTitle, String pageUrl) {
        Intent intent = new Intent(activity, X5BrowseWikiPageActivity.class);
        intent.putExtra("title", pageTitle);
        intent.putExtra("page_url", pageUrl);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki_page_browse);
        // The sequence is required: extras, then views and callbacks, then WebView settings, and
        // finally cookies with the page load.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
        createPermissionDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping, detaching from the parent, and then destroying releases the WebView.
        // Exceptions are printed and ignored so that destruction of the activity proceeds.
        try {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
