/*
 * Prepares the app at launch and then hands off. onCreate starts crash reporting and the ads SDK,
 * creates a default stored user on first run, applies that user's language, and schedules
 * MainActivity to open after the delay. setUser has to run before the locale step, because that
 * step reads the stored user.
 */
package com.renlenia.seconds17.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.LanguageUtil;
import com.renlenia.seconds17.util.PrefUtils;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends AppCompatActivity {

    private int mInterval = 2000; // splash delay in milliseconds
    /**
     * Bound to the main thread's looper, since the activity is built there, so the delayed
     * Runnable runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        setUser();
        LanguageUtil.setLocale(getApplicationContext(), PrefUtils.getUser(this).getLanguage(), PrefUtils.getUser(this));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);
                // Finishing the splash keeps Back in MainActivity from returning to it.
                finish();
            }
        }, mInterval);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen before the delay ends must not open MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    private void setUser()
    {
        // Only a missing stored user triggers the defaults, so a returning player's gold, jokers
        // and language stay as saved.
        if(PrefUtils.getUser(this) == null)
        {
            User user = new User();
            user.setGold(500L);
            user.setFreezeJoker(5);
            user.setHintJoker(5);
            user.setSkipJoker(5);
            // The device language is kept only if it is one of the seven supported codes; any
            // other, for example "ja", falls back to "en".
            switch (LanguageUtil.getLanguage(getApplicationContext()))
            {
                case "tr":
                    user.setLanguage("tr");
                    break;

                case "en":
                    user.setLanguage("en");
                    break;

                case "de":
                    user.setLanguage("de");
                    break;

                case "es":
                    user.setLanguage("es");
                    break;

                case "it":
                    user.setLanguage("it");
                    break;

                case "fr":
                    user.setLanguage("fr");
                    break;

                case "ru":
                    user.setLanguage("ru");
                    break;
                default:
                    user.setLanguage("en");
                    break;
            }
            PrefUtils.setUser(this, user);
        }
    }

}
