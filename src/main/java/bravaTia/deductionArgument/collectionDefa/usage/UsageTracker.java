/*
 * init stores the activity as the context used by readFile and writeFile, then loads the record
 * into a static field that getRecord exposes. loadRecord parses a text file in the app's external
 * files directory into a UsageRecord by splitting on a separator and matching marker substrings.
 * It then applies a one-time first-run flag kept in preferences and compares the stored limit with
 * the current version code, updating counters and dates. When either step changes the record,
 * saveRecord writes every field back into the same file.
 */
package bravaTia.deductionArgument.collectionDefa.usage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import app.codec.Decoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.prefs.SharedPrefsStore;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;

/**
 * 数据跟踪器
 * 
 * <p>跟踪使用次数、版本记录等统计信息。
 * 通过文件持久化存储使用统计数据，并提供一次性标记机制。
 * 
 */
public class UsageTracker {
	
	private static UsageRecord record;
	private static Context context;
	private static final String logTag = "";
	
	public static UsageRecord loadRecord() {
		UsageRecord record = new UsageRecord();
		
		// readFile returns a string rather than null even when nothing can be read, so split and
		// the checks below never see null.
		String buf = readFile();
		String split = Decoder.decodeWithSeed((byte) 34, new byte[] {94}, new byte[] {});
		String[] words = buf.split(split);
		// Every marker is tested against every word on its own, so one word can set several
		// fields, and a later word with the same marker overwrites an earlier one.
		for (int i = 0; i < words.length; i++) {
			if (words[i].contains(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}))) {
				record.setName(words[i].replace(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}), ""));
			}
			if (words[i].contains(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34))) {
				record.setValue(words[i].replace(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34), ""));
			}
			if (words[i].contains(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}))) {
				record.setPrevValue(words[i].replace(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}), ""));
			}
			if (words[i].contains(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34))) {
				record.setVersion(words[i].replace(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34), ""));
			}
			if (words[i].contains(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}))) {
				record.setLimit(words[i].replace(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}), ""));
			}
		}
		
		// consumeFlag also clears the flag, so within a single install it is true at most once.
		// Its result is kept here because the limit branch below depends on it as well.
		boolean consumeFlag = consumeFlag();
		
		if (consumeFlag) {
			
			if (TextUtils.isEmpty(record.getName())) {
				record.setName(facClass.getCurrentDate());
			}
			
			record.setVersion(facClass.getCurrentDate());
			// An empty value gets a decoded default and is not saved here. Otherwise the value is
			// incremented and saved: "4" becomes "5", and text that fails to parse leaves num at
			// 0, so "abc" becomes "0".
			if (TextUtils.isEmpty(record.getValue())) {
				record.setValue(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}));
			}else {
				int num = 0;
				try {
					num = Integer.valueOf(record.getValue()) + 1;
				} catch (Exception e) {}
				record.setValue(num + "");
				saveRecord(record);
			}
		}
		
		// limit holds the version code last recorded. With a stored 3 and a current 5, prevValue
		// is incremented unless the first-run flag was consumed on this call. Then limit becomes
		// "5", version gets the current date and the record is saved. A non-numeric limit is
		// caught by the outer catch, leaving the record as loaded.
		if (!TextUtils.isEmpty(record.getLimit())) {
			try {
				int limit = Integer.valueOf(record.getLimit());
				if (facClass.getVersionCode() > limit) {
					if (!consumeFlag) {
						int num = 0;
						try {
							num = Integer.valueOf(record.getPrevValue()) + 1;
						} catch (Exception e) {}
						record.setPrevValue(num + "");
					}
					record.setLimit(facClass.getVersionCode() + "");
					record.setVersion(facClass.getCurrentDate());
					saveRecord(record);
				}
			} catch (Exception e) {}
		}else {
			// With no stored limit, prevValue is reset to a decoded default and limit is set to
			// the current version code. Saving here also persists any first-run changes made above
			// that were not saved yet.
			record.setPrevValue(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}));
			record.setLimit(facClass.getVersionCode() + "");
			saveRecord(record);
		}
		
		return record;
	}


	public static UsageRecord getRecord() {
		return record;
	}

	/**
	 * The fields are written in the fixed order name, value, prevValue, version and limit, each
	 * after a decoded marker. A null field is written as the text "null" by string concatenation.
	 */
	private static void saveRecord(UsageRecord record) {
		writeFile(Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}) + record.getName() + Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}) + record.getValue()
				+ Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}) + record.getPrevValue() + Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}) + record.getVersion()
				+ Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}) + record.getLimit());
		
	}
	
	public static void writeFile(String data) {
		try {
			// Nothing is written unless the storage state equals the decoded expected state. If
			// init has not run, context is null and the resulting exception is caught and logged.
			String sdStatus = Environment.getExternalStorageState();
			if (sdStatus.equals(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}))) {
				File path = context.getExternalFilesDir(null);
				if (!path.exists()) {
					if (path.mkdirs()) {
						AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) 34, new byte[] {}, new byte[] {}));
					}else {
						AppLogger.logWarning(logTag, Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}));
					}
				}else {
					AppLogger.logWarning(logTag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34));
				}
				// Opening the stream without the append flag truncates the file, so each save
				// replaces the whole content. getBytes uses the platform default charset.
				FileOutputStream output = new FileOutputStream(path.getCanonicalPath() + File.separator + Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34));
				output.write(data.getBytes());
				// 将String字符串以字节流的形式写入到输出流中
				output.close();
				// 关闭输出流
			}
		} catch (Exception e) {
			AppLogger.logWarning(logTag, e.getMessage());
		}
	}

	public static String readFile() {
		StringBuffer sb = new StringBuffer();
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}))) {
				File file = new File(context.getExternalFilesDir(null), Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34));
				if (file.exists()) {
					FileInputStream inputStream = new FileInputStream(file);
					// 将字节流转换成字符流
					BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					// Lines are appended with no separator, so line breaks in the file are
					// dropped. Fields can be told apart only by the separator and marker strings.
					while ((line = bf.readLine()) != null) {
						sb.append(line);
					}
					inputStream.close();
				}
			}
		} catch (Exception e) {
			AppLogger.logWarning(logTag, e.getMessage());
		}
		return sb.toString();
	}
	
	public static boolean consumeFlag() {
		boolean flag = false;
		try {
			// A null store gives false and nothing is written. The preference defaults to true, so
			// the first call on a fresh install returns true and stores false.
			SharedPrefsStore store = SafePrefs.getInstance(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 34, new byte[] {}));
			if (store != null) {
				flag = store.getBoolean(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34), true);
			}else {
				flag = false;
			}
			if (flag) {
				store.putBoolean(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 34), false);
			}
		} catch (Exception e) {
			AppLogger.logWarning(logTag, e.getMessage());
		}
		return flag;
	}
	
	/**
	 * Must run before getRecord, which returns null until then, and before any direct readFile or
	 * writeFile call, since both use the context set here.
	 */
	public static void init(Activity activity, Bundle bundle) {
		context = activity;
		record = loadRecord();
	}
}
