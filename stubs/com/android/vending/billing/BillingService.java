// Stand-in for the Play Store's billing service. Every purchase is answered unpaid: only a test
// fills owned (id to purchase JSON), as products (id to SKU details JSON).
package com.android.vending.billing;

import android.os.Bundle;

import java.util.*;

import org.json.*;

public class BillingService extends IInAppBillingService.Stub {

    public final Map<String, String> products = new HashMap<>(), owned = new HashMap<>();

    private static Bundle answer(int responseCode)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        return bundle;
    }

    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus)
    {
        ArrayList<String> details = new ArrayList<>(skus.getStringArrayList("ITEM_ID_LIST"));
        details.replaceAll(products::get);
        details.removeIf(Objects::isNull);
        Bundle bundle = answer(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /**
     * This never includes a BUY_INTENT, unlike the Play Store service, which returns one with code
     * 0 for a product that can be bought; here the answer is only ever 7 or 1.
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload)
    {
        // 7: owned already, 1: not paid
        return answer(owned.containsKey(sku) ? 7 : 1);
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
    {
        Bundle bundle = answer(0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
        // Signatures are all empty strings here, whereas the Play Store signs each purchase.
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.nCopies(owned.size(), "")));
        return bundle;
    }

    public int consumePurchase(int apiVersion, String packageName, String purchaseToken)
    {
        for (String id : owned.keySet())
            try
            {
                if (new JSONObject(owned.get(id)).getString("purchaseToken").equals(purchaseToken))
                {
                    owned.remove(id);
                    return 0;
                }
            }
            catch (JSONException e) {}
        return 8; // not owned
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) { return 0; }
    public int stub(int apiVersion, String packageName, String type) { return 0; }
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> skus, String sku, String type, String payload) { return answer(1); }
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) { return answer(1); }
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String token, Bundle extras) { return answer(0); }
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extras) { return 0; }
}
