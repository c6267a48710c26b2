/*
 * Local stand-in for the app's servers, for runs and tests. One in-memory HTTP server on loopback
 * replaces the main platform API (api/v1/..., utils/auto_translate), the donations API, Flickr,
 * Google geocoding, the YouTube Data API and the sign-in host's account page. It starts empty; runs
 * and tests put the data they read through the methods below and read back what the app sent.
 * Payments answer "unpaid" unless a test calls setPaymentsPaid(true).
 */
package org.scout.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.scout.stubs.Exchange.HttpError;
import org.scout.stubs.Exchange.Reply;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalServer {

    /** Base-URL prefixes, relative to baseUrl(): the main API sits at the root. */
    public static final String MAIN_PREFIX = "";
    public static final String DONATIONS_PREFIX = "donations/";
    public static final String FLICKR_PREFIX = "flickr/";
    public static final String GOOGLE_PREFIX = "google/";
    public static final String YOUTUBE_PREFIX = "youtube/";
    /** The sign-in host (scout.url.signin): like the given host, without a trailing slash. */
    public static final String SIGNIN_PREFIX = "auth";
    /** Items per feed page; pages are numbered from 1 and a request without page gets page 1. */
    public static final int PAGE_SIZE = 10;
    /** Vocabularies the app asks for by vid (term?filter[vid]=N); topics, sdg, scouting_interests go by name. */
    public static final String VOCAB_LANGUAGES = "10", VOCAB_ORGANIZATIONS = "21", VOCAB_AUDIENCE = "5";
    public static final String VOCAB_TOPICS = "topics", VOCAB_SDG = "sdg", VOCAB_INTERESTS = "scouting_interests";

    /** One request as received, for tests to check what the app sent. */
    public record LoggedRequest(String method, String path, Map<String, List<String>> query, String body,
                                String userId) { }

    private final HttpServer http;
    private final MainApi mainApi = new MainApi(this);
    private final OtherApis otherApis = new OtherApis(this);
    final AtomicLong ids = new AtomicLong(1000);

    // State, guarded by this.
    final List<LoggedRequest> requests = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final List<Map<String, Object>> items = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> created = new LinkedHashMap<>();
    final Map<String, Set<String>> following = new HashMap<>();
    final Map<String, Set<Long>> readingLists = new HashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final Map<Long, Map<String, Integer>> rsvps = new HashMap<>();
    final List<Map<String, Object>> eventUpdates = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> registeredTokens = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> notifications = new HashMap<>();
    final Map<String, Map<String, Boolean>> notificationSettings = new HashMap<>();
    final Map<String, List<Map<String, Object>>> terms = new LinkedHashMap<>();
    final List<Map<String, Object>> facilities = new ArrayList<>();
    final List<Map<String, Object>> menu = new ArrayList<>();
    final Map<Long, Map<String, Object>> files = new LinkedHashMap<>();
    final Map<Long, byte[]> fileData = new HashMap<>();
    final Map<String, Map<String, Object>> donationProjects = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> donationUpdates = new HashMap<>();
    final Map<String, List<Map<String, Object>>> donationComments = new HashMap<>();
    final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    final List<Map<String, Object>> flickrAlbums = new ArrayList<>();
    final List<Map<String, Object>> youtubePlaylists = new ArrayList<>();
    final List<Map<String, Object>> youtubeVideos = new ArrayList<>();
    boolean paymentsPaid;

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on a free loopback port. */
    public static LocalServer start() {
        return start(0);
    }

    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ — the main API base URL; add a *_PREFIX for the other backends. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String url(String prefix) {
        return baseUrl() + prefix;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    // ---- auth -------------------------------------------------------------------------------

    /** A new bearer token for the user (a bare user record is made if the id is unknown). */
    public synchronized String issueToken(String userId) {
        if (!users.containsKey(userId)) {
            addUser(userId, "User", userId, null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    public synchronized void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    String requireUser(Exchange ex) {
        if (ex.userId == null) {
            throw new HttpError(401, "sign-in required");
        }
        return ex.userId;
    }

    // ---- data for runs and tests --------------------------------------------------------------

    /**
     * Adds a user with the role "authenticated user"; the returned live map takes more
     * NewUserProfileEntity keys (email, country, profileImage, roles [{id, role}], about {value, format},
     * scoutingHistory [{itemId, yearFrom, yearTo, title}], ...). The password is checked by
     * api/v1/new-password and never sent.
     */
    public synchronized Map<String, Object> addUser(long id, String firstName, String lastName, String password) {
        return addUser(String.valueOf(id), firstName, lastName, password);
    }

    private Map<String, Object> addUser(String id, String firstName, String lastName, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", id);
        user.put("name", (firstName + " " + lastName).trim());
        user.put("username", (firstName + "." + lastName).toLowerCase());
        user.put("firstName", firstName);
        user.put("lastName", lastName);
        user.put("email", user.get("username") + "@scouts.example");
        user.put("roles", List.of(map("id", 2, "role", "authenticated user")));
        user.put("password", password);
        users.put(id, user);
        return user;
    }

    public synchronized Map<String, Object> user(String id) {
        return users.get(id);
    }

    /**
     * Adds a feed item in the ScoutFeedItemEntity JSON shape (keys id, type, title, date in epoch
     * seconds, author {id,name}, tags/topics [{id,name}], location {latitude,longitude,country},
     * event_type, start_date, end_date, ...). Missing id, type and date are filled in. Extra keys the
     * filters read: "official" (true for feed/official), "organizer" (the feed/{region} segment) and
     * "country_id" (filter_country). Returns the id.
     */
    public synchronized long addItem(Map<String, Object> item) {
        long id = item.get("id") == null ? ids.incrementAndGet() : toLong(item.get("id"));
        item.put("id", id);
        item.putIfAbsent("type", "news");
        item.putIfAbsent("date", System.currentTimeMillis() / 1000);
        item.putIfAbsent("share_url", baseUrl() + "node/" + id);
        items.add(item);
        return id;
    }

    /** Adds an item of the type (news, scout_news, project, event, scout_place, library_item); returns the live map. */
    public synchronized Map<String, Object> addItem(String type, String title) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("title", title);
        item.put("description", title);
        addItem(item);
        return item;
    }

    public synchronized Map<String, Object> item(long id) {
        return items.stream().filter(i -> toLong(i.get("id")) == id).findFirst().orElse(null);
    }

    public synchronized List<Map<String, Object>> items() {
        return new ArrayList<>(items);
    }

    /** vocab is a name (topics, sdg, scouting_interests) or a vid (10 languages, 21 organizations, 5 audience). */
    public synchronized void addTerm(String vocab, long id, String name) {
        terms.computeIfAbsent(vocab, k -> new ArrayList<>()).add(map("id", id, "name", name));
    }

    public synchronized void addFacility(String name, String category) {
        facilities.add(map("name", name, "category", category));
    }

    /** A getmenu page {id, name, link, share_link, children, language?}; without "language" it shows for all. */
    public synchronized void addMenuPage(Map<String, Object> page) {
        menu.add(page);
    }

    /** A notification of the type (user_follow, post_comment, ...) with its "data" object for the user. */
    public synchronized void addNotification(String userId, String type, Map<String, Object> data) {
        notifyUser(userId, type, data);
    }

    /** A donation project in DonationProjectEntity shape (camelCase); missing fields are filled in. Returns its id. */
    public synchronized String addDonationProject(Map<String, Object> project) {
        String id = String.valueOf(project.getOrDefault("id", ids.incrementAndGet()));
        project.put("id", id);
        project.putIfAbsent("summary", "");
        project.putIfAbsent("image", map("thumbnail", ""));
        project.putIfAbsent("owner", map("fullName", "", "image", ""));
        project.putIfAbsent("country", map("name", ""));
        long now = System.currentTimeMillis();
        project.putIfAbsent("campaignStartDate", now);
        project.putIfAbsent("campaignEndDate", now + 30L * 24 * 3600 * 1000);
        project.putIfAbsent("donated", 0L);
        project.putIfAbsent("goal", 0L);
        project.putIfAbsent("status", "PUBLISHED");
        project.putIfAbsent("shareURL", url(DONATIONS_PREFIX) + "projects/" + id);
        donationProjects.put(id, project);
        return id;
    }

    public synchronized String addDonationProject(String id, String title, long goalCents) {
        return addDonationProject(map("id", id, "title", title, "goal", goalCents));
    }

    public synchronized void addDonationUpdate(String projectId, String title, String content) {
        donationUpdates.computeIfAbsent(projectId, k -> new ArrayList<>())
                .add(map("title", title, "content", content, "status", "UPDATE_PUBLISHED"));
    }

    /** An album of the Flickr user (user_id, e.g. 12345678@N00) whose name Flickr answers as ownername. */
    public synchronized void addFlickrAlbum(String userId, String ownerName, String albumId, String title,
                                            String... photoUrls) {
        List<Map<String, Object>> photos = new ArrayList<>();
        for (int i = 0; i < photoUrls.length; i++) {
            photos.add(map("id", albumId + "_" + i, "title", title + " " + (i + 1), "url_m", photoUrls[i],
                    "url_s", photoUrls[i], "url_sq", photoUrls[i], "url_o", photoUrls[i]));
        }
        flickrAlbums.add(map("id", albumId, "owner", userId, "ownername", ownerName, "title", title, "photos", photos));
    }

    /** A playlist of the channel, published now. */
    public synchronized void addYoutubePlaylist(String channelId, String channelTitle, String playlistId, String title) {
        youtubePlaylists.add(map("channelId", channelId, "channelTitle", channelTitle, "id", playlistId, "title", title,
                "publishedAt", java.time.Instant.now().toString()));
    }

    /** duration in ISO 8601 (PT4M13S), as the Data API gives it; published now, on the channel of its playlist. */
    public synchronized void addYoutubeVideo(String playlistId, String videoId, String title, String duration, long viewCount) {
        Map<String, Object> playlist = youtubePlaylists.stream().filter(l -> l.get("id").equals(playlistId)).findFirst()
                .orElse(Map.of());
        youtubeVideos.add(map("playlistId", playlistId, "id", videoId, "title", title, "duration", duration,
                "viewCount", viewCount, "channelId", playlist.get("channelId"), "channelTitle", playlist.get("channelTitle"),
                "publishedAt", java.time.Instant.now().toString()));
    }

    /** Billing switch: false (the default) makes every payment submit/execute answer 402 unpaid. */
    public synchronized void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    /** Forgets every stored record, token and logged request, as a newly started server. */
    public synchronized void reset() {
        for (java.util.Collection<?> state : List.of(requests, items, comments, eventUpdates, reports, registeredTokens,
                facilities, menu, flickrAlbums, youtubePlaylists, youtubeVideos)) {
            state.clear();
        }
        for (Map<?, ?> state : List.of(tokens, users, created, following, readingLists, rsvps, notifications,
                notificationSettings, terms, files, fileData, donationProjects, donationUpdates, donationComments, payments)) {
            state.clear();
        }
        paymentsPaid = false;
    }

    // ---- read-back for tests ------------------------------------------------------------------

    public synchronized List<LoggedRequest> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    /** JSON bodies POSTed to api/v1/{kind}: event, news, project, publication, scout-news, scout-place. */
    public synchronized List<Map<String, Object>> created(String kind) {
        return new ArrayList<>(created.getOrDefault(kind, List.of()));
    }

    public synchronized List<Map<String, Object>> comments(long nid) {
        return comments.stream().filter(c -> toLong(c.get("nid")) == nid).toList();
    }

    /** userId → rsvp_status (0 can't go, 1 going, 2 interested) for the event. */
    public synchronized Map<String, Integer> rsvps(long eventId) {
        return new LinkedHashMap<>(rsvps.getOrDefault(eventId, Map.of()));
    }

    /** Records the user's rsvp_status (0 can't go, 1 going, 2 interested) for the event, as POST eventrsvp does. */
    public synchronized void addRsvp(long eventId, String userId, int status) {
        rsvps.computeIfAbsent(eventId, k -> new LinkedHashMap<>()).put(userId, status);
    }

    /** Inappropriate-content reports {id, type, reason, user}. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** Push tokens {token, type, user}. */
    public synchronized List<Map<String, Object>> registeredTokens() {
        return new ArrayList<>(registeredTokens);
    }

    public synchronized List<Map<String, Object>> eventUpdates() {
        return new ArrayList<>(eventUpdates);
    }

    public synchronized Set<String> following(String userId) {
        return new LinkedHashSet<>(following.getOrDefault(userId, Set.of()));
    }

    public synchronized Set<Long> readingList(String userId) {
        return new LinkedHashSet<>(readingLists.getOrDefault(userId, Set.of()));
    }

    public synchronized List<Map<String, Object>> notifications(String userId) {
        return new ArrayList<>(notifications.getOrDefault(userId, List.of()));
    }

    public synchronized Map<String, Boolean> notificationSettings(String userId) {
        return new LinkedHashMap<>(settingsOf(userId));
    }

    /** Uploaded file records {id, label, self, link, content_type, size}. */
    public synchronized Map<String, Object> file(long id) {
        return files.get(id);
    }

    /** Payments {id, amount (cents), projectId, transactionProvider, userType, status, ...}. */
    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(payments.values());
    }

    public synchronized List<Map<String, Object>> donationComments(String projectId) {
        return new ArrayList<>(donationComments.getOrDefault(projectId, List.of()));
    }

    // ---- shared helpers -------------------------------------------------------------------------

    Map<String, Boolean> settingsOf(String userId) {
        return notificationSettings.computeIfAbsent(userId,
                k -> new LinkedHashMap<>(Map.of("post_comment", true, "post_commented_too", true)));
    }

    /** Stores a NotificationEntity for the user unless the user turned that type off. */
    void notifyUser(String userId, String type, Map<String, Object> data) {
        if (userId == null || !settingsOf(userId).getOrDefault(type, true)) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, map("noid", ids.incrementAndGet(),
                "type", type, "timestamp", now, "date", java.time.Instant.ofEpochSecond(now).toString(),
                "read", false, "data", data));
    }

    /** ProfileEntity {id, name, profileDetails} of a user, or null for an unknown one. */
    Map<String, Object> profile(String uid) {
        Map<String, Object> user = uid == null ? null : users.get(uid);
        return user == null ? null : map("id", toLong(uid), "name", user.get("name"), "profileDetails", userDetails(uid, null));
    }

    /** NewUserProfileEntity (camelCase keys, "uid") with live counts; viewer decides "followed". */
    Map<String, Object> userProfile(String uid, String viewer) {
        Map<String, Object> user = new LinkedHashMap<>(users.get(uid));
        user.remove("password");
        user.put("label", user.get("name"));
        user.put("self", baseUrl() + "api/v1/user-info/" + uid);
        user.put("followersCount", following.values().stream().filter(s -> s.contains(uid)).count());
        user.put("followingCount", following.getOrDefault(uid, Set.of()).size());
        user.put("followed", viewer != null && following.getOrDefault(viewer, Set.of()).contains(uid));
        return user;
    }

    /** UserProfileEntity: the same camelCase keys as its annotations name, with "id" for "uid". */
    Map<String, Object> userDetails(String uid, String viewer) {
        Map<String, Object> details = new LinkedHashMap<>();
        userProfile(uid, viewer).forEach((key, value) -> details.put(key.equals("uid") ? "id" : key, value));
        return details;
    }

    /** FollowableUserProfileEntity. */
    Map<String, Object> followable(String uid, String viewer) {
        Map<String, Object> user = userProfile(uid, viewer);
        return map("uid", uid, "name", user.get("name"), "country", user.get("country"),
                "profileImage", user.get("profileImage"), "followed", user.get("followed"));
    }

    static long toLong(Object value) {
        if (value instanceof Number n) {
            return n.longValue();
        }
        try {
            return value == null ? -1 : (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    // ---- dispatch -------------------------------------------------------------------------------

    private void serve(HttpExchange http) throws IOException {
        Reply reply;
        try {
            Exchange ex = new Exchange(http);
            synchronized (this) {
                String auth = ex.header("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    ex.userId = tokens.get(auth.substring(7).trim());
                }
                requests.add(new LoggedRequest(ex.method, ex.path, ex.query, ex.bodyText(), ex.userId));
                reply = route(ex);
            }
        } catch (HttpError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            reply = new HttpError(500, String.valueOf(e)).reply();
        }
        reply.headers().forEach((k, v) -> http.getResponseHeaders().add(k, v));
        if (reply.contentType() != null) {
            http.getResponseHeaders().add("Content-Type", reply.contentType());
        }
        boolean empty = reply.body().length == 0 || "HEAD".equals(http.getRequestMethod());
        http.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) {
            try (OutputStream out = http.getResponseBody()) {
                out.write(reply.body());
            }
        }
        http.close();
    }

    private Reply route(Exchange ex) {
        String first = ex.segments.isEmpty() ? "" : ex.segments.get(0);
        return switch (first) {
            case "api" -> mainApi.handle(ex);
            case "utils" -> mainApi.translate(ex);
            case "donations" -> otherApis.donations(ex);
            case "flickr" -> otherApis.flickr(ex);
            case "google" -> otherApis.google(ex);
            case "youtube" -> otherApis.youtube(ex);
            case "auth" -> otherApis.account(ex);
            default -> throw new HttpError(404, "no such path: " + ex.path);
        };
    }

    /** Starts the server (port from the first argument, else a free one) and prints its URLs. */
    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local server: main API " + server.baseUrl() + ", donations " + server.url(DONATIONS_PREFIX)
                + ", Flickr " + server.url(FLICKR_PREFIX) + ", Google " + server.url(GOOGLE_PREFIX)
                + ", YouTube " + server.url(YOUTUBE_PREFIX) + ", sign-in " + server.url(SIGNIN_PREFIX));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
