/*
 * Wraps one private SharedPreferences file behind a process-wide singleton. Typed getters return
 * fixed defaults, and setters commit each value at once. getInstance must first be called with a
 * usable context, because the file is opened lazily from that stored context on the first get or
 * put.
 */
package com.zalratec.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
	static AppPreferences instance;
	
	static SharedPreferences preferences;
	static Context context;

	private AppPreferences() {
	}

	public static AppPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new AppPreferences();
		}

		// Only the first non-null context is kept; later calls never replace it.
		if (instance.context == null) {
			instance.context = context;
		}

		return instance;
	}

	protected SharedPreferences getPreferences() {
		if (preferences == null) {
			preferences = context.getSharedPreferences(
					"Calender2019", Context.MODE_PRIVATE);
			}
		
		
		
		
		return preferences;
	}

	public String getString(String key) {
		// A missing key reads as an empty string, just as a missing boolean reads false and a
		// missing int reads 0.
		return getPreferences().getString(key, "");
	}

	public void putString(String key, String value) {

		SharedPreferences.Editor p = getPreferences().edit();

		p.putString(key, value);
		p.commit();
	}
	
	
	public void putBoolean(String key, boolean value) {

		SharedPreferences.Editor p = getPreferences().edit();

		p.putBoolean(key, value);
		p.commit();
	}
	
	public void putInt(String key, int value) {
		SharedPreferences.Editor p = getPreferences().edit();

		p.putInt(key, value);
		p.commit();
		}
	
	public boolean getBoolean(String key) {
		return getPreferences().getBoolean(key,false);
	}
	
	public int getInt(String key) {
		return getPreferences().getInt(key,0);
	}
	
	
}
