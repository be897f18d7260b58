// Stand-in: Play Billing's fixed results that the flow reports.
package g.b.a.a;

public final class t {
    public static final h_2 h = r(-2, "Extra params for buy intent not supported.");
    public static final h_2 n = r(-2, "Subscriptions not supported.");
    public static final h_2 o = r(-2, "Subscriptions update not supported.");
    public static final h_2 k = r(0, "");
    public static final h_2 l = r(-1, "Service disconnected.");
    public static final h_2 m = r(-3, "Timeout communicating with service.");

    private static h_2 r(int code, String message) {
        h_2.a b = h_2.a();
        b.a = code;
        b.b = message;
        return b.a();
    }
}
