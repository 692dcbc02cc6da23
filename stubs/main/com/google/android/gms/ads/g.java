// Stand-in for Google Mobile Ads' AdSize: an anchored banner 15% as high as it is wide, 50 to 90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
	private final int heightDp;

	private g(int heightDp) {
		this.heightDp = heightDp;
	}

	/** The anchored banner size for a width in dp. */
	public static g a(Context context, int widthDp) {
		return new g(Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
	}

	/** The height in pixels. */
	public int c(Context context) {
		return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
	}
}
