/*
 * Stand-in for the issue-tracking server the app talks to: a plain JDK HTTP server on a free
 * loopback port serving the paths that the app's Retrofit interface (common.net.ApiService)
 * declares, each doing its work on the in-memory Store seeded from seed.json beside this file.
 * Not app code: started in-process by the start runner and by tests.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's HTTP API from an in-memory Store on a JDK HttpServer bound to a free loopback
 * port. start runs once, reads the seed JSON from the class path or else the source folder, and
 * registers exact paths through route. Every team/{teamUuid}/ path becomes a regex that
 * dispatchTeam tries in registration order, answering 405 when only the method differs and 404
 * otherwise. respond turns a JSON, multipart or empty body into a JsonObject, runs the action,
 * sends its Reply as JSON and maps any RuntimeException to 400. Attachment bytes go through
 * sendFile, which honours HEAD and single byte ranges.
 */
public final class StubServer {

    /** Header that carries the login token on every call of a logged-in app. */
    public static final String HEADER_TOKEN = "X-Auth-Token";

    private static HttpServer server;
    private static Store store;
    private static String baseUrl;

    private interface Action {
        Store.Reply run(JsonObject body, HttpExchange exchange);
    }

    /** A call under team/{teamUuid}/: p[0] is the team uuid, then the path's other {} parts in order. */
    private interface TeamAction {
        Store.Reply run(String token, String[] p, JsonObject body, Map<String, String> query);
    }

    private static final class TeamRoute {
        final String method;
        final Pattern pattern;
        final TeamAction action;

        TeamRoute(String method, Pattern pattern, TeamAction action) {
            this.method = method;
            this.pattern = pattern;
            this.action = action;
        }
    }

    private static final List<TeamRoute> teamRoutes = new ArrayList<>();

    private StubServer() {
    }

    /** Starts the server (once) with the seed beside this class, and returns its port. */
    public static synchronized int start() throws IOException {
        return start(null);
    }

    /** Starts the server (once); a non-null seedFile replaces the default seed. Returns the port. */
    public static synchronized int start(File seedFile) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        InetSocketAddress address = s.getAddress();
        baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        store = new Store(readSeed(seedFile), baseUrl);

        route(s, "/auth/captcha", "GET", (body, ex) -> store.captcha());
        route(s, "/auth/login", "POST", (body, ex) -> store.login(body));
        route(s, "/auth/ldap_config", "GET", (body, ex) -> store.ldapConfig());
        route(s, "/auth/ldap_login", "POST", (body, ex) -> store.ldapLogin(body));
        route(s, "/auth/exchange_token", "POST", (body, ex) -> store.exchangeToken(body));
        route(s, "/server_url/lookup", "POST", (body, ex) -> store.lookupServer(body));
        route(s, "/teams", "GET", (body, ex) -> store.teams(ex.getRequestHeaders().getFirst(HEADER_TOKEN)));
        route(s, "/auth/verification_code", "POST", (body, ex) -> store.sendVerificationCode(body));
        route(s, "/auth/reset_password", "POST", (body, ex) -> store.resetPassword(body));
        route(s, "/auth/verify_password", "POST", (body, ex) -> store.verifyPassword(token(ex), body));
        route(s, "/auth/update_password", "POST", (body, ex) -> store.updatePassword(token(ex), body));
        route(s, "/app/version", "GET", (body, ex) -> store.appVersion());
        s.createContext("/app/download/", ex -> {
            byte[] bytes = store.appPackage(ex.getRequestURI().getPath().substring("/app/download/".length()));
            if (bytes == null) sendJson(ex, 404, error(404, "NotFound.Package", "no such package"));
            else send(ex, 200, "application/vnd.android.package-archive", bytes);
        });
        // user/{userUuid}, user/{userUuid}/name, user/{userUuid}/avatar
        s.createContext("/user/", ex -> respond(ex, null, (body, e) -> {
            String[] p = e.getRequestURI().getPath().substring("/user/".length()).split("/");
            String rest = p.length == 1 ? "" : p.length == 2 ? p[1] : "?";
            String method = e.getRequestMethod().toUpperCase();
            if (rest.isEmpty() && method.equals("GET")) return store.user(token(e), p[0]);
            if (rest.equals("name") && method.equals("POST")) return store.rename(token(e), p[0], body);
            if (rest.equals("avatar") && method.equals("POST")) return store.uploadAvatar(token(e), p[0], body);
            return new Store.Reply(404, error(404, "NotFound.Path", "no such path"));
        }));
        s.createContext("/res/avatar/", ex -> {
            String uuid = ex.getRequestURI().getPath().substring("/res/avatar/".length());
            byte[] bytes = store.avatarBytes(uuid);
            if (bytes == null) sendJson(ex, 404, error(404, "NotFound.Avatar", "no such avatar"));
            else send(ex, 200, store.avatarMime(uuid), bytes);
        });

        // Team data, grouped by area; each path is under team/{teamUuid}/.
        final TeamStore teams = store.teamStore();
        teamRoutes.clear();
        // sync and projects
        teamRoute("POST", "sync", (tk, p, body, q) -> teams.sync(tk, p[0], body));
        teamRoute("POST", "project/{}/pin", (tk, p, body, q) -> teams.pin(tk, p[0], p[1], true));
        teamRoute("POST", "project/{}/unpin", (tk, p, body, q) -> teams.pin(tk, p[0], p[1], false));
        // members, departments, settings
        teamRoute("GET", "members", (tk, p, body, q) -> teams.teamMembers(tk, p[0]));
        teamRoute("GET", "departments", (tk, p, body, q) -> teams.departments(tk, p[0]));
        teamRoute("GET", "project/{}/members", (tk, p, body, q) -> teams.projectMembers(tk, p[0], p[1]));
        teamRoute("GET", "products", (tk, p, body, q) -> teams.products(tk, p[0]));
        teamRoute("GET", "config/{}", (tk, p, body, q) -> teams.config(tk, p[0], p[1]));
        // filters
        teamRoute("GET", "filters", (tk, p, body, q) -> teams.filters(tk, p[0]));
        // notices
        teamRoute("GET", "notices", (tk, p, body, q) -> teams.notices(tk, p[0], q.get("type"), q.get("offset"), q.get("limit")));
        teamRoute("POST", "notices/read", (tk, p, body, q) -> teams.readNotices(tk, p[0], body));
        teamRoute("POST", "notices/read_all", (tk, p, body, q) -> teams.readAllNotices(tk, p[0]));
        // tasks
        teamRoute("POST", "tasks/info", (tk, p, body, q) -> teams.tasksInfo(tk, p[0], body));
        final TaskStore tasks = store.taskStore();
        teamRoute("GET", "task/{}/info", (tk, p, body, q) -> tasks.info(tk, p[0], p[1]));
        teamRoute("POST", "tasks/add", (tk, p, body, q) -> tasks.add(tk, p[0], body));
        teamRoute("POST", "tasks/update", (tk, p, body, q) -> tasks.update(tk, p[0], body));
        teamRoute("POST", "task/{}/related_tasks/add", (tk, p, body, q) -> tasks.relate(tk, p[0], p[1], body));
        teamRoute("POST", "task/{}/transit", (tk, p, body, q) -> tasks.transit(tk, p[0], p[1], body));
        teamRoute("GET", "task/{}/attachments", (tk, p, body, q) -> tasks.attachments(tk, p[0], "task", p[1]));
        teamRoute("POST", "task/{}/attachments/upload", (tk, p, body, q) -> tasks.upload(tk, p[0], "task", p[1], body));
        teamRoute("GET", "project/{}/attachments", (tk, p, body, q) -> tasks.attachments(tk, p[0], "project", p[1]));
        teamRoute("POST", "project/{}/attachments/upload", (tk, p, body, q) -> tasks.upload(tk, p[0], "project", p[1], body));
        teamRoute("GET", "res/{}", (tk, p, body, q) -> tasks.resource(tk, p[0], p[1]));
        teamRoute("GET", "res/{}/url", (tk, p, body, q) -> tasks.resourceUrl(tk, p[0], p[1], q.get("op")));
        teamRoute("GET", "search", (tk, p, body, q) -> tasks.search(tk, p[0], q));
        // messages of a task or project: {refType}/{refUuid}/...
        final MessageStore messages = tasks.messages();
        teamRoute("GET", "{}/{}/messages", (tk, p, body, q) -> messages.list(tk, p[0], p[1], p[2], q));
        teamRoute("POST", "{}/{}/messages/send", (tk, p, body, q) -> messages.send(tk, p[0], p[1], p[2], body));
        teamRoute("POST", "{}/{}/message/{}/update", (tk, p, body, q) -> messages.update(tk, p[0], p[1], p[2], p[3], body));
        teamRoute("POST", "{}/{}/message/{}/delete", (tk, p, body, q) -> messages.delete(tk, p[0], p[1], p[2], p[3], body));
        teamRoute("GET", "task/{}/manhours", (tk, p, body, q) -> tasks.manhours(tk, p[0], p[1]));
        teamRoute("POST", "task/{}/manhours/add", (tk, p, body, q) -> tasks.saveManhour(tk, p[0], p[1], null, body));
        teamRoute("POST", "task/{}/manhour/{}/update", (tk, p, body, q) -> tasks.saveManhour(tk, p[0], p[1], p[2], body));
        teamRoute("POST", "task/{}/manhour/{}/delete", (tk, p, body, q) -> tasks.deleteManhour(tk, p[0], p[1], p[2]));
        teamRoute("POST", "tasks/peek", (tk, p, body, q) -> tasks.peek(tk, p[0], body));
        teamRoute("GET", "component/{}/views", (tk, p, body, q) -> tasks.componentViews(tk, p[0], p[1]));
        // dashboards
        final DashboardStore dashboards = store.dashboardStore();
        teamRoute("GET", "dashboards", (tk, p, body, q) -> dashboards.dashboards(tk, p[0]));
        teamRoute("GET", "dashboard/{}/cards", (tk, p, body, q) -> dashboards.cards(tk, p[0], p[1]));
        teamRoute("GET", "card/{}/data", (tk, p, body, q) -> dashboards.cardData(tk, p[0], p[1]));
        teamRoute("GET", "report/{}/data", (tk, p, body, q) -> dashboards.report(tk, p[0], p[1]));
        // project items, sprints, reports
        final ProjectStore projects = store.projectStore();
        teamRoute("GET", "project/{}/items", (tk, p, body, q) -> projects.items(tk, p[0], p[1]));
        teamRoute("POST", "items/{}/update", (tk, p, body, q) -> projects.updateItem(tk, p[0], p[1], body));
        teamRoute("GET", "project/{}/sprint_fields", (tk, p, body, q) -> projects.sprintFields(tk, p[0], p[1]));
        teamRoute("GET", "project/{}/reports", (tk, p, body, q) -> projects.reports(tk, p[0], p[1]));
        teamRoute("POST", "sprint/{}/update", (tk, p, body, q) -> projects.updateSprint(tk, p[0], p[1], body));
        teamRoute("POST", "sprint/{}/field/{}/update", (tk, p, body, q) -> projects.updateSprintField(tk, p[0], p[1], p[2], body));
        teamRoute("POST", "sprint/{}/statuses/update", (tk, p, body, q) -> projects.updateSprintStatuses(tk, p[0], p[1], body));
        // wiki
        final WikiStore wiki = store.wikiStore();
        teamRoute("GET", "wiki/spaces", (tk, p, body, q) -> wiki.spaces(tk, p[0]));
        teamRoute("POST", "wiki/space/{}/pin", (tk, p, body, q) -> wiki.pin(tk, p[0], p[1], true));
        teamRoute("POST", "wiki/space/{}/unpin", (tk, p, body, q) -> wiki.pin(tk, p[0], p[1], false));
        teamRoute("GET", "wiki/space/{}/pages", (tk, p, body, q) -> wiki.pages(tk, p[0], p[1]));
        s.createContext("/team/", ex -> respond(ex, null, (body, e) -> dispatchTeam(body, e)));
        // The web pages, by the login cookies the app's browser sets: a wiki page's data, and the
        // web root, whose script reads the page from the URL's fragment (#/m/team/../page/{uuid}).
        s.createContext("/wiki/page/", ex -> respond(ex, "GET", (body, e) -> wiki.page(
                e.getRequestHeaders().getFirst("Cookie"), e.getRequestURI().getPath().substring("/wiki/page/".length()))));
        s.createContext("/", ex -> {
            if (!ex.getRequestURI().getPath().equals("/")) sendJson(ex, 404, error(404, "NotFound.Path", "no such path"));
            else send(ex, 200, "text/html; charset=utf-8",
                    wiki.webRoot(ex.getRequestHeaders().getFirst("Cookie")).getBytes(StandardCharsets.UTF_8));
        });
        // Attachment bytes, as image loaders ask for them (no login header): res/attachment/{uuid}?op=&hash=
        s.createContext("/res/attachment/", ex -> {
            String uuid = ex.getRequestURI().getPath().substring("/res/attachment/".length());
            byte[] bytes = tasks.attachmentBytes(uuid);
            if (bytes == null) sendJson(ex, 404, error(404, "NotFound.Attachment", "no such attachment"));
            else sendFile(ex, tasks.attachmentMime(uuid), bytes);
        });

        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        return address.getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            store = null;
        }
    }

    /** The running server's store, for tests that read or change its state. */
    public static synchronized Store store() {
        return store;
    }

    /** "http://<loopback>:<port>/" of the running server. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? new File(args[0]) : null);
        System.out.println("stub server at " + baseUrl);
        Thread.currentThread().join();
    }

    private static void route(HttpServer s, final String path, final String method, final Action action) {
        s.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (!ex.getRequestURI().getPath().equals(path)) {
                    sendJson(ex, 404, error(404, "NotFound.Path", "no such path"));
                    return;
                }
                respond(ex, method, action);
            }
        });
    }

    /** Checks the method (unless null), reads the JSON body, runs the action and sends its reply. */
    private static void respond(HttpExchange ex, String method, Action action) throws IOException {
        try {
            if (method != null && !ex.getRequestMethod().equalsIgnoreCase(method)) {
                sendJson(ex, 405, error(405, "InvalidParameter.Method", "use " + method));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonObject body = type != null && type.startsWith("multipart/form-data") ? multipart(raw, type)
                    : text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            Store.Reply reply = action.run(body, ex);
            sendJson(ex, reply.status, reply.body);
        } catch (RuntimeException e) {
            sendJson(ex, 400, error(400, "InvalidParameter.Body", String.valueOf(e.getMessage())));
        }
    }

    /**
     * A multipart/form-data body as JSON: each part under its name, a file part as
     * {"filename", "content_type", "data": base64 of its bytes}, any other part as its text.
     */
    private static JsonObject multipart(byte[] raw, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) throw new IllegalArgumentException("multipart body without boundary");
        // ISO-8859-1 maps bytes to chars one to one, so parts cut from the text keep their bytes.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        JsonObject body = new JsonObject();
        String[] parts = all.split(Pattern.quote(delimiter));
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            if (part.startsWith("--")) break;
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher mime = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                JsonObject f = new JsonObject();
                f.addProperty("filename", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                f.addProperty("content_type", mime.find() ? mime.group(1).trim() : "");
                f.addProperty("data", Base64.getEncoder().encodeToString(bytes));
                body.add(name.group(1), f);
            } else {
                body.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return body;
    }

    private static String token(HttpExchange ex) {
        return ex.getRequestHeaders().getFirst(HEADER_TOKEN);
    }

    /** rest: the path after team/{teamUuid}/, each {} standing for one path segment. */
    private static void teamRoute(String method, String rest, TeamAction action) {
        String regex = "/team/([^/]+)/" + rest.replace("{}", "([^/]+)");
        teamRoutes.add(new TeamRoute(method, Pattern.compile(regex), action));
    }

    private static Store.Reply dispatchTeam(JsonObject body, HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        boolean pathKnown = false;
        for (TeamRoute r : teamRoutes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equalsIgnoreCase(ex.getRequestMethod())) continue;
            String[] p = new String[m.groupCount()];
            for (int i = 0; i < p.length; i++) p[i] = m.group(i + 1);
            return r.action.run(ex.getRequestHeaders().getFirst(HEADER_TOKEN), p, body, query(ex));
        }
        return pathKnown ? new Store.Reply(405, error(405, "InvalidParameter.Method", "wrong method"))
                : new Store.Reply(404, error(404, "NotFound.Path", "no such path"));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    private static JsonObject error(int code, String errcode, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errcode", errcode);
        o.addProperty("desc", desc);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A file as a file server sends it: HEAD gives only its headers, "Range: bytes=a-b" (b may be
     * left out) the part asked for with 206 and Content-Range.
     */
    private static void sendFile(HttpExchange ex, String type, byte[] bytes) throws IOException {
        int from = 0, to = bytes.length - 1, status = 200;
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches()) {
            from = Integer.parseInt(range.group(1));
            if (!range.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(range.group(2)));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, to - from + 1 == 0 ? -1 : to - from + 1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    private static String readSeed(File seedFile) throws IOException {
        if (seedFile == null) {
            InputStream in = StubServer.class.getResourceAsStream("seed.json");
            if (in != null) {
                try {
                    return new String(readAll(in), StandardCharsets.UTF_8);
                } finally {
                    in.close();
                }
            }
            // Not on the class path: read it from the source folder, seen from the project root.
            seedFile = new File("stubs/server/stubserver/seed.json");
        }
        return new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
