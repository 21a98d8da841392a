/*
 * Holds app-wide static state and helpers. It keeps shared lists of model objects that any screen
 * can fill or read. It also has accessors for one preferences store, opened through a_2.a with the
 * ENCRYPTED_SHARED_PREFRENCES_KEY string resource and the alias from b_2.c(b_2.a). Two JSON arrays
 * live in that store under "InfoArray" and "registerArray": the set methods write them as strings
 * and the get methods parse them back, so a write must come before any read that expects data.
 * isLoggedIn and CheckSub work from those parsed lists, while smaller helpers convert dp and px,
 * build random strings, decode Base64, hold focus in a grid's last row and style a SubtitleView
 * from stored settings.
 */
package com.zalrirel.android.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.res.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.android.R;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Random;

import n0.a_2;
import n0.b_2;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class Setting {
    /**
     * These lists are static, so one instance of each is shared by the whole process and outlives
     * any single screen; nothing in this class clears them, so code that refills one must clear it
     * first or entries pile up.
     */
    public static ArrayList<SliderModel> sliderModels = new ArrayList<>();
    public static ArrayList<SliderModel> sliderModels2 = new ArrayList<>();
    public static ArrayList<PostersModel> postersModels = new ArrayList<>();
    public static ArrayList<PostersModel> myListModels = new ArrayList<>();
    public static ArrayList<PostersModel> lastSeenModels = new ArrayList<>();
    public static ArrayList<PostersModel> filmsModels = new ArrayList<>();
    public static ArrayList<PostersModel> seriesModels = new ArrayList<>();
    public static ArrayList<PostersModel> customModels = new ArrayList<>();
    public static ArrayList<PostersModel> postersModelsMore = new ArrayList<>();
    public static ArrayList<StarsModel> starsModels = new ArrayList<>();
    public static ArrayList<StarsModel> starsModels2 = new ArrayList<>();
    public static ArrayList<StarsModel> roleModels = new ArrayList<>();
    public static ArrayList<CommentModel> commentModels = new ArrayList<>();
    public static ArrayList<SubscriptionModel> subscriptionModels = new ArrayList<>();
    public static ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    public static ArrayList<BlogModel> blogModels = new ArrayList<>();
    public static ArrayList<DownloadModel> downloadModels = new ArrayList<>();
    public static ArrayList<BuyHistoryModel> buyHistoryModels = new ArrayList<>();
    public static ArrayList<ColorModel> colorModels = new ArrayList<>();
    public static ArrayList<HomeListModel> homeListModels = new ArrayList<>();
    public static ArrayList<HomeListModel> homeListModels2 = new ArrayList<>();
    public static ArrayList<SeasonModel> seasonModels = new ArrayList<>();
    public static ArrayList<RadioListModel> radioListModels = new ArrayList<>();
    public static ArrayList<Info2Model> countries = new ArrayList<>();
    public static ArrayList<Info2Model> genres = new ArrayList<>();
    public static ArrayList<SubtitleModel> subtitleModels = new ArrayList<>();
    public static FilterModel filterModel = new FilterModel();
    /**
     * Backing lists for getRegisterModels, getInfoModels and getOrderRadioList; each call clears
     * and refills the same instance and returns it, so a list a caller kept from an earlier call
     * changes under it on the next call.
     */
    private static ArrayList<InfoModel> registerModels = new ArrayList<>();
    private static ArrayList<InfoModel> infoModels = new ArrayList<>();
    private static ArrayList<RadioListModel> orderRadioList = new ArrayList<>();
    public static int pos = 0;
    public static int pos_star = 0;
    public static int pos_blog = 0;
    public static int pos_category = 0;
    /**
     * A static View reference stays reachable for as long as this class is loaded.
     */
    public static View view = null;
    public static boolean sub = false;
    public static boolean refresh = false;
    /**
     * Both default to the string "-1" rather than null.
     */
    public static String id = "-1";
    public static String ModelString = "-1";
    public static String rate_max_txt_value = "";
    public static String rate_min_txt_value = "";

    /**
     * Reports true on the first stored register entry whose name equals "JWT", ignoring case, and
     * whose value is non-empty; with nothing stored the list is empty and the result is false. As
     * a side effect it refills the shared registerModels list.
     */
    public static boolean isLoggedIn(Context mContext) {
        boolean isLogin = false;
        for (InfoModel item : getRegisterModels(mContext)) {
            if (item.getName().equalsIgnoreCase("JWT") && !item.value.isEmpty()) {
                isLogin = true;
                break;
            }
        }

        return isLogin;
    }

    // The last SUBSCRIBED_DAYS entry decides the result
    public static boolean CheckSub(Context mContext) {
        // A local that shadows the static field sub, which this method leaves unchanged.
        boolean sub = false;
        for (InfoModel info : Setting.getInfoModels(mContext)) {
            switch (info.getName()) {
                case "SUBSCRIBED_DAYS": {
                    // Any value other than exactly "FINISH" counts as subscribed: entries
                    // [SUBSCRIBED_DAYS=12, SUBSCRIBED_DAYS=FINISH] give false, the reverse order
                    // gives true, and no such entry at all leaves false.
                    if (info.getValue().equals("FINISH")) {
                        sub = false;
                    } else sub = true;
                }
                break;
            }
        }
        return sub;
    }

    public static int dpToPx(float dp, Context context) {
        // applyDimension multiplies by the display density and the cast truncates: 10 dp at
        // density 1.5 gives 15, and 0.9 dp at density 1.0 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getId(Context context) {
        try {
            // The preferences store is opened anew on every call, here and in each accessor below.
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            String id = "";
            try {
                // A missing key yields "", which JSONArray rejects; the JSONException is printed
                // and "" is returned. Because the catch sits outside the loop, a bad element also
                // ends the scan with whatever id was found so far.
                JSONArray data = new JSONArray(get.getString("registerArray", ""));
                for (int i = 0; i < data.length(); i++) {
                    // No break, so when several entries are named "id" the last one wins.
                    if (data.getJSONObject(i).getString("name").equals("id")) {
                        id = data.getJSONObject(i).getString("value");
                    }
                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }

            return id;
        } catch (GeneralSecurityException | IOException e) {
            // Failures opening the store are rethrown unchecked, so callers need no checked
            // handling but the app stops if nothing catches it.
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    /**
     * Unlike getInfoModels, this returns a new JSONArray on each call and touches no shared list.
     */
    public static JSONArray getInfoJson(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            JSONArray info = new JSONArray();
            try {
                // On a missing or malformed value the empty array created above is returned, never
                // null.
                info = new JSONArray(get.getString("InfoArray", ""));
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }

            return info;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static ArrayList<InfoModel> getInfoModels(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            // Cleared before parsing so repeated calls don't accumulate entries; the returned
            // reference is this shared field, not a copy.
            infoModels.clear();
            try {
                JSONArray data = new JSONArray(get.getString("InfoArray", ""));
                for (int i = 0; i < data.length(); i++) {
                    try {
                        // An element lacking "name" or "value" is skipped on its own and the
                        // remaining elements are still added.
                        infoModels.add(new InfoModel(data.getJSONObject(i).getString("name"), data.getJSONObject(i).getString("value")));
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return infoModels;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static ArrayList<RadioListModel> getOrderRadioList() {
        // Rebuilt on every call, so the result always holds these six entries in this order; the
        // second argument of each is the value paired with its label.
        orderRadioList.clear();
        orderRadioList.add(new RadioListModel("آخرین ها", "created"));
        orderRadioList.add(new RadioListModel("به ترتیب امتیاز کاربران", "rating"));
        orderRadioList.add(new RadioListModel("به ترتیب امتیاز IMDb", "imdb"));
        orderRadioList.add(new RadioListModel("به ترتیب عنوان", "title"));
        orderRadioList.add(new RadioListModel("به ترتیب سال ساخت", "year"));
        orderRadioList.add(new RadioListModel("به ترتیب بیشترین بازدید ها", "views"));
        return orderRadioList;
    }

    public static SharedPreferences getPreferencesEnc(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            return a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Unlike the other accessors, the wrapped exception carries no message of its own.
            throw new RuntimeException(e);
        }
    }

    public static String getRandomString(final int sizeOfRandomString) {
        // Each character is drawn independently and uniformly from these 62 symbols; a size of 0
        // returns "", and a negative size throws from the StringBuilder constructor.
        final String ALLOWED_CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    public static JSONArray getRegisterJson(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            JSONArray register = new JSONArray();
            try {
                // Same empty-array fallback as getInfoJson, for the "registerArray" key.
                register = new JSONArray(get.getString("registerArray", ""));
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }

            return register;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static ArrayList<InfoModel> getRegisterModels(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            // Same clear-and-refill pattern as getInfoModels, applied to registerModels and the
            // "registerArray" key; isLoggedIn relies on it.
            registerModels.clear();
            try {
                JSONArray data = new JSONArray(get.getString("registerArray", ""));
                for (int i = 0; i < data.length(); i++) {
                    try {
                        registerModels.add(new InfoModel(data.getJSONObject(i).getString("name"), data.getJSONObject(i).getString("value")));
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return registerModels;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static String getUUID(Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            // Returns "" when no UUID has been stored; nothing in this class creates one.
            return get.getString("UUID", "");
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    // Keeps focus inside the grid for the cards of the last, incomplete row
    public static void init_last_row(Context mContext, final int itemCount, final RecyclerView recyclerView, final int spanCount) {
        // Count of items in the last row: 10 items with spanCount 4 give 2, so the loop visits
        // positions 9 and 8. A full last row gives 0 and the loop does nothing, while spanCount 0
        // throws ArithmeticException before anything is posted.
        final int reminder = itemCount % spanCount;
        // Posted to the view's message queue so the loop runs after the pending layout pass rather
        // than during this call.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = itemCount - 1; i > (itemCount - reminder - 1); i--) {
                    // A failure for one position, such as a null view or a missing card_link, is
                    // printed and the loop goes on to the next one.
                    try {
                        MaterialCardView card_link = recyclerView.getLayoutManager().I(i).findViewById(R.id.card_link);
                        // With down-focus pointing at itself, a down press on these cards leaves
                        // focus where it is.
                        card_link.setNextFocusDownId(card_link.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static int pxToDp(int px, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Divides by xdpi over the default density of 160 and rounds: 320 px with an xdpi of 320
        // gives 320 / 2 = 160.
        return Math.round((float) px / (displayMetrics.xdpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }


    public static void setInfoModels(JSONArray data, Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            SharedPreferences.Editor editor = get.edit();
            // Replaces the whole stored array with data's JSON text; apply updates the in-memory
            // values at once and writes to disk in the background, so getInfoModels sees the new
            // value right away. A null data throws NullPointerException.
            editor.putString("InfoArray", data.toString());
            editor.apply();
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static void setRegisterModels(JSONArray data, Context context) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);
            SharedPreferences get = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);
            SharedPreferences.Editor editor = get.edit();
            // Same as setInfoModels but for "registerArray", which isLoggedIn, getId,
            // getRegisterJson and getRegisterModels read.
            editor.putString("registerArray", data.toString());
            editor.apply();
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }
    }

    public static String decodeBase64(String encrypted) {
        // Starts empty so an encoding failure still leads to an empty string.
        byte[] bytes = new byte[0];
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and that is not
            // caught here; a null argument throws NullPointerException.
            bytes = Base64.decode(encrypted.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The decoded bytes become text through the platform default charset.
        return new String(bytes);
    }


    public static SubtitleView setSetting(Context context, SubtitleView subtitleView) {
        try {
            String masterKeyAlias = b_2.c(b_2.a);

            SharedPreferences defaultSharedPreferencesEnc = a_2.a(
                    context.getString(R.string.ENCRYPTED_SHARED_PREFRENCES_KEY),
                    masterKeyAlias,
                    context,
                    a_2.d_2.AES256_SIV,
                    a_2.e_2.AES256_GCM);

            // Sizes and styles embedded in the subtitle data are ignored, so the stored settings
            // below decide how the text looks.
            subtitleView.setApplyEmbeddedFontSizes(false);
            subtitleView.setApplyEmbeddedStyles(false);

            z2.b_2 style;
            // Subtitles count as enabled when the "subtitle" flag was never stored.
            boolean subtitle = defaultSharedPreferencesEnc.getBoolean("subtitle", true);
            if (subtitle) {

                // FixedTextSize is read as an int, 20 when unset, and passed with the sp unit.
                subtitleView.b(TypedValue.COMPLEX_UNIT_SP, defaultSharedPreferencesEnc.getInt("FixedTextSize", 20));

                Typeface customFont2 = h_2.g(context, R.font.vazir_bold);
                // Color.parseColor throws IllegalArgumentException on a stored string it can't
                // parse, and nothing here catches it; the defaults apply only when a key is
                // absent.
                style = new z2.b_2(
                        Color.parseColor(defaultSharedPreferencesEnc.getString("foregroundColor", "#FFFFFF")),
                        Color.parseColor(defaultSharedPreferencesEnc.getString("backgroundColor", "#4F000000")),
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        customFont2
                );
            } else {
                // With subtitles off, size 0 is passed and every colour argument is transparent.
                subtitleView.b(TypedValue.COMPLEX_UNIT_SP, 0);
                Typeface customFont2 = h_2.g(context, R.font.vazir_bold);
                style = new z2.b_2(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        customFont2
                );
            }

            subtitleView.setStyle(style);
            // The bottom padding of 30 is in pixels, so its visible size varies with screen
            // density.
            subtitleView.setPadding(0, 0, 0, 30);

        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed to access encrypted preferences", e);
        }


        // Returns the same view it was given, styled in place.
        return subtitleView;
    }

}
