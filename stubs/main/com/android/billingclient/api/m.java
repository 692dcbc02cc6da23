// Stand-in for Play Billing's SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface m {
	void a(h billingResult, List<SkuDetails> details);
}
