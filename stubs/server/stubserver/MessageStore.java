/*
 * Stand-in for the issue-tracking server's messages: the discussion and system messages of a task
 * or a project ("messages" in the team data), listed by type and time, sent (text, a file or a
 * reply), edited and deleted by their sender; a task's watchers get a notice of each. Works on the
 * team data TeamStore keeps, under the same Store lock. Not app code: used by StubServer, TaskStore
 * and tests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Store.Reply;

import static stubserver.TeamStore.find;
import static stubserver.TeamStore.objects;
import static stubserver.TeamStore.str;

/**
 * Each public method runs inside TeamStore.inTeam with the user and the team data, checks with ref
 * that the named task or project is visible, and answers through out. out flattens a stored
 * message into the app's shape: the sender's name, the referenced object's name, the attached file
 * and, one level deep, the message it replies to. Stored messages get their send_time from a clock
 * that rises by at least one on every call, counted in microseconds, so list can order by it.
 * discussion and system each add one notice for every watcher of the task other than the sender.
 */
public class MessageStore {

    private final Store store;
    private final TeamStore teams;
    private long clock;

    MessageStore(Store store, TeamStore teams) {
        this.store = store;
        this.teams = teams;
    }

    /**
     * Messages of a task or project of a type ("discussion", "system", "" for all) sent after
     * since and before before (0: no bound): the newest limit of them (0: all), oldest first.
     */
    public Reply list(String token, String teamUuid, String refType, String refUuid, Map<String, String> query) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (ref(d, refType, refUuid, user) == null) return Store.error(404, "NotFound.Ref", "No such " + refType);
            String type = query.containsKey("type") ? query.get("type") : "";
            long since = number(query.get("since")), before = number(query.get("before")), limit = number(query.get("limit"));
            if (since < 0 || before < 0 || limit < 0) return Store.error(400, "InvalidParameter.Query", "since, before and limit are numbers");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : objects(d, "messages")) {
                long time = m.get("send_time").getAsLong();
                if (refType.equals(str(m, "ref_type")) && refUuid.equals(str(m, "ref_id")) && (type.isEmpty() || type.equals(str(m, "type")))
                        && (since == 0 || time > since) && (before == 0 || time < before)) hits.add(m);
            }
            hits.sort((a, b) -> Long.compare(a.get("send_time").getAsLong(), b.get("send_time").getAsLong()));
            int from = limit == 0 ? 0 : (int) Math.max(0, hits.size() - limit);
            JsonArray list = new JsonArray();
            for (JsonObject m : hits.subList(from, hits.size())) list.add(out(teamUuid, d, m, true));
            JsonObject body = new JsonObject();
            body.add("messages", list);
            body.addProperty("has_next", from > 0);
            body.addProperty("count", hits.size());
            return new Reply(200, body);
        });
    }

    /** Sends a discussion message: text, or a file of the team (resource_uuid), maybe replying to one of the same task or project. */
    public Reply send(String token, String teamUuid, String refType, String refUuid, JsonObject req) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (ref(d, refType, refUuid, user) == null) return Store.error(404, "NotFound.Ref", "No such " + refType);
            String text = str(req, "text"), resource = str(req, "resource_uuid"), replied = str(req, "replied_message_uuid");
            if (text.trim().isEmpty() && resource.isEmpty()) return Store.error(400, "InvalidParameter.Text", "A message needs text or a file");
            if (!resource.isEmpty() && find(d, "attachments", resource) == null) return Store.error(404, "NotFound.Resource", "No such file");
            JsonObject repliedTo = find(d, "messages", replied);
            if (!replied.isEmpty() && (repliedTo == null || !refUuid.equals(str(repliedTo, "ref_id")))) {
                return Store.error(404, "NotFound.Message", "No such message to reply to");
            }
            if (!str(req, "uuid").isEmpty() && find(d, "messages", str(req, "uuid")) != null) {
                return Store.error(409, "AlreadyExists.Message", "The message exists");
            }
            JsonObject m = discussion(d, refType, refUuid, user, str(req, "uuid"), text, resource, replied);
            return new Reply(200, out(teamUuid, d, m, true));
        });
    }

    /** Changes the text of one's own discussion message. */
    public Reply update(String token, String teamUuid, String refType, String refUuid, String messageUuid, JsonObject req) {
        return change(token, teamUuid, refType, refUuid, messageUuid, req, "updated");
    }

    /** Marks one's own discussion message deleted, its text replaced by the given one. */
    public Reply delete(String token, String teamUuid, String refType, String refUuid, String messageUuid, JsonObject req) {
        return change(token, teamUuid, refType, refUuid, messageUuid, req, "deleted");
    }

    private Reply change(String token, String teamUuid, String refType, String refUuid, String messageUuid, JsonObject req, String status) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject m = find(d, "messages", messageUuid);
            if (ref(d, refType, refUuid, user) == null || m == null || !refUuid.equals(str(m, "ref_id"))) {
                return Store.error(404, "NotFound.Message", "No such message");
            }
            if (!user.uuid.equals(str(m, "from")) || !"discussion".equals(str(m, "type"))) {
                return Store.error(403, "PermissionDenied.Message", "You can only change your own comments");
            }
            if ("deleted".equals(str(m, "status"))) return Store.error(400, "InvalidParameter.Message", "The message is deleted");
            if ("updated".equals(status) && str(req, "text").trim().isEmpty()) {
                return Store.error(400, "InvalidParameter.Text", "A message needs text");
            }
            m.addProperty("text", str(req, "text"));
            m.addProperty("status", status);
            return new Reply(200, out(teamUuid, d, m, true));
        });
    }

    /** Stores a discussion message from the user; the task's other watchers get a notice of it. */
    JsonObject discussion(JsonObject d, String refType, String refId, Store.User user, String uuid, String text,
                          String resourceUuid, String repliedUuid) {
        JsonObject m = message(d, refType, refId, "discussion", user);
        if (!uuid.isEmpty()) m.addProperty("uuid", uuid);
        m.addProperty("text", text);
        if (!resourceUuid.isEmpty()) m.addProperty("resource_uuid", resourceUuid);
        if (!repliedUuid.isEmpty()) m.addProperty("replied_message_uuid", repliedUuid);
        notify(d, m);
        return m;
    }

    /** Stores a system message of a change to a task's attribute; its other watchers get a notice. */
    void system(JsonObject d, JsonObject task, Store.User user, String attr, String oldValue, String newValue) {
        JsonObject m = message(d, "task", str(task, "uuid"), "system", user);
        m.addProperty("action", "updated");
        m.addProperty("object_attr", attr);
        m.addProperty("old_value", oldValue);
        m.addProperty("new_value", newValue);
        notify(d, m);
    }

    private JsonObject message(JsonObject d, String refType, String refId, String type, Store.User user) {
        clock = Math.max(clock + 1, System.currentTimeMillis() * 1000);
        JsonObject m = new JsonObject();
        m.addProperty("uuid", "Msg" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        m.addProperty("ref_type", refType);
        m.addProperty("ref_id", refId);
        m.addProperty("type", type);
        m.addProperty("from", user.uuid);
        m.addProperty("send_time", clock);
        d.getAsJsonArray("messages").add(m);
        return m;
    }

    private void notify(JsonObject d, JsonObject m) {
        JsonObject task = "task".equals(str(m, "ref_type")) ? find(d, "tasks", str(m, "ref_id")) : null;
        if (task == null || !task.has("watchers")) return;
        for (JsonElement w : task.getAsJsonArray("watchers")) {
            if (w.getAsString().equals(str(m, "from"))) continue;
            JsonObject n = new JsonObject();
            n.addProperty("id", "Ntc" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
            n.addProperty("to", w.getAsString());
            n.addProperty("task_uuid", str(task, "uuid"));
            n.addProperty("is_read", false);
            n.addProperty("status", 1);
            JsonObject nm = m.deepCopy();
            nm.remove("ref_type");
            nm.remove("ref_id");
            n.add("message", nm);
            d.getAsJsonArray("notices").add(n);
        }
    }

    /** A stored message as the app reads it (every text key present), with its file and the message it replies to. */
    private JsonObject out(String teamUuid, JsonObject d, JsonObject m, boolean withReplied) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"uuid", "ref_type", "ref_id", "type", "from", "text", "action", "object_attr", "old_value", "new_value"}) {
            o.addProperty(key, str(m, key));
        }
        o.add("send_time", m.get("send_time"));
        o.addProperty("team_uuid", teamUuid);
        Store.User from = store.userByUuid(str(m, "from"));
        o.addProperty("from_name", from == null ? "" : from.name);
        o.addProperty("to", "");
        o.addProperty("to_name", "");
        o.addProperty("subject_type", "user");
        o.addProperty("subject_id", str(m, "from"));
        o.addProperty("object_type", str(m, "ref_type"));
        o.addProperty("object_id", str(m, "ref_id"));
        JsonObject ref = find(d, "task".equals(str(m, "ref_type")) ? "tasks" : "projects", str(m, "ref_id"));
        o.addProperty("object_name", ref == null ? "" : str(ref, ref.has("summary") ? "summary" : "name"));
        if (m.has("status")) o.addProperty("messageStatus", str(m, "status"));
        JsonObject resource = find(d, "attachments", str(m, "resource_uuid"));
        if (resource != null) o.add("resource", resource.deepCopy());
        JsonObject replied = find(d, "messages", str(m, "replied_message_uuid"));
        if (replied != null && withReplied) {
            o.addProperty("repliedMessageUuId", str(replied, "uuid"));
            o.addProperty("replieDMessageText", str(replied, "text"));
            o.add("subrepliedmessage", out(teamUuid, d, replied, false));
        }
        return o;
    }

    /** The task or project the user can see, or null. */
    private static JsonObject ref(JsonObject d, String refType, String refUuid, Store.User user) {
        if ("task".equals(refType)) {
            JsonObject task = find(d, "tasks", refUuid);
            return task != null && TeamStore.visible(find(d, "projects", str(task, "project_uuid")), user) ? task : null;
        }
        if ("project".equals(refType)) {
            JsonObject project = find(d, "projects", refUuid);
            return TeamStore.visible(project, user) ? project : null;
        }
        return null;
    }

    private static long number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
