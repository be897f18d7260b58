// Stand-in: Picasso under its short name: f(context).d(url) makes a request for the picture.
package g.h.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    static final ExecutorService LOADER = Executors.newCachedThreadPool();

    public static t f(Context context) {
        return new t();
    }

    public x d(String url) {
        return new x(url);
    }
}
