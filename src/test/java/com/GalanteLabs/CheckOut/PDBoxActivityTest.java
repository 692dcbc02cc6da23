/*
 * Runs each static entry point against a Robolectric-built PDBoxActivity whose billing, ads and
 * analytics are the stub versions. Callbacks to the game land in ShadowPDInAppActivity.calls.
 * Every stub answer is posted to the main looper, so a test calls idle() before checking what the
 * activity did with it. Tests share static state, which reset() clears first.
 */
package com.GalanteLabs.CheckOut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.GalanteLabs.CheckOut.game.ShadowPDInAppActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.h;
import com.google.android.gms.ads.g0.b_2;
import com.google.android.gms.ads.i;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.PDBoxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each entry point as the game's C++ side calls it, through the activity chain that Android starts. */
@RunWith(RobolectricTestRunner.class)
public class PDBoxActivityTest {
	/**
	 * The same static list the game shadows append to, so it keeps entries across tests unless
	 * cleared.
	 */
	private static final List<String> calls = ShadowPDInAppActivity.calls;
	private PDBoxActivity activity;

	/**
	 * Static fields outlive a single test, so each test starts with no heard callbacks, no owned
	 * purchase and no loaded full-screen ad.
	 */
	@Before
	public void reset() {
		calls.clear();
		c_2.owned.clear();
		PDBoxActivity.mInterstitialAd = null;
		PDBoxActivity.mRewardedAd = null;
	}

	private void start() {
		activity = Robolectric.buildActivity(PDBoxActivity.class).setup().get();
		idle();
	}

	private static void idle() {
		// Runs only the tasks due now without moving the clock. The rewarded ad's 5 s dismissal
		// therefore stays queued until idleFor.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** Owns the remove-ads product, signed with a signature that is not the app key's. */
	private static Purchase own(int state) throws Exception {
		// The signature was not made with the app's key, so verification fails for this purchase.
		Purchase purchase = new Purchase("{\"productId\":\"ktc_no_ads\",\"purchaseToken\":\"token\",\"purchaseState\":"
				+ state + "}", "c2lnbmF0dXJl");
		// Each call replaces the whole "inapp" list, so only the last owned purchase remains. The
		// list is mutable because the stub's consume removes from it.
		c_2.owned.put("inapp", new ArrayList<>(List.of(purchase)));
		return purchase;
	}

	private View banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is the last view added to the content frame.
		return content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startSetsUpBillingAdsAndAnalytics() {
		start();
		// The stub's setup answers code 0, and the message carries its toString, "response code
		// 0".
		assertEquals(List.of(" = response code 0"), logs("Marlow In-App onBillingSetupFinished"));
		assertEquals(List.of(" = initialized"), logs("Marlow"));
		assertEquals(activity, Cocos2dxHelper.getActivity());
		assertEquals("CheckOut", PDBoxActivity._appname);
	}

	@Test
	public void initAdmobAddsHiddenBannerAndLoadsFullScreenAds() {
		start();
		PDBoxActivity.initAdmob();
		idle();
		assertTrue(banner() instanceof i);
		assertEquals(View.GONE, banner().getVisibility());
		// 320 dp wide at density 1: a 50 px anchored banner.
		assertEquals(50f, PDBoxActivity.adScaleHight, 0f);
		assertNotNull(PDBoxActivity.mInterstitialAd);
		assertNotNull(PDBoxActivity.mRewardedAd);
	}

	@Test
	public void showThenHideBanner() {
		start();
		PDBoxActivity.initAdmob();
		idle();
		PDBoxActivity.ShowBannerAdShow();
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
		PDBoxActivity.HideBannerAdShow();
		idle();
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void isShowFullAdsStartsLoadAndIsTrueOnceLoaded() {
		start();
		// The load this call starts is posted, so the answer is still false until the looper runs
		// it.
		assertFalse(PDBoxActivity.isShowFullAds());
		idle();
		assertTrue(PDBoxActivity.isShowFullAds());
	}

	@Test
	public void showInterstitialClosesAndReloads() {
		start();
		PDBoxActivity.showInterstitial();
		idle();
		// With no ad loaded yet, showing reports nothing, but once idle an ad is loaded for the
		// next call.
		assertEquals(List.of(), calls);
		assertNotNull(PDBoxActivity.mInterstitialAd);
		PDBoxActivity.showInterstitial();
		idle();
		assertEquals(List.of("fulladClose"), calls);
		assertNotNull(PDBoxActivity.mInterstitialAd);
		// Shown twice, the ad fails the second show, which still reports a close.
		calls.clear();
		PDBoxActivity.showInterstitial();
		PDBoxActivity.showInterstitial();
		idle();
		assertEquals(List.of("fulladClose", "fulladClose"), calls);
	}

	@Test
	public void showRewardAdRewardsOrFails() {
		start();
		// Nothing is loaded yet, so the first show reports a failure.
		PDBoxActivity.showRewardAd();
		idle();
		assertEquals(List.of("rewardAdShowFailed"), calls);
		calls.clear();
		PDBoxActivity.showRewardAd();
		idle();
		assertEquals(List.of("rewardAdShowDone"), calls);
		// The reload done before the user closes the ad survives the close, which reports nothing more.
		b_2 reloaded = PDBoxActivity.mRewardedAd;
		// Advances the clock past the stub's 5 s delay so the delayed dismissal runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(List.of("rewardAdShowDone"), calls);
		assertSame(reloaded, PDBoxActivity.mRewardedAd);
		// Shown twice, the ad fails the second show, which reports the failure.
		PDBoxActivity.showRewardAd();
		PDBoxActivity.showRewardAd();
		idle();
		assertEquals(List.of("rewardAdShowDone", "rewardAdShowDone", "rewardAdShowFailed"), calls);
	}

	@Test
	public void buyRemoveAdFailsUnpaidAndWhenOwnedUnverified() throws Exception {
		start();
		// Nothing is owned, so the stub's purchase flow answers 1 (cancelled).
		PDBoxActivity.BuyRemoveAd("CheckOut");
		idle();
		assertEquals(List.of("removeAdFailed"), calls);
		calls.clear();
		// Now the flow answers 7 (already owned), yet the unverified purchase still fails.
		own(1);
		PDBoxActivity.BuyRemoveAd("CheckOut");
		idle();
		assertEquals(List.of("removeAdFailed"), calls);
	}

	@Test
	public void restorePurchaseFailsWithNothingOwned() {
		start();
		PDBoxActivity.restorePurchase();
		idle();
		assertEquals(List.of("removeAdFailed"), calls);
	}

	@Test
	public void restorePurchaseKeepsUnverifiedPurchase() throws Exception {
		Purchase purchase = own(1);
		start();
		PDBoxActivity.restorePurchase();
		idle();
		assertEquals(List.of("removeAdFailed"), calls);
		// An unverified purchase is not consumed; the stub's consume would have removed it from
		// the list.
		assertEquals(List.of(purchase), c_2.owned.get("inapp"));
	}

	@Test
	public void addAnalyticsData1SetsPropertyAndLogsEvent() {
		start();
		PDBoxActivity.addAnalyticsData1("level_3", "shop", "hat");
		idle();
		List<String> logged = logs("FirebaseAnalytics");
		assertEquals("user property level_3=hat", logged.get(0));
		// Bundle's toString does not fix key order, so each pair is checked by containment.
		for (String pair : List.of("item_id=level_3", "item_name=hat", "screen_name=shop", "custom_key=level_3")) {
			assertTrue(logged.get(1), logged.get(1).startsWith("event custom_event ") && logged.get(1).contains(pair));
		}
	}

	@Test
	public void purchasesUpdatedBranches() throws Exception {
		start();
		// own(0) replaces own(2) in the owned list, yet both appear in the update. States 2 and 0
		// each report a failure at once, without idling.
		activity.onPurchasesUpdated(new h(0), List.of(own(2), own(0)));
		assertEquals(List.of("removeAdFailed", "removeAdFailed"), calls);
		calls.clear();
		// A purchased but unverifiable purchase reports nothing, even after the looper runs.
		activity.onPurchasesUpdated(new h(0), List.of(own(1)));
		idle();
		assertEquals(List.of(), calls);
		// A non-zero response code with a null list reports a failure.
		activity.onPurchasesUpdated(new h(6), null);
		assertEquals(List.of("removeAdFailed"), calls);
	}
}
