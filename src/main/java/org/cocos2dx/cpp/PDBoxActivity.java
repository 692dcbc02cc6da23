/*
 * Runs banner, interstitial and rewarded ads behind static entry points and reports results to the
 * game through native callbacks. onCreate applies a request configuration, starts o.a and records
 * the root instance. initAdmob must run after that, because it creates the banner and starts both
 * full-screen loads. Every ad call posts its work to the UI thread through _appActiviy. A non-null
 * mInterstitialAd or mRewardedAd means an ad is ready, and the show, dismissal and failure paths
 * clear it and start the next load.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.GalanteLabs.CheckOut.R;
import com.google.android.gms.ads.c0.a_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.g0.b_2;
import com.google.android.gms.ads.g0.c_2;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.r;
import com.google.android.gms.ads.t;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PDBoxActivity extends PDAnalyticsActivity
{
	public static native void fulladClose();
	public  static native void rewardAdClose();
	public static native void rewardAdShowFailed();
	public static native void rewardAdShowDone();

	private Context mContext;
	/**
	 * Separate from the superclasses' fields of the same name, but onCreate at every level sets
	 * each one to the same root activity.
	 */
	private static PDBoxActivity _appActiviy;
	public static String _appname ;

	/**
	 * Filled in loadBannerAd from the chosen banner size and only logged in this class; it stays
	 * null until the banner has loaded.
	 */
	public static Float adScaleHight ;
	public static int DeviceScreenHeight ;
	private static i adView;

	public static a_2 mInterstitialAd;
	/**
	 * Set when a reward is earned during the current show, and read by the dismissal callback to
	 * decide whether to report a close.
	 */
	public static boolean Is_Rewards_Complated = false;
	public static b_2 mRewardedAd;


	/**
	 * Needs onCreate to have run on the task root, since _appActiviy is set only there; each call
	 * creates and adds another banner view.
	 */
	static public void initAdmob(){
		_appActiviy.loadBannerAds();
		_appActiviy.loadInterstitialAds();
		_appActiviy.loadRewardAds();

	}

	/**
	 * Checks readiness without showing anything. It returns true when an interstitial is cached;
	 * otherwise it starts a load and returns false so the caller can ask again later.
	 */
	public static boolean isShowFullAds(){
		boolean isFullAdsShow = false;
		if(mInterstitialAd != null)
		{
			isFullAdsShow = true;
		}
		else
		{
			_appActiviy.loadInterstitialAds();
		}

		return isFullAdsShow;
	}

	public static void showInterstitial() {
		// Show the ad if it's ready, otherwise start loading one.

		_appActiviy.runOnUiThread(new Runnable() {


			@Override
			public void run() {


				if (mInterstitialAd != null) {
					// The shown callback set in loadInterstitialAds clears the field, so a second
					// call before the next load completes takes the else branch.
					mInterstitialAd.d(_appActiviy);
				} else {
					_appActiviy.loadInterstitialAds();
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
			}
		});

	}

	public static void HideBannerAdShow(){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// adView is set only inside loadBannerAds' UI task, so initAdmob must have run
				// before the banner is hidden or shown.
				adView.setVisibility(View.GONE);
			}
		});
	}
	public static void ShowBannerAdShow(){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}
	public static void showRewardAd() {
		_appActiviy.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (mRewardedAd != null) {
					// The cached ad is cleared and reloaded only after a reward, a dismissal or a
					// failed show. Each show starts with the flag reset, so a dismissal without a
					// reward reports rewardAdClose.
					Is_Rewards_Complated = false;
					mRewardedAd.c(_appActiviy, new r() {


						@Override
						public void a(com.google.android.gms.ads.g0.a_2 rewardItem) {
							Log.d("TAG", "Reward ads Close Early 2");
							Is_Rewards_Complated = true;
							rewardAdShowDone();
							mRewardedAd = null;
							_appActiviy.loadRewardAds();
						}
					});
				} else {
					// With nothing cached, the game hears of the failure at once and a fresh load
					// begins.
					rewardAdShowFailed();
					mRewardedAd = null;
					_appActiviy. loadRewardAds();
					Log.d("TAG", "The rewarded ad wasn't ready yet.");
				}
			}
		});
	}

	private void loadBannerAd(){
		// Runs inside loadBannerAds' UI task after adView exists. The banner is requested at once
		// but left hidden until ShowBannerAdShow.
		f adRequest = new f.a_2().c();
		g adSize = getBannerAdSize();
		adView.setAdSize(adSize);
		adView.b(adRequest);
		adScaleHight = (float) adSize.c(_appActiviy);
		adView.setBackgroundColor(Color.BLACK);
		adView.setVisibility(View.GONE);

		Log.d("Admob_Height","="+adScaleHight );
	}

	public void loadBannerAds(){

		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

				DeviceScreenHeight = displayMetrics.heightPixels;
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT
				);
				// Pins the full-width banner to the bottom centre of the frame.
				params.gravity = Gravity.BOTTOM|Gravity.CENTER;

				adView = new i(Cocos2dxHelper.getActivity());
				adView.setAdUnitId(getString(R.string.admob_unit_id_bannerAd));
				// addContentView layers the banner over the existing game view rather than
				// replacing it.
				_appActiviy.addContentView(adView, params);

				loadBannerAd();
			}
		});
	}

	public void loadInterstitialAds(){

		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				f adRequest = new f.a_2().c();

				// Uses PDBoxActivity's own mContext, which onCreate sets.
				a_2.a(_appActiviy.mContext,
						_appActiviy.getResources().getString(R.string.admob_unit_id_interstitialAd), adRequest,
						new com.google.android.gms.ads.c0.b_2() {
							@Override
							public void a(m loadAdError) {

								Log.i("TAG", loadAdError.c());
								// A failed load leaves nothing cached and starts no retry; the
								// next isShowFullAds or showInterstitial call starts one.
								mInterstitialAd = null;
							}

							@Override
							public void b(a_2 interstitialAd) {

								mInterstitialAd = interstitialAd;
								// The callbacks are attached to each loaded ad, so each ad reloads
								// and notifies the game on its own dismissal or failed show.
								mInterstitialAd.b(new l() {


									@Override
									public void b() {
										// Dismissal starts the next load, then tells the game the
										// full-screen ad closed; the field was already cleared
										// when the ad was shown.
										_appActiviy.loadInterstitialAds();
										fulladClose();
										Log.d("TAG", "The ad was dismissed.");
									}

									@Override
									public void c(com.google.android.gms.ads.a_2 adError) {

										Log.d("TAG", "The ad failed to show.");
										mInterstitialAd = null;
										_appActiviy.loadInterstitialAds();
										fulladClose();
									}

									@Override
									public void e() {
										// Set the ad reference to null so you don't show the ad a second time.
										mInterstitialAd = null;
										Log.d("TAG", "The ad was shown.");
									}
								});


							}
						});
			}
		});
	}
	public void loadRewardAds(){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				f adRequest = new f.a_2().c();

				// Same pattern as loadInterstitialAds for the rewarded slot. A failed load clears
				// the field without retrying, and showRewardAd retries on its next call.
				b_2.a(_appActiviy.mContext,
						_appActiviy.getResources().getString(R.string.admob_unit_id_rewarded), adRequest,
						new c_2() {
							@Override
							public void a(m loadAdError) {
								mRewardedAd = null;
								Log.d("TAG", "onAdFailedToLoad");
							}

							@Override
							public void b(b_2 rewardedAd) {

								mRewardedAd = rewardedAd;
								Log.d("TAG", "onAdLoaded");
								mRewardedAd.b(new l() {



									@Override
									public void b() {
										// Called when ad is dismissed.
										Log.d("TAG", "Ad was dismissed.");
										// Only a dismissal without an earned reward clears,
										// reloads and reports a close. An earned reward has
										// already done so and reported rewardAdShowDone.
										if(!Is_Rewards_Complated){
											// Set the ad reference to null so you don't show the ad a second time.
											mRewardedAd = null;
											_appActiviy.loadRewardAds();
											rewardAdClose();
										}
									}

									@Override
									public void c(com.google.android.gms.ads.a_2 adError) {
										// Called when ad fails to show.
										Log.d("TAG", "Ad failed to show.");
										// Notifies the game before clearing and reloading, the
										// same order as the not-ready path in showRewardAd.
										rewardAdShowFailed();
										mRewardedAd = null;
										_appActiviy.loadRewardAds();
									}

									@Override
									public void e() {
										Log.d("TAG", "Ad was shown.");
									}
								});
							}
						});
			}
		});
	}
	/**
	 * Converts the display width from pixels to density-independent units; for example, 1080 px at
	 * density 2.75 gives 392, truncated from 392.7.
	 */
	private g getBannerAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return g.a(Cocos2dxHelper.getActivity(), adWidth);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(this.isTaskRoot()==false){
			return ;
		}	
		
		_appname = getString(R.string.app_name);

		// The test device list goes into the configuration, which o.b receives before o.a is
		// called.
		List<String> testDeviceIds = Arrays.asList("F03D2A11F9D0268E71395A15E56C7837"); // Admob Test Device id

		t configuration =
				new t.a_2().b(testDeviceIds).a();
		o.b(configuration);


		o.a(this, new com.google.android.gms.ads.b0.c_2() {
			@Override
			public void a(com.google.android.gms.ads.b0.b_2 initializationStatus) {
				// The status is only logged; ad loads don't wait for this callback.
				Log.d("Marlow", " = " + initializationStatus.toString());
			}
		});

		mContext = this;
		_appActiviy = this;

	}
	
	/**
	 * These lifecycle overrides only delegate to the superclass, and ads are neither paused nor
	 * resumed here.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}


}
