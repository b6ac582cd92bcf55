/*
 * Connects a ResultActivity to its layout: it stores the score, best score, gold and strike text
 * views and the ad view in the activity. It then attaches debounced click listeners that call
 * homeClicked, againClicked and backClicked. The three clicked views are held in fields so unbind
 * can take their listeners off. unbind releases everything once and throws if called again.
 */
package com.renlenia.seconds17.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenia.seconds17.R;
import com.google.android.gms.ads.AdView;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View view7f0b00f9;

  private View view7f0b00f4;

  private View view7f0b00f3;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Looks views up under the window's decor view, which holds them only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is not found under source or, for the typed form,
    // when the view has another class; the quoted text names the member in that error.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.activity_result_score_tv, "field 'tvScore'", TextView.class);
    target.tvBestScore = Utils.findRequiredViewAsType(source, R.id.activity_result_best_tv, "field 'tvBestScore'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.activity_result_gold_tv, "field 'tvGold'", TextView.class);
    target.tvStrike = Utils.findRequiredViewAsType(source, R.id.activity_result_strike_tv, "field 'tvStrike'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.activity_result_home_fl, "method 'homeClicked'");
    view7f0b00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_result_again_fl, "method 'againClicked'");
    view7f0b00f4 = view;
    // Debouncing here keeps a fast double tap from calling againClicked twice and starting two
    // games.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.againClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_result_back_iv, "method 'backClicked'");
    view7f0b00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvBestScore = null;
    target.tvGold = null;
    target.tvStrike = null;
    target.adView = null;

    view7f0b00f9.setOnClickListener(null);
    view7f0b00f9 = null;
    view7f0b00f4.setOnClickListener(null);
    view7f0b00f4 = null;
    view7f0b00f3.setOnClickListener(null);
    view7f0b00f3 = null;
  }
}
