/*
 * Builds the home screen: it inflates the layout, looks up its cards, title, search field and
 * logo, and fills them from the stored InfoModel list. onCreateView must store rootView before
 * bindAll runs, because every view lookup in bindViews goes through rootViewOf. bindViews then
 * attaches the focus and click listeners: the first card launches through LaunchClickListener, and
 * the second reloads through ReloadClickListener. loadData posts a multipart form built from the
 * stored models, an optional cached file, a device value and the search text, and
 * JsonResponseCallback handles the reply. Each static accessor first checks a gate and returns
 * null, 0 or nothing when that gate trips.
 */
package app.posters;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.support.v4.app.ProfileCardIdParts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.PermissionRequestCalls;
import androidx.core.content.BaseContextCalls;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.startup.CardStrokeWidthCalls;

import app.api.ApiRequest;

import app.strings2.ImageBinder;

import app.download.DownloadHelper;

import builders.BuilderSetup;

import cards.KeyDecoder;

import checks.ThirdCheck;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;
import com.zalrirel.androidtv.Controller.services.InputFiller;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.RoamingRequestCalls;
import com.google.android.material.appbar.ProfilePictureIdPart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.SubscriptionPageCalls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.FeedbackFooterIdPart;

import contexts.ContextHolder;

import cursors.Cursors;

import device.DeviceValues;

import dispatch.JsonResponseHolder;

import drawables.Placeholder;

import edits.InputIds;

import execution.RequestRunner;

import extras.InputMasks;

import app.media3.MissionUtils;

import files.CacheFiles;

import flags.SearchCheck;

import focus.FocusBinder;

import forms.FormBuilds;

import gates.ConfigCheck;

import guards.IdCheck;

import app.telemetry.ResourceHelper;

import app.ui.sources.SourceInfoHelper;

import images.ImageTargets;

import imaging.RequestManagers;

import inputs.InputText;

import iteration.IteratorSource;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import keys.LogoIds;

import labels.FieldDecoder;

import layouts.ViewBinder;

import loading.ImageLoaderHolder;

import logging.ExceptionLogger;

import masks.TitleMasks;

import app.text.primary.ModelValueDecoder;

import spinners.RequestHelper;

import naming.FileNames;

import panels.ThirdCardIds;

import permissions.PermissionCheck;

import placeholders.Placeholders;

import rationale.PermissionRationale;

import resources.ResourceDecoder;

import ru.maximoff.signature.SearchInputCalls;

import scheduling.Scheduler;

import screens.LayoutIds;

import states.ViewFinder;

import storage.InfoStore;

import app.text5.StringLookup;

import switches.ArrayCheck;

import targets.FocusTargets;

import okhttp3.RequestBody;
import tasks.KeyMatch;
import okhttp3.MultipartBody;

import texts.NameDecoder;

import tiles.SecondCardIds;

import titles.TitleIds;

import transforms.ImageRequests;

import views.ViewLookup;

import widgets.CardReveal;

public class HomeFragment4 extends Fragment {
    /**
     * Holds the source for every string this class builds: each call passes an offset, a length
     * and a key to a decoder, such as (0, 5, 2180), (12, 5, 3115) or (39, 41, 573).
     */
    private static final short[] encodedData = {2292, 2284, 2283, 2282, 2273, 1862, 1865, 1861, 1869, 2467, 2468, 2490, 3167, 3140, 3136, 3150, 3141, 560, 564, 568, 574, 572, 630, 553, 567, 574, 412, 403, 406, 415, 3187, 3198, 439, 441, 421, 1929, 1926, 1930, 1922, 604, 595, 601, 591, 594, 596, 601, 531, 589, 600, 591, 592, 596, 590, 590, 596, 594, 595, 531, 618, 623, 628, 617, 632, 610, 632, 613, 617, 632, 623, 627, 636, 625, 610, 622, 617, 626, 623, 636, 634, 632};

    View rootView;

    public static File cacheFile;

    TextInputEditText searchInput;
    MaterialCardView cardFirst;
    TextView titleView;

    MaterialCardView cardSecond;
    MaterialCardView cardThird;
    /**
     * Static, so the value it holds outlives this fragment instance and is shared by all
     * instances.
     */
    public static ImageView logoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is a constant XORed with idOf(LayoutIds.key()); if idOf returns 0, the id
        // is just the XOR of the three literals.
        rootView = ViewBinder.inflate(inflater, 0x7f14b638 ^ 0x1b5d ^ 0x1e09 ^ idOf(LayoutIds.key()), container, false);

        // Must follow the inflate above, since bindViews reads rootView through rootViewOf to find
        // its views.
        bindAll(this);

        FocusBinder.bind(FocusTargets.current(), new PosterFocusListener(this));
        // CardReveal runs on the current focus target after a 5L delay, so it fires after this
        // method has returned the view.
        Scheduler.postDelayed(new Handler(), new Runnable() {
            @Override
            public void run() {
                CardReveal.reveal(FocusTargets.current());
            }
        }, 5L);

        // Goes through the gated accessor, so it returns null rather than rootView when
        // ViewFinder.check() is positive.
        return rootViewOf(this);
    }

    /**
     * Finds the views, attaches focus listeners, fills the search input and image from the stored
     * models, and wires the click listeners.
     */
    private void bindViews() {
        logoView = (ImageView) ViewLookup.find(rootViewOf((Object) this),
                0x7f0b67ec ^ 0x4ba ^ idOf(LogoIds.key()) ^ idOf(ProfilePictureIdPart.idXorPart()));
        cardFirst = (MaterialCardView) ViewLookup.find(rootViewOf((Object) this),
                0x7f11b4c4 ^ 0x1afa ^ idOf(ProfileCardIdParts.profileEditFirstCardIdPart()));

        titleView = (TextView) ViewLookup.find(rootViewOf((Object) this),
                0x7f0b29fe ^ 0x20cb ^ idOf(TitleIds.key()) ^ idOf(TitleMasks.key()));
        searchInput = (TextInputEditText) ViewLookup.find(rootViewOf((Object) this),
                0x7f117d5b ^ 0x133b ^ idOf(InputIds.key()) ^ idOf(InputMasks.key()));

        cardThird = (MaterialCardView) ViewLookup.find(rootViewOf((Object) this),
                0x7f11d2cc ^ 0x13f0 ^ idOf(ThirdCardIds.key()));
        cardSecond = (MaterialCardView) ViewLookup.find(rootViewOf((Object) this),
                0x7f11e1ee ^ 0x208b ^ idOf(SecondCardIds.key()));
        // Runs only after the three card fields are assigned, because attachFocusListeners binds
        // listeners to them.
        ensureConfigured((Object) this);
        Iterator iterator = IteratorSource.iteratorOf(InfoStore.load(ContextHolder.contextOf(this)));

        String key;
        int h;
        // b is set again on every pass: 0 loads the image, 1 fills the search input, and 2 or -1
        // skips the model.
        int b = 0;
        for (;;) {
            if (!Cursors.hasNext(iterator)) {
                break;
            }
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(iterator);
            key = ViewLookup.keyOf(model);
            h = SearchInputCalls.hashCodeOf(key);
            // match the model key against its precomputed hash first, then the decoded key itself
            if (h != 116079) {
                if (h != 3373707) {
                    // A hash of 106642798 with a matching decoded key gives b = 2, which the
                    // dispatch below skips just like -1.
                    if (h == 106642798 && KeyMatch.matches(key, KeyDecoder.decode(encodedArray(), 0, 5, 2180))) {
                        b = 2;
                    } else {
                        b = -1;
                    }
                } else {

                    // Example: a key that hashes to 3373707 and equals the string decoded from (5,
                    // 4, 1832) gives b = 1, so the model's value is written into searchInput.
                    if (KeyMatch.matches(key, NameDecoder.decode(encodedArray(), 5, 4, 1832))) {
                        b = 1;
                    } else {
                        b = -1;
                    }
                }
            } else {

                if (KeyMatch.matches(key, SubscriptionPageCalls.decode(encodedArray(), 9, 3, 2518))) {
                    b = 0;
                } else {
                    b = -1;
                }
            }

            // Only b == 0 and b == 1 do any work; every other value goes on to the next model.
            if (b != 0) {
                if (b != 1) {
                    continue;
                }

                // If several models match, each one overwrites the field, so the last match wins.
                InputFiller.fill(searchInputOf(this), ModelValueDecoder.valueOf(model));

            } else {

                // Loads the model's value with a circle transform, shows the placeholder drawable
                // until it arrives, and draws into ImageTargets.target().
                ImageBinder.into(Placeholders.apply((com.bumptech.glide.RequestBuilder) ImageRequests.circle(ImageLoaderHolder.load(RequestManagers.of(SourceInfoHelper.contextOf(this)), ModelValueDecoder.valueOf(model)), true),
                        Placeholder.drawable()),
                        ImageTargets.target());
            }
        }
        // These bindings come after the loop, so a click can only reach a fragment whose fields
        // are already filled.
        ImageBinder.bind(cardSecondOf(this), new ReloadClickListener(this));

        ImageBinder.bind(cardFirstOf(this), new LaunchClickListener(this));
    }

    /**
     * Each card gets its own listener, and each listener keeps a reference back to this fragment.
     */
    private void attachFocusListeners() {
        FocusBinder.bind(cardFirstOf(this), new FirstCardFocusListener(this));
        FocusBinder.bind(cardSecondOf(this), new SecondCardFocusListener(this));
        FocusBinder.bind(cardThirdOf(this), new ThirdCardFocusListener(this));
    }

    /**
     * Builds and sends the multipart form; JsonResponseCallback gets the reply.
     */
    private void loadData() {

        Iterator modelIterator = IteratorSource.iteratorOf(InfoStore.load(ContextHolder.contextOf(this)));
        String s;
        // Both start with the same value; the loop below changes only s, so s2 still holds the
        // value emptyString() returned.
        String s2 = s = EmptyStringCalls.emptyString();
        while (Cursors.hasNext(modelIterator)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(modelIterator);
            // If more than one model matches, s ends up with the last match's value.
            if (KeyMatch.matches(ViewLookup.keyOf(model), ResourceDecoder.decode(encodedArray(), 12, 5, 3115))) {
                s = ModelValueDecoder.valueOf(model);
            }
        }
        // The request is built with s2, the unchanged initial value, not with the s found by the
        // loop.
        ApiRequest request = new ApiRequest(SourceInfoHelper.contextOf(this), ViewBinder.token(), s2);
        MultipartBody.Builder builder = BuilderSetup.withType(new MultipartBody.Builder(), Scheduler.formType());
        // The file part is added only when a picture has been chosen; the cache file's name
        // becomes its filename.
        MultipartBody.Builder add = builder;
        if (CacheFiles.file() != null) {
            String decode = FileNames.nameOf(CacheFiles.file());

            RequestBody factory = DownloadHelper.create(DialogDismissCalls.parseMediaType
                    (RequestManagers.decode(
                    encodedArray(),
                    17,
                    9,
                    601)),
                    CacheFiles.file());
            add = RequestHelper.add(builder, FieldDecoder.decode(encodedArray(), 26, 4, 506), decode, factory);
        }
        // The device value is sent as the field named by the string decoded from (30, 2, 3098).
        String s22 = DeviceValues.valueOf(ContextHolder.contextOf(this));

        add = MissionUtils.put(add, BaseContextCalls.hiddenString(encodedArray(), 30, 2, 3098), s22);
        add = MissionUtils.put(add, RequestRunner.decode(encodedArray(), 32, 3, 476), s);
        // The search text goes through StringLookup.lookup before it is added as the field decoded
        // from (35, 4, 2023).
        add = MissionUtils.put(add, ImageTargets.decode(encodedArray(), 35, 4, 2023), StringLookup.lookup(InputText.textOf(searchInputOf(this))));

        RequestBodies.attach(request, FormBuilds.build(add));
        // Progress display is turned on before start; the reply is then handed to
        // JsonResponseCallback.
        ShowProgressRateMinCalls.setShowProgress(request, true);
        // An IOException from start or request is only logged, so the user gets no reply and no
        // toast.
        try {
            RequestRunner.start(request);
            JsonResponseHolder.request(request, new JsonResponseCallback(this));
        } catch (IOException e1) {
            ExceptionLogger.log(e1);
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it asks for it and
     * returns false at once.
     */
    public boolean ensurePermission() {

        Context context = ContextHolder.contextOf((Object) this);
        String permission = CardStrokeWidthCalls.hiddenString(encodedArray(), 39, 41, 573);
        int permissionCheck = PermissionCheck.check
                (context
                        , permission);

        boolean shouldShowRequestPermissionRationale1;

        // Per Android's PackageManager, 0 means granted, so any other result sends the request.
        if (permissionCheck != 0) {
            shouldShowRequestPermissionRationale1 = PermissionRationale.shouldShow(SourceInfoHelper.contextOf(this), permission);

            // Both branches send the same request with request code 0, so the rationale result
            // does not change what happens.
            if (shouldShowRequestPermissionRationale1) {

                PermissionRequestCalls.requestPermissions(SourceInfoHelper.contextOf(this), new String[]{permission}, 0);

            } else {

                PermissionRequestCalls.requestPermissions(SourceInfoHelper.contextOf(this), new String[]{permission}, 0);

            }

            // The grant, if any, arrives later in the permission callback, so callers must not
            // carry on as if it were given.
            return false;

        } else {

            return true;
        }
    }

    /**
     * Returns null when ViewFinder.check() is positive; otherwise it casts c to HomeFragment4, so
     * c must be one.
     */
    public static View rootViewOf(Object c) {

        if (ViewFinder.check() > 0) {
            return null;
        }

        return ((HomeFragment4)c).rootView;
    }

    /**
     * Returns the shared encodedData only when ArrayCheck.check() is negative; otherwise it
     * returns null.
     */
    public static short[] encodedArray() {

        if (ArrayCheck.check() >= 0) {
            return null;
        }

        return encodedData;
    }

    /**
     * This gate is the reverse of most others here: it returns the field only when
     * SearchCheck.check() is positive.
     */
    public static TextInputEditText searchInputOf(Object c) {
        if (SearchCheck.check() <= 0) {
            return null;
        }

        return ((HomeFragment4)c).searchInput;
    }

    /**
     * Runs loadData only when oneGate() is positive; it is reached through ReloadClickListener.
     */
    public static void reloadData(Object c) {

        if (FeedbackFooterIdPart.oneGate() <= 0) {
            return;
        }

        ((HomeFragment4)c).loadData();
    }

    /**
     * Returns null when zeroGate() is positive; otherwise it returns cardSecond.
     */
    public static MaterialCardView cardSecondOf(Object c) {

        if (RoamingRequestCalls.zeroGate() > 0) {
            return null;
        }

        return ((HomeFragment4)c).cardSecond;
    }

    /**
     * Attaches the focus listeners only when ConfigCheck.check() is positive.
     */
    public static void ensureConfigured(Object c) {

        if (ConfigCheck.check() <= 0) {
            return;
        }

        ((HomeFragment4)c).attachFocusListeners();
    }

    /**
     * Skips bindViews when InputText.state() is negative, which leaves every view field null.
     */
    public static void bindAll(Object c) {

        if (InputText.state() < 0) {
            return;
        }

        ((HomeFragment4)c).bindViews();
    }

    /**
     * Returns cardFirst only when oneGate() is positive.
     */
    public static MaterialCardView cardFirstOf(Object c) {

        if (ConstantOneGate.oneGate() <= 0) {
            return null;
        }

        return ((HomeFragment4)c).cardFirst;
    }

    /**
     * Returns cardThird only when ThirdCheck.check() is negative.
     */
    public static MaterialCardView cardThirdOf(Object c) {

        if (ThirdCheck.check() >= 0) {
            return null;
        }

        return ((HomeFragment4)c).cardThird;
    }

    /**
     * Returns 0 when IdCheck.check() is positive, so the XOR id sums in bindViews fall back to
     * their literal parts.
     */
    public static int idOf(Object c) {

        if (IdCheck.check() > 0) {
            return 0;
        }

        return ResourceHelper.idOf(c);
    }

}
