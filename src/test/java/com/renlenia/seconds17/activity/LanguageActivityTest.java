/*
 * Checks the language picker against the stored User. The tick marks follow User.language, and
 * picking a row writes the new code through PrefUtils, which the menu and the game read on their
 * next start. Const.isLanguageChanged and the JVM default Locale are static, so both are put back
 * after every test.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlenia.seconds17.Const;
import com.renlenia.seconds17.R;
import com.renlenia.seconds17.helper.DatabaseOpenHelper;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        // Resetting here keeps a restart flag or a changed default locale left by one test from
        // affecting the menu and splash tests that run in the same process.
        Const.isLanguageChanged = false;
        Locale.setDefault(Locale.US);
    }

    private void storeUser(String language) {
        User user = new User();
        user.setLanguage(language);
        PrefUtils.setUser(app, user);
    }

    @Test
    public void tickStandsBesideStoredLanguageOnly() {
        storeUser("fr");
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // These are all seven ticks. Only the one matching the stored fr code may be visible; the
        // rest must be GONE.
        View[] ticks = {language.ivEngTick, language.ivTurTick, language.ivGerTick, language.ivSpaTick,
                language.ivItaTick, language.ivFrTick, language.ivRuTick};
        for (View tick : ticks) {
            assertEquals(tick == language.ivFrTick ? View.VISIBLE : View.GONE, tick.getVisibility());
        }
    }

    @Test
    public void pickedLanguageIsStoredAndUsedByMenuAndGame() {
        storeUser("en");
        // The menu is built before the pick and kept as a controller, so it can be paused and
        // resumed afterwards like a screen lying under the picker.
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.activity_language_tur_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tr", PrefUtils.getUser(app).getLanguage());
        assertTrue(language.isFinishing());

        // On resume the menu sees the change, finishes and starts a new MainActivity. Building
        // that intent shows the Turkish label for the new-game entry.
        menu.pause().resume();
        assertTrue(menu.get().isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                shadowOf(menu.get()).getNextStartedActivity()).setup().get();
        assertEquals("Yeni Oyun", ((TextView) restarted.findViewById(R.id.activity_main_new_game_tv)).getText().toString());

        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Words are compared as sets because the game's order differs from the database order. The
        // set must equal the tr words exactly.
        assertEquals(new HashSet<>(new DatabaseOpenHelper(app).getWords("tr")), new HashSet<>(game.game.getWordList()));
    }
}
