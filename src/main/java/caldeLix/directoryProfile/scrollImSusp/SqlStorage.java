/*
 * Keeps one SQLite table in static state. init opens a writable database through DatabaseHelper,
 * and the read and write methods then run statements whose SQL wraps decoded text around
 * tableSuffix. Before a successful init, each statement fails inside its try block and is only
 * logged. Failures are logged under logTag, so reads fall back to "", 0 or null.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class SqlStorage {
    /**
     * Set by init and joined into each statement's SQL, so it picks the table used.
     */
    static String tableSuffix = "";
    static final String logTag = "caldeLix.directoryProfile.scrollImSusp.byExpLev";
    private static final int schemaVersion = 1;
    private static String ownerName = "";
    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    public static boolean init(String str, String str2) {
        // Without an activity context nothing is opened and the earlier names stay.
        if (equivalentIteration.getActivityContext() == null) {
            return false;
        }
        ownerName = str;
        tableSuffix = str2;
        DatabaseHelper helper = new DatabaseHelper(equivalentIteration.getActivityContext());
        dbHelper = helper;
        database = helper.getWritableDatabase();
        return true;
    }

    public static void insertValue(String str) {
        try {
            String sql = Decoder.decodeWithSeedMiddle(new byte[0], (byte) 112, new byte[0]) + tableSuffix
                    + Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0]);
            // str goes in as a bind argument rather than being joined into the SQL text.
            database.execSQL(sql, new Object[]{str});
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    // Returns the single matching value, or "" when there is none
    public static String queryFirstValue(String str) {
        String value = null;
        try {
            String sql = Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0]) + tableSuffix
                    + Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0]);
            Cursor rawQuery = database.rawQuery(sql, new String[]{str});
            // Takes the first row's value. A second row logs a warning and ends the loop, so the
            // first match wins.
            while (rawQuery.moveToNext()) {
                if (value != null) {
                    AppLogger.logWarning(logTag, Decoder.decodeWithSeedMiddle(new byte[0], (byte) 112, new byte[0]));
                    break;
                }
                value = rawQuery.getString(rawQuery.getColumnIndex(Decoder.decodeWithSeedMiddle(new byte[0], (byte) 112, new byte[0])));
            }
            rawQuery.close();
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        // No rows, a null column or a failure before any value is read all yield "" instead of
        // null.
        return value == null ? "" : value;
    }

    static String getOwnerName() {
        return ownerName;
    }

    public static void close() {
        SQLiteDatabase sQLiteDatabase = database;
        // With this check, calling close before a successful init does nothing.
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
    }

    public static void deleteAll() {
        try {
            database.execSQL(Decoder.decodeWithSeedMiddle(new byte[0], (byte) 112, new byte[0]) + tableSuffix);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    public static void updateValue(String str, String str2) {
        try {
            String sql = Decoder.decodeWithTail(new byte[0], new byte[0], (byte) 112) + tableSuffix
                    + Decoder.decodeWithTail(new byte[0], new byte[0], (byte) 112);
            // Binds str and then str2, in that order.
            database.execSQL(sql, new Object[]{str, str2});
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    public static int countRows() {
        int i = 0;
        try {
            String sql = Decoder.decodeWithSeedMiddle(new byte[0], (byte) 112, new byte[0]) + tableSuffix;
            Cursor rawQuery = database.rawQuery(sql, (String[]) null);
            // Only the first row is read. An empty result or a failure leaves 0.
            if (rawQuery.moveToNext()) {
                i = rawQuery.getInt(rawQuery.getColumnIndex(Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0])));
            }
            rawQuery.close();
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        return i;
    }

    public static String getValueAt(int i) {
        String str = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0]));
            sb.append(tableSuffix);
            sb.append(Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0]));
            Cursor rawQuery = database.rawQuery(sb.toString(), (String[]) null);
            // Indexes outside 0 to count-1 return null: with 3 rows, both -1 and 3 give null.
            if (i < 0 || i >= rawQuery.getCount()) {
                return null;
            }
            int i3 = 0;
            // Advances row by row, counting in i3, until it reaches row i: index 2 reads the third
            // row.
            while (true) {
                if (!rawQuery.moveToNext()) {
                    break;
                } else if (i3 != i) {
                    i3++;
                } else {
                    str = rawQuery.getString(rawQuery.getColumnIndex(Decoder.decodeWithSeed((byte) 112, new byte[0], new byte[0])));
                    break;
                }
            }
            rawQuery.close();
            return str;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        return str;
    }
}
