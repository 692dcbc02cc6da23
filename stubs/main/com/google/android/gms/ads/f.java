// Stand-in for Google Mobile Ads' AdRequest and its builder.
package com.google.android.gms.ads;

public class f {
	public static class a_2 {
		public f c() {
			return new f();
		}
	}
}
