package ai.ones.android.ones.project.contents.item;

/**
 * What a "view all" row shows: its title, whether viewing all is on, and a count (0 shows none).
 */
public class ViewAllInfo {

    public String title;
    public boolean enableViewAll;
    public int count;
}
