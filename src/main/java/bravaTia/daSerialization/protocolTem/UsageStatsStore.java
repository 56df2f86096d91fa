/*
 * Keeps named integer statistics in six lists, one of which is backed by shared preferences as a
 * JSON object mapping each name to its value. recordEntry upserts a name into every list, loading
 * the persisted list first if it is empty, and then writes that list back. The getters keep
 * entries with a positive value, let each Statistic compute its rate and score against the group
 * totals, and return them sorted in a new list. resetAll calls reset on every entry in every list
 * but removes none.
 */
package bravaTia.daSerialization.protocolTem;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.banner.Statistic;

import org.json.JSONObject;

import app.codec.Decoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.prefs.SharedPrefsStore;
import bravaTia.daSerialization.log.AppLogger;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class UsageStatsStore
{
    public static final String LOG_TAG = Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114);
    private static final String PREFS_KEY = Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)114, new byte[] {});
    /**
     * Reads open the SafePrefs store with this name, and the JSON is stored under PREFS_KEY;
     * writes go through inneSplitterCollection.stacDebugModule with the same key.
     */
    private static final String PREFS_NAME = Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)114, new byte[] {});
    private ArrayList<Statistic> allEntries = new ArrayList();
    /**
     * Used in place of an entry's value when that entry is marked reset while summing totals in
     * computeShares; it stays 0 until setDefaultWeight is called.
     */
    private int defaultWeight;
    private ArrayList<Statistic> dailyEntries = new ArrayList();
    private ArrayList<Statistic> monthlyEntries = new ArrayList();
    /**
     * Updated by recordEntry and reset by resetAll like the other lists.
     */
    private ArrayList<Statistic> pendingEntries = new ArrayList();
    /**
     * Filled from preferences the first time it is found empty, by either getPersistedEntries or
     * recordEntry.
     */
    private ArrayList<Statistic> persistedEntries = new ArrayList();
    private ArrayList<Statistic> weeklyEntries = new ArrayList();
    
    /**
     * Entries are reset in place and stay in the list.
     */
    private void resetList(final ArrayList<Statistic> list) {
        for (int i = 0; i < list.size(); ++i) {
            list.get(i).reset();
        }
    }
    
    // Returns true when no entry with this name exists yet; otherwise updates it in place.
    private boolean tryUpdate(final ArrayList<Statistic> list, final String s, final int value) {
        final Iterator<Statistic> iterator = list.iterator();
        while (iterator.hasNext()) {
            final Statistic statistic = iterator.next();
            if (statistic.getName().equals(s)) {
                statistic.setValue(value);
                return false;
            }
        }
        return true;
    }
    
    // Keeps the entries with a positive value, lets each one compute its share of the totals and sorts them.
    private ArrayList<Statistic> computeShares(final ArrayList<Statistic> list) {
        // A fresh list is returned, but it holds the same Statistic objects as the source list, so
        // the computeRate and computeScore calls below change those shared entries.
        final ArrayList list2 = new ArrayList();
        AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114) + list);
        list2.clear();
        for (int i = 0; i < list.size(); ++i) {
            final Statistic statistic = list.get(i);
            // Entries with a zero or negative value are left out, so an empty or all-zero source
            // gives an empty result and zero totals.
            if (statistic.getValue() > 0) {
                AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114) + statistic.toString());
                list2.add(statistic);
            }
        }
        double valueTotal = 0.0;
        double scoreTotal = 0.0;
        for (int i = 0; i < list2.size(); ++i) {
            final Statistic statistic2 = (Statistic)list2.get(i);
            AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114) + statistic2.toString());
            // Example: A has value 3, and B has value 5 but is marked reset, with defaultWeight 2;
            // valueTotal is 3 + 2 = 5.
            valueTotal += statistic2.isReset() ? this.defaultWeight : statistic2.getValue();
            scoreTotal += statistic2.getScoreWeight();
        }
        // Rates and scores are computed in a second pass because they need totals summed over
        // every kept entry.
        for (int j = 0; j < list2.size(); ++j) {
            final Statistic statistic3 = (Statistic)list2.get(j);
            AppLogger.logWarning(LOG_TAG, Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + statistic3.toString());
            statistic3.computeRate(valueTotal);
            statistic3.computeScore(scoreTotal);
        }
        // Relies on Statistic's natural ordering.
        Collections.sort(list2);
        final String tag = UsageStatsStore.LOG_TAG;
        AppLogger.logWarning(tag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114) + list.toString());
        AppLogger.logWarning(tag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)114) + list2.toString());
        return list2;
    }
    
    public ArrayList<Statistic> getAllEntries() {
        return this.computeShares(this.allEntries);
    }
    
    public ArrayList<Statistic> getDailyEntries() {
        return this.computeShares(this.dailyEntries);
    }
    
    public ArrayList<Statistic> getMonthlyEntries() {
        return this.computeShares(this.monthlyEntries);
    }
    
    public ArrayList<Statistic> getPersistedEntries() {
        // If preferences hold nothing, the list stays empty and the load is tried again on every
        // call.
        if (this.persistedEntries.isEmpty()) {
            this.persistedEntries.addAll(this.loadPersisted());
        }
        return this.computeShares(this.persistedEntries);
    }
    
    public ArrayList<Statistic> getWeeklyEntries() {
        return this.computeShares(this.weeklyEntries);
    }
    
    /**
     * Returns an empty list when the store is missing or the stored string is null or empty; on a
     * parse error it keeps the entries read before the failure.
     */
    private ArrayList<Statistic> loadPersisted() {
        final ArrayList list = new ArrayList();
        try {
            final SharedPrefsStore instance = SafePrefs.getInstance(PREFS_NAME);
            String s = null;
            if (instance != null) {
                s = instance.getString(PREFS_KEY, null);
            }
            AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + s);
            if (TextUtils.isEmpty(s)) {
                return list;
            }
            final JSONObject jsonObject = new JSONObject(s);
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String name = keys.next();
                list.add(new Statistic(name, jsonObject.getInt(name)));
            }
        }
        catch (Exception ex) {
            AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)114, new byte[] {}) + ex.toString());
        }
        return list;
    }
    
    /**
     * Upserts the name into all six lists, giving each list its own Statistic instance so that
     * resets or computed shares in one list don't affect the others.
     */
    public void recordEntry(final String s, final int value) {
        AppLogger.logDebug(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + s + Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + value);
        Statistic value2 = null;
        if (this.tryUpdate(this.monthlyEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.monthlyEntries.add(value2);
        }
        if (this.tryUpdate(this.allEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.allEntries.add(value2);
        }
        if (this.tryUpdate(this.weeklyEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.weeklyEntries.add(value2);
        }
        // Loading before the update keeps previously stored names; without it, the save below
        // would write only the names recorded in this process.
        if (this.persistedEntries.isEmpty()) {
            this.persistedEntries.addAll(this.loadPersisted());
        }
        if (this.tryUpdate(this.persistedEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.persistedEntries.add(value2);
        }
        if (this.tryUpdate(this.dailyEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.dailyEntries.add(value2);
        }
        if (this.tryUpdate(this.pendingEntries, s, value)) {
            value2 = new Statistic(s, value);
            this.pendingEntries.add(value2);
        }
        // The persisted list is written back on every call.
        this.savePersisted(this.persistedEntries);
    }
    
    public void resetAll() {
        this.resetList(this.allEntries);
        this.resetList(this.weeklyEntries);
        this.resetList(this.monthlyEntries);
        this.resetList(this.dailyEntries);
        this.resetList(this.pendingEntries);
        this.resetList(this.persistedEntries);
    }
    
    private void savePersisted(final ArrayList<Statistic> list) {
        try {
            AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + list);
            final JSONObject jsonObject = new JSONObject();
            for (final Statistic statistic : list) {
                AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)114, new byte[] {}) + statistic.getName() + Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + statistic.getValue());
                jsonObject.put(statistic.getName(), statistic.getValue());
            }
            // An empty list writes nothing, so an existing stored value is never cleared here; any
            // exception is logged and swallowed.
            if (!list.isEmpty()) {
                AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeed((byte)114, new byte[] {}, new byte[] {}) + jsonObject.toString());
                inneSplitterCollection.stacDebugModule(UsageStatsStore.PREFS_KEY, jsonObject.toString());
            }
        }
        catch (Exception ex) {
            AppLogger.logWarning(UsageStatsStore.LOG_TAG, Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)114, new byte[] {}) + ex.toString());
        }
    }
    
    /**
     * Takes effect only in later computeShares calls.
     */
    public void setDefaultWeight(final int defaultWeight) {
        this.defaultWeight = defaultWeight;
    }
}
