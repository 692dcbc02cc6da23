// Stand-in for Google Mobile Ads' RewardedAd: loads and shows nothing real; each answer is posted to the main thread.
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.r;

public class b_2 {
	private l callback;
	private boolean shown;

	/** Loads; an empty ad unit id fails. */
	public static void a(Context context, String adUnitId, f request, c_2 loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId.isEmpty()) {
				loadCallback.a(new m("No ad unit id"));
			} else {
				loadCallback.b(new b_2());
			}
		});
	}

	public void b(l fullScreenContentCallback) {
		callback = fullScreenContentCallback;
	}

	/** Shows: reports shown, the earned reward, then dismissed when the user closes it 5 s later; a second show fails. */
	public void c(Activity activity, r rewardListener) {
		Handler main = new Handler(Looper.getMainLooper());
		if (shown) {
			main.post(() -> callback.c(new com.google.android.gms.ads.a_2("The ad has already been shown.")));
			return;
		}
		shown = true;
		main.post(callback::e);
		main.post(() -> rewardListener.a(new a_2()));
		main.postDelayed(callback::b, 5000);
	}
}
