/*
 * Shop screen that sells gold and ad removal through in-app billing and lets the user spend stored
 * gold on freeze, hint and skip jokers. onCreate binds the views, loads a banner ad unless ads are
 * paid, shows the stored counts and starts the billing helper. A buy click records its SKU in
 * purchaseItemSku and launches the purchase flow. The result returns through onActivityResult to
 * the helper and then runs a chain of callbacks: purchase finished, inventory query, consume, and
 * finally the matching reward on the cached user. Every change goes through updateUser, which
 * saves the user to preferences and refreshes the counts.
 */
package com.renlenia.seconds17.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenia.seconds17.Const;
import com.renlenia.seconds17.R;
import com.renlenia.seconds17.model.User;
import com.renlenia.seconds17.purchase_util.IabHelper;
import com.renlenia.seconds17.purchase_util.IabResult;
import com.renlenia.seconds17.purchase_util.Inventory;
import com.renlenia.seconds17.purchase_util.Purchase;
import com.renlenia.seconds17.util.PrefUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MarketActivity extends AppCompatActivity {

    @BindView(R.id.adView) AdView adView;
    @BindView(R.id.activity_market_gold_info_tv) TextView tvGoldInfo;
    @BindView(R.id.activity_market_frozen_count_tv) TextView tvFrozenCount;
    @BindView(R.id.activity_market_hint_count_tv) TextView tvHintCount;
    @BindView(R.id.activity_market_next_count_tv) TextView tvNextCount;

    /**
     * Billing helper created in setPurchaseListener. onActivityResult and every purchase step use
     * it, so they depend on onCreate having run.
     */
    IabHelper mHelper;
    /**
     * In-memory copy of the stored user, loaded by setUI. Joker purchases and billing rewards
     * change this copy and then save it through updateUser.
     */
    User user;

    private final String TAG = "InAppBilling";
    /**
     * Product ids passed to launchPurchaseFlow. The consume switch compares purchaseItemSku
     * against these strings by equality.
     */
    private final String ITEM_SKU_500_GOLD = "500_gold";
    private final String ITEM_SKU_1000_GOLD = "1000_gold";
    private final String ITEM_SKU_5000_GOLD = "5000_gold";
    private final String ITEM_SKU_10000_GOLD = "10000_gold";
    private final String ITEM_SKU_25000_GOLD = "25000_gold";
    private final String ITEM_SKU_REMOVE_ADS = "remove_ads";
    /**
     * SKU of the purchase in progress, shared across the asynchronous callbacks. The inventory and
     * consume steps read it to pick both the purchase to consume and the reward. It stays empty
     * until a buy button is clicked.
     */
    private String purchaseItemSku = "";
    /**
     * Request codes 101 to 106, one per product, passed to launchPurchaseFlow and later handed to
     * the helper with each activity result.
     */
    final int PURCHASE_REQUEST_500_GOLD = 101;
    final int PURCHASE_REQUEST_1000_GOLD = 102;
    final int PURCHASE_REQUEST_5000_GOLD = 103;
    final int PURCHASE_REQUEST_10000_GOLD = 104;
    final int PURCHASE_REQUEST_25000_GOLD = 105;
    final int PURCHASE_REQUEST_REMOVE_ADS = 106;

    /**
     * Public key given to the billing helper when it is constructed.
     */
    String base64EncodedPublicKey = Const.base64;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);

        // setUI must run before any joker click, because those handlers and checkGoldBalance read
        // the user field it loads.
        setAds();
        setUI();
        setPurchaseListener();
    }

    private void setAds() {
        User user = PrefUtils.getUser(this);
        if (!user.isAdsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void setUI() {
        // Reloading here also replaces the cached field, so after updateUser the field and the
        // screen both match what was saved.
        user = PrefUtils.getUser(this);
        tvGoldInfo.setText(String.valueOf(user.getGold()));
        tvFrozenCount.setText(String.valueOf(user.getFreezeJoker()));
        tvHintCount.setText(String.valueOf(user.getHintJoker()));
        tvNextCount.setText(String.valueOf(user.getSkipJoker()));
    }

    /**
     * Billing results go to the helper first. The normal activity handling runs only when the
     * helper reports that the result is not its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    /**
     * Setup finishes asynchronously. On failure the helper's message appears as a long toast;
     * success is only logged.
     */
    private void setPurchaseListener() {
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(TAG, "In-app Billing setup failed: " + result);
                    Toast.makeText(MarketActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Log.d(TAG, "In-app Billing is set up OK");
                }
            }

        });
    }

    /**
     * Runs when the purchase flow ends. A successful purchase is not rewarded yet; it is passed to
     * consumeItem, and the reward is granted only after consumption succeeds.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchasefinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                Toast.makeText(MarketActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                consumeItem();
            }
        }
    };

    // Queries the inventory so the purchased item can then be consumed.
    private void consumeItem() {
        // If the helper is already running another asynchronous operation, the query does not
        // start and the exception is only printed. The chain then stops here and no reward is
        // granted.
        try {
            mHelper.queryInventoryAsync(mReceivedInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the purchase stored under the SKU saved at click time and asks the helper to
     * consume it. Any failure at this step shows the helper's message.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {

            if (result.isFailure()) {
                Toast.makeText(MarketActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                try {
                    mHelper.consumeAsync(inv.getPurchase(purchaseItemSku), mConsumeFinishedListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Last step of the purchase chain. A failed consume shows a toast and grants nothing.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {

        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            if (result.isFailure()) {
                Toast.makeText(MarketActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                // The reward is chosen by purchaseItemSku, not by the returned purchase. For
                // example, buying 1000_gold with 250 gold stored leaves 1250, which is saved and
                // shown. A SKU that matches no case changes nothing.
                switch (purchaseItemSku) {
                    case ITEM_SKU_500_GOLD:
                        user.setGold(user.getGold()+500);
                        updateUser(user);
                        break;
                    case ITEM_SKU_1000_GOLD:
                        user.setGold(user.getGold()+1000);
                        updateUser(user);
                        break;
                    case ITEM_SKU_5000_GOLD:
                        user.setGold(user.getGold()+5000);
                        updateUser(user);
                        break;
                    case ITEM_SKU_10000_GOLD:
                        user.setGold(user.getGold()+10000);
                        updateUser(user);
                        break;
                    case ITEM_SKU_25000_GOLD:
                        user.setGold(user.getGold()+25000);
                        updateUser(user);
                        break;
                    case ITEM_SKU_REMOVE_ADS:
                        user.setAdsPaid(true);
                        updateUser(user);
                        // Runs after saving, so setAds reads the paid flag from preferences and
                        // skips building a new ad request.
                        setAds();
                        break;
                }
            }
        }
    };

    /**
     * Each buy handler follows the same pattern: store the SKU, then start the purchase flow with
     * its own request code and the shared purchase listener.
     */
    @OnClick(R.id.activity_market_500_gold_rl)
    public void buy500Clicked() {
        // Stored before launching because the asynchronous callbacks read it later to choose what
        // to consume and reward.
        purchaseItemSku = ITEM_SKU_500_GOLD;
        try {
            // Ends any asynchronous operation the helper still considers running, so the new flow
            // can start. A remaining IabAsyncInProgressException is only printed.
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_500_GOLD, PURCHASE_REQUEST_500_GOLD, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_1000_gold_rl)
    public void buy1000Clicked() {
        purchaseItemSku = ITEM_SKU_1000_GOLD;
        try {
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_1000_GOLD, PURCHASE_REQUEST_1000_GOLD, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_5000_gold_rl)
    public void buy5000Clicked() {
        purchaseItemSku = ITEM_SKU_5000_GOLD;
        try {
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_5000_GOLD, PURCHASE_REQUEST_5000_GOLD, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_10000_gold_rl)
    public void buy10000Clicked() {
        purchaseItemSku = ITEM_SKU_10000_GOLD;
        try {
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_10000_GOLD, PURCHASE_REQUEST_10000_GOLD, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_25000_gold_rl)
    public void buy25000Clicked() {
        purchaseItemSku = ITEM_SKU_25000_GOLD;
        try {
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_25000_GOLD, PURCHASE_REQUEST_25000_GOLD, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_remove_ads_rl)
    public void removeAdsClicked() {
        purchaseItemSku = ITEM_SKU_REMOVE_ADS;
        try {
            if (mHelper != null) mHelper.flagEndAsync();
            mHelper.launchPurchaseFlow(this, ITEM_SKU_REMOVE_ADS, PURCHASE_REQUEST_REMOVE_ADS, mPurchasefinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.activity_market_back_iv)
    public void backClicked() {
        onBackPressed();
    }

    /**
     * Costs 100 gold for one freeze joker. For example, 250 gold becomes 150 and the freeze count
     * rises by one. Nothing changes when the balance is too low.
     */
    @OnClick(R.id.activity_market_froze_ll)
    public void buyFrozeClicked() {
        if(checkGoldBalance(100)) {
            user.setGold(user.getGold() - 100);
            user.setFreezeJoker(user.getFreezeJoker()+1);
            updateUser(user);
        }
    }

    /**
     * Costs 50 gold for one hint joker. For example, 60 gold becomes 10; with 40 gold the dialog
     * appears and nothing is spent.
     */
    @OnClick(R.id.activity_market_hint_ll)
    public void buyHintClicked() {
        if(checkGoldBalance(50)) {
            user.setGold(user.getGold() - 50);
            user.setHintJoker(user.getHintJoker()+1);
            updateUser(user);
        }
    }

    /**
     * Costs 30 gold for one skip joker. With exactly 30 gold the purchase goes through and leaves
     * 0, because only a balance below the price is refused.
     */
    @OnClick(R.id.activity_market_next_ll)
    public void buyNextClicked() {
        if(checkGoldBalance(30)) {
            user.setGold(user.getGold() - 30);
            user.setSkipJoker(user.getSkipJoker()+1);
            updateUser(user);
        }
    }

    /**
     * Saves first, then setUI reloads from preferences, so the cached user is replaced by the
     * stored copy.
     */
    private void updateUser(User user) {
        PrefUtils.setUser(this, user);
        setUI();
    }

    /**
     * Returns true when gold is at least the price. Otherwise it shows a dialog that cannot be
     * cancelled and has a single button that only dismisses it, then returns false so the caller
     * changes nothing.
     */
    private boolean checkGoldBalance(long price) {
        boolean hasEnough = false;
        if(user.getGold() < price) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.market_activity_alert_title_text))
                    .setIcon(R.drawable.icon_gold)
                    .setMessage(R.string.market_activity_alert_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.market_activity_alert_button_text,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else
            hasEnough = true;

        return hasEnough;
    }

}
