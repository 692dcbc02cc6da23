// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.g0.a_2;

public interface r {
	void a(a_2 rewardItem);
}
