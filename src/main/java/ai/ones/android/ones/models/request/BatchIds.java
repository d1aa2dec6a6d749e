/*
 * Request body holding a list of id strings, keeping the caller's list rather than a copy.
 */
package ai.ones.android.ones.models.request;

import java.util.List;

public class BatchIds {

    public List<String> ids;

    public BatchIds(List<String> uuids) {
        this.ids = uuids;
    }
}
