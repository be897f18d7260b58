package app.ads;

import android.widget.Toast;

import app.math.Solver.PurchasesActivity;

public final class PurchaseStateListener implements g.b.a.a.f {
    public final PurchasesActivity activity;

    // connection result: shows "Connected" or the response code
    @Override
    public void a(g.b.a.a.h_2 p0) {
        e.y.c.j_2.e(p0, "p0");
        // Code 0 shows "Connected"; any other code is shown as its number, so 3 shows "3".
        Toast.makeText(activity,p0.a == 0 ? "Connected" : (Integer) p0.a +"", Toast.LENGTH_SHORT).show();
    }

    // connection lost
    @Override
    public void b() {
        Toast.makeText(activity,"Disconnected",Toast.LENGTH_SHORT).show();
    }

    public PurchaseStateListener(PurchasesActivity activity) {
        this.activity = activity;
    }
}
