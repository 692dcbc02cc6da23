// Stand-in for Play Billing's BillingResult: 0 OK, 1 user cancelled, 7 already owned, 8 not owned.
package com.android.billingclient.api;

public class h {
	private final int responseCode;

	public h(int responseCode) {
		this.responseCode = responseCode;
	}

	public int a() {
		return responseCode;
	}

	@Override
	public String toString() {
		return "response code " + responseCode;
	}
}
