/*
 * Main menu screen. On create it binds its views and loads a banner ad unless the stored user has
 * paid to remove ads. Each of the five menu entries starts another screen and then reapplies the
 * stored user's language to the application context. If the shared Const.isLanguageChanged flag is
 * true on resume, the flag is cleared and the activity restarts itself, so its texts are inflated
 * again under the current locale.
 */
package com.renlenia.seconds17.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenia.seconds17.Const;
import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.LanguageUtil;
import com.renlenia.seconds17.util.PrefUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.adView) AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the binding searches the decor view for
        // adView and the five menu items.
        ButterKnife.bind(this);

        setAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before restarting so the new instance's onResume does not restart
        // again. Calling finish and then startActivity with the same intent recreates the screen
        // with reloaded strings.
        if (Const.isLanguageChanged) {
            Const.isLanguageChanged = false;
            finish();
            startActivity(getIntent());
        }
    }

    /**
     * PrefUtils.getUser reads the stored user on each call. When ads are paid, the AdView gets no
     * request, so no ad is loaded.
     */
    private void setAds() {
        User user = PrefUtils.getUser(this);
        if (!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @OnClick(R.id.activity_main_new_game_tv)
    public void newGameClicked() {
        Intent i = new Intent(this, GameActivity.class);
        startActivity(i);
        // The locale is applied after the next screen is requested, using two separate reads of
        // the stored user. All five navigation handlers end with this same call.
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));
    }

    @OnClick(R.id.activity_main_profile_tv)
    public void profileClicked() {
        Intent i = new Intent(this, ProfileActivity.class);
        startActivity(i);
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));
    }

    @OnClick(R.id.activity_main_language_tv)
    public void languageClicked() {
        Intent i = new Intent(this, LanguageActivity.class);
        startActivity(i);
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));
    }

    @OnClick(R.id.activity_main_market_tv)
    public void marketClicked() {
        Intent i = new Intent(this, MarketActivity.class);
        startActivity(i);
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));
    }

    @OnClick(R.id.activity_main_daily_reward_tv)
    public void dailyRewardClicked() {
        Intent i = new Intent(this, DailyRewardActivity.class);
        startActivity(i);
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));
    }

}
