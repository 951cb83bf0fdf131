/*
 * Keeps the application context and a Firebase Analytics instance in static fields, so code
 * without a Context can reach them through the static getters.
 */
package com.zalratec.calendar.application;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CalendarApplication extends Application{

	private static Context context;
	private static FirebaseAnalytics firebaseAnalytics;

	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getAppContext() {
		return context;
	}

	public static FirebaseAnalytics getAnalytics() {
		return firebaseAnalytics;
	}


	@Override public void onCreate() {
		super.onCreate();
		this.context = getApplicationContext();
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
	}
}
