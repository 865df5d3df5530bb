// Stand-in for the app's backend server, which can't be had: an in-memory HTTP server for the endpoints of app/network/api.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every endpoint of {@code src/main/java/app/network/api/*.java} from its own state: users by phone,
 * the SMS codes it issues, bearer tokens, posts, comments, votes, reads, reports, blocks, devices, questions,
 * and an object store for uploaded media (S3 path style: {@code PUT /media/<key>}, served back by GET).
 * JSON is plain Gson (nulls omitted); names are the app's model property names.
 */
public final class StubBackend {
    private static final String OK = "200000";
    private static final String BUCKET = "media";
    private static final int PAGE = 10;
    private static final DateTimeFormatter TS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern PHONE = Pattern.compile("\\+\\d{8,15}");
    /** The app's own user-name rules (UserNameClickListener 1-3). */
    private static final Pattern NAME = Pattern.compile("^(?=.{1,30}$)(?!.*[._]{2})[a-zA-Z][a-zA-Z0-9._]*$");

    // ---- JSON models: component names are the app's property names ----
    record LoginResponse(String expireAt, String token, boolean isNewUser, String userSeq) {}
    record RemoteStorage(String accessKey, String secretKey, String bucket, String region) {}
    record AppConfigurations(boolean forcedUpdate, String latestVersion, String assetsDomain, RemoteStorage remoteStorage) {}
    record PhoneCountry(String seq, String name, String phoneCode, String flag) {}
    record PhoneCountries(List<PhoneCountry> countries) {}
    record CommonSeqResponse(String seq) {}
    record UserJson(String seq, String username, String avatarUrl) {}
    record UserMe(String seq, String username, boolean usernameChanged, String avatarUrl, String phone, String flag) {}
    /** PostContentBlock; its mediaSeq is serialised as "seq". */
    record Block(String aiOverview, String content, String seq, String mediaAspectRatio, String mediaMimeType,
                 Integer mediaType, String mediaUrl) {}
    record PostJson(String seq, String userSeq, String title, @SerializedName("abstract") String abstractText,
                    List<Block> contentBlocks, String thumbnailUrl, String publishedAt, int fakeCount, int commentCount,
                    int realCount, int trustScore, int voteStatus) {}
    record PostResponse(String lastSeq, List<PostJson> posts, List<UserJson> users) {}
    record CommentJson(String seq, String content, String userSeq, String createdAt) {}
    record CommentResponse(String lastSeq, List<CommentJson> comments, List<UserJson> users) {}
    record QuestionResult(String response, int score, boolean canShare, String imageUrl) {}
    record ReportCategory(String seq, String name) {}
    record ReportCategoryResponse(List<ReportCategory> categories) {}

    // ---- state ----
    private static final class User {
        final String seq, phone, countrySeq;
        String username, avatarUrl;
        boolean usernameChanged;
        final Set<String> blocked = new HashSet<>(), reportedPosts = new HashSet<>(), reportedComments = new HashSet<>();
        User(String seq, String phone, String countrySeq) { this.seq = seq; this.phone = phone; this.countrySeq = countrySeq; }
    }
    private static abstract class Row { long seq; String userSeq, createdAt; }
    private static final class Post extends Row {
        String title; int trustScore; List<Block> blocks;
        final Map<String, Integer> votes = new HashMap<>();   // userSeq -> 1 REAL / 2 FAKE
        final Set<String> readBy = new HashSet<>();
    }
    private static final class Comment extends Row { long postSeq; String content; }
    private record Session(String userSeq, Instant expiresAt) {}
    private record Code(String code, Instant expiresAt, String countrySeq, boolean used) {}
    private record Media(String seq, String mime, byte[] bytes, String aspect) {}
    private record Device(String seq, String userSeq, int deviceType, String tokenType) {}
    private record Report(String seq, String userSeq, String categorySeq, String targetSeq, int targetType, String otherReason) {}
    private record Question(String userSeq, String message, String imageUrl, int score) {}

    private static final List<PhoneCountry> COUNTRIES = List.of(
            new PhoneCountry("1", "Taiwan", "886", flag("TW")),
            new PhoneCountry("2", "Hong Kong", "852", flag("HK")),
            new PhoneCountry("3", "Japan", "81", flag("JP")),
            new PhoneCountry("4", "South Korea", "82", flag("KR")),
            new PhoneCountry("5", "United States", "1", flag("US")));
    private static final Map<Integer, List<ReportCategory>> REPORT_CATEGORIES = Map.of(
            1, List.of(new ReportCategory("1", "Spam or advertising"), new ReportCategory("2", "False or misleading information"),
                    new ReportCategory("3", "Harassment or hate speech"), new ReportCategory("4", "Violent or explicit content"),
                    new ReportCategory("5", "Other")),
            2, List.of(new ReportCategory("11", "Spam or advertising"), new ReportCategory("12", "Harassment or hate speech"),
                    new ReportCategory("13", "Off-topic"), new ReportCategory("14", "Other")));

    private final HttpServer server;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();          // by seq
    private final Map<String, Session> sessions = new HashMap<>();          // by token
    private final Map<String, Code> codes = new HashMap<>();                // by phone
    private final Map<String, Deque<Long>> smsTimes = new HashMap<>();      // by phone
    private final TreeMap<Long, Post> posts = new TreeMap<>();
    private final TreeMap<Long, Comment> comments = new TreeMap<>();
    private final Map<String, Media> media = new HashMap<>();               // by object key
    private final Map<String, Device> devices = new LinkedHashMap<>();      // by push token
    private final List<Report> reports = new ArrayList<>();
    private final List<Question> questions = new ArrayList<>();
    private final Map<String, Long> counters = new HashMap<>();
    private String latestVersion = "1.1.2";
    private boolean forcedUpdate;
    private long tokenLifetimeSeconds = 3600;

    // ---- public API ----
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued to that phone (also when already used), or null. */
    public synchronized String smsCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code();
    }

    /** What GET /v1/app-configurations reports (default "1.1.2", not forced). */
    public synchronized void setAppVersion(String latestVersion, boolean forcedUpdate) {
        this.latestVersion = latestVersion;
        this.forcedUpdate = forcedUpdate;
    }

    /** Lifetime of tokens issued from now on (default 3600 s); 0 or less gives tokens that are already expired. */
    public synchronized void setTokenLifetimeSeconds(long seconds) { this.tokenLifetimeSeconds = seconds; }

    /** Push tokens registered through POST /v1/devices by that phone's user. */
    public synchronized List<String> pushTokens(String phone) {
        User u = userByPhone(phone);
        List<String> out = new ArrayList<>();
        devices.forEach((token, d) -> { if (u != null && d.userSeq().equals(u.seq)) out.add(token); });
        return out;
    }

    /** Holds each AI answer back this long before replying (0: at once). */
    public void setAnswerDelayMillis(long millis) { this.answerDelayMillis = millis; }
    private volatile long answerDelayMillis;

    /** While set, POST /v1/posts is refused (400). */
    public void setRefusePosts(boolean refuse) { this.refusePosts = refuse; }
    private volatile boolean refusePosts;

    /** Whether that phone has an account (false once it was deleted). */
    public synchronized boolean hasUser(String phone) { return userByPhone(phone) != null; }

    /** The posts of that phone's user, oldest first, as JSON: title, trustScore and contentBlocks. */
    public synchronized List<String> postsBy(String phone) {
        User u = userByPhone(phone);
        return posts.values().stream().filter(p -> u != null && p.userSeq.equals(u.seq))
                .map(p -> gson.toJson(Map.of("title", p.title, "trustScore", p.trustScore, "contentBlocks", p.blocks))).toList();
    }

    /** Seeds a text post by that phone's user (created if needed); the AI answer is computed from the content. */
    public synchronized String addPost(String userPhone, String title, String content) {
        QuestionResult a = answer(null, content, null);
        return String.valueOf(newPost(seedUser(userPhone), title, a.score(),
                List.of(new Block(a.response(), content, null, null, null, null, null))).seq);
    }

    /** Seeds a comment by that phone's user (created if needed) on a post. */
    public synchronized String addComment(String userPhone, String postSeq, String content) {
        return String.valueOf(newComment(seedUser(userPhone), findPost(postSeq), content).seq);
    }

    /** Seeds a post with no text whose one block is an image at that url (the post's thumbnail). */
    public synchronized String addImagePost(String userPhone, String title, String imageUrl) {
        return String.valueOf(newPost(seedUser(userPhone), title, 50,
                List.of(new Block("", "", next("media"), "1.0", "image/png", 1, imageUrl))).seq);
    }

    /** Whether that phone's user has marked the post read (POST /v1/posts/{seq}/read). */
    public synchronized boolean hasRead(String phone, String postSeq) {
        User u = userByPhone(phone);
        return u != null && findPost(postSeq).readBy.contains(u.seq);
    }

    /** Drops that phone's user record but keeps their posts: lists then carry posts whose author they don't send. */
    public synchronized void forgetUser(String phone) {
        User u = userByPhone(phone);
        if (u != null) users.remove(u.seq);
    }

    /** Runs the server on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + b.baseUrl());
    }

    // ---- server and dispatch ----
    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        route("POST", "/v1/register", false, this::register);
        route("POST", "/v1/api-token", false, this::login);
        route("POST", "/v1/refresh-token", false, this::refresh);
        route("GET", "/v1/countries", false, c -> new PhoneCountries(COUNTRIES));
        route("GET", "/v1/app-configurations", false, c -> new AppConfigurations(forcedUpdate, latestVersion,
                assetsDomain(), new RemoteStorage("stub-access-key", "stub-secret-key", BUCKET, "us-east-1")));
        route("POST", "/v1/devices", true, this::registerDevice);
        route("DELETE", "/v1/devices", true, this::deleteDevice);
        route("GET", "/v1/posts", true, this::listPosts);
        route("POST", "/v1/posts", true, this::createPost);
        route("GET", "/v1/posts/([^/]+)", true, this::getPost);
        route("DELETE", "/v1/posts/([^/]+)", true, this::deletePost);
        route("POST", "/v1/posts/([^/]+)/read", true, this::readPost);
        route("POST", "/v1/posts/([^/]+)/vote", true, this::votePost);
        route("GET", "/v1/posts/([^/]+)/comments", true, this::listComments);
        route("POST", "/v1/posts/([^/]+)/comments", true, this::createComment);
        route("DELETE", "/v1/posts/([^/]+)/comments/([^/]+)", true, this::deleteComment);
        route("POST", "/v1/ai-chats", true, this::askQuestion);
        route("GET", "/v1/report-categories", true, c -> new ReportCategoryResponse(categories(c.intParam(c.query("targetType")))));
        route("POST", "/v1/reports", true, this::createReport);
        route("GET", "/v1/users/me", true, c -> userMe(c.me));
        route("PATCH", "/v1/users/me", true, this::updateMe);
        route("DELETE", "/v1/users/me", true, c -> { deleteUser(c.me); return null; });
        route("POST", "/v1/users/([^/]+)/block", true, this::blockUser);
        route("PUT", "/" + BUCKET + "/(.+)", false, this::putMedia);
        route("POST", "/" + BUCKET + "/(.+)", false, this::putMedia);
        route("GET", "/" + BUCKET + "/(.+)", false, this::getMedia);
        server.start();
    }

    private interface Handler { Object handle(Call c) throws IOException; }
    private record Route(String method, Pattern path, boolean auth, Handler handler) {}
    private record Reply(int status, String type, byte[] body, Map<String, String> headers) {}

    private static final class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    private final class Call {
        final HttpExchange ex; final Matcher path; final byte[] raw; final Map<String, String> query = new HashMap<>();
        User me;
        JsonObject body;
        Call(HttpExchange ex, Matcher path, byte[] raw) {
            this.ex = ex; this.path = path; this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String part : q.split("&")) {
                int i = part.indexOf('=');
                if (i > 0) query.put(dec(part.substring(0, i)), dec(part.substring(i + 1)));
            }
        }
        String seg(int i) { return path.group(i); }
        String query(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : v; }
        int intParam(String v) { if (v == null) throw bad("missing parameter"); return Integer.parseInt(v.trim()); }
        JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                if (!e.isJsonObject()) throw bad("body must be a JSON object");
                body = e.getAsJsonObject();
            }
            return body;
        }
        String str(String k) { JsonElement e = body().get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        String req(String k) { String v = str(k); if (v == null) throw bad("missing " + k); return v; }
        Integer integer(String k) { JsonElement e = body().get(k); return e == null || e.isJsonNull() ? null : e.getAsInt(); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void route(String method, String regex, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = json(e.status, error(e.code, e.getMessage()));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException
                 | ClassCastException e) {
            reply = json(400, error("400001", "bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, error("500001", "server error: " + e));
        }
        reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.body().length == 0 || ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(reply.status(), -1);
        } else {
            ex.sendResponseHeaders(reply.status(), reply.body().length);
            ex.getResponseBody().write(reply.body());
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method().equals(method) && !(method.equals("HEAD") && rt.method().equals("GET"))) continue;
            Call c = new Call(ex, m, raw);
            synchronized (this) {
                if (rt.auth()) c.me = authenticate(ex);
                Object data = rt.handler().handle(c);
                if (data instanceof Reply r) return r;
                JsonObject env = error(OK, "OK");
                if (data != null) env.add("data", gson.toJsonTree(data));
                return json(200, env);
            }
        }
        throw pathKnown ? new ApiError(405, "405001", method + " not allowed on " + path)
                : new ApiError(404, "404001", "no such endpoint: " + path);
    }

    private Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static ApiError bad(String message) { return new ApiError(400, "400001", message); }

    private static ApiError notFound(String what) { return new ApiError(404, "404001", what + " not found"); }

    private User authenticate(HttpExchange ex) {
        Session s = sessions.get(bearer(ex));
        if (s == null || !s.expiresAt().isAfter(Instant.now()) || !users.containsKey(s.userSeq())) {
            throw new ApiError(401, "401001", "token missing, unknown or expired");
        }
        return users.get(s.userSeq());
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
    }

    private String next(String kind) { return String.valueOf(counters.merge(kind, 1L, Long::sum)); }

    private static String now() { return TS.format(Instant.now()); }

    // ---- auth ----
    private Object register(Call c) {
        String phone = c.str("phone"), countrySeq = c.str("countrySeq");
        if (phone == null || !PHONE.matcher(phone).matches()) throw new ApiError(400, "200409", "invalid phone number");
        if (countrySeq != null && !countrySeq.isEmpty()) {
            PhoneCountry pc = COUNTRIES.stream().filter(x -> x.seq().equals(countrySeq)).findFirst().orElse(null);
            if (pc == null || !phone.startsWith("+" + pc.phoneCode())) {
                throw new ApiError(400, "200409", "phone number does not belong to country " + countrySeq);
            }
        }
        long t = System.currentTimeMillis();
        Deque<Long> times = smsTimes.computeIfAbsent(phone, k -> new ArrayDeque<>());
        while (!times.isEmpty() && t - times.peekFirst() >= 60_000) times.pollFirst();
        if (times.size() >= 5) throw new ApiError(429, "200429", "too many SMS requests for " + phone + ", wait a minute");
        times.addLast(t);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, Instant.now().plusSeconds(600), countrySeq, false));
        System.out.println("[backend] SMS code for " + phone + " : " + code);
        return null;
    }

    private Object login(Call c) {
        String phone = c.req("phone"), code = c.str("code");
        Code issued = codes.get(phone);
        if (code == null || issued == null || issued.used() || issued.expiresAt().isBefore(Instant.now())
                || !issued.code().equals(code.trim())) {
            throw new ApiError(400, "200409", "wrong or expired verification code");
        }
        codes.put(phone, new Code(issued.code(), issued.expiresAt(), issued.countrySeq(), true));
        User u = userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) u = newUser(phone, issued.countrySeq());
        return issueToken(u, isNew);
    }

    private Object refresh(Call c) {
        // The old token stays valid until it expires, so calls that refresh it at the same time all succeed.
        Session old = sessions.get(bearer(c.ex));
        if (old == null || !users.containsKey(old.userSeq())) throw new ApiError(401, "401001", "unknown token");
        return issueToken(users.get(old.userSeq()), false);
    }

    private LoginResponse issueToken(User u, boolean isNew) {
        String token = new BigInteger(1, bytes(20)).toString(36);
        Instant exp = Instant.now().plusSeconds(tokenLifetimeSeconds).truncatedTo(ChronoUnit.SECONDS);
        sessions.put(token, new Session(u.seq, exp));
        return new LoginResponse(TS.format(exp), token, isNew, u.seq);
    }

    private byte[] bytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }

    private User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User newUser(String phone, String countrySeq) {
        User u = new User(next("user"), phone, countrySeq);
        u.username = "user" + u.seq;
        users.put(u.seq, u);
        return u;
    }

    private User seedUser(String phone) {
        if (!PHONE.matcher(phone).matches()) throw new IllegalArgumentException("phone must be + and 8-15 digits: " + phone);
        User u = userByPhone(phone);
        return u != null ? u : newUser(phone, "");
    }

    private PhoneCountry countryOf(User u) {
        return COUNTRIES.stream().filter(pc -> pc.seq().equals(u.countrySeq)).findFirst()
                .orElseGet(() -> COUNTRIES.stream().filter(pc -> u.phone.startsWith("+" + pc.phoneCode()))
                        .max(Comparator.comparingInt(pc -> pc.phoneCode().length())).orElse(null));
    }

    private static String flag(String region) {
        return new String(Character.toChars(0x1F1E6 + region.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + region.charAt(1) - 'A'));
    }

    // ---- users ----
    private UserMe userMe(User u) {
        PhoneCountry pc = countryOf(u);
        String national = pc == null ? u.phone.substring(1) : u.phone.substring(1 + pc.phoneCode().length());
        return new UserMe(u.seq, u.username, u.usernameChanged, u.avatarUrl == null ? "" : u.avatarUrl, national,
                pc == null ? "" : pc.flag());
    }

    private UserJson userJson(User u) { return new UserJson(u.seq, u.username, u.avatarUrl); }

    private Object updateMe(Call c) {
        String name = c.str("username"), avatar = c.str("avatarPath");
        if (name == null && avatar == null) throw new ApiError(200, "200003", "nothing to update");
        User me = c.me;
        if (name != null) {
            if (me.usernameChanged) throw new ApiError(200, "200003", "the user name can be changed only once");
            if (!NAME.matcher(name).matches()) throw new ApiError(200, "200003", "invalid user name");
            if (users.values().stream().anyMatch(u -> u != me && u.username.equalsIgnoreCase(name))) {
                throw new ApiError(200, "200003", "user name already taken");
            }
        }
        String avatarUrl = null;
        if (avatar != null) {
            if (avatar.isBlank()) throw new ApiError(200, "200003", "empty avatar path");
            avatarUrl = resolve(avatar);
            if (avatarUrl.startsWith(assetsDomain()) && mediaAt(avatarUrl) == null) {
                throw new ApiError(200, "200003", "avatar not uploaded: " + avatar);
            }
        }
        if (name != null) { me.username = name; me.usernameChanged = true; }
        if (avatarUrl != null) me.avatarUrl = avatarUrl;
        return null;
    }

    private void deleteUser(User u) {
        users.remove(u.seq);
        sessions.values().removeIf(s -> s.userSeq().equals(u.seq));
        devices.values().removeIf(d -> d.userSeq().equals(u.seq));
        posts.values().removeIf(p -> p.userSeq.equals(u.seq));
        comments.values().removeIf(cm -> cm.userSeq.equals(u.seq) || !posts.containsKey(cm.postSeq));
        posts.values().forEach(p -> { p.votes.remove(u.seq); p.readBy.remove(u.seq); });
        users.values().forEach(o -> o.blocked.remove(u.seq));
    }

    private Object blockUser(Call c) {
        User target = users.get(c.seg(1));
        if (target == null) throw notFound("user " + c.seg(1));
        if (target == c.me) throw bad("cannot block yourself");
        c.me.blocked.add(target.seq);
        return null;
    }

    // ---- devices ----
    private Object registerDevice(Call c) {
        String token = c.str("token"), type = Objects.requireNonNullElse(c.str("tokenType"), "PUSH");
        if (token == null || token.isBlank()) throw bad("missing token");
        if (!type.equals("PUSH") && !type.equals("VOIP")) throw bad("tokenType must be PUSH or VOIP");
        Device old = devices.get(token);
        Device d = new Device(old != null ? old.seq() : next("device"), c.me.seq,
                Objects.requireNonNullElse(c.integer("deviceType"), 2), type);
        devices.put(token, d);
        return new CommonSeqResponse(d.seq());
    }

    private Object deleteDevice(Call c) {
        String token = c.str("token");
        devices.entrySet().removeIf(e -> e.getValue().userSeq().equals(c.me.seq) && (token == null || e.getKey().equals(token)));
        return null;
    }

    // ---- posts ----
    private Post findPost(String seq) {
        Post p = seq.matches("\\d{1,18}") ? posts.get(Long.parseLong(seq)) : null;
        if (p == null) throw notFound("post " + seq);
        return p;
    }

    private static boolean visible(User me, Row r, Set<String> reported) {
        return me == null || !(me.blocked.contains(r.userSeq) || reported.contains(String.valueOf(r.seq)));
    }

    private boolean visible(User me, Post p) { return me == null || visible(me, p, me.reportedPosts); }

    private boolean visible(User me, Comment cm) { return me == null || visible(me, cm, me.reportedComments); }

    private record Page<T extends Row>(List<T> rows, String lastSeq) {}

    /** Newest first, rows with seq below the cursor, PAGE rows; lastSeq only when more rows follow. */
    private static <T extends Row> Page<T> page(NavigableMap<Long, T> all, String cursor, Predicate<T> keep) {
        NavigableMap<Long, T> from = cursor == null ? all : all.headMap(Long.parseLong(cursor.trim()), false);
        List<T> rows = new ArrayList<>();
        for (T t : from.descendingMap().values()) {
            if (!keep.test(t)) continue;
            if (rows.size() == PAGE) return new Page<>(rows, String.valueOf(rows.get(PAGE - 1).seq));
            rows.add(t);
        }
        return new Page<>(rows, null);
    }

    private List<UserJson> usersOf(List<? extends Row> rows) {
        Map<String, UserJson> out = new LinkedHashMap<>();
        for (Row r : rows) if (users.containsKey(r.userSeq)) out.putIfAbsent(r.userSeq, userJson(users.get(r.userSeq)));
        return new ArrayList<>(out.values());
    }

    private PostJson postJson(User me, Post p) {
        Block first = p.blocks.isEmpty() ? null : p.blocks.get(0);
        String thumb = p.blocks.stream().filter(b -> b.mediaUrl() != null && Objects.equals(b.mediaType(), 1))
                .map(Block::mediaUrl).findFirst().orElse(null);
        int real = (int) p.votes.values().stream().filter(v -> v == 1).count();
        int fake = (int) p.votes.values().stream().filter(v -> v == 2).count();
        int commentCount = (int) comments.values().stream().filter(cm -> cm.postSeq == p.seq && visible(me, cm)).count();
        int status = me == null ? 0 : p.votes.getOrDefault(me.seq, 0);
        return new PostJson(String.valueOf(p.seq), p.userSeq, p.title, first == null ? "" : abbreviate(first.content(), 100),
                p.blocks, thumb, p.createdAt, fake, commentCount, real, p.trustScore, status);
    }

    private Object listPosts(Call c) {
        String type = Objects.requireNonNullElse(c.query("type"), "EXPLORE");
        String author = switch (type) {
            case "EXPLORE" -> null;
            case "USER" -> Objects.requireNonNullElse(c.query("userSeq"), c.me.seq);
            default -> throw bad("unknown type " + type);
        };
        Page<Post> page = page(posts, c.query("seq"), p -> (author == null || p.userSeq.equals(author)) && visible(c.me, p));
        return new PostResponse(page.lastSeq(), page.rows().stream().map(p -> postJson(c.me, p)).toList(), usersOf(page.rows()));
    }

    private Object getPost(Call c) {
        Post p = findPost(c.seg(1));
        return new PostResponse(null, List.of(postJson(c.me, p)), usersOf(List.of(p)));
    }

    private Object deletePost(Call c) {
        Post p = findPost(c.seg(1));
        if (!p.userSeq.equals(c.me.seq)) throw new ApiError(403, "403001", "only the author can delete this post");
        posts.remove(p.seq);
        comments.values().removeIf(cm -> cm.postSeq == p.seq);
        return null;
    }

    private Object readPost(Call c) {
        Integer fromPage = c.integer("fromPage");
        if (fromPage != null && fromPage < 0) throw bad("fromPage must not be negative");
        findPost(c.seg(1)).readBy.add(c.me.seq);
        return null;
    }

    private Object votePost(Call c) {
        Post p = findPost(c.seg(1));
        JsonElement real = c.body().get("real");
        if (real == null || real.isJsonNull()) throw bad("missing real");
        p.votes.put(c.me.seq, real.getAsBoolean() ? 1 : 2);
        return null;
    }

    private Object createPost(Call c) {
        if (refusePosts) throw bad("posting is refused for now");
        JsonElement blocksEl = c.body().get("contentBlocks");
        String title = c.req("title");
        Integer trust = c.integer("trustScore");
        if (blocksEl == null || !blocksEl.isJsonArray() || blocksEl.getAsJsonArray().isEmpty()) throw bad("contentBlocks must not be empty");
        if (title.length() > 80) throw bad("title longer than 80 characters");
        if (trust == null || trust < 0 || trust > 100) throw bad("trustScore must be 0-100");
        List<Block> blocks = new ArrayList<>();
        for (JsonElement e : (JsonArray) blocksEl) {
            JsonObject o = e.getAsJsonObject();
            String ai = str(o, "aiOverview"), content = str(o, "content"), path = str(o, "mediaPath"), mime = str(o, "mediaMimeType");
            Integer type = o.has("mediaType") && !o.get("mediaType").isJsonNull() ? o.get("mediaType").getAsInt() : null;
            if (path == null || path.isBlank()) {
                if (ai.isBlank() && content.isBlank()) throw bad("empty content block");
                blocks.add(new Block(ai, content, null, null, null, null, null));
                continue;
            }
            String url = resolve(path);
            Media m = mediaAt(url);
            if (mime == null && m != null) mime = m.mime();
            if (type == null && mime != null) type = mime.startsWith("image/") ? Integer.valueOf(1) : mime.startsWith("video/") ? Integer.valueOf(2) : null;
            blocks.add(new Block(ai, content, m != null ? m.seq() : next("media"), m != null ? m.aspect() : null, mime, type, url));
        }
        return new CommonSeqResponse(String.valueOf(newPost(c.me, title, trust, blocks).seq));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? (k.equals("aiOverview") || k.equals("content") ? "" : null) : e.getAsString();
    }

    private Post newPost(User u, String title, int trustScore, List<Block> blocks) {
        Post p = new Post();
        p.seq = Long.parseLong(next("post"));
        p.userSeq = u.seq;
        p.createdAt = now();
        p.title = title;
        p.trustScore = trustScore;
        p.blocks = List.copyOf(blocks);
        posts.put(p.seq, p);
        return p;
    }

    // ---- comments ----
    private Object listComments(Call c) {
        Post p = findPost(c.seg(1));
        Page<Comment> page = page(comments, c.query("seq"), cm -> cm.postSeq == p.seq && visible(c.me, cm));
        return new CommentResponse(page.lastSeq(), page.rows().stream()
                .map(cm -> new CommentJson(String.valueOf(cm.seq), cm.content, cm.userSeq, cm.createdAt)).toList(), usersOf(page.rows()));
    }

    private Object createComment(Call c) {
        return new CommonSeqResponse(String.valueOf(newComment(c.me, findPost(c.seg(1)), c.req("content")).seq));
    }

    private Comment newComment(User u, Post p, String content) {
        if (content.isBlank()) throw bad("empty comment");
        if (content.length() > 500) throw bad("comment longer than 500 characters");
        Comment cm = new Comment();
        cm.seq = Long.parseLong(next("comment"));
        cm.postSeq = p.seq;
        cm.userSeq = u.seq;
        cm.content = content;
        cm.createdAt = now();
        comments.put(cm.seq, cm);
        return cm;
    }

    private Object deleteComment(Call c) {
        Post p = findPost(c.seg(1));
        Comment cm = c.seg(2).matches("\\d{1,18}") ? comments.get(Long.parseLong(c.seg(2))) : null;
        if (cm == null || cm.postSeq != p.seq) throw notFound("comment " + c.seg(2));
        if (!cm.userSeq.equals(c.me.seq)) throw new ApiError(403, "403001", "only the author can delete this comment");
        comments.remove(cm.seq);
        return null;
    }

    // ---- reports ----
    private static List<ReportCategory> categories(int targetType) {
        List<ReportCategory> list = REPORT_CATEGORIES.get(targetType);
        if (list == null) throw bad("targetType must be 1 (post) or 2 (comment)");
        return list;
    }

    private Object createReport(Call c) {
        String category = c.req("reportCategorySeq"), target = c.req("targetSeq");
        Integer type = c.integer("targetType");
        if (type == null) throw bad("missing targetType");
        if (categories(type).stream().noneMatch(rc -> rc.seq().equals(category))) throw bad("unknown report category " + category);
        if (type == 1) {
            findPost(target);
            c.me.reportedPosts.add(target);
        } else {
            if (!target.matches("\\d{1,18}") || !comments.containsKey(Long.parseLong(target))) throw notFound("comment " + target);
            c.me.reportedComments.add(target);
        }
        Report r = new Report(next("report"), c.me.seq, category, target, type, c.str("otherReason"));
        reports.add(r);
        return new CommonSeqResponse(r.seq());
    }

    // ---- questions ----
    private Object askQuestion(Call c) {
        if (answerDelayMillis > 0) {
            try { Thread.sleep(answerDelayMillis); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        String message = c.str("message"), imagePath = c.str("imagePath");
        boolean hasText = message != null && !message.isBlank(), hasImage = imagePath != null && !imagePath.isBlank();
        if (!hasText && !hasImage) throw bad("a question needs a message or an image");
        if (hasText && message.length() > 1000) throw bad("message longer than 1000 characters");
        QuestionResult r = answer(c.me, hasText ? message.trim() : "", hasImage ? resolve(imagePath) : null);
        questions.add(new Question(c.me.seq, message, r.imageUrl(), r.score()));
        return r;
    }

    /** The "AI": a score from a hash of the question's distinct words (and image bytes), an overview built from the text. */
    private QuestionResult answer(User me, String text, String imageUrl) {
        List<String> words = words(text);
        Media m = imageUrl == null ? null : mediaAt(imageUrl);
        String basis = String.join(" ", new TreeSet<>(words)) + (m != null ? "#" + Arrays.hashCode(m.bytes()) : imageUrl != null ? "#" + imageUrl : "");
        int score;
        try {
            score = Math.floorMod(new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(basis.getBytes(StandardCharsets.UTF_8))).intValue(), 101);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        List<String> keys = words.stream().distinct().sorted(Comparator.comparingInt(String::length).reversed()).limit(3).toList();
        StringBuilder sb = new StringBuilder(text.isEmpty() ? "You asked about an image without any text."
                : "You asked: \"" + abbreviate(text, 80) + "\" (" + words.size() + (words.size() == 1 ? " word)." : " words)."));
        if (!keys.isEmpty()) {
            long related = posts.values().stream().filter(p -> visible(me, p)).filter(p -> !Collections.disjoint(keys,
                    words(p.title + " " + p.blocks.stream().map(Block::content).reduce("", (x, y) -> x + " " + y)))).count();
            sb.append(" Key terms: ").append(String.join(", ", keys)).append(". ").append(related)
                    .append(related == 1 ? " community post mentions" : " community posts mention").append(" them.");
        }
        if (m != null) sb.append(" The attached image (").append(m.mime()).append(m.aspect() != null ? ", " + m.aspect() : "").append(") was checked too.");
        else if (imageUrl != null) sb.append(" The attached image could not be read.");
        sb.append(" Trust score ").append(score).append("/100: ").append(score <= 25 ? "very likely fake" : score <= 50
                ? "likely fake" : score <= 75 ? "somewhat real" : "looks real").append('.');
        return new QuestionResult(sb.toString(), score, !words.isEmpty() || m != null, imageUrl);
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).toList();
    }

    private static String abbreviate(String s, int max) { return s.length() <= max ? s : s.substring(0, max - 1) + "\u2026"; }

    // ---- media (object storage, S3 path style: /<bucket>/<key>) ----
    private String assetsDomain() { return baseUrl() + BUCKET; }

    /** A full URL stays as it is; an object key (optionally with the bucket in front) becomes its URL here. */
    private String resolve(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        String key = path.replaceFirst("^/+", "");
        if (key.startsWith(BUCKET + "/") && !media.containsKey(key)) key = key.substring(BUCKET.length() + 1);
        return assetsDomain() + "/" + key;
    }

    private Media mediaAt(String url) {
        String prefix = assetsDomain() + "/";
        return url.startsWith(prefix) ? media.get(url.substring(prefix.length())) : null;
    }

    /**
     * Takes PUT and POST alike with the raw body as the object and checks no request signature,
     * whereas S3 rejects unsigned writes unless the bucket allows them and takes POST only as a
     * form upload.
     */
    private Object putMedia(Call c) throws IOException {
        String key = c.seg(1), mime = c.ex.getRequestHeaders().getFirst("Content-Type");
        // Refuses an empty body with 400, though S3 stores zero-byte objects.
        if (c.raw.length == 0) throw bad("empty upload");
        // Replaces a Content-Type that is not image/ or video/ with one guessed from the key's
        // extension or the body's first bytes, whereas S3 stores the header as sent.
        if (mime == null || !(mime.startsWith("image/") || mime.startsWith("video/"))) {
            String k = key.toLowerCase(Locale.ROOT);
            byte[] b = c.raw;
            mime = k.endsWith(".png") || b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' ? "image/png"
                    : k.endsWith(".jpg") || k.endsWith(".jpeg") || b.length > 1 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "image/jpeg"
                    : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        }
        Media old = media.get(key);
        media.put(key, new Media(old != null ? old.seq() : next("media"), mime, c.raw, aspect(c.raw)));
        String etag = "\"" + String.format("%032x", new BigInteger(1, md5(c.raw))) + "\"";
        return new Reply(200, "text/plain", new byte[0], Map.of("ETag", etag));
    }

    private Object getMedia(Call c) {
        Media m = media.get(c.seg(1));
        // A missing key answers 404 in the JSON envelope, whereas S3 answers with an XML NoSuchKey
        // error.
        if (m == null) throw notFound("object " + c.seg(1));
        return new Reply(200, m.mime(), m.bytes(), Map.of("Cache-Control", "no-cache"));
    }

    private static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "w:h" reduced, for images the JDK can read; null otherwise. */
    private static String aspect(byte[] b) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(b))) {
            Iterator<ImageReader> readers = in == null ? Collections.emptyIterator() : ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return null;
            ImageReader r = readers.next();
            try {
                r.setInput(in);
                int w = r.getWidth(0), h = r.getHeight(0), g = BigInteger.valueOf(w).gcd(BigInteger.valueOf(h)).intValue();
                return g == 0 ? null : (w / g) + ":" + (h / g);
            } finally {
                r.dispose();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
