// Stand-in: Fotoapparat's lens position.
package d.a.h;

public enum b {
    BACK, FRONT
}
