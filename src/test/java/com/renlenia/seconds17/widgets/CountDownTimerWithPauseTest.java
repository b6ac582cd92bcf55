/*
 * Tests CountDownTimerWithPause on Robolectric's main looper, where idleFor advances the clock and
 * runs due messages, so remaining times can be asserted exactly. The 1000 ms timer ticks every 10
 * ms, records the last onTick value and counts onFinish calls.
 */
package com.renlenia.seconds17.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerWithPauseTest {

    private long left = -1;
    private int finishes = 0;

    private final CountDownTimerWithPause timer = new CountDownTimerWithPause(1000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
            left = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            finishes++;
        }
    };

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pauseKeepsTimeLeftAndResumeGoesOnFromIt() {
        // Resume before start does not shorten the run: 300 ms later, 1000 − 300 = 700 are left.
        timer.resume();
        timer.start();
        idleFor(300);
        assertEquals(700, left);
        timer.pause();
        idleFor(5000);
        assertEquals(700, left);
        assertEquals(0, finishes);
        timer.resume();
        idleFor(600);
        // 700 − 600 = 100.
        assertEquals(100, left);
        idleFor(100);
        assertEquals(1, finishes);
        // Resume after finishing must not restart the timer, so finishes stays 1.
        timer.resume();
        idleFor(1000);
        assertEquals(1, finishes);
    }

    @Test
    public void cancelStopsTicksAndFinishForGood() {
        timer.start();
        idleFor(200);
        timer.pause();
        timer.cancel();
        timer.resume();
        idleFor(2000);
        // 1000 − 200 = 800. Resuming after cancel brings back neither ticks nor a finish.
        assertEquals(800, left);
        assertEquals(0, finishes);
    }
}
