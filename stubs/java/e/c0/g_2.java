// Stand-in: Kotlin's string functions under their short names; hands on to kotlin-stdlib.
// A set mask bit marks the argument that the caller left to its default.
package e.c0;

import kotlin.text.StringsKt;

public final class g_2 {
    public static String w(String s, String delimiter, String missing, int mask) {
        return StringsKt.substringAfter(s, delimiter, (mask & 2) != 0 ? s : missing);
    }

    public static String z(String s, String delimiter, String missing, int mask) {
        return StringsKt.substringBefore(s, delimiter, (mask & 2) != 0 ? s : missing);
    }

    public static String t(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
