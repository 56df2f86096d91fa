/*
 * Produces and persists a device identifier, held in memory after the first successful getDeviceId
 * call. resolveDeviceId tries sources in order: an ID file under external storage whose content
 * must pass a salted hash check, then a value in a SafePrefs store, then a value from the
 * advertising ID or from a DeviceLogHelper result depending on a system property, and finally a
 * random dash-free UUID. A value found in only one place is written to the other, and a new value
 * is written to both. The wlan0 hardware-address readers and the Build-based UUID builder serve
 * callers outside that chain.
 */
package bravaTia.deductionArgument.collectionDefa.operatorBinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import app.codec.Decoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.prefs.SharedPrefsStore;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.CipherUtils;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.AdvertisingIds;
import bravaTia.deductionArgument.collectionDefa.DeviceLogHelper;

/**
 * 设备ID生成
 *
 */

public class mechanismSmart {

    private static final String TAG = Decoder.decodeWithSeedMiddle(new byte[]{},
            (byte) 49,
            new byte[]{});

    // 写入外部文件时用于计算校验值的盐
    private static final String SALT = Decoder.decodeWithSeed((byte) 49,
            new byte[]{},
            new byte[]{});

    // 内存缓存
    private static String cachedDeviceId = null;
    /**
     * Filled once by buildPackageKey and then shared by the file writer and by resolveDeviceId's
     * read, so both use the same file name.
     */
    private static String cachedPackageKey = null; // 外部存储文件名

    /**
     * The preference-store name and key decoded here must match the pair in readProviderId, or a
     * stored ID is never read back.
     */
    public static void storeId(Context context, String id) {
        pushToProvider(context,
                Decoder.decodeWithSeed((byte) 49,
                        new byte[]{},
                        new byte[]{}),
                Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49),
                id);
    }

    /**
     * A null context yields false after a debug log, without any check; otherwise the result is
     * true only if the decoded permission is granted. Both the ID-file reader and writer call this
     * before touching external storage.
     */
    public static boolean hasStoragePermission(Context context) {
        boolean result = false;
        if (context != null) {
            result = ContextCompat.checkSelfPermission(context,
                    Decoder.decodeWithSeedMiddle(new byte[]{},
                            (byte) 49,
                            new byte[]{}))
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            AppLogger.logDebug(TAG,
                    Decoder.decodeWithSeed((byte) 49,
                            new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when SafePrefs has no store for the decoded name or the key is absent.
     */
    public static String readProviderId(Context context) {
        return pullFromProvider(context,
                Decoder.decodeWithSeed((byte) 49,
                        new byte[]{},
                        new byte[]{}),
                Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49));
    }

    /**
     * 由包名摘要的前16位（大写）生成外部存储文件名，结果会缓存
     */
    private static String buildPackageKey(Context context) {
        // A non-empty cached key short-circuits, so the package name is read and hashed at most
        // once per process unless the key comes out empty.
        if (cachedPackageKey != null && !cachedPackageKey.isEmpty()) {
            return cachedPackageKey;
        }
        String pkgName = context.getPackageName();
        String raw = Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49)
                + pkgName
                + Decoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 49,
                        new byte[]{});
        String digest = CipherUtils.digestHex(raw);
        // Keeps the first 16 characters of the upper-cased digest; a digest starting "3fa9c0..."
        // yields "3FA9C0...". The digest must be at least 16 characters long.
        String prefix = digest.toUpperCase().substring(0, 16);
        // The result is appended directly after a directory path, both here in
        // writeIdToExternalStorage and in resolveDeviceId.
        cachedPackageKey = Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49) + prefix;
        return cachedPackageKey;
    }

    /**
     * The file holds the id, a decoded separator and facClass.hashHex(SALT + id).
     * extractVerifiedId recomputes the same formula, so changing either side makes existing files
     * fail verification.
     */
    public static void writeIdToExternalStorage(String id, Context context) {
        String hash = facClass.hashHex(SALT + id);
        String content = id + Decoder.decodeWithSeed((byte) 49,
                new byte[]{},
                new byte[]{}) + hash;
        try {
            String state = Environment.getExternalStorageState();
            String checkState = Decoder.decodeWithSeed((byte) 49,
                    new byte[]{},
                    new byte[]{});
            // Nothing is written unless the storage state equals a decoded constant and the
            // permission check passes; a skipped write is not reported.
            if (state.equals(checkState) && hasStoragePermission(context)) {
                // directoryRadi.storageSuffix is a shared static that resolveDeviceId assigns
                // before its first read; calling this earlier uses whatever value the field
                // already held.
                File dir = new File(Environment.getExternalStorageDirectory().getCanonicalPath()
                        + directoryRadi.storageSuffix);
                if (!dir.exists()) dir.mkdirs();
                // Opening without append truncates the file, so each write replaces the previously
                // stored ID.
                FileOutputStream fos = new FileOutputStream(dir.getCanonicalPath() + buildPackageKey(context));
                fos.write(content.getBytes());
                fos.close();
            }
        } catch (Exception e) {
            // Any I/O or security failure is logged and swallowed, so callers cannot tell whether
            // the file was written.
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    // 读取 wlan0 的MAC地址，失败或无效时返回空串
    public static String readWlanInterfaceMac_Fallback(Context context) {
        String mac = "";
        String value = "";
        try {
            value = readWlanInterfaceMac();
            if (TextUtils.isEmpty(value)) {
                return mac;
            }
            // A value equal to this decoded constant is rejected the same way as an empty one.
            if (value.equals(Decoder.decodeWithTail(new byte[]{},
                    new byte[]{}, (byte) 49))) {
                return mac;
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        // Also reached after an exception; value is then still "", because it is assigned only
        // when readWlanInterfaceMac returns.
        mac = value;
        return mac;
    }

    /**
     * The context is not used; the store is looked up by name only, and a missing store turns the
     * write into a no-op.
     */
    private static void pushToProvider(Context context, String prefsName, String key, String value) {
        SharedPrefsStore pref = SafePrefs.getInstance(prefsName);
        if (pref == null) return;
        pref.putString(key, value);
    }

    private static String pullFromProvider(Context context, String prefsName, String key) {
        SharedPrefsStore pref = SafePrefs.getInstance(prefsName);
        if (pref == null) return null;
        return pref.getString(key, null);
    }

    public static String getDeviceId() {
        // An empty result is never served from cache, so a failed resolution is retried on the
        // next call.
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) return cachedDeviceId;
        Context context = facClass.getContext();
        if (context == null) {
            AppLogger.logWarning(TAG,
                    Decoder.decodeWithSeed((byte) 49,
                            new byte[]{},
                            new byte[]{}));
            // Returns "" without caching when facClass has no context, so a later call can still
            // resolve.
            return "";
        }
        cachedDeviceId = resolveDeviceId(context);
        return cachedDeviceId;
    }

    /**
     * These four getters delegate unchanged; resolveDeviceId uses getSettingsId and
     * getSubscriberId.
     */
    public static String getSettingsId(Context context) {
        return AdvertisingIds.getAdvertisingId(context);
    }

    public static String getPhoneId(Context context) {
        return DeviceLogHelper.getPlaceholder(context);
    }

    public static String getSecondaryId(Context context) {
        return AdvertisingIds.loadStoredId(context);
    }

    public static String getSubscriberId(Context context) {
        return DeviceLogHelper.logEvent(context);
    }

    /**
     * path is appended to the external storage root. Lines are joined without separators, and the
     * joined text must pass extractVerifiedId, so a missing, malformed or tampered file yields "".
     */
    public static String readIdFile(String path, Context context) {
        StringBuffer sb = new StringBuffer();
        String line;
        try {
            AppLogger.logDebug(TAG,
                    Decoder.decodeWithTail(new byte[]{},
                            new byte[]{}, (byte) 49));
            // This permission check only selects which debug message is logged; the real gate is
            // the state and permission test below.
            if (hasStoragePermission(context)) {
                AppLogger.logDebug(TAG,
                        Decoder.decodeWithSeedMiddle(new byte[]{},
                                (byte) 49,
                                new byte[]{}));
            } else {
                AppLogger.logDebug(TAG,
                        Decoder.decodeWithTail(new byte[]{},
                                new byte[]{}, (byte) 49));
            }
            String state = Environment.getExternalStorageState();
            String checkState = Decoder.decodeWithSeed((byte) 49,
                    new byte[]{},
                    new byte[]{});
            if (state.equals(checkState) && hasStoragePermission(context)) {
                File f = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + path);
                if (f.exists()) {
                    FileInputStream fis = new FileInputStream(f);
                    BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                    while ((line = br.readLine()) != null) sb.append(line);
                    fis.close();
                } else {
                    AppLogger.logDebug(TAG,
                            Decoder.decodeWithSeed((byte) 49,
                                    new byte[]{},
                                    new byte[]{}));
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        // Stays empty when storage is not in the expected state, permission is missing, the file
        // is absent or reading failed.
        String result = sb.toString();
        if (!TextUtils.isEmpty(result)) result = extractVerifiedId(result);
        AppLogger.logDebug(TAG,
                Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49) + result);
        return result;
    }

    /**
     * The wlan0 address is used when readable, otherwise the concatenated Build fields. The UUID
     * takes its high 64 bits from id.hashCode() and its low 64 bits from the serial's hashCode(),
     * each sign-extended from int. For example, a hashCode of -1 becomes 0xFFFFFFFFFFFFFFFF, so
     * equal inputs always give the same UUID.
     */
    public static String generateFallbackUuid(Context context) {
        String id = readWlanInterfaceMac_Fallback(context);
        if (TextUtils.isEmpty(id)) {
            id = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY
                    + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
                    + Build.TAGS + Build.TYPE + Build.USER;
        }
        try {
            // Reads a static Build field by a decoded name through reflection. A missing or
            // inaccessible field, or a null value, lands in the catch, which uses a decoded
            // constant as the serial instead.
            Field field = Build.class.getField(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 49, new byte[]{}));
            String serial = field.get(null).toString();
            UUID uuid = new UUID(id.hashCode(), serial.hashCode());
            return uuid.toString();
        } catch (Exception e) {
            String serial = Decoder.decodeWithSeed((byte) 49,
                    new byte[]{},
                    new byte[]{});
            UUID uuid = new UUID(id.hashCode(), serial.hashCode());
            return uuid.toString();
        }
    }

    // 文件内容由ID和校验值组成，校验通过才返回ID
    private static String extractVerifiedId(String id) {
        // The marker test here and the split below use two separately decoded strings, and split
        // treats its argument as a regular expression.
        if (id.contains(Decoder.decodeWithSeed((byte) 49,
                new byte[]{},
                new byte[]{}))) {
            String[] split = id.split(Decoder.decodeWithTail(new byte[]{},
                    new byte[]{}, (byte) 49));
            // Exactly two parts are required, so content with an extra separator is rejected even
            // if its first part is valid.
            if (split.length == 2) {
                String idId = split[0];
                String idFlag = split[1];
                String hashRes = facClass.hashHex(SALT + idId);
                // The hash is compared with case-sensitive equality, so the writer's hashHex
                // output format must not change.
                if (hashRes.equals(idFlag)) return idId;
            }
        }
        return "";
    }

    /**
     * A null context is only logged; a fresh random UUID is returned either way.
     */
    public static String randomUuid(Context context) {
        if (context == null) {
            AppLogger.logWarning(TAG,
                    Decoder.decodeWithSeedMiddle(new byte[]{},
                            (byte) 49,
                            new byte[]{}));
        }
        return UUID.randomUUID().toString();
    }

    /**
     * Any failure, including a null context or a missing service, is logged and returns "".
     */
    public static String getWifiMac(Context context) {
        String macAddress = "";
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Decoder.decodeWithTail(new byte[]{},
                    new byte[]{}, (byte) 49));
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return macAddress;
        }
        return macAddress;
    }

    private static String randomIdWithoutDashes(Context context) {
        String id = randomUuid(context);
        // The decoded pattern is applied as a regular expression and every match is removed from
        // the 36-character UUID text.
        id = id.replaceAll(Decoder.decodeWithTail(new byte[]{},
                new byte[]{}, (byte) 49), "");
        return id;
    }

    /**
     * Formats the hardware address of every interface but keeps only the one whose name equals a
     * decoded constant; if several match, the last one wins. It returns "" when none matches, and
     * interfaces with no address are skipped.
     */
    public static String readWlanInterfaceMac() throws SocketException {
        String mac = "";
        String stringBuilder;
        Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        while (enumeration.hasMoreElements()) {
            NetworkInterface wlan0 = enumeration.nextElement();
            byte[] macBytes = wlan0.getHardwareAddress();
            if (macBytes == null || macBytes.length == 0) {
                continue;
            }
            StringBuilder macBuilder = new StringBuilder();
            for (byte b : macBytes) {
                macBuilder.append(String.format(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 49, new byte[]{}), b));
            }
            // Removes the final character left by the last per-byte format call.
            if (macBuilder.length() > 0) {
                macBuilder.deleteCharAt(macBuilder.length() - 1);
            }
            stringBuilder = macBuilder.toString();
            if (wlan0.getName().equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 49, new byte[]{}))) {
                mac = stringBuilder;
            }
        }
        return mac;
    }

    public static String resolveDeviceId(Context context) {
        String androidDeviceId = "";
        String storedId;
        AppLogger.logDebug(TAG,
                Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49));
        try {
            // The shared storage suffix is set from the package name before any file access;
            // writeIdToExternalStorage builds its path from this same field. Failure here returns
            // "".
            directoryRadi.storageSuffix = File.separator + facClass.getPackageName();
            storedId = readIdFile(directoryRadi.storageSuffix + buildPackageKey(context), context);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return androidDeviceId;
        }
        try {
            AppLogger.logDebug(TAG,
                    Decoder.decodeWithSeedMiddle(new byte[]{},
                            (byte) 49, new byte[]{}) + storedId);
            // An ID from the file wins and is copied into the preference store.
            if (!TextUtils.isEmpty(storedId)) {
                storeId(context, storedId);
                return storedId;
            }
            storedId = readProviderId(context);
            AppLogger.logDebug(TAG,
                    Decoder.decodeWithSeed((byte) 49,
                            new byte[]{},
                            new byte[]{}) + storedId);
            // An ID found only in preferences is written back to the file.
            if (!TextUtils.isEmpty(storedId)) {
                writeIdToExternalStorage(storedId, context);
                return storedId;
            }
            String strVal = Decoder.decodeWithSeed((byte) 49,
                    new byte[]{},
                    new byte[]{});
            // When the decoded system property equals the decoded constant, the advertising ID is
            // used with a decoded substring removed. Otherwise the subscriber value is hashed,
            // unless it equals another decoded constant, in which case androidDeviceId stays "".
            // getSubscriberId is called twice.
            if (strVal.equals(facClass.getSystemProperty(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 49, new byte[]{})))) {
                androidDeviceId = getSettingsId(context).replace(Decoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 49), "");
            } else if (!Decoder.decodeWithTail(new byte[]{},
                    new byte[]{}, (byte) 49).equals(getSubscriberId(context))) {
                androidDeviceId = facClass.hashHex(getSubscriberId(context));
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            // Returns whatever storedId holds when the failure occurs: the file value if storeId
            // threw, otherwise the preference value, which may be null or empty.
            return storedId;
        }
        try {
            AppLogger.logDebug(TAG,
                    Decoder.decodeWithSeed((byte) 49,
                            new byte[]{},
                            new byte[]{}) + androidDeviceId);
            // A derived ID is saved in both places and returned; otherwise a dash-free random UUID
            // replaces it and is saved after the branch.
            if (!TextUtils.isEmpty(androidDeviceId)) {
                storeId(context, androidDeviceId);
                writeIdToExternalStorage(androidDeviceId, context);
                return androidDeviceId;
            } else {
                androidDeviceId = randomIdWithoutDashes(context);
            }
            storeId(context, androidDeviceId);
            writeIdToExternalStorage(androidDeviceId, context);
        } catch (Exception e) {
            // Storage failures are only logged, so the ID is still returned even when it was not
            // persisted.
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return androidDeviceId;
    }
}
