// Stand-in: Fotoapparat's camera configuration; stores the selectors it is given.
package d.a.j;

import kotlin.jvm.functions.Function1;

public final class a {
    public final Function1[] selectors;
    public final int mask;

    public a(Function1 flash, Function1 focus, Function1 jpegQuality, Function1 exposure, Function1 frameProcessor,
             Function1 fps, Function1 antiBanding, Function1 sensitivity, Function1 previewSize, Function1 pictureSize,
             int mask) {
        this.selectors = new Function1[]{flash, focus, jpegQuality, exposure, frameProcessor, fps,
                antiBanding, sensitivity, previewSize, pictureSize};
        this.mask = mask;
    }
}
