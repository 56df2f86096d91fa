/*
 * Keeps a lazily created static list of Runnables that runPending executes in insertion order. It
 * also offers post methods that wrap their arguments in a task and hand it to
 * inneSplitterCollection.runTask. LibraryHandTask, for example, calls the native libraryHandBatc
 * when it runs.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.util.ArrayList;

public class inheritanceMemo {

	/**
	 * Stays null until the first addRunnable; before that, removeRunnable and runPending do
	 * nothing.
	 */
	private static ArrayList<Runnable> pending = null;

	public static void addRunnable(Runnable run) {
		if (pending == null) {
			pending = new ArrayList<Runnable>();
		}

		pending.add(run);
	}

	public static void removeRunnable(Runnable run) {
		if (pending != null) {
			pending.remove(run);
		}
	}

	/**
	 * The size is read once before the loop, so runnables added during a pass wait for the next
	 * call. The list is not cleared, so every call runs all stored entries again.
	 */
	public static void runPending() {
		if (pending != null) {
			int count = pending.size();
			for (int i = 0; i < count; i++) {
				pending.get(i).run();
			}
		}
	}

	public static void postConOverheadMod(String path, int width, int height,
			float alpha, boolean data) {
		Runnable r = new ModuleUpdateTask(path, width, height, alpha, data);
		inneSplitterCollection.runTask(r);
	}

	static native void conOverheadMod(String path, int width, int height,
			float alpha, boolean data);

	public static void postForwardingReflection(String url, int filter,
			int dimension, boolean bitmap, float func, boolean cancel) {
		Runnable r = new ForwardingTask(url, filter, dimension, bitmap, func,
				cancel);
		inneSplitterCollection.runTask(r);
	}

	static native void forwardingReflection(String url, int filter,
			int dimension, boolean bitmap, float func, boolean cancel);

	public static void postLibraryHandTask(String path, int module) {
		Runnable r = new LibraryHandTask(path, module);
		inneSplitterCollection.runTask(r);
	}

	static native void libraryHandBatc(String path, int module);

	public static void postDatagramEntRank(String str, int drmwxPreferences) {
		Runnable r = new RankTask(str, drmwxPreferences);
		inneSplitterCollection.runTask(r);
	}

	static native void datagramEntRank(String str, int drmwxPreferences);
}
