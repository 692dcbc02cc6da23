// Stand-in for Play Billing's ConsumeParams; the builder calls return the params.
package com.android.billingclient.api;

public class i {
	String token;

	public static i b() {
		return new i();
	}

	public i b(String purchaseToken) {
		token = purchaseToken;
		return this;
	}

	public i a() {
		return this;
	}
}
