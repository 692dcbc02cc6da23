// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class l {
	/** Dismissed. */
	public abstract void b();

	/** Failed to show. */
	public abstract void c(a_2 adError);

	/** Shown. */
	public abstract void e();
}
