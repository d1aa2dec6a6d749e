/*
 * Shows a list of image resources full screen, one per page, with prev/next buttons, an "n /
 * total" indicator, and share and save actions that first ask for write-storage permission. The
 * static entry points collect images from resources, messages or search results, find the index of
 * the tapped one, and pass the list and index through the intent. onCreate binds the views and
 * wires the listeners before initToolbar reads the intent and installs the adapter.
 * currentPosition is shared state: the buttons change it and move the pager, and the page listener
 * syncs it back and refreshes the indicator and buttons.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.SearchResource;
import ai.ones.android.ones.models.SearchResult;
import ai.ones.android.ones.permission.PermissionCallback;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.FileIntentUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

import rx.functions.Action1;

public class ResourceImageBrowserActivity extends BWBaseActivity {
    /**
     * These view fields are assigned by ResourceImageBrowserActivity_ViewBinding when
     * ButterKnife.bind runs in createInstallPermissionDialog, and are null before that; they are
     * package-private so that class can write them.
     */
    ImageView mClose;
    ViewPager mBrowserVp;
    ImageView mPrev;
    TextView mPageIndicator;
    ImageView mNext;
    RelativeLayout mIndicatorContainer;
    ImageView mShare;
    ImageView mSave;
    private int currentPosition;               //当前的位置
    /**
     * Read from the intent in initToolbar; the adapter, indicator, nav buttons, save and share all
     * use it together with currentPosition.
     */
    private List<ResourceInfo> resourceList;   //图片地址

    /**
     * Clamps currentPosition into 0..size-1 after a prev/next step, then moves the pager. With 3
     * images at position 2, a next tap makes it 3, which is clamped back to 2, so setCurrentItem
     * targets the page already shown. The indicator and buttons are refreshed by the page
     * listener, not here.
     */
    private void checkForUpdate() {
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition > resourceList.size() - 1) {
            currentPosition = resourceList.size() - 1;
        }
        mBrowserVp.setCurrentItem(currentPosition);
    }

    /**
     * Reads the list and start index from the extras written by createIntent, installs the adapter
     * and jumps to that index. It must run after the views are bound, because it uses mBrowserVp.
     * The start index is used as passed.
     */
    private void initToolbar() {
        Intent intent = getIntent();
        resourceList = intent.getParcelableArrayListExtra("EXTRA_IMAGE_PATH_LIST");
        currentPosition = intent.getIntExtra("EXTRA_CURRENT_POSITION", 0);

        // Stops creation when StringUtils.isEmpty reports the list empty, because save and share
        // index into it with currentPosition.
        if (StringUtils.isEmpty(resourceList))
            throw new IllegalArgumentException("empty image path list!!");

        mBrowserVp.setAdapter(new ResourceImagePagerAdapter(getSupportFragmentManager()));
        mBrowserVp.setCurrentItem(currentPosition);
        // Refreshed directly, so the start page gets its indicator and button state without
        // waiting for a page-selected callback.
        showSuccessContent();
        updateNavButtons();
    }

    /**
     * Binds the views, switches the window to full screen, and wires the five buttons and the page
     * listener. Each button uses throttleFirst, so only the first tap in each 500 ms window is
     * handled.
     */
    private void createInstallPermissionDialog() {
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);

        RxView.clicks(mClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackPressed();
            }
        });

        RxView.clicks(mPrev).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Step first, then clamp: at position 0 this gives -1, which checkForUpdate
                // returns to 0.
                currentPosition--;
                checkForUpdate();
            }
        });// 点击上一页

        RxView.clicks(mNext).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                currentPosition++;
                checkForUpdate();
            }
        });// 点击下一页

        RxView.clicks(mShare).throttleFirst(500L,
                TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Share and save both ask for write storage under request code 100. On
                        // grant, share goes to showDefaultEmptyLayout and save goes to
                        // createPermissionDialog.
                        checkPermission(100,
                                new PermissionCallback() {

                                    @Override
                                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                                        // Acts only if the granted list includes the storage
                                        // permission.
                                        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            showDefaultEmptyLayout();
                                        }
                                    }

                                    @Override
                                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                                        // Denial never shares; it only shows the base class's
                                        // requestPermissionDialog when one exists and isn't
                                        // already on screen.
                                        if (requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
                                            requestPermissionDialog.show();
                                        }
                                    }
                                },
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });

        RxView.clicks(mSave).throttleFirst(500L,
                TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        checkPermission(100,
                                new PermissionCallback() {

                                    @Override
                                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                                        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            createPermissionDialog();
                                        }
                                    }

                                    @Override
                                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                                        if (requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
                                            requestPermissionDialog.show();
                                        }
                                    }
                                },
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
        mBrowserVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem calls both land here, which keeps currentPosition in
                // step with the visible page before the indicator and buttons are refreshed.
                currentPosition = position;
                showSuccessContent();
                updateNavButtons();
            }
        });
    }

    /**
     * Saves the image at currentPosition through AvatarLoader.saveImage and toasts the resulting
     * path. A null file shows no toast.
     */
    private void createPermissionDialog() {
        File targetFile = AvatarLoader.saveImage(resourceList.get(currentPosition));
        if (targetFile == null) {
            return;
        }
        ToastUtils.showToast(getString(R.string.save_file_succeed, targetFile.getPath()));
    }

    /**
     * Prepares a shareable file for the current image with AvatarLoader.prepareShareFile and hands
     * it to FileIntentUtils. A null file ends with nothing shown. The cast assumes
     * getActivityContext returns an Activity.
     */
    private void showDefaultEmptyLayout() {
        File sourceFile = AvatarLoader.prepareShareFile(resourceList.get(currentPosition));
        if (sourceFile == null) {
            return;
        }
        FileIntentUtils.shareFile((Activity) getActivityContext(), sourceFile);
    }

    /**
     * Keeps only image resources, finds the tapped one by uuid, and opens the browser there.
     * Example: [doc, imgA, imgB] with imgB tapped gives [imgA, imgB] and pos 1. If no uuid
     * matches, pos stays 0; if several match, the last one wins.
     */
    public static void startBrowseImages(Context context, List<ResourceInfo> resourceInfos, ResourceInfo resourceInfo) {
        List<ResourceInfo> resourceList = new ArrayList<>();
        for (ResourceInfo resource : resourceInfos) {
            if (resource.isImage()) {
                resourceList.add(resource);
            }
        }
        int pos = 0;
        for (int i = 0; i < resourceList.size(); i++) {
            ResourceInfo resource = resourceList.get(i);
            if (resourceInfo.getUuid().equals(resource.getUuid())) {
                pos = i;
            }
        }
        // The cast holds because the list was built as an ArrayList, which
        // putParcelableArrayListExtra requires.
        context.startActivity(createIntent(context, (ArrayList<ResourceInfo>) resourceList, pos));
    }

    /**
     * Works like startBrowseImages but takes each message's resource, skipping messages that have
     * no resource or a non-image one.
     */
    public static void startBrowseImagesFromMessage(Context context, List<MessageInfo> messageInfos, ResourceInfo resourceInfo) {
        List<ResourceInfo> resourceList = new ArrayList<>();
        for (MessageInfo messageInfo : messageInfos) {
            ResourceInfo messageResource = messageInfo.getResource();
            if (messageResource != null && messageResource.isImage())
                resourceList.add(messageResource);
        }
        int pos = 0;
        for (int i = 0; i < resourceList.size(); i++) {
            ResourceInfo resource = resourceList.get(i);
            if (resourceInfo.getUuid().equals(resource.getUuid())) {
                pos = i;
            }
        }
        context.startActivity(createIntent(context, (ArrayList<ResourceInfo>) resourceList, pos));
    }

    /**
     * Builds ResourceInfo objects from search results. Only results of type SEARCHRESULT_TYPE_RESOURCE are read, and
     * their object is cast to SearchResource.
     */
    public static void startBrowseImagesFromSearch(Context context, List<SearchResult> searchResults, SearchResource searchResource) {
        List<ResourceInfo> resourceList = new ArrayList<>();
        for (SearchResult result : searchResults) {
            if (result.getType() == SearchResult.SEARCHRESULT_TYPE_RESOURCE) {
                SearchResource sr = (SearchResource) result.getObject();
                if (sr.isImage()) {
                    // Only uuid, hash (taken from the ext id), mime and name are copied; the
                    // fragment loads the remote image from uuid and hash.
                    ResourceInfo ri = new ResourceInfo();
                    ri.setUuid(sr.getUuid());
                    ri.setHash(sr.getExtId());
                    ri.setMime(sr.getMime());
                    ri.setName(sr.getName());
                    resourceList.add(ri);
                }
            }
        }

        // Matches the search resource's uuid against the converted list, with the same rules as
        // the other entry points: last match wins, no match gives 0.
        int pos = 0;
        for (int i = 0; i < resourceList.size(); i++) {
            ResourceInfo resource = resourceList.get(i);
            if (searchResource.getUuid().equals(resource.getUuid())) {
                pos = i;
            }
        }
        context.startActivity(createIntent(context, (ArrayList<ResourceInfo>) resourceList, pos));
    }

    /**
     * These two extra keys must match the ones read in initToolbar.
     */
    private static Intent createIntent(Context context, ArrayList<ResourceInfo> images, int currentPosition) {
        Intent intent = new Intent(context, ResourceImageBrowserActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_IMAGE_PATH_LIST", images);
        intent.putExtra("EXTRA_CURRENT_POSITION", currentPosition);
        return intent;
    }

    /**
     * Hides the indicator for zero or one image; otherwise it shows a one-based label. The int sum
     * is evaluated before string concatenation, so position 1 of 5 shows "2 / 5".
     */
    private void showSuccessContent() {
        if (resourceList.size() <= 1) {
            mIndicatorContainer.setVisibility(View.GONE);
        } else {
            mIndicatorContainer.setVisibility(View.VISIBLE);
            mPageIndicator.setText(currentPosition + 1 + " / " + resourceList.size());
        }
    }

    /**
     * Position 0 is checked first, so with a single image prev is disabled and next enabled. At
     * the last index next is disabled, and positions in between enable both.
     */
    private void updateNavButtons() {
        if (currentPosition == 0) {
            mPrev.setEnabled(false);
            mNext.setEnabled(true);
        } else if (currentPosition == resourceList.size() - 1) {
            mPrev.setEnabled(true);
            mNext.setEnabled(false);
        } else {
            mPrev.setEnabled(true);
            mNext.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        // setContentView must come before binding, and this call binds the views that initToolbar
        // then uses.
        createInstallPermissionDialog();
        initToolbar();
    }

    /**
     * Makes one page fragment per index of resourceList. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager and calls getItem only for positions it has not yet made.
     */
    private class ResourceImagePagerAdapter extends FragmentPagerAdapter {

        public ResourceImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return resourceList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ResourceImageFragment.newInstance(resourceList.get(position));
        }
    }

    /**
     * One pager page: it shows a local file for uploads, or a thumbnail followed by a larger
     * remote image, with a progress bar until the load callback reports.
     */
    public static class ResourceImageFragment extends Fragment {
        private ProgressBar progressBar;
        private PhotoDraweeView photoView;
        private AvatarLoader.ImageLoadCallback loadCallback;

        /**
         * Called from the load callback: it always hides the progress bar and shows the photo only
         * if the load succeeded.
         */
        private void setImageVisible(boolean b) {
            progressBar.setVisibility(View.GONE);
            if (b) {
                photoView.setVisibility(View.VISIBLE);
            } else {
                photoView.setVisibility(View.GONE);
            }
        }

        /**
         * Passes the resource through the fragment's arguments, which onViewCreated reads back
         * under the same key.
         */
        public static ResourceImageFragment newInstance(ResourceInfo resourceInfo) {
            ResourceImageFragment fragment = new ResourceImageFragment();
            Bundle args = new Bundle();
            args.putParcelable("RESOURCE_INFO", resourceInfo);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.layout_show_bigimage, container, false);
            photoView = (PhotoDraweeView) view.findViewById(R.id.big_img);
            progressBar = (ProgressBar) view.findViewById(R.id.p_bar);

            // A tap on the photo closes the browser; the cast assumes the host is
            // ResourceImageBrowserActivity.
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    ((ResourceImageBrowserActivity) getContext()).onBackPressed();
                }
            });

            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Bundle bundle = getArguments();
            ResourceInfo resourceInfo = bundle.getParcelable("RESOURCE_INFO");
            // Without a resource, the view stays as inflated.
            if (resourceInfo == null) {
                return;
            }

            // Uploading resources are shown from their local path with no network load, so the
            // progress bar is hidden at once.
            if (resourceInfo.isUploading()) {
                photoView.setImageURI(Uri.fromFile(new File(resourceInfo.getLocalPath())));
                progressBar.setVisibility(View.GONE);
            } else {
                String uuid = resourceInfo.getUuid();
                String hash = resourceInfo.getHash();

                loadCallback = new AvatarLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(boolean loaded) {
                        setImageVisible(loaded);
                    }
                };

                progressBar.setVisibility(View.VISIBLE);

                // show a small thumbnail first, then load the full-size image
                String prevImageUrl = AvatarLoader.getImageUrl(uuid, hash, "imageMogr2/auto-orient/thumbnail/200x/interlace/1");
                photoView.setImageURI(Uri.parse(prevImageUrl));

                // Chooses the load by which ids are present: uuid and hash, uuid alone, or
                // neither. With neither, only the progress bar is hidden and the thumbnail request
                // stays as set. The larger load asks for 1080x1920 processing instead of the 200x
                // thumbnail.
                if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(hash)) {
                    AvatarLoader.loadImage(photoView, uuid, hash, "imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1", loadCallback);
                } else if (!TextUtils.isEmpty(uuid)) {
                    AvatarLoader.loadImage(photoView, uuid, "imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1", loadCallback);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }
}
