/*
 * Exercises the main menu: each entry starts its own screen, the ad view is filled only for users
 * who have not paid, and the static Const.isLanguageChanged flag makes the menu restart itself
 * exactly once. The user is written through PrefUtils before each build, and the flag is cleared
 * after every test because the whole process shares it.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renlenia.seconds17.Const;
import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlag() {
        Const.isLanguageChanged = false;
    }

    private MainActivity menu(boolean adsPaid) {
        User user = new User();
        user.setLanguage("en");
        user.setAdsPaid(adsPaid);
        PrefUtils.setUser(app, user);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = menu(false);
        int[] entries = {R.id.activity_main_new_game_tv, R.id.activity_main_profile_tv, R.id.activity_main_language_tv,
                R.id.activity_main_market_tv, R.id.activity_main_daily_reward_tv};
        Class<?>[] screens = {GameActivity.class, ProfileActivity.class, LanguageActivity.class,
                MarketActivity.class, DailyRewardActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the screen
        // opened by its own click.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void adLoadsOnlyForUnpaidUser() {
        // An unpaid user gets the "Ad" text; a paid user gets an empty view.
        assertEquals("Ad", menu(false).adView.getText().toString());
        assertEquals("", menu(true).adView.getText().toString());
    }

    @Test
    public void languageChangedFlagRestartsMenuOnce() {
        // With the flag set, setup finishes the menu, clears the flag and starts a fresh
        // MainActivity. A second build then finds the flag false, stays open and starts nothing.
        Const.isLanguageChanged = true;
        MainActivity main = menu(false);
        assertTrue(main.isFinishing());
        assertFalse(Const.isLanguageChanged);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(restarted.isFinishing());
        assertNull(shadowOf(restarted).getNextStartedActivity());
    }
}
