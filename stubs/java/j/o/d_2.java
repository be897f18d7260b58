// Stand-in: AndroidX Lifecycle's GeneratedAdapter under its short name.
package j.o;

public interface d_2 {
    void a(i_2 owner, e_2.a event, boolean onAny, n_2 logger);
}
