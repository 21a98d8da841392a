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

/**
 * Builds the app's TV dialogs (joined from the readable twin View.Dialog.ViewDialog). Each method
 * creates a fresh dialog and gives its buttons a focus highlight (yellow when focused, white_focus
 * otherwise) because navigation is by D-pad. It shows the dialog and then requests the first
 * focused view.
 */
public class DialogHelper {

    public DialogHelper() {
    }

    private static Dialog newDialog(Activity activity, int layout, boolean cancelable) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Yellow while focused, white_focus otherwise. */
    private static void highlight(final Activity activity, final MaterialCardView card) {
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    card.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.yellow));
                } else {
                    card.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white_focus));
                }
            }
        });
    }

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
        final Dialog dialog = newDialog(activity, R.layout.dialog_splash, true);
        final MaterialCardView support = dialog.findViewById(R.id.support);
        final MaterialCardView update = dialog.findViewById(R.id.update);
        final MaterialCardView tryy = dialog.findViewById(R.id.tryy);
        TextView version = dialog.findViewById(R.id.version);
        try {
            // If the package lookup fails, the version label keeps its layout text.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version.setText(activity.getString(R.string.version) + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        highlight(activity, support);
        highlight(activity, update);
        highlight(activity, tryy);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the store listing and then finishes the activity behind the dialog.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                activity.finish();
            }
        });
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new support dialog opens on top of this one, which stays open.
                new DialogHelper().showSupportDialog(activity, activity.getString(R.string.support_link));
            }
        });
        dismissOnClick(tryy, dialog);
        dialog.show();
        support.requestFocus();
        return dialog;
    }

    /** The support dialog: a QR code of the support chat link (twin: ViewDialog.Support). */
    public void showSupportDialog(final Activity activity, String link) {
        final Dialog dialog = newDialog(activity, R.layout.dialog_support, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        highlight(activity, confirm);
        dismissOnClick(confirm, dialog);
        dialog.show();
        confirm.requestFocus();
    }

    /** Error dialog showing one text (twin: ViewDialog.Error); closed only with its button. */
    public void showTitleDialog(final Activity activity, String description) {
        final Dialog dialog = newDialog(activity, R.layout.dialog_error, false);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView desc = dialog.findViewById(R.id.description);
        highlight(activity, confirm);
        dismissOnClick(confirm, dialog);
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
        final Dialog dialog = newDialog(activity, R.layout.dialog_error, false);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.description);
        TextView confirmText = dialog.findViewById(R.id.confirm_txt);
        confirmText.setText(activity.getString(R.string.ورود));
        highlight(activity, confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                signOut(activity);
            }
        });
        if (title != null && !title.equals("")) titleView.setText(title);
        if (description != null && !description.equals("")) desc.setText(description);
        dialog.show();
        confirm.requestFocus();
    }

    /** The splash screen's "not signed in" dialog: its button logs out and opens Login. */
    public void logout(final Activity activity) {
        showTwoFieldDialog(activity, "", "");
    }

    /** Shows a link as a QR code to scan (twin: ViewDialog.Share). */
    public void showShareDialog(final Activity activity, String link) {
        final Dialog dialog = newDialog(activity, R.layout.dialog_share, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        ImageView qr = dialog.findViewById(R.id.qr);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        highlight(activity, confirm);
        dismissOnClick(confirm, dialog);
        dialog.show();
        confirm.requestFocus();
    }

    /**
     * The share layout with a title, a QR code of the link and a button that opens the link (twin:
     * ViewDialog.Link).
     */
    public void showLinkDialog(final Activity activity, final String link, String t, String b) {
        final Dialog dialog = newDialog(activity, R.layout.dialog_share, true);
        final MaterialCardView confirm = dialog.findViewById(R.id.confirm);
        TextView title = dialog.findViewById(R.id.title);
        TextView confirmText = dialog.findViewById(R.id.confirm_txt);
        ImageView qr = dialog.findViewById(R.id.qr);
        title.setText(t);
        confirmText.setText(b);
        confirm.setVisibility(View.VISIBLE);
        qr.setImageBitmap(QRCode.from(link).bitmap());
        highlight(activity, confirm);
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
        final Dialog dialog = newDialog(activity, R.layout.dialog_exit, true);
        final MaterialCardView exit = dialog.findViewById(R.id.exit);
        final MaterialCardView cancel = dialog.findViewById(R.id.cancel);
        highlight(activity, exit);
        highlight(activity, cancel);
        dismissOnClick(cancel, dialog);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut(activity);
                dialog.dismiss();
            }
        });
        dialog.show();
        exit.requestFocus();
    }

    /**
     * The player's settings sheet: subtitle and speed cards and a close button (twin:
     * ViewDialog.VideoSettings).
     */
    public void showFormDialog(final Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // This sheet is 500 px narrower than the screen.
        dialog.getBehavior().setMaxWidth(displayMetrics.widthPixels - 500);
        dialog.getBehavior().setPeekHeight(displayMetrics.heightPixels);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(true);
        final ImageView close = dialog.findViewById(R.id.close);
        final MaterialCardView subtitle = dialog.findViewById(R.id.subtitle);
        final MaterialCardView speed = dialog.findViewById(R.id.speed);
        stroke(subtitle, 5);
        stroke(speed, 5);
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                close.setBackgroundColor(ContextCompat.getColor(activity, hasFocus ? R.color.white_focus : R.color.any_color));
            }
        });
        dismissOnClick(close, dialog);
        subtitle.requestFocus();
        dialog.show();
    }

    /** Focus shows as a stroke of the given width. */
    private static void stroke(final MaterialCardView card, final int width) {
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                card.setStrokeWidth(hasFocus ? width : 0);
            }
        });
    }

    /** Clears the login flag and restarts the task at Login. */
    public static void signOut(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        editor.putBoolean("isUser", false);
        editor.commit();
        // Login is named rather than imported so this class builds while the login screen is out of the build.
        Intent intent = new Intent().setClassName(activity, "com.zalrirel.androidtv.View.Activity.Login");
        intent.putExtra("not", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXIT", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
