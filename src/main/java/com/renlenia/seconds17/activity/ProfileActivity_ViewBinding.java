/*
 * Connects a ProfileActivity to its layout by storing three score and gold text views plus the ad
 * view in the activity. It also wires the back icon and the feedback and review rows to the
 * activity's matching methods through debounced click listeners. The three clicked views are kept
 * in fields so unbind can detach their listeners; unbind may run once after construction and
 * clears both the activity's fields and those listeners.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0b0087;

  private View view7f0b0088;

  private View view7f0b0089;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches from the window's decor view, so it belongs after setContentView; a missing
    // required id throws at that point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.tvBestScore = Utils.findRequiredViewAsType(source, R.id.activity_profile_best_score_tv, "field 'tvBestScore'", TextView.class);
    target.tvBestStrike = Utils.findRequiredViewAsType(source, R.id.activity_profile_best_strike_tv, "field 'tvBestStrike'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.activity_profile_gold_tv, "field 'tvGold'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.activity_profile_back_iv, "method 'backClicked'");
    view7f0b0087 = view;
    // A debounced listener ignores a second tap that comes before the first has been handled, so
    // backClicked is not run twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_feedback_rl, "method 'feedBackClicked'");
    view7f0b0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_review_rl, "method 'reviewClicked'");
    view7f0b0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBestScore = null;
    target.tvBestStrike = null;
    target.tvGold = null;
    target.adView = null;

    view7f0b0087.setOnClickListener(null);
    view7f0b0087 = null;
    view7f0b0088.setOnClickListener(null);
    view7f0b0088 = null;
    view7f0b0089.setOnClickListener(null);
    view7f0b0089 = null;
  }
}
