/*
 * Shows the priority options read from the local Realm store through OptionQueries, marks the one
 * whose uuid came in the launch intent, and returns the tapped option's uuid to the caller. start
 * puts the current id in the "task_priority_id" extra and launches for a result. onCreate inflates
 * the layout, then checkForUpdate reads that extra and finds the list view, then initToolbar
 * builds the adapter, which needs both. A tap sets RESULT_OK with the chosen uuid under the same
 * extra key and closes the screen.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.data.OptionQueries;
import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PriorityChooseActivity extends BWBaseActivity {
    public static final String TAG = PriorityChooseActivity.class.getSimpleName();

    /**
     * Uuid of the priority already chosen, taken from the launch intent; when it is null, no row
     * shows the check icon.
     */
    private String taskPriorityId;

    private RecyclerView listView;

    /**
     * Reads the current priority id, sets the toolbar title and prepares the list view; it must
     * run before initToolbar, which reads both fields set here.
     */
    private void checkForUpdate() {
        taskPriorityId = getIntent().getStringExtra("task_priority_id");
        toolbar.setTitle(R.string.priority_choose_activity_title);
        listView = findViewById(R.id.priority_list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

    }

    /**
     * Creates the adapter over the queried priority options and attaches it to the list; it relies
     * on checkForUpdate having already set listView and taskPriorityId.
     */
    private void initToolbar() {

        PriorityListAdapter priorityListAdapter = new PriorityListAdapter(getActivityContext(), OptionQueries.queryPriorityOptions(getRealm()), taskPriorityId);
        listView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        listView.setAdapter(priorityListAdapter);

    }

    public static void start(Activity activity, String taskPriorityId, int requestCode) {
        Intent intent = new Intent(activity, PriorityChooseActivity.class);
        intent.putExtra("task_priority_id", taskPriorityId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_priority_choose);
        checkForUpdate();
        initToolbar();
    }

    /**
     * Inner, non-static adapter, so its holders can set the activity's result and finish it.
     */
    private class PriorityListAdapter extends RecyclerView.Adapter<PriorityListAdapter.PriorityViewHolder> {

        private final Context context;

        private final List<FieldOption> options;
        private final String selectedUuid;

        public PriorityListAdapter(final Context context, final List<FieldOption> options, final String selectedUuid) {
            this.context = context;
            this.options = options;
            this.selectedUuid = selectedUuid;
        }

        @Override
        public void onBindViewHolder(PriorityViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public PriorityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(R.layout.priority_list_item, null);
            return new PriorityViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        class PriorityViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            ImageView selectedIcon;

            public PriorityViewHolder(final View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.priority_name);
                selectedIcon = itemView.findViewById(R.id.priority_selected);

                itemView.findViewById(R.id.priority_line);

                // Ignore repeated taps within half a second
                com.jakewharton.rxbinding.view.RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The uuid is read from the tag that bind sets, because this listener is
                        // attached once per holder while the holder is rebound to different rows
                        // as the list scrolls.
                        String optionUuid = (String) nameView.getTag();
                        Intent intent = new Intent();
                        intent.putExtra("task_priority_id", optionUuid);
                        PriorityChooseActivity.this.setResult(RESULT_OK, intent);
                        PriorityChooseActivity.this.finish();
                    }
                });

            }

            /**
             * Stores the row's uuid as a tag for the click handler and shows the check icon only
             * when it equals the preselected uuid; each option needs a non-null uuid, because
             * equals is called on it.
             */
            public void bind(int position) {
                String optionUuid = options.get(position).getUuid();
                String name = options.get(position).getValue();

                nameView.setTag(optionUuid);
                nameView.setText(name);

                if (optionUuid.equals(selectedUuid)) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
