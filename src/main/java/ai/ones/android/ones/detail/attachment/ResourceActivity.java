/*
 * Lists a project's files. onCreate builds the list and registers a row binder, then loadResources
 * asks the server for the project's attachments. Each answer is written into Realm and appended to
 * the resources list the adapter draws. ResourceViewBinder draws each row and routes a tap: an
 * image goes to the abstract browse, other files go to PreviewActivity by uuid. The activity
 * implements browse by opening the image browser with the image entries of that same resources
 * list, so the browser and the rows read one shared list.
 */
package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.wrapper.ResourceListWrapper;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The files of a project, newest first, as the server lists them. They are stored, so the preview
 * finds them; an image opens in the image browser with the list's other images, any other file in
 * the preview.
 */
public class ResourceActivity extends BWBaseActivity {

    /**
     * Image operation passed with each image's uuid and hash to AvatarLoader when a row shows a
     * thumbnail instead of an icon.
     */
    private static final String THUMBNAIL_FOP = "imageMogr2/auto-orient/thumbnail/200x/interlace/1";

    /**
     * Holds the load request so onDestroy can cancel it before a late answer reaches a finished
     * activity.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The adapter reads this same list object, so new rows appear only after addAll followed by
     * notifyDataSetChanged. imageResources filters the same list at tap time.
     */
    private final List<ResourceInfo> resources = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Made visible when the load fails or returns no files, and hidden otherwise.
     */
    private TextView emptyView;

    /**
     * The project uuid travels as the "project_id" extra, which onCreate reads back under the same
     * key.
     */
    public static void startFromProject(Context context, String projectUuid) {
        Intent intent = new Intent(context, ResourceActivity.class);
        intent.putExtra("project_id", projectUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        String projectUuid = getIntent().getStringExtra("project_id");
        // The title is the project's name as stored in Realm, looked up by uuid, so it shows
        // before any network answer.
        toolbar.setTitle(ProjectQuery.getProjectName(getRealm(), projectUuid));
        toolbar.setSubtitle(R.string.file);
        emptyView = (TextView) findViewById(R.id.empty);
        RecyclerView list = (RecyclerView) findViewById(R.id.text_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerDecoration(this, 1, 1, R.color.common_line_color_e8, 0, 0, 0, 0));
        adapter = new MultiTypeAdapter(resources);
        // browse calls imageResources() when the tap happens, so the browser gets the images in
        // the list at that moment.
        adapter.register(ResourceInfo.class, new ResourceViewBinder(getActivityContext()) {
            @Override
            protected void browse(ResourceInfo image) {
                ResourceImageBrowserActivity.startBrowseImages(getActivityContext(), imageResources(), image);
            }
        });
        list.setAdapter(adapter);
        // The load starts only after the adapter is set on the list, so the first
        // notifyDataSetChanged has a list to refresh.
        loadResources(projectUuid);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending load first, so its onNext or onError never updates views of a
        // destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void loadResources(String projectUuid) {
        subscriptions.add(ApiClient.getInstance().getService().getProjectAttachments(TeamSession.getTeamUuid(), projectUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResourceListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The server's error message is shown as a toast. The empty view is shown
                        // because nothing was added to the list.
                        showToast(FailedResult.fromThrowable(e).getErrorMessage());
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(final ResourceListWrapper wrapper) {
                        // A null file list is skipped, but the refresh and empty-view steps below
                        // still run, so the screen leaves its loading state either way.
                        if (wrapper.getResourceList() != null) {
                            // copyToRealmOrUpdate overwrites records that share a primary key, so
                            // opening the screen again refreshes stored files rather than adding
                            // copies.
                            getRealm().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(wrapper.getResourceList());
                                }
                            });
                            // The list holds the unmanaged objects from the response, not the
                            // Realm copies made above.
                            resources.addAll(wrapper.getResourceList());
                        }
                        adapter.notifyDataSetChanged();
                        // For example, an answer with 0 files shows the empty view, and one with 3
                        // files hides it.
                        emptyView.setVisibility(resources.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    /**
     * Keeps list order. For example, [a.png, b.pdf, c.jpg] gives [a.png, c.jpg]. The tapped image
     * is passed separately so the browser can open at it.
     */
    private List<ResourceInfo> imageResources() {
        List<ResourceInfo> images = new ArrayList<>();
        for (ResourceInfo resource : resources) {
            if (resource.isImage()) {
                images.add(resource);
            }
        }
        return images;
    }

    /**
     * One file: a thumbnail for an image, the file-type icon otherwise, its name and size. A tapped
     * image opens in the image browser (browse), any other file in the preview.
     */
    public abstract static class ResourceViewBinder extends ItemViewBinder<ResourceInfo, ResourceViewBinder.ResourceViewHolder> {

        /**
         * Used to start PreviewActivity. File sizes are formatted with the row view's own context
         * instead.
         */
        private final Context context;

        public ResourceViewBinder(Context context) {
            this.context = context;
        }

        /** Opens the image browser at the tapped image. */
        protected abstract void browse(ResourceInfo image);

        @Override
        protected ResourceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ResourceViewHolder(inflater.inflate(R.layout.item_resource, parent, false));
        }

        /**
         * Rows are recycled, so each bind sets both views' visibility and the click listener
         * again. Otherwise a row would keep the state of the file it showed before.
         */
        @Override
        protected void onBindViewHolder(ResourceViewHolder holder, final ResourceInfo resource) {
            if (resource.isImage()) {
                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.GONE);
                AvatarLoader.loadImage(holder.thumbnail, resource.getUuid(), resource.getHash(), THUMBNAIL_FOP);
            } else {
                holder.thumbnail.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
                // The icon comes from the MIME type, or from the file name when the type is empty.
                // Only "image/" types get the gallery icon; all others get the file icon.
                holder.icon.setImageResource(AttachmentIcons.getIconRes(resource.getMime(), resource.getName()));
            }
            // The row handles the tap, not the thumbnail.
            holder.thumbnail.setOnClickListener(null);
            holder.thumbnail.setClickable(false);
            holder.title.setText(resource.getName());
            // The layout's content line and navigation arrow are not used for file rows.
            holder.content.setVisibility(View.GONE);
            // Turns the byte count into a short localized size string. For example, 1536 bytes
            // shows as roughly "1.5 kB".
            holder.summary.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), resource.getSize()));
            holder.navIcon.setVisibility(View.GONE);
            // The listener captures the resource bound now, so a tap acts on the file the row
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resource.isImage()) {
                        browse(resource);
                    } else {
                        PreviewActivity.start(context, resource.getUuid());
                    }
                }
            });
        }

        /**
         * Finds the row's views once per inflated row, so binding does not search the view tree
         * again.
         */
        class ResourceViewHolder extends RecyclerView.ViewHolder {
            WithBigImageView thumbnail;
            ImageView icon;
            TextView title;
            TextView content;
            TextView summary;
            ImageView navIcon;

            ResourceViewHolder(View itemView) {
                super(itemView);
                thumbnail = (WithBigImageView) itemView.findViewById(R.id.res_image_thumbnail);
                icon = (ImageView) itemView.findViewById(R.id.res_icon);
                title = (TextView) itemView.findViewById(R.id.res_title);
                content = (TextView) itemView.findViewById(R.id.res_content_tv);
                summary = (TextView) itemView.findViewById(R.id.res_summary);
                navIcon = (ImageView) itemView.findViewById(R.id.nav_into);
            }
        }
    }
}
