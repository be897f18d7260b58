// Stand-in: Fotoapparat's preview frame.
package d.a.q;

public final class a {
}
