package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Passes the given future on to the worker, or calls b() on the worker when its flag is set.
 */
public class WorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final g.f.c.a.a.a callback;

    public WorkerRunnable(ConstraintTrackingWorker worker, g.f.c.a.a.a callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Holding lock t keeps the check of u and the hand-off to v together, so no other holder
        // of t can change u in between.
        synchronized (worker.t) {
            if (worker.u) {
                worker.b();
            } else {
                worker.v.m(callback);
            }
        }
    }
}
