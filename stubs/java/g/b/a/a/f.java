// Stand-in: Play Billing's connection state listener under its short name.
package g.b.a.a;

public interface f {
    void a(h_2 result);

    void b();
}
