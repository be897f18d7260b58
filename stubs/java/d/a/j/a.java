// Stand-in: Fotoapparat's camera configuration; stores the selectors it is given.
package d.a.j;

import e.y.b.l_2;

public final class a {
    public final l_2[] selectors;
    public final int mask;

    public a(l_2 flash, l_2 focus, l_2 jpegQuality, l_2 exposure, l_2 frameProcessor, l_2 fps,
             l_2 antiBanding, l_2 sensitivity, l_2 previewSize, l_2 pictureSize, int mask) {
        this.selectors = new l_2[]{flash, focus, jpegQuality, exposure, frameProcessor, fps,
                antiBanding, sensitivity, previewSize, pictureSize};
        this.mask = mask;
    }
}
