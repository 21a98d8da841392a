/*
 * Builds, wires and shows the app's dialogs and bottom sheets for remote-control navigation: a
 * start-up prompt, a subscription prompt, QR codes for links, payment polling, voucher, report and
 * rating forms, list pickers, source lists for playing and downloading, a search filter, subtitle
 * settings with a color picker, logout and list deletion. Most methods inflate a layout, recolor
 * cards on focus so the focused control stands out, and request an initial focus. State is shared
 * through static fields on Setting and the SharedPreferences file named by R.string.app_name.
 * Network steps use OkHttp: the request is posted, then a Response callback applies the result.
 */
package com.zalrirel.androidtv.View.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.ColorPickerAdapter;
import com.zalrirel.androidtv.Controller.Adapters.DownloadAdapter;
import com.zalrirel.androidtv.Controller.Adapters.RadioListAdapter;
import com.zalrirel.androidtv.Controller.Adapters.SourceAdapter;
import com.zalrirel.androidtv.Controller.Adapters.SourceDownloadAdapter;
import com.zalrirel.androidtv.Controller.Adapters.SourceSeriesAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Controller.Interfaces.OnDialogDismiss;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Model.ColorModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.Login;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.LastFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.zalrirel.androidtv.View.Fragment.MyListFragment;
import com.zalrirel.androidtv.View.Fragment.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import net.glxn.qrgen.android.QRCode;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewDialog {
    /**
     * Holds the polling task built by Buy so the task can re-post itself through its handler; each
     * Buy call on this instance replaces it.
     */
    Runnable runnable;
    /**
     * Delay in milliseconds between payment checks in Buy, so with 3000 a new check is scheduled
     * three seconds after an unchanged answer.
     */
    int TIME_DELAY = 3000;
    /**
     * Callback that filter's save and reset buttons invoke directly, so it must be registered
     * through OnDialogDismiss before either button is pressed.
     */
    private OnDialogDismiss onDialogDismiss;

    /**
     * Stores the callback used by filter; the setter shares the interface's name.
     */
    public void OnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    /**
     * Shows the cancelable start-up dialog with support, update and try cards and the installed
     * version name, and returns it so the caller can keep a handle on it.
     */
    public Dialog Splash(final Activity activity) {
        // Centered dialogs here share one setup: no title bar, a transparent window background so
        // only the layout's own card shows, centered gravity and wrap-content size.
        // requestWindowFeature has to run before setContentView, or the platform throws.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_splash);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // These lookups work only after setContentView, because the ids are searched in the
        // inflated dialog layout.
        final MaterialCardView support = dialog.findViewById(R.id.support);
        final MaterialCardView update = dialog.findViewById(R.id.update);
        final MaterialCardView tryy = dialog.findViewById(R.id.tryy);
        TextView version = dialog.findViewById(R.id.version);
        // Appends versionName to the localized prefix; if the own package cannot be looked up, the
        // trace is printed and the text keeps whatever the layout set.
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version.setText(activity.getString(R.string.version) + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Focus styling used throughout: yellow background while focused, white_focus otherwise,
        // so the selected card is visible when moving with a D-pad.
        support.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    support.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    support.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        update.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    update.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    update.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        tryy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tryy.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    tryy.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        // Opens the fixed store URL with ACTION_VIEW and then finishes the activity; if no app
        // handles the intent, the method returns early and the activity stays open.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zalrirel.app");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
                activity.finish();
            }
        });
        // Opens a support QR dialog for a fixed chat URL on top of the splash, which stays open
        // beneath it.
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewDialog().Support(activity, "https://goftino.com/c/YOUR_CHAT_ID");
            }
        });
        // Try just closes the splash; the caller can react through the returned Dialog.
        tryy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Focus is requested after show() so the card is in a visible window; the support card
        // starts focused.
        dialog.show();
        support.requestFocus();
        return dialog;
    }

    /**
     * Confirmation for subscribing: confirm sets the shared Setting.sub flag and switches
     * MainActivity to the profile screen, cancel only closes.
     */
    public void Subscription(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_subscription);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the fragment is loaded. MainActivity.getInstance() is
                // used four times, so this dialog assumes MainActivity is running and its profile
                // menu views exist.
                Setting.sub = true;
                MainActivity.getInstance().loadFragment(new ProfileFragment(), MainActivity.getInstance().menu_profile_card, MainActivity.getInstance().menu_profile_text, MainActivity.getInstance().menu_profile_icon);
                dialog.dismiss();
            }
        });
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * Subtitle settings backed by SharedPreferences: an on/off switch under key subtitle, text and
     * background colors, and a text size under FixedTextSize. Each change is committed as it
     * happens, so there is no save button and cancel only closes; the dialog is returned to the
     * caller.
     */
    public Dialog SettingSubtitle(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_setting_subtitle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final MaterialCardView subtitle_color = dialog.findViewById(R.id.subtitle_color);
        final MaterialCardView subtitle_back_color = dialog.findViewById(R.id.subtitle_back_color);
        final MaterialCardView subtitle_back_color_value = dialog.findViewById(R.id.subtitle_back_color_value);
        final MaterialCardView subtitle_color_value = dialog.findViewById(R.id.subtitle_color_value);
        final MaterialCardView subtitle = dialog.findViewById(R.id.subtitle);
        final TextView subtitle_size = dialog.findViewById(R.id.subtitle_size);
        final MaterialCardView subtitle_size_mines = dialog.findViewById(R.id.subtitle_size_mines);
        final MaterialCardView subtitle_size_add = dialog.findViewById(R.id.subtitle_size_add);
        Switch switchh = dialog.findViewById(R.id.switchh);
        // Swatches show the stored colors, defaulting to opaque white for text and #4F000000 for
        // background; Color.parseColor throws on a string that is not a valid color, so only
        // values written by colorPicker should be stored under these keys.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        subtitle_color_value.setCardBackgroundColor(Color.parseColor(sharedPreferences.getString("foregroundColor", "#FFFFFF")));
        subtitle_back_color_value.setCardBackgroundColor(Color.parseColor(sharedPreferences.getString("backgroundColor", "#4F000000")));
        // FixedTextSize defaults to 20, has no upper bound here, and the minus button stops at 1.
        subtitle_size.setText(String.valueOf(sharedPreferences.getInt("FixedTextSize", 20)));
        // The switch mirrors key subtitle, which defaults to true when never written.
        switchh.setChecked(sharedPreferences.getBoolean("subtitle", true));
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the row flips the switch and stores the new state; commit() writes
                // synchronously, so the value is saved before the handler returns.
                switchh.setChecked(!switchh.isChecked());
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putBoolean("subtitle", switchh.isChecked() ? true : false);
                editor.commit();
            }
        });
        // Opens the picker for the text color; on save the picker stores foregroundColor and
        // repaints subtitle_color_value.
        subtitle_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().colorPicker(activity, "foregroundColor", subtitle_color_value);
            }
        });
        // Same for the background color, stored under backgroundColor and shown on
        // subtitle_back_color_value.
        subtitle_back_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().colorPicker(activity, "backgroundColor", subtitle_back_color_value);
            }
        });
        subtitle_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size is read back from the TextView, which is the only working copy; e.g.
                // text 20 becomes 21, the view shows 21 and 21 is committed. Integer.valueOf would
                // throw on non-numeric text, but the text is only ever set from ints here.
                int size = Integer.valueOf(subtitle_size.getText().toString());
                size++;
                subtitle_size.setText(String.valueOf(size));
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putInt("FixedTextSize", Integer.valueOf(subtitle_size.getText().toString()));
                editor.commit();
            }
        });
        subtitle_size_mines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size = Integer.valueOf(subtitle_size.getText().toString());
                // Decrement stops at 1: from 2 the size becomes 1, from 1 it stays 1 and 1 is
                // written again.
                if (size > 1) size--;
                subtitle_size.setText(String.valueOf(size));
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putInt("FixedTextSize", Integer.valueOf(subtitle_size.getText().toString()));
                editor.commit();
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Rows in this dialog show focus with a 2 px stroke rather than a fill color.
        subtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle.setStrokeWidth(2);
                } else {
                    subtitle.setStrokeWidth(0);
                }
            }
        });
        subtitle_color.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_color.setStrokeWidth(2);
                } else {
                    subtitle_color.setStrokeWidth(0);
                }
            }
        });
        subtitle_back_color.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_back_color.setStrokeWidth(2);
                } else {
                    subtitle_back_color.setStrokeWidth(0);
                }
            }
        });
        subtitle_size_mines.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_size_mines.setStrokeWidth(2);
                } else {
                    subtitle_size_mines.setStrokeWidth(0);
                }
            }
        });
        subtitle_size_add.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_size_add.setStrokeWidth(2);
                } else {
                    subtitle_size_add.setStrokeWidth(0);
                }
            }
        });
        // The text color row starts focused.
        dialog.show();
        subtitle_color.requestFocus();
        return dialog;
    }

    /**
     * Options for one downloaded item titled name: info opens the details screen for postersModel,
     * delete removes the mission and reports through downloadCallback, cancel closes.
     */
    public void DownloadDetails(final Activity activity, String name, DownloadMission model, DownloadAdapter.DownloadCallback downloadCallback, PostersModel postersModel) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_download);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView info = dialog.findViewById(R.id.info);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final TextView title = dialog.findViewById(R.id.title);
        title.setText(name);
        info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    info.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    info.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is passed as its serialized model string under key model;
                // loadFragment2 takes only the fragment, unlike loadFragment, which also takes
                // menu views.
                MovieDetailsFragment f = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("model", postersModel.getModelString());
                f.setArguments(args);
                MainActivity.getInstance().loadFragment2(f);
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mission is deleted and then onEmpty is called on every delete; the callback
                // decides what the list does next.
                model.delete();
                downloadCallback.onEmpty();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        info.requestFocus();
    }

    /**
     * Shows a QR code of the payment link and, once shown, polls the account values every
     * TIME_DELAY ms until SUBSCRIBED_DAYS differs from the value stored before payment. On a
     * change the new values are saved, the expiry label updates and the dialog closes.
     */
    public void Buy(final Activity activity, String link) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back does not close it; confirm or a detected payment dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_buy_link);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        // The QR library renders the link into a bitmap at its default size.
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
        // Baseline SUBSCRIBED_DAYS from the stored info; the last entry with that name wins, and
        // with none it stays empty, so any non-empty value from the server then counts as a
        // change.
        String SUBSCRIBED_DAYS = "";
        for (InfoModel model : Setting.getInfoModels(activity.getBaseContext())) {
            if (model.getName().equals("SUBSCRIBED_DAYS")) {
                SUBSCRIBED_DAYS = model.getValue();
            }
        }
        // Copied into a final local so the anonymous callback can capture it.
        final String finalSUBSCRIBED_DAYS = SUBSCRIBED_DAYS;
        // The Handler binds to the calling thread's looper, normally the UI thread, so each poll
        // and the UI updates it triggers run there.
        final Handler handler = new Handler();
        // Polls the account values until the subscription days change after payment
        runnable = new Runnable() {
            public void run() {
                // The request path is /0/<id>/<uuid> under Api.values; loading is off for these
                // background polls, while the user-triggered posts elsewhere in this class turn it
                // on.
                String url = "/0/" + Setting.getId(activity.getBaseContext()) + "/" + Setting.getUUID(activity.getBaseContext());
                OkHttp okHttp = new OkHttp(activity, Api.values, url);
                okHttp.setLoading(false);
                try {
                    okHttp.post();
                    // The callback is attached after post(), the same order every request in this
                    // class uses.
                    okHttp.OnResponse(new Response() {
                        @Override
                        public void onResponse(String result, String message) {
                            try {
                                JSONObject json = new JSONObject(result);
                                JSONArray array = json.getJSONArray("values");
                                // Scans the returned values for SUBSCRIBED_DAYS. E.g. baseline 10:
                                // an answer of 10 schedules the next poll in 3000 ms; an answer of
                                // 40 shows the toast, sets menu_expire to 40, saves the array and
                                // dismisses. If the answer has no such entry or fails to parse,
                                // nothing is scheduled and polling stops.
                                for (int i = 0; i < array.length(); i++) {
                                    if (array.getJSONObject(i).getString("name").equals("SUBSCRIBED_DAYS")) {
                                        if ((array.getJSONObject(i).getString("value")).equals(finalSUBSCRIBED_DAYS)) {
                                            handler.postDelayed(runnable, TIME_DELAY);
                                        } else {
                                            Toast.makeText(activity, "پرداخت با موفقیت انجام شد!", Toast.LENGTH_SHORT).show();
                                            MainActivity.getInstance().menu_expire.setText(array.getJSONObject(i).getString("value"));
                                            // Saving the whole values array means a later Buy
                                            // reads the new SUBSCRIBED_DAYS as its baseline.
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
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        // The first check runs one delay after the dialog appears.
        handler.postDelayed(runnable, TIME_DELAY);
    }

    /**
     * Confirms applying voucher code to package PACKAGE_ID, with description as the body text. Not
     * cancelable; confirm posts the request and cancel closes.
     */
    public void Voucher(final Activity activity, String code, String PACKAGE_ID, String description) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_voucher);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        TextView desc = dialog.findViewById(R.id.description);
        desc.setText(description);
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key field carries the token from the stored register values; it stays empty
                // if no entry is named token, and the last match wins.
                String token = "";
                OkHttp okHttp = new OkHttp(activity, Api.voucher_apply, "");
                for (InfoModel model : Setting.getRegisterModels(activity.getBaseContext())) {
                    if (model.getName().equals("token")) {
                        token = model.getValue();
                    }
                }
                // extension is 1 when the stored SUBSCRIBED value is exactly TRUE and 0 otherwise;
                // with no SUBSCRIBED entry it stays 0.
                String ext = "0";
                for (InfoModel model : Setting.getInfoModels(activity.getBaseContext())) {
                    if (model.getName().equals("SUBSCRIBED")) {
                        if (model.getValue().equals("TRUE")) {
                            ext = "1";
                        } else {
                            ext = "0";
                        }
                    }
                }
                // Form fields: voucher code, user id, token as key, the extension flag and the
                // package id.
                okHttp.setFormBody(new FormBody.Builder()
                        .add("code_voucher", code)
                        .add("user", Setting.getId(activity.getBaseContext()))
                        .add("key", token)
                        .add("extension", ext)
                        .add("id_pack", PACKAGE_ID)
                        .build());
                okHttp.setLoading(true);
                try {
                    okHttp.post();
                    okHttp.OnResponse(new Response() {
                        @Override
                        public void onResponse(String result, String message) {
                            // The dialog closes on any response before parsing. The toast after
                            // the try is shown even when parsing throws.
                            dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Copies SUBSCRIBED and SUBSCRIBED_DAYS from the response into
                                // matching entries of the array returned by Setting.getInfoJson;
                                // other names are ignored. E.g. values [{SUBSCRIBED, TRUE},
                                // {SUBSCRIBED_DAYS, 30}] set those two entries and put 30 on
                                // menu_expire.
                                JSONArray infoArray = Setting.getInfoJson(activity.getBaseContext());
                                for (int i = 0; i < jsonObject.getJSONArray("values").length(); i++) {
                                    if (jsonObject.getJSONArray("values").getJSONObject(i).getString("name").equals("SUBSCRIBED")) {
                                        for (int j = 0; j < infoArray.length(); j++) {
                                            if (infoArray.getJSONObject(j).getString("name").equals("SUBSCRIBED")) {
                                                infoArray.getJSONObject(j).put("value", jsonObject.getJSONArray("values").getJSONObject(i).getString("value"));
                                            }
                                        }
                                    } else if (jsonObject.getJSONArray("values").getJSONObject(i).getString("name").equals("SUBSCRIBED_DAYS")) {
                                        for (int j = 0; j < infoArray.length(); j++) {
                                            if (infoArray.getJSONObject(j).getString("name").equals("SUBSCRIBED_DAYS")) {
                                                infoArray.getJSONObject(j).put("value", jsonObject.getJSONArray("values").getJSONObject(i).getString("value"));
                                                MainActivity.getInstance().menu_expire.setText(jsonObject.getJSONArray("values").getJSONObject(i).getString("value"));
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(activity, "بسته اشتراک مورد نظر با موفقیت فعال شد!", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }


    /**
     * QR code of link with one button that just closes; unlike Link it opens nothing.
     */
    public void Share(final Activity activity, String link) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        // The link is rendered as a QR bitmap so it can be scanned from another device.
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * Reuses the share layout with title t and button text b; confirm opens link with ACTION_VIEW
     * and closes whether or not an app handled the intent.
     */
    public void Link(final Activity activity, final String link, String t, String b) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView title = dialog.findViewById(R.id.title);
        TextView confirm_txt = dialog.findViewById(R.id.confirm_txt);
        ImageView qr = dialog.findViewById(R.id.qr);
        title.setText(t);
        confirm_txt.setText(b);
        // The confirm card is made visible here explicitly; Share leaves it at the layout's
        // default visibility.
        confirm.setVisibility(View.VISIBLE);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * QR-only dialog like Share, using the support layout; the caller passes the link to encode.
     */
    public void Support(final Activity activity, String link) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_support);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * Picker over the shared Setting.radioListModels list; the chosen title goes into rb, which
     * then takes focus back, and the dialog is returned. Callers must fill Setting.radioListModels
     * first, as Report does.
     */
    public Dialog RadioList(final Activity activity, final TextInputEditText rb) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_radio_button);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        // The adapter receives the shared static list, so its rows are whatever was last put in
        // Setting.radioListModels.
        RadioListAdapter radioListAdapter = new RadioListAdapter(activity, Setting.radioListModels);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(radioListAdapter);
        rv.getAdapter().notifyDataSetChanged();
        radioListAdapter.notifyDataSetChanged();
        radioListAdapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {
                // Reading the selected title and moving focus are wrapped so an exception is
                // printed and the dialog still closes.
                try {
                    rb.setText(Setting.radioListModels.get(position).getTitle());
                    rb.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The first row can be focused only after the RecyclerView lays out its children, hence
        // rv.post; if no row exists at position 0, e.g. an empty list, the exception is caught and
        // printed.
        rv.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final View itemView = rv.getLayoutManager().findViewByPosition(0);
                    MaterialCardView card = itemView.findViewById(R.id.card);
                    card.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return dialog;
    }

    /**
     * Same picker for a plain TextView; focus stays where the dialog leaves it and the selection
     * callback has no try/catch.
     */
    public Dialog RadioList(final Activity activity, final TextView rb) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_radio_button);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        RadioListAdapter radioListAdapter = new RadioListAdapter(activity, Setting.radioListModels);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(radioListAdapter);
        rv.getAdapter().notifyDataSetChanged();
        radioListAdapter.notifyDataSetChanged();
        radioListAdapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {
                rb.setText(Setting.radioListModels.get(position).getTitle());
                dialog.dismiss();
            }
        });
        dialog.show();
        rv.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final View itemView = rv.getLayoutManager().findViewByPosition(0);
                    MaterialCardView card = itemView.findViewById(R.id.card);
                    card.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return dialog;
    }

    /**
     * Picker over a caller-owned list instead of the shared static one; filter passes a separate
     * list per field and its save reads the isIs_checked flags of those same lists.
     */
    public void RadioList(final Activity activity, final TextInputEditText txt, final ArrayList<RadioListModel> list) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_radio_button);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        RadioListAdapter radioListAdapter = new RadioListAdapter(activity, list);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(radioListAdapter);
        rv.getAdapter().notifyDataSetChanged();
        radioListAdapter.notifyDataSetChanged();
        radioListAdapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {
                txt.setText(list.get(position).getTitle());
                txt.requestFocus();
                dialog.dismiss();
            }
        });
        dialog.show();
        rv.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final View itemView = rv.getLayoutManager().findViewByPosition(0);
                    MaterialCardView card = itemView.findViewById(R.id.card);
                    card.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Report form for item id of kind type. The choices for the report type come from the stored
     * REPORT_TYPE_MOVIE value when type is movie and REPORT_TYPE_SERIE otherwise, split on commas.
     */
    public void Report(final Activity activity, final String id, final String type) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final TextInputLayout report_type = dialog.findViewById(R.id.report_type);
        final TextInputEditText report_type_txt = dialog.findViewById(R.id.report_type_txt);
        final TextInputEditText description = dialog.findViewById(R.id.description);
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is blocked while the type field still equals the fixed literal it is
                // compared with; R.string.error_report is shown instead.
                if (report_type_txt.getText().toString().equals("انتخاب نوع مشکل")) {
                    Toast.makeText(activity, R.string.error_report, Toast.LENGTH_SHORT).show();
                } else {
                    OkHttp okHttp = new OkHttp(activity, Api.report, "");
                    // Form fields: user id, item id, item kind, the chosen report type text and
                    // the free-text message.
                    okHttp.setFormBody(new FormBody.Builder()
                            .add("user", Setting.getId(activity))
                            .add("id", id)
                            .add("type", type)
                            .add("type_report", report_type_txt.getText().toString())
                            .add("message", description.getText().toString())
                            .build());
                    okHttp.setLoading(true);
                    try {
                        okHttp.post();
                        okHttp.OnResponse(new Response() {
                            @Override
                            public void onResponse(String result, String message) {
                                // On response the dialog closes and a toast is shown; the response
                                // content is not inspected.
                                dialog.dismiss();
                                Toast.makeText(activity, "گزارش شما با موفقیت ثبت شد!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both the text layout and its inner edit text open the picker, since either one may
        // receive the click.
        report_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, report_type_txt);
            }
        });
        report_type_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, report_type_txt);
            }
        });
        // Refills the shared list before the dialog shows, so the picker opened from this form
        // sees these entries; e.g. value A,B,C gives three rows. With no matching entry the value
        // stays empty and split gives one empty row.
        String array = "";
        Setting.radioListModels.clear();
        for (InfoModel model : Setting.getInfoModels(activity)) {
            if (type.equals("movie")) {
                if (model.getName().equals("REPORT_TYPE_MOVIE")) {
                    array = model.getValue();
                    break;
                }
            } else {
                if (model.getName().equals("REPORT_TYPE_SERIE")) {
                    array = model.getValue();
                    break;
                }
            }
        }
        String[] strings = array.split(",");
        for (int i = 0; i < strings.length; i++) {
            Setting.radioListModels.add(new RadioListModel(strings[i]));
        }
        dialog.show();
        report_type.requestFocus();
    }

    /**
     * Rating dialog for poster id: the bar starts at 1 and confirm sends the value with the user
     * id and stored token.
     */
    public void Rating(final Activity activity, final String id) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rating);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        final AppCompatRatingBar rating = dialog.findViewById(R.id.rating);
        // Starts at 1, the lowest value the confirm check accepts.
        rating.setRating(Float.parseFloat("1"));
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values below 1 are refused with a toast; otherwise the float is sent as text,
                // e.g. 3.5 as 3.5 and 4 as 4.0.
                if (rating.getRating() >= 1) {
                    String token = "";
                    for (InfoModel model : Setting.getRegisterModels(activity.getBaseContext())) {
                        if (model.getName().equals("token")) {
                            token = model.getValue();
                        }
                    }
                    OkHttp okHttp = new OkHttp(activity, Api.rate, "");
                    okHttp.setFormBody(new FormBody.Builder()
                            .add("user", Setting.getId(activity))
                            .add("key", token)
                            .add("poster", id)
                            .add("value", String.valueOf(rating.getRating()))
                            .build());
                    okHttp.setLoading(true);
                    try {
                        okHttp.post();
                        okHttp.OnResponse(new Response() {
                            @Override
                            public void onResponse(String result, String message) {
                                // On response the dialog closes and a toast is shown; the response
                                // content is not inspected.
                                dialog.dismiss();
                                Toast.makeText(activity, "امتیاز با موفقیت ثبت شد!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "حداقل امتیاز مجاز 1 است!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        rating.requestFocus();
    }

    /**
     * Bottom sheet listing the sources of one episode: num is the title, txt the description, and
     * SourceSeriesAdapter receives extra, num and the dialog itself so it can close it.
     */
    public void PlaySeries(final Activity activity, ArrayList<SourceModel> list, String num, String txt, String extra) {
        // Display metrics give the screen size in pixels for sizing the sheet.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Width is capped at screen width minus 200 px, e.g. 1920 gives 1720; peek height is the
        // full screen height, so the collapsed sheet can show its whole content.
        dialog.getBehavior().setMaxWidth(width - 200);
        dialog.getBehavior().setPeekHeight(height);
        dialog.setContentView(R.layout.dialog_play);
        dialog.setCancelable(true);
        final TextView title = dialog.findViewById(R.id.title);
        final TextView description = dialog.findViewById(R.id.description);
        final ImageView close = dialog.findViewById(R.id.close);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        final NestedScrollView scroll = dialog.findViewById(R.id.scroll);
        // More than four sources fix the scroll area at 390 dp so the list scrolls inside it; four
        // or fewer wrap their content. The first branch changes the existing params in place
        // before the sheet is shown.
        if (list.size() > 4) {
            scroll.getLayoutParams().height = Setting.dpToPx(390, activity);
        } else {
            ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            scroll.setLayoutParams(layoutParams);
        }
        title.setText(num);
        description.setText(txt);
        // The description is read back from the TextView, so it equals txt.
        SourceSeriesAdapter adapter = new SourceSeriesAdapter(activity, list, extra, description.getText().toString(), num, dialog);
        adapter.setScroll(scroll);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.red));
                } else {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same sheet for a movie's sources through SourceAdapter, which gets poster, desc and the
     * dialog; this variant also sets the collapsed state explicitly.
     */
    public void Play(final Activity activity, ArrayList<SourceModel> list, String title, String desc, String poster) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.getBehavior().setMaxWidth(width - 200);
        dialog.getBehavior().setPeekHeight(height);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        dialog.setContentView(R.layout.dialog_play);
        dialog.setCancelable(true);
        final TextView desc_txt = dialog.findViewById(R.id.title);
        final TextView desc_txt2 = dialog.findViewById(R.id.description);
        final ImageView close = dialog.findViewById(R.id.close);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        desc_txt.setText(title);
        desc_txt2.setText(desc);
        final NestedScrollView scroll = dialog.findViewById(R.id.scroll);
        if (list.size() > 4) {
            scroll.getLayoutParams().height = Setting.dpToPx(390, activity);
        } else {
            ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            scroll.setLayoutParams(layoutParams);
        }
        // The adapter receives the dialog so a source choice can close the sheet, and the scroll
        // view via setScroll.
        SourceAdapter adapter = new SourceAdapter(activity, list, poster, desc, dialog);
        adapter.setScroll(scroll);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.red));
                } else {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same sheet for download sources through SourceDownloadAdapter, which receives the
     * description but not the dialog.
     */
    public void Download(final Activity activity, ArrayList<SourceModel> list, String title, String description) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.getBehavior().setMaxWidth(width - 200);
        dialog.getBehavior().setPeekHeight(height);
        dialog.setContentView(R.layout.dialog_play);
        dialog.setCancelable(true);
        final TextView desc_txt = dialog.findViewById(R.id.title);
        final TextView desc_txt2 = dialog.findViewById(R.id.description);
        final ImageView close = dialog.findViewById(R.id.close);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        final NestedScrollView scroll = dialog.findViewById(R.id.scroll);
        if (list.size() > 4) {
            scroll.getLayoutParams().height = Setting.dpToPx(390, activity);
        } else {
            ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            scroll.setLayoutParams(layoutParams);
        }
        desc_txt.setText(title);
        desc_txt2.setText(description);
        SourceDownloadAdapter adapter = new SourceDownloadAdapter(activity, list, description);
        adapter.setScroll(scroll);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.red));
                } else {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Left-aligned filter panel backed by the static Setting.filterModel. Each choice field opens
     * a RadioList picker over its own list; save copies the checked entries into filterModel and
     * then notifies onDialogDismiss, reset restores defaults and notifies it, close discards
     * changes.
     */
    public void filter(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_filter);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView save = dialog.findViewById(R.id.save);
        final MaterialCardView reset = dialog.findViewById(R.id.reset);
        final ImageView close = dialog.findViewById(R.id.close);
        final TextInputEditText search = dialog.findViewById(R.id.search);
        final TextInputLayout type = dialog.findViewById(R.id.type);
        final TextInputEditText type_txt = dialog.findViewById(R.id.type_txt);
        final TextInputLayout genre = dialog.findViewById(R.id.genre);
        final TextInputEditText genre_txt = dialog.findViewById(R.id.genre_txt);
        final TextInputLayout country = dialog.findViewById(R.id.country);
        final TextInputEditText country_txt = dialog.findViewById(R.id.country_txt);
        final TextInputLayout farsi = dialog.findViewById(R.id.farsi);
        final TextInputEditText farsi_txt = dialog.findViewById(R.id.farsi_txt);
        final TextInputLayout order = dialog.findViewById(R.id.order);
        final TextInputEditText order_txt = dialog.findViewById(R.id.order_txt);
        final TextInputLayout year_min = dialog.findViewById(R.id.year_min);
        final TextInputEditText year_min_txt = dialog.findViewById(R.id.year_min_txt);
        final TextInputLayout year_max = dialog.findViewById(R.id.year_max);
        final TextInputEditText year_max_txt = dialog.findViewById(R.id.year_max_txt);
        final TextInputEditText rate_max_txt = dialog.findViewById(R.id.rate_max_txt);
        final TextInputEditText rate_min_txt = dialog.findViewById(R.id.rate_min_txt);
        final TextInputLayout rate_min = dialog.findViewById(R.id.rate_min);
        final TextInputLayout rate_max = dialog.findViewById(R.id.rate_max);
        // orders comes prefilled from Setting.getOrderRadioList; the other lists are built here,
        // genres and countries with a leading entry of id 0 ahead of the Setting data.
        final ArrayList<RadioListModel> genres = new ArrayList<>();
        final ArrayList<RadioListModel> countries = new ArrayList<>();
        final ArrayList<RadioListModel> farsis = new ArrayList<>();
        final ArrayList<RadioListModel> orders = Setting.getOrderRadioList();
        final ArrayList<RadioListModel> year_mins = new ArrayList<>();
        final ArrayList<RadioListModel> year_maxs = new ArrayList<>();
        final ArrayList<RadioListModel> rate_mins = new ArrayList<>();
        final ArrayList<RadioListModel> rate_maxs = new ArrayList<>();
        genres.add(new RadioListModel("همه ژانرها", "0"));
        for (int i = 0; i < Setting.genres.size(); i++) {
            genres.add(new RadioListModel(Setting.genres.get(i).getTitle(), Setting.genres.get(i).getId()));
        }
        countries.add(new RadioListModel("همه کشورها", "0"));
        for (int i = 0; i < Setting.countries.size(); i++) {
            countries.add(new RadioListModel(Setting.countries.get(i).getTitle(), Setting.countries.get(i).getId()));
        }
        // The three language choices carry ids 0, 1 and 2.
        farsis.add(new RadioListModel(activity.getString(R.string.all), "0"));
        farsis.add(new RadioListModel(activity.getString(R.string.باشد), "1"));
        farsis.add(new RadioListModel(activity.getString(R.string.نباشد), "2"));
        // Years run from the current year Y down to 1900, newest first, giving Y - 1899 entries in
        // each of the two year lists.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = year; i >= 1900; i--) {
            year_mins.add(new RadioListModel(String.valueOf(i), String.valueOf(i)));
            year_maxs.add(new RadioListModel(String.valueOf(i), String.valueOf(i)));
        }
        // Rates run from 10 down to 1 in whole steps, labeled with float text such as 10.0 and
        // 1.0, ten entries per list.
        for (int i = 10; i > 0; i--) {
            rate_mins.add(new RadioListModel(String.valueOf((float) i), String.valueOf((float) i)));
            rate_maxs.add(new RadioListModel(String.valueOf((float) i), String.valueOf((float) i)));
        }
        // The max year shows the current year by default; the loop below overwrites it when
        // filterModel's year_max matches an entry.
        year_max_txt.setText(String.valueOf(year));
        // Each loop checks the entry whose id equals the saved filter value and shows its title;
        // with no match nothing is checked and the field keeps its previous text.
        for (RadioListModel model : genres) {
            if (model.getId().equals(Setting.filterModel.getGenre())) {
                model.setIs_checked(true);
                genre_txt.setText(model.getTitle());
                break;
            }
        }
        for (RadioListModel model : countries) {
            if (model.getId().equals(Setting.filterModel.getCountry())) {
                model.setIs_checked(true);
                country_txt.setText(model.getTitle());
                break;
            }
        }
        for (RadioListModel model : farsis) {
            if (model.getId().equals(Setting.filterModel.getFarsi())) {
                model.setIs_checked(true);
                farsi_txt.setText(model.getTitle());
                break;
            }
        }
        for (RadioListModel model : orders) {
            if (model.getId().equals(Setting.filterModel.getOrder())) {
                model.setIs_checked(true);
                order_txt.setText(model.getTitle());
                break;
            }
        }
        for (RadioListModel model : year_mins) {
            if (model.getId().equals(Setting.filterModel.getYear_min())) {
                model.setIs_checked(true);
                year_min_txt.setText(model.getTitle());
                break;
            }
        }
        for (RadioListModel model : year_maxs) {
            if (model.getId().equals(Setting.filterModel.getYear_max())) {
                model.setIs_checked(true);
                year_max_txt.setText(model.getTitle());
                break;
            }
        }
        // Rate fields show the saved text as it is, without matching it against the rate lists.
        rate_max_txt.setText(Setting.filterModel.getRate_max());
        rate_min_txt.setText(Setting.filterModel.getRate_min());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset restores defaults, closes, then notifies; save below notifies first and
                // closes after.
                Setting.filterModel.setDefault();
                dialog.dismiss();
                onDialogDismiss.OnDialogDismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each list contributes its first checked entry; a list with none checked leaves
                // that filter value unchanged.
                for (RadioListModel model : genres) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setGenre(model.getId());
                        break;
                    }
                }

                for (RadioListModel model : countries) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setCountry(model.getId());
                        break;
                    }
                }

                for (RadioListModel model : farsis) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setFarsi(model.getId());
                        break;
                    }
                }

                for (RadioListModel model : orders) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setOrder(model.getId());
                        break;
                    }
                }

                for (RadioListModel model : year_mins) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setYear_min(model.getId());
                        break;
                    }
                }

                for (RadioListModel model : year_maxs) {
                    if (model.isIs_checked()) {
                        Setting.filterModel.setYear_max(model.getId());
                        break;
                    }
                }
                // Rates are copied from the field text rather than from list flags, since their
                // pickers write the chosen title into the text field.
                Setting.filterModel.setRate_max(rate_max_txt.getText().toString());
                Setting.filterModel.setRate_min(rate_min_txt.getText().toString());
                onDialogDismiss.OnDialogDismiss();
                dialog.dismiss();
            }
        });
        genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field opens a fresh picker over its own list, which writes the chosen title
                // into the field's edit text.
                new ViewDialog().RadioList(activity, genre_txt, genres);
            }
        });
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, country_txt, countries);
            }
        });
        farsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, farsi_txt, farsis);
            }
        });
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, order_txt, orders);
            }
        });
        year_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, year_max_txt, year_maxs);
            }
        });
        year_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, year_min_txt, year_mins);
            }
        });
        rate_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, rate_min_txt, rate_mins);
            }
        });
        rate_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ViewDialog().RadioList(activity, rate_max_txt, rate_maxs);
            }
        });
        save.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    save.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    save.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        reset.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    reset.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    reset.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.red));
                } else {
                    close.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                }
            }
        });
        // On focus the rate text is kept in a static and the field is cleared for typing; on
        // leaving, an empty field gets the kept text back. E.g. 7.0 focused becomes empty; leaving
        // it empty restores 7.0, typing 8 keeps 8.
        rate_max_txt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Setting.rate_max_txt_value = rate_max_txt.getText().toString();
                    rate_max_txt.setText("");
                } else {
                    if (rate_max_txt.getText().toString().equals("")) {
                        rate_max_txt.setText(Setting.rate_max_txt_value);
                    }
                }
            }
        });
        rate_min_txt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Setting.rate_min_txt_value = rate_min_txt.getText().toString();
                    rate_min_txt.setText("");
                } else {
                    if (rate_min_txt.getText().toString().equals("")) {
                        rate_min_txt.setText(Setting.rate_min_txt_value);
                    }
                }
            }
        });
        // Genre starts focused.
        dialog.show();
        genre.requestFocus();
    }

    /**
     * Grid of fixed swatches, five per row, for a subtitle color stored under key. The stored
     * value, or a default, starts selected; save writes the selected swatch to preferences and
     * paints card, and the dialog is returned.
     */
    public Dialog colorPicker(final Activity activity, final String key, final MaterialCardView card) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_color_pick);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final RecyclerView rv = dialog.findViewById(R.id.rv);
        final MaterialCardView save = dialog.findViewById(R.id.save);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        // The background list gets an extra first swatch, so foreground offers 14 colors and
        // background 15; the default is white for text and #4F000000 for background.
        String color = "";
        // Setting.colorModels is shared and rebuilt in place on each open.
        Setting.colorModels.clear();
        if (key.equals("foregroundColor")) {
            color = "#FFFFFF";
        } else {
            Setting.colorModels.add(new ColorModel("#009086BA"));
            color = "#4F000000";
        }
        Setting.colorModels.add(new ColorModel("#000000"));
        Setting.colorModels.add(new ColorModel("#FFFFFF"));
        Setting.colorModels.add(new ColorModel("#2062af"));
        Setting.colorModels.add(new ColorModel("#58AEB7"));
        Setting.colorModels.add(new ColorModel("#F4B528"));
        Setting.colorModels.add(new ColorModel("#DD3E48"));
        Setting.colorModels.add(new ColorModel("#BF89AE"));
        Setting.colorModels.add(new ColorModel("#5C88BE"));
        Setting.colorModels.add(new ColorModel("#59BC10"));
        Setting.colorModels.add(new ColorModel("#E87034"));
        Setting.colorModels.add(new ColorModel("#f84c44"));
        Setting.colorModels.add(new ColorModel("#8c47fb"));
        Setting.colorModels.add(new ColorModel("#51C1EE"));
        Setting.colorModels.add(new ColorModel("#4F000000"));
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // A swatch is selected when its string equals the stored value exactly, so a stored
        // #ffffff would not match #FFFFFF and nothing would start selected.
        for (ColorModel model : Setting.colorModels) {
            if (sharedPreferences.getString(key, color).equals(model.getColor())) {
                model.setIs_selected(true);
            } else {
                model.setIs_selected(false);
            }
        }
        ColorPickerAdapter adapter = new ColorPickerAdapter(activity, Setting.colorModels, rv);
        // Five columns, so the 14 or 15 swatches fill three rows.
        rv.setLayoutManager(new GridLayoutManager(activity,5));
        rv.setAdapter(adapter);
        // Focus on the first swatch waits until after layout so findViewByPosition(0) can return
        // its cell.
        rv.post(new Runnable() {
            @Override
            public void run() {
                final View itemView = rv.getLayoutManager().findViewByPosition(0);
                MaterialCardView card = itemView.findViewById(R.id.card);
                card.requestFocus();
            }
        });
        save.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    save.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    save.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected swatch is stored and painted; with none selected nothing is
                // written and the dialog just closes.
                for (ColorModel model : Setting.colorModels) {
                    if (model.isIs_selected()) {
                        card.setCardBackgroundColor(Color.parseColor(model.getColor()));
                        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                        editor.putString(key, model.getColor());
                        editor.commit();
                        break;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Logout confirmation: exit clears isUser, starts Login with extras not=false and EXIT=true,
     * and finishes the current activity; cancel closes.
     */
    public void exit(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView exit = dialog.findViewById(R.id.exit);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        exit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    exit.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    exit.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putBoolean("isUser", false);
                editor.commit();
                Intent intent = new Intent(activity, Login.class);
                intent.putExtra("not", false);
                // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so
                // back does not return to them after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXIT", true);
                activity.startActivity(intent);
                activity.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
        exit.requestFocus();
    }

    /**
     * Deletes one last-seen entry or, with position -1, the whole history, both from the lastSeen
     * JSON in preferences and from Setting.lastSeenModels, then updates the static views of
     * LastFragment.
     */
    public void DeleteLastSeen(final Activity activity, final int position) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
                try {
                    // A missing key gives an empty string, which the JSONArray constructor
                    // rejects; the catch then skips the whole update and the dialog only closes.
                    JSONArray array = new JSONArray(sharedPreferences.getString("lastSeen", ""));
                    if (position == -1) {
                        array = new JSONArray();
                        Setting.lastSeenModels = new ArrayList<>();
                    } else {
                        // The stored array is in reverse display order, so display position p maps
                        // to index length - 1 - p; e.g. with 5 entries, position 0 removes index 4
                        // and position 3 removes index 1.
                        int index = array.length() - 1 - position;
                        array.remove(index);
                        Setting.lastSeenModels.remove(position);
                    }
                    // The shrunk or emptied array is committed before the views are updated.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("lastSeen", array.toString());
                    editor.commit();
                    // Clearing everything shows and focuses the empty view and rebinds the whole
                    // list.
                    if (position == -1) {
                        LastFragment.lin_empty.setVisibility(View.VISIBLE);
                        LastFragment.lin_empty.requestFocus();
                        LastFragment.rv.getAdapter().notifyDataSetChanged();
                    } else if (position != 0) {
                        LastFragment.rv.getAdapter().notifyItemRemoved(position);
                        LastFragment.rv.getAdapter().notifyItemRangeChanged(position, Setting.lastSeenModels.size());
                    } else {
                        // For position 0 the row at adapter position 1 takes focus before the
                        // removal so focus moves to the next row; if no holder is bound there, the
                        // empty view is shown and focused instead.
                        RecyclerView.ViewHolder holder = LastFragment.rv.findViewHolderForAdapterPosition(1);
                        if (holder != null) {
                            holder.itemView.findViewById(R.id.delete).requestFocus();
                            LastFragment.rv.getAdapter().notifyItemRemoved(position);
                            LastFragment.rv.getAdapter().notifyItemRangeChanged(position, Setting.lastSeenModels.size());
                        } else {
                            LastFragment.lin_empty.setVisibility(View.VISIBLE);
                            LastFragment.lin_empty.requestFocus();
                            LastFragment.rv.getAdapter().notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        delete.requestFocus();
    }

    /**
     * Asks the server to remove the poster at position from the favorites; on response it removes
     * the entry locally and updates MyListFragment with the same focus handling as DeleteLastSeen.
     */
    public void DeleteMyList(final Activity activity, final int position) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView delete = dialog.findViewById(R.id.delete);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    delete.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster id is read at click time from Setting.myListModels, so position must
                // still index that list when delete is pressed.
                OkHttp okHttp = new OkHttp(activity, Api.favorite_add_delete, "");
                okHttp.setFormBody(new FormBody.Builder()
                        .add("user", Setting.getId(activity))
                        .add("poster", Setting.myListModels.get(position).getId())
                        .add("type", "delete")
                        .build());
                okHttp.setLoading(true);
                try {
                    okHttp.post();
                    okHttp.OnResponse(new Response() {
                        @Override
                        public void onResponse(String result, String message) {
                            // The local removal waits for the server response, while the dialog
                            // closes right after the request is posted.
                            Setting.myListModels.remove(position);
                            if (position != 0) {
                                MyListFragment.rv.getAdapter().notifyItemRemoved(position);
                                MyListFragment.rv.getAdapter().notifyItemRangeChanged(position, Setting.myListModels.size());
                            } else {
                                // As in DeleteLastSeen, removing the first row moves focus to the
                                // next bound row, or shows the empty view if none is bound.
                                RecyclerView.ViewHolder holder = MyListFragment.rv.findViewHolderForAdapterPosition(1);
                                if (holder != null) {
                                    holder.itemView.findViewById(R.id.delete).requestFocus();
                                    MyListFragment.rv.getAdapter().notifyItemRemoved(position);
                                    MyListFragment.rv.getAdapter().notifyItemRangeChanged(position, Setting.myListModels.size());
                                } else {
                                    MyListFragment.lin_empty.setVisibility(View.VISIBLE);
                                    MyListFragment.lin_empty.requestFocus();
                                    MyListFragment.rv.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        delete.requestFocus();
    }

    /**
     * Bottom sheet with subtitle and speed rows, 500 px narrower than the screen; only focus
     * styling and close are wired here.
     */
    public void VideoSettings(final Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.getBehavior().setMaxWidth(width - 500);
        dialog.getBehavior().setPeekHeight(height);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(true);
        final ImageView close = dialog.findViewById(R.id.close);
        final MaterialCardView subtitle = dialog.findViewById(R.id.subtitle);
        final MaterialCardView speed = dialog.findViewById(R.id.speed);
        subtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // These rows show focus with a 5 px stroke.
                    subtitle.setStrokeWidth(5);
                } else {
                    subtitle.setStrokeWidth(0);
                }
            }
        });
        speed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    speed.setStrokeWidth(5);
                } else {
                    speed.setStrokeWidth(0);
                }
            }
        });
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The close icon shows focus by a background color change rather than a tint.
                    close.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                } else {
                    close.setBackgroundColor(ContextCompat.getColor(activity, R.color.any_color));
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        subtitle.requestFocus();
        dialog.show();
    }

    /**
     * Non-cancelable error dialog whose confirm button just closes it.
     */
    public void Error(final Activity activity, String description) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView title = dialog.findViewById(R.id.title);

        TextView desc = dialog.findViewById(R.id.description);
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty description keeps the layout's own text; description must not be null, because
        // equals is called on it.
        if (!description.equals("")) desc.setText(description);
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * Uses the same error layout, but the button text becomes R.string.ورود and confirm logs out
     * as exit does: it clears isUser, starts Login in a new task and finishes the activity.
     */
    public void ErrorLogin(final Activity activity, String description) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView title = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.description);
        TextView confirm_text = dialog.findViewById(R.id.confirm_txt);
        confirm_text.setText(activity.getString(R.string.ورود));
        confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    confirm.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                editor.putBoolean("isUser", false);
                editor.commit();
                Intent intent = new Intent(activity, Login.class);
                intent.putExtra("not", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXIT", true);
                activity.startActivity(intent);
                activity.finish();
                dialog.dismiss();
            }
        });
        // As in Error, an empty description keeps the layout text and a null one would throw.
        if (!description.equals("")) desc.setText(description);
        dialog.show();
        confirm.requestFocus();
    }
}
