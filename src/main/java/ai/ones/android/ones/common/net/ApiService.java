package ai.ones.android.ones.common.net;

import ai.ones.android.ones.models.AuthResult;
import ai.ones.android.ones.models.CaptchaInfo;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.ServerConfigInfo;
import ai.ones.android.ones.models.UserRequest;
import ai.ones.android.ones.models.PeekParamsForFilter;
import ai.ones.android.ones.models.SearchResultModel;
import ai.ones.android.ones.models.wrapper.ProductsWrapper;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.Page;
import ai.ones.android.ones.models.Space;
import ai.ones.android.ones.models.request.BatchTaskFieldsUpdate;
import ai.ones.android.ones.models.request.RelatedTasks;
import ai.ones.android.ones.models.request.TasksUploadRequest;
import ai.ones.android.ones.models.wrapper.ComponentViewsWrapper;
import ai.ones.android.ones.models.wrapper.ProjectItemListResponseWrapper;
import ai.ones.android.ones.models.wrapper.BuiltInReportListWrapper;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.wrapper.DashboardWrapper;
import ai.ones.android.ones.models.wrapper.ProjectItemUpdateRequestWrapper;
import ai.ones.android.ones.models.wrapper.SprintFieldTypeWrapper;
import ai.ones.android.ones.models.sprint.SprintFieldBodyRequest;
import ai.ones.android.ones.models.sprint.SprintStatusBodyRequest;
import ai.ones.android.ones.models.wrapper.GroupTaskListWrapper;
import ai.ones.android.ones.models.wrapper.ManHoursWrapper;
import ai.ones.android.ones.models.wrapper.RelatedTaskResult;
import ai.ones.android.ones.models.wrapper.ResourceListWrapper;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.wrapper.MessageListWrapper;
import ai.ones.android.ones.models.wrapper.SendMessageBodyWrapper;
import ai.ones.android.ones.models.wrapper.UrlWrapper;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.models.request.NotificationBody;
import ai.ones.android.ones.models.wrapper.FiltersWrapper;
import ai.ones.android.ones.models.wrapper.GetTaskListBody;
import ai.ones.android.ones.models.wrapper.NotificationWrapper;
import ai.ones.android.ones.models.wrapper.TaskInfoWrapper;
import ai.ones.android.ones.models.wrapper.UpdateNotificationWrapper;
import ai.ones.android.ones.models.wrapper.ServerConfigRequestBody;
import ai.ones.android.ones.models.wrapper.TeamsWrapper;
import ai.ones.android.ones.models.wrapper.TicketWrapper;
import ai.ones.android.ones.models.wrapper.DepartmentsWrapper;
import ai.ones.android.ones.models.request.UpdatePasswordRequest;
import com.google.gson.internal.LinkedTreeMap;
import ai.ones.android.ones.models.wrapper.TeamMembersWrapper;
import ai.ones.android.ones.models.wrapper.TaskTransitionUpdateRequestWrapper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's HTTP API as the app calls it; paths are relative to the API URL of ServerConfig.
 */
public interface ApiService {

    /** A new captcha image; ts only keeps caches from answering. */
    @GET("auth/captcha")
    Observable<CaptchaInfo> fetchCaptcha(@Query("ts") long ts);

    /** Login by phone, email or username (one of them set) and password, with the captcha once required. */
    @POST("auth/login")
    Observable<AuthResult> login(@Body UserRequest request);

    /** {"enabled": boolean}: whether the server offers LDAP login. */
    @GET("auth/ldap_config")
    Observable<JsonObject> fetchLdapConfig();

    @POST("auth/ldap_login")
    Observable<AuthResult> ldapLogin(@Body UserRequest request);

    /** Sends a password-reset code to the account (phone, email or username set): any object back. */
    @POST("auth/verification_code")
    Observable<JsonObject> sendVerificationCode(@Body UserRequest request);

    /** Sets the account's new password with the code sent to it: any object back. */
    @POST("auth/reset_password")
    Observable<JsonObject> resetPassword(@Body UserRequest request);

    /** Checks the logged-in user's password, {"password": ...}; the ticket allows one change. */
    @POST("auth/verify_password")
    Observable<TicketWrapper> verifyPassword(@Body Map<String, String> body);

    /** Sets the logged-in user's new password with a ticket from verifyPassword. */
    @POST("auth/update_password")
    Observable<JsonObject> updatePassword(@Body UpdatePasswordRequest body);

    /** The team's departments. */
    @GET("team/{teamUuid}/departments")
    Observable<DepartmentsWrapper> getDepartments(@Path("teamUuid") String teamUuid);

    /** One team setting (e.g. "sms_config") as a JSON object. */
    @GET("team/{teamUuid}/config/{configName}")
    Observable<LinkedTreeMap<String, Object>> getTeamConfig(@Path("teamUuid") String teamUuid, @Path("configName") String configName);

    /** The newest app version: {"version_name", "build_number", "download_url", "description"}. */
    @GET("app/version")
    Observable<JsonObject> fetchAppVersion();

    /** Login with a one-time token from a link: {"token": exchangeToken}. */
    @POST("auth/exchange_token")
    Observable<AuthResult> exchangeToken(@Body Map<String, String> body);

    /** The API and web URLs registered for a scanned QR token. */
    @POST("server_url/lookup")
    Observable<ServerConfigInfo> fetchServerUrls(@Body ServerConfigRequestBody body);

    /** The logged-in user's teams. */
    @GET("teams")
    Observable<TeamsWrapper> fetchTeams();

    /**
     * The team's data changed since the given stamps: the body maps every sync type to the stamp
     * stored for it (0 = none); the answer maps each changed type to its wrapper (NetworkSyncer).
     */
    @POST("team/{teamUuid}/sync")
    Observable<JsonObject> sync(@Path("teamUuid") String teamUuid, @Body Map<String, Long> stamps);

    @POST("team/{teamUuid}/project/{projectUuid}/pin")
    Observable<JsonObject> pinProject(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    @POST("team/{teamUuid}/project/{projectUuid}/unpin")
    Observable<JsonObject> unpinProject(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    /**
     * Projects, tasks and files of the team matching the keyword; type "project", "task",
     * "resource" or "" for all; offset/limit page each type's hits; highlight_size is the length of
     * a snippet around a hit (hits wrapped in <em>).
     */
    @GET("team/{teamUuid}/search")
    Observable<SearchResultModel> search(@Path("teamUuid") String teamUuid, @Query("q") String keyword,
                                         @Query("type") String type, @Query("offset") int offset,
                                         @Query("limit") int limit, @Query("highlight_size") int highlightSize);

    /** The team's products, each with its modules. */
    @GET("team/{teamUuid}/products")
    Observable<ProductsWrapper> getProducts(@Path("teamUuid") String teamUuid);

    /** The team's saved filters. */
    @GET("team/{teamUuid}/filters")
    Observable<FiltersWrapper> getFilters(@Path("teamUuid") String teamUuid);

    /** The user's notices, newest first; type is a Notification.QueryType (1 unread, 2 read, 3 all). */
    @GET("team/{teamUuid}/notices")
    Observable<NotificationWrapper> getNotices(@Path("teamUuid") String teamUuid, @Query("type") int type,
                                               @Query("offset") int offset, @Query("limit") int limit);

    /** Marks the user's notices of one task read. */
    @POST("team/{teamUuid}/notices/read")
    Observable<UpdateNotificationWrapper> readNotices(@Path("teamUuid") String teamUuid, @Body NotificationBody body);

    @POST("team/{teamUuid}/notices/read_all")
    Observable<JsonObject> readAllNotices(@Path("teamUuid") String teamUuid);

    /** The tasks with the given uuids. */
    @POST("team/{teamUuid}/tasks/info")
    Observable<TaskInfoWrapper> getTasks(@Path("teamUuid") String teamUuid, @Body GetTaskListBody body);

    /** One task with its field values, sub-tasks, links and related tasks. */
    @GET("team/{teamUuid}/task/{taskUuid}/info")
    Observable<TaskInfo> getTaskInfo(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid);

    /** Creates tasks (a sub-task names its parent_uuid); the answer holds the stored tasks and the refused ones. */
    @POST("team/{teamUuid}/tasks/add")
    Observable<TaskSyncResponse> addTasks(@Path("teamUuid") String teamUuid, @Body TasksUploadRequest body);

    /** Changes field values of tasks; the answer holds the changed tasks and the refused ones. */
    @POST("team/{teamUuid}/tasks/update")
    Observable<TaskSyncResponse> updateTaskFields(@Path("teamUuid") String teamUuid, @Body BatchTaskFieldsUpdate body);

    /** Relates tasks to a task under one link type. */
    @POST("team/{teamUuid}/task/{taskUuid}/related_tasks/add")
    Observable<RelatedTaskResult> relateTasks(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                              @Body RelatedTasks body);

    /** The files of a project (its own and its tasks'), newest first. */
    @GET("team/{teamUuid}/project/{projectUuid}/attachments")
    Observable<ResourceListWrapper> getProjectAttachments(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    @GET("team/{teamUuid}/task/{taskUuid}/attachments")
    Observable<ResourceListWrapper> getTaskAttachments(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid);

    /** Adds a file to a task; the answer lists the new attachment. */
    @Multipart
    @POST("team/{teamUuid}/task/{taskUuid}/attachments/upload")
    Observable<ResourceListWrapper> uploadTaskAttachment(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                                         @Part MultipartBody.Part file);

    /** Adds a file to a project (e.g. to send it in the project's chat); the answer lists the new file. */
    @Multipart
    @POST("team/{teamUuid}/project/{projectUuid}/attachments/upload")
    Observable<ResourceListWrapper> uploadProjectAttachment(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid,
                                                            @Part MultipartBody.Part file);

    /** One file's record (its size among others); ref_id/ref_type name what it is attached to. */
    @GET("team/{teamUuid}/res/{resourceUuid}")
    Observable<ResourceInfo> getResource(@Path("teamUuid") String teamUuid, @Path("resourceUuid") String resourceUuid,
                                         @Query("ref_id") String refId, @Query("ref_type") String refType);

    /** {"url": ...}: where a file is downloaded from; op is an image operation, "" for the file as stored. */
    @GET("team/{teamUuid}/res/{resourceUuid}/url")
    Observable<UrlWrapper> getResourceUrl(@Path("teamUuid") String teamUuid, @Path("resourceUuid") String resourceUuid,
                                          @Query("op") String op);

    /**
     * Messages of a project's or a task's stream (refType "project" or "task"), of one type
     * ("discussion", "system", "" for all), sent after since and before before (0: no bound): the
     * newest limit of them (0: all), oldest first; has_next tells whether older ones remain.
     */
    @GET("team/{teamUuid}/{refType}/{refUuid}/messages")
    Observable<MessageListWrapper> getMessages(@Path("teamUuid") String teamUuid, @Path("refType") String refType,
                                               @Path("refUuid") String refUuid, @Query("type") String type,
                                               @Query("since") long since, @Query("before") long before,
                                               @Query("limit") int limit);

    /** Sends a discussion message (text, or a file by resource_uuid, optionally replying); the answer is the stored message. */
    @POST("team/{teamUuid}/{refType}/{refUuid}/messages/send")
    Observable<MessageInfo> sendMessage(@Path("teamUuid") String teamUuid, @Path("refType") String refType,
                                        @Path("refUuid") String refUuid, @Body SendMessageBodyWrapper body);

    /** Changes the text of one's own message, {"text": ...}; the answer is the changed message. */
    @POST("team/{teamUuid}/{refType}/{refUuid}/message/{messageUuid}/update")
    Observable<MessageInfo> updateMessage(@Path("teamUuid") String teamUuid, @Path("refType") String refType,
                                          @Path("refUuid") String refUuid, @Path("messageUuid") String messageUuid,
                                          @Body Map<String, String> body);

    /** Marks one's own message deleted, its text replaced by {"text": ...}; the answer is the changed message. */
    @POST("team/{teamUuid}/{refType}/{refUuid}/message/{messageUuid}/delete")
    Observable<MessageInfo> deleteMessage(@Path("teamUuid") String teamUuid, @Path("refType") String refType,
                                          @Path("refUuid") String refUuid, @Path("messageUuid") String messageUuid,
                                          @Body Map<String, String> body);

    @GET("team/{teamUuid}/task/{taskUuid}/manhours")
    Observable<ManHoursWrapper> getTaskManHours(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid);

    /** Logs man-hours on a task; the answer lists the stored record (with its uuid). */
    @POST("team/{teamUuid}/task/{taskUuid}/manhours/add")
    Observable<ManHoursWrapper> addManHours(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                            @Body ManHoursInfo manHours);

    /** Changes a man-hour record; the answer lists the changed record. */
    @POST("team/{teamUuid}/task/{taskUuid}/manhour/{manHourUuid}/update")
    Observable<ManHoursWrapper> updateManHours(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                               @Path("manHourUuid") String manHourUuid, @Body ManHoursInfo manHours);

    @POST("team/{teamUuid}/task/{taskUuid}/manhour/{manHourUuid}/delete")
    Observable<JsonObject> deleteManHours(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                          @Path("manHourUuid") String manHourUuid);

    /** The uuids of the tasks a query selects, sorted and in groups. */
    @POST("team/{teamUuid}/tasks/peek")
    Observable<GroupTaskListWrapper> peekTasks(@Path("teamUuid") String teamUuid, @Body PeekParamsForFilter body);

    /** The views (saved queries) of a project component. */
    @GET("team/{teamUuid}/component/{componentUuid}/views")
    Observable<ComponentViewsWrapper> getComponentViews(@Path("teamUuid") String teamUuid, @Path("componentUuid") String componentUuid);

    /** A project's fields as project items, one per field, with the project's values. */
    @GET("team/{teamUuid}/project/{projectUuid}/items")
    Observable<ProjectItemListResponseWrapper> getProjectItems(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    /** Sets values of the project item with the given key ({"item": {alias: value}}). */
    @POST("team/{teamUuid}/items/{key}/update")
    Observable<JsonObject> updateProjectItem(@Path("teamUuid") String teamUuid, @Path("key") String key,
                                             @Body ProjectItemUpdateRequestWrapper body);

    /** The sprint fields of a project. */
    @GET("team/{teamUuid}/project/{projectUuid}/sprint_fields")
    Observable<SprintFieldTypeWrapper> getSprintFields(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    /** The team's dashboards: {"dashboards": [{"uuid", "name", "default", "pinned", "owner", ...}]}. */
    @GET("team/{teamUuid}/dashboards")
    Observable<DashboardWrapper> getDashboards(@Path("teamUuid") String teamUuid);

    /** A dashboard's cards in their order: {"cards": [{"uuid", "name", "type", "position", "config": {...}}]}. */
    @GET("team/{teamUuid}/dashboard/{dashboardUuid}/cards")
    Observable<JsonObject> getDashboardCards(@Path("teamUuid") String teamUuid, @Path("dashboardUuid") String dashboardUuid);

    /** The data a card shows, shaped by the card's type (dashboard.card.fragment.*CardFragment). */
    @GET("team/{teamUuid}/card/{cardUuid}/data")
    Observable<JsonObject> getCardData(@Path("teamUuid") String teamUuid, @Path("cardUuid") String cardUuid);

    /** A project's report categories, each with its reports. */
    @GET("team/{teamUuid}/project/{projectUuid}/reports")
    Observable<BuiltInReportListWrapper> getProjectReports(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    /** One report's chart data (labels, datasets, groups, total). */
    @GET("team/{teamUuid}/report/{reportUuid}/data")
    Observable<ReportData> getReportData(@Path("teamUuid") String teamUuid, @Path("reportUuid") String reportUuid);

    /** Sets attributes of a sprint, e.g. {"title": ...} or {"assign": userUuid}. */
    @POST("team/{teamUuid}/sprint/{sprintUuid}/update")
    Observable<JsonObject> updateSprint(@Path("teamUuid") String teamUuid, @Path("sprintUuid") String sprintUuid,
                                        @Body JsonObject body);

    @POST("team/{teamUuid}/sprint/{sprintUuid}/field/{fieldUuid}/update")
    Observable<JsonObject> updateSprintField(@Path("teamUuid") String teamUuid, @Path("sprintUuid") String sprintUuid,
                                             @Path("fieldUuid") String fieldUuid, @Body SprintFieldBodyRequest body);

    /** Changes statuses of a sprint, each named by its status_uuid. */
    @POST("team/{teamUuid}/sprint/{sprintUuid}/statuses/update")
    Observable<JsonObject> updateSprintStatuses(@Path("teamUuid") String teamUuid, @Path("sprintUuid") String sprintUuid,
                                                @Body SprintStatusBodyRequest body);

    /** The team's members. */
    @GET("team/{teamUuid}/members")
    Observable<TeamMembersWrapper> getTeamMembers(@Path("teamUuid") String teamUuid);

    /** One user as stored on the server. */
    @GET("user/{userUuid}")
    Observable<UserInfo> getUser(@Path("userUuid") String userUuid);

    /** Renames the user: {"name": name}; the answer is the changed user. */
    @POST("user/{userUuid}/name")
    Observable<UserInfo> updateUserName(@Path("userUuid") String userUuid, @Body Map<String, String> body);

    /** Replaces the user's avatar with the uploaded image; the answer is the changed user. */
    @Multipart
    @POST("user/{userUuid}/avatar")
    Observable<UserInfo> uploadAvatar(@Path("userUuid") String userUuid, @Part MultipartBody.Part file);

    /** Moves a task through a transition, with the values of the transition's fields; the answer is the changed task. */
    @POST("team/{teamUuid}/task/{taskUuid}/transit")
    Observable<TaskInfo> transitTask(@Path("teamUuid") String teamUuid, @Path("taskUuid") String taskUuid,
                                     @Body TaskTransitionUpdateRequestWrapper body);

    /** A project's members. */
    @GET("team/{teamUuid}/project/{projectUuid}/members")
    Observable<TeamMembersWrapper> getProjectMembers(@Path("teamUuid") String teamUuid, @Path("projectUuid") String projectUuid);

    /** The team's wiki spaces: {"spaces": [{"uuid", "title", "description", "is_pin", "page_count", "updated_time", ...}]}. */
    @GET("team/{teamUuid}/wiki/spaces")
    Observable<Map<String, List<Space>>> getWikiSpaces(@Path("teamUuid") String teamUuid);

    @POST("team/{teamUuid}/wiki/space/{spaceUuid}/pin")
    Observable<JsonObject> pinWikiSpace(@Path("teamUuid") String teamUuid, @Path("spaceUuid") String spaceUuid);

    @POST("team/{teamUuid}/wiki/space/{spaceUuid}/unpin")
    Observable<JsonObject> unpinWikiSpace(@Path("teamUuid") String teamUuid, @Path("spaceUuid") String spaceUuid);

    /** All pages of a space, flat: {"pages": [{"uuid", "title", "position", "parent_uuid" ("" at the top)}]}. */
    @GET("team/{teamUuid}/wiki/space/{spaceUuid}/pages")
    Observable<Map<String, List<Page>>> getWikiPages(@Path("teamUuid") String teamUuid, @Path("spaceUuid") String spaceUuid);
}
