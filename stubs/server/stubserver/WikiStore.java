/*
 * Stand-in for the issue-tracking server's wiki: a team's spaces ("wiki_spaces" in the team data,
 * each pinned per user through its "pinned_by" list) and their pages ("wiki_pages", a tree through
 * parent_uuid, "" at the top), and the web page the app's browser opens for a wiki page: the web
 * root, which reads the page uuid from the URL's fragment and fetches the page by the login
 * cookies. Works on the team data TeamStore keeps, under the same Store lock. Not app code: used
 * by StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Store.Reply;

import static stubserver.TeamStore.str;

public class WikiStore {

    private static final Comparator<JsonObject> BY_POSITION =
            Comparator.comparingInt(o -> o.has("position") ? o.get("position").getAsInt() : 0);

    private final Store store;
    private final TeamStore teams;

    WikiStore(Store store, TeamStore teams) {
        this.store = store;
        this.teams = teams;
    }

    /** The team's spaces in their order, is_pin telling whether the user pinned each. */
    public Reply spaces(String token, String teamUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            List<JsonObject> spaces = list(d, "wiki_spaces");
            spaces.sort(BY_POSITION);
            JsonArray out = new JsonArray();
            for (JsonObject s : spaces) {
                JsonObject o = new JsonObject();
                o.addProperty("uuid", str(s, "uuid"));
                o.addProperty("title", str(s, "title"));
                o.addProperty("description", str(s, "description"));
                o.addProperty("is_pin", pinned(s, user.uuid));
                o.addProperty("page_count", pages(d, str(s, "uuid")).size());
                o.addProperty("updated_time", s.has("updated_time") ? s.get("updated_time").getAsLong() : 0);
                o.addProperty("position", s.has("position") ? s.get("position").getAsInt() : 0);
                o.addProperty("is_archive", s.has("is_archive") && s.get("is_archive").getAsBoolean());
                o.addProperty("create_time", s.has("create_time") ? s.get("create_time").getAsLong() : 0);
                out.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("spaces", out);
            return new Reply(200, body);
        });
    }

    /** Pins or unpins a space for the user. */
    public Reply pin(String token, String teamUuid, String spaceUuid, boolean pin) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            JsonObject space = find(teams.data(teamUuid), "wiki_spaces", spaceUuid);
            if (space == null) return Store.error(404, "NotFound.Space", "No such space");
            if (!space.has("pinned_by")) space.add("pinned_by", new JsonArray());
            JsonArray by = space.getAsJsonArray("pinned_by");
            for (int i = by.size() - 1; i >= 0; i--) if (user.uuid.equals(by.get(i).getAsString())) by.remove(i);
            if (pin) by.add(user.uuid);
            return new Reply(200, new JsonObject());
        });
    }

    /** All pages of a space, flat: parents before their children, each level in its order. */
    public Reply pages(String token, String teamUuid, String spaceUuid) {
        return teams.inTeam(token, teamUuid, (user, d) -> {
            if (find(d, "wiki_spaces", spaceUuid) == null) return Store.error(404, "NotFound.Space", "No such space");
            List<JsonObject> all = pages(d, spaceUuid);
            JsonArray out = new JsonArray();
            addLevel(all, "", out);
            JsonObject body = new JsonObject();
            body.add("pages", out);
            return new Reply(200, body);
        });
    }

    private static void addLevel(List<JsonObject> all, String parent, JsonArray out) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject p : all) if (parent.equals(str(p, "parent_uuid"))) level.add(p);
        level.sort(BY_POSITION);
        for (JsonObject p : level) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(p, "uuid"));
            o.addProperty("title", str(p, "title"));
            o.addProperty("position", p.has("position") ? p.get("position").getAsInt() : 0);
            o.addProperty("parent_uuid", str(p, "parent_uuid"));
            o.addProperty("space_uuid", str(p, "space_uuid"));
            out.add(o);
            addLevel(all, str(p, "uuid"), out);
        }
    }

    /**
     * One page with its text, for the web page: the user is the one of the login cookie (lt or
     * ones-lt; uid or ones-uid, when sent, must name the same user), and a member of the page's team.
     */
    public Reply page(String cookieHeader, String pageUuid) {
        synchronized (store) {
            Store.User user = cookieUser(cookieHeader);
            if (user == null) return Store.error(401, "AuthFailure.InvalidToken", "Please log in");
            for (Store.Team team : store.seedTeams()) {
                JsonObject d = teams.data(team.uuid);
                JsonObject page = d == null ? null : find(d, "wiki_pages", pageUuid);
                if (page == null) continue;
                if (!team.members.contains(user.uuid)) break;
                JsonObject space = find(d, "wiki_spaces", str(page, "space_uuid"));
                JsonObject body = new JsonObject();
                body.addProperty("uuid", pageUuid);
                body.addProperty("title", str(page, "title"));
                body.addProperty("text", str(page, "text"));
                body.addProperty("space_uuid", str(page, "space_uuid"));
                body.addProperty("space_title", str(space, "title"));
                body.addProperty("team_uuid", team.uuid);
                body.addProperty("updated_time", page.has("updated_time") ? page.get("updated_time").getAsLong() : 0);
                return new Reply(200, body);
            }
            return Store.error(404, "NotFound.Page", "No such page");
        }
    }

    /** The web root: with a valid login cookie, the page viewer; else a page asking to log in. */
    public String webRoot(String cookieHeader) {
        synchronized (store) {
            if (cookieUser(cookieHeader) == null) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                        + "<title>Please log in</title></head><body>"
                        + "<h1>Please log in</h1><p>Log in to the app to read this page.</p></body></html>";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>Wiki</title></head><body>"
                + "<h1 id=\"title\">Loading...</h1><p id=\"space\"></p><div id=\"text\"></div>"
                + "<script>\n"
                + "function show(title, text) {\n"
                + "  document.getElementById('title').textContent = title;\n"
                + "  document.title = title;\n"
                + "  document.getElementById('text').textContent = text;\n"
                + "}\n"
                + "function load() {\n"
                + "  var m = /\\/page\\/([^\\/?]+)/.exec(location.hash);\n"
                + "  if (!m) { show('No page', 'The address names no wiki page.'); return; }\n"
                + "  var x = new XMLHttpRequest();\n"
                + "  x.open('GET', 'wiki/page/' + encodeURIComponent(m[1]));\n"
                + "  x.onload = function () {\n"
                + "    var o = {};\n"
                + "    try { o = JSON.parse(x.responseText); } catch (e) {}\n"
                + "    if (x.status == 200) {\n"
                + "      show(o.title, o.text);\n"
                + "      document.getElementById('space').textContent = o.space_title;\n"
                + "    } else if (x.status == 401) {\n"
                + "      show('Please log in', 'Log in to the app to read this page.');\n"
                + "    } else {\n"
                + "      show('Page not found', o.desc || '');\n"
                + "    }\n"
                + "  };\n"
                + "  x.onerror = function () { show('Network error', 'The page could not be loaded.'); };\n"
                + "  x.send();\n"
                + "}\n"
                + "window.addEventListener('hashchange', load);\n"
                + "load();\n"
                + "</script></body></html>";
    }

    /** The user of the login cookies, or null. */
    private Store.User cookieUser(String header) {
        String lt = cookie(header, "lt"), uid = cookie(header, "uid");
        if (lt == null) lt = cookie(header, "ones-lt");
        if (uid == null) uid = cookie(header, "ones-uid");
        Store.User user = store.userByToken(lt);
        if (user == null || uid != null && !uid.equals(user.uuid)) return null;
        return user;
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split("[;,]")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
        }
        return null;
    }

    private static boolean pinned(JsonObject space, String userUuid) {
        if (!space.has("pinned_by")) return false;
        for (JsonElement e : space.getAsJsonArray("pinned_by")) if (userUuid.equals(e.getAsString())) return true;
        return false;
    }

    private static List<JsonObject> pages(JsonObject d, String spaceUuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : list(d, "wiki_pages")) if (spaceUuid.equals(str(p, "space_uuid"))) list.add(p);
        return list;
    }

    private static List<JsonObject> list(JsonObject d, String key) {
        return d != null && d.has(key) ? TeamStore.objects(d, key) : new ArrayList<>();
    }

    private static JsonObject find(JsonObject d, String key, String uuid) {
        return d != null && d.has(key) ? TeamStore.find(d, key, uuid) : null;
    }
}
