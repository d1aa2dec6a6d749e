/*
 * Wraps one row of a search result list as a type code plus an untyped payload, so a single list
 * can mix category headers, items and "more" rows.
 */
package ai.ones.android.ones.models;

import java.io.Serializable;

public class SearchResult implements Serializable {
    private int type;
    /**
     * object is typed Object, so readers must cast it according to type; it starts as "" when the
     * no-arg constructor is used.
     */
    private Object object = "";

    /**
     * There are twelve codes, three per category in the order title, item, more: project 0-2, task
     * 3-5, resource 6-8, sprint 9-11.
     */
    public static final int SEARCHRESULT_TYPE_PROJECT_TITLE = 0;
    public static final int SEARCHRESULT_TYPE_PROJECT = 1;
    public static final int SEARCHRESULT_TYPE_PROJECT_MORE = 2;
    public static final int SEARCHRESULT_TYPE_TASK_TITLE = 3;
    public static final int SEARCHRESULT_TYPE_TASK = 4;
    public static final int SEARCHRESULT_TYPE_TASK_MORE = 5;
    public static final int SEARCHRESULT_TYPE_RESOURCE_TITLE = 6;
    public static final int SEARCHRESULT_TYPE_RESOURCE = 7;
    public static final int SEARCHRESULT_TYPE_RESOURCE_MORE = 8;
    public static final int SEARCHRESULT_TYPE_SPRINT_TITLE = 9;
    public static final int SEARCHRESULT_TYPE_SPRINT = 10;
    public static final int SEARCHRESULT_TYPE_SPRINT_MORE = 11;

    public SearchResult() {
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchResult(int type, Object object) {
        setType(type);
        setObject(object);
    }
}
