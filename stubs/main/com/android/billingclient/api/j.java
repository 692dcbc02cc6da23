// Stand-in for Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

public interface j {
	void a(h billingResult, String purchaseToken);
}
