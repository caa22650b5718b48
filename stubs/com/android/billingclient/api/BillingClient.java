// Stand-in for Google Play Billing's BillingClient, and for the Play Store behind it. It connects,
// answers product details from the classpath resource play-products.json (stubs/play-products.json),
// and owns no purchase: every purchase flow ends in ERROR. Only test code can add an owned
// purchase, through ownedPurchases(); launchedProducts() lists the products a flow was started for.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final String PRODUCTS_FILE = "play-products.json";

    /**
     * Static, so every client shares the owned purchases; queryPurchasesAsync returns a copy of
     * them whatever product type is asked.
     */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    private static final List<String> launchedProducts = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static List<Purchase> ownedPurchases() {
        return ownedPurchases;
    }

    public static List<String> launchedProducts() {
        return launchedProducts;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always reports OK; onBillingServiceDisconnected is never called.
        post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        post(() -> {
            try {
                // A missing or unreadable catalogue fails the whole query with ERROR and the
                // exception message.
                JSONObject catalogue = new JSONObject(read(PRODUCTS_FILE));
                List<ProductDetails> details = new ArrayList<>();
                for (QueryProductDetailsParams.Product product : params.products) {
                    JSONArray phases = catalogue.optJSONArray(product.productId);
                    if (phases != null) {
                        details.add(new ProductDetails(product.productId, phases));
                    }
                }
                listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details);
            } catch (IOException | JSONException e) {
                listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.ERROR, e.getMessage()), new ArrayList<>());
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<>(ownedPurchases)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            launchedProducts.add(product.productDetails.getProductId());
        }
        // Every flow fails with ERROR and null purchases, though the call itself returns OK; no
        // purchase screen is shown.
        BillingResult result = BillingResult.of(BillingResponseCode.ERROR, "Purchases are not available here");
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String read(String resource) throws IOException {
        InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IOException(resource + " is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases; the library refuses both.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
