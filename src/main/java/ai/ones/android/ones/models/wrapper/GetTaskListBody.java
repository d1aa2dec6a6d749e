/*
 * Request body carrying task ids, which are supplied through the constructor.
 */
package ai.ones.android.ones.models.wrapper;

public class GetTaskListBody {


    public String[] ids;

    public GetTaskListBody(String[] ids) {
        this.ids = ids;
    }
}
