/*
 * Shows a language picker with a tick beside the language stored on the user, and applies a new
 * choice when a row is tapped. onCreate binds the views, reads the user from preferences, loads a
 * banner ad unless the user has paid for no ads, and shows the matching tick. Each row handler
 * passes its two-letter code and a freshly read user to LanguageUtil.setLocale, sets the static
 * Const.isLanguageChanged flag, then leaves through the back action.
 */
package com.renlenia.seconds17.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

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

public class LanguageActivity extends AppCompatActivity {
  /**
   * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
   */
  @BindView(R.id.adView) AdView adView;
  @BindView(R.id.activity_language_eng_tick_iv) ImageView ivEngTick;
  @BindView(R.id.activity_language_tur_tick_iv) ImageView ivTurTick;
  @BindView(R.id.activity_language_ger_tick_iv) ImageView ivGerTick;
  @BindView(R.id.activity_language_spa_tick_iv) ImageView ivSpaTick;
  @BindView(R.id.activity_language_ita_tick_iv) ImageView ivItaTick;
  @BindView(R.id.activity_language_fr_tick_iv) ImageView ivFrTick;
  @BindView(R.id.activity_language_ru_tick_iv) ImageView ivRuTick;

  /**
   * Read once in onCreate for the ad and tick setup. The row handlers ignore it and read the user
   * again.
   */
  private User user;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_language);
    // Binding must come before setAds and setTick, which touch the bound views. The user is read
    // before them because both methods use it.
    ButterKnife.bind(this);
    user = PrefUtils.getUser(this);
    setAds();
    setTick();
  }

  private void setAds() {
    // A paid user gets no request, so the AdView stays empty.
    if (!user.isAdsPaid()) {
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
    }
  }

  private void setTick() {
    // This is a Java string switch, so a null language throws NullPointerException. A code outside
    // these seven matches no case and leaves every tick as the layout sets it. Each case shows one
    // tick and hides the other six; for example, "de" shows only ivGerTick.
    switch (user.getLanguage()) {
      case "tr":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.VISIBLE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "en":
        ivEngTick.setVisibility(View.VISIBLE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "de":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.VISIBLE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "es":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.VISIBLE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "it":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.VISIBLE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "fr":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.VISIBLE);
        ivRuTick.setVisibility(View.GONE);
        break;
      case "ru":
        ivEngTick.setVisibility(View.GONE);
        ivTurTick.setVisibility(View.GONE);
        ivGerTick.setVisibility(View.GONE);
        ivSpaTick.setVisibility(View.GONE);
        ivItaTick.setVisibility(View.GONE);
        ivFrTick.setVisibility(View.GONE);
        ivRuTick.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Goes back without changing the language or the flag.
   */
  @OnClick(R.id.activity_language_back_iv)
  public void backClicked() {
    onBackPressed();
  }


  /**
   * Reads the user again instead of using the field, so setLocale gets the user stored at tap
   * time. The flag is a static shared across screens, and it is set before the picker closes.
   */
  @OnClick(R.id.activity_language_eng_rl)
  public void engClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "en", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  @OnClick(R.id.activity_language_tur_rl)
  public void turClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "tr", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  @OnClick(R.id.activity_language_ger_rl)
  public void gerClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "de", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  @OnClick(R.id.activity_language_spa_rl)
  public void spaClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "es", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  @OnClick(R.id.activity_language_ita_rl)
  public void itaClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "it", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  @OnClick(R.id.activity_language_fr_rl)
  public void frClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "fr", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }

  /**
   * Like the other six row handlers, this one differs only in the code it passes ("ru" here). A
   * new language needs a handler like this, plus a tick and a case in setTick.
   */
  @OnClick(R.id.activity_language_ru_rl)
  public void ruClicked() {
    LanguageUtil.setLocale(getApplicationContext(), "ru", PrefUtils.getUser(this));
    Const.isLanguageChanged = true;
    onBackPressed();
  }
}
