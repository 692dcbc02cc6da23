// Stand-in for Play Billing's SkuDetailsParams and its builder.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class l {
	List<String> skus = new ArrayList<>();
	String type;

	public static a_2 c() {
		return new a_2();
	}

	public static class a_2 {
		private final l params = new l();

		public a_2 b(List<String> skus) {
			params.skus = skus;
			return this;
		}

		public a_2 c(String type) {
			params.type = type;
			return this;
		}

		/**
		 * Builds without checks, whereas Play Billing throws when the type or product list is
		 * unset.
		 */
		public l a() {
			return params;
		}
	}
}
