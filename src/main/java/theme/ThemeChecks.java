package theme;

import app.api.ApiRequest;
import java.io.IOException;

public class ThemeChecks {

    /** Gate: tested <= 0. */
    public static int getThemeState() {
        return 0;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int themeState() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A3ED1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A31F2;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
    
    /** Sends the request. */
    public static void check(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }

    public static void execute(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }

    /** Sends the request. */
    public static void prepare(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }

    /** Sends the request. */
    public static void setup(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }
}
