/*
 * Tests IabHelper against a billing service the test itself implements, bound through
 * Robolectric's shadow package manager and application in place of the store. Each test starts
 * from a completed setup, then drives the helper through its purchase flow, inventory query and
 * consumption. The listeners write into the shared fields result, purchase and inventory, which
 * the assertions then read. Setup and purchase results arrive by idling the main looper, while
 * query and consume results need awaitReport's polling. The helper allows only one async operation
 * at a time: a purchase must be launched before its activity result is handled, and it must end
 * before another operation starts.
 */
package com.renlenia.seconds17.purchase_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.renlenia.seconds17.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The helper against a billing service that the test itself supplies: the store answers, and the
 * helper still refuses every purchase, since Const.base64 holds no key.
 */
@RunWith(RobolectricTestRunner.class)
public class IabHelperTest {

    /**
     * Serves as the store's owned purchase, as the purchase data in the activity result, and as
     * the JSON parsed into a Purchase for consumption.
     */
    private static final String PURCHASE = "{\"productId\":\"500_gold\",\"purchaseToken\":\"token-1\"}";
    /**
     * Reported with PURCHASE in both the activity result and the store's signature list, so each
     * purchase string has a matching signature.
     */
    private static final String SIGNATURE = "c2lnbmF0dXJl";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private IabHelper helper;
    /**
     * Last result from any listener; awaitReport clears it to null and waits for it to be set
     * again.
     */
    private IabResult result;
    private Purchase purchase;
    private Inventory inventory;

    /** A store that holds one purchase of 500_gold and answers every call with success. */
    private class StoreService extends IInAppBillingService.Stub {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // 0 is the billing API's OK response code, so setup sees billing as supported for
            // every type.
            return 0;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            Bundle bundle = new Bundle();
            // The buy intent opens an empty Intent; FLAG_IMMUTABLE is given because recent Android
            // versions reject a PendingIntent without a mutability flag.
            bundle.putParcelable(IabHelper.RESPONSE_BUY_INTENT,
                    PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle bundle = new Bundle();
            // The data and signature lists are parallel: index i of one belongs with index i of
            // the other. No continuation token is put in the bundle.
            bundle.putStringArrayList(IabHelper.RESPONSE_INAPP_PURCHASE_DATA_LIST, new ArrayList<>(Collections.singletonList(PURCHASE)));
            bundle.putStringArrayList(IabHelper.RESPONSE_INAPP_SIGNATURE_LIST, new ArrayList<>(Collections.singletonList(SIGNATURE)));
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // 0 is the OK code here too, so the consume in the second test reports success.
            return 0;
        }
    }

    @Before
    public void setUpStoreAndHelper() {
        // The shadows answer only this exact intent, so setup succeeds only if the helper resolves
        // and binds an intent with the same action and package.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "BillingService";
        // With this entry, a lookup for the intent finds a service; the next line makes binding it
        // deliver StoreService as the binder.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "BillingService"), new StoreService());

        helper = new IabHelper(app, Const.base64);
        helper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult setup) {
                result = setup;
            }
        });
        // Runs the queued service-connection callbacks so the setup listener fires; without this,
        // result is still null and the assert throws.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isSuccess());
    }

    private void launch() throws IabHelper.IabAsyncInProgressException {
        // Request code 101 must be passed back to handleActivityResult for the helper to take the
        // result as its own.
        helper.launchPurchaseFlow(activity, "500_gold", 101, new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult finished, Purchase bought) {
                result = finished;
                purchase = bought;
            }
        });
    }

    /** Waits for the helper's worker thread to report on the main thread. */
    private void awaitReport() throws InterruptedException {
        // Clearing first makes the loop wait for a fresh report rather than stop at the one left
        // over from setup or the purchase.
        result = null;
        // Polls up to 200 times at 10 ms, about 2 s, idling the main looper on each pass so posted
        // callbacks run. If nothing reports, result stays null and the caller's next assert
        // throws.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedPurchaseIsRefusedWithoutKey() throws Exception {
        launch();
        Intent data = new Intent()
                .putExtra(IabHelper.RESPONSE_INAPP_PURCHASE_DATA, PURCHASE)
                .putExtra(IabHelper.RESPONSE_INAPP_SIGNATURE, SIGNATURE);
        assertTrue(helper.handleActivityResult(101, Activity.RESULT_OK, data));
        assertTrue(result.isFailure());
        assertEquals("Signature verification failed.", result.getMessage());
        // On a failed verification, the listener gets a null purchase.
        assertNull(purchase);

        // This call would throw if the purchase flow were still running, so the line also shows
        // that handleActivityResult ended that flow.
        helper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult finished, Inventory inv) {
                result = finished;
                inventory = inv;
            }
        });
        awaitReport();
        assertTrue(result.isSuccess());
        // The query as a whole succeeds, yet the store's signed purchase is left out of the
        // inventory for the same reason.
        assertNull(inventory.getPurchase("500_gold"));
    }

    @Test
    public void secondAsyncOperationWhileOneRunsThrows() throws Exception {
        launch();
        try {
            // The exception comes before the listener would be used, so passing null is enough.
            helper.queryInventoryAsync(null);
            fail("a second async operation started");
        } catch (IabHelper.IabAsyncInProgressException expected) {
            // the purchase flow still runs
        }
        // This clears the running flag by hand; without it, consumeAsync would throw like the
        // query above.
        helper.flagEndAsync();
        helper.consumeAsync(new Purchase(PURCHASE), new IabHelper.OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(Purchase consumed, IabResult finished) {
                result = finished;
            }
        });
        awaitReport();
        assertTrue(result.isSuccess());
    }
}
