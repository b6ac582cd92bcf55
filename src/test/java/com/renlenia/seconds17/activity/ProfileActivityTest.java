/*
 * Checks the profile screen. It shows the stored best score, best strike and gold, and it fills
 * the ad view for a user with no adsPaid set. Its rows start a feedback mail or a store review
 * page, or close the screen.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(ProfileActivity profile, int id) {
        profile.findViewById(id).performClick();
        // Idling runs work posted by the click before the started intent or the finishing state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsUserAndLeadsToFeedbackReviewAndBack() {
        User user = new User();
        user.setBestScore(77L);
        user.setBestStrike(4);
        user.setGold(300L);
        PrefUtils.setUser(app, user);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("77", ((TextView) profile.findViewById(R.id.activity_profile_best_score_tv)).getText().toString());
        assertEquals("4", ((TextView) profile.findViewById(R.id.activity_profile_best_strike_tv)).getText().toString());
        assertEquals("300", ((TextView) profile.findViewById(R.id.activity_profile_gold_tv)).getText().toString());
        // This user never had adsPaid set, and the ad text is expected.
        assertEquals("Ad", profile.adView.getText().toString());

        click(profile, R.id.activity_profile_feedback_rl);
        // The feedback row sends a SENDTO intent whose data is mailto: plus the feedback_mail
        // string and whose subject is the app name.
        Intent mail = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + profile.getString(R.string.feedback_mail), mail.getDataString());
        assertEquals(profile.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(profile, R.id.activity_profile_review_rl);
        // The review row opens a VIEW intent on the store details URI built from the app's
        // package.
        Intent store = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.renlenia.seconds17", store.getDataString());

        // Back finishes the profile.
        click(profile, R.id.activity_profile_back_iv);
        assertTrue(profile.isFinishing());
    }
}
