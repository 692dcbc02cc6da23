// Stand-in for Google Mobile Ads' RequestConfiguration and its builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class t {
	final List<String> testDeviceIds;

	t(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public static class a_2 {
		private List<String> testDeviceIds = new ArrayList<>();

		public a_2 b(List<String> ids) {
			testDeviceIds = ids;
			return this;
		}

		public t a() {
			return new t(testDeviceIds);
		}
	}
}
