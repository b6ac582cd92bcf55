/*
 * Loads the stored user once in onCreate, shows a banner ad unless ads are paid, and fills three
 * counters from that user. The counters are not refreshed while the screen stays open. Feedback
 * opens an email draft, and review opens this app's store page.
 */
package com.renlenia.seconds17.activity;

import android.content.Intent;
import android.net.Uri;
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

/**
 * Shows the stored user's best score, best strike and gold, and leads to feedback and review.
 */
public class ProfileActivity extends AppCompatActivity {

    @BindView(R.id.activity_profile_best_score_tv)
    TextView tvBestScore;
    @BindView(R.id.activity_profile_best_strike_tv)
    TextView tvBestStrike;
    @BindView(R.id.activity_profile_gold_tv)
    TextView tvGold;
    @BindView(R.id.adView)
    AdView adView;

    User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // Needs a user to be stored already, since getUser returns null before the first setUser.
        user = PrefUtils.getUser(this);
        setAds();
        setUI();
    }

    private void setAds() {
        if (!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void setUI() {
        // Plain digits with no grouping; for example, 12500 shows as 12500.
        tvBestScore.setText(String.valueOf(user.getBestScore()));
        tvBestStrike.setText(String.valueOf(user.getBestStrike()));
        tvGold.setText(String.valueOf(user.getGold()));
    }

    @OnClick(R.id.activity_profile_back_iv)
    public void backClicked() {
        onBackPressed();
    }

    @OnClick(R.id.activity_profile_feedback_rl)
    public void feedBackClicked() {
        // ACTION_SENDTO with a mailto: URI reaches only email apps, and the app name becomes the
        // subject.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_mail)));
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(i);
    }

    @OnClick(R.id.activity_profile_review_rl)
    public void reviewClicked() {
        // The market: scheme with this package name opens the app's page in a store app, which
        // must be installed to handle the link.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        startActivity(i);
    }

}
