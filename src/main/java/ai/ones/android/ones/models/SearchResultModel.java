/*
 * Mirrors the JSON body of a search call for Gson: the top level carries the total and the time
 * taken, and "datas" holds one list per category. Each hit pairs a fields object, which gets uuid
 * from its CommonFields parent, with a highlight map inherited from CommonResult. SearchTask,
 * SearchSprint and SearchResource each take one of these hit types in a constructor and copy what
 * they need from it.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

public class SearchResultModel implements Serializable {
    @SerializedName("datas")
    public Result data;
    public int total;
    @SerializedName("took_time")
    public int tookTime;

    public class Result implements Serializable{
        @SerializedName("task")
        public List<TaskSearchResult> taskSearchResults;

        @SerializedName("resource")
        public List<ResourceSearchResult> resourceSearchResults;

        @SerializedName("project")
        public List<ProjectSearchResult> projectSearchResults;

        @SerializedName("sprint")
        public List<SprintSearchResult> sprintSearchResults;

    }

    public class CommonFields implements Serializable{
        public String uuid;
    }

    public class CommonResult implements Serializable{
        @SerializedName("highlight_fields")
        public LinkedTreeMap highlightFields;
    }

    public class SprintSearchResult extends CommonResult  implements Serializable{

        public SprintFields fields;
        public class SprintFields extends CommonFields{
            public String name;
            public String summary;
            @SerializedName("project_uuid")
            public String projectUuid;
            /**
             * assignUuId has no SerializedName, so Gson matches it only against the exact key
             * "assignUuId"; SearchSprint copies it into assign.
             */
            public String assignUuId;
            @SerializedName("owner_uuid")
            public String ownerUuid;
            @SerializedName("start_time")
            private long startTime;
            @SerializedName("end_time")
            private long endTime;
        }
    }

    public class ResourceSearchResult extends CommonResult  implements Serializable{

        public ResourceFields fields;
        public class ResourceFields extends CommonFields{
            @SerializedName("ext_id")
            public String extId;
            public String name;
            public String mime;
            @SerializedName("owner_uuid")
            public String ownerUuid;
            @SerializedName("reference_id")
            public String referenceId;
            /**
             * referenceType is a plain int here and is copied unchanged into SearchResource, where
             * the ReferenceType constants 1, 2 and 7 give it meaning.
             */
            @SerializedName("reference_type")
            public int referenceType;
            public int type;
            @SerializedName("project_uuid")
            public String projectUuid;
        }
    }
    public class ProjectSearchResult extends CommonResult  implements Serializable{
        public ProjectFields fields;
        public class ProjectFields extends CommonFields{
            public String name;
            public String owner;
            public int status;
            public String announcement;
            @SerializedName("team_uuid")
            public String teamUuid = "";
            @SerializedName("incomplete_count")
            public int incompleteCount;
        }
    }

    public class TaskSearchResult extends CommonResult  implements Serializable{
        public TaskFields fields;
        public class TaskFields extends CommonFields{
            public String summary;
            /**
             * number is the numeric task number; SearchTask reads the highlighted text for it
             * separately, from the "number" highlight key, into a string.
             */
            public int number;
            @SerializedName("status_uuid")
            public String statusUuid;
            @SerializedName("project_uuid")
            public String projectUuid;
            @SerializedName("issue_type_uuid")
            public String issueTypeUuid;
            @SerializedName("team_uuid")
            public String teamUuid = "";
            @SerializedName("parent_uuid")
            public String parentUuid;
            public String desc;
            public String assign;
            public String owner;
        }
    }

}
