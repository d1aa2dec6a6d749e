/*
 * Displays a wiki page in a WebView with the user's login session attached as cookies, and shows
 * an animated load-progress bar. onCreate reads the title and URL from the launching intent.
 * initToolbar then wires the views and WebView callbacks, createInstallPermissionDialog configures
 * JavaScript, zoom and caching, and createPermissionDialog writes the session cookies and loads
 * the URL. WebChromeClient progress callbacks drive animateProgress while the page loads and
 * fadeOutProgress once it reaches 100; the two share the loading flag and previousProgress.
 * onDestroy detaches and destroys the WebView.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 页面预览
 *
 */
public class WkBrowseWikiPageActivity extends BWBaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private WebView webView;

    private String pageTitle;
    private String pageUrl;
    /**
     * Set while the completion fade runs, so a repeated 100% progress callback does not start a
     * second fade; cleared when the fade ends.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Bar value read at the start of the latest progress callback, used as the start value of the
     * next animateProgress run.
     */
    private int previousProgress = 0;

    /**
     * Ramps the bar from percent to 100 while fading its alpha from 1 to 0 over 1.5 s, then resets
     * and hides it. For percent 80 at fraction 0.5 the bar shows 80 + 20 * 0.5 = 90; for percent
     * 100 the bar stays full and only the fade is visible.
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
                // Leaves the bar empty and hidden until the next page start shows it again;
                // clearing loading lets a later load fade once more.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                loading.set(false);
            }
        });
        animator.start();
    }

    private void animateProgress(int newProgress) {
        // Starts from the value read at the top of the callback, so a bar still mid-animation
        // continues from where it is instead of jumping back.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", previousProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Must run before initToolbar, which reads pageTitle, and before createPermissionDialog, which
     * reads pageUrl; an extra the starter omitted comes back null.
     */
    private void checkForUpdate() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("page_url");
    }


    private void initToolbar() {
        toolbar.setTitle(pageTitle);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        // With the layout disabled, the pull gesture does not trigger this listener; when it does
        // fire, it reloads through createPermissionDialog so the cookies are rewritten first.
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
                // Stops the refresh spinner whenever any page load finishes.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Restores visibility and full alpha after an earlier fade left the bar hidden and
                // transparent.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setAlpha(1f);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so the page is not shown.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                WebView.HitTestResult result = view.getHitTestResult();
                // Only link hits are handled: the link URL from getExtra() goes to an ACTION_VIEW
                // intent for another activity, and no in-app window is created for any hit type.
                if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Captured before branching so that animateProgress starts from the value
                // currently displayed.
                WkBrowseWikiPageActivity.this.previousProgress = progressBar.getProgress();
                // Example: callbacks of 30, 70 and 100 animate 0→30 and 30→70, then 100 fills the
                // bar and starts the fade. A second 100 arriving during the fade falls to the else
                // branch and only animates toward 100.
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
        // Needs webView already assigned by initToolbar; these settings apply to every later load,
        // including refreshes.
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
        // Network state is checked once here; when offline, cached copies are preferred and the
        // network is used only on a cache miss.
        if (NetworkUtils.isNetworkAvailable()) {
            wSet.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // The database and app cache share one directory inside the app's private files directory.
        String appCachePath = getFilesDir().getAbsolutePath() + "/webcache";
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAppCachePath(appCachePath);
    }

    private void createPermissionDialog() {

        // Four cookies are set for pageUrl: the login token and the user id, each under a plain
        // name and an "ones-" prefixed name.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String lt = String.format("lt=%s", UserSession.getLoginToken());
        String uid = String.format("uid=%s", UserSession.getUserId());
        String onesLt = String.format("ones-lt=%s", UserSession.getLoginToken());
        String onesUid = String.format("ones-uid=%s", UserSession.getUserId());
        cookieManager.setCookie(pageUrl, lt);
        cookieManager.setCookie(pageUrl, uid);
        cookieManager.setCookie(pageUrl, onesLt);
        cookieManager.setCookie(pageUrl, onesUid);
        // Persists the cookies before loadUrl so the request carries them. CookieSyncManager is
        // used below API 21 and flush() otherwise.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
        webView.loadUrl(pageUrl);
    }

    /**
     * Entry point for callers; the extra keys must match those read in checkForUpdate.
     */
    public static void start(Activity activity, String pageTitle, String pageUrl) {
        Intent intent = new Intent(activity, WkBrowseWikiPageActivity.class);
        intent.putExtra("title", pageTitle);
        intent.putExtra("page_url", pageUrl);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki_page_browse);
        // Order matters: extras first, then views and callbacks, then settings, then cookies and
        // the load.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
        createPermissionDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the WebView and removes it from its parent before destroy(). Any exception is
        // printed and swallowed so the activity's teardown still completes.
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
