// Stand-in: Fotoapparat's exif orientation writer (a marker; one instance).
package d.a.n;

public final class b {
    public static final b a = new b();
}
