/*
 * Holds the views of one card task row, bound with ButterKnife from the ids on the fields; the row
 * layout must contain every one of those ids.
 */
package ai.ones.android.ones.dashboard.card.fragment.item;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CardItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_task_name)
    TextView mTvTaskName;

    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @BindView(R.id.tv_assign)
    TextView mTvAssign;

    @BindView(R.id.tv_header_title)
    TextView mTvHeaderTitle;

    @BindView(R.id.issue_type_icon)
    ImageView mIssueTypeIcon;

    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;

    @BindView(R.id.pb_sync)
    ProgressBar mPbSync;

    @BindView(R.id.divider)
    View mDivider;

    @BindView(R.id.rl_task)
    RelativeLayout mRlTask;

    public CardItemViewHolder(View itemView) {
        super(itemView);
        // Because binding happens in the constructor, every field is set as soon as the holder
        // exists.
        ButterKnife.bind(this, itemView);
    }
}
