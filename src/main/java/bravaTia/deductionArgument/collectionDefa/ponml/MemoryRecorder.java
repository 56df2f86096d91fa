/*
 * Samples this process's memory use and writes the samples to a file in the app's external files
 * directory, sharing all state through static fields. startRecording sets loggingEnabled from a
 * config value, starts a FileWriterThread and, if enabled, a SampleThread. SampleThread calls
 * appendRecord, which builds tab-separated lines in pendingRecords. FileWriterThread drains that
 * list into writeToFile. stop clears running so both loops end, then closes the stream.
 */
package bravaTia.deductionArgument.collectionDefa.ponml;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import app.core.util.CommonUtils;

public class MemoryRecorder {

	static final String TAG = "";
	/**
	 * Shared loop condition for both worker threads; stop sets it false.
	 */
	static boolean running = true;
	/**
	 * Set by startRecording from a config value; FileWriterThread stops looping when it is false.
	 */
	static boolean loggingEnabled = false;
	/**
	 * Opened lazily by writeToFile on the first write and reused for every later write.
	 */
	public static FileOutputStream outputStream = null;
	/**
	 * Created by appendRecord with a header line as its first element, then drained and cleared by
	 * FileWriterThread.
	 */
	public static List<String> pendingRecords = null;

	/**
	 * Appends only when the external storage state equals a decoded expected value; otherwise the
	 * content is dropped. Exceptions are logged, not thrown.
	 */
	public static void writeToFile(Context context, String content) {
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}))) {
				// The file name uses the date at first open, so later writes go to that same file
				// even after the date changes.
				if (outputStream == null) {
					File dirPath = context.getExternalFilesDir(null);
					if (!dirPath.exists()) {
						dirPath.mkdirs();
					}

					outputStream = new FileOutputStream(dirPath.getCanonicalPath() + File.separator + CommonUtils.getCurrentDate() +
							StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114));
				}

				if (outputStream != null) {
					AppLogger.logDebug(TAG, StringDecoder.decodeWithSeed((byte) -114, new byte[]{}, new byte[]{}) + content);
					outputStream.write(content.getBytes());
				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
	}

	public static void closeStream() {
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (Exception e) {
				AppLogger.logWarning(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Finds this process among the running ones and reports its total PSS. PSS is in kilobytes, so
	 * 2048 becomes 2,097,152 bytes before formatting. Returns an empty string if the process is
	 * not listed or a call fails.
	 */
	public static String getProcessMemory(Context context) {
		String memoryInfo = "";
		try {
			int pid = android.os.Process.myPid();
			ActivityManager manager = (ActivityManager)
					context.getSystemService(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114));
			List<ActivityManager.RunningAppProcessInfo> appProcessList = manager.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
				if (appProcess.pid == pid) {
					android.os.Debug.MemoryInfo[] memoryInfoArr = manager.getProcessMemoryInfo(new int[]{pid});
					android.os.Debug.MemoryInfo mem = memoryInfoArr[0];
					memoryInfo = CommonUtils.formatByteSize(mem.getTotalPss() * 1024);
				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
		return memoryInfo;
	}

	static boolean isRunning() {
		return( running );
	}

	/**
	 * Returns formatted total and available memory, in that order. The available figure comes from
	 * ActivityManager in bytes. The total comes from the first line of a file at a decoded path.
	 */
	static public String[] getMemoryInfo(Context mainActivity) {
		String[] memoryInfo = {"", ""};
		ActivityManager activityManager = (ActivityManager) mainActivity.getSystemService(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114));
		ActivityManager.MemoryInfo memoryInfo0 = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo0);
		long availMem = memoryInfo0.availMem / 1;

		long totalMem = 0;
		final String str2 = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{});
		try {
			FileReader fstream = new FileReader(str2);
			BufferedReader localBufferedReader = new BufferedReader(fstream, 8192);
			String str3 = localBufferedReader.readLine();
			String[] arrayOfString = str3.split(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114));
			// The second field is read as kilobytes, so 3,900,000 becomes 3,993,600,000 bytes. On
			// any failure totalMem stays 0 and is still formatted.
			totalMem = Long.parseLong(arrayOfString[1]) * 1024;//총 메모리
			localBufferedReader.close();
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}

		memoryInfo[0] = CommonUtils.formatByteSize(totalMem);
		memoryInfo[1] = CommonUtils.formatByteSize(availMem);

		return memoryInfo;
	}

	/**
	 * Synchronized on the class so that concurrent samplers cannot both create pendingRecords or
	 * add to it at once.
	 */
	static public synchronized void appendRecord(Context context, String stateStr, String memo) {
		try {
			int pid = android.os.Process.myPid();
			ActivityManager manager = (ActivityManager)
					context.getSystemService(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114));
			List<ActivityManager.RunningAppProcessInfo> appProcessList = manager.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
				if (appProcess.pid == pid) {
					String appName = appProcess.processName;
					android.os.Debug.MemoryInfo[] memoryInfoArr = manager.getProcessMemoryInfo(new int[]{pid});
					android.os.Debug.MemoryInfo mem = memoryInfoArr[0];
					String memoryInfo = CommonUtils.formatByteSize(mem.getTotalPss() * 1024);
					int uid = appProcess.uid;
					String[] memorys = getMemoryInfo(context);
					String totMemory = "", freeMemory = "";
					if (memorys != null && memorys.length == 2) {
						totMemory = memorys[0];
						freeMemory = memorys[1];
					}

					// Normalizes the formatted size by checking for decoded unit markers. The
					// first branch only strips the marker. The second multiplies by 1024, so 12
					// becomes 12288. The third divides by 1024. If no marker matches, the string
					// is kept unchanged.
					if (memoryInfo.contains(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}))) {
						memoryInfo = memoryInfo.replaceAll(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}), "");
					} else if (memoryInfo.contains(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}))) {
						memoryInfo = Integer.valueOf(memoryInfo.replaceAll(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -114, new byte[]{}), "")) * 1024 + "";
					} else if (memoryInfo.contains(StringDecoder.decodeWithSeed((byte) -114, new byte[]{}, new byte[]{}))) {
						memoryInfo = Float.valueOf(memoryInfo.replaceAll(StringDecoder.decodeWithSeed((byte) -114, new byte[]{}, new byte[]{}), "")) / 1024 + "";
					}

					// The header is added only when the list is first created, so it appears once
					// per process.
					if (pendingRecords == null) {
						String head = StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114);
						pendingRecords = new ArrayList<String>();
						pendingRecords.add(head);
					}

					// one tab-separated record per sample
					String line = CommonUtils.getCurrentDate() + "\t" + Build.MODEL + "\t" + CommonUtils.getDeviceDetail() + "\t" + appName + "\t" + pid + "\t" + stateStr + "\t" + uid + "\t" + totMemory + "\t" + freeMemory + "\t" + memoryInfo + "\t" + memo + "\n";
					if (pendingRecords != null) {
						pendingRecords.add(line);
					}
				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
	}

	/**
	 * Clearing running lets each worker finish its current iteration before exiting; the stream is
	 * closed immediately.
	 */
	public static void stop() {
		running = false;
		closeStream();
	}

	/**
	 * Each call starts a fresh set of threads through startRecording.
	 */
	public static void onActivityCreated(Activity activity, Bundle bundle) {
		startRecording(activity);
	}

	/**
	 * loggingEnabled is true only when the config value equals a decoded string. The writer thread
	 * always starts, but its loop exits at once when logging is disabled.
	 */
	public static void startRecording(Activity activity) {
		final String recordEnable = StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -114);

		loggingEnabled = recordEnable.equals(CommonUtils.getConfigValue(StringDecoder.decodeWithSeed((byte) -114, new byte[]{}, new byte[]{})));
		FileWriterThread fileWriterThread = new FileWriterThread(activity);
		fileWriterThread.start();

		if (loggingEnabled) {
			SampleThread sampleThread = new SampleThread(activity);
			sampleThread.start();
		}
	}
}
