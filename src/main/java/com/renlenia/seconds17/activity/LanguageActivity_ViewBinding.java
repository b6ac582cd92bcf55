/*
 * Connects a LanguageActivity to its layout. The constructor finds seven tick ImageViews and the
 * AdView and writes them into the activity's fields. It then gives eight views, the back button
 * and seven language rows, a debouncing click listener that calls the matching activity method.
 * Those eight views are kept in fields so unbind can detach their listeners. Build it on the UI
 * thread after the content view is set. Unbind reverses all of it and may run only once.
 */
package com.renlenia.seconds17.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenia.seconds17.R;
import com.google.android.gms.ads.AdView;

public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private LanguageActivity target;

  /**
   * Held only so unbind can remove the back view's listener. The seven fields that follow do the
   * same for the language rows, in the order they are bound.
   */
  private View view7f0b004d;

  private View view7f0b0050;

  private View view7f0b0053;

  private View view7f0b0056;

  private View view7f0b0059;

  private View view7f0b005c;

  private View view7f0b005f;

  private View view7f0b0062;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, each findRequired call throws and names the field or method
   * in its message. The typed form also throws if the view has another class. A layout change
   * therefore fails here, not later as a null field.
   */
  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.ivEngTick = Utils.findRequiredViewAsType(source, R.id.activity_language_eng_tick_iv, "field 'ivEngTick'", ImageView.class);
    target.ivTurTick = Utils.findRequiredViewAsType(source, R.id.activity_language_tur_tick_iv, "field 'ivTurTick'", ImageView.class);
    target.ivGerTick = Utils.findRequiredViewAsType(source, R.id.activity_language_ger_tick_iv, "field 'ivGerTick'", ImageView.class);
    target.ivSpaTick = Utils.findRequiredViewAsType(source, R.id.activity_language_spa_tick_iv, "field 'ivSpaTick'", ImageView.class);
    target.ivItaTick = Utils.findRequiredViewAsType(source, R.id.activity_language_ita_tick_iv, "field 'ivItaTick'", ImageView.class);
    target.ivFrTick = Utils.findRequiredViewAsType(source, R.id.activity_language_fr_tick_iv, "field 'ivFrTick'", ImageView.class);
    target.ivRuTick = Utils.findRequiredViewAsType(source, R.id.activity_language_ru_tick_iv, "field 'ivRuTick'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // The local variable is reused for every lookup, so only the field assignment keeps each
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.activity_language_back_iv, "method 'backClicked'");
    view7f0b004d = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap triggers backClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_eng_rl, "method 'engClicked'");
    view7f0b0050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.engClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_tur_rl, "method 'turClicked'");
    view7f0b0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_ger_rl, "method 'gerClicked'");
    view7f0b0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_spa_rl, "method 'spaClicked'");
    view7f0b0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_ita_rl, "method 'itaClicked'");
    view7f0b005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_fr_rl, "method 'frClicked'");
    view7f0b005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_language_ru_rl, "method 'ruClicked'");
    view7f0b0062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruClicked();
      }
    });
  }

  /**
   * Reads and clears the target first, so a repeated call throws instead of running twice. It then
   * nulls every bound field and detaches all eight listeners, because each anonymous listener
   * captures target and would otherwise keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEngTick = null;
    target.ivTurTick = null;
    target.ivGerTick = null;
    target.ivSpaTick = null;
    target.ivItaTick = null;
    target.ivFrTick = null;
    target.ivRuTick = null;
    target.adView = null;

    view7f0b004d.setOnClickListener(null);
    view7f0b004d = null;
    view7f0b0050.setOnClickListener(null);
    view7f0b0050 = null;
    view7f0b0053.setOnClickListener(null);
    view7f0b0053 = null;
    view7f0b0056.setOnClickListener(null);
    view7f0b0056 = null;
    view7f0b0059.setOnClickListener(null);
    view7f0b0059 = null;
    view7f0b005c.setOnClickListener(null);
    view7f0b005c = null;
    view7f0b005f.setOnClickListener(null);
    view7f0b005f = null;
    view7f0b0062.setOnClickListener(null);
    view7f0b0062 = null;
  }
}
