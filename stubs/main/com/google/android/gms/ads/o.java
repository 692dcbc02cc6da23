// Stand-in for Google Mobile Ads' MobileAds: no ad service is reached; initializing answers on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.b0.b_2;
import com.google.android.gms.ads.b0.c_2;

public class o {
	/** Sets the request configuration; no ad is requested here, so nothing reads it. */
	public static void b(t requestConfiguration) {
	}

	/** Initializes, then tells the listener. */
	public static void a(Context context, c_2 listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
	}
}
