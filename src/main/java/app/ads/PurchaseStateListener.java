/*
 * Reports BillingClient connection events to the user as short toasts over the given
 * PurchasesActivity. Setup completion and disconnection each show one toast, and nothing else
 * changes.
 */
package app.ads;

import android.widget.Toast;

import app.math.Solver.PurchasesActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class PurchaseStateListener implements BillingClientStateListener {
    public final PurchasesActivity activity;

    // connection result: shows "Connected" or the response code
    @Override
    public void onBillingSetupFinished(BillingResult p0) {
        e.y.c.j_2.e(p0, "p0");
        // Appending an empty string turns the int into text, so a response code of 3 shows as "3".
        Toast.makeText(activity,p0.getResponseCode() == BillingClient.BillingResponseCode.OK ? "Connected" : p0.getResponseCode() + "", Toast.LENGTH_SHORT).show();
    }

    // connection lost
    @Override
    public void onBillingServiceDisconnected() {
        Toast.makeText(activity,"Disconnected",Toast.LENGTH_SHORT).show();
    }

    public PurchaseStateListener(PurchasesActivity activity) {
        this.activity = activity;
    }
}
