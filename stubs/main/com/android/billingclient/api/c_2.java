// Stand-in for Play Billing's BillingClient: no store is reached and nobody pays; it holds only the purchases that
// a test's own call puts in owned. Each answer is posted to the main thread. The builder calls return the client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
	/** Owned purchases by product type ("inapp", "subs"). */
	public static final Map<String, List<Purchase>> owned = new HashMap<>();
	private final Handler main = new Handler(Looper.getMainLooper());
	private k purchasesListener;
	private boolean ready;

	/** A builder. */
	public static c_2 e(Context context) {
		return new c_2();
	}

	/** Sets the purchases listener. */
	public c_2 c(k listener) {
		purchasesListener = listener;
		return this;
	}

	/** Enables pending purchases. */
	public c_2 b() {
		return this;
	}

	/** Builds. */
	public c_2 a() {
		return this;
	}

	/** Starts the connection. */
	public void h(e listener) {
		main.post(() -> {
			ready = true;
			listener.a(new h(0));
		});
	}

	public boolean c() {
		return ready;
	}

	/** The owned purchases of a type. */
	public Purchase.a_2 f(String type) {
		return new Purchase.a_2(new ArrayList<>(owned.getOrDefault(type, List.of())));
	}

	/** Queries product details: one entry per product asked. */
	public void g(l params, m listener) {
		List<SkuDetails> details = new ArrayList<>();
		for (String sku : params.skus) {
			details.add(new SkuDetails(sku, params.type));
		}
		main.post(() -> listener.a(new h(0), details));
	}

	/** Launches the purchase flow: 7 for an owned product, else 1, as nobody pays here. */
	public h d(Activity activity, f params) {
		SkuDetails product = params.skuDetails;
		boolean isOwned = owned.getOrDefault(product.type, List.of()).stream()
				.anyMatch(p -> p.productId().equals(product.sku));
		main.post(() -> purchasesListener.onPurchasesUpdated(new h(isOwned ? 7 : 1), null));
		return new h(0);
	}

	/** Acknowledges an owned purchase; 8 for an unknown token. */
	public void a(a_2 params, b_2 listener) {
		Purchase purchase = find(params.token);
		if (purchase != null) {
			purchase.acknowledged = true;
		}
		main.post(() -> listener.a(new h(purchase == null ? 8 : 0)));
	}

	/** Consumes an owned purchase; 8 for an unknown token. */
	public void b(i params, j listener) {
		Purchase purchase = find(params.token);
		owned.values().forEach(list -> list.remove(purchase));
		main.post(() -> listener.a(new h(purchase == null ? 8 : 0), params.token));
	}

	private static Purchase find(String token) {
		for (List<Purchase> list : owned.values()) {
			for (Purchase purchase : list) {
				if (purchase.c().equals(token)) {
					return purchase;
				}
			}
		}
		return null;
	}
}
