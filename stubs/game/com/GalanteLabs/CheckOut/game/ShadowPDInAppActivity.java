// Stand-in for the game's native (C++) side, which is not rebuilt: receives the billing callbacks, prints each
// and records it in order.
package com.GalanteLabs.CheckOut.game;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.PDInAppActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(PDInAppActivity.class)
public class ShadowPDInAppActivity extends ShadowActivity {
	/** The callbacks the game has heard, in order. */
	public static final List<String> calls = new ArrayList<>();

	static void heard(String callback) {
		System.out.println("game <- " + callback);
		calls.add(callback);
	}

	@Implementation
	protected static void removeAdDone() {
		heard("removeAdDone");
	}

	@Implementation
	protected static void removeAdAlradyDone() {
		heard("removeAdAlradyDone");
	}

	@Implementation
	protected static void removeAdFailed() {
		heard("removeAdFailed");
	}
}
