/*
 * Runs a tick loop on the main thread against an absolute deadline. start sets the deadline, and
 * each tick reports the time left and reposts itself. pause stores the time left and removes the
 * pending tick, resume sets a new deadline from it, and cancel removes the tick for good.
 */
package com.renlenia.seconds17.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count down that ticks on the main thread every countDownInterval ms and can be paused and
 * resumed. After cancel() or onFinish() it is done: a later pause() or resume() does nothing.
 */
public abstract class CountDownTimerWithPause {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * An elapsedRealtime deadline, so late ticks do not add up and time spent asleep still counts.
     */
    private long mStopTimeInFuture;
    private long mPauseTimeRemaining;
    private boolean mPaused = false;
    private boolean mDone = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                mDone = true;
                onFinish();
            } else {
                onTick(millisLeft);
                // The last wait is shortened to land on the deadline. With 1500 ms left and a 1000
                // ms interval, ticks report 1500 and then 500, and after that onFinish runs.
                mHandler.postDelayed(this, Math.min(mCountdownInterval, millisLeft));
            }
        }
    };

    public CountDownTimerWithPause(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    /**
     * Stops the ticks and keeps the time left for resume().
     */
    public void pause() {
        if (mDone || mPaused) {
            return;
        }
        mPaused = true;
        // For example, a timer started with 17000 ms and paused 5000 ms later keeps 12000 ms;
        // resume then runs those 12000 ms from whenever it is called.
        mPauseTimeRemaining = mStopTimeInFuture - SystemClock.elapsedRealtime();
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Goes on from the time left at pause(); does nothing unless paused.
     */
    public void resume() {
        if (mDone || !mPaused) {
            return;
        }
        mPaused = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseTimeRemaining;
        // Posted at once, so onTick reports the remaining time right after resuming.
        mHandler.post(mTick);
    }

    /**
     * Stops the ticks and onFinish for good.
     */
    public void cancel() {
        // This also stops any later pause or resume, and onFinish never runs.
        mDone = true;
        mHandler.removeCallbacks(mTick);
    }
}
