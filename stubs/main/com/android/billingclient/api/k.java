// Stand-in for Play Billing's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface k {
	void onPurchasesUpdated(h billingResult, List<Purchase> purchases);
}
