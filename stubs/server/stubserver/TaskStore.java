/*
 * Stand-in for the issue-tracking server's task work: one task's info, field updates (with the
 * project's required fields), related tasks (links kept both ways), attachments (bytes kept and
 * served back), man-hours (the task's logged and remaining hours recomputed), task queries
 * (filter, sort, group) and component views. Works on the team data TeamStore keeps, under the
 * same Store lock. Not app code: used by StubServer and tests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubserver.Store.Reply;

import static stubserver.TeamStore.find;
import static stubserver.TeamStore.objects;
import static stubserver.TeamStore.str;

public class TaskStore {

    private static final List<String> CATEGORIES = Arrays.asList("to_do", "in_progress", "done");
    private static final String[] CATEGORY_NAMES = {"To do", "In progress", "Done"};
    private static final String LINK_IN = "link_in_desc", LINK_OUT = "link_out_desc";
    /** Fields the server sets itself: project, created, updated, parent, number, logged hours. */
    private static final List<String> READ_ONLY = Arrays.asList("field006", "field009", "field010", "field014",
            "field015", "field019");
    /** Man-hours travel times 100000. */
    private static final long HOUR = 100000;

    private final Store store;
    private final TeamStore teams;
    private final Store.Seed seed;
    private final MessageStore messages;
    /** Attachment uuid -> its bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private long clock;

    TaskStore(Store store, TeamStore teams, Store.Seed seed) {
        this.store = store;
        this.teams = teams;
        this.seed = seed;
        this.messages = new MessageStore(store, teams);
        for (Store.Team team : seed.teams) {
            JsonObject d = teams.data(team.uuid);
            for (String key : new String[]{"attachments", "manhours", "component_views", "messages"}) {
                if (!d.has(key)) d.add(key, new JsonArray());
            }
            // Seeded attachments carry their bytes as base64 "content".
            for (JsonObject a : objects(d, "attachments")) {
                byte[] bytes = Base64.getDecoder().decode(str(a, "content"));
                a.remove("content");
                describe(a, bytes);
            }
            for (JsonObject task : objects(d, "tasks")) {
                if (!records(d, str(task, "uuid")).isEmpty()) task.addProperty("total_manhour", total(d, str(task, "uuid")));
            }
        }
    }

    /** The messages of tasks and projects. */
    public MessageStore messages() {
        return messages;
    }

    // ---------------------------------------------------------------- task info

    /** One task the user can see, with its field values, sub-tasks, links and related tasks. */
    public Reply info(String token, String teamUuid, String taskUuid) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> new Reply(200, withRelated(d, teams.taskInfo(d, task, true), user)));
    }

    /** Adds to a task's info (and its sub-tasks') the tasks its links point at. */
    static JsonObject withRelated(JsonObject d, JsonObject info, Store.User user) {
        if (!info.has("links")) info.add("links", new JsonArray());
        JsonArray related = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : info.getAsJsonArray("links")) {
            String uuid = str(e.getAsJsonObject(), "task_uuid");
            JsonObject t = find(d, "tasks", uuid);
            if (t == null || seen.contains(uuid)) continue;
            seen.add(uuid);
            boolean readable = TeamStore.visible(find(d, "projects", str(t, "project_uuid")), user);
            JsonObject r = new JsonObject();
            r.addProperty("uuid", uuid);
            r.add("number", t.get("number"));
            r.addProperty("summary", readable ? str(t, "summary") : "");
            for (String key : new String[]{"assign", "project_uuid", "issue_type_uuid", "status_uuid"}) {
                r.addProperty(key, str(t, key));
            }
            r.addProperty("readable", readable);
            related.add(r);
        }
        info.add("related_tasks", related);
        if (info.has("subtasks")) {
            for (JsonElement s : info.getAsJsonArray("subtasks")) withRelated(d, s.getAsJsonObject(), user);
        }
        return info;
    }

    // ---------------------------------------------------------------- new tasks

    /** The attributes a new task takes from the app's task as sent; the rest the server sets. */
    private static final String[] NEW_TASK_ATTRS = {"summary", "desc", "desc_rich", "assign", "priority", "project_uuid",
            "issue_type_uuid", "sprint_uuid", "parent_uuid", "deadline", "assess_manhour"};

    /**
     * Stores new tasks (the app names their uuids): owner the user, the issue type's default
     * status, the team's next number, owner and assignee watching. A task is refused when its
     * uuid is taken, its project, issue type, parent or a value is unknown, or a required field
     * is empty.
     */
    public Reply add(String token, String teamUuid, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!req.has("tasks") || !req.get("tasks").isJsonArray()) {
                return Store.error(400, "InvalidParameter.Tasks", "tasks is required");
            }
            JsonArray added = new JsonArray(), bad = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("tasks")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject task = new JsonObject();
                String uuid = str(sent, "uuid").isEmpty() ? user.uuid + UUID.randomUUID().toString().substring(0, 8) : str(sent, "uuid");
                task.addProperty("uuid", uuid);
                for (String key : NEW_TASK_ATTRS) {
                    if (!isEmpty(sent.get(key))) task.add(key, sent.get(key).deepCopy());
                }
                JsonObject project = find(d, "projects", str(task, "project_uuid"));
                JsonObject parent = find(d, "tasks", str(task, "parent_uuid"));
                JsonObject refusal = null;
                if (find(d, "tasks", uuid) != null) {
                    refusal = failure(409, "AlreadyExists.Task", "The task exists", uuid, "");
                } else if (!TeamStore.visible(project, user)) {
                    refusal = failure(404, "NotFound.Project", "No such project", uuid, "field006");
                } else if (!project.has("issue_types") || !project.getAsJsonArray("issue_types").contains(new JsonPrimitive(str(task, "issue_type_uuid")))) {
                    refusal = failure(400, "InvalidParameter.IssueType", "The project has no such issue type", uuid, "field007");
                } else if (task.has("parent_uuid") && (parent == null || !str(parent, "project_uuid").equals(str(project, "uuid")))) {
                    refusal = failure(404, "NotFound.ParentTask", "No such parent task in the project", uuid, "field014");
                }
                JsonArray values = sent.has("field_values") && sent.get("field_values").isJsonArray() ? sent.getAsJsonArray("field_values") : new JsonArray();
                for (int i = 0; i < values.size() && refusal == null; i++) {
                    JsonObject v = values.get(i).getAsJsonObject();
                    if (!isEmpty(v.get("value"))) refusal = checkValue(d, teams.team(teamUuid), task, v);
                }
                if (refusal == null) {
                    for (JsonElement v : values) if (!isEmpty(v.getAsJsonObject().get("value"))) apply(task, v.getAsJsonObject());
                    // Built-in values sent as attributes are checked like field values.
                    for (Map.Entry<String, String> a : TeamStore.TASK_ATTRS.entrySet()) {
                        if (refusal != null || READ_ONLY.contains(a.getKey()) || !task.has(a.getValue())) continue;
                        JsonObject v = new JsonObject();
                        v.addProperty("field_uuid", a.getKey());
                        v.add("value", task.get(a.getValue()));
                        if (find(d, "fields", a.getKey()) != null) refusal = checkValue(d, teams.team(teamUuid), task, v);
                    }
                    for (JsonObject c : objects(d, "field_configs")) {
                        if (refusal != null || !c.has("required") || !c.get("required").getAsBoolean()) continue;
                        String fieldUuid = str(c, "field_uuid");
                        if (str(project, "uuid").equals(str(c, "project_uuid")) && str(task, "issue_type_uuid").equals(str(c, "issue_type_uuid"))
                                && !READ_ONLY.contains(fieldUuid) && isEmpty(value(d, task, fieldUuid))) {
                            JsonObject field = find(d, "fields", fieldUuid);
                            refusal = failure(400, "InvalidParameter.RequiredField", (field == null ? fieldUuid : str(field, "name")) + " is required", uuid, fieldUuid);
                        }
                    }
                }
                if (refusal != null) {
                    bad.add(refusal);
                    continue;
                }
                String status = "";
                for (JsonObject c : objects(d, "task_status_configs")) {
                    if (str(project, "uuid").equals(str(c, "project_uuid")) && str(task, "issue_type_uuid").equals(str(c, "issue_type_uuid"))
                            && c.has("default") && c.get("default").getAsBoolean()) status = str(c, "status_uuid");
                }
                for (JsonObject s : objects(d, "task_statuses")) {
                    if (status.isEmpty() && "to_do".equals(str(s, "category"))) status = str(s, "uuid");
                }
                int number = 0;
                for (JsonObject t : objects(d, "tasks")) number = Math.max(number, t.has("number") ? t.get("number").getAsInt() : 0);
                task.addProperty("number", number + 1);
                task.addProperty("status_uuid", status);
                task.addProperty("owner", user.uuid);
                JsonArray watchers = new JsonArray();
                watchers.add(user.uuid);
                if (task.has("assign") && !str(task, "assign").equals(user.uuid)) watchers.add(str(task, "assign"));
                task.add("watchers", watchers);
                task.addProperty("create_time", System.currentTimeMillis() * 1000);
                touch(task);
                if (parent != null) touch(parent);
                d.getAsJsonArray("tasks").add(task);
                added.add(withRelated(d, teams.taskInfo(d, task, true), user));
            }
            if (added.size() > 0) teams.changed(teamUuid, "task_stats");
            JsonObject body = new JsonObject();
            body.add("tasks", added);
            body.add("bad_tasks", bad);
            return new Reply(200, body);
        });
    }

    // ---------------------------------------------------------------- field updates

    /**
     * Sets field values of tasks: a task's values are checked first and all applied or none; a
     * refused task goes to bad_tasks with the reason.
     */
    public Reply update(String token, String teamUuid, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!req.has("tasks") || !req.get("tasks").isJsonArray()) {
                return Store.error(400, "InvalidParameter.Tasks", "tasks is required");
            }
            JsonArray updated = new JsonArray(), bad = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("tasks")) {
                JsonObject change = e.getAsJsonObject();
                String uuid = str(change, "uuid");
                JsonObject task = visibleTask(d, uuid, user);
                if (task == null) {
                    bad.add(failure(404, "NotFound.Task", "No such task", uuid, ""));
                    continue;
                }
                JsonArray values = change.has("field_values") ? change.getAsJsonArray("field_values") : new JsonArray();
                JsonObject refusal = null;
                for (int i = 0; i < values.size() && refusal == null; i++) {
                    refusal = checkValue(d, teams.team(teamUuid), task, values.get(i).getAsJsonObject());
                }
                if (refusal != null) {
                    bad.add(refusal);
                    continue;
                }
                for (JsonElement v : values) {
                    String fieldUuid = str(v.getAsJsonObject(), "field_uuid");
                    JsonElement old = value(d, task, fieldUuid);
                    apply(task, v.getAsJsonObject());
                    String attr = TeamStore.TASK_ATTRS.containsKey(fieldUuid) ? TeamStore.TASK_ATTRS.get(fieldUuid) : fieldUuid;
                    messages.system(d, task, user, attr, displayName(d, fieldUuid, old), displayName(d, fieldUuid, value(d, task, fieldUuid)));
                }
                touch(task);
                updated.add(withRelated(d, teams.taskInfo(d, task, true), user));
            }
            if (updated.size() > 0) teams.changed(teamUuid, "task_stats");
            JsonObject body = new JsonObject();
            body.add("tasks", updated);
            body.add("bad_tasks", bad);
            return new Reply(200, body);
        });
    }

    /** Why a new value can't be set on the task, or null when it can. */
    private static JsonObject checkValue(JsonObject d, Store.Team team, JsonObject task, JsonObject v) {
        String taskUuid = str(task, "uuid");
        String fieldUuid = str(v, "field_uuid");
        JsonObject field = find(d, "fields", fieldUuid);
        if (field == null) return failure(404, "NotFound.Field", "No such field", taskUuid, fieldUuid);
        String name = str(field, "name");
        if (READ_ONLY.contains(fieldUuid)) {
            return failure(403, "PermissionDenied.ReadOnlyField", name + " can't be changed", taskUuid, fieldUuid);
        }
        JsonElement value = v.get("value");
        if (isEmpty(value)) {
            for (JsonObject c : objects(d, "field_configs")) {
                if (fieldUuid.equals(str(c, "field_uuid")) && str(task, "project_uuid").equals(str(c, "project_uuid"))
                        && str(task, "issue_type_uuid").equals(str(c, "issue_type_uuid"))
                        && c.has("required") && c.get("required").getAsBoolean()) {
                    return failure(400, "InvalidParameter.RequiredField", name + " is required", taskUuid, fieldUuid);
                }
            }
            return null;
        }
        int type = field.has("type") ? field.get("type").getAsInt() : 0;
        boolean known;
        if (field.has("options")) {
            known = false;
            for (JsonElement o : field.getAsJsonArray("options")) known |= str(o.getAsJsonObject(), "uuid").equals(text(value));
        } else if (type == 8 || type == 13) {
            known = true;
            for (JsonElement u : value.isJsonArray() ? value.getAsJsonArray() : single(value)) {
                known &= team.members.contains(u.getAsString());
            }
        } else if (type == 7) {
            JsonObject sprint = find(d, "sprints", text(value));
            known = sprint != null && str(sprint, "project_uuid").equals(str(task, "project_uuid"));
        } else if (type == 12) {
            known = find(d, "task_statuses", text(value)) != null;
        } else if (type == 11) {
            JsonObject project = find(d, "projects", str(task, "project_uuid"));
            known = project != null && project.has("issue_types")
                    && project.getAsJsonArray("issue_types").contains(new JsonPrimitive(text(value)));
        } else if (type == 4 || type == 5 || type == 6 || type == 14) {
            known = number(value) != null;
        } else {
            known = true;
        }
        return known ? null : failure(400, "InvalidParameter.FieldValue", "Not a value of " + name, taskUuid, fieldUuid);
    }

    /** Built-in fields go to the task's attribute, others to its stored field values. */
    private static void apply(JsonObject task, JsonObject v) {
        String fieldUuid = str(v, "field_uuid");
        JsonElement value = v.get("value");
        String attr = TeamStore.TASK_ATTRS.get(fieldUuid);
        if (attr != null) {
            if (isEmpty(value)) task.remove(attr);
            else task.add(attr, value.deepCopy());
            return;
        }
        if (!task.has("field_values")) task.add("field_values", new JsonArray());
        JsonArray stored = task.getAsJsonArray("field_values");
        for (int i = stored.size() - 1; i >= 0; i--) {
            if (fieldUuid.equals(str(stored.get(i).getAsJsonObject(), "field_uuid"))) stored.remove(i);
        }
        if (isEmpty(value)) return;
        JsonObject fv = new JsonObject();
        fv.addProperty("field_uuid", fieldUuid);
        fv.add("value", value.deepCopy());
        stored.add(fv);
    }

    // ---------------------------------------------------------------- transitions

    /**
     * Moves a task through a transition of its project and issue type that starts at its status:
     * the transition's required fields must get values; the values, man-hours, files
     * (resource_uuids) and a discussion text that come along are stored with it.
     */
    public Reply transit(String token, String teamUuid, String taskUuid, JsonObject req) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> {
            JsonObject transition = find(d, "transitions", str(req, "transition_uuid"));
            if (transition == null || !str(transition, "project_uuid").equals(str(task, "project_uuid"))
                    || !str(transition, "issue_type_uuid").equals(str(task, "issue_type_uuid"))
                    || !str(transition, "start_status_uuid").equals(str(task, "status_uuid"))) {
                return Store.error(400, "InvalidParameter.Transition", "The task can't take this transition now");
            }
            JsonArray values = req.has("field_values") && req.get("field_values").isJsonArray() ? req.getAsJsonArray("field_values") : new JsonArray();
            for (JsonElement v : values) {
                JsonObject refusal = checkValue(d, teams.team(teamUuid), task, v.getAsJsonObject());
                if (refusal != null) return new Reply(400, refusal);
            }
            if (transition.has("fields")) {
                for (JsonElement f : transition.getAsJsonArray("fields")) {
                    JsonObject field = f.getAsJsonObject();
                    if (!field.has("required") || !field.get("required").getAsBoolean()) continue;
                    boolean given = false;
                    for (JsonElement v : values) {
                        given |= str(field, "field_uuid").equals(str(v.getAsJsonObject(), "field_uuid")) && !isEmpty(v.getAsJsonObject().get("value"));
                    }
                    if (!given && isEmpty(value(d, task, str(field, "field_uuid")))) {
                        return Store.error(400, "InvalidParameter.RequiredField", "The transition needs " + str(field, "field_uuid"));
                    }
                }
            }
            JsonArray manhours = req.has("manhours") && req.get("manhours").isJsonArray() ? req.getAsJsonArray("manhours") : new JsonArray();
            for (JsonElement m : manhours) {
                Double hours = number(m.getAsJsonObject().get("hours"));
                if (hours == null || hours <= 0) return Store.error(400, "InvalidParameter.Hours", "hours must be above 0");
            }
            for (JsonElement v : values) apply(task, v.getAsJsonObject());
            String from = str(task, "status_uuid");
            task.addProperty("status_uuid", str(transition, "end_status_uuid"));
            for (JsonElement m : manhours) {
                JsonObject r = m.getAsJsonObject();
                JsonObject record = newRecord(d, taskUuid, user);
                Double start = number(r.get("start_time"));
                record.addProperty("start_time", start == null ? System.currentTimeMillis() / 1000 : start.longValue());
                record.addProperty("hours", number(r.get("hours")).longValue());
                record.addProperty("remark", str(r, "remark"));
                Double remaining = number(r.get("remaining_manhour"));
                recompute(d, task, remaining == null ? null : remaining.longValue());
                record.add("remaining_manhour", task.get("remaining_manhour"));
            }
            if (req.has("resource_uuids") && req.get("resource_uuids").isJsonArray()) {
                for (JsonElement r : req.getAsJsonArray("resource_uuids")) {
                    JsonObject a = find(d, "attachments", r.getAsString());
                    if (a != null && user.uuid.equals(str(a, "owner_uuid"))) {
                        a.addProperty("ref_type", "task");
                        a.addProperty("ref_id", taskUuid);
                    }
                }
            }
            JsonObject status = find(d, "task_statuses", str(transition, "end_status_uuid"));
            JsonObject old = find(d, "task_statuses", from);
            messages.system(d, task, user, "status", old == null ? "" : str(old, "name"), status == null ? "" : str(status, "name"));
            if (req.has("discussion") && req.get("discussion").isJsonObject() && !str(req.getAsJsonObject("discussion"), "text").isEmpty()) {
                messages.discussion(d, "task", taskUuid, user, "", str(req.getAsJsonObject("discussion"), "text"), "", "");
            }
            touch(task);
            teams.changed(teamUuid, "task_stats");
            return new Reply(200, withRelated(d, teams.taskInfo(d, task, true), user));
        });
    }

    // ---------------------------------------------------------------- related tasks

    /** Links tasks to a task under a link type, each link stored on both tasks, seen from each side. */
    public Reply relate(String token, String teamUuid, String taskUuid, JsonObject req) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> {
            if (!req.has("task_uuids") || !req.get("task_uuids").isJsonArray()) {
                return Store.error(400, "InvalidParameter.TaskUuids", "task_uuids is required");
            }
            String typeUuid = str(req, "task_link_type_uuid");
            List<JsonObject> types = objects(d, "task_link_types");
            JsonObject type = typeUuid.isEmpty() ? (types.isEmpty() ? null : types.get(0)) : find(d, "task_link_types", typeUuid);
            if (type == null) return Store.error(404, "NotFound.TaskLinkType", "No such link type");
            String direction = str(req, "link_desc_type").isEmpty() ? LINK_OUT : str(req, "link_desc_type");
            if (!direction.equals(LINK_IN) && !direction.equals(LINK_OUT)) {
                return Store.error(400, "InvalidParameter.LinkDescType", "link_desc_type is link_in_desc or link_out_desc");
            }
            JsonArray ok = new JsonArray(), failed = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("task_uuids")) {
                String uuid = e.getAsString();
                JsonObject other = visibleTask(d, uuid, user);
                if (uuid.equals(taskUuid)) {
                    failed.add(failure(400, "InvalidParameter.RelateSelf", "A task can't be related to itself", uuid, ""));
                } else if (other == null) {
                    failed.add(failure(404, "NotFound.Task", "No such task", uuid, ""));
                } else if (linked(task, str(type, "uuid"), uuid)) {
                    failed.add(failure(409, "AlreadyExists.TaskLink", "The tasks are already related", uuid, ""));
                } else {
                    addLink(task, str(type, "uuid"), direction, uuid);
                    addLink(other, str(type, "uuid"), direction.equals(LINK_OUT) ? LINK_IN : LINK_OUT, taskUuid);
                    touch(other);
                    ok.add(uuid);
                }
            }
            if (ok.size() > 0) touch(task);
            JsonObject body = new JsonObject();
            body.add("task_uuids", ok);
            body.add("error_relate_tasks", failed);
            return new Reply(200, body);
        });
    }

    private static boolean linked(JsonObject task, String typeUuid, String other) {
        if (!task.has("links")) return false;
        for (JsonElement e : task.getAsJsonArray("links")) {
            JsonObject l = e.getAsJsonObject();
            if (typeUuid.equals(str(l, "task_link_type_uuid")) && other.equals(str(l, "task_uuid"))) return true;
        }
        return false;
    }

    private static void addLink(JsonObject task, String typeUuid, String direction, String other) {
        if (!task.has("links")) task.add("links", new JsonArray());
        JsonObject l = new JsonObject();
        l.addProperty("task_link_type_uuid", typeUuid);
        l.addProperty("link_desc_type", direction);
        l.addProperty("task_uuid", other);
        task.getAsJsonArray("links").add(l);
    }

    // ---------------------------------------------------------------- attachments

    /**
     * The files of a task, or of a project (its own and its tasks'), newest first; refType is
     * "task" or "project".
     */
    public Reply attachments(String token, String teamUuid, String refType, String refUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!refVisible(d, refType, refUuid, user)) return Store.error(404, "NotFound.Ref", "No such " + refType);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : objects(d, "attachments")) {
                if (a.get("status").getAsInt() != 1) continue;
                boolean own = refType.equals(str(a, "ref_type")) && refUuid.equals(str(a, "ref_id"));
                JsonObject task = "project".equals(refType) && "task".equals(str(a, "ref_type")) ? find(d, "tasks", str(a, "ref_id")) : null;
                if (own || task != null && refUuid.equals(str(task, "project_uuid"))) found.add(a);
            }
            found.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject a : found) list.add(a.deepCopy());
            JsonObject body = new JsonObject();
            body.add("attachments", list);
            return new Reply(200, body);
        });
    }

    /** Stores the multipart part "file" (as StubServer hands it over) as a new file of the task or project. */
    public Reply upload(String token, String teamUuid, String refType, String refUuid, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!refVisible(d, refType, refUuid, user)) return Store.error(404, "NotFound.Ref", "No such " + refType);
            if (!req.has("file") || !req.get("file").isJsonObject()) {
                return Store.error(400, "InvalidParameter.File", "A file part is required");
            }
            JsonObject file = req.getAsJsonObject("file");
            String name = str(file, "filename").isEmpty() ? "file" : str(file, "filename");
            String mime = str(file, "content_type");
            if (mime.isEmpty()) mime = URLConnection.guessContentTypeFromName(name);
            JsonObject a = new JsonObject();
            a.addProperty("uuid", "Res" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
            a.addProperty("type", "attachment");
            a.addProperty("name", name);
            a.addProperty("mime", mime == null ? "application/octet-stream" : mime);
            a.addProperty("create_time", System.currentTimeMillis() / 1000);
            a.addProperty("owner_uuid", user.uuid);
            a.addProperty("ref_type", refType);
            a.addProperty("ref_id", refUuid);
            a.addProperty("status", 1);
            describe(a, Base64.getDecoder().decode(str(file, "data")));
            d.getAsJsonArray("attachments").add(a);
            JsonArray list = new JsonArray();
            list.add(a.deepCopy());
            JsonObject body = new JsonObject();
            body.add("attachments", list);
            return new Reply(200, body);
        });
    }

    /** One file's record, when the user can see what it is attached to. */
    public Reply resource(String token, String teamUuid, String resourceUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject a = find(d, "attachments", resourceUuid);
            if (a == null || !refVisible(d, str(a, "ref_type"), str(a, "ref_id"), user)) {
                return Store.error(404, "NotFound.Resource", "No such file");
            }
            return new Reply(200, a.deepCopy());
        });
    }

    /** {"url"}: where the file's bytes are served (res/attachment/{uuid}), with the image operation asked for. */
    public Reply resourceUrl(String token, String teamUuid, String resourceUuid, String op) {
        Reply found = resource(token, teamUuid, resourceUuid);
        if (found.status != 200) return found;
        JsonObject body = new JsonObject();
        body.addProperty("url", store.selfUrl() + "res/attachment/" + resourceUuid + "?op=" + (op == null ? "" : op));
        return new Reply(200, body);
    }

    private static boolean refVisible(JsonObject d, String refType, String refUuid, Store.User user) {
        if ("task".equals(refType)) return visibleTask(d, refUuid, user) != null;
        return "project".equals(refType) && TeamStore.visible(find(d, "projects", refUuid), user);
    }

    // ---------------------------------------------------------------- search

    /**
     * The user's visible projects (name, announcement), tasks (summary, description, number) and
     * files (name) holding the keyword, case aside; type "project", "task", "resource" or "" for
     * all; offset and limit page each type's hits; each hit's matching fields come as snippets of
     * about highlight_size characters with the keyword in <em>.
     */
    public Reply search(String token, String teamUuid, Map<String, String> query) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            String q = query.containsKey("q") ? query.get("q").trim() : "";
            String type = query.containsKey("type") ? query.get("type") : "";
            Double offset = number(query.containsKey("offset") ? new JsonPrimitive(query.get("offset")) : new JsonPrimitive(0));
            Double limit = number(query.containsKey("limit") ? new JsonPrimitive(query.get("limit")) : new JsonPrimitive(50));
            Double size = number(query.containsKey("highlight_size") ? new JsonPrimitive(query.get("highlight_size")) : new JsonPrimitive(60));
            if (q.isEmpty()) return Store.error(400, "InvalidParameter.Query", "q is required");
            if (offset == null || limit == null || size == null || offset < 0 || limit < 1 || size < 1) {
                return Store.error(400, "InvalidParameter.Query", "offset, limit and highlight_size are counts");
            }
            if (!Arrays.asList("", "project", "task", "resource").contains(type)) {
                return Store.error(400, "InvalidParameter.Type", "type is project, task, resource or empty");
            }
            long started = System.currentTimeMillis();
            JsonObject datas = new JsonObject();
            int total = 0;
            Map<String, String[]> searched = new LinkedHashMap<>();
            searched.put("project", new String[]{"name", "announcement"});
            searched.put("task", new String[]{"summary", "desc", "number"});
            searched.put("resource", new String[]{"name"});
            for (Map.Entry<String, String[]> kind : searched.entrySet()) {
                if (!type.isEmpty() && !type.equals(kind.getKey())) continue;
                JsonArray hits = new JsonArray();
                int index = 0;
                for (JsonObject item : objects(d, kind.getKey().equals("resource") ? "attachments" : kind.getKey() + "s")) {
                    if (!searchable(d, kind.getKey(), item, user)) continue;
                    JsonObject highlights = new JsonObject();
                    for (String f : kind.getValue()) {
                        String text = str(item, f);
                        int at = text.toLowerCase().indexOf(q.toLowerCase());
                        if (at < 0) continue;
                        JsonArray snippets = new JsonArray();
                        snippets.add(snippet(text, at, q.length(), size.intValue()));
                        highlights.add(f, snippets);
                    }
                    if (highlights.size() == 0) continue;
                    if (index++ < offset || hits.size() >= limit) continue;
                    JsonObject hit = new JsonObject();
                    hit.add("fields", searchFields(teamUuid, d, kind.getKey(), item));
                    hit.add("highlight_fields", highlights);
                    hits.add(hit);
                }
                total += index;
                datas.add(kind.getKey(), hits);
            }
            JsonObject body = new JsonObject();
            body.add("datas", datas);
            body.addProperty("total", total);
            body.addProperty("took_time", System.currentTimeMillis() - started);
            return new Reply(200, body);
        });
    }

    private static boolean searchable(JsonObject d, String kind, JsonObject item, Store.User user) {
        if (kind.equals("project")) return TeamStore.visible(item, user);
        if (kind.equals("task")) return visibleTask(d, str(item, "uuid"), user) != null;
        return item.get("status").getAsInt() == 1 && refVisible(d, str(item, "ref_type"), str(item, "ref_id"), user);
    }

    private static String snippet(String text, int at, int length, int size) {
        int from = Math.max(0, Math.min(at - Math.max(0, size - length) / 2, text.length() - size)), to = Math.min(text.length(), Math.max(at + length, from + size));
        return text.substring(from, at) + "<em>" + text.substring(at, at + length) + "</em>" + text.substring(at + length, to);
    }

    /** A search hit's fields: the item as the search result classes name them. */
    private static JsonObject searchFields(String teamUuid, JsonObject d, String kind, JsonObject item) {
        JsonObject f = new JsonObject();
        f.addProperty("uuid", str(item, "uuid"));
        f.addProperty("team_uuid", teamUuid);
        if (kind.equals("project")) {
            for (String k : new String[]{"name", "owner", "announcement"}) f.addProperty(k, str(item, k));
            f.addProperty("status", 1);
            int open = 0;
            for (JsonObject t : objects(d, "tasks")) {
                if (str(item, "uuid").equals(str(t, "project_uuid")) && !"done".equals(TeamStore.statusCategory(d, str(t, "status_uuid")))) open++;
            }
            f.addProperty("incomplete_count", open);
        } else if (kind.equals("task")) {
            for (String k : new String[]{"summary", "status_uuid", "project_uuid", "issue_type_uuid", "parent_uuid", "desc", "assign", "owner"}) {
                f.addProperty(k, str(item, k));
            }
            f.add("number", item.get("number"));
        } else {
            f.addProperty("ext_id", str(item, "hash"));
            f.addProperty("name", str(item, "name"));
            f.addProperty("mime", str(item, "mime"));
            f.addProperty("owner_uuid", str(item, "owner_uuid"));
            f.addProperty("reference_id", str(item, "ref_id"));
            boolean onTask = "task".equals(str(item, "ref_type"));
            f.addProperty("reference_type", onTask ? 2 : 1);
            f.addProperty("type", 1);
            JsonObject task = onTask ? find(d, "tasks", str(item, "ref_id")) : null;
            f.addProperty("project_uuid", onTask ? (task == null ? "" : str(task, "project_uuid")) : str(item, "ref_id"));
        }
        return f;
    }

    /** The bytes of an attachment, or null. */
    public byte[] attachmentBytes(String uuid) {
        synchronized (store) {
            return files.get(uuid);
        }
    }

    /** The mime type of an attachment, or null. */
    public String attachmentMime(String uuid) {
        synchronized (store) {
            for (Store.Team t : seed.teams) {
                JsonObject a = find(teams.data(t.uuid), "attachments", uuid);
                if (a != null) return str(a, "mime");
            }
            return null;
        }
    }

    /** Keeps the bytes and sets size, hash (SHA-1) and, for a readable image, its width and height. */
    private void describe(JsonObject a, byte[] bytes) {
        files.put(str(a, "uuid"), bytes);
        a.addProperty("size", bytes.length);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) hex.append(String.format("%02x", b));
            a.addProperty("hash", hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int width = 0, height = 0;
        if (str(a, "mime").startsWith("image/")) {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                if (image != null) {
                    width = image.getWidth();
                    height = image.getHeight();
                }
            } catch (Exception e) {
                // not a readable image: no size
            }
        }
        a.addProperty("image_width", width);
        a.addProperty("image_height", height);
    }

    // ---------------------------------------------------------------- man-hours

    /** The task's man-hour records, latest start first. */
    public Reply manhours(String token, String teamUuid, String taskUuid) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : records(d, taskUuid)) list.add(manhour(teamUuid, r));
            JsonObject body = new JsonObject();
            body.add("manhours", list);
            return new Reply(200, body);
        });
    }

    /**
     * Logs (recordUuid null) or changes a record: hours and start time required. A given
     * remaining_manhour becomes the task's remaining hours; without it they are the estimate less
     * the logged hours.
     */
    public Reply saveManhour(String token, String teamUuid, String taskUuid, String recordUuid, JsonObject req) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> {
            JsonObject record = null;
            if (recordUuid != null) {
                record = find(d, "manhours", recordUuid);
                Reply refused = refusal(d, task, record, user);
                if (refused != null) return refused;
            }
            Double hours = number(req.get("hours"));
            Double start = number(req.get("start_time"));
            if (hours == null || hours <= 0) return Store.error(400, "InvalidParameter.Hours", "hours must be above 0");
            if (start == null || start <= 0) return Store.error(400, "InvalidParameter.StartTime", "start_time is required");
            Double remaining = number(req.get("remaining_manhour"));
            if (remaining != null && remaining < 0) {
                return Store.error(400, "InvalidParameter.RemainingManhour", "remaining_manhour can't be below 0");
            }
            if (record == null) {
                record = newRecord(d, taskUuid, user);
            }
            record.addProperty("start_time", start.longValue());
            record.addProperty("hours", hours.longValue());
            record.addProperty("remark", str(req, "remark"));
            recompute(d, task, remaining == null ? null : remaining.longValue());
            record.add("remaining_manhour", task.get("remaining_manhour"));
            JsonArray list = new JsonArray();
            list.add(manhour(teamUuid, record));
            JsonObject body = new JsonObject();
            body.add("manhours", list);
            return new Reply(200, body);
        });
    }

    public Reply deleteManhour(String token, String teamUuid, String taskUuid, String recordUuid) {
        return onTask(token, teamUuid, taskUuid, (user, d, task) -> {
            JsonObject record = find(d, "manhours", recordUuid);
            Reply refused = refusal(d, task, record, user);
            if (refused != null) return refused;
            d.getAsJsonArray("manhours").remove(record);
            recompute(d, task, null);
            return new Reply(200, new JsonObject());
        });
    }

    /** A new man-hour record of the user on the task, stored with the team's records. */
    private static JsonObject newRecord(JsonObject d, String taskUuid, Store.User user) {
        JsonObject record = new JsonObject();
        record.addProperty("uuid", "Mhr" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        record.addProperty("task_uuid", taskUuid);
        record.addProperty("user_uuid", user.uuid);
        d.getAsJsonArray("manhours").add(record);
        return record;
    }

    /**
     * Why the user can't change the record: it is not one of the task's, or the user neither
     * logged it nor owns the project; null when they can.
     */
    private static Reply refusal(JsonObject d, JsonObject task, JsonObject record, Store.User user) {
        if (record == null || !str(task, "uuid").equals(str(record, "task_uuid"))) {
            return Store.error(404, "NotFound.Manhour", "No such man-hour record");
        }
        JsonObject project = find(d, "projects", str(task, "project_uuid"));
        if (user.uuid.equals(str(record, "user_uuid")) || project != null && user.uuid.equals(str(project, "owner"))) return null;
        return Store.error(403, "PermissionDenied.Manhour", "You can't change this record");
    }

    private void recompute(JsonObject d, JsonObject task, Long remaining) {
        long total = total(d, str(task, "uuid"));
        long estimate = task.has("assess_manhour") ? task.get("assess_manhour").getAsLong() : 0;
        task.addProperty("total_manhour", total);
        task.addProperty("remaining_manhour", remaining != null ? remaining : Math.max(0, estimate - total));
        touch(task);
    }

    private static List<JsonObject> records(JsonObject d, String taskUuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : objects(d, "manhours")) if (taskUuid.equals(str(r, "task_uuid"))) list.add(r);
        list.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
        return list;
    }

    private static long total(JsonObject d, String taskUuid) {
        long total = 0;
        for (JsonObject r : records(d, taskUuid)) total += r.get("hours").getAsLong();
        return total;
    }

    private static JsonObject manhour(String teamUuid, JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("team_uuid", teamUuid);
        if (!o.has("remark")) o.addProperty("remark", "");
        return o;
    }

    // ---------------------------------------------------------------- task queries

    /**
     * The uuids of the user's visible tasks that every "equal" condition of query.must selects
     * (sub-tasks only with include_subtasks), sorted, in groups by group_by; with "limit" (and
     * "offset") one page of them, each group's total still counting all its tasks.
     */
    public Reply peek(String token, String teamUuid, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject query = req.has("query") && req.get("query").isJsonObject() ? req.getAsJsonObject("query") : new JsonObject();
            boolean subtasks = !req.has("include_subtasks") || req.get("include_subtasks").getAsBoolean();
            List<JsonObject> hits = select(d, user, query, subtasks);
            if (hits == null) return Store.error(400, "InvalidParameter.Query", "a query is {\"must\": [{\"equal\": {...}}, ...]}");
            Comparator<JsonObject> order = null;
            JsonArray sort = req.has("sort") && req.get("sort").isJsonArray() ? req.getAsJsonArray("sort") : new JsonArray();
            if (sort.size() == 0) sort.add(new JsonParser().parse("{\"field009\":{\"order\":\"desc\"}}"));
            for (JsonElement s : sort) {
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject().entrySet()) {
                    final String key = e.getKey();
                    boolean desc = "desc".equals(str(e.getValue().getAsJsonObject(), "order"));
                    Comparator<JsonObject> c = (a, b) -> compare(d, key, value(d, a, key), value(d, b, key));
                    if (desc) c = c.reversed();
                    order = order == null ? c : order.thenComparing(c);
                }
            }
            hits.sort(order == null ? NEWEST : order.thenComparing(NEWEST));

            final String groupBy = str(req, "group_by");
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            Map<String, JsonElement> groupValues = new HashMap<>();
            List<String> keys = group(d, hits, groupBy, groups, groupValues);
            int offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
            int limit = req.has("limit") ? req.get("limit").getAsInt() : Integer.MAX_VALUE;
            int index = 0;
            JsonArray list = new JsonArray();
            for (String key : keys) {
                JsonArray entries = new JsonArray();
                for (JsonObject task : groups.get(key)) {
                    if (index >= offset && index - offset < limit) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("uuid", str(task, "uuid"));
                        entries.add(entry);
                    }
                    index++;
                }
                JsonObject g = new JsonObject();
                g.addProperty("key", key);
                g.addProperty("name", groupBy.isEmpty() ? "" : displayName(d, groupBy, groupValues.get(key)));
                g.addProperty("count", entries.size());
                g.addProperty("total", groups.get(key).size());
                g.add("entries", entries);
                list.add(g);
            }
            JsonObject body = new JsonObject();
            body.add("groups", list);
            body.addProperty("count", hits.size());
            return new Reply(200, body);
        });
    }

    /** Ties: newest first. */
    static final Comparator<JsonObject> NEWEST = (a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong());

    /**
     * The user's visible tasks (sub-tasks only with subtasks) that every condition of
     * query.must selects, or null when the query has other than "equal" conditions.
     */
    List<JsonObject> select(JsonObject d, Store.User user, JsonObject query, boolean subtasks) {
        JsonArray must = query.has("must") && query.get("must").isJsonArray() ? query.getAsJsonArray("must") : new JsonArray();
        for (JsonElement c : must) {
            if (!c.isJsonObject()) return null;
            for (String op : c.getAsJsonObject().keySet()) if (!"equal".equals(op)) return null;
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject task : objects(d, "tasks")) {
            if (!TeamStore.visible(find(d, "projects", str(task, "project_uuid")), user)) continue;
            if (!subtasks && !str(task, "parent_uuid").isEmpty()) continue;
            if (matches(d, task, must)) hits.add(task);
        }
        return hits;
    }

    /**
     * Puts the tasks in groups by their value under groupBy (one group "" without it), filling
     * groups and each group's value; answers the group keys in the order of the values.
     */
    List<String> group(JsonObject d, List<JsonObject> tasks, String groupBy, Map<String, List<JsonObject>> groups,
                       Map<String, JsonElement> groupValues) {
        for (JsonObject task : tasks) {
            JsonElement v = groupBy.isEmpty() ? null : value(d, task, groupBy);
            String key = isEmpty(v) ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (!groups.containsKey(key)) groups.put(key, new ArrayList<>());
            groups.get(key).add(task);
            groupValues.put(key, v);
        }
        List<String> keys = new ArrayList<>(groups.keySet());
        keys.sort((a, b) -> compare(d, groupBy, groupValues.get(a), groupValues.get(b)));
        return keys;
    }

    /** Every condition holds: some value of the task's attribute equals some wanted value. */
    private static boolean matches(JsonObject d, JsonObject task, JsonArray must) {
        for (JsonElement c : must) {
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().getAsJsonObject("equal").entrySet()) {
                JsonElement actual = value(d, task, e.getKey());
                List<String> have = texts(actual), want = texts(e.getValue());
                boolean any = false;
                for (String w : want) any |= have.contains(w);
                if (!any) return false;
            }
        }
        return true;
    }

    private static List<String> texts(JsonElement v) {
        List<String> list = new ArrayList<>();
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) list.add(e.isJsonNull() ? "" : e.getAsString());
        } else {
            list.add(v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return list;
    }

    /**
     * A task's value under a key: a field uuid or a task attribute name; status_category (field017)
     * is its status's category, field021 the least advanced category of its sub-tasks.
     */
    private static JsonElement value(JsonObject d, JsonObject task, String key) {
        if ("status_category".equals(key) || "field017".equals(key)) {
            return new JsonPrimitive(TeamStore.statusCategory(d, str(task, "status_uuid")));
        }
        if ("field021".equals(key)) {
            int least = -1;
            for (JsonObject t : objects(d, "tasks")) {
                if (!str(task, "uuid").equals(str(t, "parent_uuid"))) continue;
                int c = CATEGORIES.indexOf(TeamStore.statusCategory(d, str(t, "status_uuid")));
                if (least < 0 || c < least) least = c;
            }
            return least < 0 ? null : new JsonPrimitive(CATEGORIES.get(least));
        }
        String attr = TeamStore.TASK_ATTRS.get(key);
        if (attr != null) return task.get(attr);
        if (key.startsWith("field") && task.has("field_values")) {
            for (JsonElement v : task.getAsJsonArray("field_values")) {
                if (key.equals(str(v.getAsJsonObject(), "field_uuid"))) return v.getAsJsonObject().get("value");
            }
            return null;
        }
        return task.get(key);
    }

    /** The field uuid a key stands for (attribute names map back through TASK_ATTRS). */
    private static String fieldOf(String key) {
        if ("status_category".equals(key)) return "field017";
        for (Map.Entry<String, String> e : TeamStore.TASK_ATTRS.entrySet()) if (e.getValue().equals(key)) return e.getKey();
        return key;
    }

    /** Orders values of a field as its choices stand (categories, statuses, options, issue types), by name or as numbers; empty last. */
    private int compare(JsonObject d, String key, JsonElement a, JsonElement b) {
        boolean ea = isEmpty(a), eb = isEmpty(b);
        if (ea || eb) return ea == eb ? 0 : ea ? 1 : -1;
        Object ra = rank(d, fieldOf(key), a), rb = rank(d, fieldOf(key), b);
        if (ra instanceof Double && rb instanceof Double) return Double.compare((Double) ra, (Double) rb);
        return String.valueOf(ra).compareToIgnoreCase(String.valueOf(rb));
    }

    private Object rank(JsonObject d, String fieldUuid, JsonElement v) {
        String text = text(v);
        if ("field017".equals(fieldUuid) || "field021".equals(fieldUuid)) return (double) CATEGORIES.indexOf(text);
        JsonObject field = find(d, "fields", fieldUuid);
        int type = field != null && field.has("type") ? field.get("type").getAsInt() : 0;
        if (field != null && field.has("options")) {
            JsonArray options = field.getAsJsonArray("options");
            for (int i = 0; i < options.size(); i++) if (text.equals(str(options.get(i).getAsJsonObject(), "uuid"))) return (double) i;
        }
        if (type == 12 || type == 11) {
            List<JsonObject> list = objects(d, type == 12 ? "task_statuses" : "issue_types");
            for (int i = 0; i < list.size(); i++) if (text.equals(str(list.get(i), "uuid"))) return (double) i;
        }
        if (type == 7 || type == 8 || type == 9) return displayName(d, fieldUuid, v);
        Double n = number(v);
        return n != null ? n : text;
    }

    /** The name a group shows: the category, status, option, user, sprint, project or issue type's name, else the value. */
    String displayName(JsonObject d, String key, JsonElement v) {
        if (isEmpty(v)) return "None";
        String text = text(v), fieldUuid = fieldOf(key);
        if ("field017".equals(fieldUuid) || "field021".equals(fieldUuid)) {
            int i = CATEGORIES.indexOf(text);
            return i < 0 ? text : CATEGORY_NAMES[i];
        }
        JsonObject field = find(d, "fields", fieldUuid);
        if (field != null && field.has("options")) {
            for (JsonElement o : field.getAsJsonArray("options")) {
                if (text.equals(str(o.getAsJsonObject(), "uuid"))) return str(o.getAsJsonObject(), "value");
            }
        }
        int type = field != null && field.has("type") ? field.get("type").getAsInt() : 0;
        JsonObject item = null;
        if (type == 12) item = find(d, "task_statuses", text);
        if (type == 11) item = find(d, "issue_types", text);
        if (type == 9) item = find(d, "projects", text);
        if (type == 7) {
            JsonObject sprint = find(d, "sprints", text);
            if (sprint != null) return str(sprint, "title");
        }
        if (item != null) return str(item, "name");
        if (type == 8) {
            Store.User u = store.userByUuid(text);
            if (u != null) return u.name;
        }
        return text;
    }

    // ---------------------------------------------------------------- component views

    /** The saved views of a component of a project the user can see. */
    public Reply componentViews(String token, String teamUuid, String componentUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject component = find(d, "components", componentUuid);
            if (component == null || !TeamStore.visible(find(d, "projects", str(component, "project_uuid")), user)) {
                return Store.error(404, "NotFound.Component", "No such component");
            }
            JsonArray list = new JsonArray();
            for (JsonObject v : objects(d, "component_views")) {
                if (!componentUuid.equals(str(v, "component_uuid"))) continue;
                JsonObject o = v.deepCopy();
                o.addProperty("team_uuid", teamUuid);
                o.addProperty("project_uuid", str(component, "project_uuid"));
                list.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("views", list);
            body.addProperty("server_update_stamp", System.currentTimeMillis() * 1000);
            return new Reply(200, body);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The work on a task of a call, given the caller, the team's data and the task. */
    private interface TaskWork {
        Reply run(Store.User user, JsonObject d, JsonObject task);
    }

    /** Does the work under the store lock when the caller is in the team and can see the task. */
    private Reply onTask(String token, String teamUuid, String taskUuid, TaskWork work) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject task = visibleTask(d, taskUuid, user);
            if (task == null) return Store.error(404, "NotFound.Task", "No such task");
            return work.run(user, d, task);
        });
    }

    private static JsonObject visibleTask(JsonObject d, String uuid, Store.User user) {
        JsonObject task = find(d, "tasks", uuid);
        return task != null && TeamStore.visible(find(d, "projects", str(task, "project_uuid")), user) ? task : null;
    }

    /** A refusal in the shape of the app's FailedResult. */
    private static JsonObject failure(int code, String errcode, String desc, String uuid, String field) {
        JsonObject o = Store.error(code, errcode, desc).body;
        o.addProperty("uuid", uuid);
        o.addProperty("model", "task");
        o.addProperty("field", field);
        o.addProperty("reason", errcode.substring(errcode.indexOf('.') + 1));
        return o;
    }

    /** The task's own stamp moves on (microseconds, strictly increasing). */
    private void touch(JsonObject task) {
        clock = Math.max(clock + 1, System.currentTimeMillis() * 1000);
        task.addProperty("server_update_stamp", clock);
    }

    private static boolean isEmpty(JsonElement v) {
        return v == null || v.isJsonNull() || v.isJsonArray() && v.getAsJsonArray().size() == 0
                || v.isJsonPrimitive() && v.getAsString().isEmpty();
    }

    private static String text(JsonElement v) {
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonArray single(JsonElement v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    private static Double number(JsonElement v) {
        try {
            return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : Double.valueOf(v.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
