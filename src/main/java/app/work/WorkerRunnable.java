package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Passes the given future on to the worker, or marks the worker for retry when its constraints are unmet.
 */
public class WorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<?> callback;

    public WorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture<?> callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Holding the lock keeps the check of the flag and the hand-off to the future together, so no
        // other holder of the lock can change the flag in between.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(callback);
            }
        }
    }
}
