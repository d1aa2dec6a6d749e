/*
 * Stand-in for the issue-tracking server's team data: per team the field types, task statuses,
 * issue types, projects, sprints, tasks, members, saved filters and notices seeded from the
 * "team_data" part of seed.json, with update stamps per data type for the incremental sync.
 * Items are kept as the JSON objects the app reads. Not app code: used by StubServer and tests.
 * Every entry locks the owning Store, so one lock guards accounts and team data alike.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.Reply;

public class TeamStore {

    /** The sync types (the client's DataType keys) answered with a stored list, and that list's key. */
    private static final Map<String, String> LISTS = new LinkedHashMap<>();

    static {
        LISTS.put("field", "fields");
        LISTS.put("field_config", "field_configs");
        LISTS.put("task_status", "task_statuses");
        LISTS.put("task_status_config", "task_status_configs");
        LISTS.put("group", "groups");
        LISTS.put("transition", "transitions");
        LISTS.put("dashboard", "dashboards");
        LISTS.put("sprint", "sprints");
        LISTS.put("department", "departments");
        LISTS.put("component", "components");
        LISTS.put("product", "products");
        LISTS.put("task_link_type", "task_link_types");
        LISTS.put("issue_type", "issue_types");
        LISTS.put("issue_type_config", "issue_type_configs");
    }

    /** Sync types built per request: team, its members, projects (is_pin per user), counts, permissions. */
    private static final List<String> BUILT = Arrays.asList("team", "team_member", "project", "task_stats",
            "evaluated_permission");

    /** Built-in field uuid -> the task attribute holding its value. */
    static final Map<String, String> TASK_ATTRS = new LinkedHashMap<>();

    static {
        String[] pairs = {"field001", "summary", "field002", "desc", "field003", "owner", "field004", "assign",
                "field005", "status_uuid", "field006", "project_uuid", "field007", "issue_type_uuid",
                "field008", "watchers", "field009", "create_time", "field010", "server_update_stamp",
                "field011", "sprint_uuid", "field012", "priority", "field013", "deadline", "field014", "parent_uuid",
                "field015", "number", "field016", "desc_rich", "field018", "assess_manhour",
                "field019", "total_manhour", "field020", "remaining_manhour"};
        for (int i = 0; i < pairs.length; i += 2) TASK_ATTRS.put(pairs[i], pairs[i + 1]);
    }

    /** Permissions every member has on a project they belong to; its owner has all of MANAGE too. */
    private static final String[] MEMBER_PERMISSIONS = {"browse_project", "view_tasks", "create_tasks",
            "update_tasks", "update_task_watchers", "transit_tasks", "manage_task_own_record_manhours"};
    private static final String[] OWNER_PERMISSIONS = {"manage_project", "manage_sprints", "delete_tasks",
            "move_tasks", "manage_task_record_manhours", "manage_task_assess_manhour"};

    private final Store store;
    private final Store.Seed seed;
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, Map<String, Long>> stamps = new HashMap<>();
    private long clock;

    TeamStore(Store store, Store.Seed seed) {
        this.store = store;
        this.seed = seed;
        for (Store.Team team : seed.teams) {
            JsonObject d = seed.team_data.get(team.uuid);
            if (d == null) d = new JsonObject();
            data.put(team.uuid, d);
            for (String key : LISTS.values()) if (!d.has(key)) d.add(key, new JsonArray());
            for (String key : new String[]{"projects", "tasks", "filters", "notices"}) {
                if (!d.has(key)) d.add(key, new JsonArray());
            }
            deriveConfigs(d);
            Map<String, Long> s = new LinkedHashMap<>();
            stamps.put(team.uuid, s);
            long now = tick();
            for (String type : LISTS.keySet()) s.put(type, now);
            for (String type : BUILT) s.put(type, now);
        }
    }

    // ---------------------------------------------------------------- sync

    /**
     * The team's data changed since the client's stamps: one object keyed by sync type, each the
     * type's wrapper with its stamp; a type the body leaves out counts as never synced.
     */
    public Reply sync(String token, String teamUuid, JsonObject req) {
        return inTeam(token, teamUuid, (user, d) -> {
            Map<String, Long> s = stamps.get(teamUuid);
            JsonObject body = new JsonObject();
            long newest = 0;
            for (Map.Entry<String, Long> e : s.entrySet()) {
                newest = Math.max(newest, e.getValue());
                JsonElement known = req.get(e.getKey());
                if (known != null && !known.isJsonNull() && known.getAsLong() >= e.getValue()) continue;
                JsonObject wrapper = wrapper(e.getKey(), teamUuid, d, user);
                wrapper.addProperty("server_update_stamp", e.getValue());
                body.add(e.getKey(), wrapper);
            }
            // The team's own stamp is read from the top level (TeamInfoObjectWrapper).
            body.addProperty("server_update_stamp", newest);
            return new Reply(200, body);
        });
    }

    private JsonObject wrapper(String type, String teamUuid, JsonObject d, Store.User user) {
        JsonObject w = new JsonObject();
        switch (type) {
            case "team":
                return teamInfo(team(teamUuid));
            case "team_member":
                w.add("members", members(team(teamUuid), d));
                return w;
            case "project":
                JsonArray projects = new JsonArray();
                for (JsonObject p : visibleProjects(d, user)) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("is_pin", contains(p.getAsJsonArray("pinned_by"), user.uuid));
                    o.remove("pinned_by");
                    projects.add(o);
                }
                w.add("projects", projects);
                return w;
            case "task_stats":
                w.add("task_count_by_project", counts(d, visibleProjects(d, user), "project_uuid"));
                w.add("task_count_by_sprint", counts(d, objects(d, "sprints"), "sprint_uuid"));
                return w;
            case "evaluated_permission":
                w.add("evaluated_permissions", permissions(teamUuid, d, user));
                return w;
            default:
                w.add(LISTS.get(type), d.getAsJsonArray(LISTS.get(type)).deepCopy());
                return w;
        }
    }

    private JsonObject teamInfo(Store.Team t) {
        JsonObject o = store.teamJson(t);
        o.addProperty("expire_time", 0);
        o.addProperty("cover_url", "");
        o.addProperty("server_update_stamp", stamps.get(t.uuid).get("team"));
        return o;
    }

    private JsonArray members(Store.Team t, JsonObject d) {
        JsonArray list = new JsonArray();
        for (String uuid : t.members) {
            Store.User u = store.userByUuid(uuid);
            if (u == null) continue;
            JsonObject o = store.userJson(u);
            o.addProperty("create_time", t.create_time);
            o.addProperty("team_member_status", 1);
            JsonArray departments = new JsonArray();
            for (JsonObject dep : objects(d, "departments")) {
                if (contains(dep.getAsJsonArray("members"), u.uuid)) departments.add(str(dep, "uuid"));
            }
            o.add("department_uuids", departments);
            // The team's owner holds its owner role, everyone else the member role.
            JsonObject role = new JsonObject();
            String category = u.uuid.equals(t.owner) ? "superadmin" : "general";
            role.addProperty("uuid", t.uuid + "-" + category);
            role.addProperty("name", "");
            role.addProperty("category", category);
            JsonArray roles = new JsonArray();
            roles.add(role);
            o.add("roles", roles);
            list.add(o);
        }
        return list;
    }

    /** Task counts by status category, one row per owner (project or sprint) under its uuid key. */
    private JsonArray counts(JsonObject d, List<JsonObject> owners, String key) {
        JsonArray list = new JsonArray();
        for (JsonObject owner : owners) {
            String uuid = str(owner, "uuid");
            int todo = 0, inProgress = 0, done = 0;
            for (JsonObject task : objects(d, "tasks")) {
                if (!uuid.equals(str(task, key))) continue;
                String category = statusCategory(d, str(task, "status_uuid"));
                if ("done".equals(category)) done++;
                else if ("in_progress".equals(category)) inProgress++;
                else todo++;
            }
            JsonObject o = new JsonObject();
            o.addProperty(key, uuid);
            o.addProperty("to_do", todo);
            o.addProperty("in_progress", inProgress);
            o.addProperty("done", done);
            list.add(o);
        }
        return list;
    }

    /** What the user may do: member permissions on each visible project, owner ones on their own. */
    private JsonArray permissions(String teamUuid, JsonObject d, Store.User user) {
        JsonArray list = new JsonArray();
        for (JsonObject p : visibleProjects(d, user)) {
            String projectUuid = str(p, "uuid");
            List<String> names = new ArrayList<>(Arrays.asList(MEMBER_PERMISSIONS));
            if (user.uuid.equals(str(p, "owner"))) names.addAll(Arrays.asList(OWNER_PERMISSIONS));
            for (String name : names) list.add(permission(name + ":" + projectUuid, "project", "project_uuid", projectUuid, name));
        }
        list.add(permission("view_reports:" + teamUuid, "team", "team_uuid", teamUuid, "view_reports"));
        if (user.uuid.equals(team(teamUuid).owner)) {
            list.add(permission("manage_members:" + teamUuid, "team", "team_uuid", teamUuid, "manage_members"));
        }
        return list;
    }

    private static JsonObject permission(String key, String contextType, String paramName, String paramValue, String name) {
        JsonObject param = new JsonObject();
        param.addProperty(paramName, paramValue);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("context_type", contextType);
        o.add("context_param", param);
        o.addProperty("permission", name);
        o.add("additional_checks", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- projects

    /** Pins (pin) or unpins a project for the user; the projects' stamp moves on. */
    public Reply pin(String token, String teamUuid, String projectUuid, boolean pin) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonObject project = null;
            for (JsonObject p : visibleProjects(data.get(teamUuid), user)) {
                if (str(p, "uuid").equals(projectUuid)) project = p;
            }
            if (project == null) return Store.error(404, "NotFound.Project", "No such project");
            if (!project.has("pinned_by")) project.add("pinned_by", new JsonArray());
            JsonArray pinnedBy = project.getAsJsonArray("pinned_by");
            JsonPrimitive me = new JsonPrimitive(user.uuid);
            if (pin && !pinnedBy.contains(me)) pinnedBy.add(me);
            if (!pin) pinnedBy.remove(me);
            changed(teamUuid, "project");
            return new Reply(200, new JsonObject());
        });
    }

    // ---------------------------------------------------------------- members, departments, settings

    /** The team's members as the sync sends them. */
    public Reply teamMembers(String token, String teamUuid) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonObject body = new JsonObject();
            body.add("members", members(team(teamUuid), data.get(teamUuid)));
            body.addProperty("server_update_stamp", stamps.get(teamUuid).get("team_member"));
            return new Reply(200, body);
        });
    }

    /** The members of a project the user can see (every team member when it lists none). */
    public Reply projectMembers(String token, String teamUuid, String projectUuid) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonObject project = find(data.get(teamUuid), "projects", projectUuid);
            if (!visible(project, user)) return Store.error(404, "NotFound.Project", "No such project");
            JsonArray list = new JsonArray();
            for (JsonElement m : members(team(teamUuid), data.get(teamUuid))) {
                String uuid = str(m.getAsJsonObject(), "uuid");
                if (!project.has("members") || uuid.equals(str(project, "owner")) || contains(project.getAsJsonArray("members"), uuid)) list.add(m);
            }
            JsonObject body = new JsonObject();
            body.add("members", list);
            body.addProperty("server_update_stamp", stamps.get(teamUuid).get("project"));
            return new Reply(200, body);
        });
    }

    /** The team's products, each with its modules. */
    public Reply products(String token, String teamUuid) {
        return teamList(token, teamUuid, "products", "product");
    }

    public Reply departments(String token, String teamUuid) {
        return teamList(token, teamUuid, "departments", "department");
    }

    /** The team's list under key as it is stored, with the stamp of its kind. */
    private Reply teamList(String token, String teamUuid, String key, String kind) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonObject body = new JsonObject();
            body.add(key, data.get(teamUuid).getAsJsonArray(key).deepCopy());
            body.addProperty("server_update_stamp", stamps.get(teamUuid).get(kind));
            return new Reply(200, body);
        });
    }

    /** One named team setting from the seed's "configs" (e.g. sms_config). */
    public Reply config(String token, String teamUuid, String name) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonObject configs = data.get(teamUuid).getAsJsonObject("configs");
            if (configs == null || !configs.has(name)) return Store.error(404, "NotFound.Config", "No such setting");
            return new Reply(200, configs.getAsJsonObject(name).deepCopy());
        });
    }

    // ---------------------------------------------------------------- filters

    /** The user's saved filters in the team. */
    public Reply filters(String token, String teamUuid) {
        return inTeam(token, teamUuid, (user, d) -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : objects(data.get(teamUuid), "filters")) {
                if (!user.uuid.equals(str(f, "owner"))) continue;
                JsonObject o = f.deepCopy();
                o.addProperty("team_uuid", teamUuid);
                list.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("filters", list);
            return new Reply(200, body);
        });
    }

    // ---------------------------------------------------------------- notices

    /** The user's notices, newest first: type 1 unread, 2 read, 3 all; a page from offset. */
    public Reply notices(String token, String teamUuid, String type, String offset, String limit) {
        return inTeam(token, teamUuid, (user, d) -> {
            int kind = number(type, 3);
            int from = number(offset, 0);
            int size = number(limit, 50);
            if (kind < 1 || kind > 3 || from < 0 || size < 1) {
                return Store.error(400, "InvalidParameter.Query", "type is 1, 2 or 3; offset and limit are counts");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : objects(d, "notices")) {
                if (!user.uuid.equals(str(n, "to"))) continue;
                boolean read = n.get("is_read").getAsBoolean();
                if (kind == 1 && read || kind == 2 && !read) continue;
                mine.add(n);
            }
            mine.sort((a, b) -> Long.compare(sendTime(b), sendTime(a)));
            JsonArray list = new JsonArray();
            for (int i = from; i < mine.size() && i < from + size; i++) list.add(notice(teamUuid, d, mine.get(i)));
            JsonObject body = new JsonObject();
            body.add("notices", list);
            return new Reply(200, body);
        });
    }

    /** Marks the user's notices of one task read; answers the task uuid. */
    public Reply readNotices(String token, String teamUuid, JsonObject req) {
        return inTeam(token, teamUuid, (user, d) -> {
            String taskUuid = Store.str(req, "task_uuid");
            if (taskUuid.isEmpty()) return Store.error(400, "InvalidParameter.TaskUuid", "task_uuid is required");
            for (JsonObject n : objects(data.get(teamUuid), "notices")) {
                if (user.uuid.equals(str(n, "to")) && taskUuid.equals(str(n, "task_uuid"))) n.addProperty("is_read", true);
            }
            JsonObject body = new JsonObject();
            body.addProperty("task_uuid", taskUuid);
            return new Reply(200, body);
        });
    }

    /** Marks all the user's notices in the team read. */
    public Reply readAllNotices(String token, String teamUuid) {
        return inTeam(token, teamUuid, (user, d) -> {
            for (JsonObject n : objects(data.get(teamUuid), "notices")) {
                if (user.uuid.equals(str(n, "to"))) n.addProperty("is_read", true);
            }
            return new Reply(200, new JsonObject());
        });
    }

    /** Unread notices of a user in a team (for tests). */
    public int unreadCount(String teamUuid, String userUuid) {
        synchronized (store) {
            int count = 0;
            for (JsonObject n : objects(data.get(teamUuid), "notices")) {
                if (userUuid.equals(str(n, "to")) && !n.get("is_read").getAsBoolean()) count++;
            }
            return count;
        }
    }

    /** A stored notice as sent: the recipient left out, the message's task and sender filled in. */
    private JsonObject notice(String teamUuid, JsonObject d, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("to");
        JsonObject m = o.getAsJsonObject("message");
        String taskUuid = str(o, "task_uuid");
        JsonObject task = find(d, "tasks", taskUuid);
        Store.User from = store.userByUuid(str(m, "from"));
        String[][] defaults = {{"team_uuid", teamUuid}, {"ref_type", "task"}, {"ref_id", taskUuid},
                {"object_type", "task"}, {"object_id", taskUuid}, {"object_name", task == null ? "" : str(task, "summary")},
                {"from_name", from == null ? "" : from.name}, {"subject_type", "user"}, {"subject_id", str(m, "from")},
                {"text", ""}, {"action", ""}, {"object_attr", ""}, {"new_value", ""}, {"old_value", ""}};
        for (String[] kv : defaults) if (!m.has(kv[0])) m.addProperty(kv[0], kv[1]);
        return o;
    }

    private static long sendTime(JsonObject n) {
        return n.getAsJsonObject("message").get("send_time").getAsLong();
    }

    // ---------------------------------------------------------------- tasks

    /** The tasks with the given uuids that the user can see, in the order asked. */
    public Reply tasksInfo(String token, String teamUuid, JsonObject req) {
        return inTeam(token, teamUuid, (user, d) -> {
            if (!req.has("ids") || !req.get("ids").isJsonArray()) {
                return Store.error(400, "InvalidParameter.Ids", "ids is required");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : req.getAsJsonArray("ids")) {
                JsonObject task = find(d, "tasks", id.getAsString());
                if (task != null && visible(find(d, "projects", str(task, "project_uuid")), user)) {
                    list.add(TaskStore.withRelated(d, taskInfo(d, task, true), user));
                }
            }
            JsonObject body = new JsonObject();
            body.add("tasks", list);
            return new Reply(200, body);
        });
    }

    /**
     * A stored task as the app reads it (TaskInfo): absent attributes as empty values, its path of
     * ancestors, the field values of the built-in fields from its attributes plus its stored custom
     * ones, and (withSubtasks) its direct sub-tasks.
     */
    JsonObject taskInfo(JsonObject d, JsonObject task, boolean withSubtasks) {
        JsonObject o = task.deepCopy();
        for (String key : new String[]{"priority", "owner", "assign", "sprint_uuid", "parent_uuid", "desc",
                "desc_rich", "tags", "sub_issue_type_uuid"}) {
            if (!o.has(key)) o.addProperty(key, "");
        }
        if (!o.has("watchers")) o.add("watchers", new JsonArray());
        if (!o.has("assess_manhour")) o.addProperty("assess_manhour", 0);
        String path = str(task, "uuid");
        for (JsonObject p = find(d, "tasks", str(task, "parent_uuid")); p != null; p = find(d, "tasks", str(p, "parent_uuid"))) {
            path = str(p, "uuid") + "-" + path;
        }
        o.addProperty("path", path);
        JsonArray values = new JsonArray();
        for (JsonObject field : objects(d, "fields")) {
            String fieldUuid = str(field, "uuid");
            JsonElement value = null;
            if (TASK_ATTRS.containsKey(fieldUuid)) {
                value = o.get(TASK_ATTRS.get(fieldUuid));
            } else if (task.has("field_values")) {
                for (JsonElement v : task.getAsJsonArray("field_values")) {
                    if (fieldUuid.equals(str(v.getAsJsonObject(), "field_uuid"))) value = v.getAsJsonObject().get("value");
                }
            }
            if (value == null) continue;
            JsonObject fv = new JsonObject();
            fv.addProperty("field_uuid", fieldUuid);
            fv.add("type", field.get("type"));
            fv.add("value", value.isJsonPrimitive() && value.getAsString().isEmpty() ? null : value.deepCopy());
            values.add(fv);
        }
        o.add("field_values", values);
        if (withSubtasks) {
            JsonArray subtasks = new JsonArray();
            for (JsonObject t : objects(d, "tasks")) {
                if (str(task, "uuid").equals(str(t, "parent_uuid"))) subtasks.add(taskInfo(d, t, false));
            }
            o.add("subtasks", subtasks);
        }
        return o;
    }

    // ---------------------------------------------------------------- shared with other areas and tests

    /** The team's live data (the seed's team_data entry plus derived configs), or null. */
    public JsonObject data(String teamUuid) {
        synchronized (store) {
            return data.get(teamUuid);
        }
    }

    /** Moves the stamps of the given sync types on, so the next sync sends them again. */
    public void changed(String teamUuid, String... types) {
        synchronized (store) {
            Map<String, Long> s = stamps.get(teamUuid);
            if (s == null) return;
            long now = tick();
            for (String type : types) s.put(type, now);
        }
    }

    /** The work of a call, given the caller and the team's data. */
    interface TeamWork {
        Reply run(Store.User user, JsonObject d);
    }

    /** Does the work under the store lock when the caller is in the team. */
    Reply inTeam(String token, String teamUuid, TeamWork work) {
        synchronized (store) {
            Store.User user = store.userByToken(token);
            Reply denied = check(user, teamUuid);
            if (denied != null) return denied;
            return work.run(user, data.get(teamUuid));
        }
    }

    /** null when the user is signed in and a member of the team, else the error to answer. */
    Reply check(Store.User user, String teamUuid) {
        if (user == null) return Store.error(401, "AuthFailure.InvalidToken", "Please log in again");
        Store.Team team = team(teamUuid);
        if (team == null) return Store.error(404, "NotFound.Team", "No such team");
        if (!team.members.contains(user.uuid)) {
            return Store.error(403, "PermissionDenied.NotTeamMember", "You are not a member of this team");
        }
        return null;
    }

    Store.Team team(String uuid) {
        for (Store.Team t : seed.teams) if (t.uuid.equals(uuid)) return t;
        return null;
    }

    /** A project is seen by its owner and members (by every team member when it lists none). */
    static boolean visible(JsonObject project, Store.User user) {
        return project != null && (!project.has("members") || user.uuid.equals(str(project, "owner"))
                || contains(project.getAsJsonArray("members"), user.uuid));
    }

    static List<JsonObject> visibleProjects(JsonObject d, Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(d, "projects")) if (visible(p, user)) list.add(p);
        return list;
    }

    static String statusCategory(JsonObject d, String statusUuid) {
        JsonObject status = find(d, "task_statuses", statusUuid);
        return status == null ? "" : str(status, "category");
    }

    static List<JsonObject> objects(JsonObject d, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject find(JsonObject d, String key, String uuid) {
        if (uuid == null || uuid.isEmpty()) return null;
        for (JsonObject o : objects(d, key)) if (uuid.equals(str(o, "uuid"))) return o;
        return null;
    }

    static String str(JsonObject o, String name) {
        return Store.str(o, name);
    }

    private static boolean contains(JsonArray list, String value) {
        return list != null && list.contains(new JsonPrimitive(value));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Server update stamps: microseconds, strictly increasing. */
    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis() * 1000);
        return clock;
    }

    /**
     * Configs the seed leaves out, from each project's "issue_types": the project uses those issue
     * types; each uses every team status (the first to-do one by default), may go from any status
     * to any other (asking for the seed's "transition_fields" of the status it goes to), and shows
     * every team field (the title and the project's "required_fields" required).
     */
    private static void deriveConfigs(JsonObject d) {
        JsonArray issueTypeConfigs = new JsonArray(), statusConfigs = new JsonArray();
        JsonArray transitions = new JsonArray(), fieldConfigs = new JsonArray();
        List<JsonObject> statuses = objects(d, "task_statuses");
        String defaultStatus = "";
        for (JsonObject s : statuses) {
            if (defaultStatus.isEmpty() && "to_do".equals(str(s, "category"))) defaultStatus = str(s, "uuid");
        }
        for (JsonObject p : objects(d, "projects")) {
            if (!p.has("issue_types")) continue;
            String projectUuid = str(p, "uuid");
            for (JsonElement it : p.getAsJsonArray("issue_types")) {
                String issueTypeUuid = it.getAsString();
                String pair = projectUuid + "-" + issueTypeUuid;
                JsonObject c = new JsonObject();
                c.addProperty("uuid", pair);
                c.addProperty("project_uuid", projectUuid);
                c.addProperty("issue_type_uuid", issueTypeUuid);
                issueTypeConfigs.add(c);
                int position = 0;
                for (JsonObject from : statuses) {
                    JsonObject sc = c.deepCopy();
                    sc.addProperty("uuid", pair + "-" + str(from, "uuid"));
                    sc.addProperty("status_uuid", str(from, "uuid"));
                    sc.addProperty("default", str(from, "uuid").equals(defaultStatus));
                    statusConfigs.add(sc);
                    for (JsonObject to : statuses) {
                        if (to == from) continue;
                        JsonObject t = c.deepCopy();
                        t.addProperty("uuid", pair + "-" + str(from, "uuid") + "-" + str(to, "uuid"));
                        t.addProperty("name", str(to, "name"));
                        t.addProperty("position", position++);
                        t.addProperty("start_status_uuid", str(from, "uuid"));
                        t.addProperty("end_status_uuid", str(to, "uuid"));
                        JsonObject into = d.has("transition_fields") ? d.getAsJsonObject("transition_fields") : new JsonObject();
                        t.add("fields", into.has(str(to, "uuid")) ? into.getAsJsonArray(str(to, "uuid")).deepCopy() : new JsonArray());
                        transitions.add(t);
                    }
                }
                position = 0;
                for (JsonObject field : objects(d, "fields")) {
                    JsonObject fc = c.deepCopy();
                    fc.addProperty("uuid", pair + "-" + str(field, "uuid"));
                    fc.addProperty("field_uuid", str(field, "uuid"));
                    fc.addProperty("required", "field001".equals(str(field, "uuid"))
                            || (p.has("required_fields") && p.getAsJsonArray("required_fields").contains(field.get("uuid"))));
                    fc.addProperty("generated", false);
                    fc.addProperty("renderer", 0);
                    fc.addProperty("filter_option", 0);
                    fc.addProperty("search_option", 0);
                    fc.addProperty("position", position++);
                    fieldConfigs.add(fc);
                }
            }
        }
        String[] keys = {"issue_type_configs", "task_status_configs", "transitions", "field_configs"};
        JsonArray[] lists = {issueTypeConfigs, statusConfigs, transitions, fieldConfigs};
        for (int i = 0; i < keys.length; i++) {
            if (d.getAsJsonArray(keys[i]).size() == 0) d.add(keys[i], lists[i]);
        }
    }

}
