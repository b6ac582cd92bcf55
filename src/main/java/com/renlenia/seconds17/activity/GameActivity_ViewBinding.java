/*
 * Uses ButterKnife to bind the game screen's views into a GameActivity's fields, and routes taps
 * on the letter tiles, power-up panels, start, cancel, blocker and back views to the activity's
 * handler methods. The constructor looks up each view under a root view and casts it to its
 * field's type. For each clickable view it also keeps the view in a private field, so that unbind
 * can detach its listener later. unbind may run only once; it nulls the activity's bound fields
 * and clears every listener set here.
 */
package com.renlenia.seconds17.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenia.seconds17.R;
import com.google.android.gms.ads.AdView;

/**
 * A null target marks the bindings as cleared. Until then, it and the kept views link this object
 * to the activity.
 */
public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  /**
   * The twelve view fields that follow each hold one view whose listener is set in the
   * constructor. These are the only views whose listeners unbind clears.
   */
  private View view2131427465;

  private View view2131427466;

  private View view2131427467;

  private View view2131427468;

  private View view2131427469;

  private View view2131427454;

  private View view2131427456;

  private View view2131427458;

  private View view2131427451;

  private View view2131427486;

  private View view2131427487;

  private View view2131427450;

  /**
   * Searches from the window's decor view. It must run after the activity's content view is set,
   * or the required lookups fail for lack of views.
   */
  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id throws at once, with the quoted field or method text in
   * the message. A view of the wrong class fails its cast the same way, so the layout and the
   * activity's fields must agree before the screen can open.
   */
  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step and get no listener.
    target.tvNextLetter1 = Utils.findRequiredViewAsType(source, R.id.activity_game_next_letter_1, "field 'tvNextLetter1'", TextView.class);
    target.tvNextLetter2 = Utils.findRequiredViewAsType(source, R.id.activity_game_next_letter_2, "field 'tvNextLetter2'", TextView.class);
    target.tvNextLetter3 = Utils.findRequiredViewAsType(source, R.id.activity_game_next_letter_3, "field 'tvNextLetter3'", TextView.class);
    target.tvNextLetter4 = Utils.findRequiredViewAsType(source, R.id.activity_game_next_letter_4, "field 'tvNextLetter4'", TextView.class);
    target.tvNextLetter5 = Utils.findRequiredViewAsType(source, R.id.activity_game_next_letter_5, "field 'tvNextLetter5'", TextView.class);
    target.tvCurrentEmpty1 = Utils.findRequiredViewAsType(source, R.id.activity_game_current_empty_letter_1, "field 'tvCurrentEmpty1'", TextView.class);
    target.tvCurrentEmpty2 = Utils.findRequiredViewAsType(source, R.id.activity_game_current_empty_letter_2, "field 'tvCurrentEmpty2'", TextView.class);
    target.tvCurrentEmpty3 = Utils.findRequiredViewAsType(source, R.id.activity_game_current_empty_letter_3, "field 'tvCurrentEmpty3'", TextView.class);
    target.tvCurrentEmpty4 = Utils.findRequiredViewAsType(source, R.id.activity_game_current_empty_letter_4, "field 'tvCurrentEmpty4'", TextView.class);
    target.tvCurrentEmpty5 = Utils.findRequiredViewAsType(source, R.id.activity_game_current_empty_letter_5, "field 'tvCurrentEmpty5'", TextView.class);
    // A clickable view is found once, then the same instance is cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_game_current_letter_1, "field 'tvCurrentLetter1' and method 'currentLetter1Clicked'");
    target.tvCurrentLetter1 = Utils.castView(view, R.id.activity_game_current_letter_1, "field 'tvCurrentLetter1'", TextView.class);
    view2131427465 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap calls currentLetter1Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLetter1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_current_letter_2, "field 'tvCurrentLetter2' and method 'currentLetter2Clicked'");
    target.tvCurrentLetter2 = Utils.castView(view, R.id.activity_game_current_letter_2, "field 'tvCurrentLetter2'", TextView.class);
    view2131427466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLetter2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_current_letter_3, "field 'tvCurrentLetter3' and method 'currentLetter3Clicked'");
    target.tvCurrentLetter3 = Utils.castView(view, R.id.activity_game_current_letter_3, "field 'tvCurrentLetter3'", TextView.class);
    view2131427467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLetter3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_current_letter_4, "field 'tvCurrentLetter4' and method 'currentLetter4Clicked'");
    target.tvCurrentLetter4 = Utils.castView(view, R.id.activity_game_current_letter_4, "field 'tvCurrentLetter4'", TextView.class);
    view2131427468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLetter4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_current_letter_5, "field 'tvCurrentLetter5' and method 'currentLetter5Clicked'");
    target.tvCurrentLetter5 = Utils.castView(view, R.id.activity_game_current_letter_5, "field 'tvCurrentLetter5'", TextView.class);
    view2131427469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLetter5Clicked();
      }
    });
    // The input rows mirror the current rows: an empty and a filled tile for each of five
    // positions, but none of them takes clicks.
    target.tvInputEmpty1 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_letter_1, "field 'tvInputEmpty1'", TextView.class);
    target.tvInputEmpty2 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_letter_2, "field 'tvInputEmpty2'", TextView.class);
    target.tvInputEmpty3 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_letter_3, "field 'tvInputEmpty3'", TextView.class);
    target.tvInputEmpty4 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_letter_4, "field 'tvInputEmpty4'", TextView.class);
    target.tvInputEmpty5 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_letter_5, "field 'tvInputEmpty5'", TextView.class);
    target.tvInputLetter1 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_filled_letter_1, "field 'tvInputLetter1'", TextView.class);
    target.tvInputLetter2 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_filled_letter_2, "field 'tvInputLetter2'", TextView.class);
    target.tvInputLetter3 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_filled_letter_3, "field 'tvInputLetter3'", TextView.class);
    target.tvInputLetter4 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_filled_letter_4, "field 'tvInputLetter4'", TextView.class);
    target.tvInputLetter5 = Utils.findRequiredViewAsType(source, R.id.activity_game_input_filled_letter_5, "field 'tvInputLetter5'", TextView.class);
    target.tvFreezeCount = Utils.findRequiredViewAsType(source, R.id.activity_game_freeze_count_tv, "field 'tvFreezeCount'", TextView.class);
    target.tvHintCount = Utils.findRequiredViewAsType(source, R.id.activity_game_hint_count_tv, "field 'tvHintCount'", TextView.class);
    target.tvNextCount = Utils.findRequiredViewAsType(source, R.id.activity_game_next_count_tv, "field 'tvNextCount'", TextView.class);
    // The freeze, hint and next panels are LinearLayouts, so their casts target LinearLayout
    // rather than TextView.
    view = Utils.findRequiredView(source, R.id.activity_game_freeze_ll, "field 'llFreeze' and method 'freezeClicked'");
    target.llFreeze = Utils.castView(view, R.id.activity_game_freeze_ll, "field 'llFreeze'", LinearLayout.class);
    view2131427454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freezeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_hint_ll, "field 'llHint' and method 'hintClicked'");
    target.llHint = Utils.castView(view, R.id.activity_game_hint_ll, "field 'llHint'", LinearLayout.class);
    view2131427456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintClicked();
      }
    });
    // The next panel's taps go to skipClicked, not to a handler named after the panel.
    view = Utils.findRequiredView(source, R.id.activity_game_next_ll, "field 'llNext' and method 'skipClicked'");
    target.llNext = Utils.castView(view, R.id.activity_game_next_ll, "field 'llNext'", LinearLayout.class);
    view2131427458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_game_start_tv, "field 'tvStart' and method 'startClicked'");
    target.tvStart = Utils.castView(view, R.id.activity_game_start_tv, "field 'tvStart'", TextView.class);
    view2131427451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClicked();
      }
    });
    // The question row is bound for the activity's use only and has no listener.
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.activity_game_question_ll, "field 'llQuestion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_game_cancel_tv, "field 'tvCancel' and method 'cancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.activity_game_cancel_tv, "field 'tvCancel'", TextView.class);
    view2131427486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.activity_game_timer_tv, "field 'tvTimer'", TextView.class);
    target.llInputEmpty = Utils.findRequiredViewAsType(source, R.id.activity_game_input_empty_ll, "field 'llInputEmpty'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.activity_game_blocker_view, "field 'blockerView' and method 'blockerClicked'");
    // blockerView is stored without castView, so any view class under this id binds without a type
    // check.
    target.blockerView = view;
    view2131427487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blockerClicked();
      }
    });
    // The back view gets only a listener and no activity field, so view2131427450 is the sole
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.activity_game_back_iv, "method 'backClicked'");
    view2131427450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException instead of repeating the cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, the next call still
    // fails fast.
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree. Code in the
    // activity that touches these fields after unbind gets a NullPointerException.
    target.tvNextLetter1 = null;
    target.tvNextLetter2 = null;
    target.tvNextLetter3 = null;
    target.tvNextLetter4 = null;
    target.tvNextLetter5 = null;
    target.tvCurrentEmpty1 = null;
    target.tvCurrentEmpty2 = null;
    target.tvCurrentEmpty3 = null;
    target.tvCurrentEmpty4 = null;
    target.tvCurrentEmpty5 = null;
    target.tvCurrentLetter1 = null;
    target.tvCurrentLetter2 = null;
    target.tvCurrentLetter3 = null;
    target.tvCurrentLetter4 = null;
    target.tvCurrentLetter5 = null;
    target.tvInputEmpty1 = null;
    target.tvInputEmpty2 = null;
    target.tvInputEmpty3 = null;
    target.tvInputEmpty4 = null;
    target.tvInputEmpty5 = null;
    target.tvInputLetter1 = null;
    target.tvInputLetter2 = null;
    target.tvInputLetter3 = null;
    target.tvInputLetter4 = null;
    target.tvInputLetter5 = null;
    target.tvFreezeCount = null;
    target.tvHintCount = null;
    target.tvNextCount = null;
    target.llFreeze = null;
    target.llHint = null;
    target.llNext = null;
    target.tvStart = null;
    target.llQuestion = null;
    target.tvCancel = null;
    target.tvTimer = null;
    target.llInputEmpty = null;
    target.adView = null;
    target.blockerView = null;

    // The anonymous listeners capture the final target. Removing them keeps a view that outlives
    // this binding from holding the activity or calling its handlers after teardown.
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131427466.setOnClickListener(null);
    view2131427466 = null;
    view2131427467.setOnClickListener(null);
    view2131427467 = null;
    view2131427468.setOnClickListener(null);
    view2131427468 = null;
    view2131427469.setOnClickListener(null);
    view2131427469 = null;
    view2131427454.setOnClickListener(null);
    view2131427454 = null;
    view2131427456.setOnClickListener(null);
    view2131427456 = null;
    view2131427458.setOnClickListener(null);
    view2131427458 = null;
    view2131427451.setOnClickListener(null);
    view2131427451 = null;
    view2131427486.setOnClickListener(null);
    view2131427486 = null;
    view2131427487.setOnClickListener(null);
    view2131427487 = null;
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
  }
}
