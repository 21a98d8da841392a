/*
 * Relative REST paths and absolute URLs used by the API client; ApiRequest.execute appends a path
 * to apiBaseUrl to form each request URL. The fields are public static and not final, so any code
 * can reassign them at runtime and later requests pick up the new value.
 */
package app.api;

public class ApiEndpoints {


    /**
     * Paths carry no leading slash because apiBaseUrl already ends in one, so plain concatenation
     * gives a single separator.
     */
    public static String addRequest            = "request/add";
    public static String editUser              = "user/edit";
    public static String search                = "search";


    public static String allActors             = "actor/all";
    public static String addMovieDownload              = "movie/add/download";
    public static String addEpisodeDownload              = "episode/add/download";
    public static String checkVoucher              = "voucher/check";
    public static String applyVoucher              = "voucher/apply";
    public static String allPackages              = "package/all";
    public static String paymentTransaction              = "transaction/payment";
    public static String subtitlesByMovie              = "subtitles/by/movie";
    public static String subtitlesByEpisode              = "subtitles/by/episode";
    public static String userTransaction              = "transaction/user";
    public static String userReferral              = "refral/user";
    public static String submitReferral              = "refral/submit";
    /**
     * Prefix for every ApiRequest URL, which execute builds as apiBaseUrl + trackPath + name + a
     * fixed key segment + requestMode.
     */
    public static String apiBaseUrl = "https://api.example/api/";
    /**
     * Holds the same value as apiBaseUrl, so switching to it changes nothing until one of the two
     * is reassigned.
     */
    public static String apiBaseUrlBackup = "https://api.example/api/";
    /**
     * An absolute URL, not a path relative to apiBaseUrl, so it must be used as it stands.
     */
    public static String apkDownloadUrl = "https://downloads.example/dl/app-tv.apk";
    public static String sendCode = "user/sendcode";
    public static String checkCode = "user/checkcode";
    public static String registerUser = "user/register";
    public static String valuesKey = "values";
    public static String firstKey = "first";
    public static String roleByPoster = "role/by/poster";
    public static String seasonBySerie = "season/by/serie";
    public static String checkFavorite = "user/favorite/check";
    public static String toggleFavorite = "user/favorite/add_delete";
    public static String commentsByPoster = "comments/by/poster";
    public static String movieByActor = "movie/by/actor";
    public static String ratePosterAdd = "rate/poster/add";
    public static String reportAdd = "report/add";
    public static String genreFull = "genre/full";
    public static String randomMovie = "movie/random";
    public static String posterByFilters = "poster/by/filtres";
    public static String allNews = "news/all";
    public static String favoritesList = "favorites/list";
    public static String addPosterComment = "comment/poster/add";
    public static String movieByFilters = "movie/by/filtres";
    public static String serieByFilters = "serie/by/filtres";
    public static String movieFilters = "movie/filtres";
    public static String serieFilters = "serie/filtres";

}
