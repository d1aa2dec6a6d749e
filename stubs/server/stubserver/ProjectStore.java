/*
 * Stand-in for the issue-tracking server's project-level work: a project's fields as project
 * items (built-in ones from the project's attributes, custom ones from the team's
 * "project_fields") and their changes, sprint fields, sprint changes (attributes, field values,
 * statuses) and a project's reports. Works on the team data TeamStore keeps, under the same Store
 * lock. Not app code: used by StubServer and tests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store.Reply;

import static stubserver.TeamStore.find;
import static stubserver.TeamStore.objects;
import static stubserver.TeamStore.str;

/**
 * Project items are rebuilt on every call by fields. It merges the six built-in entries, which are
 * kept on the project's own attributes, with copies of the team's project_fields, which are kept
 * under the project's "values" object, so items and updateItem read the same list. The change
 * methods check every requested value first, using checkValue for items and fields, and only then
 * write, with numbers converted by typed; each then calls teams.changed. Sprint changes run under
 * the store lock through sprintToChange, which requires the user to own the sprint's project.
 */
public class ProjectStore {

    /** Built-in project items: alias, name, field type, the project attribute holding the value, required. */
    private static final String[][] BUILT_IN = {
            {"name", "Name", "text", "name", "true"},
            {"assign", "Project manager", "user", "owner", "true"},
            {"plan_start_time", "Planned start", "date", "plan_start_time", "false"},
            {"plan_end_time", "Planned end", "date", "plan_end_time", "false"},
            {"status", "Status", "status", "status_uuid", "true"},
            {"announcement", "Announcement", "rich_text", "announcement", "false"}};
    private static final List<String> NUMBER_TYPES = Arrays.asList("date", "time", "integer", "float");
    private static final String KEY_PREFIX = "project-";

    private final Store store;
    private final TeamStore teams;

    ProjectStore(Store store, TeamStore teams) {
        this.store = store;
        this.teams = teams;
    }

    // ---------------------------------------------------------------- project items

    /** The project's fields, one item each with the project's value as text ("itemValue"). */
    public Reply items(String token, String teamUuid, String projectUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject project = find(d, "projects", projectUuid);
            if (!TeamStore.visible(project, user)) return Store.error(404, "NotFound.Project", "No such project");
            JsonArray items = new JsonArray();
            for (JsonObject field : fields(d)) {
                String alias = str(field, "alias");
                JsonObject item = new JsonObject();
                item.addProperty("key", KEY_PREFIX + projectUuid + "-" + alias);
                item.addProperty("projectKey", KEY_PREFIX + projectUuid);
                item.addProperty("uuid", str(field, "uuid"));
                item.addProperty("name", str(field, "name"));
                item.addProperty("name_pinyin", str(field, "name").toLowerCase());
                JsonArray aliases = new JsonArray();
                aliases.add(alias);
                item.add("aliases", aliases);
                item.addProperty("field_type", str(field, "field_type"));
                item.addProperty("itemType", str(field, "field_type"));
                item.addProperty("pool", "project");
                item.addProperty("required", field.get("required").getAsBoolean());
                item.addProperty("built_in", field.get("built_in").getAsBoolean());
                item.addProperty("create_time", 0);
                item.add("options", field.has("options") ? field.get("options").deepCopy() : new JsonArray());
                JsonArray statuses = new JsonArray();
                if ("status".equals(str(field, "field_type"))) {
                    for (JsonObject s : objects(d, "project_statuses")) statuses.add(s.deepCopy());
                }
                item.add("statuses", statuses);
                JsonElement value = value(project, field);
                item.addProperty("itemValue", value == null || value.isJsonNull() ? "" : value.getAsString());
                JsonObject context = new JsonObject();
                context.addProperty("type", "project");
                context.addProperty("project_uuid", projectUuid);
                item.add("context", context);
                items.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("items", items);
            return new Reply(200, body);
        });
    }

    /**
     * Sets values of the project named by the key ("project-" + its uuid): {"item": {alias: value}}.
     * Only the project's manager may; a required item can't be emptied, a value must fit its type.
     */
    public Reply updateItem(String token, String teamUuid, String key, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject project = key.startsWith(KEY_PREFIX) ? find(d, "projects", key.substring(KEY_PREFIX.length())) : null;
            if (!TeamStore.visible(project, user)) return Store.error(404, "NotFound.Project", "No such project");
            if (!user.uuid.equals(str(project, "owner"))) {
                return Store.error(403, "PermissionDenied.ManageProject", "Only the project manager can change the project");
            }
            JsonObject changes = req.has("item") && req.get("item").isJsonObject() ? req.getAsJsonObject("item") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                JsonObject field = null;
                for (JsonObject f : fields(d)) if (str(f, "alias").equals(e.getKey())) field = f;
                if (field == null) return Store.error(400, "InvalidParameter.Item", "No such project item: " + e.getKey());
                Reply refused = checkValue(d, teamUuid, str(field, "name"), str(field, "field_type"),
                        field.get("required").getAsBoolean(), field, e.getValue());
                if (refused != null) return refused;
            }
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                for (JsonObject field : fields(d)) {
                    if (!str(field, "alias").equals(e.getKey())) continue;
                    JsonObject target = project;
                    if (!field.get("built_in").getAsBoolean()) {
                        if (!project.has("values")) project.add("values", new JsonObject());
                        target = project.getAsJsonObject("values");
                    }
                    String attr = str(field, "attr");
                    if (empty(e.getValue())) target.remove(attr);
                    else target.add(attr, typed(str(field, "field_type"), e.getValue()));
                    if ("status".equals(str(field, "field_type")) && !empty(e.getValue())) {
                        project.addProperty("status_category", str(find(d, "project_statuses", e.getValue().getAsString()), "category"));
                    }
                }
            }
            teams.changed(teamUuid, "project");
            return new Reply(200, new JsonObject());
        });
    }

    /** The built-in items and the team's custom project fields, each with alias, attr, field_type, required, built_in. */
    private static List<JsonObject> fields(JsonObject d) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] b : BUILT_IN) {
            JsonObject f = new JsonObject();
            f.addProperty("uuid", "prj-" + b[0]);
            f.addProperty("alias", b[0]);
            f.addProperty("name", b[1]);
            f.addProperty("field_type", b[2]);
            f.addProperty("attr", b[3]);
            f.addProperty("required", Boolean.parseBoolean(b[4]));
            f.addProperty("built_in", true);
            list.add(f);
        }
        if (d.has("project_fields")) {
            for (JsonObject f : objects(d, "project_fields")) {
                JsonObject o = f.deepCopy();
                o.addProperty("attr", str(f, "alias"));
                if (!o.has("required")) o.addProperty("required", false);
                o.addProperty("built_in", false);
                list.add(o);
            }
        }
        return list;
    }

    private static JsonElement value(JsonObject project, JsonObject field) {
        JsonObject source = field.get("built_in").getAsBoolean() ? project : project.getAsJsonObject("values");
        return source == null ? null : source.get(str(field, "attr"));
    }

    // ---------------------------------------------------------------- sprints

    /** The sprint fields of a project: the team's "sprint_fields" for all projects or for this one. */
    public Reply sprintFields(String token, String teamUuid, String projectUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!TeamStore.visible(find(d, "projects", projectUuid), user)) return Store.error(404, "NotFound.Project", "No such project");
            JsonArray list = new JsonArray();
            for (JsonObject f : sprintFieldList(d)) {
                if (str(f, "project_uuid").isEmpty() || projectUuid.equals(str(f, "project_uuid"))) list.add(f.deepCopy());
            }
            JsonObject body = new JsonObject();
            body.add("fields", list);
            body.addProperty("server_update_stamp", System.currentTimeMillis() * 1000);
            return new Reply(200, body);
        });
    }

    /** Sets a sprint's title, assign, goal, start_time or end_time. */
    public Reply updateSprint(String token, String teamUuid, String sprintUuid, JsonObject req) {
        synchronized (store) {
            Store.User user = store.userByToken(token);
            JsonObject d = teams.data(teamUuid);
            Object sprint = sprintToChange(user, teamUuid, sprintUuid);
            if (sprint instanceof Reply) return (Reply) sprint;
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                String k = e.getKey();
                JsonElement v = e.getValue();
                Reply refused = null;
                if (k.equals("title")) refused = checkValue(d, teamUuid, "Title", "text", true, null, v);
                else if (k.equals("assign")) refused = checkValue(d, teamUuid, "Owner", "user", true, null, v);
                else if (k.equals("goal")) refused = checkValue(d, teamUuid, "Goal", "text", false, null, v);
                else if (k.equals("start_time") || k.equals("end_time")) refused = checkValue(d, teamUuid, k, "date", true, null, v);
                else refused = Store.error(400, "InvalidParameter.Sprint", "A sprint has no changeable " + k);
                if (refused != null) return refused;
            }
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                if (empty(e.getValue())) ((JsonObject) sprint).remove(e.getKey());
                else ((JsonObject) sprint).add(e.getKey(), e.getValue().deepCopy());
            }
            teams.changed(teamUuid, "sprint");
            return new Reply(200, new JsonObject());
        }
    }

    /** Sets one sprint field's value: {"field_value": {"value": ...}}. */
    public Reply updateSprintField(String token, String teamUuid, String sprintUuid, String fieldUuid, JsonObject req) {
        synchronized (store) {
            Store.User user = store.userByToken(token);
            JsonObject d = teams.data(teamUuid);
            Object found = sprintToChange(user, teamUuid, sprintUuid);
            if (found instanceof Reply) return (Reply) found;
            JsonObject sprint = (JsonObject) found;
            JsonObject field = null;
            for (JsonObject f : sprintFieldList(d)) {
                if (fieldUuid.equals(str(f, "uuid")) && (str(f, "project_uuid").isEmpty() || str(f, "project_uuid").equals(str(sprint, "project_uuid")))) field = f;
            }
            if (field == null) return Store.error(404, "NotFound.Field", "No such sprint field");
            JsonElement value = req.has("field_value") && req.get("field_value").isJsonObject()
                    ? req.getAsJsonObject("field_value").get("value") : null;
            Reply refused = checkValue(d, teamUuid, str(field, "name"), str(field, "type"),
                    field.has("required") && field.get("required").getAsBoolean(), field, value);
            if (refused != null) return refused;
            if (!sprint.has("fields")) sprint.add("fields", new JsonArray());
            JsonArray values = sprint.getAsJsonArray("fields");
            for (int i = values.size() - 1; i >= 0; i--) {
                if (fieldUuid.equals(str(values.get(i).getAsJsonObject(), "field_uuid"))) values.remove(i);
            }
            if (!empty(value)) {
                JsonObject fv = new JsonObject();
                fv.addProperty("field_uuid", fieldUuid);
                fv.addProperty("type", str(field, "type"));
                fv.add("value", typed(str(field, "type"), value));
                values.add(fv);
            }
            teams.changed(teamUuid, "sprint");
            return new Reply(200, new JsonObject());
        }
    }

    /**
     * Changes statuses of a sprint, each named by its status_uuid: planned and actual times,
     * descriptions, and which one is current (only one is).
     */
    public Reply updateSprintStatuses(String token, String teamUuid, String sprintUuid, JsonObject req) {
        synchronized (store) {
            Store.User user = store.userByToken(token);
            Object found = sprintToChange(user, teamUuid, sprintUuid);
            if (found instanceof Reply) return (Reply) found;
            JsonObject sprint = (JsonObject) found;
            if (!req.has("sprint_statuses") || !req.get("sprint_statuses").isJsonArray()) {
                return Store.error(400, "InvalidParameter.SprintStatuses", "sprint_statuses is required");
            }
            JsonArray statuses = sprint.has("statuses") ? sprint.getAsJsonArray("statuses") : new JsonArray();
            String[] times = {"plan_start_time", "plan_end_time", "actual_start_time", "actual_end_time"};
            for (JsonElement e : req.getAsJsonArray("sprint_statuses")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject status = null;
                for (JsonElement s : statuses) if (str(s.getAsJsonObject(), "status_uuid").equals(str(change, "status_uuid"))) status = s.getAsJsonObject();
                if (status == null) return Store.error(404, "NotFound.SprintStatus", "The sprint has no such status");
                for (String t : times) {
                    if (change.has(t) && !empty(change.get(t)) && number(change.get(t)) == null) {
                        return Store.error(400, "InvalidParameter.Time", t + " is a time in seconds");
                    }
                }
            }
            for (JsonElement e : req.getAsJsonArray("sprint_statuses")) {
                JsonObject change = e.getAsJsonObject();
                for (JsonElement s : statuses) {
                    JsonObject status = s.getAsJsonObject();
                    if (!str(status, "status_uuid").equals(str(change, "status_uuid"))) continue;
                    for (String t : times) {
                        if (!change.has(t)) continue;
                        Double n = number(change.get(t));
                        if (n == null || n <= 0) status.remove(t);
                        else status.addProperty(t, n.longValue());
                    }
                    for (String k : new String[]{"desc_plain", "desc_rich"}) {
                        if (change.has(k)) status.addProperty(k, change.get(k).isJsonNull() ? "" : change.get(k).getAsString());
                    }
                    if (change.has("is_current_status") && change.get("is_current_status").getAsBoolean()) {
                        for (JsonElement other : statuses) other.getAsJsonObject().addProperty("is_current_status", false);
                        status.addProperty("is_current_status", true);
                    }
                }
            }
            teams.changed(teamUuid, "sprint");
            return new Reply(200, new JsonObject());
        }
    }

    /** The sprint, when the user manages its project (its owner); else the error to answer. */
    private Object sprintToChange(Store.User user, String teamUuid, String sprintUuid) {
        Reply denied = teams.check(user, teamUuid);
        if (denied != null) return denied;
        JsonObject d = teams.data(teamUuid);
        JsonObject sprint = find(d, "sprints", sprintUuid);
        JsonObject project = sprint == null ? null : find(d, "projects", str(sprint, "project_uuid"));
        if (!TeamStore.visible(project, user)) return Store.error(404, "NotFound.Sprint", "No such sprint");
        if (!user.uuid.equals(str(project, "owner"))) {
            return Store.error(403, "PermissionDenied.ManageSprints", "Only the project manager can change sprints");
        }
        return sprint;
    }

    private static List<JsonObject> sprintFieldList(JsonObject d) {
        return d.has("sprint_fields") ? objects(d, "sprint_fields") : new ArrayList<>();
    }

    // ---------------------------------------------------------------- reports

    /** The project's report categories, each with the project's reports of it. */
    public Reply reports(String token, String teamUuid, String projectUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (!TeamStore.visible(find(d, "projects", projectUuid), user)) return Store.error(404, "NotFound.Project", "No such project");
            JsonArray categories = new JsonArray();
            if (d.has("report_categories")) {
                for (JsonObject c : objects(d, "report_categories")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(c, "id"));
                    o.addProperty("name", str(c, "name"));
                    JsonArray reports = new JsonArray();
                    for (JsonObject r : objects(d, "reports")) {
                        if (!projectUuid.equals(str(r, "project_uuid")) || !str(c, "id").equals(str(r, "category_id"))) continue;
                        reports.add(r.deepCopy());
                    }
                    o.add("project_reports", reports);
                    categories.add(o);
                }
            }
            JsonObject body = new JsonObject();
            body.add("categories", categories);
            return new Reply(200, body);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Why a value can't be set on a field of the given type, or null. */
    private Reply checkValue(JsonObject d, String teamUuid, String name, String type, boolean required,
                                    JsonObject field, JsonElement value) {
        if (empty(value)) {
            return required ? Store.error(400, "InvalidParameter.RequiredField", name + " is required") : null;
        }
        boolean ok;
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        if ("option".equals(type)) {
            ok = false;
            if (field != null && field.has("options")) {
                for (JsonElement o : field.getAsJsonArray("options")) ok |= text.equals(str(o.getAsJsonObject(), "uuid"));
            }
        } else if ("status".equals(type)) {
            ok = find(d, "project_statuses", text) != null;
        } else if ("user".equals(type)) {
            ok = teams.team(teamUuid).members.contains(text);
        } else if (NUMBER_TYPES.contains(type)) {
            ok = number(value) != null;
        } else {
            ok = value.isJsonPrimitive();
        }
        return ok ? null : Store.error(400, "InvalidParameter.FieldValue", "Not a value of " + name);
    }

    /** Numbers are stored as numbers, other values as text. */
    private static JsonElement typed(String type, JsonElement value) {
        if (NUMBER_TYPES.contains(type)) {
            Double n = number(value);
            return "float".equals(type) ? new JsonPrimitive(n) : new JsonPrimitive(n.longValue());
        }
        return new JsonPrimitive(value.getAsString());
    }

    private static boolean empty(JsonElement v) {
        return v == null || v.isJsonNull() || v.isJsonPrimitive() && v.getAsString().isEmpty();
    }

    private static Double number(JsonElement v) {
        try {
            return v == null || !v.isJsonPrimitive() ? null : Double.valueOf(v.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
