/*
 * Connects to the Play Billing service, loads the user's owned purchases, checks each one's
 * signature and reports the verified ones to a BillingListener. The constructor builds the client
 * with this object as its update listener. It then starts a connection whose ready callback calls
 * onBillingReady and then runs a QueryPurchasesTask. Later purchase changes arrive through
 * onPurchasesUpdated. Both paths feed handlePurchase, which appends only verified purchases to the
 * shared purchases list before the listener is handed that list.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Activity activity;
    /**
     * Set once in the constructor before the first connection; startConnection and the query tasks
     * throw a NullPointerException if it is null.
     */
    public BillingClient billingClient;
    /**
     * True only between a successful setup result and the next disconnect; nothing here reconnects
     * after it turns false.
     */
    public boolean connected;
    public final BillingListener listener;
    /**
     * Shared with QueryPurchasesTask, which clears it before each full query, while
     * onPurchasesUpdated only appends; the listener always receives this same list object.
     */
    public final List<Purchase> purchases = new ArrayList<>();
    /**
     * Response code of the latest setup attempt, recorded whether it succeeded or not.
     */
    public int responseCode;

    /**
     * Receives the outcome of one connection attempt and runs its onReady task only when setup
     * succeeds.
     */
    final class ConnectionListener implements BillingClientStateListener {
        final Runnable onReady;

        ConnectionListener(Runnable onReady) {
            this.onReady = onReady;
        }

        @Override
        public final void onBillingServiceDisconnected() {
            // Only the flag is cleared; purchases are kept, and a new startConnection call is
            // needed to connect again.
            connected = false;
        }

        @Override
        public final void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (billingResult.getResponseCode() == 0) {
                // Code 0 is BillingResponseCode.OK. connected is set before onReady runs so any
                // task it starts sees a live connection; on any other code onReady is dropped and
                // connected keeps its old value.
                connected = true;
                Runnable runnable = this.onReady;
                if (runnable != null) {
                    runnable.run();
                }
            }
            responseCode = billingResult.getResponseCode();
        }
    }

    public interface BillingListener {
        void onBillingReady();

        /**
         * Receives the manager's own purchases list, so its contents change on later updates.
         */
        void onPurchasesLoaded(List<? extends Purchase> list);
    }

    public BillingManager(Activity activity, BillingListener billingListener) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (billingListener != null) {
            this.activity = activity;
            this.listener = billingListener;
            if (activity != null) {
                // The library requires enablePendingPurchases before build; setListener(this)
                // routes every later purchase change into onPurchasesUpdated.
                BillingClient client = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
                // Must be assigned before startConnection, which reads the field.
                this.billingClient = client;
                startConnection(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onBillingReady();
                        if (BillingManager.this != null) {
                            QueryPurchasesTask queryPurchasesTask = new QueryPurchasesTask(BillingManager.this);
                            // This runs inside the successful setup callback, so connected is
                            // already true and the query normally runs at once instead of
                            // reconnecting.
                            if (BillingManager.this.connected) {
                                queryPurchasesTask.run();
                            } else {
                                BillingManager.this.startConnection(queryPurchasesTask);
                            }
                        } else {
                            throw null;
                        }
                    }
                });
            } else {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        } else {
            Intrinsics.checkNotNullParameter(billingListener, "updatesListener");
            throw null;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult == null) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            throw null;
        } else if (billingResult.getResponseCode() == 0) {
            // With an OK result a null list is treated as an error and throws.
            if (list == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
            // The listener gets the whole accumulated list, not only this update: two verified
            // purchases from the last query plus one new verified purchase are reported as three.
            this.listener.onPurchasesLoaded(this.purchases);
        }
    }

    /**
     * Accepts a purchase only when its JSON and signature verify against the embedded key string.
     * An IOException leaves verified false, so the purchase is dropped. No duplicate check is
     * made, so a purchase handled twice is appended twice.
     */
    public final void handlePurchase(Purchase purchase) {
        String skipMessage = "signature is bad. Skipping...";
        String purchaseMessage = "Got a purchase: ";
        String separator = "; but ";
        String originalJson = purchase.getOriginalJson();
        Intrinsics.checkExpressionValueIsNotNull((Object) originalJson, "purchase.originalJson");
        String signature = purchase.getSignature();
        Intrinsics.checkExpressionValueIsNotNull((Object) signature, "purchase.signature");
        boolean verified = false;
        // Throws if the key literal still contains the placeholder marker, which stops every
        // purchase check until it is replaced.
        if (StringsKt.contains((CharSequence) "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhNmdl8S+uOeKXqDOL+EMQSnevkPAk2llbCBcCjkBttuvy4/GU6b96rF3dHEJfsgq1cdmQz42XiWS32JOeU5dsavgO8gu5WvEGRSihfab6TIp5TFz6Oogu71BqGdU+rJn8QK1Ixzgp0cJwg5aztjv4PzbZT+8w6W0rNwab0t6JOwDRuIwPohEMRgwHXpfttryRvVR11ucUVG16zfRKZalKAvK4F1ZV2q3ktgOKW4NGNdyvagS9wu++NtluJ6QrwkyRj6e74Pw916hO/ly4BmNwgz4fPzmnSR+3I+nh/Le4OivpyY5/5i6ednVAtI5X1NEsWAyLELjWhbAQ4Akn1q4mQIDAQAB", (CharSequence) "CONSTRUCT_YOUR", false)) {
            throw new RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY");
        }
        try {
            // verifyPurchase may throw an IOException it does not declare
            if (false) {
                throw (IOException) null;
            }
            verified = Security.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhNmdl8S+uOeKXqDOL+EMQSnevkPAk2llbCBcCjkBttuvy4/GU6b96rF3dHEJfsgq1cdmQz42XiWS32JOeU5dsavgO8gu5WvEGRSihfab6TIp5TFz6Oogu71BqGdU+rJn8QK1Ixzgp0cJwg5aztjv4PzbZT+8w6W0rNwab0t6JOwDRuIwPohEMRgwHXpfttryRvVR11ucUVG16zfRKZalKAvK4F1ZV2q3ktgOKW4NGNdyvagS9wu++NtluJ6QrwkyRj6e74Pw916hO/ly4BmNwgz4fPzmnSR+3I+nh/Le4OivpyY5/5i6ednVAtI5X1NEsWAyLELjWhbAQ4Akn1q4mQIDAQAB", originalJson, signature);
        } catch (IOException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Got an exception trying to validate a purchase: ");
            stringBuilder.append(e);
        }
        StringBuilder stringBuilder2;
        if (!verified) {
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append(purchaseMessage);
            stringBuilder2.append(purchase);
            stringBuilder2.append(separator);
            stringBuilder2.append(skipMessage);
            stringBuilder2.toString();
            return;
        }
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append("Got a verified purchase: ");
        stringBuilder2.append(purchase);
        stringBuilder2.toString();
        this.purchases.add(purchase);
    }

    /**
     * Reports the result to the listener straight away when already connected, otherwise once the
     * billing service has answered.
     */
    public final void startConnection(Runnable runnable) {
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Each call registers a fresh ConnectionListener and asks the client to connect again,
        // whatever connected holds; the runnable runs from that listener only after an OK setup
        // result.
        BillingClientStateListener connectionListener = new ConnectionListener(runnable);
        client.startConnection(connectionListener);
    }
}
