/*
 * Loads the stored user in onCreate and shows a banner ad unless ads are paid. It then compares
 * today's date string with the user's last reward day. On a new day it adds gold and saves the
 * user before showing the message, and the gold total is shown either way.
 */
package com.renlenia.seconds17.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gives 100 gold on the first opening of each calendar day. The day of the last reward is kept in
 * the stored user.
 */
public class DailyRewardActivity extends AppCompatActivity {

    @BindView(R.id.activity_daily_reward_message_tv)
    TextView tvMessage;
    @BindView(R.id.activity_daily_reward_gold_tv)
    TextView tvGold;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * A long, so it adds straight to the user's long gold; it also fills in the number in the
     * reward message.
     */
    static final long DAILY_REWARD_GOLD = 100;

    User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_reward);
        ButterKnife.bind(this);
        // Expects a user to be stored already: PrefUtils.getUser returns null before the first
        // setUser, and setAds reads the user at once.
        user = PrefUtils.getUser(this);
        setAds();
        giveReward();
    }

    private void setAds() {
        if (!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void giveReward() {
        // Locale.US keeps the digits and the format fixed, so a stored string and a new one
        // compare equal. The device time zone decides the day, so openings at 23:50 and 00:10 both
        // pay out.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // A user who was never rewarded has no last day, and equals on a missing value is false,
        // so the first visit always pays.
        if (today.equals(user.getLastRewardDay())) {
            tvMessage.setText(R.string.daily_reward_taken_text);
        } else {
            user.setGold(user.getGold() + DAILY_REWARD_GOLD);
            user.setLastRewardDay(today);
            // Saved before the message is shown, so reopening the screen the same day finds today
            // already stored.
            PrefUtils.setUser(this, user);
            tvMessage.setText(getString(R.string.daily_reward_text, DAILY_REWARD_GOLD));
        }
        tvGold.setText(String.valueOf(user.getGold()));
    }

    @OnClick(R.id.activity_daily_reward_back_iv)
    public void backClicked() {
        onBackPressed();
    }

}
