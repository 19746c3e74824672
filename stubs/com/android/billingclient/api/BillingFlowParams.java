// Stand-in for Google Play Billing Library 2.x (com.android.billingclient.api): what
// BillingClient.launchBillingFlow is asked to sell.
package com.android.billingclient.api;

/**
 * Keeps only SkuDetails; the library's builder also takes an old SKU.
 */
public class BillingFlowParams {

    SkuDetails skuDetails;

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
