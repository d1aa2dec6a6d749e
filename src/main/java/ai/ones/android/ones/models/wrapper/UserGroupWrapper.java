/*
 * Gson wrapper whose "groups" key, matched by field name, fills the UserGroup list, beside an
 * inherited update stamp.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.UserGroup;

import java.util.List;

public class UserGroupWrapper extends TimeStampWrapper  {
    private List<UserGroup> groups;

    public List<UserGroup> getGroups() {
        return groups;
    }

}
