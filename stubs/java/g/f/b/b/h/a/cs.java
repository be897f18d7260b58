// Stand-in: the ads library's ad manager; Z loads and reports success on the main looper.
package g.f.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class cs {
    private qk listener;

    public void u2(pq orientation) {
    }

    public void D1(qk listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and always reports a load; the real ads library fetches over the network
     * and can fail to load.
     */
    public void Z(st request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(listener::c);
    }
}
