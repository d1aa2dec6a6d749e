/*
 * Stand-in for the issue-tracking server's dashboards: the user's own and shared dashboards, their
 * cards ("dashboard_cards" in the team data) and each card's data worked out from the live tasks:
 * a filter's task count or first tasks, the visible projects with their task counts, a project's
 * running sprint with its counts, the days to a date, a field or man-hour report's figures; and
 * a report's own data (field, man-hour, and time in each status for stay_option). Works
 * on the team data TeamStore keeps, under the same Store lock. Not app code: used by StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubserver.Store.Reply;

import static stubserver.TeamStore.find;
import static stubserver.TeamStore.objects;
import static stubserver.TeamStore.str;

public class DashboardStore {

    /** A task-list card shows this many tasks. */
    private static final int LIST_SIZE = 5;

    private final Store store;
    private final TeamStore teams;
    private final TaskStore tasks;

    DashboardStore(Store store, TeamStore teams, TaskStore tasks) {
        this.store = store;
        this.teams = teams;
        this.tasks = tasks;
    }

    /** The user's own dashboards and the shared ones. */
    public Reply dashboards(String token, String teamUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : objects(teams.data(teamUuid), "dashboards")) {
                if (seen(b, user)) list.add(b.deepCopy());
            }
            JsonObject body = new JsonObject();
            body.add("dashboards", list);
            body.addProperty("server_update_stamp", System.currentTimeMillis() * 1000);
            return new Reply(200, body);
        });
    }

    /** A dashboard's cards in their order. */
    public Reply cards(String token, String teamUuid, String dashboardUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject board = find(d, "dashboards", dashboardUuid);
            if (board == null || !seen(board, user)) return Store.error(404, "NotFound.Dashboard", "No such dashboard");
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : objects(d, "dashboard_cards")) if (dashboardUuid.equals(str(c, "dashboard_uuid"))) cards.add(c);
            cards.sort((a, b) -> Integer.compare(a.get("position").getAsInt(), b.get("position").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject c : cards) list.add(c.deepCopy());
            JsonObject body = new JsonObject();
            body.add("cards", list);
            return new Reply(200, body);
        });
    }

    /** The data a card shows, by its type. */
    public Reply cardData(String token, String teamUuid, String cardUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject card = find(d, "dashboard_cards", cardUuid);
            JsonObject board = card == null ? null : find(d, "dashboards", str(card, "dashboard_uuid"));
            if (board == null || !seen(board, user)) return Store.error(404, "NotFound.Card", "No such card");
            JsonObject config = card.has("config") ? card.getAsJsonObject("config") : new JsonObject();
            JsonObject body = new JsonObject();
            switch (str(card, "type")) {
                case "task_count":
                case "task_list": {
                    JsonObject filter = find(d, "filters", str(config, "filter_uuid"));
                    if (filter == null) return Store.error(404, "NotFound.Filter", "The card's filter is gone");
                    List<JsonObject> hits = tasks.select(d, user, filter.getAsJsonObject("query"),
                            !filter.has("include_subtasks") || filter.get("include_subtasks").getAsBoolean());
                    if (hits == null) return Store.error(400, "InvalidParameter.Query", "The card's filter can't be read");
                    JsonObject f = filter.deepCopy();
                    f.addProperty("team_uuid", teamUuid);
                    body.add("filter", f);
                    if (str(card, "type").equals("task_count")) {
                        body.addProperty("count", hits.size());
                        break;
                    }
                    hits.sort(TaskStore.NEWEST);
                    JsonArray list = new JsonArray();
                    for (int i = 0; i < hits.size() && i < LIST_SIZE; i++) list.add(teams.taskInfo(d, hits.get(i), false));
                    body.addProperty("total", hits.size());
                    body.add("tasks", list);
                    break;
                }
                case "project_list": {
                    JsonArray list = new JsonArray();
                    for (JsonObject p : TeamStore.visibleProjects(d, user)) {
                        JsonObject o = p.deepCopy();
                        o.remove("pinned_by");
                        int[] counts = counts(d, "project_uuid", str(p, "uuid"));
                        o.addProperty("taskCountToDo", counts[0]);
                        o.addProperty("taskCountInProgress", counts[1]);
                        o.addProperty("taskCountDone", counts[2]);
                        list.add(o);
                    }
                    body.add("projects", list);
                    break;
                }
                case "sprint_overview": {
                    JsonObject project = find(d, "projects", str(config, "project_uuid"));
                    if (!TeamStore.visible(project, user)) return Store.error(404, "NotFound.Project", "No such project");
                    JsonObject running = null;
                    for (JsonObject s : objects(d, "sprints")) {
                        if (str(project, "uuid").equals(str(s, "project_uuid")) && s.has("status") && s.get("status").getAsInt() == 2) running = s;
                    }
                    if (running == null) return Store.error(404, "NotFound.Sprint", "The project has no running sprint");
                    int[] counts = counts(d, "sprint_uuid", str(running, "uuid"));
                    JsonObject stats = new JsonObject();
                    stats.addProperty("sprint_uuid", str(running, "uuid"));
                    stats.addProperty("to_do", counts[0]);
                    stats.addProperty("in_progress", counts[1]);
                    stats.addProperty("done", counts[2]);
                    body.add("sprint", running.deepCopy());
                    body.add("task_stats", stats);
                    break;
                }
                case "date_countdown": {
                    long day = 24L * 3600 * 1000;
                    Long date = millis(str(config, "date"));
                    if (date == null) return Store.error(400, "InvalidParameter.Date", "The card's date can't be read");
                    long today = System.currentTimeMillis() / day;
                    body.addProperty("interval", Math.floorDiv(date, day) - today);
                    break;
                }
                case "report": {
                    JsonObject report = find(d, "reports", str(config, "report_uuid"));
                    if (report == null || !TeamStore.visible(find(d, "projects", str(report, "project_uuid")), user)) {
                        return Store.error(404, "NotFound.Report", "No such report");
                    }
                    Reply data = reportData(d, user, report);
                    if (data.status != 200) return data;
                    body.addProperty("name", str(report, "name"));
                    body.addProperty("type", str(report.getAsJsonObject("config"), "type"));
                    body.addProperty("project_uuid", str(report, "project_uuid"));
                    body.add("data", data.body);
                    break;
                }
                default:
                    return Store.error(400, "InvalidParameter.CardType", "Unknown card type " + str(card, "type"));
            }
            return new Reply(200, body);
        });
    }

    /** One report's data as the report screen reads it: figures as strings; stay_option as groups. */
    public Reply report(String token, String teamUuid, String reportUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject report = d.has("reports") ? find(d, "reports", reportUuid) : null;
            if (report == null || !TeamStore.visible(find(d, "projects", str(report, "project_uuid")), user)) {
                return Store.error(404, "NotFound.Report", "No such report");
            }
            JsonObject config = report.getAsJsonObject("config");
            if ("stay_option".equals(str(config, "type"))) {
                List<JsonObject> hits = hits(d, user, config);
                if (hits == null) return Store.error(400, "InvalidParameter.Query", "The report's filter can't be read");
                return new Reply(200, stayData(d, hits));
            }
            Reply data = reportData(d, user, report);
            if (data.status != 200) return data;
            for (JsonElement set : data.body.getAsJsonArray("datasets")) {
                JsonArray texts = new JsonArray();
                for (JsonElement n : set.getAsJsonObject().getAsJsonArray("data")) texts.add(n.getAsString());
                set.getAsJsonObject().add("data", texts);
            }
            return data;
        });
    }

    /**
     * Time each task spent in each status, in seconds: from its creation through the status changes
     * its system messages record to now; groups one per task, options one per status.
     */
    private static JsonObject stayData(JsonObject d, List<JsonObject> hits) {
        hits.sort((a, b) -> Long.compare(a.has("number") ? a.get("number").getAsLong() : 0, b.has("number") ? b.get("number").getAsLong() : 0));
        List<JsonObject> statuses = objects(d, "task_statuses");
        List<JsonObject> changes = new ArrayList<>();
        for (JsonObject m : d.has("messages") ? objects(d, "messages") : new ArrayList<JsonObject>()) {
            if ("task".equals(str(m, "ref_type")) && "system".equals(str(m, "type")) && "status".equals(str(m, "object_attr"))) changes.add(m);
        }
        changes.sort((a, b) -> Long.compare(seconds(a.get("send_time")), seconds(b.get("send_time"))));
        long now = System.currentTimeMillis() / 1000;
        JsonArray groups = new JsonArray(), labels = new JsonArray();
        for (JsonObject s : statuses) labels.add(str(s, "name"));
        for (JsonObject t : hits) {
            Map<String, Long> stay = new HashMap<>();
            String at = null;
            long since = seconds(t.get("create_time"));
            for (JsonObject c : changes) {
                if (!str(t, "uuid").equals(str(c, "ref_id"))) continue;
                if (at == null) at = statusByName(statuses, str(c, "old_value"));
                long time = seconds(c.get("send_time"));
                if (at != null) stay.merge(at, Math.max(0, time - since), Long::sum);
                at = statusByName(statuses, str(c, "new_value"));
                since = time;
            }
            String current = str(t, "status_uuid");
            stay.merge(current, Math.max(0, now - since), Long::sum);
            JsonArray options = new JsonArray();
            for (JsonObject s : statuses) {
                JsonObject o = new JsonObject();
                o.addProperty("option_uuid", str(s, "uuid"));
                o.addProperty("option_name", str(s, "name"));
                o.addProperty("stay_time", stay.containsKey(str(s, "uuid")) ? stay.get(str(s, "uuid")) : 0L);
                options.add(o);
            }
            JsonObject g = new JsonObject();
            g.addProperty("task_uuid", str(t, "uuid"));
            g.addProperty("task_name", str(t, "summary"));
            g.addProperty("task_number", t.has("number") ? t.get("number").getAsInt() : 0);
            g.add("options", options);
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.add("labels", labels);
        data.add("groups", groups);
        return data;
    }

    private static String statusByName(List<JsonObject> statuses, String name) {
        for (JsonObject s : statuses) if (name.equals(str(s, "name"))) return str(s, "uuid");
        return null;
    }

    /** A time in seconds, milliseconds or microseconds, in seconds. */
    private static long seconds(JsonElement v) {
        long n = v == null || v.isJsonNull() ? 0 : v.getAsLong();
        return n >= 100000000000000L ? n / 1000000 : n >= 100000000000L ? n / 1000 : n;
    }

    private List<JsonObject> hits(JsonObject d, Store.User user, JsonObject config) {
        return tasks.select(d, user, config.has("filter") ? config.getAsJsonObject("filter") : new JsonObject(),
                config.has("include_subtasks") && config.get("include_subtasks").getAsBoolean());
    }

    /**
     * A report's figures over the tasks its filter selects, one label per value of its first
     * dimension: "field" counts the tasks, "manhour" sums their logged hours.
     */
    private Reply reportData(JsonObject d, Store.User user, JsonObject report) {
        JsonObject config = report.getAsJsonObject("config");
        String type = str(config, "type");
        if (!type.equals("field") && !type.equals("manhour")) {
            return Store.error(400, "InvalidParameter.ReportType", "Only field and manhour reports are worked out here");
        }
        List<JsonObject> hits = hits(d, user, config);
        if (hits == null) return Store.error(400, "InvalidParameter.Query", "The report's filter can't be read");
        JsonArray dimensions = config.has("dimensions") ? config.getAsJsonArray("dimensions") : new JsonArray();
        String by = dimensions.size() == 0 ? "" : str(dimensions.get(0).getAsJsonObject(), "field_uuid");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<String, JsonElement> values = new HashMap<>();
        JsonArray labels = new JsonArray(), figures = new JsonArray();
        for (String key : tasks.group(d, hits, by, groups, values)) {
            labels.add(by.isEmpty() ? str(report, "name") : tasks.displayName(d, by, values.get(key)));
            long figure = 0;
            for (JsonObject t : groups.get(key)) {
                figure += type.equals("field") ? 1 : (t.has("total_manhour") ? t.get("total_manhour").getAsLong() : 0);
            }
            figures.add(type.equals("field") ? (Number) figure : figure / 100000.0);
        }
        JsonObject dataset = new JsonObject();
        dataset.addProperty("label", str(report, "name"));
        dataset.add("data", figures);
        JsonArray datasets = new JsonArray();
        datasets.add(dataset);
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.add("labels", labels);
        data.add("datasets", datasets);
        return new Reply(200, data);
    }

    private static boolean seen(JsonObject board, Store.User user) {
        return user.uuid.equals(str(board, "owner")) || board.has("shared") && board.get("shared").getAsBoolean();
    }

    /** To do, in progress and done counts of the tasks whose key attribute is uuid. */
    private static int[] counts(JsonObject d, String key, String uuid) {
        int[] counts = new int[3];
        for (JsonObject t : objects(d, "tasks")) {
            if (!uuid.equals(str(t, key))) continue;
            String category = TeamStore.statusCategory(d, str(t, "status_uuid"));
            counts["done".equals(category) ? 2 : "in_progress".equals(category) ? 1 : 0]++;
        }
        return counts;
    }

    /** A date as "yyyy-MM-dd" or a number of seconds or milliseconds, in milliseconds; null when unreadable. */
    private static Long millis(String date) {
        try {
            if (date.matches("\\d+")) {
                long n = Long.parseLong(date);
                return n < 100000000000L ? n * 1000 : n;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime();
        } catch (ParseException | NumberFormatException e) {
            return null;
        }
    }
}
