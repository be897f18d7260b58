// Stand-in: Fotoapparat's camera error.
package d.a.m.c;

public class a extends Exception {
}
