// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package com.google.android.gms.ads.g0;

import com.google.android.gms.ads.m;

public abstract class c_2 {
	public abstract void a(m loadAdError);

	public abstract void b(b_2 rewardedAd);
}
