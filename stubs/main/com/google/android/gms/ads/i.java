// Stand-in for Google Mobile Ads' AdView: a plain view of the banner's size; a load only logs its outcome.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class i extends View {
	private String adUnitId = "";

	public i(Context context) {
		super(context);
	}

	public void setAdSize(g size) {
		setMinimumHeight(size.c(getContext()));
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	/** Loads a banner. */
	public void b(f request) {
		String outcome = adUnitId.isEmpty() ? "failed to load" : "loaded";
		new Handler(Looper.getMainLooper()).post(() -> Log.i("Ads", "banner " + adUnitId + " " + outcome));
	}
}
