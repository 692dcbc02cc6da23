// Stand-in for Play Billing's Purchase: read from its JSON (productId, purchaseToken, purchaseState, acknowledged).
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	private final String json;
	private final String signature;
	private final JSONObject data;
	boolean acknowledged;

	public Purchase(String json, String signature) throws JSONException {
		this.json = json;
		this.signature = signature;
		data = new JSONObject(json);
		acknowledged = data.optBoolean("acknowledged");
	}

	/** The original JSON. */
	public String a() {
		return json;
	}

	/** The state: 0 unspecified, 1 purchased, 2 pending. */
	public int b() {
		return data.optInt("purchaseState");
	}

	public String c() {
		return data.optString("purchaseToken");
	}

	public String d() {
		return signature;
	}

	public boolean e() {
		return acknowledged;
	}

	String productId() {
		return data.optString("productId");
	}

	/** A purchases query's result. */
	public static class a_2 {
		private final List<Purchase> purchases;

		a_2(List<Purchase> purchases) {
			this.purchases = purchases;
		}

		public List<Purchase> a() {
			return purchases;
		}
	}
}
