/*
 * Builds the saved-snaps screen by reading a snap count from the preferences, turning each
 * numbered entry into a SnapItem and handing the list to a SnapsAdapter on a vertical
 * RecyclerView.
 */
package app.math.Solver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SnapItem;
import app.ads.SnapsAdapter;

import java.util.ArrayList;

/**
 * The saved snaps list, read from the "snaps" preferences under the keys MainActivity reads.
 */
public final class SnapsActivity extends AppCompatActivity {
    public final ArrayList<SnapItem> snapItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snaps);
        RecyclerView snapsRecyclerView = findViewById(R.id.snaps_recyclerview);
        snapsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        SharedPreferences prefs = getSharedPreferences("snaps", Context.MODE_PRIVATE);
        // The count is stored as a string. With none stored it reads "0" and the list stays empty,
        // while a stored string that is not a number makes parseInt throw NumberFormatException.
        int n = Integer.parseInt(prefs.getString("numberOfSnaps", "0"));
        String placeholder = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/Placeholder.png?alt=media&token=YOUR_STORAGE_TOKEN";
        // Keys are numbered from 1, so with numberOfSnaps "3" the loop reads snappedAnswer1
        // through snappedAnswer3. A missing answer shows "See below", and a missing equation or
        // graph falls back to the placeholder picture.
        for (int i = 1; i <= n; i++) {
            snapItems.add(new SnapItem(prefs.getString("snappedAnswer" + i, "See below"),
                    prefs.getString("snappedEquation" + i, placeholder),
                    prefs.getString("snappedGraph" + i, placeholder)));
        }
        snapsRecyclerView.setAdapter(new SnapsAdapter(snapItems));
    }
}
