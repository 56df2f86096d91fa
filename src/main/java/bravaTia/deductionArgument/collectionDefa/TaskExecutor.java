package bravaTia.deductionArgument.collectionDefa;

/**
 * Runs a task on the engine's thread; the host Activity hands one to directoryRadi.setDispatcher.
 */
public interface TaskExecutor {

    void execute(Runnable runnable);
}
