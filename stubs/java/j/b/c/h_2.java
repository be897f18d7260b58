// Stand-in: AppCompatActivity under its short name.
package j.b.c;

public class h_2 extends androidx.appcompat.app.AppCompatActivity {
}
