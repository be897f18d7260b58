// Stand-in: Fotoapparat's transformer that saves the encoded photo to a file.
package d.a.b.h;

import kotlin.jvm.functions.Function1;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class c implements Function1<byte[], File> {
    private final File file;

    /**
     * Exif writer ignored; Fotoapparat writes the orientation tag with it.
     */
    public c(File file, d.a.n.b exifWriter) {
        this.file = file;
    }

    @Override
    public File invoke(byte[] photo) {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), photo);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
