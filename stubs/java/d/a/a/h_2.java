// Stand-in: Fotoapparat's preview scale type.
package d.a.a;

public enum h_2 {
    CenterCrop
}
