/*
 * Timestamped project list from the projects key; teamUUID has no annotation, so Gson matches it
 * by name.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ProjectInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectsWrapper extends TimeStampWrapper {

    @SerializedName("projects")
    public List<ProjectInfo> projectList;

    public String teamUUID;
}
