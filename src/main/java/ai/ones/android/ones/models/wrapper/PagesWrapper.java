/*
 * Timestamped list of pages from the pages key; it is public and is also returned as-is by
 * getPageList.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.Page;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagesWrapper extends TimeStampWrapper{

    @SerializedName("pages")
    public List<Page> pageList;

    public List<Page> getPageList() {
        return pageList;
    }
}
