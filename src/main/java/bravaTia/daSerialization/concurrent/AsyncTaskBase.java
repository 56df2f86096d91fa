package bravaTia.daSerialization.concurrent;

import java.util.concurrent.Callable;

abstract class AsyncTaskBase<Params, Result> implements Callable<Result> {

    /**
     * The params of the task.
     * 
     */
    Params[] params;

}
