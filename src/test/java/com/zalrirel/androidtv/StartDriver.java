package com.zalrirel.androidtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiEndpoints;
import com.zalrirel.androidtv.View.Activity.LoginPhoneTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The host of ./start (not a test): runs the program from Splash against the stub API server,
 * applies the actions of -Dstart.actions (separated by \u001f) and after each prints the
 * activity and fragment in front, the texts on screen, the app's notifications and a toast shown meanwhile, and writes
 * target/screens/NN-action.png. Actions: DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT, DPAD_CENTER, BACK,
 * click:ID_NAME, type:TEXT, wait:MILLIS. -Dstart.launcher=phone starts as a phone launcher would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartDriver {
    Activity front;
    /** The activities under front, which it shows again when front finishes. */
    final ArrayDeque<Activity> under = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("isUser", !Boolean.getBoolean("start.signedOut")).commit();
        // Signed in, as on a TV where user 42 of the stub data signed in earlier (through the app's phone screens).
        if (!Boolean.getBoolean("start.signedOut")) LoginPhoneTest.signIn(server, "09120000000");
        // A TV is driven by keys, not touch.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        // A device has an ANDROID_ID (Robolectric's has none); Google sign-in sends it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-tv");
        try {
            // The manifest's launcher entry: a TV launcher's (Splash), or a phone launcher's.
            front = start("phone".equals(System.getProperty("start.launcher")) ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName()));
            settle(3000, 3000);
            show(0, "start");
            String actions = System.getProperty("start.actions", "");
            int n = 1;
            for (String action : actions.split("\u001f")) {
                if (action.trim().isEmpty()) continue;
                apply(action.trim());
                if (action.startsWith("wait:")) settle(Long.parseLong(action.substring(5)), Long.parseLong(action.substring(5)));
                else settle(800, 300);
                show(n++, action.trim());
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        // As on a device, getCurrentFocus() is the window's focused view (Robolectric's is a field of its own).
        View decor = activity.getWindow().getDecorView();
        shadowOf(activity).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((old, now) -> shadowOf(activity).setCurrentFocus(now));
        return activity;
    }

    /**
     * Lets the main looper run for millis of the app's clock and the network threads for at least
     * realMillis of real time; follows activities started meanwhile. A key press settles in little
     * real time, so two quick presses stay quick for code that times them with the real clock
     * (MainActivity's double back).
     */
    void settle(long millis, long realMillis) throws Exception {
        long end = SystemClock.uptimeMillis() + millis;
        long realEnd = System.currentTimeMillis() + realMillis;
        while (SystemClock.uptimeMillis() < end || System.currentTimeMillis() < realEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Activity caller = front;
                    front = start(next);
                    // A screen that finishes in its onCreate (e.g. Google sign-in's) answers its caller at once.
                    if (front.isFinishing() && !caller.isFinishing()) {
                        shadowOf(caller).receiveResult(next, shadowOf(front).getResultCode(), shadowOf(front).getResultIntent());
                        front = caller;
                    } else if (!caller.isFinishing()) under.push(caller);
                } catch (ClassNotFoundException e) {
                    System.out.println("(not in this build: " + next.getComponent().getClassName() + ")");
                }
            }
            if (front.isFinishing() && !under.isEmpty()) front = under.pop();
            runStartedServices();
            allowRequestedPermissions();
            Thread.sleep(5);
        }
    }

    ShadowActivity.PermissionsRequest lastPermissionRequest;

    /** A permission the app asks for is allowed, as a user taps Allow on the system prompt. */
    void allowRequestedPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
        if (request == null || request == lastPermissionRequest) return;
        lastPermissionRequest = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        System.out.println("(allowed: " + String.join(", ", request.requestedPermissions) + ")");
    }

    /**
     * Services the app started, one instance per class as the system keeps them, each command run in turn;
     * one that stopped itself ends, and the running ones are listed (ActivityManager.getRunningServices).
     */
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    int serviceStarts;

    @SuppressWarnings("unchecked")
    void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) services.remove(name).destroy();
        }
        Intent command;
        while ((command = shadowOf(app).getNextStartedService()) != null) {
            String name = command.getComponent().getClassName();
            try {
                if (!services.containsKey(name))
                    services.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), command).create());
                services.get(name).withIntent(command).startCommand(0, ++serviceStarts);
            } catch (ClassNotFoundException e) {
                System.out.println("(not in this build: " + name + ")");
            }
        }
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, name);
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /** The topmost showing dialog of the activity in front (a covered activity's dialogs are hidden with it). */
    Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && c == front) return shown.get(i);
        }
        return null;
    }

    void apply(String action) {
        Dialog dialog = dialog();
        if (action.startsWith("click:")) {
            int id;
            try {
                id = R.id.class.getField(action.substring(6)).getInt(null);
            } catch (ReflectiveOperationException e) {
                id = View.NO_ID;
            }
            View v = id == View.NO_ID ? null : dialog != null && dialog.findViewById(id) != null ? dialog.findViewById(id) : front.findViewById(id);
            if (v == null) System.out.println("no view " + action.substring(6));
            else v.performClick();
        } else if (action.startsWith("type:")) {
            View v = focus(dialog);
            if (v instanceof EditText) ((EditText) v).append(action.substring(5));
            else System.out.println("no text field in focus");
        } else if (!action.startsWith("wait:")) {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + action);
            int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                    : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
            for (int a : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent event = new KeyEvent(a, code);
                boolean handled = dialog != null ? dialog.dispatchKeyEvent(event) : front.dispatchKeyEvent(event);
                if (!handled && a == KeyEvent.ACTION_DOWN && direction != 0) moveFocus(dialog, direction);
            }
        }
    }

    /**
     * What the window's input stage (ViewRootImpl) does with an arrow key nobody used: asks the
     * focused view for the next one (a RecyclerView lays out more items for it) and focuses it.
     */
    void moveFocus(Dialog dialog, int direction) {
        ViewGroup root = (ViewGroup) (dialog != null ? dialog.getWindow() : front.getWindow()).getDecorView();
        View focused = root.findFocus();
        if (focused == null) {
            root.restoreDefaultFocus();
            return;
        }
        View next = focused.focusSearch(direction);
        if (next != null && next != focused) {
            Rect rect = new Rect();
            focused.getFocusedRect(rect);
            root.offsetDescendantRectToMyCoords(focused, rect);
            root.offsetRectIntoDescendantCoords(next, rect);
            if (next.requestFocus(direction, rect)) return;
        }
        root.dispatchUnhandledMove(focused, direction);
    }

    int toasts;

    void show(int n, String action) throws Exception {
        System.out.println("== " + n + " " + action);
        String fragment = "-";
        if (front instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) fragment = f.getClass().getName();
            }
        }
        System.out.println("activity: " + front.getClass().getName() + (front.isFinishing() ? " (finished)" : "") + "   fragment: " + fragment);
        View root = front.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("texts: " + texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + dialogTexts);
        }
        List<String> notes = new ArrayList<>();
        for (Notification note : shadowOf(front.getSystemService(NotificationManager.class)).getAllNotifications())
            notes.add(note.extras.getString(Notification.EXTRA_TITLE) + ": " + note.extras.getCharSequence(Notification.EXTRA_TEXT));
        if (!notes.isEmpty()) System.out.println("notifications: " + notes);
        View focus = focus(dialog);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        System.out.println("focus: " + (focus == null ? "-" : focus.getId() == View.NO_ID ? focus.getClass().getSimpleName() : front.getResources().getResourceEntryName(focus.getId())));
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File png = new File(dir, String.format("%02d-%s.png", n, action.replaceAll("[^A-Za-z0-9_]", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getPath());
    }

    /** The focused view of the dialog or activity window. */
    View focus(Dialog dialog) {
        return (dialog != null ? dialog.getWindow() : front.getWindow()).getDecorView().findFocus();
    }

    static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
