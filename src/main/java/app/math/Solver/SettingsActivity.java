/*
 * Shows the settings screen by inflating activity_settings; it holds no state or behaviour beyond
 * that.
 */
package app.math.Solver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingsActivity extends AppCompatActivity {


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
  }

}
