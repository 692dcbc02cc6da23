// Stand-in for Google Mobile Ads' RequestConfiguration and its builder: no ad is requested here, so test device ids
// change nothing.
package com.google.android.gms.ads;

import java.util.List;

public class t {
	public static class a_2 {
		public a_2 b(List<String> testDeviceIds) {
			return this;
		}

		public t a() {
			return new t();
		}
	}
}
