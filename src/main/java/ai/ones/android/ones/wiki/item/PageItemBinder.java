package ai.ones.android.ones.wiki.item;

import ai.ones.android.ones.models.Page;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmObject;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One page row: its title, with an arrow when it has child pages. The row carries the Page as tag
 * and goes to the listener on a tap. Bound to RealmObject because the wiki lists register Space
 * and Page rows under that one type.
 */
public class PageItemBinder extends ItemViewBinder<RealmObject, PageViewHolder> {

    private final View.OnClickListener clickListener;

    public PageItemBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected PageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PageViewHolder(inflater.inflate(R.layout.item_wiki_page, parent, false));
    }

    @Override
    protected void onBindViewHolder(PageViewHolder holder, RealmObject item) {
        Page page = (Page) item;
        holder.pageName.setText(page.getTitle());
        holder.subPage.setVisibility(page.hasChildren() ? View.VISIBLE : View.GONE);
        holder.rootLayout.setTag(page);
        holder.rootLayout.setOnClickListener(clickListener);
    }
}
