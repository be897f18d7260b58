// Stand-in: Fotoapparat's camera; its picture is the image file named by the system property camera.photo.
package d.a;

import android.content.Context;
import android.view.View;
import d.a.b.d_2;
import d.a.b.g_2;
import kotlin.jvm.functions.Function1;
import io.fotoapparat.view.CameraView;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class f {
    public boolean started;
    private final Executor executor;
    private final d.a.p.f logger;

    public f(Context context, CameraView view, View focusView, Function1 lensSelector, d.a.a.h_2 scaleType,
             d.a.j.a configuration, Function1 errorCallback, Executor executor, d.a.p.f logger, int mask) {
        this.executor = executor != null ? executor : Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "camera");
            t.setDaemon(true);
            return t;
        });
        this.logger = logger;
    }

    public void b() {
        // Fotoapparat opens the camera and starts the preview here; this only sets a flag and
        // logs.
        started = true;
        logger.a("camera started");
    }

    public void c() {
        started = false;
        logger.a("camera stopped");
    }

    public void a() {
        // Fotoapparat focuses the lens; this only logs.
        logger.a("focus");
    }

    public g_2 d() {
        logger.a("take picture");
        FutureTask<byte[]> task = new FutureTask<>(() -> Files.readAllBytes(Paths.get(System.getProperty("camera.photo"))));
        executor.execute(task);
        return new g_2(new d_2<>(task, executor));
    }
}
