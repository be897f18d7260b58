// Stand-in: Fotoapparat's photo result; a holds the pending encoded photo.
package d.a.b;

public final class g_2 {
    public final d_2<byte[]> a;

    public g_2(d_2<byte[]> a) {
        this.a = a;
    }
}
