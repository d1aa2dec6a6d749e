/*
 * A BaseAdapter over a mutable list of tag strings that tracks at most one selected position.
 * Tapping an unselected tag selects it, and tapping the selected tag removes it. The selected tag
 * shows its delete label, white text and the selected background. Every change calls
 * notifyDataSetChanged, which TagCloudLayout observes to rebuild its children.
 */
package ai.ones.android.ones.common.ui.tag.adapter;

import ai.ones.project.android.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public  class TagBaseAdapter extends BaseAdapter {
    private Context context;
    private List<String> tags;

    /**
     * A value of -1 means no tag is selected.
     */
    private int selectedPosition = -1;

    public TagBaseAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    private void removeTagAt(int position) {
        // Out-of-range positions are ignored, so removeTag still clears the selection and notifies
        // even when nothing is removed.
        if (tags.size() > position && position >= 0) {
            // This removes from the list passed to the constructor, so the caller's list changes
            // too.
            tags.remove(position);
        }
    }

    public void removeTag(int position) {
        removeTagAt(position);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder holder = null;

        if (convertView == null) {
            // The click listener is created only when a view is inflated. It compares the
            // selection with the position captured at that moment, but removes the index read from
            // the view's tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_item_view, null);
            holder = new TagViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tag_btn);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedPosition == position) {
                        int currentPosition = (Integer) v.getTag();
                        removeTag(currentPosition);
                    } else {
                        setSelectedPosition(position);
                    }


                }
            });
            holder.deleteButton = (TextView) convertView.findViewById(R.id.delete_tag_tv);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        String tag = getItem(position);
        holder.label.setText(tag);
        holder.label.setTag(position);
        // This overwrites the holder tag set above with the row's position, which is the value the
        // click handler reads back.
        convertView.setTag(position);
        // Only the row equal to selectedPosition gets the selected look. With -1, every row gets
        // the normal look.
        if (selectedPosition == -1 || selectedPosition != position) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.label.setTextColor(Color.parseColor("#3895d5"));
            convertView.setBackgroundResource(R.drawable.tag_item_bg_normal);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.label.setTextColor(Color.parseColor("#ffffff"));
            convertView.setBackgroundResource(R.drawable.tag_item_bg_selected);
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift when a tag is removed.
        return position;
    }

    static class TagViewHolder {
        TextView label;
        TextView deleteButton;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
