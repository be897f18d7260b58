// Stand-in: the ads library's ad size (width, height in dp) under its short name; h is the banner.
package g.f.b.b.a;

public class g_2 {
    public static final g_2 h = new g_2(320, 50);
    public final int a;
    public final int b;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
