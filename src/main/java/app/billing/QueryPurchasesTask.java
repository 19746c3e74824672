/*
 * Loads every purchase the user owns from the billing client and replaces BillingManager's
 * verified list with them. In-app purchases are queried first. When subscriptions are supported,
 * their purchases are appended to the same result list, so one pass of handlePurchase covers both
 * kinds before the listener is told.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QueryPurchasesTask implements Runnable {
    public final BillingManager manager;

    public QueryPurchasesTask(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        System.currentTimeMillis();
        BillingClient inAppClient = this.manager.billingClient;
        if (inAppClient == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // queryPurchases returns its result directly instead of through a callback.
        Purchase.PurchasesResult inAppResult = inAppClient.queryPurchases("inapp");
        Intrinsics.checkExpressionValueIsNotNull((Object) inAppResult, "mBillingClient!!.queryPurchases(SkuType.INAPP)");
        System.currentTimeMillis();
        BillingClient featureClient = this.manager.billingClient;
        if (featureClient == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        BillingResult featureResult = featureClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        Intrinsics.checkExpressionValueIsNotNull((Object) featureResult, "mBillingClient!!.isFeatu\u2026eatureType.SUBSCRIPTIONS)");
        // Subscriptions are queried only when the feature check returns OK (0). A failed
        // subscription query is ignored and the in-app results still go through.
        if (featureResult.getResponseCode() == 0) {
            BillingClient subsClient = this.manager.billingClient;
            if (subsClient == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Purchase.PurchasesResult subscriptionResult = subsClient.queryPurchases("subs");
            Intrinsics.checkExpressionValueIsNotNull((Object) subscriptionResult, "mBillingClient!!.queryPurchases(SkuType.SUBS)");
            System.currentTimeMillis();
            if (subscriptionResult.getBillingResult().getResponseCode() == 0) {
                List inAppPurchases = inAppResult.getPurchasesList();
                List<Purchase> subscriptions = subscriptionResult.getPurchasesList();
                Intrinsics.checkExpressionValueIsNotNull((Object) subscriptions, "subscriptionResult.purchasesList");
                // Appends into the in-app result's own list, so the loop below sees both kinds:
                // two in-app purchases and one subscription give three handlePurchase calls.
                inAppPurchases.addAll(subscriptions);
            }
        } else {
            int responseCode = inAppResult.getBillingResult().getResponseCode();
        }
        // A failed in-app query ends the task without clearing purchases or notifying the
        // listener, even if subscriptions were found.
        if (this.manager.billingClient == null || inAppResult.getBillingResult().getResponseCode() != 0) {
            int responseCode = inAppResult.getBillingResult().getResponseCode();
            return;
        }
        // Clearing first makes the list reflect only this query, not earlier updates.
        this.manager.purchases.clear();
        List<Purchase> list = inAppResult.getPurchasesList();
        if (list != null) {
            for (Purchase purchase : list) {
                this.manager.handlePurchase(purchase);
            }
            this.manager.listener.onPurchasesLoaded(this.manager.purchases);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
