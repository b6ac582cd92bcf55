/*
 * Tests the splash screen that runs first. With an empty store it creates a User with starting
 * gold, jokers and a language taken from the default Locale, and two seconds later it starts the
 * menu and finishes. A stored user is left untouched. Each test may change the process-wide
 * default Locale, so it is put back to US afterwards.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/**
 * The app's start: the manifest's launcher activity, run in Robolectric as its host, reaches the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreLocale() {
        Locale.setDefault(Locale.US);
    }

    private SplashActivity launch() {
        // Resolves the launcher intent from the manifest and checks that it names SplashActivity,
        // so the test starts from the entry the launcher would use.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchStoresNewUserAndOpensMenuAfterTwoSeconds() {
        Locale.setDefault(Locale.GERMAN);
        SplashActivity splash = launch();

        // A new user gets 500 gold, 5 of each joker and the language code of the German default
        // locale, de.
        User user = PrefUtils.getUser(app);
        assertEquals(500L, user.getGold());
        assertEquals(5, user.getFreezeJoker());
        assertEquals(5, user.getHintJoker());
        assertEquals(5, user.getSkipJoker());
        assertEquals("de", user.getLanguage());

        // Nothing is started after 1900 ms, and peek leaves the queue intact. At 2000 ms the menu
        // intent appears and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building the menu from that intent shows the German label, so the stored language
        // reaches the menu's text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, menu).setup().get();
        assertEquals("Neues Spiel", ((TextView) main.findViewById(R.id.activity_main_new_game_tv)).getText().toString());
    }

    @Test
    public void deviceLanguageOutsideTheSevenFallsBackToEnglish() {
        // Japanese is not among the seven supported codes, so the new user's language falls back
        // to en.
        Locale.setDefault(Locale.JAPANESE);
        launch();
        assertEquals("en", PrefUtils.getUser(app).getLanguage());
    }

    @Test
    public void storedUserIsKeptAsItIs() {
        User stored = new User();
        stored.setGold(42L);
        stored.setLanguage("tr");
        stored.setBestScore(99L);
        PrefUtils.setUser(app, stored);

        launch();

        User user = PrefUtils.getUser(app);
        // Gold, language and best score stay as stored, and the freeze count remains 0 instead of
        // being set to 5.
        assertEquals(42L, user.getGold());
        assertEquals(0, user.getFreezeJoker());
        assertEquals("tr", user.getLanguage());
        assertEquals(99L, user.getBestScore());
    }
}
