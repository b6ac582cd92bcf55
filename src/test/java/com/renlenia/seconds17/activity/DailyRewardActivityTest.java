/*
 * Drives the daily-reward screen against the User stored in preferences. Each test writes a User
 * through PrefUtils, launches the activity with Robolectric, then reads the user back to see how
 * much gold was granted. The reward is tied to the calendar day in lastRewardDay: a second launch
 * on the same day adds nothing, while a stored day of yesterday makes the next launch pay again.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DailyRewardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a fresh activity through full create/start/resume setup, so the reward
     * check runs again against whatever user is stored at that moment.
     */
    private DailyRewardActivity open() {
        return Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
    }

    @Test
    public void firstOpeningOfDayGivesGoldAndSecondGivesNothing() {
        User user = new User();
        user.setGold(500L);
        PrefUtils.setUser(app, user);

        DailyRewardActivity first = open();
        // 500 stored plus the 100-gold reward gives 600, and the message is formatted with that
        // same 100.
        assertEquals(600L, PrefUtils.getUser(app).getGold());
        assertEquals("600", first.tvGold.getText().toString());
        assertEquals(first.getString(R.string.daily_reward_text, 100), first.tvMessage.getText().toString());

        DailyRewardActivity second = open();
        assertEquals(600L, PrefUtils.getUser(app).getGold());
        assertEquals("600", second.tvGold.getText().toString());
        assertEquals(second.getString(R.string.daily_reward_taken_text), second.tvMessage.getText().toString());

        second.findViewById(R.id.activity_daily_reward_back_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void openingOnTheNextDayGivesGoldAgain() {
        User user = new User();
        user.setGold(40L);
        // Current time minus 86400000 ms (one day), formatted as yyyy-MM-dd, marks yesterday as
        // the last reward day, so 40 + 100 = 140 is expected.
        user.setLastRewardDay(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L)));
        PrefUtils.setUser(app, user);
        open();
        assertEquals(140L, PrefUtils.getUser(app).getGold());
    }
}
