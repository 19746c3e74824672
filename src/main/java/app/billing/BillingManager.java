package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClientImpl;

import f.b.a.a.f_2;
import f.b.a.a.h_2;
import f.b.a.a.j_2;
import f.b.a.a.k_2;

import j.p.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects to the billing service on construction, keeps only purchases whose signature verifies,
 * and reports them to the listener.
 */
public final class BillingManager implements k_2 {
    public final Activity activity;
    public f.b.a.a.b billingClient;
    public boolean connected;
    public final BillingListener listener;
    public final List<j_2> purchases = new ArrayList<>();
    public int responseCode;

    /**
     * Tracks connection state for the manager; a disconnection clears connected so the next query
     * reconnects first.
     */
    final class ConnectionListener implements f_2 {
        final Runnable onReady;

        ConnectionListener(Runnable onReady) {
            this.onReady = onReady;
        }

        @Override
        public final void a() {
            connected = false;
        }

        @Override
        public final void a(h_2 billingResult) {
            // Only response code 0 marks the client connected and runs the pending task. Any other
            // code leaves connected unchanged, but it is still stored in responseCode.
            if (billingResult == null) {
                j.l.c.e_2.a();
                throw null;
            } else if (billingResult.a == 0) {
                connected = true;
                Runnable runnable = this.onReady;
                if (runnable != null) {
                    runnable.run();
                }
            }
            responseCode = billingResult.a;
        }
    }

    public interface BillingListener {
        void onBillingReady();

        void onPurchasesLoaded(List<? extends j_2> list);
    }

    /**
     * Both arguments are required; a null activity or listener throws before any client is
     * created.
     */
    public BillingManager(Activity activity, BillingListener billingListener) {
        if (activity == null) {
            j.l.c.e_2.a("activity");
            throw null;
        } else if (billingListener != null) {
            this.activity = activity;
            this.listener = billingListener;
            if (activity != null) {
                BillingClientImpl client = new BillingClientImpl(activity, 0, 0, true, this);
                this.billingClient = client;
                // The listener hears onBillingReady before purchases are queried. If the
                // connection dropped in between, the query is deferred until a reconnect succeeds.
                startConnection(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onBillingReady();
                        if (BillingManager.this != null) {
                            QueryPurchasesTask queryPurchasesTask = new QueryPurchasesTask(BillingManager.this);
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
            j.l.c.e_2.a("updatesListener");
            throw null;
        }
    }

    @Override
    public void a(h_2 billingResult, List<? extends j_2> list) {
        if (billingResult == null) {
            j.l.c.e_2.a("billingResult");
            throw null;
        } else if (billingResult.a == 0) {
            if (list == null) {
                j.l.c.e_2.a();
                throw null;
            }
            for (j_2 purchase : list) {
                handlePurchase(purchase);
            }
            this.listener.onPurchasesLoaded(this.purchases);
        }
    }

    /**
     * Adds the purchase to purchases only when its signature verifies against the embedded key;
     * all other purchases are dropped.
     */
    public final void handlePurchase(j_2 purchase) {
        String skipMessage = "signature is bad. Skipping...";
        String purchaseMessage = "Got a purchase: ";
        String separator = "; but ";
        String originalJson = purchase.a;
        j.l.c.e_2.a((Object) originalJson, "purchase.originalJson");
        String signature = purchase.b;
        j.l.c.e_2.a((Object) signature, "purchase.signature");
        boolean verified = false;
        // If this check on the embedded key holds, handling stops with a RuntimeException before
        // any verification.
        if (i_2.a("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhNmdl8S+uOeKXqDOL+EMQSnevkPAk2llbCBcCjkBttuvy4/GU6b96rF3dHEJfsgq1cdmQz42XiWS32JOeU5dsavgO8gu5WvEGRSihfab6TIp5TFz6Oogu71BqGdU+rJn8QK1Ixzgp0cJwg5aztjv4PzbZT+8w6W0rNwab0t6JOwDRuIwPohEMRgwHXpfttryRvVR11ucUVG16zfRKZalKAvK4F1ZV2q3ktgOKW4NGNdyvagS9wu++NtluJ6QrwkyRj6e74Pw916hO/ly4BmNwgz4fPzmnSR+3I+nh/Le4OivpyY5/5i6ednVAtI5X1NEsWAyLELjWhbAQ4Akn1q4mQIDAQAB", "CONSTRUCT_YOUR", false, 2)) {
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
     * Every path except a successful bind reports a result to the listener straight away. After a
     * bind, the result arrives later through the service connection.
     */
    public final void startConnection(Runnable runnable) {
        f.b.a.a.b client = this.billingClient;
        if (client == null) {
            j.l.c.e_2.a();
            throw null;
        }
        f_2 connectionListener = new ConnectionListener(runnable);
        BillingClientImpl impl = (BillingClientImpl) client;
        h_2 result;
        // Already connected: report at once without binding again.
        if (impl.a()) {
            f.b.a.b.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = f.b.a.a.i_2.k;
        } else {
            int state = impl.a_5;
            // As the log messages state, 1 is a connection in progress and 3 is a closed client
            // that cannot be reused.
            if (state == 1) {
                f.b.a.b.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                result = f.b.a.a.i_2.c;
            } else if (state == 3) {
                f.b.a.b.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = f.b.a.a.i_2.l;
            } else {
                // Marked as connecting before binding; every failure below resets the state to 0,
                // so a later call can retry.
                impl.a_5 = 1;
                f.b.a.a.a broadcastManager = impl.d;
                f.b.a.a.a.b receiver = broadcastManager.b;
                Context context = broadcastManager.a_5;
                // The flag keeps the purchases-updated receiver from being registered twice when
                // setup is retried.
                if (!receiver.b) {
                    context.registerReceiver(receiver.this$0.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    receiver.b = true;
                }
                f.b.a.b.a.a("BillingClient", "Starting in-app billing setup.");
                impl.i = impl.new f_2(connectionListener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List queryIntentServices = impl.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                    impl.a_5 = 0;
                    f.b.a.b.a.a("BillingClient", "Billing service unavailable on device.");
                    result = f.b.a.a.i_2.b;
                } else {
                    // Only the first resolved service is used, and it must belong to the Play
                    // Store package and have a name.
                    ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
                    String message = "The device doesn't have valid Play Store.";
                    String vendingPackage = "com.android.vending";
                    String tag = "BillingClient";
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if (vendingPackage.equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", impl.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. Returning here skips the direct
                            // callback at the end.
                            if (impl.e.bindService(intent2, impl.i, 1)) {
                                f.b.a.b.a.a(tag, "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        }
                        f.b.a.b.a.b(tag, message);
                    }
                    impl.a_5 = 0;
                    f.b.a.b.a.a(tag, "Billing service unavailable on device.");
                    result = f.b.a.a.i_2.b;
                }
            }
        }
        connectionListener.a(result);
    }
}
