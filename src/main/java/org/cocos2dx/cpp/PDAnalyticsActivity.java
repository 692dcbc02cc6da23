/*
 * Sends analytics data to Firebase Analytics through a static entry point. onCreate stores the
 * root instance and its FirebaseAnalytics handle, and addAnalyticsData1 then uses both on the UI
 * thread. It passes item id and name to the handle's b method, then logs custom_event with
 * item_id, item_name, screen_name and custom_key, where custom_key repeats the item id.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;

import com.GalanteLabs.CheckOut.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class PDAnalyticsActivity extends PDInAppActivity
{
	private Context mContext;
	private static PDAnalyticsActivity _appActiviy;
	public static String _appname ;
	private FirebaseAnalytics mFirebaseAnalytics;

	public static void addAnalyticsData1(String itemId, String screenName, String itemName){

		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_appActiviy.mFirebaseAnalytics.b(itemId,itemName);
				Bundle bundle = new Bundle();
				bundle.putString("item_id", itemId);
				bundle.putString("item_name", itemName);
				bundle.putString("screen_name", screenName);
				bundle.putString("custom_key", itemId);
				_appActiviy.mFirebaseAnalytics.a("custom_event",bundle);
			}
		});
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a task-root instance sets the statics, so addAnalyticsData1 needs that instance
		// created first.
		if(this.isTaskRoot()==false){
			return ;
		}

		_appname = getString(R.string.app_name);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mContext = this;
		_appActiviy = this;
	}
}
