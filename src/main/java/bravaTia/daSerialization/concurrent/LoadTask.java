/*
 * execute runs onPreExecute on the calling thread, stores the params in the worker and hands the
 * future to a shared cached pool. The worker runs doInBackground on a pool thread and posts its
 * result through one lazily built main-looper handler, whose message calls finish. finish then
 * picks onCancelled or onPostExecute from the cancel flag as it stands on the main thread.
 */
package bravaTia.daSerialization.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs {@link #doInBackground} on a worker thread and hands its result to
 * {@link #onPostExecute} (or {@link #onCancelled}) on the main thread.
 */
public abstract class LoadTask<Params, Progress, Result> {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	private static Handler handler;

	/** Set once the worker has started, so the future does not deliver a second result. */
	final AtomicBoolean zalneVan = new AtomicBoolean();

	private final AtomicBoolean cancelled = new AtomicBoolean();

	private final AsyncTaskBase<Params, Result> worker;

	private final LoadFuture future;

	public LoadTask() {
		this.worker = new AsyncTaskBase<Params, Result>() {
			@Override
			public Result call() {
				zalneVan.set(true);
				final Result result = doInBackground(params);
				deliverResult(result);
				return result;
			}
		};
		this.future = new LoadFuture(this, worker);
	}

	/**
	 * Synchronized so that concurrent first deliveries build only one handler, which every task
	 * then shares.
	 */
	private static synchronized Handler getHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					final LoaderData<?> data = (LoaderData<?>) msg.obj;
					data.loader.finish(data.data[0]);
				}
			};
		}
		return handler;
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPreExecute() {
	}

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled() {
	}

	public final boolean isCancelled() {
		return cancelled.get();
	}

	public final boolean cancel(boolean mayInterruptIfRunning) {
		// The flag is set before the future is cancelled, so a result already posted still goes to
		// onCancelled.
		cancelled.set(true);
		return future.cancel(mayInterruptIfRunning);
	}

	@SafeVarargs
	public final LoadTask<Params, Progress, Result> execute(Params... params) {
		onPreExecute();
		// Must come before submission so that doInBackground sees these params.
		worker.params = params;
		EXECUTOR.execute(future);
		return this;
	}

	final void deliverResult(Object result) {
		getHandler().obtainMessage(0, new LoaderData<Object>(this, result)).sendToTarget();
	}

	@SuppressWarnings("unchecked")
	final void finish(Object result) {
		if (isCancelled()) {
			onCancelled();
		} else {
			onPostExecute((Result) result);
		}
	}
}
