/*
 * Shows the outcome of a finished game. onCreate binds the views, reads the stored user and the
 * game passed by the launching screen, loads a banner only for users who have not paid to remove
 * ads, then fills in score, best score, gold and strike. The home and back controls both behave
 * like the Back key, while the again control opens a new GameActivity and closes this screen.
 */
package com.renlenia.seconds17.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.Game;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultActivity extends AppCompatActivity {

    @BindView(R.id.activity_result_score_tv)
    TextView tvScore;
    @BindView(R.id.activity_result_best_tv)
    TextView tvBestScore;
    @BindView(R.id.activity_result_gold_tv)
    TextView tvGold;
    @BindView(R.id.activity_result_strike_tv)
    TextView tvStrike;
    @BindView(R.id.adView)
    AdView adView;

    User user;
    int strike;
    Game game;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind and precede setAds and setUI, which read the user and game
        // set here.
        getIntentValues();
        setAds();
        setUI();
    }

    private void getIntentValues()
    {
        user = PrefUtils.getUser(this);
        // The launching Intent must carry a Game under the key "game"; the strike count falls back
        // to 0 when it is absent.
        game = (Game)getIntent().getSerializableExtra("game");
        strike = getIntent().getIntExtra("strike", 0);
    }

    private void setAds()
    {
        if(!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void setUI()
    {
        tvScore.setText(String.valueOf(game.getScore()));
        tvBestScore.setText(String.valueOf(user.getBestScore()));
        tvGold.setText(String.valueOf(game.getGold()));
        tvStrike.setText(String.valueOf(strike));
    }

    @OnClick(R.id.activity_result_home_fl)
    public void homeClicked() {
        onBackPressed();
    }

    @OnClick(R.id.activity_result_again_fl)
    public void againClicked() {
        Intent i = new Intent(this, GameActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.activity_result_back_iv)
    public void backClicked() {
        onBackPressed();
    }

}
