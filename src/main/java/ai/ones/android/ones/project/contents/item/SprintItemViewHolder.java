/*
 * Fills one sprint row and wires its two tap targets. bind writes the title, assignee avatar and
 * name, status text, color and background, and a start-to-end date range from SprintInfo. It then
 * subscribes throttled click streams: the detail text opens SprintDetailActivity and the whole row
 * opens TaskListActivityV2 for that sprint. highlightTitle works on whatever text bind last put in
 * mTitle, so it must be called after bind.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.sprint.detail.SprintDetailActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.functions.Action1;

public class SprintItemViewHolder extends ItemViewHolder<SprintContentItem> {

    /**
     * Pattern handed to DateUtils.formatDate: two-digit month and day, each followed by a literal
     * CJK character.
     */
    private static final String SPRINT_DATE_FORMAT = "MM月dd日";

    View mDivider;
    TextView mTitle;
    TextView mStatus;
    SimpleDraweeView ivAssignIcon;
    TextView tvAssignName;
    TextView tvSprintDate;
    TextView tvSprintDetail;

    public SprintItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(SprintContentItem item) {
        super.bind(item);

        SprintInfo info = item.info;
        mTitle.setText(info.getTitle());
        // A missing assignee yields an empty string for both avatar and name instead of a
        // NullPointerException; R.drawable.touxiang is passed to AvatarLoader alongside the avatar
        // value.
        AvatarLoader.loadAvatar(ivAssignIcon, info.getAssignUser() == null ?
                "" : info.getAssignUser().getAvatar(), R.drawable.touxiang);
        tvAssignName.setText(info.getAssignUser() == null ?
                "" : info.getAssignUser().getName());
        mStatus.setText(info.getStatusesName());
        mStatus.setTextColor(info.getStatusColor(mStatus.getContext()));
        mStatus.setBackgroundResource(info.getStatusBg());

        long startTime = info.getStartTime();
        long endTime = info.getEndTime();
        // Both ends start as the no_set string and are replaced only when their time is non-zero,
        // so zero means unset; for example, start 0 with end set gives "<no_set> - <formatted
        // end>".
        String startDate = itemView.getContext().getString(R.string.no_set);
        String endDate = itemView.getContext().getString(R.string.no_set);
        if (startTime != 0) {
            // The stored time is multiplied by 1000 before formatting, for example 90 becomes
            // 90000.
            startDate = DateUtils.formatDate(startTime*1000, SPRINT_DATE_FORMAT);
        }
        if (endTime != 0) {
            endDate = DateUtils.formatDate(endTime*1000, SPRINT_DATE_FORMAT);
        }
        String sprintDate = startDate + " - " + endDate;
        tvSprintDate.setText(sprintDate);

        final SprintInfo sprintInfo = info;
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a quick
        // double tap opens only one detail screen.
        com.jakewharton.rxbinding.view.RxView.clicks(tvSprintDetail)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        SprintDetailActivity.start(tvSprintDetail.getContext(), sprintInfo.getUuid(),
                                sprintInfo.getProjectUuid());
                    }
                });


        mDivider.setVisibility(item.isContainDivider() ? View.VISIBLE : View.GONE);

        // The row tap opens the sprint's task list with its project uuid, title, uuid and status.
        itemView.setClickable(true);
        com.jakewharton.rxbinding.view.RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        TaskListActivityV2.startFromProjectSprintItem(itemView.getContext(),
                                sprintInfo.getProjectUuid(), sprintInfo.getTitle(),
                                sprintInfo.getUuid(), sprintInfo.getStatus());
                    }
                });
    }

    public static class SprintItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public SprintItemViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        // the view type is the layout resource id
        @Override
        public ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            final View itemView = inflater.inflate(viewType, parent, false);
            return new SprintItemViewHolder(itemView);
        }
    }

    /**
     * 高亮keyword
     *
     * @param keyword   关键字
     */
    public void highlightTitle(String keyword) {
        // The keyword is quoted for the regex and matched case-insensitively. Each match ($0) is
        // wrapped in a font tag with a fixed color, keeping its original casing, and the result is
        // parsed by Html.fromHtml. For example, "Sprint A" with "spr" gives "<font
        // ...>Spr</font>int A".
        String title = mTitle.getText().toString();
        title = title.replaceAll("(?i)" + Pattern.quote(keyword), "<font color='#e74c3c'>$0</font>");
        mTitle.setText(Html.fromHtml(title));
    }
}
