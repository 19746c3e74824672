package app.billing;

import com.android.billingclient.api.BillingClientImpl;

import f.b.a.a.h_2;
import f.b.a.a.i_2;
import f.b.a.a.j_2;

import java.util.List;

/**
 * Rebuilds manager.purchases from verified in-app purchases, plus subscriptions when that feature
 * check and the subscription query both return 0.
 */
public final class QueryPurchasesTask implements Runnable {
    public final BillingManager manager;

    public QueryPurchasesTask(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        System.currentTimeMillis();
        f.b.a.a.b inAppClient = this.manager.billingClient;
        if (inAppClient == null) {
            j.l.c.e_2.a();
            throw null;
        }
        j_2.a inAppResult = inAppClient.a("inapp");
        j.l.c.e_2.a((Object) inAppResult, "mBillingClient!!.queryPurchases(SkuType.INAPP)");
        System.currentTimeMillis();
        f.b.a.a.b featureClient = this.manager.billingClient;
        if (featureClient == null) {
            j.l.c.e_2.a();
            throw null;
        }
        BillingClientImpl impl = (BillingClientImpl) featureClient;
        h_2 featureResult;
        if (!impl.a()) {
            featureResult = i_2.l;
        } else if (impl.j) {
            featureResult = i_2.k;
        } else {
            featureResult = i_2.g;
        }
        j.l.c.e_2.a((Object) featureResult, "mBillingClient!!.isFeatu\u2026eatureType.SUBSCRIPTIONS)");
        if (featureResult.a == 0) {
            f.b.a.a.b subsClient = this.manager.billingClient;
            if (subsClient == null) {
                j.l.c.e_2.a();
                throw null;
            }
            j_2.a subscriptionResult = subsClient.a("subs");
            j.l.c.e_2.a((Object) subscriptionResult, "mBillingClient!!.queryPurchases(SkuType.SUBS)");
            System.currentTimeMillis();
            if (subscriptionResult.b.a == 0) {
                List inAppPurchases = inAppResult.a;
                List<j_2> subscriptions = subscriptionResult.a;
                j.l.c.e_2.a((Object) subscriptions, "subscriptionResult.purchasesList");
                // Subscriptions are appended to the in-app result's own list, so only the in-app
                // response code decides below whether anything is reported.
                inAppPurchases.addAll(subscriptions);
            }
        } else {
            int responseCode = inAppResult.b.a;
        }
        // A failed in-app query leaves the previous purchases untouched and does not notify the
        // listener.
        if (this.manager.billingClient == null || inAppResult.b.a != 0) {
            int responseCode = inAppResult.b.a;
            return;
        }
        // Cleared before refilling, unlike purchase updates, which accumulate.
        this.manager.purchases.clear();
        List<j_2> list = inAppResult.a;
        if (list != null) {
            for (j_2 purchase : list) {
                this.manager.handlePurchase(purchase);
            }
            this.manager.listener.onPurchasesLoaded(this.manager.purchases);
            return;
        }
        j.l.c.e_2.a();
        throw null;
    }
}
