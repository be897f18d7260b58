// Stand-in: AndroidX WorkManager's ConstraintTrackingWorker: its lock, its constraints-unmet flag and
// its result future.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();
    public volatile boolean retry;

    /** Marks the work for retry. */
    public void setFutureRetry() {
        // Sets only the flag; the library completes mFuture with a retry result.
        retry = true;
    }
}
