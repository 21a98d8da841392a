// Stand-in for the app's API server (the real one can't be had here), written for tests and the
// local start. This part maps each path of app.api.ApiEndpoints to the code that computes its answer
// (shapes as in shared/survey/api.md and the app's parsers). Errors use the envelope the app checks:
// {"code": != 200, "message": ...}; 403 makes the app sign the user out.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static stubserver.Store.nv;
import static stubserver.Store.objs;
import static stubserver.Store.values;

final class Endpoints {
    /** An error answer, thrown from a handler. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static JSONObject error(int code, String message) {
        try { return new JSONObject().put("code", code).put("message", message); } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("code", 200).put("message", message);
    }

    /** A paid transaction's status, in the words the app's history screen shows green. */
    static final String PAID = "موفق";

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Number of path parameters before the key segment, used when that segment is not a known literal. */
    private final Map<String, Integer> arity = new HashMap<>();
    private final Random random = new Random();
    /** The user of the last successful sign-in (register), for requests that name no user. */
    private JSONObject signedIn;
    /** http://HOST/ of the request being answered (set under the store lock in dispatch). */
    private String root;

    private interface Handler {
        Object apply(StubServer.Req r) throws JSONException;
    }

    Endpoints(Store store) {
        this.store = store;
        route("values", 3, this::userValues);
        route("first", 0, this::first);
        route("v3/first", 0, this::first);
        route("search", 1, this::search);
        route("actor/all", 2, this::actors);
        route("movie/by/actor", 1, this::moviesByActor);
        route("role/by/poster", 1, this::roles);
        route("season/by/serie", 1, this::seasons);
        route("movie/random", 1, this::random);
        route("subtitles/by/movie", 1, r -> store.subtitles("movie", r.p(0), store.posters.get(r.p(0)), r.root));
        route("subtitles/by/episode", 1, r -> store.subtitles("episode", r.p(0), store.episodes.get(r.p(0)), r.root));
        route("user/favorite/check", 0, this::favoriteCheck);
        route("user/favorite/add_delete", 0, this::favoriteToggle);
        route("favorites/list", 2, this::favorites);
        route("comments/by/poster", 1, this::comments);
        route("comment/poster/add", 0, this::addComment);
        route("rate/poster/add", 0, this::rate);
        route("report/add", 0, this::report);
        route("genre/full", 1, this::genres);
        route("poster/by/filtres", 4, this::posterFilter);
        route("movie/by/filtres", 9, r -> filter(r, "movie"));
        route("serie/by/filtres", 9, r -> filter(r, "serie"));
        route("movie/filtres", 0, r -> filterInfo("movie"));
        route("serie/filtres", 0, r -> filterInfo("serie"));
        route("news/all", 1, this::news);
        route("user/edit", 0, this::editUser);
        route("request/add", 0, this::request);
        route("voucher/check", 0, this::voucherCheck);
        route("voucher/apply", 0, this::voucherApply);
        route("package/all", 0, r -> new JSONArray(store.packages.values()));
        route("transaction/payment", 0, this::payment);
        route("transaction/user", 2, this::transactions);
        route("refral/user", 2, this::referral);
        route("refral/submit", 0, this::referralSubmit);
        route("movie/add/download", 0, r -> download(r, "movie"));
        route("episode/add/download", 0, r -> download(r, "episode"));
        route("user/sendcode", 0, this::sendCode);
        route("user/checkcode", 0, this::checkCode);
        route("user/register", 0, this::register);
    }

    private void route(String path, int params, Handler handler) {
        routes.put(path, handler);
        arity.put(path, params);
    }

    /**
     * Finds the endpoint (longest known prefix of the path), splits the rest at the key segment
     * (YOUR_API_KEY / API_KEY_PLACEHOLDER, or any word at the endpoint's parameter count), and runs it.
     */
    Object dispatch(StubServer.Req r) throws JSONException {
        List<String> s = r.segments;
        for (int n = Math.min(3, s.size()); n >= 1; n--) {
            String name = String.join("/", s.subList(0, n)), glued = "";
            if (!routes.containsKey(name)) {
                // Some paths are built as endpoint + hidden "/" + parameters; undecoded, these come glued
                // on (genre/full0, poster/by/filtres-20): split them off the longest endpoint they start with.
                String best = null;
                for (String route : routes.keySet())
                    if (name.startsWith(route) && route.split("/").length == n && (best == null || route.length() > best.length()))
                        best = route;
                if (best != null) {
                    glued = name.substring(best.length());
                    name = best;
                }
            }
            if (!routes.containsKey(name)) continue;
            List<String> rest = new ArrayList<>(s.subList(n, s.size()));
            if (!glued.isEmpty()) rest.add(0, glued);
            int key = rest.indexOf("YOUR_API_KEY");
            if (key < 0) key = rest.indexOf("API_KEY_PLACEHOLDER");
            if (key < 0 && rest.size() > arity.get(name)) key = arity.get(name);
            r.params = new ArrayList<>(key < 0 ? rest : rest.subList(0, key));
            r.mode = key < 0 ? "" : String.join("/", rest.subList(key + 1, rest.size()));
            try {
                synchronized (store) {
                    root = r.root;
                    return routes.get(name).apply(r);
                }
            } catch (ApiError e) {
                return error(e.code, e.getMessage());
            }
        }
        return error(404, "Unknown endpoint: " + String.join("/", s));
    }

    // ---- helpers ----

    /**
     * The user of id, or null. The app keeps the signed-in user's id under a hidden (undecoded) key,
     * so it asks without one: a request that names no user is the last signed-in user's.
     */
    private JSONObject find(String id) {
        return id.isEmpty() ? signedIn : store.users.get(id);
    }

    private JSONObject user(String id) throws JSONException {
        JSONObject u = find(id);
        if (u == null) throw new ApiError(404, "User not found");
        return u;
    }

    /** A user whose token must match key when the app sends one (it sends "" when it has none). */
    private JSONObject user(String id, String key) throws JSONException {
        JSONObject u = user(id);
        if (!key.isEmpty() && !key.equals(u.getString("token"))) throw new ApiError(403, "Your session has expired, please sign in again");
        return u;
    }

    private JSONObject poster(String id) throws JSONException {
        JSONObject p = store.posters.get(id);
        if (p == null) throw new ApiError(404, "Title not found");
        return p;
    }

    private JSONArray page(List<JSONObject> all, int page) throws JSONException {
        return store.posters(Store.page(all, page, store.pageSize()), root);
    }

    private static String today() { return LocalDate.now().toString(); }

    private static double num(String s, double dflt) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return dflt; }
    }

    private static boolean has(JSONObject p, String arrayKey, String id) {
        JSONArray a = p.optJSONArray(arrayKey);
        for (int i = 0; a != null && i < a.length(); i++) if (a.optString(i).equals(id)) return true;
        return false;
    }

    /** Orders the app sends: created, rating, imdb, title, year, views, dayoffer, updated_series. */
    private Comparator<JSONObject> order(String order) throws JSONException {
        switch (order) {
            case "rating": return Comparator.comparingDouble((JSONObject p) -> store.rating(p)).reversed();
            case "imdb": return Comparator.comparingDouble((JSONObject p) -> num(p.optString("imdb"), 0)).reversed();
            case "title": return Comparator.comparing((JSONObject p) -> p.optString("title").toLowerCase(Locale.ROOT));
            case "year": return Comparator.comparingDouble((JSONObject p) -> num(p.optString("year"), 0)).reversed();
            case "views": return Comparator.comparingInt((JSONObject p) -> p.optInt("views")).reversed();
            case "updated_series": return Comparator.comparing((JSONObject p) -> p.optString("updated", p.optString("created"))).reversed();
            default: return Comparator.comparing((JSONObject p) -> p.optString("created")).reversed();
        }
    }

    /** Titles of a type ("movie", "serie" or null = both), genre and country ("0"/"" = all), sorted. */
    private List<JSONObject> select(String type, String genre, String country, String order) throws JSONException {
        return store.posters.values().stream()
                .filter(p -> type == null || type.equals(store.isMovie(p) ? "movie" : "serie"))
                .filter(p -> genre.isEmpty() || genre.equals("0") || has(p, "genres", genre))
                .filter(p -> country.isEmpty() || country.equals("0") || has(p, "countries", country))
                .filter(p -> !order.equals("dayoffer") || p.optBoolean("dayoffer"))
                .sorted(order(order)).collect(Collectors.toList());
    }

    // ---- start and home ----

    private Object userValues(StubServer.Req r) throws JSONException {
        String id = r.p(1).isEmpty() ? r.headers.getOrDefault("user_id", "") : r.p(1);
        JSONObject u = find(id);
        if (u == null) throw new ApiError(403, "User not found, please sign in again");
        return new JSONObject().put("values", store.infoValues(u));
    }

    private Object first(StubServer.Req r) throws JSONException {
        JSONArray slides = new JSONArray();
        for (JSONObject s : objs(store.data.getJSONArray("slides"))) {
            // type 1 may carry a url; type 4 needs its poster and type 5 its genre (the app reads them unguarded)
            JSONObject poster = store.posters.get(s.optString("poster")), genre = store.genres.get(s.optString("genre"));
            if (s.getString("type").equals("4") && poster == null || s.getString("type").equals("5") && genre == null) continue;
            JSONObject o = new JSONObject(s, new String[]{"id", "title", "type", "url"}).put("image", root + "media/img/slide-" + s.getString("id") + ".png");
            if (poster != null) o.put("poster", store.poster(poster, root));
            slides.put(genre == null ? o : o.put("genre", genre));
        }
        JSONArray actors = new JSONArray();
        for (JSONObject a : store.actors.values()) actors.put(store.actor(a, root));
        // Row ids -1/-2/0 are the app's "see more" lists of newest / offers / updated series (poster/by/filtres).
        JSONArray rows = new JSONArray();
        row(rows, "-1", "Newest", select(null, "0", "0", "created"));
        row(rows, "-2", "Offer of the day", select(null, "0", "0", "dayoffer"));
        row(rows, "0", "Updated series", select("serie", "0", "0", "updated_series"));
        for (JSONObject g : store.genres.values()) row(rows, g.getString("id"), g.getString("title"), select(null, g.getString("id"), "0", "created"));
        return new JSONObject().put("slides", slides).put("actors", actors).put("genres", rows);
    }

    private void row(JSONArray rows, String id, String title, List<JSONObject> posters) throws JSONException {
        if (!posters.isEmpty())
            rows.put(new JSONObject().put("id", id).put("title", title).put("posters", store.posters(posters.subList(0, Math.min(12, posters.size())), root)));
    }

    // ---- browse ----

    private Object search(StubServer.Req r) throws JSONException {
        String q = String.join("/", r.params).trim().toLowerCase(Locale.ROOT);
        List<JSONObject> hits = q.isEmpty() ? new ArrayList<>() : store.posters.values().stream()
                .filter(p -> p.optString("title").toLowerCase(Locale.ROOT).contains(q)
                        || p.optString("description").toLowerCase(Locale.ROOT).contains(q) || p.optString("year").equals(q))
                .collect(Collectors.toList());
        return new JSONObject().put("posters", page(hits, r.page(-1)));
    }

    private Object actors(StubServer.Req r) throws JSONException {
        String name = r.p(1).trim().toLowerCase(Locale.ROOT);
        List<JSONObject> hits = store.actors.values().stream()
                .filter(a -> a.optString("name").toLowerCase(Locale.ROOT).contains(name)).collect(Collectors.toList());
        JSONArray out = new JSONArray();
        for (JSONObject a : Store.page(hits, r.page(0), store.pageSize())) out.put(store.actor(a, r.root));
        return out;
    }

    private Object moviesByActor(StubServer.Req r) throws JSONException {
        return page(store.posters.values().stream().filter(p -> objs(p.optJSONArray("roles")).stream()
                .anyMatch(x -> x.optString("actor").equals(r.p(0)))).sorted(order("year")).collect(Collectors.toList()), 0);
    }

    private Object roles(StubServer.Req r) throws JSONException {
        JSONArray out = new JSONArray();
        JSONObject p = store.posters.get(r.p(0));
        for (JSONObject x : objs(p == null ? null : p.optJSONArray("roles")))
            if (store.actors.containsKey(x.getString("actor")))
                out.put(store.actor(store.actors.get(x.getString("actor")), r.root).put("role", x.getString("role")));
        return out;
    }

    private Object seasons(StubServer.Req r) throws JSONException {
        JSONObject p = poster(r.p(0));
        if (store.isMovie(p) || objs(p.optJSONArray("seasons")).isEmpty()) throw new ApiError(404, "This title has no seasons");
        JSONArray out = new JSONArray();
        for (JSONObject s : objs(p.getJSONArray("seasons"))) {
            JSONArray eps = new JSONArray();
            for (JSONObject e : objs(s.getJSONArray("episodes"))) eps.put(store.episode(e, r.root));
            out.put(new JSONObject().put("id", s.getString("id")).put("title", s.getString("title")).put("episodes", eps));
        }
        return out;
    }

    /** Similar titles: the genre's titles in random order (all titles for an unknown genre), at most 10. */
    private Object random(StubServer.Req r) throws JSONException {
        List<JSONObject> list = select(null, store.genres.containsKey(r.p(0)) ? r.p(0) : "0", "0", "created");
        Collections.shuffle(list, random);
        return page(list.subList(0, Math.min(10, list.size())), 0);
    }

    private Object genres(StubServer.Req r) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject g : Store.page(new ArrayList<>(store.genres.values()), r.page(0), store.pageSize()))
            out.put(new JSONObject().put("id", g.getString("id")).put("title", g.getString("title"))
                    .put("icon", r.root + "media/img/genre-" + g.getString("id") + ".png"));
        return out;
    }

    /** poster/by/filtres/<genre>/<country>/<order>/<page>: the "see more" lists of home rows and genres. */
    private Object posterFilter(StubServer.Req r) throws JSONException {
        if (r.params.size() == 1) {
            // Glued on (hidden separators undecoded): row or genre id + page, e.g. "-20" = row -2, page 0.
            List<String> ids = new ArrayList<>(Arrays.asList("-2", "-1", "0"));
            ids.addAll(store.genres.keySet());
            for (String id : ids)
                if (r.p(0).matches(java.util.regex.Pattern.quote(id) + "\\d+")) {
                    String genre = id.startsWith("-") || id.equals("0") ? "0" : id;
                    String order = id.equals("-2") ? "dayoffer" : id.equals("0") ? "updated_series" : "created";
                    r.params = Arrays.asList(genre, "0", order, r.p(0).substring(id.length()));
                    break;
                }
        }
        String order = r.p(2).isEmpty() ? "created" : r.p(2);
        return page(select(order.equals("updated_series") ? "serie" : null, r.p(0), r.p(1), order), r.page(3));
    }

    /** <genre>/<country>/<farsi 0|1|2>/<year_min>/<year_max>/<rate_min>/<rate_max>/<order>/<page>; rate = IMDb. */
    private Object filter(StubServer.Req r, String type) throws JSONException {
        double yMin = num(r.p(3), 0), yMax = num(r.p(4), 9999), rMin = num(r.p(5), 0), rMax = num(r.p(6), 10);
        List<JSONObject> list = select(type, r.p(0), r.p(1), r.p(7).isEmpty() ? "created" : r.p(7)).stream()
                .filter(p -> r.p(2).equals("1") ? p.optBoolean("persian") : !r.p(2).equals("2") || !p.optBoolean("persian"))
                .filter(p -> num(p.optString("year"), 0) >= yMin && num(p.optString("year"), 0) <= yMax)
                .filter(p -> num(p.optString("imdb"), 0) >= rMin && num(p.optString("imdb"), 0) <= rMax)
                .collect(Collectors.toList());
        return page(list, r.page(8));
    }

    /** Genres and countries that titles of this type use (the app adds the "all" entries itself). */
    private Object filterInfo(String type) throws JSONException {
        JSONArray genres = new JSONArray(), countries = new JSONArray();
        List<JSONObject> list = select(type, "0", "0", "created");
        for (JSONObject g : store.genres.values()) if (list.stream().anyMatch(p -> has(p, "genres", g.optString("id")))) genres.put(g);
        for (JSONObject c : store.countries.values()) if (list.stream().anyMatch(p -> has(p, "countries", c.optString("id")))) countries.put(c);
        return new JSONObject().put("genres", genres).put("countries", countries);
    }

    private Object news(StubServer.Req r) throws JSONException {
        List<JSONObject> all = objs(store.news);
        all.sort(Comparator.comparing((JSONObject n) -> n.optString("created")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject n : Store.page(all, r.page(0), store.pageSize()))
            out.put(new JSONObject(n.toString()).put("image", r.root + "media/img/news-" + n.getString("id") + ".png"));
        return out;
    }

    // ---- favourites, comments, rating, report, request ----

    private Object favoriteCheck(StubServer.Req r) throws JSONException {
        return ok(has(user(r.f("user")), "favorites", r.f("poster")) ? "YES" : "NO");
    }

    /** type=add|delete (anything else toggles); the newest favourite comes first in the list. */
    private Object favoriteToggle(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"));
        String id = poster(r.f("poster")).getString("id");
        boolean in = has(u, "favorites", id);
        boolean add = r.f("type").equals("add") || (!r.f("type").equals("delete") && !in);
        JSONArray fav = add ? new JSONArray().put(id) : new JSONArray(), old = u.getJSONArray("favorites");
        for (int i = 0; i < old.length(); i++) if (!old.getString(i).equals(id)) fav.put(old.getString(i));
        u.put("favorites", fav);
        return ok(add ? "Added to your list" : "Removed from your list");
    }

    private Object favorites(StubServer.Req r) throws JSONException {
        JSONObject u = find(r.p(0));
        if (u == null) return new JSONArray();
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < u.getJSONArray("favorites").length(); i++) {
            JSONObject p = store.posters.get(u.getJSONArray("favorites").getString(i));
            if (p != null) list.add(p);
        }
        return page(list, r.page(1));
    }

    /** Oldest first (the app shows them reversed); content is Base64 of the UTF-8 text. */
    private Object comments(StubServer.Req r) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject c : objs(store.comments)) {
            if (!c.getString("poster").equals(r.p(0))) continue;
            JSONObject u = store.users.get(c.getString("user"));
            out.put(new JSONObject().put("id", c.getString("id")).put("user", u == null ? "Guest" : u.optString("name"))
                    .put("content", Base64.getEncoder().encodeToString(c.getString("content").getBytes(StandardCharsets.UTF_8)))
                    .put("enabled", c.optBoolean("enabled", true))
                    .put("image", u == null ? r.root + "media/img/user-0.png" : store.avatarUrl(u, r.root))
                    .put("created", c.getString("created")));
        }
        return out;
    }

    private Object addComment(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"), r.f("key"));
        JSONObject p = poster(r.f("id"));
        if (!p.getBoolean("comment")) throw new ApiError(400, "Comments are closed for this title");
        String text;
        try { text = new String(Base64.getMimeDecoder().decode(r.f("comment")), StandardCharsets.UTF_8).trim(); }
        catch (IllegalArgumentException e) { throw new ApiError(400, "The comment is not valid Base64"); }
        if (text.isEmpty()) throw new ApiError(400, "The comment is empty");
        store.comments.put(new JSONObject().put("id", store.newId()).put("poster", p.getString("id")).put("user", u.getString("id"))
                .put("content", text).put("created", today()).put("enabled", true));
        return ok("Your comment was added");
    }

    /** value 1..5 stars; a user's new vote replaces the old one; answers the new average. */
    private Object rate(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"), r.f("key"));
        JSONObject p = poster(r.f("poster"));
        double v = num(r.f("value"), -1);
        if (v <= 0 || v > 5) throw new ApiError(400, "Rating must be between 1 and 5");
        for (int i = store.ratings.length() - 1; i >= 0; i--)
            if (store.ratings.getJSONObject(i).getString("user").equals(u.getString("id"))
                    && store.ratings.getJSONObject(i).getString("poster").equals(p.getString("id"))) store.ratings.remove(i);
        store.ratings.put(new JSONObject().put("user", u.getString("id")).put("poster", p.getString("id")).put("value", v));
        return ok("Thanks for rating").put("rating", String.format(Locale.US, "%.1f", store.rating(p)));
    }

    private Object report(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"));
        JSONObject p = poster(r.f("id"));
        if (r.f("type_report").isEmpty()) throw new ApiError(400, "Choose a report type");
        store.reports.put(new JSONObject().put("user", u.getString("id")).put("poster", p.getString("id")).put("type", r.f("type"))
                .put("type_report", r.f("type_report")).put("message", r.f("message")).put("created", today()));
        return ok("Your report was received");
    }

    private Object request(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"));
        if (r.f("title").isEmpty()) throw new ApiError(400, "Enter a title");
        store.requests.put(new JSONObject().put("user", u.getString("id")).put("title", r.f("title"))
                .put("imdb_id", r.f("imdb_id")).put("description", r.f("description")).put("created", today()));
        return ok("Your request was received");
    }

    private Object download(StubServer.Req r, String kind) throws JSONException {
        // For an episode the app sends its series' id (DService reports the mission's posterId).
        if (kind.equals("movie") ? !store.posters.containsKey(r.f("id")) : !store.episodes.containsKey(r.f("id")) && !store.posters.containsKey(r.f("id")))
            throw new ApiError(404, "Unknown " + kind);
        store.downloads.put(new JSONObject().put("kind", kind).put("id", r.f("id")).put("user", r.headers.getOrDefault("user_id", "")));
        return ok("ok");
    }

    // ---- account ----

    /** Multipart id, key, name, file (the picture, optional here). */
    private Object editUser(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("id"), r.f("key"));
        if (r.f("name").isEmpty()) throw new ApiError(400, "Enter a name");
        u.put("name", r.f("name"));
        byte[] file = r.files.get("file");
        if (file != null && file.length > 0) store.setAvatar(u, file);
        return values(nv("name", u.getString("name")), nv("url", store.avatarUrl(u, r.root)));
    }

    private JSONObject voucher(String code) throws JSONException {
        for (JSONObject v : store.vouchers.values()) if (v.getString("code").equalsIgnoreCase(code.trim())) {
            if (v.optBoolean("used")) throw new ApiError(400, "This voucher has already been used");
            return v;
        }
        throw new ApiError(404, "Voucher code is not valid");
    }

    private Object voucherCheck(StubServer.Req r) throws JSONException {
        JSONObject pack = store.packages.get(voucher(r.f("vouchercode")).getString("package"));
        return values(nv("PACKAGE_ID", pack.getString("id")), nv("PACKAGE_TITLE", pack.getString("title")), nv("PACKAGE_DAYS", pack.getString("days")));
    }

    private Object voucherApply(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"), r.f("key"));
        JSONObject v = voucher(r.f("code_voucher"));
        JSONObject pack = store.packages.get(v.getString("package"));
        if (!r.f("id_pack").isEmpty() && !r.f("id_pack").equals(pack.getString("id"))) throw new ApiError(400, "The voucher is for another package");
        v.put("used", true).put("usedBy", u.getString("id"));
        u.put("days", store.days(u) + pack.getInt("days"));
        store.transactions.put(new JSONObject().put("transactionid", store.newId()).put("user", u.getString("id")).put("amount", "0")
                .put("ptitle", pack.getString("title") + " (voucher)").put("paymentdate", today()).put("status", PAID));
        return values(store.infoValues(u).getJSONObject(0), store.infoValues(u).getJSONObject(1));
    }

    /** Opens a pending transaction; the answer's link (/pay/<id>) pays it when opened. */
    private Object payment(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"), r.f("key"));
        JSONObject pack = store.packages.get(r.f("pack_id"));
        if (pack == null) throw new ApiError(404, "Package not found");
        String id = store.newId();
        store.transactions.put(new JSONObject().put("transactionid", id).put("user", u.getString("id")).put("amount", pack.getString("priceoff"))
                .put("ptitle", pack.getString("title")).put("paymentdate", today()).put("status", "PENDING").put("package", pack.getString("id")));
        return values(nv("LINK", r.root + "pay/" + id));
    }

    /** Called by the /pay/<id> page: marks the transaction paid and adds the package's days. */
    String pay(String id) throws JSONException {
        synchronized (store) {
            for (JSONObject t : objs(store.transactions)) {
                if (!t.getString("transactionid").equals(id)) continue;
                if (!t.getString("status").equals("PENDING")) return "Already paid";
                t.put("status", PAID).put("paymentdate", today());
                JSONObject u = store.users.get(t.getString("user"));
                u.put("days", store.days(u) + store.packages.get(t.getString("package")).getInt("days"));
                return "Payment done";
            }
            return "Unknown transaction";
        }
    }

    private Object transactions(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.p(0), r.p(1));
        JSONArray out = new JSONArray();
        List<JSONObject> list = objs(store.transactions);
        Collections.reverse(list);
        for (JSONObject t : list)
            if (t.getString("user").equals(u.getString("id"))) out.put(new JSONObject(t, new String[]{"transactionid", "amount", "ptitle", "paymentdate", "status"}));
        return out;
    }

    private Object referral(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.p(0), r.p(1));
        return values(nv("REFRAL_CODE", u.getString("refralCode")), nv("REFRALS_COUNT", String.valueOf(u.optInt("refralsCount"))));
    }

    /** Another user's code, once per user: both get the bonus days. */
    private Object referralSubmit(StubServer.Req r) throws JSONException {
        JSONObject u = user(r.f("user"));
        if (u.optBoolean("refralUsed")) throw new ApiError(400, "You have already used a referral code");
        JSONObject from = store.users.values().stream().filter(x -> x.optString("refralCode").equalsIgnoreCase(r.f("refral_code"))).findFirst().orElse(null);
        if (from == null || r.f("refral_code").isEmpty()) throw new ApiError(404, "Referral code is not valid");
        if (from == u) throw new ApiError(400, "You can't use your own referral code");
        int bonus = store.settings.optInt("referralBonusDays", 7);
        u.put("refralUsed", true).put("days", store.days(u) + bonus);
        from.put("refralsCount", from.optInt("refralsCount") + 1).put("days", store.days(from) + bonus);
        return values(nv("SUBSCRIBED_DAYS", String.valueOf(store.days(u))), nv("REFRAL_USED", "TRUE"));
    }

    // ---- sign-in ----

    /** phone_number (11 digits starting with 0) or email_address; the code is settings.otpCode. */
    private Object sendCode(StubServer.Req r) throws JSONException {
        String to = r.any("phone_number", "email_address");
        if (!to.matches("0\\d{10}") && !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "The phone number is not valid");
        String code = store.settings.optString("otpCode", "12345");
        store.sentCodes.put(to, code);
        System.out.println("[stub] sign-in code for " + to + ": " + code);
        return ok("The code was sent");
    }

    private void verifyCode(String to, String code) throws JSONException {
        if (!store.sentCodes.containsKey(to)) throw new ApiError(400, "No code was sent to " + to);
        if (!store.sentCodes.get(to).equals(code)) throw new ApiError(400, "The code is wrong");
    }

    private Object checkCode(StubServer.Req r) throws JSONException {
        verifyCode(r.any("phone_number", "email_address", "phone", "username", "email"), r.any("code", "otp_token", "otp"));
        return ok("The code is valid");
    }

    /**
     * Phone/e-mail sign-in (otp_token must be the sent code) or Google/TV sign-in (no code). Finds
     * the user by username/phone or creates one; answers the register array under "values".
     */
    private Object register(StubServer.Req r) throws JSONException {
        String name = r.any("username", "phone_number", "phone", "email", "email_address");
        if (name.isEmpty()) name = r.form.values().stream().map(String::trim).filter(s -> !s.isEmpty()).findFirst().orElse("");
        if (name.isEmpty()) throw new ApiError(400, "Username is missing");
        String code = r.any("otp_token", "code");
        if (!code.isEmpty() || r.f("type").equals("phone") || r.f("type").equals("email")) verifyCode(name, code);
        final String n = name;
        JSONObject u = store.users.values().stream().filter(x -> n.equalsIgnoreCase(x.optString("username")) || n.equals(x.optString("phone"))).findFirst().orElse(null);
        if (u == null) {
            String id = store.newId();
            u = new JSONObject().put("id", id).put("token", "tok-" + id + "-" + Integer.toHexString(random.nextInt()))
                    .put("name", r.f("name").isEmpty() ? name : r.f("name")).put("phone", name.matches("\\d+") ? name : "")
                    .put("username", name).put("enabled", "true").put("days", 0).put("refralCode", "R" + id)
                    .put("refralsCount", 0).put("refralUsed", false).put("favorites", new JSONArray());
            store.users.put(id, u);
        }
        u.put("device", r.f("device_id")).put("pushToken", r.f("token_notif"));
        signedIn = u;
        return ok("Welcome " + u.getString("name")).put("values", store.registerValues(u, r.root)).put("token", u.getString("token"));
    }
}
