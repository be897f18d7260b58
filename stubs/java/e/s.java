// Stand-in: Kotlin's Unit under its short name; hands on to kotlin-stdlib.
package e;

public final class s {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
