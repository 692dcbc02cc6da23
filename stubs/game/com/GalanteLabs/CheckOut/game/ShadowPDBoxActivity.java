// Stand-in for the game's native (C++) side, which is not rebuilt: receives the ad callbacks, prints each and
// records it in order.
package com.GalanteLabs.CheckOut.game;

import org.cocos2dx.cpp.PDBoxActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PDBoxActivity.class)
public class ShadowPDBoxActivity extends ShadowPDInAppActivity {
	@Implementation
	protected static void fulladClose() {
		heard("fulladClose");
	}

	@Implementation
	protected static void rewardAdClose() {
		heard("rewardAdClose");
	}

	@Implementation
	protected static void rewardAdShowFailed() {
		heard("rewardAdShowFailed");
	}

	@Implementation
	protected static void rewardAdShowDone() {
		heard("rewardAdShowDone");
	}
}
