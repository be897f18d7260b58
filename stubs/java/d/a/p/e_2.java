// Stand-in: Fotoapparat's logger that writes to android.util.Log.
package d.a.p;

import android.util.Log;

public class e_2 implements f {
    @Override
    public void a(String message) {
        Log.d("Fotoapparat", message);
    }
}
