/*
 * Parses the SKU and purchase token out of the store's purchase JSON; IabHelper consumes purchases
 * by token, and Inventory keys them by SKU.
 */
package com.renlenia.seconds17.purchase_util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its JSON data and the store's signature of that data.
 */
public class Purchase {

    private final String mSku;
    private final String mToken;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // optString tolerates missing keys; only text that is not a JSON object throws.
        mSku = o.optString("productId");
        mToken = o.optString("purchaseToken");
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }
}
