/*
 * Shows one sprint as a list row: its title, start–end dates, assignee, status text with its color
 * and background, an optional divider, and a detail link that opens SprintDetailActivity for that
 * sprint. The nested factory inflates the viewType it receives as a layout and wraps it in this
 * holder.
 */
package ai.ones.android.ones.project.sprint.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.sprint.detail.SprintDetailActivity;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SectionItemViewHolder extends ItemViewHolder<SprintItemModel> {


    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sprint_date)
    TextView mTime;
    @BindView(R.id.tv_assign_name)
    TextView mAssignName;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.tv_sprint_detail)
    TextView tvSprintDetail;


    public SectionItemViewHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every view set here is set on each bind, so a recycled row keeps nothing from the sprint it
     * showed before.
     */
    @Override
    protected void onBindItem(SprintItemModel item) {
        super.onBindItem(item);
        SprintInfo sprint = item.model;

        mTvName.setText(sprint.getTitle());

        long startTime = sprint.getStartTime();
        long endTime = sprint.getEndTime();

        String start = itemView.getContext().getString(R.string.no_set);
        String end = itemView.getContext().getString(R.string.no_set);

        // Times are stored in seconds, so they are multiplied by 1000 for DateUtils. A zero means
        // unset and shows the no_set string, so start 0 with a real end gives "<no_set> - <month
        // and day>".
        String time = (startTime != 0 ? DateUtils.format(startTime * 1000, "MM月dd日") : start) + " - " + (endTime != 0 ? DateUtils.format(endTime * 1000, "MM月dd日") : end);
        mTime.setText(time);

        // A sprint with no assignee shows an empty name instead of keeping the previous row's
        // text.
        String assignUser = sprint.getAssignUser() == null ? "" : sprint.getAssignUser().getName();
        mAssignName.setText(assignUser);

        mTvStatus.setText(sprint.getStatusesName());

        mTvStatus.setTextColor(sprint.getStatusColor(mTvStatus.getContext()));

        mTvStatus.setBackgroundResource(sprint.getStatusBg());


        // Whether the divider shows is decided per item by the model.
        mDivider.setVisibility(item.isShowDivider() ? View.VISIBLE : View.GONE);

        // The ids are copied into finals for the click listener. The listener is replaced on each
        // bind, so a recycled row always opens its current sprint.
        final String uuid = sprint.getUuid();
        final String projectUuid = sprint.getProjectUuid();
        tvSprintDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SprintDetailActivity.start(view.getContext(), uuid, projectUuid);
            }
        });

    }


    public static class SectionItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {

        private final LayoutInflater inflater;

        public SectionItemViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(viewType, parent, false);
            return new SectionItemViewHolder(itemView);
        }
    }

}
