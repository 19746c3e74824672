package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;

import f.b.a.a.h_2;
import f.b.a.a.i_2;
import f.b.a.a.l_2;
import f.b.a.a.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Queries SKU details and hands every outcome, success or failure, to the caller's callback.
 */
public final class QuerySkuDetailsTask implements Runnable {
    public final m_2 callback;
    public final BillingManager manager;
    public final List skus;
    public final String skuType;

    final class SkuDetailsCallback implements m_2 {
        SkuDetailsCallback() {
        }

        @Override
        public final void a(h_2 billingResult, List<l_2> skuDetailsList) {
            callback.a(billingResult, skuDetailsList);
        }
    }

    public QuerySkuDetailsTask(BillingManager manager, List skus, String skuType, m_2 callback) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Copies skus so the query works on its own list; the caller's list is only read.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.skus);
        String skuType = this.skuType;
        f.b.a.a.b client = this.manager.billingClient;
        if (client == null) {
            j.l.c.e_2.a();
            throw null;
        }
        m_2 detailsCallback = new SkuDetailsCallback();
        BillingClientImpl impl = (BillingClientImpl) client;
        h_2 result;
        if (!impl.a()) {
            result = i_2.l;
        } else if (TextUtils.isEmpty(skuType)) {
            f.b.a.b.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = i_2.e;
        } else {
            // A non-null future means the query was scheduled and the callback fires later.
            // Otherwise the failure is reported below with null details.
            if ((Future) impl.a(new f.b.a.a.d(impl, skuType, arrayList, detailsCallback), 30000L, new f.b.a.a.e_2(detailsCallback)) != null) {
                return;
            }
            int state = impl.a_5;
            // States 0 and 3 report the same result as a disconnected client; any other state gets
            // a different code.
            result = state != 0 && state != 3 ? i_2.h : i_2.l;
        }
        detailsCallback.a(result, null);
    }
}
