// Stand-in for Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

public interface e {
	/** Set up. */
	void a(h billingResult);

	/** Disconnected. */
	void b();
}
