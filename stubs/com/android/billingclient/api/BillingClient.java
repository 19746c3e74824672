// Stand-in for Google Play Billing Library 2.x (com.android.billingclient.api): a plain store that
// connects at once, offers every requested product at a fixed price, sells nothing (every purchase
// flow ends as cancelled by the user) and reports no purchases. Only a test may record a purchase,
// with recordPurchaseForTest. Callbacks are posted to the main thread, as the real client does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** The price every product is offered at. */
    static final String PRICE = "$2.99";
    static final long PRICE_AMOUNT_MICROS = 2990000L;
    static final String PRICE_CURRENCY_CODE = "USD";

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    /** In-app purchases recorded by tests; nothing else adds to it. */
    private static final List<Purchase> recordedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only: from now on, queryPurchases(SkuType.INAPP) on any client also answers with this
     * purchase.
     */
    public static void recordPurchaseForTest(String originalJson, String signature) {
        Purchase purchase;
        try {
            purchase = new Purchase(originalJson, signature);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Purchase JSON is not valid: " + originalJson, e);
        }
        synchronized (recordedPurchases) {
            recordedPurchases.add(purchase);
        }
    }

    /**
     * Connects on the next main-looper pass with no service behind it, so
     * onBillingServiceDisconnected is never called here; the Play Billing Library binds to the
     * Play Store's billing service and calls it when that link drops.
     */
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (state == CONNECTING) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service."));
            return;
        }
        if (state == CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        state = CONNECTING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != CONNECTING) {
                    return;
                }
                state = CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        state = CLOSED;
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    /**
     * Only SUBSCRIPTIONS is reported as supported, without asking any store; the library checks
     * each feature against the installed Play Store.
     */
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (FeatureType.SUBSCRIPTIONS.equals(feature)) {
            return result(BillingResponseCode.OK, "");
        }
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    /** Unpaid: an empty list, except for in-app purchases a test has recorded. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
        }
        if (skuType == null || skuType.isEmpty()) {
            return new Purchase.PurchasesResult(
                    result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty."), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            synchronized (recordedPurchases) {
                purchases.addAll(recordedPurchases);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases);
    }

    /** Answers with one product per requested SKU, each at PRICE. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final BillingResult billingResult;
        final List<SkuDetails> details;
        if (!isReady()) {
            billingResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            details = null;
        } else if (params.skuType == null || params.skuType.isEmpty()) {
            billingResult = result(BillingResponseCode.DEVELOPER_ERROR,
                    "Please fix the input params. SKU type can't be empty.");
            details = null;
        } else {
            billingResult = result(BillingResponseCode.OK, "");
            details = new ArrayList<>();
            if (params.skusList != null) {
                for (String sku : params.skusList) {
                    details.add(offer(sku, params.skuType));
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(billingResult, details);
            }
        });
    }

    /** Nothing is sold: the purchases listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (params == null || params.skuDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "SkuDetails must be set.");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    private static SkuDetails offer(String sku, String skuType) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", skuType);
            json.put("price", PRICE);
            json.put("price_amount_micros", PRICE_AMOUNT_MICROS);
            json.put("price_currency_code", PRICE_CURRENCY_CODE);
            json.put("title", sku);
            json.put("description", "");
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchasesEnabled;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The context is only checked for null and is not used after build, unlike the library,
         * which binds to the billing service through it.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. "
                        + "Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }
}
