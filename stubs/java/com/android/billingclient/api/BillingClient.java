// Stand-in: Play Billing's client; g.b.a.a.d_2 holds the behaviour.
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient {
    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pending;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pending = true;
            return this;
        }

        /**
         * Builds with no listener or without enablePendingPurchases; the library's build throws in
         * both cases.
         */
        public BillingClient build() {
            return new g.b.a.a.d_2(context, listener, pending);
        }
    }
}
