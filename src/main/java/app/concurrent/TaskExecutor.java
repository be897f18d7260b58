/*
 * An interface with no methods; DefaultTaskExecutor implements it.
 */
package app.concurrent;

public interface TaskExecutor {

}
