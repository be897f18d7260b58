// Stand-in: the ads library's ad manager; Z loads and reports success on the main looper.
package g.f.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class cs {
    public pq a;
    public qk b;
    public st c;

    public void u2(pq orientation) {
        a = orientation;
    }

    public void D1(qk listener) {
        b = listener;
    }

    public void Z(st request) throws RemoteException {
        c = request;
        new Handler(Looper.getMainLooper()).post(b::c);
    }
}
