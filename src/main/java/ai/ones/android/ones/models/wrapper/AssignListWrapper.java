/*
 * Body carrying an array of user strings, serialized under the key users.
 */
package ai.ones.android.ones.models.wrapper;

public class AssignListWrapper {
    public String[] users;
}
