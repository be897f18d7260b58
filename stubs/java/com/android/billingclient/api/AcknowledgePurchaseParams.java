// Stand-in: Play Billing's acknowledge parameters.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    public String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams p = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String token) {
            p.purchaseToken = token;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // Builds without a token too; the library's build throws when none is set.
            return p;
        }
    }
}
