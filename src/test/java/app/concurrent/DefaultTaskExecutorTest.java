/*
 * Checks DefaultTaskExecutor's two executors. mainThreadExecutor posts each command to the main
 * looper instead of running it at once, and serialExecutor runs its tasks one after another, in
 * submission order, on the background executor passed to the constructor.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {
    @Test
    public void mainThreadExecutorRunsEachCommandLaterOnTheMainLooper() throws Exception {
        // A direct executor as the background executor is enough here, because only the
        // main-thread executor is exercised.
        DefaultTaskExecutor executor = new DefaultTaskExecutor(Runnable::run);
        List<Thread> ranOn = new ArrayList<>();
        executor.mainThreadExecutor.execute(() -> ranOn.add(Thread.currentThread()));
        Thread caller = new Thread(() -> executor.mainThreadExecutor.execute(() -> ranOn.add(Thread.currentThread())));
        caller.start();
        caller.join();
        // Neither command has run yet, whether it came from the test thread or from the other
        // thread; both are waiting in the main looper's queue.
        assertTrue(ranOn.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ranOn.size());
        assertSame(Looper.getMainLooper().getThread(), ranOn.get(0));
        assertSame(Looper.getMainLooper().getThread(), ranOn.get(1));
    }

    @Test
    public void serialExecutorRunsTheTasksOneAtATimeInOrder() throws Exception {
        ExecutorService background = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(background);
        List<Integer> order = new ArrayList<>();
        AtomicInteger running = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        for (int i = 0; i < 50; i++) {
            int task = i;
            executor.serialExecutor.execute(() -> {
                // mostAtOnce keeps the largest number of tasks seen running together. Any overlap
                // on the four-thread pool would push it above 1.
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
                synchronized (order) {
                    order.add(task);
                }
                running.decrementAndGet();
            });
        }
        // The shutdown is queued last, so it runs only after all 50 tasks. Termination within ten
        // seconds therefore means they all finished.
        executor.serialExecutor.execute(background::shutdown);
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(1, mostAtOnce.get());
        for (int i = 0; i < 50; i++) {
            assertEquals(i, (int) order.get(i));
        }
    }
}
