/*
 * Wraps the store's billing service. startSetup binds the service and marks setup done only if
 * in-app billing is supported. launchPurchaseFlow shows the store's buy screen and leaves the
 * reply to handleActivityResult, which the hosting activity must call from onActivityResult.
 * queryInventoryAsync and consumeAsync call the service on a new thread and report back on the
 * main thread. One flag pair admits a single operation at a time, from flagStartAsync until
 * flagEndAsync, and every report clears it before its listener runs.
 */
package com.renlenia.seconds17.purchase_util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing through the store's billing service (API version 3), bound by Intent. A purchase
 * counts only when its signature verifies against the public key given to the constructor.
 * Inventory queries and consumes run off the main thread and report on it, one at a time.
 */
public class IabHelper {

    /**
     * Response codes the store sends back; only OK counts as success in IabResult.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * The helper's own codes are negative, which keeps them apart from the store codes above.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_ITEM_NOT_OWNED = -1008;

    /**
     * Keys the store uses in its reply Bundles and in the purchase result Intent.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    /**
     * Sent with every service call; setup checks that this version is supported.
     */
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * The application context, so binding and the package name do not depend on any one activity.
     */
    private final Context mContext;
    private final String mSignatureBase64;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the service connects and cleared when it disconnects. queryInventoryAsync and
     * consumeAsync use it without checking setup, so setup must have succeeded before they are
     * called.
     */
    private IInAppBillingService mService;
    /**
     * True only after isBillingSupported answered OK, and false again after a disconnect;
     * launchPurchaseFlow is the only caller that checks it.
     */
    private boolean mSetupDone = false;
    /**
     * Written on the calling thread and on the main thread with no lock, so the flag pair relies
     * on operations being started on the main thread, where reports also end them.
     */
    private boolean mAsyncInProgress = false;
    private String mAsyncOperation = "";
    /**
     * The pending purchase: handleActivityResult answers only while a listener is stored and the
     * request code matches.
     */
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public IabHelper(Context context, String base64PublicKey) {
        mContext = context.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /**
     * Binds the billing service; the listener hears whether in-app billing can be used.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // The platform calls these on the main thread once binding succeeds or the service goes
        // away.
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mService = IInAppBillingService.Stub.asInterface(service);
                IabResult result;
                try {
                    int response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    // Any answer other than OK, including an unsupported version, leaves setup
                    // undone.
                    mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
                    result = new IabResult(response, mSetupDone ? "Setup successful." : "Billing unavailable for in-app items.");
                } catch (RemoteException e) {
                    // A failed call also leaves mSetupDone false, so later purchases report
                    // billing unavailable.
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
                }
                listener.onIabSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a disconnect, launchPurchaseFlow reports billing unavailable until
                // onServiceConnected runs again.
                mService = null;
                mSetupDone = false;
            }
        };
        // The explicit package limits the bind to the store's own billing service.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // If no such service resolves, or binding is refused, the listener hears billing
        // unavailable at once, before startSetup returns. bindService is tried only after the
        // service resolved.
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (services == null || services.isEmpty()
                || !mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            listener.onIabSetupFinished(billingUnavailable());
        }
    }

    /**
     * Opens the store's purchase screen; its reply reaches the listener through
     * handleActivityResult. Without a set up billing service the listener hears a failure.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
            throws IabAsyncInProgressException {
        // Without setup, the listener is called synchronously and no operation is flagged.
        if (!mSetupDone) {
            listener.onIabPurchaseFinished(billingUnavailable(), null);
            return;
        }
        // Throws while any other operation is flagged, before anything reaches the service.
        flagStartAsync("launchPurchaseFlow");
        try {
            // An empty developer payload is sent with every buy request.
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                // The flag is cleared before the listener runs, so the listener can start another
                // operation.
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item " + sku + "."), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the store screen starts, so the reply can be matched when it arrives.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            // The operation stays flagged until handleActivityResult runs; if the reply never
            // comes, only a call to flagEndAsync frees it.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        }
    }

    /**
     * Takes the store's reply to launchPurchaseFlow. Returns false for any other request.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false without touching any state, so the activity can handle other request codes
        // itself.
        if (mPurchaseListener == null || requestCode != mRequestCode) {
            return false;
        }
        // The listener and flag are cleared before any report. A second delivery of the same
        // result is then ignored, and the listener may start a new operation.
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        flagEndAsync();
        // A result other than RESULT_OK, or missing data, is always reported as a user cancel,
        // code 1, whatever the cause.
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase cancelled."), null);
            return true;
        }
        // A reply without RESPONSE_CODE counts as OK and goes on to verification.
        int response = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        if (response != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item."), null);
        } else if (!verifyPurchase(purchaseData, data.getStringExtra(RESPONSE_INAPP_SIGNATURE))) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed."), null);
        } else {
            try {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(purchaseData));
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        }
        return true;
    }

    /**
     * Reads the verified purchases the store holds for this user.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        // Flags the operation on the caller's thread, and the main-thread report clears it.
        flagStartAsync("queryInventory");
        // Starts a new thread on each call, so the service call never blocks the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Inventory inventory = new Inventory();
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                try {
                    Bundle ownedItems = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
                    int response = ownedItems.getInt(RESPONSE_CODE);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        result = new IabResult(response, "Error refreshing inventory.");
                    } else {
                        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                        ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                        // Data and signature lists are paired by index. A purchase whose signature
                        // fails is left out without changing the result code.
                        for (int i = 0; i < purchaseDataList.size(); i++) {
                            if (verifyPurchase(purchaseDataList.get(i), signatureList.get(i))) {
                                // Bad JSON in one item ends the loop: purchases added before it
                                // stay in the inventory, but the result becomes -1002.
                                inventory.addPurchase(new Purchase(purchaseDataList.get(i)));
                            }
                        }
                    }
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                }
                final IabResult finalResult = result;
                // The listener always gets an inventory, which is empty or partial when the result
                // is a failure.
                reportOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, inventory);
                    }
                });
            }
        }).start();
    }

    /**
     * Consumes a purchase, so that its SKU can be bought again.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        // Flags the operation before the thread starts, so a second call throws at once.
        flagStartAsync("consume");
        new Thread(new Runnable() {
            @Override
            public void run() {
                IabResult result;
                // A null purchase skips the service but still reports on the main thread, with the
                // item-not-owned code.
                if (purchase == null) {
                    result = new IabResult(IABHELPER_ITEM_NOT_OWNED, "Item not owned.");
                } else {
                    try {
                        int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
                        // The store's own code is passed through, so any answer other than OK is a
                        // failure.
                        result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                                ? "Successful consume of sku " + purchase.getSku()
                                : "Error consuming sku " + purchase.getSku());
                    } catch (RemoteException e) {
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming.");
                    }
                }
                final IabResult finalResult = result;
                reportOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, finalResult);
                    }
                });
            }
        }).start();
    }

    /**
     * Ends the running async operation, so that another can start.
     */
    public void flagEndAsync() {
        // Called on every purchase failure path and by handleActivityResult; clearing an already
        // clear flag has no effect.
        mAsyncInProgress = false;
        mAsyncOperation = "";
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        // For example, while queryInventory is flagged, consumeAsync throws naming consume and
        // queryInventory, and the running query is left undisturbed.
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + mAsyncOperation + ") is in progress.");
        }
        mAsyncInProgress = true;
        mAsyncOperation = operation;
    }

    /**
     * The operation ends before its listener hears of it, so the listener may start the next one.
     */
    private void reportOnMainThread(final Runnable report) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                flagEndAsync();
                report.run();
            }
        });
    }

    private IabResult billingUnavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }

    /**
     * True only when the signature is the store's RSA signature of the data under the public key.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        // A null or empty key, data or signature never verifies, so such purchases are refused or
        // left out of inventories.
        if (TextUtils.isEmpty(mSignatureBase64) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is decoded from its base64 X.509 form on every call.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
            // Checks SHA1withRSA over the UTF-8 bytes of the data exactly as received, so the JSON
            // string must not change before it gets here.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
