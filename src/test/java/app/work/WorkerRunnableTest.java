package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class WorkerRunnableTest {
    @Test
    public void aWorkerWithItsFlagSetIsRetriedOtherwiseItTakesTheGivenFuture() throws Exception {
        ConstraintTrackingWorker.SettableFuture result = new ConstraintTrackingWorker.SettableFuture();
        result.complete("done");

        ConstraintTrackingWorker stopped = new ConstraintTrackingWorker();
        stopped.u = true;
        new WorkerRunnable(stopped, result).run();
        assertTrue(stopped.retry);
        assertFalse(stopped.v.isDone());

        ConstraintTrackingWorker running = new ConstraintTrackingWorker();
        new WorkerRunnable(running, result).run();
        assertFalse(running.retry);
        assertEquals("done", running.v.get());
    }
}
