/*
 * Stores one register array and one info array through Setting's setters, then asserts that each
 * getter returns exactly the text that was stored, so neither store overwrites the other.
 */
package com.zalrirel.androidtv.Model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** Login keeps the register array and Splash/the buy dialog keep the info array; each must read back its own. */
    @Test
    public void registerAndInfoArraysEachReadBackWhatWasStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray register = new JSONArray("[{\"name\":\"id\",\"value\":\"42\"},{\"name\":\"token\",\"value\":\"t-1\"}]");
        JSONArray info = new JSONArray("[{\"name\":\"SUBSCRIBED\",\"value\":\"TRUE\"},{\"name\":\"SUBSCRIBED_DAYS\",\"value\":\"30\"}]");

        Setting.setRegisterModels(register, context);
        Setting.setInfoModels(info, context);

        // The comparison is by toString, so key and element order must come back unchanged, not
        // just equal content.
        assertEquals(register.toString(), Setting.getRegisterJson(context).toString());
        assertEquals(info.toString(), Setting.getInfoJson(context).toString());
    }
}
