/*
 * Connects a MarketActivity to its layout: the constructor looks up five display views and stores
 * them in the activity's fields. It then finds ten clickable rows or icons and attaches to each a
 * listener that calls the matching activity method. Each clicked view is also kept in a field of
 * its own so that unbind can later detach its listener. unbind reverses this work once, clearing
 * the activity's view fields and every listener; it must follow the constructor, and a second call
 * throws.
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

public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MarketActivity target;

  /**
   * Each View field below holds one clicked view from the constructor so that unbind can remove
   * its listener; the ten fields pair with the ten listener set-ups in the same order.
   */
  private View view7f0b00a9;

  private View view7f0b00aa;

  private View view7f0b00ab;

  private View view7f0b00ac;

  private View view7f0b00ad;

  private View view7f0b00ae;

  private View view7f0b00af;

  private View view7f0b00b0;

  private View view7f0b00b1;

  private View view7f0b00b2;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or, for the typed form, if the
    // view is not of the given class; the quoted text names the field or method in that error.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.tvGoldInfo = Utils.findRequiredViewAsType(source, R.id.activity_market_gold_info_tv, "field 'tvGoldInfo'", TextView.class);
    target.tvFrozenCount = Utils.findRequiredViewAsType(source, R.id.activity_market_frozen_count_tv, "field 'tvFrozenCount'", TextView.class);
    target.tvHintCount = Utils.findRequiredViewAsType(source, R.id.activity_market_hint_count_tv, "field 'tvHintCount'", TextView.class);
    target.tvNextCount = Utils.findRequiredViewAsType(source, R.id.activity_market_next_count_tv, "field 'tvNextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_market_500_gold_rl, "method 'buy500Clicked'");
    view7f0b00a9 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // and reset, which keeps a fast double tap on a purchase row from running buy500Clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy500Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_1000_gold_rl, "method 'buy1000Clicked'");
    view7f0b00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy1000Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_5000_gold_rl, "method 'buy5000Clicked'");
    view7f0b00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy5000Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_10000_gold_rl, "method 'buy10000Clicked'");
    view7f0b00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy10000Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_25000_gold_rl, "method 'buy25000Clicked'");
    view7f0b00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy25000Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_remove_ads_rl, "method 'removeAdsClicked'");
    view7f0b00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_back_iv, "method 'backClicked'");
    view7f0b00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_froze_ll, "method 'buyFrozeClicked'");
    view7f0b00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyFrozeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_hint_ll, "method 'buyHintClicked'");
    view7f0b00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyHintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_market_next_ll, "method 'buyNextClicked'");
    view7f0b00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // Clearing target first means a second unbind finds null here and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.tvGoldInfo = null;
    target.tvFrozenCount = null;
    target.tvHintCount = null;
    target.tvNextCount = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer reach it through a click handler.
    view7f0b00a9.setOnClickListener(null);
    view7f0b00a9 = null;
    view7f0b00aa.setOnClickListener(null);
    view7f0b00aa = null;
    view7f0b00ab.setOnClickListener(null);
    view7f0b00ab = null;
    view7f0b00ac.setOnClickListener(null);
    view7f0b00ac = null;
    view7f0b00ad.setOnClickListener(null);
    view7f0b00ad = null;
    view7f0b00ae.setOnClickListener(null);
    view7f0b00ae = null;
    view7f0b00af.setOnClickListener(null);
    view7f0b00af = null;
    view7f0b00b0.setOnClickListener(null);
    view7f0b00b0 = null;
    view7f0b00b1.setOnClickListener(null);
    view7f0b00b1 = null;
    view7f0b00b2.setOnClickListener(null);
    view7f0b00b2 = null;
  }
}
