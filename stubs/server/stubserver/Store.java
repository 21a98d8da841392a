// Stand-in for the app's API server (the real one can't be had here), written for tests and the
// local start. This part holds the data file's content and all state changed while the server runs
// (favourites, comments, ratings, reports, requests, users, vouchers, transactions), in memory only.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {
    final JSONObject data, settings, info;
    final Map<String, JSONObject> genres = new LinkedHashMap<>(), countries = new LinkedHashMap<>(),
            actors = new LinkedHashMap<>(), posters = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            packages = new LinkedHashMap<>(), vouchers = new LinkedHashMap<>();
    /** episode id -> episode object; the serie id is kept in the episode under "serie". */
    final Map<String, JSONObject> episodes = new LinkedHashMap<>();
    final JSONArray comments, transactions, news;
    /** What the app sent, kept for inspection at /stub/state. */
    final JSONArray reports = new JSONArray(), requests = new JSONArray(), ratings = new JSONArray(), downloads = new JSONArray();
    final Map<String, String> sentCodes = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private int nextId = 1000;

    Store(Path file) throws java.io.IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        settings = data.getJSONObject("settings");
        info = data.getJSONObject("info");
        index("genres", genres); index("countries", countries); index("actors", actors);
        index("posters", posters); index("users", users); index("packages", packages);
        for (JSONObject v : objs(data.getJSONArray("vouchers"))) vouchers.put(v.getString("code"), v);
        for (JSONObject p : posters.values())
            for (JSONObject s : objs(p.optJSONArray("seasons")))
                for (JSONObject e : objs(s.getJSONArray("episodes"))) episodes.put(e.getString("id"), e.put("serie", p.getString("id")));
        comments = data.getJSONArray("comments"); transactions = data.getJSONArray("transactions"); news = data.getJSONArray("news");
    }

    private void index(String key, Map<String, JSONObject> map) throws JSONException {
        for (JSONObject o : objs(data.getJSONArray(key))) map.put(o.getString("id"), o);
    }

    /** The objects of a JSON array (Android's org.json JSONArray is not Iterable); null gives none. */
    static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    synchronized String newId() { return String.valueOf(++nextId); }
    int pageSize() { return Integer.getInteger("stub.pageSize", settings.optInt("pageSize", 48)); }

    // ---- users ----

    int days(JSONObject u) { return u.optInt("days", 0); }

    String avatarUrl(JSONObject u, String base) throws JSONException {
        String id = u.getString("id");
        return avatars.containsKey(id) ? base + "media/avatar/" + id + ".png?v=" + u.optInt("avatarVersion") : base + "media/img/user-" + id + ".png";
    }

    void setAvatar(JSONObject u, byte[] png) throws JSONException {
        avatars.put(u.getString("id"), png);
        u.put("avatarVersion", u.optInt("avatarVersion") + 1);
    }

    byte[] avatar(String userId) { return avatars.get(userId); }

    /** The info array of values: SUBSCRIBED at [0], SUBSCRIBED_DAYS (number) at [1], as the parsers need. */
    JSONArray infoValues(JSONObject u) throws JSONException {
        JSONArray a = new JSONArray().put(nv("SUBSCRIBED", days(u) > 0 ? "TRUE" : "FALSE")).put(nv("SUBSCRIBED_DAYS", String.valueOf(days(u))));
        for (String k : new String[]{"REPORT_TYPE_MOVIE", "REPORT_TYPE_SERIE", "AUTHORIZATION"}) a.put(nv(k, info.optString(k)));
        return a.put(nv("REFRAL_USED", u.optBoolean("refralUsed") ? "TRUE" : "FALSE")).put(nv("TIME_SLIDER", info.optString("TIME_SLIDER", "8")));
    }

    /** The register array (login answer): id, token, name, url, phone, username, enabled, JWT. */
    JSONArray registerValues(JSONObject u, String base) throws JSONException {
        return new JSONArray().put(nv("id", u.getString("id"))).put(nv("token", u.getString("token")))
                .put(nv("name", u.optString("name"))).put(nv("url", avatarUrl(u, base)))
                .put(nv("phone", u.optString("phone"))).put(nv("username", u.optString("username")))
                .put(nv("enabled", u.optString("enabled", "true"))).put(nv("JWT", u.getString("token")));
    }

    static JSONObject nv(String name, String value) throws JSONException { return new JSONObject().put("name", name).put("value", value); }

    /** {"values":[entries]}, the name/value answer shape. */
    static JSONObject values(JSONObject... entries) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject e : entries) a.put(e);
        return new JSONObject().put("values", a);
    }

    // ---- rendering of titles, people and lists ----

    boolean isMovie(JSONObject p) { return "movie".equals(p.optString("type")); }

    double rating(JSONObject p) {
        double sum = p.optDouble("rating", 0) * p.optInt("votes"), n = p.optInt("votes");
        for (JSONObject r : objs(ratings)) if (r.optString("poster").equals(p.optString("id"))) { sum += r.optDouble("value"); n++; }
        return n == 0 ? 0 : sum / n;
    }

    JSONObject poster(JSONObject p, String base) throws JSONException {
        String id = p.getString("id");
        // The keys PostersModel needs (rating and imdb as number text, comment and persian as booleans).
        JSONObject o = new JSONObject(p, new String[]{"id", "title", "type", "description", "year", "comment", "imdb", "duration",
                "downloadas", "playas", "classification", "persian"}).put("rating", String.format(Locale.US, "%.1f", rating(p)))
                .put("image", base + "media/img/poster-" + id + ".png").put("cover", base + "media/img/cover-" + id + ".png")
                .put("genres", refs(p.getJSONArray("genres"), genres)).put("countries", refs(p.getJSONArray("countries"), countries));
        JSONArray sources = new JSONArray();
        if (isMovie(p)) {
            JSONArray q = p.optJSONArray("qualities") == null ? new JSONArray() : p.getJSONArray("qualities");
            for (int i = 0; i < q.length(); i++) sources.put(source(id + "0" + (i + 1), q.getString(i), "mp4", base + "media/video/movie-" + id + "-" + q.getString(i) + ".mp3"));
            if (p.optBoolean("hls")) sources.put(source(id + "09", "auto", "m3u8", base + "media/hls/movie-" + id + "/index.m3u8"));
        }
        return o.put("sources", sources).put("trailer", new JSONObject().put("url", base + "media/video/trailer-" + id + ".mp3").put("type", "mp4"));
    }

    static JSONObject source(String id, String quality, String type, String url) throws JSONException {
        return new JSONObject().put("id", id).put("quality", quality).put("type", type).put("url", url);
    }

    private static JSONArray refs(JSONArray ids, Map<String, JSONObject> from) throws JSONException {
        JSONArray a = new JSONArray();
        for (int i = 0; i < ids.length(); i++) if (from.containsKey(ids.getString(i))) a.put(from.get(ids.getString(i)));
        return a;
    }

    JSONArray posters(List<JSONObject> list, String base) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject p : list) a.put(poster(p, base));
        return a;
    }

    JSONObject actor(JSONObject a, String base) throws JSONException {
        return new JSONObject(a, new String[]{"id", "name", "bio", "birthday", "born"}).put("image", base + "media/img/actor-" + a.getString("id") + ".png");
    }

    JSONObject episode(JSONObject e, String base) throws JSONException {
        String id = e.getString("id");
        JSONObject o = new JSONObject(e, new String[]{"id", "title", "description", "duration", "downloadas", "playas"});
        JSONArray sources = new JSONArray()
                .put(source(id + "1", "480p", "mp4", base + "media/video/episode-" + id + "-480p.mp3"))
                .put(source(id + "2", "720p", "mp4", base + "media/video/episode-" + id + "-720p.mp3"));
        if (e.optBoolean("hls")) sources.put(source(id + "9", "auto", "m3u8", base + "media/hls/episode-" + id + "/index.m3u8"));
        o.put("sources", sources);
        return o.put("image", base + "media/img/episode-" + id + ".png");
    }

    /** The subtitles of a movie or episode (none for an unknown id): srt files served under /media/sub/. */
    JSONArray subtitles(String kind, String id, JSONObject of, String base) throws JSONException {
        JSONArray a = new JSONArray(), langs = of == null ? null : of.optJSONArray("subtitles");
        for (int i = 0; langs != null && i < langs.length(); i++)
            a.put(new JSONObject().put("id", id + "0" + (i + 1)).put("title", langs.getString(i)).put("type", "srt")
                    .put("url", base + "media/sub/" + kind + "-" + id + "-" + langs.getString(i) + ".srt"));
        return a;
    }

    /** Title shown in a generated subtitle, or null for an unknown movie/episode (-> 404). */
    synchronized String titleFor(String kind, String id) throws JSONException {
        if (kind.equals("movie") && posters.containsKey(id)) return posters.get(id).getString("title");
        if (kind.equals("episode") && episodes.containsKey(id)) {
            JSONObject e = episodes.get(id);
            return posters.get(e.getString("serie")).getString("title") + " - " + e.getString("title");
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Everything the app changed, for tests and manual checks. */
    synchronized JSONObject state() throws JSONException {
        JSONArray u = new JSONArray();
        for (JSONObject x : users.values()) u.put(new JSONObject(x.toString()).put("avatarUploaded", avatars.containsKey(x.getString("id"))));
        return new JSONObject().put("users", u).put("comments", comments).put("ratings", ratings).put("reports", reports).put("requests", requests)
                .put("downloads", downloads).put("transactions", transactions).put("vouchers", new JSONArray(vouchers.values()))
                .put("sentCodes", new JSONObject(sentCodes));
    }
}
