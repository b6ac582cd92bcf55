/*
 * Covers the market screen, where gold buys jokers and billing results add gold or remove ads.
 * Robolectric has no billing service, so setup shows the unavailable toast. The tests therefore
 * call the activity's purchase, inventory and consume listeners directly with IabResult values,
 * which act on whichever row was tapped last. Every change is checked in the User read back from
 * PrefUtils and in the counters on screen.
 */
package com.renlenia.seconds17.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.purchase_util.IabResult;
import com.renlenia.seconds17.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    /**
     * Toast text for a failed billing setup, expected both when the market opens and when a gold
     * pack is tapped.
     */
    private static final String UNAVAILABLE = "Billing service unavailable on device.";

    private final Application app = RuntimeEnvironment.getApplication();

    private MarketActivity market(long gold) {
        User user = new User();
        user.setGold(gold);
        PrefUtils.setUser(app, user);
        return Robolectric.buildActivity(MarketActivity.class).setup().get();
    }

    private static void click(MarketActivity market, int id) {
        market.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MarketActivity market, int id) {
        return ((TextView) market.findViewById(id)).getText().toString();
    }

    @Test
    public void jokersCostGoldAndShortBalanceChargesNothing() {
        // 180 gold is exactly the total cost of one freeze, one hint and one skip, so the balance
        // ends at 0 with each count at 1 and no dialog shown.
        MarketActivity market = market(180L);
        click(market, R.id.activity_market_froze_ll);
        click(market, R.id.activity_market_hint_ll);
        click(market, R.id.activity_market_next_ll);
        User user = PrefUtils.getUser(app);
        assertEquals(0L, user.getGold());
        assertEquals(1, user.getFreezeJoker());
        assertEquals(1, user.getHintJoker());
        assertEquals(1, user.getSkipJoker());
        assertEquals("0", text(market, R.id.activity_market_gold_info_tv));
        assertEquals("1", text(market, R.id.activity_market_frozen_count_tv));
        assertEquals("1", text(market, R.id.activity_market_hint_count_tv));
        assertEquals("1", text(market, R.id.activity_market_next_count_tv));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // A further skip with 0 gold opens the alert dialog with the market alert message and
        // changes neither gold nor the skip count.
        click(market, R.id.activity_market_next_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(market.getString(R.string.market_activity_alert_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0L, PrefUtils.getUser(app).getGold());
        assertEquals(1, PrefUtils.getUser(app).getSkipJoker());
    }

    @Test
    public void goldPackWithoutStoreSaysBillingIsUnavailable() {
        MarketActivity market = market(10L);
        // One toast already comes from setup, so the gold-pack tap raises the count to 2 while
        // gold stays at 10.
        assertEquals(UNAVAILABLE, ShadowToast.getTextOfLatestToast());
        click(market, R.id.activity_market_500_gold_rl);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(UNAVAILABLE, ShadowToast.getTextOfLatestToast());
        assertEquals(10L, PrefUtils.getUser(app).getGold());
    }

    @Test
    public void consumedPurchaseCreditsItsSku() {
        MarketActivity market = market(0L);
        int[] rows = {R.id.activity_market_500_gold_rl, R.id.activity_market_1000_gold_rl, R.id.activity_market_5000_gold_rl,
                R.id.activity_market_10000_gold_rl, R.id.activity_market_25000_gold_rl};
        long[] credits = {500, 1000, 5000, 10000, 25000};
        long gold = 0;
        // Each row is tapped and then a consume with response 0 is reported, crediting that row's
        // pack. The running total goes 500, 1500, 6500, 16500, 41500, and the gold label ends at
        // 41500.
        for (int i = 0; i < rows.length; i++) {
            click(market, rows[i]);
            market.mConsumeFinishedListener.onConsumeFinished(null, new IabResult(0, "Success"));
            gold += credits[i];
            assertEquals(gold, PrefUtils.getUser(app).getGold());
        }
        assertEquals(String.valueOf(gold), text(market, R.id.activity_market_gold_info_tv));

        // The same consume call after the remove-ads row sets adsPaid instead, so a newly built
        // market leaves its ad view empty.
        click(market, R.id.activity_market_remove_ads_rl);
        market.mConsumeFinishedListener.onConsumeFinished(null, new IabResult(0, "Success"));
        assertTrue(PrefUtils.getUser(app).isAdsPaid());
        assertEquals("", Robolectric.buildActivity(MarketActivity.class).setup().get().adView.getText().toString());
    }

    @Test
    public void failedResultsAreShownAndCreditNothing() {
        MarketActivity market = market(0L);
        click(market, R.id.activity_market_500_gold_rl);
        // Nonzero responses from each of the three listeners are shown as a toast with their
        // message text. None of them credits the tapped pack, so gold stays 0.
        market.mPurchasefinishedListener.onIabPurchaseFinished(new IabResult(1, "Purchase cancelled."), null);
        assertEquals("Purchase cancelled.", ShadowToast.getTextOfLatestToast());
        market.mReceivedInventoryListener.onQueryInventoryFinished(new IabResult(6, "Error refreshing inventory."), null);
        assertEquals("Error refreshing inventory.", ShadowToast.getTextOfLatestToast());
        market.mConsumeFinishedListener.onConsumeFinished(null, new IabResult(6, "Error consuming sku 500_gold"));
        assertEquals("Error consuming sku 500_gold", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, PrefUtils.getUser(app).getGold());
    }

    @Test
    public void backLeaves() {
        MarketActivity market = market(0L);
        // Back finishes the market.
        click(market, R.id.activity_market_back_iv);
        assertTrue(market.isFinishing());
    }
}
