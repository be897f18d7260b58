// Stand-in: AndroidX's AppCompatActivity, a plain Activity here.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
