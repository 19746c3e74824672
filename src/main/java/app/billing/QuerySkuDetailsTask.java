/*
 * Asks the billing client for details of a list of product IDs of one SKU type and hands the
 * answer to the caller's listener. The query is asynchronous. SkuDetailsCallback forwards whatever
 * result and list arrive, unchanged, including failure codes.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuerySkuDetailsTask implements Runnable {
    public final SkuDetailsResponseListener callback;
    public final BillingManager manager;
    public final List skus;
    public final String skuType;

    final class SkuDetailsCallback implements SkuDetailsResponseListener {
        SkuDetailsCallback() {
        }

        @Override
        public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
            callback.onSkuDetailsResponse(billingResult, skuDetailsList);
        }
    }

    public QuerySkuDetailsTask(BillingManager manager, List skus, String skuType, SkuDetailsResponseListener callback) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList arrayList = new ArrayList();
        // The IDs are copied into a new list when the task runs, so the request holds its own list
        // rather than the caller's.
        arrayList.addAll(this.skus);
        String skuType = this.skuType;
        // Needs the manager's client to exist; the connected flag is not consulted.
        BillingClient client = this.manager.billingClient;
        if (client == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SkuDetailsResponseListener detailsCallback = new SkuDetailsCallback();
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList).setType(skuType).build(), detailsCallback);
    }
}
