// Stand-in: ContextCompat under its short name.
package j.h.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
