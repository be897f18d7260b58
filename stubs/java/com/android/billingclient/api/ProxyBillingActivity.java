// Stand-in: Play Billing's purchase screen. The store stand-in answers unpaid: the user cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(BillingClient.BillingResponseCode.USER_CANCELED, null);
        }
        finish();
    }
}
