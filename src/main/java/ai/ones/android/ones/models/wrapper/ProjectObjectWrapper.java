/*
 * Envelope whose project key holds the projects list along with its team id.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class ProjectObjectWrapper {

    @SerializedName("project")
    public ProjectsWrapper projectsWrapper;

}
