/*
 * Callback receiving a reply body, or null, and the requested path.
 */
package com.zalrirel.androidtv.Controller.Api;

public interface Response {
     void onResponse(String result, String from);
}
