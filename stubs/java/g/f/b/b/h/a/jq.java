// Stand-in: the ads library's internal ad size; i() is the app-open size.
package g.f.b.b.h.a;

public class jq {
    public static jq i() {
        return new jq();
    }
}
