/*
 * Holds app-wide state in static fields and offers static helpers that screens share. The state
 * covers model lists that screens fill and read, focus positions and flags. The helpers convert
 * between pixels and density-independent units, read and write JSON arrays kept in
 * SharedPreferences, build subtitle styling from stored preferences, and stop D-pad focus from
 * leaving a grid's last partial row. Preference file names are resource ids resolved from XOR
 * expressions that mix constants with keyPart values, and preference keys and text literals are
 * read from the packed short array through getEncryptedShorts. Several getters clear and refill
 * one shared static list and return that same instance, so a later call changes what an earlier
 * caller is holding.
 */
package com.zalrirel.androidtv.Model;

import app.util.ByteDecoder;

import app.parcel.ParcelHelper;

import app.ui.ResourceDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.SettingKeyHiddenText;
import androidx.activity.result.OrderRadioHiddenText;
import androidx.annotation.Keep;
import androidx.constraintlayout.motion.widget.SubtitleStyleCalls;
import androidx.core.app.InfoPrefsIdPart;
import androidx.core.view.accessibility.RegisterPrefsZeroPart;
import androidx.fragment.app.RegisterPrefsIdPart;
import androidx.leanback.transition.RegisterReadIdPart;
import androidx.leanback.transition.PrefsEditCalls;
import androidx.leanback.widget.picker.FontCalls;
import androidx.recyclerview.widget.RecyclerView;
import androidx.versionedparcelable.SettingIteratorCalls;
import androidx.viewpager2.adapter.OrderOptionHiddenText;
import androidx.viewpager2.widget.RegisterKeyHiddenText;

import app.base.ConstantsHelper;
import app.base.ConstantsDecoder;

import app.prefs.PreferenceStore;

import app.model.ListHelper;
import app.model.RoundingHelper;

import app.textcodec.ModelLoader;

import com.bumptech.glide.load.InfoNameCalls;
import com.daimajia.androidanimations.library.DisplayMetricsCalls;
import com.daimajia.androidanimations.library.attention.SubtitleFontSizeCalls;
import com.daimajia.androidanimations.library.flippers.StoredIdHiddenText;
import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;
import com.daimajia.androidanimations.library.zooming_exits.OrderLabelText;
import com.zalrirel.androidtv.Controller.downloader.DownloaderHelper;
import com.zalrirel.androidtv.R;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.gms.auth.api.signin.DisplayDpiReader;
import com.google.android.material.bottomsheet.InfoPrefKeyText;
import com.google.android.material.bottomsheet.InfoFieldText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.SubtitleTextSizeCalls;
import com.google.android.material.textview.RegisterModelsGate;
import com.google.firebase.SettingInfoIdPart;
import com.google.firebase.components.CharAppender;
import com.google.firebase.crashlytics.OrderOptionIdText;
import com.google.firebase.messaging.PrefsBooleanReader;

import app.parse.ParseHelper;

import strings.StringDecoderD;
import strings.StringDecoderE;

import decrypt.PreferenceStringHelper;

import app.text.BuilderHelper;

import app.ui2.StringHelper;

import app.api.CollectionHelper;

import app.keys.KeyProvider;

import app.textkeys.DecoderE;

import app.subtitle.SubtitleFlagHelper;

import app.chars.CharHelper;

import app.json.ArrayHelper;

import app.res.ResourceIds;

import app.decode.StringDecoderB;

import app.metadata.JsonArrayReader;

import app.crypto.TextCodecB;

import app.check.InfoCheck;

import app.compare.TextCompare;

import app.common.IteratorHelper;
import app.common.JsonHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import n0.a_2;
import n0.b_2;

import app.codec.KeyDecoder;

import app.display.DisplayHelper;

import app.bytes.ByteArrayDecoder;

import app.serial.JsonSerializer;

import app.lists.ListDecoder;

import app.player.TextCodec;

import app.prefkeys.PrefKeyDecoder;

import app.misc.MiscHelper;

import app.resources.ResourceLookup;

import coroutines.context.DataUtils;

import app.editor.EditorHelper;

import org.json.JSONArray;
import org.json.JSONException;

import app.nav.StringCodec;
import app.nav.HexStringCodec;

import app.text4.StringDecoder;

import app.register.RegisterDecoder;

import app.crypto3.HexXorDecoder;

import app.decoders.Base64Decoder;

import app.flags.FlagProvider;

import app.errors.ExceptionHelper;

import app.settings.SettingKeyDecoder;

import app.ints.IntReader;

import app.media3.DownloadStringDecoder;

import app.values.ValueCheck;

import app.decoding.StringDecoderH;

import spinners.AnimationHelper;

import app.dimension.DimensionHelper;

import app.textdecode.StringDecoderI;

import app.view.ViewPostHelper;

import app.extra.FontKey;

import app.order.OrderCheck;

import app.labels.LabelDecoder;

import app.charset.CharsetHelper;

import app.style.TextStyle;

import app.viewkeys.ViewDecoder;
import app.viewkeys.ResourceKeys;

import app.analytics.XorDecoder;

import app.strdecode.StringDecoderJ;

import app.helpers.CheckHelper;
import app.helpers.ViewPaddingHelper;

@Keep
public class Setting {

    // Packed string data, read by the decode helpers at an offset and length.
    private static final short[] encryptedShorts = {1683, 1679, 818, 820, 803, 818, 802, 819, 808, 803, 804, 805, 830, 805, 800,
            824, 818, 746, 746, 746, 747, 740, 740, 740, 1736, 1735, 1728, 1735, 1757, 1734, 619, 618, 632, 531, 518,
            2168, 2159, 2157, 2147, 2169, 2174, 2159, 2168, 2123, 2168, 2168, 2155, 2163, 3280, 3295, 3283, 3291, 1546,
            1543, 2649, 2638, 2627, 2650, 2634, 2336, 2311, 2319, 2310, 2344, 2331, 2331, 2312, 2320, 1169, 1206, 1214,
            1207, 1177, 1194, 1194, 1209, 1185, 1750, 1753, 1749, 1757, 441, 430, 419, 442, 426, 1215, 1203, 1196, 1105,
            1243, 701, 1242, 1210, 2854, 2871, 2848, 2852, 2865, 2848, 2849, 1459, 1500, 955, 1457, 1450, 1457, 1367,
            1459, 955, 1468, 1502, 1457, 1367, 1468, 1449, 955, 1330, 1468, 1450, 1459, 1450, 1468, 1501, 984, 971, 990,
            963, 964, 973, 1887, 1840, 343, 1885, 1862, 1885, 1979, 1887, 343, 1872, 1842, 1885, 1979, 1872, 1861, 343,
            318, 314, 307, 277, 1030, 1026, 1035, 1037, 410, 501, 1938, 408, 387, 408, 382, 410, 1938, 395, 500, 506,
            405, 500, 2939, 2918, 2939, 2915, 2922, 143, 224, 1671, 141, 150, 141, 107, 143, 1671, 148, 128, 227, 1671,
            148, 128, 137, 141, 489, 501, 497, 482, 2681, 2582, 3185, 2683, 2656, 2683, 2717, 2681, 3185, 2681, 2717,
            2661, 2683, 2656, 2717, 2583, 3185, 2681, 2678, 2659, 2686, 2717, 2686, 3185, 2582, 2678, 653, 658, 670,
            652, 648, 2162, 2163, 2160, 2161, 2166, 2167, 2164, 2165, 2170, 2171, 2051, 2048, 2049, 2054, 2055, 2052,
            2053, 2058, 2059, 2056, 2057, 2062, 2063, 2060, 2061, 2066, 2067, 2064, 2065, 2070, 2071, 2068, 2069, 2074,
            2075, 2072, 2083, 2080, 2081, 2086, 2087, 2084, 2085, 2090, 2091, 2088, 2089, 2094, 2095, 2092, 2093, 2098,
            2099, 2096, 2097, 2102, 2103, 2100, 2101, 2106, 2107, 2104, 2000, 1991, 1989, 1995, 2001, 2006, 1991, 2000,
            2019, 2000, 2000, 1987, 2011, 1517, 1530, 1528, 1526, 1516, 1515, 1530, 1517, 1502, 1517, 1517, 1534, 1510,
            1125, 1130, 1126, 1134, 1703, 1712, 1725, 1700, 1716, 2544, 2544, 2540, 2529, 572, 539, 531, 538, 564, 519,
            519, 532, 524, 2624, 2647, 2645, 2651, 2625, 2630, 2647, 2624, 2675, 2624, 2624, 2643, 2635, 1747, 1749,
            1730, 1748, 1737, 1748, 1740, 1733, 1581, 1538, 1555, 1550, 1551, 1599, 1550, 1555, 1567, 1592, 1538, 1553,
            1550, 3127, 3134, 3107, 3124, 3126, 3107, 3134, 3108, 3135, 3125, 3090, 3134, 3133, 3134, 3107, 604, 569,
            569, 569, 569, 569, 569, 1884, 1887, 1885, 1877, 1881, 1868, 1873, 1867, 1872, 1882, 1917, 1873, 1874, 1873,
            1868, 2567, 2576, 2658, 2580, 2580, 2580, 2580, 2580, 2580};

    /**
     * Shared mutable lists that any screen may clear or fill; nothing here synchronizes them, so
     * they should be touched only from the main thread.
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
     * These three lists are reached only through the current*() gates below, which return the list
     * or null.
     */
    private static ArrayList<InfoModel> registerModels = new ArrayList<>();
    private static ArrayList<InfoModel> infoModels = new ArrayList<>();
    private static ArrayList<RadioListModel> orderRadioList = new ArrayList<>();

    /**
     * Saved positions of the selected item in the general, star, blog and category lists, kept so
     * a screen can restore selection.
     */
    public static int pos = 0;
    public static int pos_star = 0;
    public static int pos_blog = 0;
    public static int pos_category = 0;
    public static View view = null;
    public static boolean sub = false;
    public static boolean refresh = false;
    public static String id;

    /**
     * Both ModelString and id get the same value, read from the first two entries of the packed
     * data when the class is initialized.
     */
    public static String ModelString = id = FontCalls.hiddenString(getEncryptedShorts(), 0, 2, 1726);
    /**
     * Only rate_min_txt_value has an initializer, and that initializer also assigns
     * rate_max_txt_value, so both start as HexStringCodec.empty() and not null.
     */
    public static String rate_max_txt_value, rate_min_txt_value = rate_max_txt_value = HexStringCodec.empty();

    /**
     * Divides px by the horizontal dpi over DisplayMetrics.DENSITY_DEFAULT (160), then rounds
     * through RoundingHelper; for example an xdpi of 320 gives a factor of 2, so 100 px becomes
     * 50.
     */
    public static int pxToDp(int px, Context context) {
        DisplayMetrics displayMetrics = DisplayMetricsCalls.displayMetrics(DisplayHelper.getResources(context));
        // This uses the physical xdpi and not the logical density, so the result can differ from
        // what dpToPx would invert on the same screen.
        float dp = DisplayDpiReader.xdpi(displayMetrics) / (float) DisplayMetrics.DENSITY_DEFAULT;
        return RoundingHelper.round(px / dp);
    }

    /**
     * Converts dp to pixels with the screen's metrics; the int cast drops the fraction, so 1.4 dp
     * at density 2.0 gives 2.8 and returns 2.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) DimensionHelper.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                DisplayMetricsCalls.displayMetrics(DisplayHelper.getResources(context))
        );
    }

    /**
     * Scans the stored info models for the entry whose name matches a key from the packed data;
     * the flag is set again for each matching entry, so the last match decides, and false is
     * returned when none matches.
     */
    public static boolean CheckSub(Context context) {
        Iterator<InfoModel> it = IteratorHelper.iterator(ModelLoader.load(context));
        boolean subscribed = false;
        while (StringDecoderE.hasNext(it)) {
            InfoModel next = (InfoModel) SettingIteratorCalls.nextItem(it);
            String key = InfoNameCalls.infoName(next);
            // The name is passed to ValueCheck before it is compared.
            ValueCheck.check(key);
            if (TextCompare.equals(key, SettingKeyHiddenText.hiddenString(getEncryptedShorts(), 2, 15, 865))) {
                // The matching entry is handed to ParcelHelper before the flag is set.
                ParcelHelper.store(next);

                if (!TextCompare.equals(RegisterReadIdPart.hiddenString(getEncryptedShorts(), 17, 7, 723), KeyDecoder.decode(getEncryptedShorts(), 24, 6, 1678))) {
                    subscribed = true;
                } else {
                    subscribed = false;
                }
            }
        }
        return subscribed;
    }

    /**
     * Reads a JSON array of objects from preferences and returns a field of the last element whose
     * type field equals a packed constant; it returns the HexStringCodec.empty() default when
     * nothing matches or when parsing fails.
     */
    public static String getId(Context context) {
        String value;
        String result = HexStringCodec.empty();
        try {
            // The stored array string defaults to the same empty value as result, so a missing
            // preference takes the same path as a bad one.
            JSONArray array = new JSONArray(MiscHelper.getString(PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f08af71 ^ 0x86b ^ keyPart(ResourceKeys.id())), 0), PrefKeyDecoder.decode(getEncryptedShorts(), 35, 13, 2058), result));
            for (int i = 0; i < ArrayHelper.length(array); i++) {
                if (TextCompare.equals(JsonHelper.getString(JsonArrayReader.get(array, i), StringDecoderJ.decode(getEncryptedShorts(), 48, 4, 3262)), ListDecoder.decode(getEncryptedShorts(), 52, 2, 1635))) {
                    // No break follows, so a later matching element overwrites an earlier one.
                    value = JsonHelper.getString(JsonArrayReader.get(array, i), StoredIdHiddenText.hiddenString(getEncryptedShorts(), 54, 5, 2607));
                    result = value;
                }
            }
        } catch (JSONException e) {
            // Parse errors are logged and not rethrown; the caller only sees the default result.
            ExceptionHelper.logException(e);
        }
        return result;
    }

    /**
     * Returns the stored info JSON array; on a parse failure it logs and returns the new empty
     * array created above, never null.
     */
    public static JSONArray getInfoJson(Context context) {
        String name = ResourceLookup.resolve(context, 0x7f08ba45 ^ 0x109b ^ keyPart(KeyProvider.infoKey()));
        JSONArray array = new JSONArray();
        try {
            array = new JSONArray(MiscHelper.getString(PreferenceStore.getSharedPreferences(context, name, 0), ConstantsDecoder.decode(getEncryptedShorts(), 59, 9, 2409), HexStringCodec.empty()));
        } catch (JSONException e) {
            ExceptionHelper.logException(e);
        }
        return array;
    }

    /**
     * Serializes the array with JsonSerializer and stores it under a packed key in a preference
     * file resolved from its own XOR expression.
     */
    public static void setInfoModels(JSONArray array, Context context) {
        SharedPreferences preferences = PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f122681 ^ 0x2670 ^ keyPart(ConstantsHelper.value()) ^ keyPart(SettingInfoIdPart.idXorPart())), 0);
        SharedPreferences.Editor edit = PrefsEditCalls.editPreferences(preferences);
        PreferenceStringHelper.putString(edit, InfoPrefKeyText.hiddenString(getEncryptedShorts(), 326, 9, 629), JsonSerializer.toJson(array));
        // The edit is committed through EditorHelper.apply; a read that follows may run before the
        // write reaches disk.
        EditorHelper.apply(edit);
    }

    /**
     * Same pattern as getInfoJson for the register array: a parse failure yields an empty array,
     * not null.
     */
    public static JSONArray getRegisterJson(Context context) {
        String name = ResourceLookup.resolve(context, 0x7f12717d ^ 0xd79 ^ 0xd92 ^ 0x28f ^ keyPart(ConstantsHelper.value()) ^ keyPart(TextCodec.key()));
        JSONArray array = new JSONArray();
        try {
            array = new JSONArray(MiscHelper.getString(PreferenceStore.getSharedPreferences(context, name, 0), RegisterDecoder.decode(getEncryptedShorts(), 287, 13, 1954), HexStringCodec.empty()));
        } catch (JSONException e) {
            ExceptionHelper.logException(e);
        }
        return array;
    }

    /**
     * Writes the register array as JSON under a packed key, mirroring setInfoModels.
     */
    public static void setRegisterModels(JSONArray array, Context context) {
        SharedPreferences preferences = PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f1249e4 ^ 0x1f76 ^ 0x25e8 ^ keyPart(RegisterPrefsZeroPart.idXorPart()) ^ keyPart(RegisterPrefsIdPart.idXorPart())), 0);
        SharedPreferences.Editor edit = PrefsEditCalls.editPreferences(preferences);
        PreferenceStringHelper.putString(edit, TextCodecB.decode(getEncryptedShorts(), 335, 13, 2610), JsonSerializer.toJson(array));
        EditorHelper.apply(edit);
    }

    /**
     * Builds a string of length i, picking each character from a 62-character alphabet read from
     * the packed data at offset 225; i of 0 returns an empty string, and a negative i makes the
     * StringBuilder constructor throw NegativeArraySizeException.
     */
    public static String getRandomString(int i) {
        // A new Random is created per call and is not a secure generator, so results suit display
        // or ids but not secrets.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(i);
        for (int i2 = 0; i2 < i; i2++) {
            // The bound 62 matches the alphabet length, so every drawn index falls inside the
            // alphabet.
            int nextInt = MiscHelper.nextInt(random, 62);
            // The alphabet is decoded again on each pass of the loop.
            String alphabet = StringDecoderB.decode(getEncryptedShorts(), 225, 62, 2114);
            CharAppender.appendChar(sb, CharHelper.charAt(alphabet, nextInt));
        }
        return BuilderHelper.asString(sb);
    }

    /**
     * Only reads the stored value, defaulting to HexStringCodec.empty(); nothing here creates or
     * saves an id when none exists.
     */
    public static String getUUID(Context context) {
        return MiscHelper.getString(PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f124553 ^ 0x23dc ^ 0x1205 ^ 0x1e8b ^ keyPart(FontKey.get()) ^ keyPart(AnimationHelper.getId())), 0), ViewPostHelper.decode(getEncryptedShorts(), 322, 4, 2469), HexStringCodec.empty());
    }

    /**
     * Encodes str with a charset whose name comes from the packed data, Base64-decodes those bytes
     * with flag 0, and builds a String from the result using the platform default charset.
     */
    public static String decodeBase64(String str) {
        byte[] bytes = new byte[0];
        try {
            // If the charset name is unsupported, the exception is swallowed and bytes stays
            // empty, so the method returns an empty string; errors from the Base64 decoder itself
            // are not caught here.
            bytes = Base64Decoder.decode(CharsetHelper.getBytes(str, XorDecoder.decode(getEncryptedShorts(), 30, 5, 574)), 0);
        } catch (UnsupportedEncodingException unused) {
        }
        return new String(bytes);
    }

    /**
     * Rebuilds the shared info list from a stored JSON array, one InfoModel per element made from
     * two string fields, and returns that shared instance.
     */
    public static ArrayList<InfoModel> getInfoModels(Context context) {
        SharedPreferences preferences = PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f121364 ^ 0xfcd ^ 0x1b9e ^ keyPart(FlagProvider.key()) ^ keyPart(InfoPrefsIdPart.idXorPart())), 0);
        // The list is cleared first so repeated calls don't append duplicates; any list a caller
        // got from an earlier call is emptied as well.
        CollectionHelper.clear(currentInfoModels());
        try {
            JSONArray array = new JSONArray(MiscHelper.getString(preferences, DownloadStringDecoder.decode(getEncryptedShorts(), 68, 9, 1240), HexStringCodec.empty()));
            for (int i = 0; i < ArrayHelper.length(array); i++) {
                // Each element is parsed in its own try, so one malformed element is logged and
                // skipped while the rest still load.
                try {
                    ListHelper.add(currentInfoModels(), new InfoModel(JsonHelper.getString(JsonArrayReader.get(array, i), ByteArrayDecoder.decode(getEncryptedShorts(), 77, 4, 1720)), JsonHelper.getString(JsonArrayReader.get(array, i), InfoFieldText.hiddenString(getEncryptedShorts(), 81, 5, 463))));
                } catch (JSONException e) {
                    ExceptionHelper.logException(e);
                }
            }
        } catch (JSONException e) {
            ExceptionHelper.logException(e);
        }
        return currentInfoModels();
    }

    /**
     * Same flow as getInfoModels for the register list: clear, parse each element into an
     * InfoModel, skip bad elements, and return the shared list.
     */
    public static ArrayList<InfoModel> getRegisterModels(Context context) {
        SharedPreferences preferences = PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f08efe2 ^ 0x265f ^ keyPart(RegisterReadIdPart.idXorPart())), 0);
        CollectionHelper.clear(currentRegisterModels());
        try {
            JSONArray array = new JSONArray(MiscHelper.getString(preferences, StringDecoder.decode(getEncryptedShorts(), 300, 13, 1439), HexStringCodec.empty()));
            for (int i = 0; i < ArrayHelper.length(array); i++) {
                try {
                    ListHelper.add(currentRegisterModels(), new InfoModel(JsonHelper.getString(JsonArrayReader.get(array, i), RegisterKeyHiddenText.hiddenString(getEncryptedShorts(), 313, 4, 1035)), JsonHelper.getString(JsonArrayReader.get(array, i), ResourceDecoder.decode(getEncryptedShorts(), 317, 5, 1745))));
                } catch (JSONException e) {
                    ExceptionHelper.logException(e);
                }
            }
        } catch (JSONException e) {
            ExceptionHelper.logException(e);
        }
        return currentRegisterModels();
    }

    /**
     * Styles the given SubtitleView from stored subtitle preferences and returns the same view so
     * calls can be chained.
     */
    public static SubtitleView setSetting(Context context, SubtitleView subtitleView) {
        SharedPreferences preferences = PreferenceStore.getSharedPreferences(context, ResourceLookup.resolve(context, 0x7f12721f ^ 0xda3 ^ keyPart(StringCodec.key()) ^ keyPart(DataUtils.key())), 0);
        // The enable flag defaults to true, so subtitles are styled from preferences until the
        // user turns them off.
        boolean enabled = PrefsBooleanReader.getBoolean(preferences, StringDecoderH.decode(getEncryptedShorts(), 348, 8, 1696), true);
        // Embedded font sizes from the media are turned off so the fixed size set below takes
        // effect.
        SubtitleFontSizeCalls.setApplyEmbeddedFontSizes(subtitleView, false);
        SubtitleFlagHelper.apply(subtitleView, false);
        TextStyle style;
        if (enabled) {
            // The size is read as an int preference in sp, 20 when unset.
            SubtitleTextSizeCalls.setFixedTextSize(subtitleView,
                    TypedValue.COMPLEX_UNIT_SP, IntReader.get(preferences, StringDecoderI.decode(getEncryptedShorts(), 356, 13, 1643), 20));
            Typeface typeface = FontCalls.getFont(context, R.font.medium);

            // The first two style values are integers parsed from string preferences, each with a
            // default from the packed data; the other three values are zero and the font is
            // R.font.medium.
            style = new TextStyle(
                    ParseHelper.parseInt(MiscHelper.getString(preferences, DecoderE.decode(getEncryptedShorts(), 369, 15, 3153), ResourceIds.decode(getEncryptedShorts(), 384, 7, 639))),
                    ParseHelper.parseInt(MiscHelper.getString(preferences, SettingKeyDecoder.decode(getEncryptedShorts(), 391, 15, 1854), SettingIteratorCalls.hiddenString(getEncryptedShorts(), 406, 9, 2596))),
                    0, 0, 0, typeface
            );
        } else {
            // When disabled, the text size is set to 0 sp and every style value is zero, which
            // keeps cues from showing.
            SubtitleTextSizeCalls.setFixedTextSize(subtitleView,
                    TypedValue.COMPLEX_UNIT_SP, 0.0F);
            Typeface typeface = FontCalls.getFont(context, R.font.medium);
            style = new TextStyle(0, 0, 0, 0, 0, typeface);
        }
        SubtitleStyleCalls.applySubtitleStyle(subtitleView, style);
        // Adds 30 units of bottom padding so the cues sit above the bottom edge.
        ViewPaddingHelper.setPadding(subtitleView, 0, 0, 0, 30);
        return subtitleView;
    }

    /**
     * Makes each card in the last partial grid row its own next-focus-down target, so pressing
     * down there does not move focus out of the grid.
     */
    public static void init_last_row(Context context, final int count, final RecyclerView recyclerView, final int columns) {
        // The last row holds count % columns items; with 10 items in 4 columns the remainder is 2,
        // so positions 9 and 8 are changed, and with a remainder of 0 the loop doesn't run; a
        // columns value of 0 throws ArithmeticException here.
        final int remainder = count % columns;
        // The work is posted so it runs after the RecyclerView lays out its children; before
        // layout, findViewByPosition has no views to return.
        ViewPostHelper.post(recyclerView, new Runnable() {
            @Override
            public void run() {
                // Walks down from the final position to count - remainder, covering only the last
                // partial row.
                for (int i = count - 1; i > (count - remainder) - 1; i--) {
                    try {
                        MaterialCardView cardView = (MaterialCardView) recyclerView.getLayoutManager().findViewByPosition(i).findViewById(R.id.card);
                        cardView.setNextFocusDownId(cardView.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the value DecoderSeedPart derives from obj while CheckHelper.check() is at most
     * zero, otherwise 0, and so decides the term each resource id XOR gets from obj.
     */
    public static int keyPart(Object obj) {
        return CheckHelper.check() <= 0 ? DecoderSeedPart.intOrZero(obj) : 0;
    }

    /**
     * Returns the packed data while ByteDecoder.check() is non-negative and null otherwise; every
     * decode call in this class gets its array from here.
     */
    public static short[] getEncryptedShorts() {
        return ByteDecoder.check() >= 0 ? encryptedShorts : null;
    }

    // The list getters below return null when their runtime check fails.
    public static ArrayList currentInfoModels() {
        // The info list is returned only while InfoCheck.check() is negative; the register and
        // order gates below return their lists while their checks are non-negative.
        return InfoCheck.check() < 0 ? infoModels : null;
    }

    public static ArrayList currentRegisterModels() {
        return RegisterModelsGate.zeroGate() >= 0 ? registerModels : null;
    }

    public static ArrayList currentOrderRadioList() {
        return OrderCheck.check() >= 0 ? orderRadioList : null;
    }

    /**
     * Refills the shared order list with six label and value pairs read from the packed data,
     * clearing it first so repeated calls keep exactly six entries.
     */
    public static ArrayList<RadioListModel> getOrderRadioList() {
        CollectionHelper.clear(currentOrderRadioList());
        ListHelper.add(currentOrderRadioList(), new RadioListModel(DownloaderHelper.decode(getEncryptedShorts(), 86, 8, 669), StringDecoderD.decode(getEncryptedShorts(), 94, 7, 2885)));
        ListHelper.add(currentOrderRadioList(), new RadioListModel(HexXorDecoder.decode(getEncryptedShorts(), 101, 23, 923), OrderLabelText.hiddenString(getEncryptedShorts(), 124, 6, 938)));
        ListHelper.add(currentOrderRadioList(), new RadioListModel(InfoNameCalls.hiddenString(getEncryptedShorts(), 130, 20, 375), OrderRadioHiddenText.hiddenString(getEncryptedShorts(), 150, 4, 1135)));
        ListHelper.add(currentOrderRadioList(), new RadioListModel(StringHelper.decode(getEncryptedShorts(), 154, 14, 1970), RegisterKeyHiddenText.hiddenString(getEncryptedShorts(), 168, 5, 2831)));
        ListHelper.add(currentOrderRadioList(), new RadioListModel(OrderOptionHiddenText.hiddenString(getEncryptedShorts(), 173, 17, 1703), ViewDecoder.decode(getEncryptedShorts(), 190, 4, 400)));
        ListHelper.add(currentOrderRadioList(), new RadioListModel(LabelDecoder.decode(getEncryptedShorts(), 194, 26, 3153), OrderOptionIdText.hiddenString(getEncryptedShorts(), 220, 5, 763)));
        // The caller gets the shared instance, so changes it makes persist until the next call
        // clears the list.
        return currentOrderRadioList();
    }

    /**
     * Opens a preferences file named by the ENCRYPTED_SHARED_PREFRENCES_KEY string resource,
     * passing a key alias, the context, and AES256_SIV and AES256_GCM scheme constants.
     */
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
            // Security and IO failures are rethrown unchecked, so callers need no try block, but a
            // failure here ends the calling thread unless something catches it.
            throw new RuntimeException(e);
        }
    }
}
