// Stand-in for MoPub SDK 5.x (com.mopub.common.SdkConfiguration): nothing is configured, as no ads
// service is reached.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
