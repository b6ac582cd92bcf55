/*
 * IabHelper fills this with verified purchases only. getPurchase gives null for an SKU not owned,
 * and a later purchase of the same SKU replaces the earlier one.
 */
package com.renlenia.seconds17.purchase_util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the store holds for this user, by SKU.
 */
public class Inventory {

    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase purchase) {
        mPurchaseMap.put(purchase.getSku(), purchase);
    }
}
