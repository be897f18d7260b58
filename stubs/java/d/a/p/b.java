// Stand-in: Fotoapparat's logger that logs to each logger in a list.
package d.a.p;

import java.util.List;

public final class b implements f {
    private final List<f> loggers;

    public b(List<f> loggers) {
        this.loggers = loggers;
    }

    @Override
    public void a(String message) {
        for (f logger : loggers) {
            logger.a(message);
        }
    }
}
