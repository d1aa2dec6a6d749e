/*
 * Shows a project's message feed in a pull-to-refresh list backed by a live Realm query. onCreate
 * first looks up the views, then reads the project id, queries its messages and attaches the
 * adapter, then asks the repository to fetch the project's messages. The list is filled only by
 * the Realm change listener, which copies each updated result set into the adapter; the fetch
 * callbacks just stop the refresh spinner, log and show failures as a toast. Pulling to refresh
 * asks for new messages the same way, and onDestroy removes the listeners.
 */
package ai.ones.android.ones.message;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.MessageRepository;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ProjectDynamicActivity extends BWBaseActivity {
    private final static String TAG = ProjectDynamicActivity.class.getSimpleName();
    private String projectId;
    private RealmResults<MessageInfo> messages;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MessageInfoAdapter adapter;

    /**
     * The intent carries the project id and sets to_main_activity to false.
     */
    public static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectDynamicActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("to_main_activity", false);
        return intent;
    }

    private void initToolbar() {
        projectId = getIntent().getStringExtra("project_id");
        messages = MessageRepository.findProjectMessages(getRealm(), projectId);
        // The listener reads the adapter field each time it fires and hands it the whole result
        // set, which setMessages copies into its own list.
        messages.addChangeListener(new RealmChangeListener<RealmResults<MessageInfo>>() {
            @Override
            public void onChange(RealmResults<MessageInfo> messages) {
                adapter.setMessages(messages);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MessageInfoAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the title, the refresh colours and the refresh handler, and looks up the recycler view
     * that initToolbar later configures.
     */
    private void createInstallPermissionDialog() {
        toolbar.setTitle(R.string.project_dynamic);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createPermissionDialog();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
    }

    /**
     * Asks the repository for the project's new messages on each pull to refresh; rows change only
     * when the Realm results update, since onSuccess just logs the flag.
     */
    private void createPermissionDialog() {
        MessageRepository.fetchProjectNewMessages(projectId, new ResultCallback2<Boolean>() {
            @Override
            public void onFailure(String message) {
                // Both callbacks stop the spinner only when it is showing, so the initial fetch,
                // which is not started by a pull, leaves it alone.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Logger.debug(TAG, "fetchProjectNewMessages, failed");
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(Boolean data) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Logger.debug(TAG, "fetchProjectNewMessages, succeed=" + data);
            }
        });
    }

    /**
     * Called once from onCreate, after initToolbar has set projectId, to fetch the project's
     * messages.
     */
    private void showDefaultEmptyLayout() {
        MessageRepository.fetchProjectMessages(projectId, new ResultCallback2<Boolean>() {
            @Override
            public void onFailure(String message) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Logger.debug(TAG, "fetchProjectNewMessages, failed");
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(Boolean data) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Logger.debug(TAG, "fetchProjectNewMessages, succeed=" + data);
            }
        });
    }

    public static void start(Context context, String projectId) {
        context.startActivity(getStartIntent(context, projectId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsTouchEditOutsideHideKeyBoard(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_dynamic);

        // Order matters: this call assigns recyclerView, which initToolbar uses, and initToolbar
        // sets projectId, which the fetch below needs.
        createInstallPermissionDialog();
        initToolbar();

        showDefaultEmptyLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the listeners stops updates reaching this activity's adapter after it is
        // destroyed.
        if (null != messages) {
            messages.removeAllChangeListeners();
        }
    }

    public class MessageInfoAdapter extends RecyclerView.Adapter<MessageInfoAdapter.ViewHolder> {
        /**
         * Separate from the activity's Realm results; setMessages clears it and copies in every
         * element, then redraws all rows.
         */
        private List<MessageInfo> messages = new ArrayList<>();

        public void setMessages(List<MessageInfo> messages) {
            this.messages.clear();
            this.messages.addAll(messages);
            notifyDataSetChanged();
        }

        @Override
        public MessageInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.message_dynamic_item, parent, false));
        }

        @Override
        public int getItemCount() {
            if (null == messages) {
                return 0;
            } else {
                return messages.size();
            }
        }

        @Override
        public void onBindViewHolder(MessageInfoAdapter.ViewHolder holder, int position) {
            MessageInfo info = messages.get(position);
            holder.bind(info);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView operationView;
            public SimpleDraweeView avatarView;
            public TextView timeView;

            public ViewHolder(View parent) {
                super(parent);
                operationView = (TextView) parent.findViewById(R.id.message_operation);
                // Lets clickable spans inside the formatted operation text respond to taps.
                operationView.setMovementMethod(LinkMovementMethod.getInstance());
                avatarView = (SimpleDraweeView) parent.findViewById(R.id.member_avatar);
                timeView = (TextView) parent.findViewById(R.id.dynamic_time);
            }

            public void bind(MessageInfo info) {
                // Each row shows the message text from MessageFormatter, its formatted send time,
                // and the avatar loaded for the message's subject id.
                operationView.setText(MessageFormatter.format(getActivityContext(), getRealm(), info, 4));
                timeView.setText(DateUtils.formatTime(info.getSendTimeSecs()));
                AvatarLoader.loadAvatar(getRealm(), avatarView, info.getSubjectId());
            }
        }
    }

}
