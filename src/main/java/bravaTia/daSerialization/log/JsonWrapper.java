/*
 * Wraps one org.json JSONObject so that reads never throw and writes can be chained. Getters use
 * the opt methods, which return defaults such as false, 0, NaN, an empty string or null for
 * missing or mismatched keys. Setters swallow JSONException and return this. Every constructor and
 * setJson replace a null or unparsable input with an empty object, so the wrapped object is never
 * null.
 */
package bravaTia.daSerialization.log;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
	
	private JSONObject mObject;
	
	public JsonWrapper() {
		mObject = new JSONObject();
	}
	
	public boolean getBoolean(String name) {
		return mObject.optBoolean(name);
	}
	
	/**
	 * A missing or non-numeric key yields NaN, not 0.
	 */
	public double getDouble(String name) {
		return mObject.optDouble(name);
	}
	
	/**
	 * The iterator walks the live key set of the wrapped object.
	 */
	public Iterator<String> getKeys() {
		return mObject.keys();
	}
	
	public Object get(String name) {
		return mObject.opt(name);
	}
	
	/**
	 * A JSONException, for example from a null name, is dropped and the object stays unchanged.
	 */
	public JsonWrapper put(String name, boolean val) {
		try {
			mObject.put(name, val);
		} catch (JSONException e) {
		}
		
		return  this;
	}
	
	/**
	 * A NaN or infinite value makes put throw, and the value is then silently not stored.
	 */
	public JsonWrapper put(String name, double val) {
		try {
			mObject.put(name, val);
		} catch (JSONException e) {
		}
		
		return  this;
	}
	
	public JsonWrapper put(String name, int val) {
		try {
			mObject.put(name, val);
		} catch (JSONException e) {
		}
		
		return  this;
	}
	
	public JsonWrapper put(String name, long val) {
		try {
			mObject.put(name, val);
		} catch (JSONException e) {
		}
		
		return  this;
	}
	
	/**
	 * With a null name or value nothing is stored, and any existing entry is kept.
	 */
	public JsonWrapper putOpt(String name, Object val) {
		try {
			mObject.putOpt(name, val);
		} catch (JSONException e) {
		}
		
		return this;
	}
	
	/**
	 * A missing key gives an empty string rather than null.
	 */
	public String getString(String name) {
		return mObject.optString(name);
	}
	
	/**
	 * Returns the live object, not a copy; changes made through it show up in this wrapper.
	 */
	public JSONObject getJson() {
		return mObject;
	}
	
	public JSONArray getJsonArray(String name) {
		return mObject.optJSONArray(name);
	}
	
	public Object remove(String name) {
		return mObject.remove(name);
	}
	
	public int getInt(String name) {
		return mObject.optInt(name);
	}
	
	public boolean has(String name) {
		return mObject.has(name);
	}
	
	/**
	 * Never returns null: a missing value or one that is not an object gives a wrapper around a
	 * new empty object.
	 */
	public JsonWrapper getWrapper(String name) {
		return new JsonWrapper(mObject.optJSONObject(name));
	}
	
	public long getLong(String name) {
		return mObject.optLong(name);
	}
	
	@Override
	public String toString() {
		return mObject.toString();
	}
	
	public boolean isEmpty() {
		return mObject.length() == 0;
	}
	
	/**
	 * Replaces the wrapped object; the caller's object is kept by reference, so later changes on
	 * either side are shared.
	 */
	public void setJson(JSONObject object) {
		if (null != object) {
			this.mObject = object;
		} else {
			this.mObject = new JSONObject();
		}
	}
	
	public int length() {
		return mObject.length();
	}
	
	/**
	 * Malformed JSON gives an empty object instead of an exception.
	 */
	public JsonWrapper(String jsonString) {
		try {
			mObject = new JSONObject(jsonString);
		} catch (JSONException e) {
			mObject = new JSONObject();
		}
	}
	
	public JsonWrapper(JSONObject json) {
		if (null != json) {
			mObject = json;
		} else {
			mObject = new JSONObject();
		}
	}
	
	public double getDouble(String name, double fallback) {
		return mObject.optDouble(name, fallback);
	}
	
	public String getString(String name, String fallback) {
		return mObject.optString(name, fallback);
	}
	
	public JSONObject getJsonObject(String name) {
		return mObject.optJSONObject(name);
	}
	
	public int getInt(String name, int fallback) {
		return mObject.optInt(name, fallback);
	}
	
	public boolean getBoolean(String name, boolean fallback) {
		return mObject.optBoolean(name, fallback);
	}
	
	public long getLong(String name, int fallback) {
		return mObject.optLong(name, fallback);
	}

}
