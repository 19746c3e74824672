// Stand-in for Google Play Billing Library 2.x (com.android.billingclient.api): hears the
// outcome of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
