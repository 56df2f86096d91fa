/*
 * Passes a FutureTask's outcome back to its owning LoadTask. When the task completes and the
 * owner's zalneVan flag is false, done() delivers the result, or null on cancellation. A failure
 * inside the callable is rethrown as a RuntimeException that carries its cause.
 */
package bravaTia.daSerialization.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.codec.Decoder;

class LoadFuture extends FutureTask {
	
	final LoadTask owner;
	
	LoadFuture(LoadTask owner, Callable callable) {
		super(callable);
		this.owner = owner;
	}
	
	@Override
	protected void done() {
		try {
			if(false == owner.zalneVan.get()) {
				owner.deliverResult(get());
			}
		}
		catch(InterruptedException e) {

		}
		catch(ExecutionException e) {
			throw new RuntimeException(Decoder.decode(new byte[]{}, (byte) 78, new byte[]{
					
			}), e.getCause());
		}
		catch(CancellationException e) {
			if(false == owner.zalneVan.get()) {
				owner.deliverResult(null);
			}
		}
	}
}
