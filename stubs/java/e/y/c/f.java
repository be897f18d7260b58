// Stand-in: Kotlin's default-constructor marker under its short name (a type only).
package e.y.c;

public final class f {
}
