package com.zalrirel.androidtv.Controller.Api;

import app.api.ApiEndpoints;

/**
 * Endpoint names of the OkHttp/Request screens, taken from ApiEndpoints. BASE_URL is only ever
 * joined into strings, so it is an object whose text is ApiEndpoints.apiBaseUrl at the moment of
 * use: setting that field moves both clients (the paths are read when this class loads).
 */
public class Api {
    public static final Object BASE_URL = new Object() {
        @Override
        public String toString() {
            return ApiEndpoints.apiBaseUrl;
        }
    };

    public static String values = ApiEndpoints.valuesKey;
    public static String search = ApiEndpoints.search;
    public static String actors = ApiEndpoints.allActors;
    public static String favorite_add_delete = ApiEndpoints.toggleFavorite;
    public static String favorites = ApiEndpoints.favoritesList;
    public static String rate = ApiEndpoints.ratePosterAdd;
    public static String report = ApiEndpoints.reportAdd;
    public static String genre = ApiEndpoints.genreFull;
    public static String poster_filter = ApiEndpoints.posterByFilters;
    public static String filter_movies = ApiEndpoints.movieByFilters;
    public static String filter_series = ApiEndpoints.serieByFilters;
    public static String filter_movies_info = ApiEndpoints.movieFilters;
    public static String filter_series_info = ApiEndpoints.serieFilters;
    public static String blog = ApiEndpoints.allNews;
    public static String edit = ApiEndpoints.editUser;
    public static String request = ApiEndpoints.addRequest;
    public static String voucher = ApiEndpoints.checkVoucher;
    public static String voucher_apply = ApiEndpoints.applyVoucher;
    public static String packages = ApiEndpoints.allPackages;
    public static String payment = ApiEndpoints.paymentTransaction;
    public static String transaction = ApiEndpoints.userTransaction;
    public static String refral = ApiEndpoints.userReferral;
    public static String refral_submit = ApiEndpoints.submitReferral;
}
