// Stand-in for MoPub SDK 5.x (com.mopub.common.SdkInitializationListener), written from this app's callers.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
