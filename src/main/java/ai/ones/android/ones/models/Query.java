/*
 * Wraps a list of Must entries in its single public field.
 */
package ai.ones.android.ones.models;

import java.util.List;

public class Query {
    public List<Must> must;
}
