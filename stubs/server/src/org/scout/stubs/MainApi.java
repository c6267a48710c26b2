/*
 * Local stand-in for the app's servers, for runs and tests: the main platform API (api/v1/..., the
 * paths of app.feed.mappers.ScoutApi) and the translation stand-in, working on LocalServer's
 * in-memory state. Feed JSON is the {"hasMore", "data"} envelope of ScoutFeedResponseEntity.
 */
package org.scout.stubs;

import org.scout.stubs.Exchange.HttpError;
import org.scout.stubs.Exchange.Part;
import org.scout.stubs.Exchange.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import static org.scout.stubs.LocalServer.map;
import static org.scout.stubs.LocalServer.toLong;

final class MainApi {

    /** Create paths → the feed item type they make (ScoutFeedItemType names). */
    private static final Map<String, String> CREATED_TYPES = Map.of("event", "event", "news", "news",
            "project", "project", "publication", "library_item", "scout-news", "scout_news", "scout-place", "scout_place");
    private static final String[] RSVP_NAMES = {"CANT_GO", "GOING", "INTERESTED"};
    private static final int TERM_PAGE_SIZE = 50;

    private final LocalServer s;

    MainApi(LocalServer server) {
        this.s = server;
    }

    /**
     * POST utils/auto_translate/{from}/{to} (form str). There is no translation engine here: this plain
     * stand-in answers the input text marked as translated, "[to] text".
     */
    Reply translate(Exchange ex) {
        if (ex.segments.size() != 4 || !ex.segments.get(1).equals("auto_translate") || !ex.method.equals("POST")) {
            throw new HttpError(404, "no such path: " + ex.path);
        }
        return Reply.text("[" + ex.segments.get(3) + "] " + Objects.requireNonNullElse(ex.param("str"), ""));
    }

    Reply handle(Exchange ex) {
        List<String> p = ex.segments.size() > 2 && ex.segments.get(1).equals("v1")
                ? ex.segments.subList(2, ex.segments.size()) : List.of();
        String route = ex.method + " " + (p.isEmpty() ? "" : p.get(0)) + (p.size() > 1 ? "/*" : "") + (p.size() > 2 ? "/*" : "");
        String user = ex.userId;
        switch (route) {
            case "GET single-feed": return singleFeed(ex);
            case "GET feed": return feed(ex, i -> true);
            case "GET feed/*": return subFeed(ex, p.get(1));
            case "GET feed/*/*":
                if (!p.get(1).equals("user")) break;
                return feed(ex, i -> p.get(2).equals(authorId(i)));
            case "GET publications": return feed(ex, i -> "library_item".equals(i.get("type")));
            case "GET myevents":
                s.requireUser(ex);
                return feed(ex, i -> "event".equals(i.get("type")) && (user.equals(authorId(i))
                        || s.rsvps.getOrDefault(id(i), Map.of()).getOrDefault(user, 0) > 0));
            case "GET readinglist": return readingList(ex);
            case "PUT readinglist": return readingListAdd(ex);
            case "DELETE readinglist":
                s.readingLists.getOrDefault(s.requireUser(ex), new LinkedHashSet<>()).remove(ex.longParam("id", -1));
                return Reply.noContent();
            case "GET scouting-around-me": return aroundMe(ex);
            case "GET term": return terms(ex);
            case "GET facilities": return Reply.ok(map("data", s.facilities));
            case "GET getmenu":
                String language = ex.param("language");
                return Reply.ok(map("data", s.menu.stream().filter(m -> m.get("language") == null
                        || m.get("language").equals(language)).toList()));
            case "GET current-user":
                return Reply.ok(map("data", List.of(s.userProfile(s.requireUser(ex), user))));
            case "GET user-info/*":
                return Reply.ok(map("data", List.of(s.userDetails(knownUser(p.get(1)), user))));
            case "GET followers/*": return followers(knownUser(p.get(1)), user);
            case "POST following": return follow(ex, true);
            case "DELETE following": return follow(ex, false);
            case "POST new-password": return newPassword(ex);
            case "GET notification":
                return Reply.ok(paged(ex, s.notifications.getOrDefault(s.requireUser(ex), List.of()), LocalServer.PAGE_SIZE));
            case "PATCH notification/*":
                if (!p.get(1).equals("readall")) break;
                s.notifications.getOrDefault(s.requireUser(ex), List.of()).forEach(n -> n.put("read", true));
                return Reply.ok(map("status_code", "200"));
            case "GET notification-settings":
                return Reply.ok(map("data", s.settingsOf(s.requireUser(ex))));
            case "POST notification-settings":
                Map<String, Boolean> settings = s.settingsOf(s.requireUser(ex));
                ex.json().forEach((k, v) -> settings.put(k, Boolean.TRUE.equals(v) || "true".equals(String.valueOf(v))));
                return Reply.ok(map("data", settings));
            case "POST register-token":
                Map<String, Object> token = ex.json();
                if (token.get("token") == null) {
                    throw new HttpError(422, "token is required");
                }
                token.put("user", user);
                s.registeredTokens.add(token);
                return Reply.noContent();
            case "GET comment": return Reply.ok(map("data", s.comments(ex.longParam("filter[nid]", -1))));
            case "POST comment": return comment(ex);
            case "GET comment/*":
                if (!p.get(1).equals("count")) break;
                return Reply.ok(map("data", map("comments_number", s.comments(ex.longParam("filter[nid]", -1)).size())));
            case "GET eventstatistics/*": return statistics(toLong(p.get(1)));
            case "POST eventrsvp": return rsvp(ex);
            case "POST eventupdate": return eventUpdate(ex);
            case "POST inappropriatecontent":
                s.reports.add(map("id", ex.longParam("id", -1), "type", ex.param("type"), "reason", ex.param("reason"),
                        "user", user));
                return Reply.noContent();
            case "POST event", "POST news", "POST project", "POST publication", "POST scout-news", "POST scout-place":
                return create(ex, p.get(0));
            case "POST file": return upload(ex);
            case "GET file/*": return file(toLong(p.get(1)), false);
            case "GET file/*/*": return file(toLong(p.get(1)), true);
            default: break;
        }
        throw new HttpError(404, "no such endpoint: " + ex.method + " " + ex.path);
    }

    // ---- feeds ----------------------------------------------------------------------------------

    private Reply subFeed(Exchange ex, String name) {
        if (name.equals("official")) {
            return feed(ex, i -> Boolean.TRUE.equals(i.get("official")));
        }
        if (name.equals("following")) {
            Set<String> followed = ex.userId == null ? Set.of() : s.following.getOrDefault(ex.userId, Set.of());
            return feed(ex, i -> authorId(i) != null && followed.contains(authorId(i)));
        }
        // feed/{regionName}: "all" or "world" keeps every organizer.
        return feed(ex, i -> name.equalsIgnoreCase("all") || name.equalsIgnoreCase("world")
                || name.equalsIgnoreCase(String.valueOf(i.get("organizer")))
                || i.get("event_organizer") instanceof Map<?, ?> o && (name.equalsIgnoreCase(String.valueOf(o.get("name")))
                || name.equals(String.valueOf(toLong(o.get("id"))))));
    }

    /** single-feed?type=&id=: ids are unique, so the type is not checked. */
    private Reply singleFeed(Exchange ex) {
        Map<String, Object> item = s.item(ex.longParam("id", -1));
        if (item == null) {
            throw new HttpError(404, "no " + ex.param("type") + " with id " + ex.param("id"));
        }
        return Reply.ok(map("hasMore", false, "data", List.of(render(item, ex.userId))));
    }

    private Reply feed(Exchange ex, Predicate<Map<String, Object>> scope) {
        List<Map<String, Object>> found = new ArrayList<>(s.items.stream().filter(scope).filter(i -> matches(ex, i)).toList());
        found.sort(order(ex));
        return page(ex, found, ex.userId);
    }

    private Reply page(Exchange ex, List<Map<String, Object>> found, String viewer) {
        return Reply.ok(paged(ex, found.stream().map(i -> render(i, viewer)).toList(), LocalServer.PAGE_SIZE));
    }

    /** {"hasMore", "data"} for the 1-based page of the request (page 1 when there is none). */
    static Map<String, Object> paged(Exchange ex, List<?> all, int size) {
        int from = (int) Math.min(all.size(), (Math.max(1, ex.longParam("page", 1)) - 1) * size);
        int to = Math.min(all.size(), from + size);
        return map("hasMore", to < all.size(), "data", all.subList(from, to));
    }

    /** The filters of ScoutFeedRequest.asMap plus query, filter[type], filter[id] and the end-date limits. */
    private boolean matches(Exchange ex, Map<String, Object> item) {
        for (String types : ex.all("types")) {
            if (!types.isEmpty() && !List.of(types.split(",")).contains(String.valueOf(item.get("type")))) {
                return false;
            }
        }
        String type = ex.param("filter[type]");
        if (type != null && !type.isEmpty() && !List.of(type.split(",")).contains(String.valueOf(item.get("type")))) {
            return false;
        }
        if (ex.param("filter[id]") != null && ex.longParam("filter[id]", -1) != id(item)) {
            return false;
        }
        String country = ex.param("filter_country");
        Map<?, ?> location = item.get("location") instanceof Map<?, ?> l ? l : Map.of();
        if (country != null && !country.equals(String.valueOf(item.get("country_id")))
                && !country.equalsIgnoreCase(String.valueOf(location.get("country")))) {
            return false;
        }
        String eventType = ex.param("filter[event_type]");
        if (eventType != null && !eventType.equalsIgnoreCase(String.valueOf(item.get("event_type")))) {
            return false;
        }
        String tag = ex.first("filter[tags]", "library_item_tags");
        if (tag != null && !names(item.get("tags")).contains(tag.toLowerCase())) {
            return false;
        }
        String topic = ex.first("filter_topics", "library_item_topics");
        if (topic != null && !names(item.get("topics")).contains(topic.toLowerCase())) {
            return false;
        }
        String query = ex.param("query");
        if (query != null && !query.isEmpty() && !(item.get("title") + " " + item.get("description")).toLowerCase()
                .contains(query.toLowerCase())) {
            return false;
        }
        long endLimit = ex.longParam("event_end_date_later_than_date", ex.longParam("end_date_later_than_date", Long.MIN_VALUE));
        Object end = item.get("end_date") != null ? item.get("end_date") : item.get("start_date");
        return end == null || toLong(end) >= endLimit;
    }

    /** sort=-date (newest first, also the default), date, popular (most comments); lat+lon without sort: nearest first. */
    private Comparator<Map<String, Object>> order(Exchange ex) {
        Comparator<Map<String, Object>> newest = Comparator.comparingLong((Map<String, Object> i) -> toLong(i.get("date")))
                .thenComparingLong(MainApi::id).reversed();
        String sort = Objects.requireNonNullElse(ex.param("sort"), "");
        if (sort.equals("date")) {
            return newest.reversed();
        }
        if (sort.equals("popular")) {
            return Comparator.comparingInt((Map<String, Object> i) -> -s.comments(id(i)).size()).thenComparing(newest);
        }
        if (sort.isEmpty() && ex.param("lat") != null && ex.param("lon") != null) {
            double lat = Double.parseDouble(ex.param("lat")), lon = Double.parseDouble(ex.param("lon"));
            return Comparator.comparingDouble((Map<String, Object> i) -> distanceKm(i, lat, lon)).thenComparing(newest);
        }
        return newest;
    }

    /** Items with a location within distance km (default 50) of lat/lon, nearest first, at most limit. */
    private Reply aroundMe(Exchange ex) {
        double lat = Double.parseDouble(ex.required("lat")), lon = Double.parseDouble(ex.required("lon"));
        double distance = ex.longParam("distance", 50);
        long limit = ex.longParam("limit", 0);
        List<Map<String, Object>> found = s.items.stream().filter(i -> matches(ex, i))
                .filter(i -> distanceKm(i, lat, lon) <= distance)
                .sorted(Comparator.comparingDouble(i -> distanceKm(i, lat, lon))).toList();
        boolean more = limit > 0 && found.size() > limit;
        found = more ? found.subList(0, (int) limit) : found;
        return Reply.ok(map("hasMore", more, "data", found.stream().map(i -> render(i, ex.userId)).toList()));
    }

    static double distanceKm(Map<String, Object> item, double lat, double lon) {
        if (!(item.get("location") instanceof Map<?, ?> l) || l.get("latitude") == null || l.get("longitude") == null) {
            return Double.MAX_VALUE;
        }
        double lat2 = Double.parseDouble(l.get("latitude").toString()), lon2 = Double.parseDouble(l.get("longitude").toString());
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A copy of the item with the viewer's RSVP as "attendance" (0 can't go, 1 going, 2 interested)
     * and a known author's profileDetails as the viewer sees them (followed or not).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> render(Map<String, Object> item, String viewer) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        String author = authorId(item);
        if (author != null && s.users.containsKey(author)) {
            Map<String, Object> profile = new LinkedHashMap<>((Map<String, Object>) item.get("author"));
            profile.put("profileDetails", s.userDetails(author, viewer));
            copy.put("author", profile);
        }
        Integer rsvp = viewer == null ? null : s.rsvps.getOrDefault(id(item), Map.of()).get(viewer);
        if (rsvp != null) {
            copy.put("attendance", rsvp);
        }
        return copy;
    }

    private Reply readingList(Exchange ex) {
        String user = s.requireUser(ex);
        List<Map<String, Object>> found = s.readingLists.getOrDefault(user, Set.of()).stream()
                .map(s::item).filter(Objects::nonNull).toList();
        return page(ex, found, user);
    }

    private Reply readingListAdd(Exchange ex) {
        String user = s.requireUser(ex);
        long id = ex.longParam("id", -1);
        if (s.item(id) == null) {
            throw new HttpError(404, "no item " + id);
        }
        s.readingLists.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(id);
        return Reply.ok(map("data", map("status_code", "200", "message", "Added to the reading list")));
    }

    /** term?vocab=name or term?filter[vid]=N; all terms without page, else 1-based pages of 50 with hasMore and count. */
    private Reply terms(Exchange ex) {
        String vocab = Objects.toString(ex.first("vocab", "filter[vid]"), "");
        List<Map<String, Object>> all = s.terms.getOrDefault(vocab, List.of());
        Map<String, Object> page = paged(ex, all, ex.param("page") == null ? Math.max(1, all.size()) : TERM_PAGE_SIZE);
        page.put("count", all.size());
        return Reply.ok(page);
    }

    // ---- people ---------------------------------------------------------------------------------

    private String knownUser(String uid) {
        if (!s.users.containsKey(uid)) {
            throw new HttpError(404, "no user " + uid);
        }
        return uid;
    }

    private Reply followers(String uid, String viewer) {
        List<Map<String, Object>> followingList = s.following.getOrDefault(uid, Set.of()).stream()
                .filter(s.users::containsKey).map(u -> s.followable(u, viewer)).toList();
        List<Map<String, Object>> followerList = s.following.entrySet().stream().filter(e -> e.getValue().contains(uid))
                .map(e -> s.followable(e.getKey(), viewer)).toList();
        return Reply.ok(map("data", List.of(map("following", followingList, "followers", followerList))));
    }

    private Reply follow(Exchange ex, boolean follow) {
        String user = s.requireUser(ex);
        String uid = knownUser(ex.required("uid"));
        if (uid.equals(user)) {
            throw new HttpError(422, "users cannot follow themselves");
        }
        if (!follow) {
            s.following.getOrDefault(user, new LinkedHashSet<>()).remove(uid);
        } else if (s.following.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(uid)) {
            s.notifyUser(uid, "user_follow", activity(user, null, null));
        }
        return Reply.noContent();
    }

    private Reply newPassword(Exchange ex) {
        String user = s.requireUser(ex);
        Map<String, Object> record = s.users.get(user);
        if (!Objects.equals(record.get("password"), ex.param("old_password"))) {
            throw new HttpError(403, "the old password is wrong");
        }
        String password = ex.required("new_password");
        record.put("password", password);
        boolean destroy = Boolean.parseBoolean(ex.param("destroy_sessions"));
        if (destroy) {
            String current = ex.header("Authorization").substring(7).trim();
            s.tokens.entrySet().removeIf(e -> e.getValue().equals(user) && !e.getKey().equals(current));
        }
        return Reply.ok(map("data", List.of(map("password_changed", true, "sessions_destroyed", destroy))));
    }

    /** NotificationDataEntity parts: who acted (activity, user) and on which node. */
    private Map<String, Object> activity(String actor, Map<String, Object> node, Map<String, Object> extra) {
        Map<String, Object> u = s.users.get(actor);
        Map<String, Object> data = map("activity", map("timestamp", System.currentTimeMillis() / 1000, "uids",
                        List.of(map("uid", toLong(actor), "name", u.get("name"), "avatar", u.get("profileImage")))),
                "user", map("uid", toLong(actor), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                        "profileImage", u.get("profileImage")),
                "first_name", u.get("firstName"), "last_name", u.get("lastName"));
        if (node != null) {
            data.put("node", map("type", node.get("type"), "uid", toLong(authorId(node)), "nid", id(node),
                    "title", node.get("title")));
        }
        if (extra != null) {
            data.putAll(extra);
        }
        return data;
    }

    // ---- comments and events --------------------------------------------------------------------

    private Reply comment(Exchange ex) {
        String user = s.requireUser(ex);
        Map<String, Object> body = ex.json();
        long nid = toLong(body.get("nid"));
        Map<String, Object> node = s.item(nid);
        String content = Objects.toString(body.get("content"), "").trim();
        if (node == null) {
            throw new HttpError(404, "no item " + body.get("nid"));
        }
        if (content.isEmpty()) {
            throw new HttpError(422, "content is required");
        }
        Set<String> earlier = new LinkedHashSet<>();
        s.comments(nid).forEach(c -> earlier.add(String.valueOf(c.get("uid"))));
        Map<String, Object> u = s.users.get(user);
        long cid = s.ids.incrementAndGet();
        String subject = content.length() > 40 ? content.substring(0, 40) : content;
        Map<String, Object> stored = map("id", cid, "nid", nid, "parent", toLong(body.getOrDefault("parent", 0)), "subject", subject,
                "content", content, "created", System.currentTimeMillis() / 1000, "author_name", u.get("name"),
                "author_avatar", u.get("profileImage"), "uid", user);
        s.comments.add(stored);
        Map<String, Object> extra = map("comment", map("cid", cid, "uid", toLong(user), "nid", nid, "subject", subject));
        String author = authorId(node);
        if (author != null && !author.equals(user)) {
            s.notifyUser(author, "post_comment", activity(user, node, extra));
        }
        earlier.stream().filter(e -> !e.equals(user) && !e.equals(author))
                .forEach(e -> s.notifyUser(e, "post_commented_too", activity(user, node, extra)));
        return Reply.ok(map("data", List.of(stored)));
    }

    private Map<String, Object> event(long id) {
        Map<String, Object> event = s.item(id);
        if (event == null || !"event".equals(event.get("type"))) {
            throw new HttpError(404, "no event " + id);
        }
        return event;
    }

    private Reply rsvp(Exchange ex) {
        String user = s.requireUser(ex);
        Map<String, Object> event = event(ex.longParam("event_id", -1));
        int status = (int) ex.longParam("rsvp_status", -1);
        if (status < 0 || status > 2) {
            throw new HttpError(422, "rsvp_status must be 0, 1 or 2");
        }
        s.rsvps.computeIfAbsent(id(event), k -> new LinkedHashMap<>()).put(user, status);
        String author = authorId(event);
        if (author != null && !author.equals(user)) {
            s.notifyUser(author, "my_event_rsvp", activity(user, event, map("rsvp_status", status)));
        }
        return Reply.ok(map("data", map("event_id", id(event), "uid", user, "rsvp_status", status,
                "status", RSVP_NAMES[status])));
    }

    /** EventStatisticsResponseEntity: one entry per answer, {uid, status, rsvp_status, profile_details}. */
    private Reply statistics(long eventId) {
        List<Map<String, Object>> data = new ArrayList<>();
        event(eventId);
        s.rsvps.getOrDefault(eventId, Map.of()).forEach((uid, status) -> data.add(map("uid", uid,
                "status", RSVP_NAMES[status], "rsvp_status", status,
                "profile_details", s.users.containsKey(uid) ? s.userDetails(uid, null) : null)));
        return Reply.ok(map("data", data));
    }

    /** Body AddEventUpdateDataEntity {event_id, update_title, update_description, file_id}; adds an UpdateEntity to the event. */
    private Reply eventUpdate(Exchange ex) {
        Map<String, Object> body = ex.json();
        Map<String, Object> event = event(toLong(body.get("event_id")));
        s.eventUpdates.add(body);
        @SuppressWarnings("unchecked")
        List<Object> updates = (List<Object>) event.computeIfAbsent("updates", k -> new ArrayList<>());
        updates.add(map("id", s.ids.incrementAndGet(), "title", body.get("update_title"), "desc", body.get("update_description"),
                "image", body.get("file_id") == null ? null : image(toLong(body.get("file_id"))),
                "author", s.profile(ex.userId), "date", System.currentTimeMillis() / 1000));
        if (ex.userId != null) {
            s.rsvps.getOrDefault(id(event), Map.of()).keySet().stream().filter(u -> !u.equals(ex.userId))
                    .forEach(u -> s.notifyUser(u, "my_rsvped_event_update", activity(ex.userId, event, null)));
        }
        return Reply.ok(map("data", body));
    }

    // ---- content creation and files -------------------------------------------------------------

    /** Stores the New*Request body as a feed item of its type; answers 201 {"data": {"id"}}. */
    private Reply create(Exchange ex, String kind) {
        String user = s.requireUser(ex);
        Map<String, Object> b = ex.json();
        if (Objects.toString(b.get("title"), "").isBlank()) {
            throw new HttpError(422, "title is required");
        }
        s.created.computeIfAbsent(kind, k -> new ArrayList<>()).add(b);
        Map<String, Object> item = map("type", CREATED_TYPES.get(kind), "title", b.get("title"),
                "description", b.get("description"), "language", b.get("language"), "author", s.profile(user),
                "creator", b.get("creator") != null ? s.profile(String.valueOf(toLong(b.get("creator")))) : s.profile(user),
                "links", b.get("links"), "copyright", b.get("copyright"), "contact_info", b.get("contact_info"),
                "event_type", b.get("event_type"),
                "start_date", num(b.get(b.containsKey("start_date") ? "start_date" : "from_date")),
                "end_date", num(b.get(b.containsKey("end_date") ? "end_date" : "to_date")),
                "number_of_service_hours_of_participants", num(b.get("service_hours")),
                "original_number_of_participants", num(b.get("participants")),
                "scout_place_type", num(b.get("scout_place_type")));
        item.put("tags", tags(b.get("tags")));
        item.put("topics", termList(LocalServer.VOCAB_TOPICS, b.get(b.containsKey("topic") ? "topic" : "topics")));
        item.put("sdg", termList(LocalServer.VOCAB_SDG, b.get("sdg")));
        item.put("audience", termList(LocalServer.VOCAB_AUDIENCE, b.get("audience")));
        List<Map<String, Object>> gallery = ids(b.get(b.containsKey("pictures") ? "pictures" : "gallery")).stream()
                .map(this::image).filter(Objects::nonNull).toList();
        item.put("gallery", gallery);
        List<Long> cover = ids(b.get("image"));
        item.put("image", !cover.isEmpty() ? image(cover.get(0)) : gallery.isEmpty() ? null : gallery.get(0));
        item.put("attachments", ids(b.get("attachments")).stream().map(s.files::get).filter(Objects::nonNull)
                .map(f -> map("id", f.get("id"), "name", f.get("label"), "url", f.get("link"))).toList());
        if (b.get("videos") instanceof List<?> videos) {
            item.put("videos", videos.stream().map(v -> map("url", v)).toList());
        }
        if (b.get("location") instanceof Map<?, ?> l) {
            Map<?, ?> a = b.get("address") instanceof Map<?, ?> m ? m : Map.of();
            item.put("location", map("latitude", String.valueOf(l.get("lat")), "longitude", String.valueOf(l.get("lon")),
                    "address", a.get("thoroughfare"), "locality", a.get("locality"), "country", a.get("country")));
        }
        if (b.get("event_organizer") != null) {
            String org = String.valueOf(toLong(b.get("event_organizer")));
            Map<String, Object> profile = s.profile(org);
            item.put("event_organizer", profile != null ? profile
                    : map("id", toLong(org), "name", termName(LocalServer.VOCAB_ORGANIZATIONS, toLong(org))));
        }
        for (String ref : new String[]{"original_article", "original_project"}) {
            Map<String, Object> original = b.get(ref) == null ? null : s.item(toLong(b.get(ref)));
            item.put(ref, original == null ? null : map("id", original.get("id"), "title", original.get("title")));
        }
        if (b.get("categories_and_facilities") instanceof List<?> names) {
            item.put("categories_and_facilities", names.stream().map(n -> s.facilities.stream()
                    .filter(f -> f.get("name").equals(n)).findFirst().orElse(map("name", n, "category", ""))).toList());
        }
        item.values().removeIf(Objects::isNull);
        long id = s.addItem(item);
        s.following.forEach((follower, followed) -> {
            if (followed.contains(user)) {
                s.notifyUser(follower, "new_post_followed_user", activity(user, item, null));
            }
        });
        return Reply.json(201, map("data", map("id", id)));
    }

    /** multipart POST api/v1/file: stores each part; answers UploadedFileResponseEntity {"data": [{id, label, self}]}. */
    private Reply upload(Exchange ex) {
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Part part : ex.parts()) {
            long id = s.ids.incrementAndGet();
            String self = s.baseUrl() + "api/v1/file/" + id;
            String label = part.fileName() != null ? part.fileName() : part.name();
            Map<String, Object> file = map("id", String.valueOf(id), "label", label,
                    "self", self, "link", self + "/content", "content_type", part.contentType(), "size", part.data().length);
            s.files.put(id, file);
            s.fileData.put(id, part.data());
            stored.add(map("id", file.get("id"), "label", file.get("label"), "self", self));
        }
        if (stored.isEmpty()) {
            throw new HttpError(400, "no file part");
        }
        return Reply.ok(map("data", stored));
    }

    private Reply file(long id, boolean content) {
        Map<String, Object> f = s.files.get(id);
        if (f == null) {
            throw new HttpError(404, "no file " + id);
        }
        return content ? new Reply(200, f.get("content_type").toString(), s.fileData.get(id), Map.of())
                : Reply.ok(map("data", List.of(map("id", f.get("id"), "label", f.get("label"), "self", f.get("self"),
                        "link", f.get("link")))));
    }

    /** ImageEntity {url, thumbnailUrl} of an uploaded file. */
    private Map<String, Object> image(long fileId) {
        Map<String, Object> file = s.files.get(fileId);
        return file == null ? null : map("url", file.get("link"), "thumbnailUrl", file.get("link"));
    }

    // ---- small helpers --------------------------------------------------------------------------

    static long id(Map<String, Object> item) {
        return toLong(item.get("id"));
    }

    static String authorId(Map<String, Object> item) {
        return item.get("author") instanceof Map<?, ?> a && a.get("id") != null ? String.valueOf(toLong(a.get("id"))) : null;
    }

    private static Long num(Object value) {
        return value == null ? null : toLong(value);
    }

    private static Set<String> names(Object list) {
        Set<String> names = new LinkedHashSet<>();
        if (list instanceof List<?> l) {
            l.forEach(e -> names.add(String.valueOf(e instanceof Map<?, ?> m ? m.get("name") : e).toLowerCase()));
        }
        return names;
    }

    private static List<Long> ids(Object value) {
        List<Long> ids = new ArrayList<>();
        if (value instanceof List<?> l) {
            l.forEach(v -> ids.add(toLong(v)));
        } else if (value != null) {
            ids.add(toLong(value));
        }
        ids.removeIf(i -> i < 0);
        return ids;
    }

    private List<Map<String, Object>> tags(Object value) {
        List<Map<String, Object>> tags = new ArrayList<>();
        if (value instanceof List<?> l) {
            l.forEach(t -> tags.add(map("id", (long) Math.abs(String.valueOf(t).hashCode()), "name", String.valueOf(t))));
        }
        return tags;
    }

    private List<Map<String, Object>> termList(String vocab, Object value) {
        return ids(value).stream().map(i -> map("id", i, "name", termName(vocab, i))).toList();
    }

    private String termName(String vocab, long id) {
        return s.terms.getOrDefault(vocab, List.of()).stream().filter(t -> toLong(t.get("id")) == id)
                .map(t -> String.valueOf(t.get("name"))).findFirst().orElse("");
    }
}
