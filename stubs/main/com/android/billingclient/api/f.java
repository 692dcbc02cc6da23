// Stand-in for Play Billing's BillingFlowParams; the builder calls return the params.
package com.android.billingclient.api;

public class f {
	SkuDetails skuDetails;

	public static f b() {
		return new f();
	}

	public f b(SkuDetails details) {
		skuDetails = details;
		return this;
	}

	public f a() {
		return this;
	}
}
