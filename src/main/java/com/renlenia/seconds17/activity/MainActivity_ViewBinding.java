/*
 * Connects a MainActivity to its layout. The AdView is written into the activity's field, and five
 * menu views get debouncing click listeners that forward to the matching click methods. The five
 * views are kept in fields so unbind can detach those listeners later. Unbind may run once and
 * throws on any later call.
 */
package com.renlenia.seconds17.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenia.seconds17.R;
import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only for unbind. This field and the next four hold the new-game, profile, language,
   * market and daily-reward views, in that order.
   */
  private View view7f0b0034;

  private View view7f0b0036;

  private View view7f0b0038;

  private View view7f0b003a;

  private View view7f0b003c;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if R.id.adView is absent from the layout or is not an AdView.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_new_game_tv, "method 'newGameClicked'");
    view7f0b0034 = view;
    // A rapid second tap is ignored until the main thread re-enables clicks, so one tap opens one
    // new-game screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newGameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_profile_tv, "method 'profileClicked'");
    view7f0b0036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_language_tv, "method 'languageClicked'");
    view7f0b0038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_market_tv, "method 'marketClicked'");
    view7f0b003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_daily_reward_tv, "method 'dailyRewardClicked'");
    view7f0b003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyRewardClicked();
      }
    });
  }

  /**
   * Clears target before anything else, so a second call hits the exception. It then nulls adView
   * and removes all five listeners, which capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;

    view7f0b0034.setOnClickListener(null);
    view7f0b0034 = null;
    view7f0b0036.setOnClickListener(null);
    view7f0b0036 = null;
    view7f0b0038.setOnClickListener(null);
    view7f0b0038 = null;
    view7f0b003a.setOnClickListener(null);
    view7f0b003a = null;
    view7f0b003c.setOnClickListener(null);
    view7f0b003c = null;
  }
}
