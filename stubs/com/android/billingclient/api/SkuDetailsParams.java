// Stand-in for Google Play Billing Library 2.x (com.android.billingclient.api): what
// BillingClient.querySkuDetailsAsync is asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {

    String skuType;
    List<String> skusList;

    private SkuDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String skuType;
        private List<String> skusList;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        /** BillingClient.SkuType.INAPP or SUBS. */
        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        /**
         * An unset type or list leaves that field null in this stub, whereas the library's build
         * throws IllegalArgumentException.
         */
        public SkuDetailsParams build() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.skuType = skuType;
            params.skusList = skusList;
            return params;
        }
    }
}
