// Stand-in: Fotoapparat's logger type.
package d.a.p;

public interface f {
    void a(String message);
}
