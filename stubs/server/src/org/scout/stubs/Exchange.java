/*
 * Local stand-in for the app's servers, for runs and tests: one parsed HTTP request (query, form,
 * JSON and multipart bodies, bearer user) and the reply types the handlers give back.
 */
package org.scout.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses one HTTP request up front into the method, the decoded path and segments, query and form
 * pairs, the headers and the whole body. The body is read once, in the constructor, so every later
 * getter works on the stored bytes. Handlers then pull single values, numbers, a JSON object or
 * multipart parts from it. Bad input throws HttpError with status 400, and reply() turns any
 * HttpError into a JSON Reply. userId starts null and is set by the caller.
 */
final class Exchange {

    /** Whole JSON numbers come in as Long, others as Double. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final String method;
    /** Path without the leading slash, e.g. "api/v1/feed/user/7". */
    final String path;
    /** Path segments, each one percent-decoded on its own (an encoded slash stays in its segment). */
    final List<String> segments = new ArrayList<>();
    final Map<String, List<String>> query;
    final Map<String, List<String>> form;
    final byte[] body;
    final Headers headers;
    /** The signed-in user named by the bearer token, or null. */
    String userId;

    Exchange(HttpExchange http) throws IOException {
        method = http.getRequestMethod().toUpperCase();
        String rawPath = http.getRequestURI().getRawPath();
        rawPath = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        for (String s : rawPath.split("/", -1)) {
            segments.add(decode(s, false));
        }
        // The -1 split limit keeps trailing empty strings, so exactly one can be dropped here.
        // "/api/v1/" ends as [api, v1], "/" ends as an empty list with path "", and "api//" keeps
        // one empty last segment.
        if (!segments.isEmpty() && segments.get(segments.size() - 1).isEmpty()) {
            segments.remove(segments.size() - 1);
        }
        // Rebuilt from decoded segments, so an encoded slash becomes a real one here: "a%2Fb/c"
        // gives path "a/b/c" but two segments.
        path = String.join("/", segments);
        query = parsePairs(http.getRequestURI().getRawQuery());
        headers = http.getRequestHeaders();
        // readAllBytes drains the stream, and the form parse below decodes these same bytes, so
        // this read must come first.
        body = http.getRequestBody().readAllBytes();
        // The form is filled only for a form-urlencoded type, which contentType() matches
        // case-insensitively; otherwise all() returns query values alone.
        form = contentType().startsWith("application/x-www-form-urlencoded")
                ? parsePairs(new String(body, StandardCharsets.UTF_8)) : Collections.emptyMap();
    }

    String contentType() {
        String type = headers.getFirst("Content-Type");
        return type == null ? "" : type.toLowerCase();
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** Last value of a query parameter or form field (fixed URL parameters come first, map ones after). */
    String param(String name) {
        // Repeated names resolve to the last value: "?a=1&a=3" gives "3", and "?page=1" with a
        // form field page=2 gives "2".
        List<String> values = all(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** The value of the first of the names that is present. */
    String first(String... names) {
        for (String name : names) {
            // Only null skips a name: first("a", "b") on "?a=&b=5" returns "", because a is
            // present with an empty value.
            if (param(name) != null) {
                return param(name);
            }
        }
        return null;
    }

    List<String> all(String name) {
        List<String> values = new ArrayList<>(query.getOrDefault(name, List.of()));
        values.addAll(form.getOrDefault(name, List.of()));
        return values;
    }

    long longParam(String name, long fallback) {
        String value = param(name);
        try {
            // The value is parsed as a double and cast. "3.9" gives 3, "1e3" gives 1000, and
            // values past the long range saturate. A missing or empty value gives fallback, and
            // non-numeric text gives 400.
            return value == null || value.isEmpty() ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad number for " + name + ": " + value);
        }
    }

    String required(String name) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new HttpError(400, name + " is required");
        }
        return value;
    }

    Map<String, Object> json() {
        try {
            Map<String, Object> map = GSON.fromJson(bodyText(), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            // Gson gives null for an empty body or the literal null. A top-level array or string
            // cannot fill the map, and that JsonParseException becomes 400 below.
            if (map == null) {
                throw new HttpError(400, "a JSON object body is required");
            }
            return map;
        } catch (com.google.gson.JsonParseException e) {
            throw new HttpError(400, "bad JSON body: " + e.getMessage());
        }
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String fileName, String contentType, byte[] data) { }

    List<Part> parts() {
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new HttpError(400, "a multipart body is required");
        }
        // Takes the text after "boundary=", drops quotes, cuts at the next ';' and prefixes "--".
        // So 'multipart/form-data; boundary="xY"; a=b' gives "--xY". ISO-8859-1 keeps one byte per
        // character.
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headStart);
            // The closing "--boundary--" has no boundary after it, so the loop ends there. Each
            // part lies between one boundary and the next.
            if (next < 0 || headStart > body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = null, fileName = null, partType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            // The data runs from after the blank line to just before the CRLF that precedes the
            // next boundary. With the blank line at 40 and the next boundary at 60, it is bytes 44
            // to 57.
            parts.add(new Part(name, fileName, partType, Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            start = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        // Pieces are trimmed and must start with key plus '=', so "name" never matches the
        // "filename=" piece. For 'form-data; name="f"; filename="a.jpg"' this gives f and a.jpg.
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        // Empty pieces, as in "a=1&&b=2", are skipped. A key without '=' gets "", and a repeated
        // key keeps every value in arrival order.
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            pairs.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    /** Percent-decodes; '+' means a space only in query strings and form bodies. */
    static String decode(String s, boolean plusIsSpace) {
        // In paths '+' is escaped first so URLDecoder keeps it: "a+b" stays "a+b" in a path but
        // becomes "a b" in a query. A malformed escape such as "%zz" makes URLDecoder throw
        // IllegalArgumentException.
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** What a handler answers. */
    record Reply(int status, String contentType, byte[] body, Map<String, String> headers) {

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(value).getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0], Map.of());
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Reply redirect(String location) {
            return new Reply(302, null, new byte[0], Map.of("Location", location));
        }
    }

    /** Thrown by handlers; becomes a JSON error reply {"status": code, "error": message}. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }

        Reply reply() {
            // The LinkedHashMap keeps "status" ahead of "error" in the JSON, and the same code is
            // sent as the HTTP status.
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("status", status);
            error.put("error", getMessage());
            return Reply.json(status, error);
        }
    }
}
