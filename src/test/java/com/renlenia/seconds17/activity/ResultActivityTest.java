/*
 * Verifies the result screen, which reads a serialized Game and an int strike from its starting
 * intent and the best score from the stored User. It then offers play again, home and back. A
 * helper builds the screen from a 45-point, 18-gold game with a strike of 3 and a stored best of
 * 120.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.Game;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ResultActivity result() {
        User user = new User();
        user.setBestScore(120L);
        PrefUtils.setUser(app, user);
        Game game = new Game();
        game.setScore(45L);
        game.setGold(18L);
        // The keys "game" and "strike" are the same ones GameActivity puts on the intent it sends
        // here, as its own test reads them back.
        Intent intent = new Intent(app, ResultActivity.class).putExtra("game", game).putExtra("strike", 3);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsGameResultAndAgainStartsNewGame() {
        ResultActivity activity = result();
        assertEquals("45", text(activity, R.id.activity_result_score_tv));
        // Best shows the stored 120, not the game's 45, so this value comes from PrefUtils rather
        // than from the Game extra.
        assertEquals("120", text(activity, R.id.activity_result_best_tv));
        assertEquals("18", text(activity, R.id.activity_result_gold_tv));
        assertEquals("3", text(activity, R.id.activity_result_strike_tv));

        activity.findViewById(R.id.activity_result_again_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Again starts GameActivity and finishes this result screen.
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeAndBackLeave() {
        // A fresh activity is built for each button, because the first click leaves its activity
        // finishing.
        for (int id : new int[]{R.id.activity_result_home_fl, R.id.activity_result_back_iv}) {
            ResultActivity activity = result();
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
