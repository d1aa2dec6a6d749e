/*
 * Stand-in for the issue-tracking server's data: an in-memory store seeded from seed.json, doing
 * the server's work (accounts, passwords, captcha, lock-out, LDAP, exchange tokens, QR lookup).
 * The teams' data (projects, tasks, filters, notices, sync) is kept by TeamStore under the same lock.
 * Not app code: used only by StubServer, the start runner and tests.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers account requests from an in-memory Seed parsed by Gson, each as a Reply of a status and
 * a JSON body. error() fills in code, errcode, desc, and a type cut from the errcode before its
 * first dot. Password, LDAP and exchange-token logins end in authResult, which maps a fresh random
 * token to the user. Calls such as teams, user, rename and the password-change calls look that
 * token up through userByToken, so they need a login first. Failed password logins are counted per
 * account key (phone, lowercased email or username). Once the count reaches
 * captcha_after_failures, a captcha() answer is required, and reaching max_password_retries locks
 * the key for lock_seconds.
 */
public class Store {

    /** One answer of the store: an HTTP status and a JSON body. */
    public static class Reply {
        public final int status;
        public final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static class Rules {
        int max_password_retries = 5;
        int captcha_after_failures = 3;
        long lock_seconds = 600;
        long captcha_ttl_seconds = 300;
        long code_ttl_seconds = 600;
    }

    static class Org {
        String uuid;
        String name;
    }

    static class Team {
        String uuid;
        String name;
        String owner;
        String domain;
        int status = 1;
        long create_time;
        List<String> members = new ArrayList<>();
    }

    static class User {
        String uuid;
        String name;
        String username;
        String email;
        String phone;
        String password;
        String title = "";
        String avatar = "";
        String channel = "";
    }

    static class LdapUser {
        String username;
        String password;
        String email;
    }

    static class Ldap {
        boolean enabled;
        List<LdapUser> users = new ArrayList<>();
    }

    static class ExchangeToken {
        String token;
        String user;
    }

    static class QrToken {
        String token;
        String org_name;
        String api_url;
        String web_url;
    }

    static class Seed {
        Rules rules = new Rules();
        Org org;
        List<Team> teams = new ArrayList<>();
        List<User> users = new ArrayList<>();
        Ldap ldap = new Ldap();
        List<ExchangeToken> exchange_tokens = new ArrayList<>();
        List<QrToken> qr_tokens = new ArrayList<>();
        /** The newest app build: version_name, build_number, download_url ("{self}" = this server), description. */
        JsonObject app_version = new JsonObject();
        /** Team uuid -> that team's data, kept by TeamStore. */
        Map<String, JsonObject> team_data = new HashMap<>();
    }

    private static class Captcha {
        final String code;
        final long expiresAt;

        Captcha(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** Failed password attempts of one account, and the end of its lock-out. */
    private static class Failures {
        int count;
        long lockedUntil;
    }

    private final Seed seed;
    private final String selfUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, Failures> failures = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** User uuid -> the password-reset code sent to the account. */
    private final Map<String, Captcha> resetCodes = new HashMap<>();
    /** Ticket of a checked password -> its user's uuid; a ticket allows one change. */
    private final Map<String, String> tickets = new HashMap<>();
    /** User uuid -> the uploaded avatar's bytes and mime type. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Map<String, String> avatarMimes = new HashMap<>();
    /** Published app packages by file name. */
    private final Map<String, byte[]> packages = new HashMap<>();
    private final TeamStore teamStore;
    private final TaskStore taskStore;
    private final ProjectStore projectStore;
    private final DashboardStore dashboardStore;
    private final WikiStore wikiStore;
    private String lastCaptchaId;

    /**
     * @param seedJson the seed data file's text
     * @param selfUrl  this server's own base URL, put in for "{self}" in the QR lookup entries
     */
    public Store(String seedJson, String selfUrl) {
        this.seed = new Gson().fromJson(seedJson, Seed.class);
        this.selfUrl = selfUrl;
        this.teamStore = new TeamStore(this, seed);
        this.taskStore = new TaskStore(this, teamStore, seed);
        this.projectStore = new ProjectStore(this, teamStore);
        this.dashboardStore = new DashboardStore(this, teamStore, taskStore);
        this.wikiStore = new WikiStore(this, teamStore);
    }

    /** This server's own base URL ("http://host:port/"). */
    String selfUrl() {
        return selfUrl;
    }

    /** The teams' data: sync, projects, tasks, filters, notices. */
    public TeamStore teamStore() {
        return teamStore;
    }

    /** The task work: info, updates, links, attachments, man-hours, queries, component views. */
    public TaskStore taskStore() {
        return taskStore;
    }

    /** Project items, sprint fields and changes, reports. */
    public ProjectStore projectStore() {
        return projectStore;
    }

    /** Dashboards, their cards and the cards' data. */
    public DashboardStore dashboardStore() {
        return dashboardStore;
    }

    /** Wiki spaces, their pages and the web page of one. */
    public WikiStore wikiStore() {
        return wikiStore;
    }

    /** The seeded teams. */
    List<Team> seedTeams() {
        return seed.teams;
    }

    // ---------------------------------------------------------------- captcha

    public synchronized Reply captcha() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append((char) ('0' + random.nextInt(10)));
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        captchas.put(id, new Captcha(code.toString(), now() + seed.rules.captcha_ttl_seconds * 1000));
        lastCaptchaId = id;
        JsonObject body = new JsonObject();
        body.addProperty("captchaId", id);
        body.addProperty("captchaPicture", "data:image/png;base64,"
                + Base64.getEncoder().encodeToString(renderCode(code.toString())));
        return new Reply(200, body);
    }

    /** The code shown in the captcha image with this id, or null (for tests). */
    public synchronized String captchaCode(String captchaId) {
        Captcha c = captchas.get(captchaId);
        return c == null ? null : c.code;
    }

    /** Id of the captcha handed out last, or null (for tests). */
    public synchronized String lastCaptchaId() {
        return lastCaptchaId;
    }

    // ---------------------------------------------------------------- password login

    public synchronized Reply login(JsonObject req) {
        String phone = str(req, "phone");
        String email = str(req, "email");
        String username = str(req, "username");
        String password = str(req, "password");
        User user = null;
        String key;
        if (!phone.isEmpty()) {
            key = "phone:" + phone;
            for (User u : seed.users) if (phone.equals(u.phone)) user = u;
        } else if (!email.isEmpty()) {
            key = "email:" + email.toLowerCase();
            for (User u : seed.users) if (email.equalsIgnoreCase(u.email)) user = u;
        } else if (!username.isEmpty()) {
            key = "username:" + username;
            for (User u : seed.users) if (username.equals(u.username)) user = u;
        } else {
            return error(400, "InvalidParameter.Account", "An account is required");
        }
        Rules rules = seed.rules;
        Failures f = failures.get(key);
        if (f == null) {
            f = new Failures();
            failures.put(key, f);
        }
        long now = now();
        if (f.lockedUntil > now) {
            Reply r = error(401, "AuthFailure.PasswordRetryCountExceeded", "The account is locked");
            r.body.addProperty("waiting_seconds", (f.lockedUntil - now + 999) / 1000);
            r.body.addProperty("enableCaptcha", f.count >= rules.captcha_after_failures);
            return r;
        }
        if (f.count >= rules.captcha_after_failures) {
            String captchaId = str(req, "captchaId");
            String answer = str(req, "captcha");
            Captcha c = captchaId.isEmpty() ? null : captchas.remove(captchaId);
            Reply r = null;
            if (captchaId.isEmpty() || (c != null && !c.code.equalsIgnoreCase(answer))) {
                r = error(401, "AuthFailure.CaptchaWrong", "The captcha is wrong");
            } else if (c == null || c.expiresAt < now) {
                r = error(401, "AuthFailure.CaptchaExpired", "The captcha has expired");
            }
            if (r != null) {
                r.body.addProperty("enableCaptcha", true);
                return r;
            }
        }
        if (user == null || !user.password.equals(password)) {
            f.count++;
            if (f.count >= rules.max_password_retries) {
                // Locked: after the lock-out the captcha stays required.
                f.lockedUntil = now + rules.lock_seconds * 1000;
                f.count = rules.captcha_after_failures;
                Reply r = error(401, "AuthFailure.PasswordRetryCountExceeded", "Too many wrong passwords, the account is locked");
                r.body.addProperty("waiting_seconds", rules.lock_seconds);
                r.body.addProperty("enableCaptcha", true);
                return r;
            }
            Reply r = error(401, "AuthFailure.InvalidPassword", "The account or password is wrong");
            r.body.addProperty("retry_count", rules.max_password_retries - f.count);
            r.body.addProperty("enableCaptcha", f.count >= rules.captcha_after_failures);
            return r;
        }
        failures.remove(key);
        return authResult(user);
    }

    /** Failed attempts counted for an account key such as "email:alice@example.com" (for tests). */
    public synchronized int failureCount(String accountKey) {
        Failures f = failures.get(accountKey);
        return f == null ? 0 : f.count;
    }

    // ---------------------------------------------------------------- LDAP

    public synchronized Reply ldapConfig() {
        JsonObject body = new JsonObject();
        body.addProperty("enabled", seed.ldap.enabled);
        return new Reply(200, body);
    }

    public synchronized void setLdapEnabled(boolean enabled) {
        seed.ldap.enabled = enabled;
    }

    public synchronized Reply ldapLogin(JsonObject req) {
        if (!seed.ldap.enabled) {
            return error(403, "PermissionDenied.LdapDisabled", "LDAP login is not enabled");
        }
        String username = str(req, "username");
        String password = str(req, "password");
        LdapUser entry = null;
        for (LdapUser u : seed.ldap.users) if (u.username.equals(username)) entry = u;
        if (entry == null || !entry.password.equals(password)) {
            return error(401, "AuthFailure.InvalidPassword", "The LDAP account or password is wrong");
        }
        if (entry.email == null || entry.email.isEmpty()) {
            return error(403, "ConstraintViolation.ThirdPartyUserNotBindEmail", "The LDAP account has no email bound");
        }
        User user = null;
        for (User u : seed.users) if (entry.email.equalsIgnoreCase(u.email)) user = u;
        if (user == null) {
            // First LDAP login of this email: the account is created and joins the first team.
            user = new User();
            user.uuid = "Usr" + UUID.randomUUID().toString().substring(0, 5);
            user.name = entry.username;
            user.username = entry.username;
            user.email = entry.email;
            user.phone = "";
            user.password = UUID.randomUUID().toString();
            user.channel = "user_" + user.uuid;
            seed.users.add(user);
            if (!seed.teams.isEmpty()) {
                seed.teams.get(0).members.add(user.uuid);
                teamStore.changed(seed.teams.get(0).uuid, "team", "team_member");
            }
        }
        return authResult(user);
    }

    // ---------------------------------------------------------------- exchange token

    public synchronized Reply exchangeToken(JsonObject req) {
        String token = str(req, "token");
        for (ExchangeToken t : seed.exchange_tokens) {
            if (t.token.equals(token)) {
                User user = userByUuid(t.user);
                if (user == null) break;
                // An exchange token logs in once.
                seed.exchange_tokens.remove(t);
                return authResult(user);
            }
        }
        return error(401, "AuthFailure.InvalidExchangeToken", "The login link is invalid or used");
    }

    // ---------------------------------------------------------------- QR lookup

    public synchronized Reply lookupServer(JsonObject req) {
        String token = str(req, "toen");
        for (QrToken t : seed.qr_tokens) {
            if (t.token.equals(token)) {
                JsonObject urls = new JsonObject();
                urls.addProperty("api_url", t.api_url.replace("{self}", selfUrl));
                urls.addProperty("web_url", t.web_url.replace("{self}", selfUrl));
                JsonArray list = new JsonArray();
                list.add(urls);
                JsonObject body = new JsonObject();
                body.add("base_urls", list);
                body.addProperty("org_name", t.org_name);
                return new Reply(200, body);
            }
        }
        return error(404, "NotFound.ServerConfig", "No server is registered for this code");
    }

    // ---------------------------------------------------------------- password reset and change

    /** Sends a 6-digit code to the account (phone, email or username); verificationCode tells it to tests. */
    public synchronized Reply sendVerificationCode(JsonObject req) {
        User user = accountOf(req);
        if (user == null) return error(404, "NotFound.User", "No such account");
        String code = String.format("%06d", random.nextInt(1000000));
        resetCodes.put(user.uuid, new Captcha(code, now() + seed.rules.code_ttl_seconds * 1000));
        return new Reply(200, new JsonObject());
    }

    /** The reset code last sent to a user, or null (for tests). */
    public synchronized String verificationCode(String userUuid) {
        Captcha c = resetCodes.get(userUuid);
        return c == null ? null : c.code;
    }

    /** Sets the account's new password with the code sent to it; the code is then used up. */
    public synchronized Reply resetPassword(JsonObject req) {
        User user = accountOf(req);
        if (user == null) return error(404, "NotFound.User", "No such account");
        Captcha c = resetCodes.get(user.uuid);
        if (c == null || !c.code.equals(str(req, "code"))) {
            return error(401, "AuthFailure.InvalidVerificationCode", "The verification code is wrong");
        }
        if (c.expiresAt < now()) {
            resetCodes.remove(user.uuid);
            return error(401, "AuthFailure.VerificationCodeExpired", "The verification code has expired");
        }
        if (str(req, "password").isEmpty()) return error(400, "InvalidParameter.Password", "A new password is required");
        resetCodes.remove(user.uuid);
        user.password = str(req, "password");
        failures.remove("phone:" + user.phone);
        failures.remove("email:" + user.email.toLowerCase());
        failures.remove("username:" + user.username);
        return new Reply(200, new JsonObject());
    }

    /** Checks the logged-in user's password; the ticket answered allows one password change. */
    public synchronized Reply verifyPassword(String token, JsonObject req) {
        User user = userByToken(token);
        if (user == null) return error(401, "AuthFailure.InvalidToken", "Please log in again");
        if (!user.password.equals(str(req, "password"))) {
            return error(401, "AuthFailure.InvalidPassword", "The password is wrong");
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, user.uuid);
        JsonObject body = new JsonObject();
        body.addProperty("ticket", ticket);
        return new Reply(200, body);
    }

    public synchronized Reply updatePassword(String token, JsonObject req) {
        User user = userByToken(token);
        if (user == null) return error(401, "AuthFailure.InvalidToken", "Please log in again");
        if (!user.uuid.equals(tickets.get(str(req, "ticket")))) {
            return error(401, "AuthFailure.InvalidTicket", "Please enter your current password again");
        }
        if (str(req, "new_password").isEmpty()) return error(400, "InvalidParameter.Password", "A new password is required");
        tickets.remove(str(req, "ticket"));
        user.password = str(req, "new_password");
        return new Reply(200, new JsonObject());
    }

    private User accountOf(JsonObject req) {
        for (User u : seed.users) {
            if (!str(req, "phone").isEmpty() && str(req, "phone").equals(u.phone)
                    || !str(req, "email").isEmpty() && str(req, "email").equalsIgnoreCase(u.email)
                    || !str(req, "username").isEmpty() && str(req, "username").equals(u.username)) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    /** A user the logged-in user shares a team with (or the user self). */
    public synchronized Reply user(String token, String userUuid) {
        User me = userByToken(token);
        if (me == null) return error(401, "AuthFailure.InvalidToken", "Please log in again");
        User user = userByUuid(userUuid);
        boolean shared = user != null && user == me;
        for (Team t : seed.teams) shared |= user != null && t.members.contains(me.uuid) && t.members.contains(user.uuid);
        if (!shared) return error(404, "NotFound.User", "No such user");
        return new Reply(200, userJson(user));
    }

    /** Renames the logged-in user: {"name": 1 to 16 characters}. */
    public synchronized Reply rename(String token, String userUuid, JsonObject req) {
        User user = userByToken(token);
        if (user == null) return error(401, "AuthFailure.InvalidToken", "Please log in again");
        if (!user.uuid.equals(userUuid)) return error(403, "PermissionDenied.User", "You can only change yourself");
        String name = str(req, "name").trim();
        if (name.isEmpty() || name.length() > 16) return error(400, "InvalidParameter.Name", "A name has 1 to 16 characters");
        user.name = name;
        memberChanged(user);
        return new Reply(200, userJson(user));
    }

    /** Replaces the logged-in user's avatar with the multipart part "file" (an image). */
    public synchronized Reply uploadAvatar(String token, String userUuid, JsonObject req) {
        User user = userByToken(token);
        if (user == null) return error(401, "AuthFailure.InvalidToken", "Please log in again");
        if (!user.uuid.equals(userUuid)) return error(403, "PermissionDenied.User", "You can only change yourself");
        JsonObject file = req.has("file") && req.get("file").isJsonObject() ? req.getAsJsonObject("file") : null;
        if (file == null || !str(file, "content_type").startsWith("image/")) {
            return error(400, "InvalidParameter.File", "An image file is required");
        }
        avatars.put(user.uuid, Base64.getDecoder().decode(str(file, "data")));
        avatarMimes.put(user.uuid, str(file, "content_type"));
        user.avatar = selfUrl + "res/avatar/" + user.uuid + "?v=" + now();
        memberChanged(user);
        return new Reply(200, userJson(user));
    }

    /** The uploaded avatar of a user, or null. */
    public synchronized byte[] avatarBytes(String userUuid) {
        return avatars.get(userUuid);
    }

    public synchronized String avatarMime(String userUuid) {
        return avatarMimes.get(userUuid);
    }

    private void memberChanged(User user) {
        for (Team t : seed.teams) if (t.members.contains(user.uuid)) teamStore.changed(t.uuid, "team_member");
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", u.uuid);
        o.addProperty("name", u.name);
        o.addProperty("name_pinyin", u.name.toLowerCase());
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("title", u.title);
        o.addProperty("avatar", u.avatar);
        o.addProperty("status", 1);
        return o;
    }

    // ---------------------------------------------------------------- app version

    public synchronized Reply appVersion() {
        JsonObject body = seed.app_version.deepCopy();
        if (body.has("download_url")) body.addProperty("download_url", str(body, "download_url").replace("{self}", selfUrl));
        return new Reply(200, body);
    }

    /** Publishes a new build: its package is served under app/download/app-{versionName}.apk. */
    public synchronized void releaseApp(String versionName, int buildNumber, String description, byte[] apk) {
        String name = "app-" + versionName + ".apk";
        packages.put(name, apk.clone());
        seed.app_version = new JsonObject();
        seed.app_version.addProperty("version_name", versionName);
        seed.app_version.addProperty("build_number", buildNumber);
        seed.app_version.addProperty("download_url", "{self}app/download/" + name);
        seed.app_version.addProperty("description", description);
    }

    /** The bytes of a published package, or null. */
    public synchronized byte[] appPackage(String name) {
        return packages.get(name);
    }

    // ---------------------------------------------------------------- teams

    public synchronized Reply teams(String token) {
        User user = userByToken(token);
        if (user == null) {
            return error(401, "AuthFailure.InvalidToken", "Please log in again");
        }
        JsonObject body = new JsonObject();
        body.add("teams", teamsOf(user));
        body.addProperty("server_update_stamp", now());
        return new Reply(200, body);
    }

    /** The user uuid a login token belongs to, or null. */
    public synchronized String userUuidOfToken(String token) {
        User u = userByToken(token);
        return u == null ? null : u.uuid;
    }

    // ---------------------------------------------------------------- helpers

    private Reply authResult(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uuid);
        JsonObject u = new JsonObject();
        u.addProperty("uuid", user.uuid);
        u.addProperty("name", user.name);
        u.addProperty("email", user.email);
        u.addProperty("phone", user.phone);
        u.addProperty("title", user.title);
        u.addProperty("avatar", user.avatar);
        u.addProperty("channel", user.channel);
        u.addProperty("token", token);
        u.addProperty("status", 1);
        JsonObject body = new JsonObject();
        body.add("user", u);
        body.add("teams", teamsOf(user));
        JsonObject org = new JsonObject();
        org.addProperty("uuid", seed.org.uuid);
        org.addProperty("name", seed.org.name);
        body.add("org", org);
        return new Reply(200, body);
    }

    private JsonArray teamsOf(User user) {
        JsonArray list = new JsonArray();
        for (Team t : seed.teams) {
            if (!t.members.contains(user.uuid)) continue;
            list.add(teamJson(t));
        }
        return list;
    }

    /** A team as the list of the user's teams shows it. */
    JsonObject teamJson(Team t) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", t.uuid);
        o.addProperty("name", t.name);
        o.addProperty("owner", t.owner);
        o.addProperty("domain", t.domain);
        o.addProperty("status", t.status);
        o.addProperty("create_time", t.create_time);
        o.addProperty("member_count", t.members.size());
        return o;
    }

    User userByUuid(String uuid) {
        for (User u : seed.users) if (u.uuid.equals(uuid)) return u;
        return null;
    }

    User userByToken(String token) {
        String uuid = token == null ? null : tokens.get(token);
        return uuid == null ? null : userByUuid(uuid);
    }

    static Reply error(int status, String errcode, String desc) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("errcode", errcode);
        body.addProperty("type", errcode.substring(0, errcode.indexOf('.')));
        body.addProperty("desc", desc);
        return new Reply(status, body);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- captcha image

    private static final String[][] DIGITS = {
            {" ### ", "#   #", "#  ##", "# # #", "##  #", "#   #", " ### "},
            {"  #  ", " ##  ", "  #  ", "  #  ", "  #  ", "  #  ", " ### "},
            {" ### ", "#   #", "    #", "   # ", "  #  ", " #   ", "#####"},
            {"#####", "   # ", "  #  ", "   # ", "    #", "#   #", " ### "},
            {"   # ", "  ## ", " # # ", "#  # ", "#####", "   # ", "   # "},
            {"#####", "#    ", "#### ", "    #", "    #", "#   #", " ### "},
            {"  ## ", " #   ", "#    ", "#### ", "#   #", "#   #", " ### "},
            {"#####", "    #", "   # ", "  #  ", " #   ", " #   ", " #   "},
            {" ### ", "#   #", "#   #", " ### ", "#   #", "#   #", " ### "},
            {" ### ", "#   #", "#   #", " ####", "    #", "   # ", " ##  "},
    };

    /** Draws the code as a small RGB PNG: 4 px per glyph dot, jittered, with noise dots. */
    private byte[] renderCode(String code) {
        int scale = 4, w = 16 + code.length() * 28, h = 44;
        int[] rgb = new int[w * h];
        for (int i = 0; i < rgb.length; i++) rgb[i] = 0xEEF2F7;
        for (int n = 0; n < code.length(); n++) {
            String[] glyph = DIGITS[code.charAt(n) - '0'];
            int x0 = 8 + n * 28 + random.nextInt(5), y0 = 4 + random.nextInt(8);
            int color = 0x202060 + random.nextInt(0x60) * 0x10000;
            for (int gy = 0; gy < 7; gy++)
                for (int gx = 0; gx < 5; gx++)
                    if (glyph[gy].charAt(gx) == '#')
                        for (int dy = 0; dy < scale; dy++)
                            for (int dx = 0; dx < scale; dx++)
                                rgb[(y0 + gy * scale + dy) * w + x0 + gx * scale + dx] = color;
        }
        for (int i = 0; i < 120; i++) rgb[random.nextInt(rgb.length)] = random.nextInt(0x1000000);
        return png(w, h, rgb);
    }

    private static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int p = rgb[y * w + x];
                    raw.write(p >> 16 & 0xff);
                    raw.write(p >> 8 & 0xff);
                    raw.write(p & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xff);
        out.write(v >>> 8 & 0xff);
        out.write(v & 0xff);
    }
}
