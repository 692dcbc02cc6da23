/*
 * Runs the single remove-ads purchase through the Play Billing client and reports results through
 * the native removeAdDone, removeAdAlradyDone and removeAdFailed. onCreate builds billingClient
 * with this activity as its listener and connects, caching any purchases found. BuyRemoveAd asks
 * the client for PRODUCT_ID's details and launches the flow with the first entry, and the outcome
 * arrives in onPurchasesUpdated. Security.verifyPurchase checks each purchase against base64Key
 * before its token is sent with ackPurchase or consumeListener. restorePurchase sends cached
 * purchases that pass that check with consumeListener.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.GalanteLabs.CheckOut.R;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PDInAppActivity extends Cocos2dxActivity implements k {
	private Context mContext;
	/**
	 * Separate from the subclasses' fields of the same name, which onCreate sets to the same root
	 * activity.
	 */
	private static PDInAppActivity _appActiviy;
	public static String _appname ;
	public SkuDetails skuDetails;
	public static  final String PURCHASE_KEY = "ktc_no_ads";
	public static final String PRODUCT_ID = "ktc_no_ads";
	public static final String PREF_FILE = "MyPref";

	private c_2 billingClient;

	/**
	 * Passed in handlePurchases: a result of 0 reports removeAdDone, and any other result reports
	 * nothing to the game.
	 */
	com.android.billingclient.api.b_2 ackPurchase = new com.android.billingclient.api.b_2() {
		@Override
		public void a(h billingResult) {
			if (billingResult.a() == 0) {
				removeAdDone();
			}
		}
	};

	/**
	 * Used by restorePurchase1 once per verified purchase, so several cached purchases produce
	 * several callbacks.
	 */
	j consumeListener = new j() {
		@Override
		public void a(h billingResult, String outToken) {
			if (billingResult.a() == 0) {
				removeAdDone();
			} else {
				removeAdFailed();
			}
		}
	};

	/**
	 * Filled by startConnection and by onPurchasesUpdated's result-7 branch; restorePurchase1
	 * reads it, and it stays null if neither found purchases.
	 */
	List<Purchase> alreadyPurchases_Item;

	public static void BuyRemoveAd(final String _appname){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_appActiviy.BuyRemoveAd1(_appname);
			}
		});

	}


	public static void  restorePurchase(){
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_appActiviy.restorePurchase1();
			}
		});
	}



	/**
	 * Ignores its argument and just calls purchase.
	 */
	private void BuyRemoveAd1(String value){

		purchase();
	}

	/**
	 * Returns false instead of throwing when Security.verifyPurchase raises IOException.
	 */
	private boolean verifyValidSignature(String signedData, String signature) {
		try {
			String base64Key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0LJq+3w2Pn3HR5Vz3kbKoIiFNPdoPEDcL2bW6YpnlbV5jxZVUZSeNEbZJz0QiM31N+wM4BIMhjJu4r1vaNIF4Jj+aOpuDYdN+6P+B8kO+eFjoRXB3aMyYw1O+gD2PFFDds1iUgbvhXmyiA/AErCw8KUB5L4QiZegq6o/Ray7i5K8JILiZ8Dfh+S6bu25SZumpaHKsKTpyeNac/6PDZM1Trq5qlyMZkOz/6YanPzcIf9SrSL5GBiQJPhdevMgW4HI3vbtsAiLZLUXD13skjsrkJjQO/ZnUIa2ZctaFC02qF6HJz1slUaWroiUvx1fQX3VP+rH6ZGQTT+c7mMS0e6LhwIDAQAB";
			return Security.verifyPurchase(base64Key, signedData, signature);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Works through purchases in order. When b() is 1, a failed signature check ends the loop;
	 * otherwise the token is sent with ackPurchase if e() is false, or removeAdDone is reported
	 * directly. When b() is 2 or 0, removeAdFailed is reported.
	 */
	void handlePurchases(List<Purchase> purchases) {
		Log.d("Marlow In-App handlePurchases", "handlePurchases: ");
		for(Purchase purchase : purchases) {
			Log.d("Marlow In-App handlePurchases", "handlePurchases: ");
			if(purchase.b() == 1) {
				if (!verifyValidSignature(purchase.a(), purchase.d())) {
					return;
				}
				if (!purchase.e()) {
					a_2 acknowledgePurchaseParams = a_2.b()
							.b(purchase.c()).a();
					billingClient.a(acknowledgePurchaseParams, ackPurchase);
				}else {
					removeAdDone();
				}
			}else if (purchase.b() == 2) {
				removeAdFailed();
			}else if (purchase.b() == 0){
				removeAdFailed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Non-root instances skip setup, so billingClient stays null for them.
		if(this.isTaskRoot()==false){
			return ;
		}

		_appname = getString(R.string.app_name);
		mContext = this;
		_appActiviy = this;

		billingClient =c_2
				.e(this)
				.c(this)
				.b()
				.a();
		startConnection();
	}


	public static native void removeAdDone();
	public static native void removeAdAlradyDone();
	public static native void removeAdFailed();

	@Override
	public void onPurchasesUpdated(h billingResult, List<Purchase> purchases) {

		// A result of 0 with a null list falls through to the final else and reports
		// removeAdFailed.
		if (billingResult.a() == 0 && purchases != null) {
			handlePurchases(purchases);
		}
		else if (billingResult.a() == 7) {

			// Result 7 re-queries cached inapp purchases, and removeAdAlradyDone is reported only
			// if one of them passes the signature check.
			Purchase.a_2 queryPurchasesResultFromQueryPurchases = billingClient.f("inapp");

			List<Purchase> notConsumedPurchases =
					queryPurchasesResultFromQueryPurchases.a();
			if (notConsumedPurchases != null) {
				alreadyPurchases_Item = notConsumedPurchases;

			}
			if (hasVerifiedPurchase(notConsumedPurchases)) {
				removeAdAlradyDone();
			} else {
				removeAdFailed();
			}
		}
		else {
			removeAdFailed();
		}
	}

	private boolean hasVerifiedPurchase(List<Purchase> purchases) {
		if (purchases == null) {
			return false;
		}
		for (Purchase p : purchases) {
			if (verifyValidSignature(p.a(), p.d())) {
				return true;
			}
		}
		return false;
	}

	private void initiatePurchase() {
		List<String> skuList = new ArrayList<>();
		skuList.add(PRODUCT_ID);
		l.a_2 params = l.c();
		params.b(skuList).c("inapp");
		billingClient.g(params.a(), new m() {
			@Override
			public void a(h billingResult, List<SkuDetails> list) {

				// Needs result 0 and at least one entry; only the first entry launches the flow,
				// and anything else reports removeAdFailed.
				if (billingResult.a() == 0 && list!=null && list.size()>0) {
					f billingFlowParams = f.b()
							.b(list.get(0))
							.a();
					billingClient.d(_appActiviy, billingFlowParams);
				} else {
					removeAdFailed();
				}
			}
		});
	}

	public void purchase() {

		// If the client isn't ready, a new one is built and connected, and the purchase starts
		// only after setup returns 0; a failed setup or a disconnect reports nothing.
		if (billingClient.c()) {
			initiatePurchase();
		} else {
			billingClient = c_2.e(this)
					.b()
					.c(this)
					.a();
			billingClient.h(new e() {
				@Override
				public void a(h billingResult) {
					if (billingResult.a() == 0) {
						initiatePurchase();
					}
				}
				@Override
				public void b() {
				}
			});
		}
	}

	public void startConnection() {
		billingClient.h(new e() {
			@Override
			public void a(h billingResult) {
				if (billingResult.a() ==0) {
					Log.d("Marlow In-App onBillingSetupFinished", " = " + billingResult.toString());
					Purchase.a_2 queryPurchase = billingClient.f("inapp");
					List<Purchase> queryPurchases = queryPurchase.a();
					// The cache is replaced only by a non-empty list, and a failed setup leaves it
					// unchanged.
					if (queryPurchases != null && queryPurchases.size() > 0) {
						Log.d("Marlow In-App queryPurchases list", " = " + queryPurchases.toString());
						alreadyPurchases_Item = queryPurchases;
					}
				}
			}
			@Override
			public void b() {
			}
		});
	}

	private void restorePurchase1() {

		// Each cached purchase that passes the signature check is sent with consumeParams and
		// answers through consumeListener. If none passes, or nothing was cached, removeAdFailed
		// is reported once here.
		if (alreadyPurchases_Item != null) {

			boolean consumed = false;
			for (Purchase p : alreadyPurchases_Item) {
				if (!verifyValidSignature(p.a(), p.d())) {
					continue;
				}
				i consumeParams =
						i.b()
								.b(p.c())
								.a();
				billingClient.b(consumeParams, consumeListener);
				consumed = true;
			}
			if (!consumed) {
				removeAdFailed();
			}
		} else {
			removeAdFailed();
		}

	}


}
