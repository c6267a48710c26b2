/*
 * Local stand-in for the app's servers, for runs and tests: the donations API (prefix donations/,
 * paths of app.donations.data.DonationsService, camelCase JSON as its entities name it), Flickr REST
 * (flickr/?method=...), Google geocoding and static maps (google/...), the YouTube Data API v3
 * (youtube/v3/...) and, as the plain sign-in stand-in, the sign-in host's account page (auth/...).
 * Payments are billing: they answer unpaid (402) unless setPaymentsPaid(true).
 */
package org.scout.stubs;

import org.scout.stubs.Exchange.HttpError;
import org.scout.stubs.Exchange.Reply;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static org.scout.stubs.LocalServer.map;
import static org.scout.stubs.LocalServer.toLong;

final class OtherApis {

    static final Set<String> PROVIDERS = Set.of("STRIPE", "PAYPAL", "VOUCHER", "NOT_SET");
    /** Donations above this many cents are refused with 422, as the real server does for too high amounts. */
    static final long MAX_AMOUNT_CENTS = 100_000_000L;
    /** PayerID that the PayPal stand-in hands back on the return URL once payments are paid. */
    static final String LOCAL_PAYER_ID = "LOCALPAYER";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final LocalServer s;

    OtherApis(LocalServer server) {
        this.s = server;
    }

    // ---- donations ------------------------------------------------------------------------------

    Reply donations(Exchange ex) {
        List<String> p = ex.segments.size() > 3 && ex.segments.get(1).equals("api") && ex.segments.get(2).equals("v1")
                ? ex.segments.subList(3, ex.segments.size()) : List.of();
        String route = ex.method + " " + String.join("/", p.stream().map(seg -> seg.matches("featured|projects|payments|"
                + "initialise|submit|execute|updates|comments") ? seg : "*").toList());
        switch (route) {
            case "GET projects/featured":
                String header = ex.header("filter");
                Map<?, ?> filter = header == null ? Map.of() : Exchange.GSON.fromJson(header, Map.class);
                List<Map<String, Object>> all = new ArrayList<>(s.donationProjects.values());
                int from = (int) Math.min(all.size(), Math.max(0, toLong(filter.get("offset"))));
                return Reply.ok(all.subList(from, Math.min(all.size(), from + LocalServer.PAGE_SIZE)));
            case "GET projects/featured/*": return Reply.ok(project(p.get(2)));
            case "GET projects/*/updates":
                return Reply.ok(s.donationUpdates.getOrDefault(project(p.get(1)).get("id").toString(), List.of()));
            case "GET projects/*/comments":
                return Reply.ok(s.donationComments.getOrDefault(project(p.get(1)).get("id").toString(), List.of()));
            case "POST projects/*/comments": return comment(ex, project(p.get(1)).get("id").toString());
            case "POST payments/initialise": return initialise(ex);
            case "GET payments/*/submit": return submit(ex, payment(p.get(1)));
            case "GET payments/*/execute": return execute(ex, payment(p.get(1)));
            default: throw new HttpError(404, "no such donations endpoint: " + ex.method + " " + ex.path);
        }
    }

    private Map<String, Object> project(String id) {
        Map<String, Object> project = s.donationProjects.get(id);
        if (project == null) {
            throw new HttpError(404, "no donation project " + id);
        }
        return project;
    }

    private Map<String, Object> payment(String id) {
        Map<String, Object> payment = s.payments.get(id);
        if (payment == null) {
            throw new HttpError(404, "no payment " + id);
        }
        return payment;
    }

    /** DonationCommentEntity {id, thread, raw_message, createdAt, author {name, avatar {permalink}}}. */
    private Reply comment(Exchange ex, String projectId) {
        String message = ex.required("message");
        Map<String, Object> user = ex.userId == null ? null : s.users.get(ex.userId);
        Map<String, Object> comment = map("id", String.valueOf(s.ids.incrementAndGet()), "thread", projectId,
                "raw_message", message, "createdAt", Instant.now().toString(),
                "author", map("name", user == null ? "Guest" : user.get("name"),
                        "avatar", map("permalink", user == null ? "" : Objects.toString(user.get("profileImage"), ""))));
        s.donationComments.computeIfAbsent(projectId, k -> new ArrayList<>()).add(comment);
        return Reply.ok(comment);
    }

    /** Form of DonationInitialiseRequest; stores the payment as INITIALISED and answers {"id"}. */
    private Reply initialise(Exchange ex) {
        String projectId = ex.required("projectId");
        project(projectId);
        long amount = ex.longParam("amount", 0);
        String provider = Objects.requireNonNullElse(ex.param("transactionProvider"), "NOT_SET");
        if (amount <= 0) {
            throw new HttpError(422, "amount must be positive");
        }
        if (amount > MAX_AMOUNT_CENTS) {
            throw new HttpError(422, "amount too high");
        }
        if (!PROVIDERS.contains(provider)) {
            throw new HttpError(422, "unknown transactionProvider " + provider);
        }
        String id = "pay-" + s.ids.incrementAndGet();
        s.payments.put(id, map("id", id, "amount", amount, "projectId", projectId, "transactionProvider", provider,
                "userType", ex.param("userType"), "user", ex.userId,
                "countTowardsFellowship", ex.param("intent[countTowardsFellowship]"),
                "donateWithName", ex.param("intent[donateWithName]"), "shareDetails", ex.param("intent[shareDetails]"),
                "guestCountry", ex.param("guest[country]"), "guestEmail", ex.param("guest[email]"),
                "guestFullName", ex.param("guest[fullName]"), "status", "INITIALISED"));
        return Reply.ok(map("id", id));
    }

    /**
     * With token (card or voucher): pays, or 402 while unpaid. With returnURL/cancelURL (the PayPal
     * web entry): redirects to cancelURL while unpaid, else to returnURL with paymentId and PayerID.
     */
    private Reply submit(Exchange ex, Map<String, Object> payment) {
        String returnUrl = ex.param("returnURL"), cancelUrl = ex.param("cancelURL");
        if (returnUrl != null || cancelUrl != null) {
            if (!s.paymentsPaid) {
                payment.put("status", "UNPAID");
                return Reply.redirect(Objects.requireNonNullElse(cancelUrl, returnUrl));
            }
            payment.put("status", "APPROVED");
            return Reply.redirect(returnUrl + (returnUrl.contains("?") ? "&" : "?") + "paymentId=" + payment.get("id")
                    + "&token=EC-" + payment.get("id") + "&PayerID=" + LOCAL_PAYER_ID);
        }
        payment.put("token", ex.required("token"));
        return pay(payment);
    }

    private Reply execute(Exchange ex, Map<String, Object> payment) {
        payment.put("payerId", ex.required("PayerID"));
        return pay(payment);
    }

    /** DonationSubmitEntity {amount} once paid; the amount is added to the project's "donated". */
    private Reply pay(Map<String, Object> payment) {
        if (!s.paymentsPaid) {
            payment.put("status", "UNPAID");
            return Reply.json(402, map("status", 402, "error", "unpaid",
                    "message", "payment not taken: the local server has no payment provider", "paymentId", payment.get("id")));
        }
        if (!"PAID".equals(payment.get("status"))) {
            payment.put("status", "PAID");
            Map<String, Object> project = s.donationProjects.get(payment.get("projectId").toString());
            project.put("donated", toLong(project.get("donated")) + toLong(payment.get("amount")));
        }
        return Reply.ok(map("amount", toLong(payment.get("amount"))));
    }

    // ---- Flickr ---------------------------------------------------------------------------------

    /** flickr/?method=flickr.photosets.getList|getPhotos (user_id, page, per_page, photoset_id); errors {"stat":"fail"}. */
    Reply flickr(Exchange ex) {
        // Every method answers plain JSON and ignores api_key and format, unlike Flickr, which
        // rejects a missing or invalid key and answers XML unless format=json is asked for,
        // wrapping that JSON in a jsonFlickrApi callback unless nojsoncallback=1.
        String method = Objects.requireNonNullElse(ex.param("method"), "");
        int page = (int) Math.max(1, ex.longParam("page", 1));
        int perPage = (int) Math.max(1, ex.longParam("per_page", 100));
        // Albums are only those whose owner equals user_id, so a call without user_id finds none,
        // unlike Flickr's getList, which then lists the calling user's photosets.
        List<Map<String, Object>> albums = s.flickrAlbums.stream().filter(a -> a.get("owner").equals(ex.param("user_id")))
                .toList();
        if (method.equals("flickr.photosets.getList")) {
            List<Map<String, Object>> sets = new ArrayList<>();
            for (Map<String, Object> album : pageOf(albums, page, perPage)) {
                List<?> photos = (List<?>) album.get("photos");
                Object primary = photos.isEmpty() ? "" : ((Map<?, ?>) photos.get(0)).get("url_m");
                sets.add(map("id", album.get("id"), "photos", String.valueOf(photos.size()), "videos", "0",
                        "title", map("_content", album.get("title")), "description", map("_content", ""),
                        "primary_photo_extras", map("url_m", primary)));
            }
            return Reply.ok(map("photosets", map("page", page, "pages", pages(albums.size(), perPage),
                    "perpage", perPage, "total", albums.size(), "photoset", sets), "stat", "ok"));
        }
        if (method.equals("flickr.photosets.getPhotos")) {
            Map<String, Object> album = albums.stream().filter(a -> a.get("id").equals(ex.param("photoset_id")))
                    .findFirst().orElse(null);
            if (album == null) {
                return Reply.ok(map("stat", "fail", "code", 1, "message", "Photoset not found"));
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> photos = (List<Map<String, Object>>) album.get("photos");
            return Reply.ok(map("photoset", map("id", album.get("id"), "owner", album.get("owner"),
                    "ownername", album.get("ownername"), "title", album.get("title"),
                    "page", page, "pages", pages(photos.size(), perPage), "total", photos.size(),
                    "photo", pageOf(photos, page, perPage)), "stat", "ok"));
        }
        return Reply.ok(map("stat", "fail", "code", 112, "message", "Method \"" + method + "\" not found"));
    }

    private static <T> List<T> pageOf(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    private static int pages(int total, int perPage) {
        return Math.max(1, (total + perPage - 1) / perPage);
    }

    // ---- Google -----------------------------------------------------------------------------------

    /** google/maps/api/geocode/json answers 200 (the app only checks reachability); staticmap gives a 1x1 PNG. */
    Reply google(Exchange ex) {
        if (ex.path.equals("google/maps/api/geocode/json")) {
            // Any address gives status OK with an empty result list, and no key is checked, unlike
            // Google, which answers ZERO_RESULTS when nothing is found and refuses requests
            // without a valid key.
            return Reply.ok(map("status", "OK", "results", List.of()));
        }
        if (ex.path.equals("google/maps/api/staticmap")) {
            // Size, center, markers and key are ignored, so every request gets the same 1x1 image,
            // unlike Google, which draws a map of the requested size.
            return new Reply(200, "image/png", PNG, Map.of());
        }
        throw new HttpError(404, "no such Google path: " + ex.path);
    }

    // ---- YouTube ----------------------------------------------------------------------------------

    /**
     * youtube/[v3/]playlists?channelId=, playlistItems?playlistId=, videos?id=a,b (maxResults, part), in
     * the app.youtube.model shape. Thumbnails youtube/vi/{id}/*.jpg are a 1x1 PNG.
     */
    Reply youtube(Exchange ex) {
        if (ex.segments.size() > 1 && ex.segments.get(1).equals("vi")) {
            return new Reply(200, "image/png", PNG, Map.of());
        }
        String resource = ex.segments.size() == 3 && ex.segments.get(1).equals("v3") ? ex.segments.get(2)
                : ex.segments.size() == 2 ? ex.segments.get(1) : "";
        // Only a floor of 1 is applied here, unlike YouTube, which accepts maxResults only from 0
        // to 50.
        int max = (int) Math.max(1, ex.longParam("maxResults", 5));
        // A missing part falls back to snippet, unlike YouTube, which rejects a list request
        // without the required part parameter.
        Set<String> parts = Set.of(Objects.requireNonNullElse(ex.param("part"), "snippet").split(","));
        List<Map<String, Object>> items = new ArrayList<>();
        String kind;
        switch (resource) {
            case "playlists" -> {
                kind = "youtube#playlistListResponse";
                for (Map<String, Object> list : s.youtubePlaylists) {
                    if (list.get("channelId").equals(ex.param("channelId"))) {
                        long count = s.youtubeVideos.stream().filter(v -> v.get("playlistId").equals(list.get("id"))).count();
                        items.add(youtubeItem("youtube#playlist", list.get("id"), parts,
                                snippet(list, null, null), map("itemCount", count), null));
                    }
                }
            }
            case "playlistItems" -> {
                kind = "youtube#playlistItemListResponse";
                int position = 0;
                for (Map<String, Object> video : s.youtubeVideos) {
                    if (video.get("playlistId").equals(ex.param("playlistId"))) {
                        items.add(youtubeItem("youtube#playlistItem", video.get("playlistId") + "." + video.get("id"), parts,
                                snippet(video, position++, video.get("id")), map("duration", video.get("duration")), null));
                    }
                }
            }
            case "videos" -> {
                kind = "youtube#videoListResponse";
                List<String> wanted = List.of(ex.required("id").split(","));
                for (Map<String, Object> video : s.youtubeVideos) {
                    if (wanted.contains(String.valueOf(video.get("id")))) {
                        // likeCount, dislikeCount, favoriteCount and commentCount are fixed at 0
                        // here, while YouTube reports the video's own counts.
                        items.add(youtubeItem("youtube#video", video.get("id"), parts, snippet(video, null, null),
                                map("duration", video.get("duration")), map("viewCount", video.get("viewCount"),
                                        "likeCount", 0L, "dislikeCount", 0L, "favoriteCount", 0L, "commentCount", 0L)));
                    }
                }
            }
            default -> throw new HttpError(404, "no such YouTube resource: " + ex.path);
        }
        int total = items.size();
        // Results are cut to the first maxResults and pageToken is ignored, with no nextPageToken
        // in the answer, unlike YouTube, which pages through the rest with tokens.
        items = items.subList(0, Math.min(max, total));
        return Reply.ok(map("kind", kind, "etag", "local-" + total, "pageInfo", map("totalResults", total,
                "resultsPerPage", max), "items", items));
    }

    private static Map<String, Object> youtubeItem(String kind, Object id, Set<String> parts, Map<String, Object> snippet,
                                                   Map<String, Object> details, Map<String, Object> statistics) {
        return map("kind", kind, "etag", "local-" + id, "id", id,
                "snippet", parts.contains("snippet") ? snippet : null,
                "contentDetails", parts.contains("contentDetails") ? details : null,
                "statistics", parts.contains("statistics") ? statistics : null);
    }

    /** PlaylistSnippet; "chanelTitle" is spelled as app.youtube.model reads it. */
    private Map<String, Object> snippet(Map<String, Object> source, Integer position, Object videoId) {
        String thumb = s.url(LocalServer.YOUTUBE_PREFIX) + "vi/" + Objects.requireNonNullElse(videoId, source.get("id")) + "/";
        Map<String, Object> thumbnails = map("default", map("url", thumb + "default.jpg", "width", 120, "height", 90),
                "medium", map("url", thumb + "mqdefault.jpg", "width", 320, "height", 180),
                "high", map("url", thumb + "hqdefault.jpg", "width", 480, "height", 360));
        return map("publishedAt", source.get("publishedAt"), "channelId", source.getOrDefault("channelId", ""),
                "title", source.get("title"), "description", "", "thumbnails", thumbnails,
                "chanelTitle", source.get("channelTitle"), "playlistId", source.get("playlistId"), "position", position,
                "resourceId", videoId == null ? null : map("kind", "youtube#video", "videoId", videoId));
    }

    // ---- sign-in ----------------------------------------------------------------------------------

    /**
     * auth/realms/wsb/account, the account page of the plain sign-in stand-in: a page naming the user
     * whose token comes in the "Authorization=Bearer {token}" cookie, 401 without one.
     */
    Reply account(Exchange ex) {
        if (!ex.path.equals(LocalServer.SIGNIN_PREFIX + "/realms/wsb/account")) {
            throw new HttpError(404, "no such sign-in path: " + ex.path);
        }
        String userId = null;
        for (String cookie : Objects.requireNonNullElse(ex.header("Cookie"), "").split(";")) {
            if (cookie.trim().startsWith("Authorization=Bearer ")) {
                userId = s.tokens.get(cookie.trim().substring("Authorization=Bearer ".length()));
            }
        }
        if (userId == null) {
            throw new HttpError(401, "sign-in required");
        }
        String page = "<html><head><title>Account</title></head><body><h1>" + s.users.get(userId).get("name")
                + "</h1><p>" + s.users.get(userId).get("email") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
