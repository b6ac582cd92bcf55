/*
 * Runs one timed round of a five-letter word game. prepareGame loads the user's language word list
 * and shuffles it, and the start button hands control to getQuestion. getQuestion restarts a
 * 17-second countdown and shows the current word's letters scrambled, with the next word as a
 * preview. Taps fill five answer slots in order, and the fifth tap checks the answer. A correct
 * answer or a skip advances count, while running out of time or words saves totals to the stored
 * user and opens ResultActivity, after an interstitial ad for users who have not paid for ad
 * removal.
 */
package com.renlenia.seconds17.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.helper.DatabaseOpenHelper;
import com.renlenia.seconds17.model.Game;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;
import com.renlenia.seconds17.widgets.CountDownTimerWithPause;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameActivity extends AppCompatActivity {
    @BindView(R.id.activity_game_start_tv)
    TextView tvStart;
    @BindView(R.id.activity_game_input_filled_letter_1)
    TextView tvInputLetter1;
    @BindView(R.id.activity_game_input_filled_letter_2)
    TextView tvInputLetter2;
    @BindView(R.id.activity_game_input_filled_letter_3)
    TextView tvInputLetter3;
    @BindView(R.id.activity_game_input_filled_letter_4)
    TextView tvInputLetter4;
    @BindView(R.id.activity_game_input_filled_letter_5)
    TextView tvInputLetter5;
    /**
     * Placeholders shown in a letter tile's spot after that tile is tapped, so the pool keeps its
     * layout while a letter is in use.
     */
    @BindView(R.id.activity_game_current_empty_letter_1)
    TextView tvCurrentEmpty1;
    @BindView(R.id.activity_game_current_empty_letter_2)
    TextView tvCurrentEmpty2;
    @BindView(R.id.activity_game_current_empty_letter_3)
    TextView tvCurrentEmpty3;
    @BindView(R.id.activity_game_current_empty_letter_4)
    TextView tvCurrentEmpty4;
    @BindView(R.id.activity_game_current_empty_letter_5)
    TextView tvCurrentEmpty5;
    /**
     * Empty answer slots; hints write the correct letter into these and make its text colour
     * opaque.
     */
    @BindView(R.id.activity_game_input_empty_letter_1)
    TextView tvInputEmpty1;
    @BindView(R.id.activity_game_input_empty_letter_2)
    TextView tvInputEmpty2;
    @BindView(R.id.activity_game_input_empty_letter_3)
    TextView tvInputEmpty3;
    @BindView(R.id.activity_game_input_empty_letter_4)
    TextView tvInputEmpty4;
    @BindView(R.id.activity_game_input_empty_letter_5)
    TextView tvInputEmpty5;
    @BindView(R.id.activity_game_timer_tv)
    TextView tvTimer;
    @BindView(R.id.activity_game_current_letter_1)
    TextView tvCurrentLetter1;
    @BindView(R.id.activity_game_current_letter_2)
    TextView tvCurrentLetter2;
    @BindView(R.id.activity_game_current_letter_3)
    TextView tvCurrentLetter3;
    @BindView(R.id.activity_game_current_letter_4)
    TextView tvCurrentLetter4;
    @BindView(R.id.activity_game_current_letter_5)
    TextView tvCurrentLetter5;
    @BindView(R.id.activity_game_next_letter_1)
    TextView tvNextLetter1;
    @BindView(R.id.activity_game_next_letter_2)
    TextView tvNextLetter2;
    @BindView(R.id.activity_game_next_letter_3)
    TextView tvNextLetter3;
    @BindView(R.id.activity_game_next_letter_4)
    TextView tvNextLetter4;
    @BindView(R.id.activity_game_next_letter_5)
    TextView tvNextLetter5;
    @BindView(R.id.activity_game_cancel_tv)
    TextView tvCancel;
    @BindView(R.id.activity_game_freeze_count_tv)
    TextView tvFreezeCount;
    @BindView(R.id.activity_game_hint_count_tv)
    TextView tvHintCount;
    @BindView(R.id.activity_game_next_count_tv)
    TextView tvNextCount;
    @BindView(R.id.activity_game_question_ll)
    LinearLayout llQuestion;
    @BindView(R.id.activity_game_input_empty_ll)
    LinearLayout llInputEmpty;
    @BindView(R.id.activity_game_hint_ll)
    LinearLayout llHint;
    @BindView(R.id.activity_game_freeze_ll)
    LinearLayout llFreeze;
    @BindView(R.id.activity_game_next_ll)
    LinearLayout llNext;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * View that enableBlocker shows while the answer is revealed after time runs out, and that
     * disableBlocker hides when a question starts.
     */
    @BindView(R.id.activity_game_blocker_view)
    View blockerView;
    private InterstitialAd mInterstitialAd;


    /**
     * Holds the shuffled word list plus the score and gold earned this round; it is passed to
     * ResultActivity under the "game" extra.
     */
    Game game;
    /**
     * Joker counts read here are refreshed from PrefUtils by setUI, so the joker handlers act on
     * the latest stored values.
     */
    User user;
    /**
     * Whole seconds left on the clock, written by CountDownUtil.onTick and read by updateScore to
     * reward fast answers.
     */
    long seconds;
    /**
     * Countdown length per word in milliseconds, 17 seconds; the 10 ms tick lets the timer show
     * hundredths.
     */
    final long startTime = 17000;
    final long interval = 10;
    /**
     * Index of the current word in the list and also the strike count passed on; it rises on each
     * correct answer and each skip.
     */
    private int count = 0;
    /**
     * Number of answer slots filled so far, 0 to 4; clear resets it.
     */
    private int letterCount = 0;
    /**
     * Letters revealed by hints for the current word; getQuestion resets it to zero.
     */
    private int hintCount = 0;
    /**
     * Set once a freeze is used on the current word so a second tap is ignored until getQuestion
     * clears it.
     */
    private boolean isFreezeUsing = false;
    private CountDownTimerWithPause countDownTimer;
    /**
     * Runs the delayed end-of-round step; onDestroy removes its pending callbacks so that step
     * cannot fire after the activity is gone.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);
        setAds();
        prepareGame();
        setUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Passing null removes every pending callback and message, including the 3-second delayed
        // setUserInfos posted by timeIsUp.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.activity_game_back_iv)
    public void backClicked() {
        onBackPressed();
    }

    private void setAds() {
        // Loads a fresh user from preferences; the field of the same name is filled later by
        // setUI.
        User user = PrefUtils.getUser(this);
        if (!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));

            // When the interstitial shown by setUserInfos is closed, it opens the results with the
            // same extras as the path without an ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(GameActivity.this, ResultActivity.class);
                    intent.putExtra("game", game);
                    intent.putExtra("strike", count);
                    startActivity(intent);
                    finish();
                }
            });

            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds the Game from the user's language words in random order; shuffling once here fixes
     * the order of questions and of the next-word preview.
     */
    private void prepareGame() {
        game = new Game();
        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(this);
        List<String> wordList = databaseOpenHelper.getWords(PrefUtils.getUser(this).getLanguage());
        Collections.shuffle(wordList);
        game.setWordList(wordList);
        databaseOpenHelper.close();
    }

    /**
     * Persists the changed user before setUI reloads it, so the joker counts and the dimming shown
     * match what was saved.
     */
    private void updateUser(User user) {
        PrefUtils.setUser(this, user);
        setUI();
    }

    private void setUI() {
        user = PrefUtils.getUser(this);
        tvFreezeCount.setText(String.valueOf(user.getFreezeJoker()));
        tvHintCount.setText(String.valueOf(user.getHintJoker()));
        tvNextCount.setText(String.valueOf(user.getSkipJoker()));
        // Each joker button is drawn at half opacity when its count is zero or below, and at full
        // opacity otherwise.
        if (user.getFreezeJoker() <= 0) {
            llFreeze.setAlpha(0.5f);
        } else {
            llFreeze.setAlpha(1f);
        }
        if (user.getHintJoker() <= 0) {
            llHint.setAlpha(0.5f);
        } else {
            llHint.setAlpha(1f);
        }
        if (user.getSkipJoker() <= 0) {
            llNext.setAlpha(0.5f);
        } else {
            llNext.setAlpha(1f);
        }
    }

    /**
     * Starts the question at index count, or ends the round when count has passed the last word.
     * Per-word state is reset, the timer is rebuilt and the blocker is hidden before letters
     * appear.
     */
    private void getQuestion() {
        if (game.getWordList().size() > count) {
            hintCount = 0;
            isFreezeUsing = false;
            setTimer();
            disableBlocker();
            // The lookahead regex splits between every character, so "HELLO" becomes the five
            // strings H, E, L, L, O.
            String[] letters = game.getWordList().get(count).split("(?!^)");
            // Arrays.asList is backed by the array, so shuffling the list scrambles the letters
            // array in place.
            Collections.shuffle(Arrays.asList(letters));
            setCurrentLetters(letters);
            getNextQuestion();
        } else {
            setUserInfos();
        }
    }

    /**
     * Previews the word after the current one; when none remains, the five preview tiles are
     * hidden instead.
     */
    private void getNextQuestion() {
        if (game.getWordList().size() > count + 1) {
            String[] letters = game.getWordList().get(count + 1).split("(?!^)");
            Collections.shuffle(Arrays.asList(letters));
            setNextLetters(letters);
        } else {
            tvNextLetter1.setVisibility(View.INVISIBLE);
            tvNextLetter2.setVisibility(View.INVISIBLE);
            tvNextLetter3.setVisibility(View.INVISIBLE);
            tvNextLetter4.setVisibility(View.INVISIBLE);
            tvNextLetter5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Indexes 0 to 4, so each word must split into at least five letters or this throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setCurrentLetters(String[] letters) {
        tvCurrentLetter1.setText(letters[0]);
        tvCurrentLetter2.setText(letters[1]);
        tvCurrentLetter3.setText(letters[2]);
        tvCurrentLetter4.setText(letters[3]);
        tvCurrentLetter5.setText(letters[4]);
        // A colour with alpha 00 makes the slot text transparent, which hides any hint letters
        // left from the previous word.
        tvInputEmpty1.setTextColor(Color.parseColor("#00DADADA"));
        tvInputEmpty2.setTextColor(Color.parseColor("#00DADADA"));
        tvInputEmpty3.setTextColor(Color.parseColor("#00DADADA"));
        tvInputEmpty4.setTextColor(Color.parseColor("#00DADADA"));
        tvInputEmpty5.setTextColor(Color.parseColor("#00DADADA"));
    }

    private void setNextLetters(String[] letters) {
        tvNextLetter1.setText(letters[0]);
        tvNextLetter2.setText(letters[1]);
        tvNextLetter3.setText(letters[2]);
        tvNextLetter4.setText(letters[3]);
        tvNextLetter5.setText(letters[4]);
    }

    /**
     * Joins the five slot letters and compares them with every word in the list, not only the
     * current one. A match advances count, scores, loads the next question and clears the slots.
     * With no match the slots shake and are cleared.
     */
    private void checkAnswer() {
        boolean isCorrect = false;
        String userAnswer = tvInputLetter1.getText().toString() +
                tvInputLetter2.getText().toString() +
                tvInputLetter3.getText().toString() +
                tvInputLetter4.getText().toString() +
                tvInputLetter5.getText().toString();
        for (int i = 0; i < game.getWordList().size(); i++) {
            if (userAnswer.equals(game.getWordList().get(i))) {
                count++;
                updateScore();
                getQuestion();
                clear();
                isCorrect = true;
            }
        }
        if (!isCorrect) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            llInputEmpty.startAnimation(shake);
            clear();
        }
    }

    private void updateScore() {
        // Score grows by the seconds left plus one, so answering with 12 whole seconds on the
        // clock adds 13; each correct word also adds 6 gold.
        game.setScore(game.getScore() + seconds + 1);
        game.setGold(game.getGold() + 6);
    }

    /**
     * Ends the round: it adds the round's gold to the stored user and raises the best score and
     * best strike when this round beats them. It then saves the user before any screen change.
     */
    private void setUserInfos() {
        User user = PrefUtils.getUser(this);
        user.setGold(user.getGold() + game.getGold());
        if (user.getBestScore() < game.getScore()) {
            user.setBestScore(game.getScore());
        }
        if (user.getBestStrike() < count) {
            user.setBestStrike(count);
        }
        PrefUtils.setUser(this, user);
        // If the interstitial has loaded, showing it defers the results screen to onAdClosed;
        // otherwise the results open at once.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("strike", count);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Hides the start button, reveals the question area and loads the first word.
     */
    @OnClick(R.id.activity_game_start_tv)
    public void startClicked() {
        tvStart.setVisibility(View.GONE);
        llQuestion.setVisibility(View.VISIBLE);
        getQuestion();
    }

    @OnClick(R.id.activity_game_current_letter_1)
    public void currentLetter1Clicked() {
        String letter = tvCurrentLetter1.getText().toString();
        tvCurrentLetter1.setVisibility(View.INVISIBLE);
        tvCurrentEmpty1.setVisibility(View.VISIBLE);
        setInputLetter(letter);
    }

    @OnClick(R.id.activity_game_current_letter_2)
    public void currentLetter2Clicked() {
        String letter = tvCurrentLetter2.getText().toString();
        tvCurrentLetter2.setVisibility(View.INVISIBLE);
        tvCurrentEmpty2.setVisibility(View.VISIBLE);
        setInputLetter(letter);
    }

    @OnClick(R.id.activity_game_current_letter_3)
    public void currentLetter3Clicked() {
        String letter = tvCurrentLetter3.getText().toString();
        tvCurrentLetter3.setVisibility(View.INVISIBLE);
        tvCurrentEmpty3.setVisibility(View.VISIBLE);
        setInputLetter(letter);
    }

    @OnClick(R.id.activity_game_current_letter_4)
    public void currentLetter4Clicked() {
        String letter = tvCurrentLetter4.getText().toString();
        tvCurrentLetter4.setVisibility(View.INVISIBLE);
        tvCurrentEmpty4.setVisibility(View.VISIBLE);
        setInputLetter(letter);
    }

    @OnClick(R.id.activity_game_current_letter_5)
    public void currentLetter5Clicked() {
        String letter = tvCurrentLetter5.getText().toString();
        tvCurrentLetter5.setVisibility(View.INVISIBLE);
        tvCurrentEmpty5.setVisibility(View.VISIBLE);
        setInputLetter(letter);
    }

    /**
     * Returns every tapped letter to the pool without changing the question.
     */
    @OnClick(R.id.activity_game_cancel_tv)
    public void cancelClicked() {
        clear();
    }

    private void clear() {
        tvCurrentLetter1.setVisibility(View.VISIBLE);
        tvCurrentLetter2.setVisibility(View.VISIBLE);
        tvCurrentLetter3.setVisibility(View.VISIBLE);
        tvCurrentLetter4.setVisibility(View.VISIBLE);
        tvCurrentLetter5.setVisibility(View.VISIBLE);
        tvCurrentEmpty1.setVisibility(View.INVISIBLE);
        tvCurrentEmpty2.setVisibility(View.INVISIBLE);
        tvCurrentEmpty3.setVisibility(View.INVISIBLE);
        tvCurrentEmpty4.setVisibility(View.INVISIBLE);
        tvCurrentEmpty5.setVisibility(View.INVISIBLE);
        tvInputEmpty1.setVisibility(View.VISIBLE);
        tvInputEmpty2.setVisibility(View.VISIBLE);
        tvInputEmpty3.setVisibility(View.VISIBLE);
        tvInputEmpty4.setVisibility(View.VISIBLE);
        tvInputEmpty5.setVisibility(View.VISIBLE);
        tvInputLetter1.setVisibility(View.INVISIBLE);
        tvInputLetter2.setVisibility(View.INVISIBLE);
        tvInputLetter3.setVisibility(View.INVISIBLE);
        tvInputLetter4.setVisibility(View.INVISIBLE);
        tvInputLetter5.setVisibility(View.INVISIBLE);
        tvCancel.setVisibility(View.INVISIBLE);
        // Resetting the counter makes the next tapped letter go into the first slot again.
        letterCount = 0;
    }

    /**
     * Fills the slot at index letterCount. The first letter also shows the cancel button. The
     * fifth slot does not increment the counter but calls checkAnswer, whose clear resets the
     * counter to zero.
     */
    private void setInputLetter(String letter) {
        switch (letterCount) {
            case 0:
                tvCancel.setVisibility(View.VISIBLE);
                tvInputEmpty1.setVisibility(View.INVISIBLE);
                tvInputLetter1.setVisibility(View.VISIBLE);
                tvInputLetter1.setText(letter);
                letterCount++;
                break;
            case 1:
                tvInputEmpty2.setVisibility(View.INVISIBLE);
                tvInputLetter2.setVisibility(View.VISIBLE);
                tvInputLetter2.setText(letter);
                letterCount++;
                break;
            case 2:
                tvInputEmpty3.setVisibility(View.INVISIBLE);
                tvInputLetter3.setVisibility(View.VISIBLE);
                tvInputLetter3.setText(letter);
                letterCount++;
                break;
            case 3:
                tvInputEmpty4.setVisibility(View.INVISIBLE);
                tvInputLetter4.setVisibility(View.VISIBLE);
                tvInputLetter4.setText(letter);
                letterCount++;
                break;
            case 4:
                tvInputEmpty5.setVisibility(View.INVISIBLE);
                tvInputLetter5.setVisibility(View.VISIBLE);
                tvInputLetter5.setText(letter);
                checkAnswer();
                break;
        }
    }

    /**
     * Any previous countdown is cancelled first, so a skip or correct answer never leaves two
     * timers ticking into the same view.
     */
    private void setTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownUtil(startTime, interval);
        countDownTimer.start();
    }

    /**
     * Blocks input, shows the answer and after 3000 ms ends the round through setUserInfos.
     */
    private void timeIsUp() {
        enableBlocker();
        showAnswer();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUserInfos();
            }
        }, 3000);
    }

    /**
     * Moves every tile into its placeholder state and writes the word's letters in their
     * unshuffled order into the five slots.
     */
    private void showAnswer() {
        String[] wordArray = game.getWordList().get(count).split("(?!^)");
        tvCurrentLetter1.setVisibility(View.INVISIBLE);
        tvCurrentEmpty1.setVisibility(View.VISIBLE);
        tvInputEmpty1.setVisibility(View.INVISIBLE);
        tvInputLetter1.setVisibility(View.VISIBLE);
        tvInputLetter1.setText(wordArray[0]);
        tvCurrentLetter2.setVisibility(View.INVISIBLE);
        tvCurrentEmpty2.setVisibility(View.VISIBLE);
        tvInputEmpty2.setVisibility(View.INVISIBLE);
        tvInputLetter2.setVisibility(View.VISIBLE);
        tvInputLetter2.setText(wordArray[1]);
        tvCurrentLetter3.setVisibility(View.INVISIBLE);
        tvCurrentEmpty3.setVisibility(View.VISIBLE);
        tvInputEmpty3.setVisibility(View.INVISIBLE);
        tvInputLetter3.setVisibility(View.VISIBLE);
        tvInputLetter3.setText(wordArray[2]);
        tvCurrentLetter4.setVisibility(View.INVISIBLE);
        tvCurrentEmpty4.setVisibility(View.VISIBLE);
        tvInputEmpty4.setVisibility(View.INVISIBLE);
        tvInputLetter4.setVisibility(View.VISIBLE);
        tvInputLetter4.setText(wordArray[3]);
        tvCurrentLetter5.setVisibility(View.INVISIBLE);
        tvCurrentEmpty5.setVisibility(View.VISIBLE);
        tvInputEmpty5.setVisibility(View.INVISIBLE);
        tvInputLetter5.setVisibility(View.VISIBLE);
        tvInputLetter5.setText(wordArray[4]);
    }


    /**
     * Uses one freeze joker per word by cancelling the countdown; getQuestion starts a new timer
     * for the next word.
     */
    @OnClick(R.id.activity_game_freeze_ll)
    public void freezeClicked() {
        if (user.getFreezeJoker() > 0
                && !isFreezeUsing) {
            isFreezeUsing = true;
            countDownTimer.cancel();
            user.setFreezeJoker(user.getFreezeJoker() - 1);
            updateUser(user);
        }
    }

    @OnClick(R.id.activity_game_hint_ll)
    public void hintClicked() {
        // The hintCount check stops a sixth hint on a five-letter word, so no joker is spent with
        // nothing left to reveal.
        if (user.getHintJoker() > 0 && hintCount < 5) {
            setHint();
            user.setHintJoker(user.getHintJoker() - 1);
            updateUser(user);
        }
    }

    /**
     * Spends a skip joker to move to the next word without any score or gold; getQuestion loads it
     * and clear empties the slots.
     */
    @OnClick(R.id.activity_game_next_ll)
    public void skipClicked() {
        if (user.getSkipJoker() > 0) {
            count++;
            getQuestion();
            clear();
            user.setSkipJoker(user.getSkipJoker() - 1);
            updateUser(user);
        }
    }

    /**
     * A click handler with an empty body, registered on the blocker view.
     */
    @OnClick(R.id.activity_game_blocker_view)
    public void blockerClicked() {

    }

    private void enableBlocker() {
        blockerView.setVisibility(View.VISIBLE);
    }

    private void disableBlocker() {
        blockerView.setVisibility(View.GONE);
    }

    /**
     * Reveals the letter at position hintCount in its empty slot. For example, the first hint on
     * HELLO writes H into slot 1, and #DADADA has no alpha byte, so the text is opaque.
     */
    private void setHint() {
        String[] wordArray = game.getWordList().get(count).split("(?!^)");
        if (hintCount <= 5) {
            switch (hintCount) {
                case 0:
                    tvInputEmpty1.setText(wordArray[0]);
                    tvInputEmpty1.setTextColor(Color.parseColor("#DADADA"));
                    break;
                case 1:
                    tvInputEmpty2.setText(wordArray[1]);
                    tvInputEmpty2.setTextColor(Color.parseColor("#DADADA"));
                    break;
                case 2:
                    tvInputEmpty3.setText(wordArray[2]);
                    tvInputEmpty3.setTextColor(Color.parseColor("#DADADA"));
                    break;
                case 3:
                    tvInputEmpty4.setText(wordArray[3]);
                    tvInputEmpty4.setTextColor(Color.parseColor("#DADADA"));
                    break;
                case 4:
                    tvInputEmpty5.setText(wordArray[4]);
                    tvInputEmpty5.setTextColor(Color.parseColor("#DADADA"));
                    break;
            }
        }
        hintCount++;
    }

    /**
     * An inner class, so its callbacks can update tvTimer and seconds and call timeIsUp on the
     * activity.
     */
    public class CountDownUtil extends CountDownTimerWithPause {

        public CountDownUtil(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are taken off before seconds are extracted. With 16437 ms left, minutes is
            // 0, seconds is 16 and hundredths is (16437 - 16000) / 10 = 43, so the clock shows
            // 16.43.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - minutes * 60 * 1000);
            // hundredths of a second left in the current second
            int hundredths = (int) (millisUntilFinished - minutes * 60 * 1000 - seconds * 1000) / 10;
            tvTimer.setText(String.format("%02d.%02d", seconds, hundredths));
        }

        @Override
        public void onFinish() {
            // Sets the final display explicitly rather than relying on a last tick that shows
            // zero.
            tvTimer.setText("00.00");
            timeIsUp();
        }
    }
}
