package app.media.convert;

import f.b.a.a.h_2;
import f.b.a.a.l_2;
import f.b.a.a.m_2;

import java.util.List;

public final class SkuDetailsListener implements m_2 {
    public final ConverterActivity owner;

    public SkuDetailsListener(ConverterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(h_2 result, List<l_2> list) {
        if (Integer.valueOf(result.a).equals(Integer.valueOf(0)) && list != null) {
            for (l_2 skuDetails : list) {
                ConverterActivity.skuDetails = skuDetails;
                skuDetails.b.optString("productId");
                String price = skuDetails.b.optString("price");
                this.owner.getSharedPreferences("play_shared_preference", 0).edit().putString("pre_premium_price", price).apply();
                skuDetails.b.optString("price_currency_code");
            }
        }
    }
}
