/*
 * Runs HTTP downloads through one OkHttp client with at most maxConcurrent active at a time.
 * startDownload builds a task, and enqueue either posts it to the UI thread or parks it in
 * waitQueue. activeCount counts started tasks; completeCall decrements it, and drainQueue then
 * starts waiting tasks while below the limit. Results and progress go back to the native methods
 * through tasks queued on inneSplitterCollection. Cancelling one call or all calls is done on the
 * UI thread.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.codec.Decoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class robFiMenu {
	//per cache key: whether the response reported a body length
	static ConcurrentHashMap<String, Boolean> resultCache = new ConcurrentHashMap<String, Boolean>();
	static String logTag = Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 63);
	private int maxConcurrent;
	OkHttpClient httpClient = null;
	/**
	 * completeCall treats an id missing here as already finished and ignores it.
	 */
	ConcurrentHashMap<Integer, Call> pending = new ConcurrentHashMap<Integer, Call>();
	Queue<Runnable> waitQueue = new LinkedList<Runnable>();
	int activeCount = 0;
	
	
	native void schedulerMaintain(int callId, int callbackMsg, 
			int resultCode, String resultMsg, byte[] resultData);
	native void profilerIncr(int callId, int download, 
			long nBytesRead, long nBytesDownloaded, long nBytesTotal);
	/**
	 * starts queued tasks on the UI thread while fewer than maxConcurrent are active
	 */
	final void drainQueue()
	{
		// Locking waitQueue makes the size check and poll atomic with enqueue and cancelAll, so
		// each waiting task is taken by only one thread.
		synchronized(waitQueue)
		{
			while (activeCount < maxConcurrent && waitQueue.size() > 0)
			{
				Runnable tmpRunn = waitQueue.poll();
				inneSplitterCollection.getActivity().runOnUiThread(tmpRunn);
				activeCount++;
			}
		}
	}
	final void reportProgress(int callId, 
			long nBytesRead, long nBytesDownloaded, long nBytesTotal)
	{
		inneSplitterCollection.queueRunnable(new ProfilerIncrTask(this, callId, nBytesRead, nBytesDownloaded, nBytesTotal));
	}
	int type;
	String filePath;
	/**
	 * queues a download; it starts once fewer than maxConcurrent downloads are active
	 */
	public static void startDownload(robFiMenu menu, 
			int callId, String cacheName, String cacheKey, String[] options)
	{
		Runnable runnable = new DownloadTask(cacheKey, cacheName, menu, options, callId);
        menu.enqueue(runnable);
	}
	
	
	/**
	 * runs the task at once if a slot is free, else queues it
	 * @param queueTask
	 */
	private void enqueue(Runnable queueTask) {
		synchronized(waitQueue)
		{
	        // With maxConcurrent 2 and two tasks active, a third waits in the queue until a
	        // completion lowers activeCount.
	        if (activeCount < maxConcurrent) {
	        	inneSplitterCollection.getActivity().runOnUiThread(queueTask);
	            activeCount += 1;
	        } else waitQueue.add(queueTask);
		}
    }
	
	
	public static void cancelAll(robFiMenu task)
	{
		// the waiting downloads end here, each reported as a cancelled call, so none starts before the task runs
		synchronized(task.waitQueue)
		{
			for (Runnable waiting : task.waitQueue) {
				inneSplitterCollection.queueRunnable(new ScheduleMaintainTask(task,
						((DownloadTask) waiting).callId, 0, new IOException("Canceled").toString(), null));
			}
			task.waitQueue.clear();
		}
		inneSplitterCollection.getActivity().runOnUiThread(new CancelAllTask(task));
	}
	
	
	public static void cancelCall(robFiMenu menu, int callId)
	{
		inneSplitterCollection.getActivity().runOnUiThread(new CancelCallTask(menu, callId));
	}
	
	
	public static robFiMenu create(int type, int timeout,
			String filePath, int maxConcurrent) {
		robFiMenu menu = new robFiMenu();
		menu.type = type;
		//timeout
		if (timeout > 0) {
			menu.httpClient = new OkHttpClient()
				.newBuilder()
				.followRedirects(true).followSslRedirects(true)
				.callTimeout(timeout, TimeUnit.SECONDS)
				.build();
		}
        else {
        	menu.httpClient = new OkHttpClient()
	        	.newBuilder()
	        	.followRedirects(true).followSslRedirects(true)
	        	.build();
        }
		menu.filePath = filePath;
		// A value of 0 or less means enqueue never starts a task, so every download stays queued.
		menu.maxConcurrent = maxConcurrent;
        return menu;
	}
	final void completeCall(int callId, final int resultCode, String errorMsg,
			byte[] resultData) {
		// After the first completion the id is gone, so completing the same call again does not
		// decrement activeCount a second time.
		if (pending.get(callId) == null) return;
		pending.remove(callId);
		activeCount--;
		inneSplitterCollection.queueRunnable(new ScheduleMaintainTask(this, callId, resultCode, errorMsg, resultData));
		// Draining here starts the next waiting download as soon as a slot frees.
		drainQueue();
	}
}
