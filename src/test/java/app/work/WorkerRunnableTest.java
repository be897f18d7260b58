/*
 * Runs WorkerRunnable directly against a ConstraintTrackingWorker and an already completed future:
 * a worker whose mAreConstraintsUnmet flag is set must be marked for retry with its own future
 * left pending, and any other worker must take the given future's result.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class WorkerRunnableTest {
    @Test
    public void aWorkerWithItsFlagSetIsRetriedOtherwiseItTakesTheGivenFuture() throws Exception {
        SettableFuture<Object> result = SettableFuture.create();
        // Already complete, so the running worker's future can be read without waiting.
        result.complete("done");

        ConstraintTrackingWorker stopped = new ConstraintTrackingWorker();
        stopped.mAreConstraintsUnmet = true;
        new WorkerRunnable(stopped, result).run();
        assertTrue(stopped.retry);
        assertFalse(stopped.mFuture.isDone());

        ConstraintTrackingWorker running = new ConstraintTrackingWorker();
        new WorkerRunnable(running, result).run();
        assertFalse(running.retry);
        assertEquals("done", running.mFuture.get());
    }
}
