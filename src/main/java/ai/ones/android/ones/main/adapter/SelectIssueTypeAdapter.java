/*
 * Lists issue types, each with its name and icon, and marks the one whose uuid matches the uuid
 * given at construction. Each holder posts a tagged click event with its position, and the
 * listener acts on it.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.main.holder.SelectIssueTypeHolder;
import ai.ones.android.ones.models.IssueType;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SelectIssueTypeAdapter extends RecyclerView.Adapter<SelectIssueTypeHolder> {

    private ArrayList<IssueType> issueTypes;
    /**
     * Fixed at construction; nothing in this class changes it.
     */
    private String selectedUuid;

    public SelectIssueTypeAdapter(ArrayList<IssueType> issueTypes, String issueTypeUuid) {
        this.issueTypes = issueTypes;
        this.selectedUuid = issueTypeUuid;
    }

    @Override
    public void onBindViewHolder(SelectIssueTypeHolder holder, int position) {
        IssueType issueType = issueTypes.get(position);
        holder.nameText.setText(issueType.getName());
        // The icon resource is derived from the issue type, so each row's icon is replaced on
        // every bind.
        holder.typeIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));

        // equals on the item's uuid returns false for a null selectedUuid, so then no row is
        // marked; both branches set the icon so a recycled row resets.
        if (issueType.realmGet$uuid().equals(selectedUuid)) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public SelectIssueTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_issue_type_item, parent, false);
        SelectIssueTypeHolder selectIssueTypeHolder = new SelectIssueTypeHolder(view, "click_to_select_issue_type");
        return selectIssueTypeHolder;
    }

    @Override
    public int getItemCount() {
        return issueTypes.size();
    }
}
