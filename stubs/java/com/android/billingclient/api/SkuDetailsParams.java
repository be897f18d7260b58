// Stand-in: Play Billing's product query parameters.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public String type;
    public List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams p = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            p.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            p.type = type;
            return this;
        }

        /**
         * Library throws if type or SKUs unset; this never checks.
         */
        public SkuDetailsParams build() {
            return p;
        }
    }
}
