/*
 * Opens LoginByLink through the full Robolectric lifecycle and walks its window's views to confirm
 * that some TextView shows the login_link_url string resource.
 */
package com.zalrirel.androidtv.View.Activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.androidtv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginByLinkTest {

    /**
     * Collects every TextView's text depth-first, including hidden and empty ones.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsTheLinkToSignInWith() {
        LoginByLink screen = Robolectric.buildActivity(LoginByLink.class).setup().get();
        List<String> shown = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), shown);
        // The collected list is the failure message, so a failure shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.login_link_url)));
    }
}
