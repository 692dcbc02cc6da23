// Stand-in for Firebase Analytics: logs each user property and event with its values instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
	private static final String TAG = "FirebaseAnalytics";

	public static FirebaseAnalytics getInstance(Context context) {
		return new FirebaseAnalytics();
	}

	/** Sets a user property. */
	public void b(String name, String value) {
		Log.i(TAG, "user property " + name + "=" + value);
	}

	/** Logs an event. */
	public void a(String event, Bundle params) {
		Log.i(TAG, "event " + event + " " + params);
	}
}
