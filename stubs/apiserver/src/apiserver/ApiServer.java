/*
 * Stand-in for the app's API server (the backend behind com.melratra.utils.API), which can't be
 * had here. Tests start it on this machine; it is not part of the app.
 *
 * It serves, under http://127.0.0.1:<port>/public/, the api/v1 calls the app makes, the PDF
 * files the data names (files/<name>.pdf) and the question, answer and note pages the app shows
 * in web views. Every answer is built from stubs/apiserver/data.json (users, standards, chapters,
 * notes, videos, tests and their questions, quiz questions, past papers, notifications, plans,
 * app version); users who register, log in or buy a plan change only the copy held in memory.
 * Its base URL goes into the JVM system property "melratra.api.url", which Constants.URL reads.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    /** The system property that holds the base URL; Constants.URL reads it. */
    public static final String URL_PROPERTY = "melratra.api.url";
    /** Optional system property naming the folder that holds data.json and files/. */
    public static final String DIR_PROPERTY = "melratra.api.dir";
    /** Optional system property that overrides data.json's app_version, read on each call. */
    public static final String APP_VERSION_PROPERTY = "melratra.api.appVersion";
    /** Optional system property that overrides data.json's page_size, read on each call. */
    public static final String PAGE_SIZE_PROPERTY = "melratra.api.pageSize";

    private static final String UNAUTHORIZED =
            "{\"error\":\"unauthorized\",\"error_description\":\"Session expired. Please log in again.\"}";
    private static final List<String> OPEN_CALLS =
            Arrays.asList("login", "register", "forgotPassword", "getAppVersion");

    /** The server this copy of the class started, held for the life of the JVM. */
    private static HttpServer server;

    private final Path dir;
    private final JsonObject data;
    private final String base;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int orderCount = 0;

    private ApiServer(Path dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        this.data = JsonParser.parseString(
                new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Starts the server once per JVM and returns its base URL (ending in "/public/"). Robolectric
     * may load this class in several classloaders, so the running server is found through the
     * system property, not through a static field.
     */
    public static synchronized String start() {
        // One lock shared by every classloader's copy of this class.
        synchronized (System.getProperties()) {
            String url = System.getProperty(URL_PROPERTY);
            if (url != null) {
                return url;
            }
            try {
                Path dir = Paths.get(System.getProperty(DIR_PROPERTY, "stubs/apiserver")).toAbsolutePath();
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                url = "http://127.0.0.1:" + http.getAddress().getPort() + "/public/";
                ApiServer api = new ApiServer(dir, url);
                http.createContext("/public/", api::handle);
                http.start();
                server = http;
                System.setProperty(URL_PROPERTY, url);
                return url;
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in could not start", e);
            }
        }
    }

    // ---- request handling -------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/public/".length());
            Map<String, String> p = params(ex);
            synchronized (this) {
                if (path.startsWith("api/v1/")) {
                    api(ex, path.substring("api/v1/".length()), p);
                } else if (path.startsWith("files/")) {
                    file(ex, path);
                } else if (path.startsWith("question/") || path.startsWith("answer/") || path.startsWith("note/")) {
                    page(ex, path);
                } else {
                    send(ex, 404, error("Not found."));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, error("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String call, Map<String, String> p) throws IOException {
        JsonObject user = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (!OPEN_CALLS.contains(call) && user == null) {
            send(ex, 401, UNAUTHORIZED);
            return;
        }
        switch (call) {
            case "login": login(ex, p); break;
            case "register": register(ex, p); break;
            case "forgotPassword": forgotPassword(ex, p); break;
            case "getAppVersion": {
                JsonObject version = new JsonObject();
                version.addProperty("app_version", System.getProperty(APP_VERSION_PROPERTY, str(data, "app_version")));
                send(ex, 200, ok("App version.", version));
                break;
            }
            case "standardList": send(ex, 200, list(filter("standards", p), p)); break;
            case "chapterList": send(ex, 200, list(filter("chapters", p, "standard_id", "subject_id"), p)); break;
            case "noteList": send(ex, 200, list(filter("notes", p, "standard_id", "subject_id", "chapter_id"), p)); break;
            case "videoMaterialList": send(ex, 200, list(filter("videos", p, "standard_id", "subject_id", "chapter_id"), p)); break;
            case "testList": send(ex, 200, list(filter("tests", p, "standard_id", "subject_id", "chapter_id", "isMcq"), p)); break;
            case "pastPaperList": send(ex, 200, list(filter("past_papers", p, "standard_id", "subject_id"), p)); break;
            case "notificationList": send(ex, 200, list(filter("notifications", p), p)); break;
            case "examQuestionList": examQuestionList(ex, p); break;
            case "quizList": quizList(ex, p); break;
            case "getPlans": send(ex, 200, ok("Plans.", data.getAsJsonArray("plans"))); break;
            case "createTransaction": createTransaction(ex, p, user); break;
            case "updateTransaction": updateTransaction(ex, p); break;
            default: throw new IllegalStateException(call);
        }
    }

    // ---- users ------------------------------------------------------------------------------

    private void login(HttpExchange ex, Map<String, String> p) throws IOException {
        if (missing(ex, p, "email", "password")) {
            return;
        }
        JsonObject user = userByEmail(p.get("email"));
        if (user == null || !str(user, "password").equals(p.get("password"))) {
            send(ex, 422, error("Invalid email or password."));
            return;
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("Bearer ");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user);
        JsonObject out = profile(user);
        out.addProperty("token", token.toString());
        out.addProperty("plan_id", str(user, "plan_id"));
        send(ex, 200, ok("Logged in successfully.", out));
    }

    private void register(HttpExchange ex, Map<String, String> p) throws IOException {
        if (missing(ex, p, "first_name", "last_name", "email", "password")) {
            return;
        }
        if (userByEmail(p.get("email")) != null) {
            send(ex, 422, error("The email has already been taken."));
            return;
        }
        JsonArray users = data.getAsJsonArray("users");
        int id = 0;
        for (JsonElement e : users) {
            id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        for (String f : new String[] {"first_name", "last_name", "email", "password"}) {
            user.addProperty(f, p.get(f));
        }
        user.addProperty("plan_id", "");
        users.add(user);
        send(ex, 200, ok("Registered successfully. Please log in.", profile(user)));
    }

    private void forgotPassword(HttpExchange ex, Map<String, String> p) throws IOException {
        if (missing(ex, p, "email")) {
            return;
        }
        if (userByEmail(p.get("email")) == null) {
            send(ex, 404, error("No account found with this email."));
            return;
        }
        send(ex, 200, ok("A link to reset your password has been sent to " + p.get("email") + ".", null));
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", str(user, "id"));
        out.addProperty("first_name", str(user, "first_name"));
        out.addProperty("last_name", str(user, "last_name"));
        out.addProperty("name", str(user, "first_name") + " " + str(user, "last_name"));
        out.addProperty("email", str(user, "email"));
        return out;
    }

    // ---- questions --------------------------------------------------------------------------

    private void examQuestionList(HttpExchange ex, Map<String, String> p) throws IOException {
        if (missing(ex, p, "test_id")) {
            return;
        }
        JsonArray questions = filter("questions", p, "test_id");
        if (questions.size() == 0) {
            send(ex, 404, error("No questions found for this test."));
            return;
        }
        JsonObject out = ok("Questions.", questions);
        out.addProperty("total_page", 1);
        send(ex, 200, out);
    }

    /** Answers in DataBean's shape: one page holding every matching question. */
    private void quizList(HttpExchange ex, Map<String, String> p) throws IOException {
        if (missing(ex, p, "chapter_id", "type")) {
            return;
        }
        String type = p.get("type");
        List<String> chapters = Arrays.asList(p.get("chapter_id").replace(" ", "").split(","));
        JsonArray questions = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("quiz")) {
            JsonObject q = e.getAsJsonObject();
            String mcq = str(q, "isMcq");
            if (chapters.contains(str(q, "chapter_id"))
                    && (type.equals("both") || mcq.equals(type.equals("mcq") ? "1" : "0"))) {
                questions.add(q);
            }
        }
        if (questions.size() == 0) {
            send(ex, 404, error("No questions found for the selected chapters."));
            return;
        }
        String path = base + "api/v1/quizList";
        JsonObject out = ok("Questions.", questions);
        out.addProperty("current_page", 1);
        out.addProperty("first_page_url", path + "?page=1");
        out.addProperty("from", 1);
        out.addProperty("last_page", 1);
        out.addProperty("last_page_url", path + "?page=1");
        out.addProperty("next_page_url", "");
        out.addProperty("path", path);
        out.addProperty("per_page", questions.size());
        out.addProperty("prev_page_url", "");
        out.addProperty("to", questions.size());
        out.addProperty("total", questions.size());
        send(ex, 200, out);
    }

    // ---- plans and payments -----------------------------------------------------------------

    private void createTransaction(HttpExchange ex, Map<String, String> p, JsonObject user) throws IOException {
        if (missing(ex, p, "plan_id")) {
            return;
        }
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (str(e.getAsJsonObject(), "id").equals(p.get("plan_id"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            send(ex, 404, error("Plan not found."));
            return;
        }
        String orderId = "order_" + (++orderCount);
        JsonObject order = new JsonObject();
        order.add("user", user);
        order.addProperty("plan_id", str(plan, "id"));
        orders.put(orderId, order);
        JsonObject out = ok("Order created.", null);
        out.addProperty("orderId", orderId);
        out.addProperty("amount", str(plan, "amount"));
        send(ex, 200, out);
    }

    private void updateTransaction(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject order = orders.get(p.getOrDefault("order_id", ""));
        if (order == null) {
            send(ex, 200, failure("Order not found."));
        } else if (p.getOrDefault("transaction_id", "").isEmpty()) {
            send(ex, 200, failure("Payment id is missing."));
        } else {
            order.getAsJsonObject("user").addProperty("plan_id", str(order, "plan_id"));
            JsonObject plan = new JsonObject();
            plan.addProperty("plan_id", str(order, "plan_id"));
            send(ex, 200, ok("Plan activated.", plan));
        }
    }

    // ---- files and pages --------------------------------------------------------------------

    private void file(HttpExchange ex, String path) throws IOException {
        Path files = dir.resolve("files").normalize();
        Path file = dir.resolve(path).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(ex, 404, error("File not found."));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** question/<id> and answer/<id> from the test and quiz questions, note/<id> from the notes. */
    private void page(HttpExchange ex, String path) throws IOException {
        String kind = path.substring(0, path.indexOf('/'));
        String id = path.substring(kind.length() + 1);
        String text = null;
        for (String key : kind.equals("note") ? new String[] {"notes"} : new String[] {"questions", "quiz"}) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "id").equals(id)) {
                    text = kind.equals("note") ? "<h3>" + html(str(o, "title")) + "</h3><p>" + html(str(o, "description")) + "</p>"
                            : "<p>" + html(str(o, kind)) + "</p>";
                }
            }
        }
        byte[] bytes = ("<html><body>" + (text == null ? "<p>Not found.</p>" : text) + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(text == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Records of data[key] whose fields equal each of the given request values that was sent. */
    private JsonArray filter(String key, Map<String, String> p, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            boolean match = true;
            for (String f : fields) {
                String want = p.get(f);
                match &= want == null || want.isEmpty() || want.equals(str(e.getAsJsonObject(), f));
            }
            if (match) {
                out.add(e);
            }
        }
        return out;
    }

    /** One page of all (page from the request, page_size from the data or its property) with total_page; a call without page gets all. */
    private JsonObject list(JsonArray all, Map<String, String> p) {
        int size = p.containsKey("page") ? Integer.getInteger(PAGE_SIZE_PROPERTY, data.get("page_size").getAsInt()) : Math.max(all.size(), 1);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // a page that is not a number reads as the first
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject out = ok(all.size() == 0 ? "No records found." : "Records found.", items);
        out.addProperty("total_page", (all.size() + size - 1) / size);
        return out;
    }

    private boolean missing(HttpExchange ex, Map<String, String> p, String... fields) throws IOException {
        for (String f : fields) {
            if (p.getOrDefault(f, "").trim().isEmpty()) {
                send(ex, 422, error("The " + f + " field is required."));
                return true;
            }
        }
        return false;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    private static JsonObject failure(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("message", message);
        return out;
    }

    private static String error(String message) {
        return failure(message).toString();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The query string and, for a form POST, the url-encoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            decode(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, body.toString());
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
