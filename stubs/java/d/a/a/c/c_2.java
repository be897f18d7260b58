// Stand-in: Fotoapparat's flash mode value (one instance).
package d.a.a.c;

public final class c_2 {
    public static final c_2 o = new c_2();
}
