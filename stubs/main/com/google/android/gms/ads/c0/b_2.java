// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package com.google.android.gms.ads.c0;

import com.google.android.gms.ads.m;

public abstract class b_2 {
	public abstract void a(m loadAdError);

	public abstract void b(a_2 interstitialAd);
}
