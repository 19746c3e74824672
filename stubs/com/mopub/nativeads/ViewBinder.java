// Stand-in for MoPub SDK 5.x (com.mopub.nativeads.ViewBinder): no native ad is ever rendered, so
// the view ids are not kept.
package com.mopub.nativeads;

public class ViewBinder {

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int titleId) {
            return this;
        }

        public Builder textId(int textId) {
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            return this;
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
