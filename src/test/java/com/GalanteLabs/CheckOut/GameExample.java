/*
 * Drives the activity the way the game's C++ side would, as a printed walk-through rather than a
 * set of checks. Robolectric starts PDBoxActivity, then each static entry point runs in turn.
 * After each call the main looper is drained, so every callback a call posts prints under that
 * call's header.
 */
package com.GalanteLabs.CheckOut;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.cpp.PDBoxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, as its C++ side does it: starts PDBoxActivity and calls each static entry point, printing the
 * logs and the callbacks that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void play() {
		// Sends Log output to stdout, so the activity's logs interleave with the step headers and
		// the game's printed callbacks.
		ShadowLog.stream = System.out;
		PDBoxActivity activity = Robolectric.buildActivity(PDBoxActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		step("initAdmob", PDBoxActivity::initAdmob);
		step("ShowBannerAdShow", PDBoxActivity::ShowBannerAdShow);
		// Reads the content view's first child as the banner; 0 and 8 are View.VISIBLE and
		// View.GONE.
		System.out.println("banner visibility " + content.getChildAt(0).getVisibility() + " (0 visible)");
		step("HideBannerAdShow", PDBoxActivity::HideBannerAdShow);
		System.out.println("banner visibility " + content.getChildAt(0).getVisibility() + " (8 gone)");
		step("isShowFullAds", () -> System.out.println("isShowFullAds = " + PDBoxActivity.isShowFullAds()));
		step("showInterstitial", PDBoxActivity::showInterstitial);
		step("showRewardAd", PDBoxActivity::showRewardAd);
		step("BuyRemoveAd", () -> PDBoxActivity.BuyRemoveAd("CheckOut"));
		step("restorePurchase", PDBoxActivity::restorePurchase);
		step("addAnalyticsData1", () -> PDBoxActivity.addAnalyticsData1("level_3", "shop", "hat"));
	}

	private static void step(String name, Runnable call) {
		System.out.println("== " + name);
		call.run();
		// Unlike idle(), runToEndOfTasks advances the clock through delayed tasks too. Posted
		// answers therefore land within their own step, including the rewarded ad's dismissal 5 s
		// after it is shown.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}
}
