/*
 * Connects billing events to the converter screen. When billing is ready, it queries in-app
 * product details for every id in the package list and hands the results to SkuDetailsListener.
 * When purchases load, it looks for the premium product id, reads the stored record into
 * owner.premiumInfo, and inserts a new record if none exists. ConverterActivity.mBillingManager is
 * static and must be set before onBillingReady runs.
 */
package app.media.convert;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.KingPojo;

import app.billing.BillingManager;
import app.billing.PurchaseConstants;
import app.billing.QuerySkuDetailsTask;
import app.video.convert.model.BooleanHolder;

import com.android.billingclient.api.Purchase;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public final class PremiumPurchaseListener implements BillingManager.BillingListener {
    public final ConverterActivity owner;

    public PremiumPurchaseListener(ConverterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onBillingReady() {
        ConverterActivity owner = this.owner;
        BillingManager billingManager = ConverterActivity.mBillingManager;
        String[] skuIds = PurchaseConstants.packageNames;
        // Copies the id array first, because Arrays.asList alone would give a list backed by the
        // shared constant array.
        List<String> skuList = Arrays.asList(Arrays.copyOf(skuIds, skuIds.length));
        SkuDetailsListener skuDetailsListener = new SkuDetailsListener(owner);
        // "inapp" asks for one-time products rather than subscriptions.
        QuerySkuDetailsTask queryTask = new QuerySkuDetailsTask(billingManager, skuList, "inapp", skuDetailsListener);
        // Run now when connected, otherwise once the billing connection is up.
        if (billingManager.connected) {
            queryTask.run();
        } else {
            billingManager.startConnection(queryTask);
        }
    }

    @Override
    public void onPurchasesLoaded(List<? extends Purchase> list) {
        // Each purchase is checked in turn and other product ids are ignored, so an empty list
        // changes nothing.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String productId = list.get(i).getSku();
            if (productId.equals("com.selsavel.videomp3.unlimitedpro")) {
                ConverterActivity converterActivity = this.owner;
                VideoConverterDatabase videoConverterDatabase = converterActivity.videoToMp3Database;
                converterActivity.premiumInfo = videoConverterDatabase.getConvertDao().findKingPojo(true);
                // The first time a verified purchase is read back it is stored, and the tool that
                // asked for premium opens; later reads find the stored row.
                if (this.owner.premiumInfo == null) {
                    // The new record is assigned to the activity before it is inserted. The
                    // BooleanHolder(true) event is posted only on this first-insert path, not when
                    // a stored record is found.
                    converterActivity.premiumInfo = new KingPojo(0, true);
                    videoConverterDatabase.getConvertDao().insert(converterActivity.premiumInfo);
                    EventBus.getDefault().post(new BooleanHolder(true));
                }
            }
        }
    }
}
