/*
 * Packs one preference entry, made of a name, a kind code, a type code and a value, into an
 * Android Bundle that can be handed on and read back. Factories fix the name and kind. Each value
 * setter stores its value under one shared key and records the matching TYPE_ code, so getType
 * tells a reader which getter fits.
 */
package bravaTia.deductionArgument.collectionDefa.prefs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.codec.Decoder;

class PrefValue {
    /**
     * These key strings are used by every accessor, so a reader wrapping the same Bundle must use
     * these same constants.
     */
    static final String KEY_NAME = Decoder.decodeWithTail(new byte[]{},new byte[]{},(byte)88);
    static final String KEY_VALUE = Decoder.decodeWithTail(new byte[]{},new byte[]{},(byte)88);
    static final String KEY_TYPE = Decoder.decodeWithSeed((byte)88,new byte[]{},new byte[]{});
    static final String KEY_KIND = Decoder.decodeWithSeed((byte)88,new byte[]{},new byte[]{});
    static final int KIND_STRING = 1;
    static final int KIND_INT = 2;
    static final int KIND_LONG = 3;
    static final int KIND_FLOAT = 4;
    static final int KIND_BOOLEAN = 5;
    static final int KIND_STRING_SET = 6;

    static final int TYPE_STRING = 1;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_STRING_SET = 6;

    @NonNull private Bundle bundle;

    private PrefValue(){
        this.bundle = new Bundle();
    }


    static PrefValue ofInt(String name){
        return new PrefValue().setName(name).setKind(KIND_INT);
    }


    static PrefValue ofFloat(String name){
        return new PrefValue().setName(name).setKind(KIND_FLOAT);
    }

    static PrefValue ofString(String name){
        return new PrefValue().setName(name).setKind(KIND_STRING);
    }

    /**
     * Unlike the other factories, this sets no name, so getName returns null until setName is
     * called.
     */
    static PrefValue ofLong(){
        return new PrefValue().setKind(KIND_LONG);
    }

    /**
     * Keeps the given Bundle itself, so setters on this object write straight into the caller's
     * Bundle.
     */
    public PrefValue(@NonNull Bundle bundle){
        this.bundle = bundle;
    }

    /**
     * Each value setter overwrites both the value and the type, so the last setter called wins.
     */
    public PrefValue setString(String value){
        bundle.putInt(KEY_TYPE,TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public PrefValue setLong(long value){
        bundle.putInt(KEY_TYPE,TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public PrefValue setKind(int kind){
        bundle.putInt(KEY_KIND, kind);
        return this;
    }

    public String getString(String defValue){
        return bundle.getString(KEY_VALUE,defValue);

    }

    public Bundle getBundle(){
        return bundle;
    }

    public PrefValue setFloat(float value){
        bundle.putInt(KEY_TYPE,TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public int getKind(){
        return bundle.getInt(KEY_KIND,0);
    }

    public PrefValue setName(String name){
        bundle.putString(KEY_NAME,name);
        return this;
    }

    /**
     * Does not check getType: if another type is stored, Bundle returns defValue, e.g. after
     * setLong(5L), getInt(7) gives 7.
     */
    public int getInt(int defValue){
        return bundle.getInt(KEY_VALUE, defValue);
    }


    public long getLong(long defValue){
        return bundle.getLong(KEY_VALUE, defValue);
    }

    public String getName(){
        return bundle.getString(KEY_NAME, null);
    }

    public int getType(){
        return bundle.getInt(KEY_TYPE, 0);
    }

    public PrefValue setBoolean(boolean value){
        bundle.putInt(KEY_TYPE,TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public boolean getBoolean(boolean defValue){
        return bundle.getBoolean(KEY_VALUE, defValue);
    }

    public float getFloat(float defValue){
        return bundle.getFloat(KEY_VALUE, defValue);
    }



    /**
     * Builds a new HashSet on each call and returns null when no list is stored.
     */
    public Set<String> getStringSet() {
        final ArrayList<String> arrayList = bundle.getStringArrayList(KEY_VALUE);
        return arrayList == null ? null : new HashSet<>(arrayList);
    }

    /**
     * Bundle has no set type, so the set is saved as a list copy, and a null set is stored as
     * null.
     */
    public PrefValue setStringSet(Set<String> strings) {
        bundle.putInt(KEY_TYPE,TYPE_STRING_SET);
        bundle.putStringArrayList(KEY_VALUE,strings == null ? null : new ArrayList<>(strings));
        return this;
    }

    /**
     * Writes only the type code, so it can disagree with the stored value.
     */
    public PrefValue setType(int type){
        bundle.putInt(KEY_TYPE,type);
        return this;
    }

    public PrefValue setInt(int value){
        bundle.putInt(KEY_TYPE,TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }
}
