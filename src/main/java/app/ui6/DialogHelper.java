/*
 * Builds the dialogs and bottom sheets of a D-pad driven TV interface: notices, QR codes, pickers,
 * the filter panel, subtitle styling, deletions and source lists. Most dialogs pass through
 * newDialog and get focus and click listeners, many of them separate classes built with this
 * helper. They are then shown and a starting view is focused. Network actions build an ApiRequest,
 * set its body and callback, then call execute, and update the screen or Setting inside the
 * callback. State is shared through static lists and models in Setting, the preferences file named
 * by app_name, the pendingRunnable poll and the onDialogDismiss presenter.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.zalrirel.androidtv.R;

import net.glxn.qrgen.android.QRCode;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Model.ColorModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.listeners.Presenter;
import app.posters.DetailFragment;
import app.posters.HomeFragment2;
import app.posters.PosterFragment;
import app.ui.adapter.ColorAdapter;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.RadioAdapter;
import app.ui.adapter.SourceAdapter;
import app.ui.adapter.SourceAdapter2;
import okhttp3.FormBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Builds the app's TV dialogs (joined from the readable twin View.Dialog.ViewDialog). Each method
 * creates a fresh dialog and gives its buttons a focus highlight (yellow when focused, white_focus
 * otherwise) because navigation is by D-pad. It shows the dialog and then requests the first
 * focused view.
 */
public class DialogHelper {

    /**
     * Sets nothing, so the presenter and the poll runnable stay null until setOnDialogDismiss or
     * showPosterDialog assign them.
     */
    public DialogHelper() {
    }

    /**
     * Shared setup for the centred dialogs, where cancelable decides whether Back can close the
     * dialog. Callers change the window afterwards when they need another placement, as
     * createFilterDialog does with its gravity.
     */
    private static Dialog newDialog(Activity activity, int layout, boolean cancelable) {
        final Dialog dialog = new Dialog(activity);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        // A transparent window background hides the default dialog frame, so only the layout's own
        // card shapes are visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Both dimensions wrap the content, so the dialog is as large as its layout instead of
        // taking the platform's default dialog width.
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Makes a view close the given dialog when clicked; in this class only the settings sheet's
     * close icon uses it.
     */
    private static void dismissOnClick(View button, final Dialog dialog) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The offline / app-info dialog of the splash screen (twin: ViewDialog.Splash). Returns the
     * shown dialog so the caller can react when it closes; "try again" dismisses it.
     */
    public Dialog showAppInfoDialog(final Activity activity) {
        // Cancelable, so Back also closes it, and the caller receives the dialog so it can attach
        // its own dismiss handling.
        final Dialog dialog = newDialog(activity, R.layout.dialog_splash, true);
        final MaterialCardView support = dialog.findViewById(R.id.support);
        final MaterialCardView update = dialog.findViewById(R.id.update);
        final MaterialCardView tryy = dialog.findViewById(R.id.tryy);
        TextView version = dialog.findViewById(R.id.version);
        try {
            // If the package lookup fails, the version label keeps its layout text.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // The label is the version string resource followed directly by the package's
            // versionName, with no separator added in between.
            version.setText(activity.getString(R.string.version) + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The three cards get separate focus listener instances, each constructed from this
        // helper, its own card and the activity.
        support.setOnFocusChangeListener(new CardFocusHighlightA(this, support, activity));
        update.setOnFocusChangeListener(new CardFocusHighlightB(this, update, activity));
        tryy.setOnFocusChangeListener(new CardFocusHighlightC(this, tryy, activity));
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the store listing and then finishes the activity behind the dialog.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                // Finishing removes the activity from the back stack, so returning from the store
                // does not come back to this screen.
                activity.finish();
            }
        });
        // Support passes the support_link string resource as the link that the new dialog encodes
        // into its QR code.
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new support dialog opens on top of this one, which stays open.
                new DialogHelper().showSupportDialog(activity, activity.getString(R.string.support_link));
            }
        });
        tryy.setOnClickListener(new DialogDismissListener(this, dialog));
        // Focus is requested after show(), once the dialog's views are attached to a window, and
        // the support card is where the D-pad starts.
        dialog.show();
        support.requestFocus();
        return dialog;
    }

    /** The support dialog: a QR code of the support chat link (twin: ViewDialog.Support). */
    public void showSupportDialog(final Activity activity, String link) {
        // Cancelable, so Back also closes it; the confirm card is the only other control wired
        // here.
        final Dialog dialog = newDialog(activity, R.layout.dialog_support, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        // The link text is encoded as given into a bitmap, which the ImageView then displays.
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new CardFocusHighlightD(this, confirm, activity));
        confirm.setOnClickListener(new DialogDismissListener2(this, dialog));
        dialog.show();
        confirm.requestFocus();
    }

    /** Error dialog showing one text (twin: ViewDialog.Error); closed only with its button. */
    public void showTitleDialog(final Activity activity, String description) {
        // Back is ignored here, unlike the support and share dialogs, which pass true to
        // newDialog.
        final Dialog dialog = newDialog(activity, R.layout.dialog_error, false);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView desc = dialog.findViewById(R.id.description);
        // Both listeners are attached before show(), so the focus request after show already
        // triggers the focus listener.
        confirm.setOnFocusChangeListener(new CardFocusHighlightE(this, confirm, activity));
        confirm.setOnClickListener(new DialogDismissListener3(this, dialog));
        // An empty or missing description keeps the layout's default text.
        if (description != null && !description.equals("")) desc.setText(description);
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * Error dialog with a title and a text whose button logs out and restarts at Login (twin:
     * ViewDialog.ErrorLogin; ApiRequest shows it for code 403).
     */
    public void showTwoFieldDialog(final Activity activity, String title, String description) {
        // Reuses the error layout, but this variant also fills the title view and relabels the
        // confirm button from a string resource.
        final Dialog dialog = newDialog(activity, R.layout.dialog_error, false);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.description);
        TextView confirmText = dialog.findViewById(R.id.confirm_txt);
        confirmText.setText(activity.getString(R.string.ورود));
        confirm.setOnFocusChangeListener(new CardFocusHighlightF(this, confirm, activity));
        // This close listener receives the activity as well as the dialog, unlike the plain
        // dismiss listeners used in the other notices.
        confirm.setOnClickListener(new DialogCloseListener(this, activity, dialog));
        // The title and the description are each replaced separately, so either one can fall back
        // to the layout text independently of the other.
        if (title != null && !title.equals("")) titleView.setText(title);
        if (description != null && !description.equals("")) desc.setText(description);
        dialog.show();
        confirm.requestFocus();
    }

    /** The splash screen's "not signed in" dialog: its button logs out and opens Login. */
    public void logout(final Activity activity) {
        // Delegates with no title or description, so both texts come from the layout while the
        // button behaves as in the two-field error dialog.
        showTwoFieldDialog(activity, "", "");
    }

    /** Shows a link as a QR code to scan (twin: ViewDialog.Share). */
    public void showShareDialog(final Activity activity, String link) {
        // Same QR pattern as the support dialog but on the share layout; the confirm listener is
        // built from only the helper and the dialog.
        final Dialog dialog = newDialog(activity, R.layout.dialog_share, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        // The focus listener is constructed from this helper, the confirm card and the activity.
        confirm.setOnFocusChangeListener(new CardFocusHighlightG(this, confirm, activity));
        confirm.setOnClickListener(new DialogDismissListener4(this, dialog));
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * The share layout with a title, a QR code of the link and a button that opens the link (twin:
     * ViewDialog.Link).
     */
    public void showLinkDialog(final Activity activity, final String link, String t, String b) {
        // Cancelable; t and b replace the title and the button label without any check, so a null
        // value blanks them.
        final Dialog dialog = newDialog(activity, R.layout.dialog_share, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView title = dialog.findViewById(R.id.title);
        TextView confirmText = dialog.findViewById(R.id.confirm_txt);
        ImageView qr = dialog.findViewById(R.id.qr);
        title.setText(t);
        confirmText.setText(b);
        // Visibility is forced to VISIBLE, so the open-link card shows whatever visibility the
        // share layout gives it initially.
        confirm.setVisibility(View.VISIBLE);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new CardFocusHighlightListener(this, confirm, activity));
        // The click hands the link to whatever app handles ACTION_VIEW; with no such app,
        // startActivity throws ActivityNotFoundException and the dismiss is never reached.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens the link with ACTION_VIEW and then closes the dialog.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }

    /** The profile's exit dialog: exit logs out and restarts at Login (twin: ViewDialog.exit). */
    public void showExitDialog(final Activity activity) {
        // Cancelable, so Back and cancel both leave the user signed in; only exit signs out.
        final Dialog dialog = newDialog(activity, R.layout.dialog_exit, true);
        final MaterialCardView exit = dialog.findViewById(R.id.exit);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        exit.setOnFocusChangeListener(new CardFocusHighlightListener2(this, exit, activity));
        cancel.setOnFocusChangeListener(new CardFocusHighlighter(this, cancel, activity));
        cancel.setOnClickListener(new DialogDismissListener5(this, dialog));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signOut commits the flag, starts Login and finishes the activity before this
                // dismiss closes the dialog window itself.
                signOut(activity);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Focus starts on exit, so pressing select right away signs the user out.
        exit.requestFocus();
    }

    /**
     * The player's settings sheet: subtitle and speed cards and a close button (twin:
     * ViewDialog.VideoSettings).
     */
    public void showFormDialog(final Activity activity) {
        // The screen size read here sizes the sheet; for example, on a 1920 px wide screen its
        // maximum width becomes 1420 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // This sheet is 500 px narrower than the screen.
        dialog.getBehavior().setMaxWidth(displayMetrics.widthPixels - 500);
        // The peek height equals the screen height, so the collapsed sheet already shows as much
        // of its content as fits.
        dialog.getBehavior().setPeekHeight(displayMetrics.heightPixels);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(true);
        final ImageView close = dialog.findViewById(R.id.close);
        final MaterialCardView subtitle = dialog.findViewById(R.id.subtitle);
        final MaterialCardView speed = dialog.findViewById(R.id.speed);
        // The two option cards show focus as a 5 px stroke instead of a colour change, and stroke
        // replaces any focus listener they had before.
        stroke(subtitle, 5);
        stroke(speed, 5);
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The close icon's background switches between the white_focus and any_color
                // colour resources as focus comes and goes.
                close.setBackgroundColor(ContextCompat.getColor(activity, hasFocus ? R.color.white_focus : R.color.any_color));
            }
        });
        dismissOnClick(close, dialog);
        // The subtitle card gets its focus request before show(), after its stroke listener is
        // already in place.
        subtitle.requestFocus();
        dialog.show();
    }

    /**
     * The subscription-needed dialog: confirm opens the profile hub with Setting.sub set, so it
     * shows the packages (twin: ViewDialog.Subscription).
     */
    public void showSimpleDialog(final Activity activity) {
        // Cancelable; confirm and cancel each get their own click listener and focus listener
        // instances built from this helper.
        final Dialog dialog = newDialog(activity, R.layout.dialog_subscription, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        // Confirm's click listener receives only the helper and the dialog, not the activity.
        confirm.setOnClickListener(new SettingsClickListener(this, dialog));
        confirm.setOnFocusChangeListener(new CardFocusListener(this, confirm, activity));
        cancel.setOnFocusChangeListener(new CardFocusListener2(this, cancel, activity));
        cancel.setOnClickListener(new DialogDismissAltListener(this, dialog));
        dialog.show();
        confirm.requestFocus();
    }

    /** Runs the payment polls of showPosterDialog. */
    Runnable pendingRunnable;
    /** Delay in milliseconds between payment polls: one request about every 3 seconds. */
    int delayMillis = 3000;

    /**
     * The buy-link dialog: the payment link as a QR code, then a poll of the account values every
     * delayMillis until SUBSCRIBED_DAYS changes (twin: ViewDialog.Buy).
     */
    public void showPosterDialog(final Activity activity, String link) {
        // Back does not close it: it goes away through confirm or a detected payment.
        final Dialog dialog = newDialog(activity, R.layout.dialog_buy_link, false);
        // The dialog is shown before the first poll is queued, so the QR code is visible while the
        // payment is awaited.
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new CardFocusListener4(this, confirm, activity));
        confirm.setOnClickListener(new DialogDismissAltListener2(this, dialog));
        dialog.show();
        confirm.requestFocus();
        // The SUBSCRIBED_DAYS value before payment; each poll is compared with it.
        String subscribedDays = "";
        // The baseline is read from the stored info; when several SUBSCRIBED_DAYS entries exist,
        // the last one wins because the loop does not break.
        for (InfoModel model : Setting.getInfoModels(activity.getBaseContext())) {
            if (model.getName().equals("SUBSCRIBED_DAYS")) {
                subscribedDays = model.getValue();
            }
        }
        // Copied into a final local so the anonymous callback below can capture it.
        final String finalSubscribedDays = subscribedDays;
        // A Handler built with no argument binds to the calling thread's Looper, so the polls run
        // on that thread, and the caller needs a Looper, as the UI thread has.
        final Handler handler = new Handler();
        // The runnable is kept in the field instead of a local so the callback inside it can
        // re-post the same runnable; a later call on this helper replaces it.
        pendingRunnable = new Runnable() {
            public void run() {
                // The path is /0/ followed by the user id and Setting.getUUID, for example
                // /0/42/abc for id 42 and UUID abc.
                String url = "/0/" + Setting.getId(activity.getBaseContext()) + "/" + Setting.getUUID(activity.getBaseContext());
                ApiRequest request = new ApiRequest(activity, ApiEndpoints.valuesKey, url);
                request.setShowProgress(false);
                request.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(String result, String action) {
                        try {
                            // The answer must be an object whose values array holds name/value
                            // objects; any other shape throws JSONException, which is logged and
                            // ends the polling.
                            JSONArray array = new JSONObject(result).getJSONArray("values");
                            for (int i = 0; i < array.length(); i++) {
                                // Only the SUBSCRIBED_DAYS entry matters; when the answer lacks
                                // it, nothing is re-posted and the polling ends.
                                if (array.getJSONObject(i).getString("name").equals("SUBSCRIBED_DAYS")) {
                                    // With a baseline of "5", an answer of "5" queues another poll
                                    // 3000 ms later, while "35" counts as a completed payment.
                                    if (array.getJSONObject(i).getString("value").equals(finalSubscribedDays)) {
                                        // Unchanged: poll again. Any failure stops the loop.
                                        handler.postDelayed(pendingRunnable, delayMillis);
                                    } else {
                                        Toast.makeText(activity, "پرداخت با موفقیت انجام شد!", Toast.LENGTH_SHORT).show();
                                        // The new day count is written into titleText3 of the
                                        // object that MainActivity.V() returns.
                                        MainActivity.V().titleText3.setText(array.getJSONObject(i).getString("value"));
                                        // The whole answer array is passed to
                                        // Setting.setInfoModels, not only the changed day count.
                                        Setting.setInfoModels(array, activity);
                                        dialog.dismiss();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                try {
                    // If execute() throws IOException, the error is logged and this poll queues no
                    // successor.
                    request.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        // The first poll also waits delayMillis, so no request goes out during the first 3 seconds
        // after the dialog appears.
        handler.postDelayed(pendingRunnable, delayMillis);
    }

    /**
     * The voucher confirm dialog: applies the checked voucher code to the package and merges the
     * answer's SUBSCRIBED and SUBSCRIBED_DAYS into the stored info (twin: ViewDialog.Voucher).
     */
    public void showVoucherDialog(final Activity activity, final String code, final String packageId, String description) {
        // Back is ignored, which leaves confirm and cancel as the only ways to close it.
        final Dialog dialog = newDialog(activity, R.layout.dialog_voucher, false);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        TextView desc = dialog.findViewById(R.id.description);
        desc.setText(description);
        confirm.setOnFocusChangeListener(new CardFocusAltListener(this, confirm, activity));
        cancel.setOnFocusChangeListener(new CardFocusColorAltListener(this, cancel, activity));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is taken from the last entry named token among the register models and
                // is sent as the key field.
                String token = "";
                for (InfoModel model : Setting.getRegisterModels(activity.getBaseContext())) {
                    if (model.getName().equals("token")) {
                        token = model.getValue();
                    }
                }
                // extension is "1" only when SUBSCRIBED is exactly "TRUE".
                String ext = "0";
                // When several SUBSCRIBED entries exist the last one decides, and a missing entry
                // leaves the extension flag at its initial value.
                for (InfoModel model : Setting.getInfoModels(activity.getBaseContext())) {
                    if (model.getName().equals("SUBSCRIBED")) {
                        ext = model.getValue().equals("TRUE") ? "1" : "0";
                    }
                }
                // The endpoint gets an empty path suffix, so all of the data travels in the form
                // body built next.
                ApiRequest request = new ApiRequest(activity, ApiEndpoints.applyVoucher, "");
                // The form carries the voucher code, the user id, the token as key, the extension
                // flag and the package id.
                request.setBody(new FormBody.Builder()
                        .add("code_voucher", code)
                        .add("user", Setting.getId(activity.getBaseContext()))
                        .add("key", token)
                        .add("extension", ext)
                        .add("id_pack", packageId)
                        .build());
                request.setShowProgress(true);
                request.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(String result, String action) {
                        // The dialog closes as soon as an answer arrives, before it is parsed.
                        dialog.dismiss();
                        // The answer's values are matched by name against the array from
                        // Setting.getInfoJson, and matching entries receive the new value in
                        // place.
                        try {
                            JSONArray values = new JSONObject(result).getJSONArray("values");
                            JSONArray infoArray = Setting.getInfoJson(activity.getBaseContext());
                            for (int i = 0; i < values.length(); i++) {
                                String name = values.getJSONObject(i).getString("name");
                                // Names other than SUBSCRIBED and SUBSCRIBED_DAYS are skipped, so,
                                // for example, a returned token entry changes nothing.
                                if (!name.equals("SUBSCRIBED") && !name.equals("SUBSCRIBED_DAYS")) continue;
                                for (int j = 0; j < infoArray.length(); j++) {
                                    // Every stored entry with the same name is updated, not just
                                    // the first, because the inner loop does not break.
                                    if (infoArray.getJSONObject(j).getString("name").equals(name)) {
                                        infoArray.getJSONObject(j).put("value", values.getJSONObject(i).getString("value"));
                                        if (name.equals("SUBSCRIBED_DAYS")) {
                                            // Only the day count reaches the screen, through
                                            // titleText3 of the object MainActivity.V() returns.
                                            MainActivity.V().titleText3.setText(values.getJSONObject(i).getString("value"));
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The toast comes after the catch, so it appears whether or not the answer
                        // could be parsed.
                        Toast.makeText(activity, "بسته اشتراک مورد نظر با موفقیت فعال شد!", Toast.LENGTH_SHORT).show();
                    }
                });
                try {
                    request.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancel gets its own listener built from this helper and the dialog.
        cancel.setOnClickListener(new DialogDismissCheckedListener(this, dialog));
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * The three single-choice pickers share this cancelable dialog with the radio list layout.
     */
    private static Dialog newRadioDialog(Activity activity) {
        return newDialog(activity, R.layout.dialog_radio_button, true);
    }

    /**
     * A single-choice list of Setting.radioListModels (the caller fills it first); the chosen
     * title goes into the field, which takes focus again (twin: ViewDialog.RadioList). The field
     * may be null when the caller only reads the checked entry after dismissal.
     */
    public Dialog showSearchDialog(final Activity activity, final TextInputEditText rb) {
        final Dialog dialog = newRadioDialog(activity);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        // The adapter works on the shared static Setting.radioListModels, so whatever a caller
        // last put there is what appears.
        RadioAdapter adapter = new RadioAdapter(activity, Setting.radioListModels);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // RadioSelectionCallback receives the field and the dialog; the field may be null, as
        // described above.
        adapter.setItemSelectListener(new RadioSelectionCallback(this, rb, dialog));
        dialog.show();
        // Row views exist only after layout, so focusing row 0 is posted.
        rv.post(new FocusCardRunnable(this, rv));
        // Returning the dialog lets the caller react after dismissal, for example by reading the
        // checked entry.
        return dialog;
    }

    /**
     * The same list written to a plain TextView, without moving focus (twin: ViewDialog.RadioList;
     * the player's speed and subtitle choices).
     */
    public Dialog showOptionsDialog(final Activity activity, final TextView rb) {
        final Dialog dialog = newRadioDialog(activity);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        // Reads the same shared Setting.radioListModels as showSearchDialog, so the two pickers
        // see the same entries.
        RadioAdapter adapter = new RadioAdapter(activity, Setting.radioListModels);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // SelectionListener takes a plain TextView instead of a TextInputEditText.
        adapter.setItemSelectListener(new SelectionListener(this, rb, dialog));
        dialog.show();
        // Row views exist only after layout, so focusing row 0 is posted.
        rv.post(new ShowCardRunnable(this, rv));
        return dialog;
    }

    /**
     * A single-choice list of the caller's own models, so their checked state stays on them
     * (twin: ViewDialog.RadioList; the filter's pickers).
     */
    public void showRadioDialog(final Activity activity, final TextInputEditText txt, final ArrayList<RadioListModel> list) {
        final Dialog dialog = newRadioDialog(activity);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        // Unlike the other two pickers, this adapter works on the passed list, so several pickers
        // can keep separate choices.
        RadioAdapter adapter = new RadioAdapter(activity, list);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // The listener also gets the list itself along with the field and the dialog.
        adapter.setItemSelectListener(new RadioItemSelectedListener(this, txt, list, dialog));
        dialog.show();
        // Row views exist only after layout, so focusing row 0 is posted.
        rv.post(new RecyclerRefreshTask(this, rv));
    }

    /**
     * The report dialog: a problem type from the info entries REPORT_TYPE_MOVIE/REPORT_TYPE_SERIE
     * and a text, posted to the report endpoint (twin: ViewDialog.Report).
     */
    public void showReportDialog(final Activity activity, final String id, final String type) {
        // Cancelable; the type picker, the message field and the two cards are wired below before
        // the dialog is shown.
        final Dialog dialog = newDialog(activity, R.layout.dialog_report, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final TextInputLayout reportType = dialog.findViewById(R.id.report_type);
        final TextInputEditText reportTypeTxt = dialog.findViewById(R.id.report_type_txt);
        final TextInputEditText description = dialog.findViewById(R.id.description);
        // The confirm and cancel cards get distinct focus listener classes, each built from this
        // helper, its card and the activity.
        confirm.setOnFocusChangeListener(new CardFocusColorAltThreeListener(this, confirm, activity));
        cancel.setOnFocusChangeListener(new CardFocusColorAltTwoListener(this, cancel, activity));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while the field still holds the prompt text.
                if (reportTypeTxt.getText().toString().equals("انتخاب نوع مشکل")) {
                    // The toast text comes from the error_report string resource.
                    Toast.makeText(activity, R.string.error_report, Toast.LENGTH_SHORT).show();
                } else {
                    // Reading the chosen type text and the free-text message happens at click
                    // time, so the request carries whatever the fields hold then.
                    ApiRequest request = new ApiRequest(activity, ApiEndpoints.reportAdd, "");
                    // The body sends the user id, the item id, the type argument, the chosen
                    // problem type and the message.
                    request.setBody(new FormBody.Builder()
                            .add("user", Setting.getId(activity))
                            .add("id", id)
                            .add("type", type)
                            .add("type_report", reportTypeTxt.getText().toString())
                            .add("message", description.getText().toString())
                            .build());
                    request.setShowProgress(true);
                    request.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(String result, String action) {
                            // The dialog closes only once the callback runs, which leaves it open
                            // while the request is in flight.
                            dialog.dismiss();
                            Toast.makeText(activity, "گزارش شما با موفقیت ثبت شد!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    try {
                        request.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        cancel.setOnClickListener(new DialogDismissGuardListener(this, dialog));
        // Both the layout and its inner text field open the type picker, so the click works
        // wherever focus lands.
        reportType.setOnClickListener(new InputSubmitListener(this, activity, reportTypeTxt));
        reportTypeTxt.setOnClickListener(new InputSubmitAltListener(this, activity, reportTypeTxt));
        // The choices are one comma-separated info entry; Setting.radioListModels is refilled
        // here before the picker can open.
        String array = "";
        // Clearing the shared list first keeps entries from an earlier report, or from another
        // picker, from piling up.
        Setting.radioListModels.clear();
        for (InfoModel model : Setting.getInfoModels(activity)) {
            // Any type other than exactly "movie" selects the REPORT_TYPE_SERIE entry.
            if (model.getName().equals(type.equals("movie") ? "REPORT_TYPE_MOVIE" : "REPORT_TYPE_SERIE")) {
                // The first matching entry wins because of the break.
                array = model.getValue();
                break;
            }
        }
        // The value is split on commas with no trimming, so "a, b" yields the choices "a" and "
        // b".
        for (String choice : array.split(",")) {
            Setting.radioListModels.add(new RadioListModel(choice));
        }
        dialog.show();
        // Focus starts on the type field, so the first press of select opens the picker.
        reportType.requestFocus();
    }

    /**
     * The rating dialog: one to five stars posted to the rate endpoint (twin: ViewDialog.Rating).
     */
    public void showRatingDialog(final Activity activity, final String id) {
        // Cancelable; the rating bar, confirm and cancel are wired below.
        final Dialog dialog = newDialog(activity, R.layout.dialog_rating, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final AppCompatRatingBar rating = dialog.findViewById(R.id.rating);
        // Starting at one star means the lower-bound check below fails only if the user lowers the
        // bar.
        rating.setRating(1f);
        confirm.setOnFocusChangeListener(new CardFocusColorInvertListener(this, confirm, activity));
        cancel.setOnFocusChangeListener(new CardFocusColorListener(this, cancel, activity));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar starts at 1; anything below is refused with a toast.
                if (rating.getRating() >= 1) {
                    // The token comes from the last register entry named token, and it is sent as
                    // the key field.
                    String token = "";
                    for (InfoModel model : Setting.getRegisterModels(activity.getBaseContext())) {
                        if (model.getName().equals("token")) {
                            token = model.getValue();
                        }
                    }
                    ApiRequest request = new ApiRequest(activity, ApiEndpoints.ratePosterAdd, "");
                    // The rating float is sent as text, so four stars become "4.0" and a half step
                    // becomes "3.5".
                    request.setBody(new FormBody.Builder()
                            .add("user", Setting.getId(activity))
                            .add("key", token)
                            .add("poster", id)
                            .add("value", String.valueOf(rating.getRating()))
                            .build());
                    request.setShowProgress(true);
                    request.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(String result, String action) {
                            dialog.dismiss();
                            Toast.makeText(activity, "امتیاز با موفقیت ثبت شد!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    try {
                        request.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast is the only response to a rating below one star; the dialog stays
                    // open.
                    Toast.makeText(activity, "حداقل امتیاز مجاز 1 است!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel's listener is built from this helper and the dialog.
        cancel.setOnClickListener(new DialogDismissSimpleListener(this, dialog));
        dialog.show();
        rating.requestFocus();
    }

    /**
     * A bottom sheet 200 px narrower than the screen holding the sources list; more than four rows
     * scroll inside 390 dp.
     */
    private static BottomSheetDialog newSourceSheet(final Activity activity, int rows) {
        // Shared by the three source sheets, which differ only in their adapter and close
        // listeners.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // On a 1920 px wide screen this sheet's maximum width is 1720 px.
        dialog.getBehavior().setMaxWidth(displayMetrics.widthPixels - 200);
        // A peek height equal to the screen height lets the collapsed sheet show all of its
        // content that fits.
        dialog.getBehavior().setPeekHeight(displayMetrics.heightPixels);
        dialog.setContentView(R.layout.dialog_play);
        dialog.setCancelable(true);
        NestedScrollView scroll = dialog.findViewById(R.id.scroll);
        ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
        // With five sources the scroll area is fixed at 390 dp converted to pixels; with four or
        // fewer it wraps its rows.
        layoutParams.height = rows > 4 ? Setting.dpToPx(390, activity) : ViewGroup.LayoutParams.WRAP_CONTENT;
        scroll.setLayoutParams(layoutParams);
        return dialog;
    }

    /**
     * Last step of every source sheet: attach a vertical list with the adapter, then show the
     * sheet.
     */
    private static void showSources(BottomSheetDialog dialog, Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        dialog.show();
    }

    /**
     * The sources sheet of an episode: play, download and subtitle per source (twin:
     * ViewDialog.PlaySeries).
     */
    public void showSourceSheetWithExtras(final Activity activity, ArrayList<SourceModel> list, String num, String txt, String extra) {
        // The row count comes from the list size and sets the scroll height before any adapter
        // exists.
        BottomSheetDialog dialog = newSourceSheet(activity, list.size());
        ImageView close = dialog.findViewById(R.id.close);
        // The close icon gets its own focus listener built from this helper, the icon and the
        // activity.
        close.setOnFocusChangeListener(new ImageFocusColorListener(this, close, activity));
        close.setOnClickListener(new BottomSheetDismissListener(this, dialog));
        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);
        title.setText(num);
        description.setText(txt);
        // The description is read back from the TextView, so a null txt reaches the adapter as
        // empty text.
        SourceAdapter2 adapter = new SourceAdapter2(activity, list, extra, description.getText().toString(), num, dialog);
        // The adapter is also handed the sheet's scroll container.
        adapter.setScrollView((NestedScrollView) dialog.findViewById(R.id.scroll));
        showSources(dialog, activity, adapter);
    }

    /** The sources sheet of a movie: one play row per source (twin: ViewDialog.Play). */
    public void showSourceSheet(final Activity activity, ArrayList<SourceModel> list, String title, String desc, String poster) {
        BottomSheetDialog dialog = newSourceSheet(activity, list.size());
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnFocusChangeListener(new ImageFocusColorListener2(this, close, activity));
        close.setOnClickListener(new BottomSheetDismissListener2(this, dialog));
        // Of the three source sheets, only this one sets the collapsed state explicitly.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.description)).setText(desc);
        // The adapter receives the sheet itself, as SourceAdapter2 does, alongside the poster and
        // the description.
        SourceAdapter adapter = new SourceAdapter(activity, list, poster, desc, dialog);
        adapter.setScrollView((NestedScrollView) dialog.findViewById(R.id.scroll));
        showSources(dialog, activity, adapter);
    }

    /** The download sheet of a movie: one download row per source (twin: ViewDialog.Download). */
    public void showDownloadSheet(final Activity activity, ArrayList<SourceModel> list, String title, String description) {
        BottomSheetDialog dialog = newSourceSheet(activity, list.size());
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnFocusChangeListener(new ImageFocusColorListener3(this, close, activity));
        close.setOnClickListener(new BottomSheetDismissAltListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.description)).setText(description);
        // Unlike the play sheets, the download adapter gets no sheet reference, only the activity,
        // the sources and the description.
        DownloadAdapter2 adapter = new DownloadAdapter2(activity, list, description);
        adapter.setScrollView((NestedScrollView) dialog.findViewById(R.id.scroll));
        showSources(dialog, activity, adapter);
    }

    /** Told when the filter dialog is reset or saved. */
    private Presenter onDialogDismiss;

    /**
     * Replaces any earlier presenter on this instance, and a null argument clears it.
     */
    public void setOnDialogDismiss(Presenter onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    /**
     * Static accessor that takes the helper explicitly, for code holding a helper reference.
     */
    public static Presenter getPresenter(DialogHelper helper) {
        return helper.onDialogDismiss;
    }

    /**
     * Returns the same field as getPresenter.
     */
    public static Presenter presenterOf(DialogHelper helper) {
        return helper.onDialogDismiss;
    }

    /** Marks the first model whose id is the stored value and shows its title. */
    private static void check(ArrayList<RadioListModel> models, String value, TextInputEditText field) {
        // Matching uses equals on the model id, so a null stored value matches nothing and the
        // field keeps its current text.
        for (RadioListModel model : models) {
            if (model.getId().equals(value)) {
                model.setIs_checked(true);
                field.setText(model.getTitle());
                // The break stops at the first match, so a duplicate id leaves the later models
                // unchecked.
                break;
            }
        }
    }

    /**
     * The filter panel of the films and series grids: genre, country, Persian dub, order, years
     * and rates, saved into Setting.filterModel; reset and save tell the presenter set with
     * setOnDialogDismiss (twin: ViewDialog.filter).
     */
    public void showFilterDialog(final Activity activity) {
        // Building and showing are split so that createFilterDialog can also be used on its own.
        Dialog dialog = createFilterDialog(activity);
        dialog.show();
        // Focus goes to the genre field only after show(), when its view is attached.
        dialog.findViewById(R.id.genre).requestFocus();
    }

    /** The filter panel, not shown yet (dialogs.InfoDialog shows it as a dialog fragment). */
    public Dialog createFilterDialog(final Activity activity) {
        // Cancelable; newDialog centres the dialog, and the next line moves it.
        final Dialog dialog = newDialog(activity, R.layout.dialog_filter, true);
        // The panel sits at the left edge.
        dialog.getWindow().setGravity(Gravity.LEFT);
        final MaterialCardView save = dialog.findViewById(R.id.save);
        final MaterialCardView reset = dialog.findViewById(R.id.reset);
        final ImageView close = dialog.findViewById(R.id.close);
        final TextInputLayout genre = dialog.findViewById(R.id.genre);
        final TextInputEditText genreTxt = dialog.findViewById(R.id.genre_txt);
        final TextInputLayout country = dialog.findViewById(R.id.country);
        final TextInputEditText countryTxt = dialog.findViewById(R.id.country_txt);
        final TextInputLayout farsi = dialog.findViewById(R.id.farsi);
        final TextInputEditText farsiTxt = dialog.findViewById(R.id.farsi_txt);
        final TextInputLayout order = dialog.findViewById(R.id.order);
        final TextInputEditText orderTxt = dialog.findViewById(R.id.order_txt);
        final TextInputLayout yearMin = dialog.findViewById(R.id.year_min);
        final TextInputEditText yearMinTxt = dialog.findViewById(R.id.year_min_txt);
        final TextInputLayout yearMax = dialog.findViewById(R.id.year_max);
        final TextInputEditText yearMaxTxt = dialog.findViewById(R.id.year_max_txt);
        final TextInputLayout rateMin = dialog.findViewById(R.id.rate_min);
        final TextInputEditText rateMinTxt = dialog.findViewById(R.id.rate_min_txt);
        final TextInputLayout rateMax = dialog.findViewById(R.id.rate_max);
        final TextInputEditText rateMaxTxt = dialog.findViewById(R.id.rate_max_txt);
        // Fresh lists are built on every call except orders, which comes from
        // Setting.getOrderRadioList.
        final ArrayList<RadioListModel> genres = new ArrayList<>();
        final ArrayList<RadioListModel> countries = new ArrayList<>();
        final ArrayList<RadioListModel> farsis = new ArrayList<>();
        final ArrayList<RadioListModel> orders = Setting.getOrderRadioList();
        final ArrayList<RadioListModel> yearMins = new ArrayList<>();
        final ArrayList<RadioListModel> yearMaxs = new ArrayList<>();
        final ArrayList<RadioListModel> rateMins = new ArrayList<>();
        final ArrayList<RadioListModel> rateMaxs = new ArrayList<>();
        // Genre and country lists start with an "all" entry whose id is "0".
        genres.add(new RadioListModel("همه ژانرها", "0"));
        // Each genre becomes a choice with its own title and id, placed after the all entry.
        for (int i = 0; i < Setting.genres.size(); i++) {
            genres.add(new RadioListModel(Setting.genres.get(i).getTitle(), Setting.genres.get(i).getId()));
        }
        countries.add(new RadioListModel("همه کشورها", "0"));
        for (int i = 0; i < Setting.countries.size(); i++) {
            countries.add(new RadioListModel(Setting.countries.get(i).getTitle(), Setting.countries.get(i).getId()));
        }
        // The dub choices have ids 0, 1 and 2, with labels taken from string resources.
        farsis.add(new RadioListModel(activity.getString(R.string.all), "0"));
        farsis.add(new RadioListModel(activity.getString(R.string.باشد), "1"));
        farsis.add(new RadioListModel(activity.getString(R.string.نباشد), "2"));
        // Years run from this year down to 1900; rates from 10.0 down to 1.0.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // For a current year Y, both year lists hold Y − 1899 entries, newest first.
        for (int i = year; i >= 1900; i--) {
            yearMins.add(new RadioListModel(String.valueOf(i), String.valueOf(i)));
            yearMaxs.add(new RadioListModel(String.valueOf(i), String.valueOf(i)));
        }
        // Casting to float makes labels and ids decimal strings, so 10 becomes "10.0" and 1
        // becomes "1.0".
        for (int i = 10; i > 0; i--) {
            rateMins.add(new RadioListModel(String.valueOf((float) i), String.valueOf((float) i)));
            rateMaxs.add(new RadioListModel(String.valueOf((float) i), String.valueOf((float) i)));
        }
        // The maximum year starts at the current year, and the check below overwrites it only when
        // the stored year_max matches an entry.
        yearMaxTxt.setText(String.valueOf(year));
        check(genres, Setting.filterModel.getGenre(), genreTxt);
        check(countries, Setting.filterModel.getCountry(), countryTxt);
        check(farsis, Setting.filterModel.getFarsi(), farsiTxt);
        check(orders, Setting.filterModel.getOrder(), orderTxt);
        check(yearMins, Setting.filterModel.getYear_min(), yearMinTxt);
        check(yearMaxs, Setting.filterModel.getYear_max(), yearMaxTxt);
        // The rates skip check, so no rate model starts checked and the stored text is shown
        // exactly as saved.
        rateMaxTxt.setText(Setting.filterModel.getRate_max());
        rateMinTxt.setText(Setting.filterModel.getRate_min());
        // Close and reset get their own listeners built from this helper and the dialog.
        close.setOnClickListener(new DialogDismissThirdListener(this, dialog));
        reset.setOnClickListener(new ClickActionListener(this, dialog));
        // Only the first checked model of each list is stored; rates are stored as typed.
        save.setOnClickListener(new SaveSettingsClickListener(this, genres, countries, farsis, orders, yearMins, yearMaxs, rateMaxTxt, rateMinTxt, dialog));
        // Each field's layout gets a listener that carries the field and its own list, so a pick
        // changes only that list.
        genre.setOnClickListener(new ActionClickListener(this, activity, genreTxt, genres));
        country.setOnClickListener(new AddItemClickListener(this, activity, countryTxt, countries));
        farsi.setOnClickListener(new SaveItemClickListener(this, activity, farsiTxt, farsis));
        order.setOnClickListener(new SearchClickListenerA(this, activity, orderTxt, orders));
        yearMax.setOnClickListener(new SearchClickListenerB(this, activity, yearMaxTxt, yearMaxs));
        yearMin.setOnClickListener(new SearchClickListenerC(this, activity, yearMinTxt, yearMins));
        rateMin.setOnClickListener(new SubmitClickListener(this, activity, rateMinTxt, rateMins));
        rateMax.setOnClickListener(new SubmitInputListener(this, activity, rateMaxTxt, rateMaxs));
        save.setOnFocusChangeListener(new CardFocusColorListener2(this, save, activity));
        reset.setOnFocusChangeListener(new CardFocusColorListener3(this, reset, activity));
        close.setOnFocusChangeListener(new ImageFocusListener(this, close, activity));
        // The two rate fields get focus listeners built from the field alone.
        rateMaxTxt.setOnFocusChangeListener(new RateFocusListener(this, rateMaxTxt));
        rateMinTxt.setOnFocusChangeListener(new MinRateFocusListener(this, rateMinTxt));
        return dialog;
    }

    /**
     * Subtitle look for the player: on/off, text and background colours and size, each stored at
     * once in the app_name preferences (twin: ViewDialog.SettingSubtitle).
     */
    public Dialog showSubtitleStyleDialog(final Activity activity) {
        // Cancelable; every change below is stored as it happens, so closing never discards
        // anything.
        final Dialog dialog = newDialog(activity, R.layout.dialog_setting_subtitle, true);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final MaterialCardView subtitleColor = dialog.findViewById(R.id.subtitle_color);
        final MaterialCardView subtitleBackColor = dialog.findViewById(R.id.subtitle_back_color);
        final MaterialCardView subtitleBackColorValue = dialog.findViewById(R.id.subtitle_back_color_value);
        final MaterialCardView subtitleColorValue = dialog.findViewById(R.id.subtitle_color_value);
        final MaterialCardView subtitle = dialog.findViewById(R.id.subtitle);
        final TextView subtitleSize = dialog.findViewById(R.id.subtitle_size);
        final MaterialCardView subtitleSizeMines = dialog.findViewById(R.id.subtitle_size_mines);
        final MaterialCardView subtitleSizeAdd = dialog.findViewById(R.id.subtitle_size_add);
        final Switch switchh = dialog.findViewById(R.id.switchh);
        // The private preferences file named by app_name is also used by the colour picker, the
        // last-seen list and signOut.
        final SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Colours are parsed from the stored strings, and a malformed value makes Color.parseColor
        // throw IllegalArgumentException.
        subtitleColorValue.setCardBackgroundColor(Color.parseColor(preferences.getString("foregroundColor", "#FFFFFF")));
        // The default background is black about 31% opaque.
        subtitleBackColorValue.setCardBackgroundColor(Color.parseColor(preferences.getString("backgroundColor", "#4F000000")));
        // The size defaults to 20 and is shown as plain digits, which the resize listener parses
        // back.
        subtitleSize.setText(String.valueOf(preferences.getInt("FixedTextSize", 20)));
        // Subtitles count as on until a value has been stored.
        switchh.setChecked(preferences.getBoolean("subtitle", true));
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card toggles the switch, and the new state is read back and committed
                // synchronously.
                switchh.setChecked(!switchh.isChecked());
                preferences.edit().putBoolean("subtitle", switchh.isChecked()).commit();
            }
        });
        subtitleColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper opens the picker with the preference key and the swatch card to
                // repaint.
                new DialogHelper().showColorPickerDialog(activity, "foregroundColor", subtitleColorValue);
            }
        });
        subtitleBackColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogHelper().showColorPickerDialog(activity, "backgroundColor", subtitleBackColorValue);
            }
        });
        // The shown number is the size: each press moves it by one, never below 1, and stores it.
        View.OnClickListener resize = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add or minus is decided by comparing the clicked view with the add card. At 1,
                // minus gives 0, which is rejected, so 1 is the floor; at 20, plus stores 21.
                int size = Integer.valueOf(subtitleSize.getText().toString()) + (view == subtitleSizeAdd ? 1 : -1);
                if (size < 1) return;
                subtitleSize.setText(String.valueOf(size));
                // Committed on every press, so the stored size always matches the shown one.
                preferences.edit().putInt("FixedTextSize", size).commit();
            }
        };
        // One listener serves both buttons.
        subtitleSizeAdd.setOnClickListener(resize);
        subtitleSizeMines.setOnClickListener(resize);
        cancel.setOnFocusChangeListener(new CardFocusColorListener4(this, cancel, activity));
        // Cancel gets a listener built from this helper and the dialog.
        cancel.setOnClickListener(new DialogHideListener(this, dialog));
        // These five focus listeners receive only their card, not the activity.
        subtitle.setOnFocusChangeListener(new CardFocusListener3(this, subtitle));
        subtitleColor.setOnFocusChangeListener(new CardFocusStateListener(this, subtitleColor));
        subtitleBackColor.setOnFocusChangeListener(new CardFocusVisibilityListener(this, subtitleBackColor));
        subtitleSizeMines.setOnFocusChangeListener(new CardFocusChangeListener(this, subtitleSizeMines));
        subtitleSizeAdd.setOnFocusChangeListener(new HighlightCardFocusListener(this, subtitleSizeAdd));
        dialog.show();
        // Focus starts on the text colour card.
        subtitleColor.requestFocus();
        return dialog;
    }

    /**
     * Picks a subtitle colour for the preference key and paints it onto the card; the palette in
     * Setting.colorModels is rebuilt on every open (twin: ViewDialog.colorPicker).
     */
    public Dialog showColorPickerDialog(final Activity activity, final String key, final MaterialCardView card) {
        // Cancelable; the swatch grid, save and cancel are wired below.
        final Dialog dialog = newDialog(activity, R.layout.dialog_color_pick, true);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        final MaterialCardView save = dialog.findViewById(R.id.save);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        // The shared palette is cleared first so that repeated opens do not append duplicates.
        Setting.colorModels.clear();
        // The defaults match showSubtitleStyleDialog; only the background gets the transparent swatch.
        String color;
        // The foreground palette gets 14 swatches; the background palette gets 15, with the
        // transparent one first.
        if (key.equals("foregroundColor")) {
            color = "#FFFFFF";
        } else {
            Setting.colorModels.add(new ColorModel("#009086BA"));
            color = "#4F000000";
        }
        for (String swatch : new String[]{"#000000", "#FFFFFF", "#2062af", "#58AEB7", "#F4B528", "#DD3E48", "#BF89AE",
                "#5C88BE", "#59BC10", "#E87034", "#f84c44", "#8c47fb", "#51C1EE", "#4F000000"}) {
            Setting.colorModels.add(new ColorModel(swatch));
        }
        // Same preferences file as showSubtitleStyleDialog, so the selection reflects the stored
        // colour.
        final SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Selection is exact string equality with the stored value or the default, so "#ffffff"
        // would not select "#FFFFFF". Both palettes contain "#4F000000", which is selected
        // whenever it is the stored value.
        for (ColorModel model : Setting.colorModels) {
            model.setIs_selected(preferences.getString(key, color).equals(model.getColor()));
        }
        // ColorAdapter also receives the RecyclerView.
        ColorAdapter adapter = new ColorAdapter(activity, Setting.colorModels, rv);
        // With five columns, 14 swatches fill three rows with four in the last, and 15 fill
        // exactly three rows.
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        rv.setAdapter(adapter);
        // Row views exist only after layout, so focusing row 0 is posted.
        rv.post(new RequestFirstCardFocusRunnable(this, rv));
        save.setOnFocusChangeListener(new CardFocusColorListener5(this, save, activity));
        cancel.setOnFocusChangeListener(new CardFocusFifthListener(this, cancel, activity));
        // Cancel gets a dismiss listener built from this helper and the dialog.
        cancel.setOnClickListener(new DismissClickListener(this, dialog));
        // Only the first selected swatch is applied and saved.
        save.setOnClickListener(new ColorPreferenceSaver(this, card, activity, key, dialog));
        // show() comes after the focus runnable is posted; the posted work still runs only after
        // layout.
        dialog.show();
        return dialog;
    }

    /**
     * The downloads list's item menu: open the title, delete the download, cancel (twin:
     * ViewDialog.DownloadDetails).
     */
    public void showDownloadDialog(final Activity activity, String name, final DownloadMission mission,
                                   final DownloadAdapter.DownloadItemListener listener, final PostersModel postersModel) {
        // Cancelable; info, delete and cancel get distinct focus listener instances.
        final Dialog dialog = newDialog(activity, R.layout.dialog_download, true);
        final MaterialCardView info = dialog.findViewById(R.id.info);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        ((TextView) dialog.findViewById(R.id.title)).setText(name);
        info.setOnFocusChangeListener(new CardFocusFourthListener(this, info, activity));
        delete.setOnFocusChangeListener(new CardFocusThirdListener(this, delete, activity));
        cancel.setOnFocusChangeListener(new CardFocusTintListener(this, cancel, activity));
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the poster model as a string argument under the key
                // "model".
                DetailFragment fragment = new DetailFragment();
                Bundle args = new Bundle();
                args.putString("model", postersModel.getModelString());
                fragment.setArguments(args);
                // The fragment is handed to MainActivity.V().c0 before the dialog closes.
                MainActivity.V().c0(fragment);
                dialog.dismiss();
            }
        });
        // The mission is deleted before the list is told, then the dialog closes.
        delete.setOnClickListener(new DownloadActionListener(this, mission, listener, dialog));
        // Cancel's listener is built from this helper and the dialog.
        cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
        // Focus starts on info, so an accidental select opens the title instead of deleting it.
        info.requestFocus();
    }

    /**
     * Confirms deleting one last-seen title, or all of them when position is -1; the list is kept
     * in the "lastSeen" preference oldest first (twin: ViewDialog.DeleteLastSeen).
     */
    public void showPrimaryOptionDialog(final Activity activity, final int position) {
        // Cancelable; the delete card does the work, and cancel only closes the dialog.
        final Dialog dialog = newDialog(activity, R.layout.dialog_delete, true);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        delete.setOnFocusChangeListener(new ActivityCardFocusListener(this, delete, activity));
        cancel.setOnFocusChangeListener(new AltCardFocusListener(this, cancel, activity));
        cancel.setOnClickListener(new DialogCloseListener2(this, dialog));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same app_name preferences file that the other dialogs here use.
                SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
                try {
                    JSONArray array = new JSONArray(preferences.getString("lastSeen", ""));
                    // Position -1 empties both the stored array and the in-memory list.
                    if (position == -1) {
                        array = new JSONArray();
                        Setting.lastSeenModels = new ArrayList<>();
                    } else {
                        // Shown newest first, so the position is mirrored into the stored array.
                        array.remove(array.length() - 1 - position);
                        // With five stored entries, position 0 removes stored index 4 and list
                        // index 0, which is the same title counted from opposite ends.
                        Setting.lastSeenModels.remove(position);
                    }
                    // commit writes synchronously, so the file is updated before the list is
                    // refreshed.
                    preferences.edit().putString("lastSeen", array.toString()).commit();
                    // The size passed is the list size after removal.
                    removed(position, HomeFragment2.postersRecycler, HomeFragment2.contentLayout, Setting.lastSeenModels.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog closes even when parsing failed and nothing was removed.
                dialog.dismiss();
            }
        });
        dialog.show();
        delete.requestFocus();
    }

    /**
     * Tells the list a row went (or all, for -1). For the first row, focus first moves to the
     * next row's delete button; with no next row the empty view is shown and focused.
     */
    private static void removed(int position, RecyclerView rv, View empty, int size) {
        // The -1 case skips straight to the empty-view branch below.
        if (position != -1) {
            // Only the first row looks up a successor, and that holder exists only while row 1 is
            // laid out.
            RecyclerView.ViewHolder holder = position == 0 ? rv.findViewHolderForAdapterPosition(1) : null;
            if (position != 0 || holder != null) {
                // Focus moves before the notifications, while the next row's view still sits at
                // position 1.
                if (holder != null) holder.itemView.findViewById(R.id.delete).requestFocus();
                rv.getAdapter().notifyItemRemoved(position);
                // The range change rebinds the rows from this position on with their new
                // positions; size is the list's new length.
                rv.getAdapter().notifyItemRangeChanged(position, size);
                return;
            }
        }
        // Reached for -1, and for a removed first row whose successor is not laid out.
        empty.setVisibility(View.VISIBLE);
        empty.requestFocus();
        // A full refresh is used here instead of a single removal.
        rv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Confirms removing one title from my list: the server is told, and the row goes once it
     * answers (twin: ViewDialog.DeleteMyList).
     */
    public void showSecondaryOptionDialog(final Activity activity, final int position) {
        // Cancelable; the delete card does the work, and cancel only closes the dialog.
        final Dialog dialog = newDialog(activity, R.layout.dialog_delete, true);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        delete.setOnFocusChangeListener(new FocusColorListener(this, delete, activity));
        cancel.setOnFocusChangeListener(new SecondCardFocusListener(this, cancel, activity));
        cancel.setOnClickListener(new DialogCloseListener3(this, dialog));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleFavorite is called with type delete and the poster's id.
                ApiRequest request = new ApiRequest(activity, ApiEndpoints.toggleFavorite, "");
                // The poster id is read from Setting.myListModels at click time, using the
                // captured position.
                request.setBody(new FormBody.Builder()
                        .add("user", Setting.getId(activity))
                        .add("poster", Setting.myListModels.get(position).getId())
                        .add("type", "delete")
                        .build());
                request.setShowProgress(true);
                request.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(String result, String action) {
                        // The model is removed by the captured position once the answer arrives,
                        // so the list must not shift in the meantime.
                        Setting.myListModels.remove(position);
                        // The size passed is the list size after removal.
                        removed(position, PosterFragment.rv, PosterFragment.lin_empty, Setting.myListModels.size());
                    }
                });
                try {
                    request.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The dialog closes right after the request starts.
                dialog.dismiss();
            }
        });
        // Focus starts on delete.
        dialog.show();
        delete.requestFocus();
    }

    /** Focus shows as a stroke of the given width. */
    private static void stroke(final MaterialCardView card, final int width) {
        // Overwrites any focus listener the card had; the width is in pixels, and 0 hides the
        // stroke.
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                card.setStrokeWidth(hasFocus ? width : 0);
            }
        });
    }

    /** Clears the login flag and restarts the task at Login. */
    public static void signOut(Activity activity) {
        // The isUser flag is committed synchronously, so it is on disk before the activity
        // changes.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        editor.putBoolean("isUser", false);
        editor.commit();
        Intent intent = new Intent(activity, com.zalrirel.androidtv.View.Activity.Login.class);
        // The not and EXIT extras go along in the intent for Login.
        intent.putExtra("not", false);
        // CLEAR_TASK together with NEW_TASK makes Login the only activity of its task, so Back
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXIT", true);
        activity.startActivity(intent);
        // finish() also ends the calling activity itself.
        activity.finish();
    }
}
