/*
 * Receives product-detail results. Only on response code 0 with a non-null list does it store each
 * detail in the static ConverterActivity.skuDetails and save its display price to shared
 * preferences under "pre_premium_price".
 */
package app.media.convert;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final ConverterActivity owner;

    public SkuDetailsListener(ConverterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        if (Integer.valueOf(result.getResponseCode()).equals(Integer.valueOf(0)) && list != null) {
            for (SkuDetails skuDetails : list) {
                // Each pass overwrites the same static field and preference key, so with several
                // products the last one in the list wins both.
                ConverterActivity.skuDetails = skuDetails;
                skuDetails.getSku();
                String price = skuDetails.getPrice();
                this.owner.getSharedPreferences("play_shared_preference", 0).edit().putString("pre_premium_price", price).apply();
                skuDetails.getPriceCurrencyCode();
            }
        }
    }
}
