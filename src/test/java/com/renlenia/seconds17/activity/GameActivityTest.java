/*
 * Plays the word game end to end through GameActivity's views. A helper stores a User with chosen
 * jokers and ad status, launches the activity and taps Start. The tests then tap letter tiles,
 * jokers and Cancel while advancing the main Looper's clock to drive the countdown. Game state is
 * read both from the screen and from the activity's game field, whose word list decides what the
 * tiles must contain. Results are checked again in the User read back from PrefUtils and in the
 * ResultActivity intent started when play ends.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * View ids of the five shuffled letter tiles for the current word.
     */
    private static final int[] TILES = {R.id.activity_game_current_letter_1, R.id.activity_game_current_letter_2,
            R.id.activity_game_current_letter_3, R.id.activity_game_current_letter_4, R.id.activity_game_current_letter_5};
    /**
     * Ids of the five tiles that preview the next word.
     */
    private static final int[] PREVIEW = {R.id.activity_game_next_letter_1, R.id.activity_game_next_letter_2,
            R.id.activity_game_next_letter_3, R.id.activity_game_next_letter_4, R.id.activity_game_next_letter_5};
    /**
     * Ids of the five answer slots; the first tapped letter lands in the first slot.
     */
    private static final int[] SLOTS = {R.id.activity_game_input_filled_letter_1, R.id.activity_game_input_filled_letter_2,
            R.id.activity_game_input_filled_letter_3, R.id.activity_game_input_filled_letter_4, R.id.activity_game_input_filled_letter_5};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts from the same user: English words, 100 gold, a best score of 1000 that an
     * early game cannot beat, and one shared count for all three jokers. The Start tap is part of
     * setup, so the returned game is already running.
     */
    private GameActivity start(boolean adsPaid, int jokers) {
        User user = new User();
        user.setLanguage("en");
        user.setGold(100L);
        user.setBestScore(1000L);
        user.setFreezeJoker(jokers);
        user.setHintJoker(jokers);
        user.setSkipJoker(jokers);
        user.setAdsPaid(adsPaid);
        PrefUtils.setUser(app, user);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        click(game, R.id.activity_game_start_tv);
        return game;
    }

    private static void click(GameActivity game, int id) {
        game.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread, so assertions
        // see the settled UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances Robolectric's paused main-looper clock and fires every callback due within that
        // span, which runs the countdown without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Tiles are shuffled, so letter multisets are compared instead: tiles showing E, P, A, L, P
     * sort to AELPP, the same as sorted("APPLE").
     */
    private static String sortedLetters(GameActivity game, int[] ids) {
        String[] letters = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            letters[i] = text(game, ids[i]);
        }
        Arrays.sort(letters);
        return String.join("", letters);
    }

    private static String sorted(String word) {
        // The lookahead (?!^) matches every empty position except the start, so split cuts a word
        // into single characters: "APPLE" becomes A, P, P, L, E.
        String[] letters = word.split("(?!^)");
        Arrays.sort(letters);
        return String.join("", letters);
    }

    /** Taps the visible tiles that spell the given letters, in order. */
    private static void tap(GameActivity game, String letters) {
        for (String letter : letters.split("(?!^)")) {
            // Only visible tiles are considered, so for a repeated letter such as the second P in
            // APPLE the loop reaches another tile when the first one is no longer visible after
            // its tap.
            for (int id : TILES) {
                TextView tile = game.findViewById(id);
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(letter)) {
                    click(game, id);
                    break;
                }
            }
        }
    }

    private static String word(GameActivity game, int index) {
        // Index 0 is the word on the tiles after Start and index 1 the previewed one, as the first
        // test asserts.
        return game.game.getWordList().get(index);
    }

    @Test
    public void playShowsShuffledWordAndScoresRightAnswer() {
        GameActivity game = start(true, 5);
        assertEquals(View.GONE, game.findViewById(R.id.activity_game_start_tv).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.activity_game_question_ll).getVisibility());
        assertEquals(sorted(word(game, 0)), sortedLetters(game, TILES));
        assertEquals(sorted(word(game, 1)), sortedLetters(game, PREVIEW));

        idleFor(2500);
        // After 2500 ms the countdown reads 14.50, so it started at 17.00 and is printed with two
        // decimals.
        assertEquals("14.50", text(game, R.id.activity_game_timer_tv));

        String first = word(game, 0);
        // Tapping two letters and then Cancel checks that Cancel empties the slots, leaving the
        // first one invisible, before the full word is entered.
        tap(game, first.substring(0, 2));
        assertEquals(first.substring(0, 1), text(game, SLOTS[0]));
        assertEquals(View.VISIBLE, game.findViewById(R.id.activity_game_cancel_tv).getVisibility());
        click(game, R.id.activity_game_cancel_tv);
        assertEquals(View.INVISIBLE, game.findViewById(SLOTS[0]).getVisibility());

        tap(game, first);
        // A right answer to the first word is worth 15 points and 6 gold. The next word then moves
        // onto the tiles and the slots are cleared.
        assertEquals(15L, game.game.getScore());
        assertEquals(6L, game.game.getGold());
        assertEquals(sorted(word(game, 1)), sortedLetters(game, TILES));
        assertEquals(View.INVISIBLE, game.findViewById(SLOTS[0]).getVisibility());
    }

    @Test
    public void wrongAnswerShakesAndClearsWithoutScore() {
        GameActivity game = start(true, 5);
        String first = word(game, 0);
        // The reversed word uses the same tiles in the wrong order, filling all five slots. The
        // input row then runs one animation, the last slot is cleared and the same letters return
        // to the tiles.
        tap(game, new StringBuilder(first).reverse().toString());
        assertEquals(0L, game.game.getScore());
        assertEquals(1, shadowOf((View) game.findViewById(R.id.activity_game_input_empty_ll)).getAnimations().size());
        assertEquals(View.INVISIBLE, game.findViewById(SLOTS[4]).getVisibility());
        assertEquals(sorted(first), sortedLetters(game, TILES));
    }

    @Test
    public void timeUpShowsAnswerThenStoresResultThroughInterstitial() {
        // adsPaid is false here. One right answer leaves the game holding its score and 6 gold,
        // then 17000 ms runs the clock to zero.
        GameActivity game = start(false, 5);
        String first = word(game, 0);
        tap(game, first);
        long gameScore = game.game.getScore();
        idleFor(17000);
        assertEquals("00.00", text(game, R.id.activity_game_timer_tv));
        // At 00.00 the blocker view covers the board and the slots spell the unsolved word at
        // index 1, letter by letter. No screen has been started yet, which peek checks without
        // consuming anything.
        assertEquals(View.VISIBLE, game.findViewById(R.id.activity_game_blocker_view).getVisibility());
        for (int i = 0; i < 5; i++) {
            assertEquals(word(game, 1).substring(i, i + 1), text(game, SLOTS[i]));
        }
        assertNull(shadowOf(game).peekNextStartedActivity());

        // 3000 ms later the result is stored. Gold is 100 + 6 = 106, and the best score stays 1000
        // because the game score is lower. The strike of one right answer is saved and sent with
        // the Game to ResultActivity, and this activity finishes.
        idleFor(3000);
        User user = PrefUtils.getUser(app);
        assertEquals(106L, user.getGold());
        assertEquals(1000L, user.getBestScore());
        assertEquals(1, user.getBestStrike());
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(gameScore, ((Game) result.getSerializableExtra("game")).getScore());
        assertEquals(1, result.getIntExtra("strike", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    public void runningOutOfWordsEndsGameAndRaisesBestScore() {
        GameActivity game = start(true, 5);
        // The stored best score is lowered to 0 after start. The word list is replaced by a
        // mutable one holding only the current word, so answering it exhausts the list, ends the
        // game and records its score as the new best.
        User stored = PrefUtils.getUser(app);
        stored.setBestScore(0L);
        PrefUtils.setUser(app, stored);
        List<String> words = new ArrayList<>(Collections.singletonList(word(game, 0)));
        game.game.setWordList(words);
        tap(game, words.get(0));
        assertTrue(game.game.getScore() > 0);
        assertEquals(game.game.getScore(), PrefUtils.getUser(app).getBestScore());
        assertEquals(ResultActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jokersHelpAndSpendStoredCounts() {
        GameActivity game = start(true, 5);
        String first = word(game, 0);
        // Hint writes the first letter of the current word into the first empty slot in the
        // #DADADA color.
        click(game, R.id.activity_game_hint_ll);
        TextView hintSlot = game.findViewById(R.id.activity_game_input_empty_letter_1);
        assertEquals(first.substring(0, 1), hintSlot.getText().toString());
        assertEquals(Color.parseColor("#DADADA"), hintSlot.getCurrentTextColor());

        idleFor(1000);
        // Freeze is tapped twice, yet the timer text then stays fixed through 5000 ms and the
        // stored freeze count drops by just one.
        click(game, R.id.activity_game_freeze_ll);
        click(game, R.id.activity_game_freeze_ll);
        String frozen = text(game, R.id.activity_game_timer_tv);
        idleFor(5000);
        assertEquals(frozen, text(game, R.id.activity_game_timer_tv));

        // Skip shows the next word without awarding score or gold. Each joker now reads 4, both in
        // PrefUtils and on its counter.
        click(game, R.id.activity_game_next_ll);
        assertEquals(sorted(word(game, 1)), sortedLetters(game, TILES));
        assertEquals(0L, game.game.getScore());
        assertEquals(0L, game.game.getGold());
        User user = PrefUtils.getUser(app);
        assertEquals(4, user.getFreezeJoker());
        assertEquals(4, user.getHintJoker());
        assertEquals(4, user.getSkipJoker());
        assertEquals("4", text(game, R.id.activity_game_freeze_count_tv));
        assertEquals("4", text(game, R.id.activity_game_hint_count_tv));
        assertEquals("4", text(game, R.id.activity_game_next_count_tv));
    }

    @Test
    public void jokersAtZeroAreDimmedAndDoNothing() {
        GameActivity game = start(true, 0);
        // With zero jokers each button is drawn at half alpha and a tap changes nothing. The hint
        // slot keeps a text color with alpha 00, the tiles still hold word 0, the timer runs 1.5 s
        // to 15.50 unfrozen, and the stored skip count stays 0.
        int[] jokers = {R.id.activity_game_freeze_ll, R.id.activity_game_hint_ll, R.id.activity_game_next_ll};
        for (int id : jokers) {
            assertEquals(0.5f, game.findViewById(id).getAlpha(), 0f);
            click(game, id);
        }
        TextView hintSlot = game.findViewById(R.id.activity_game_input_empty_letter_1);
        assertEquals(Color.parseColor("#00DADADA"), hintSlot.getCurrentTextColor());
        assertEquals(sorted(word(game, 0)), sortedLetters(game, TILES));
        idleFor(1500);
        assertEquals("15.50", text(game, R.id.activity_game_timer_tv));
        assertEquals(0, PrefUtils.getUser(app).getSkipJoker());
    }
}
