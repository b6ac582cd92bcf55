/*
 * ButterKnife.bind builds this for DailyRewardActivity. The constructor looks up the required
 * views, writes them into the activity's fields and attaches the back click. unbind clears the
 * fields and the listener again.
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

/**
 * Binds DailyRewardActivity: three view fields and the back click. unbind() can be called only
 * once.
 */
public class DailyRewardActivity_ViewBinding implements Unbinder {
  private DailyRewardActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view7f090077;

  @UiThread
  public DailyRewardActivity_ViewBinding(DailyRewardActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyRewardActivity_ViewBinding(final DailyRewardActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the quoted field, when the id is absent or the view has another type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.activity_daily_reward_message_tv, "field 'tvMessage'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.activity_daily_reward_gold_tv, "field 'tvGold'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.activity_daily_reward_back_iv, "method 'backClicked'");
    view7f090077 = view;
    // The debouncing listener drops clicks that arrive before the main thread next runs its queue,
    // so backClicked runs once per burst of taps.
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
    DailyRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails on the check above.
    this.target = null;

    target.tvMessage = null;
    target.tvGold = null;
    target.adView = null;

    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
