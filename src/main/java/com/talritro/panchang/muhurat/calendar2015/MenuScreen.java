/*
 * Wires the menu's six image buttons to intents, after loading two banner ads and requesting one
 * interstitial in onCreate. The two buttons that open MainActivity differ only in the "Menu"
 * extra, which decides what a tapped day opens there. The more-apps and contact actions first ask
 * isOnline and show a toast instead when it returns false. Each action except an offline more-apps
 * tap calls displayInterstitial, which shows the ad only if the single request made in onCreate
 * has finished loading.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The entry menu. It opens the day grid in Choghadiya or Calendar mode and the monthly images,
 * shares the store link, and opens the more-apps and contact screens. Each action may show an
 * interstitial ad.
 */
public class MenuScreen extends Activity {
	ImageView imgMenuMuhurat;
	ImageView imgMenuShareApps;
	ImageView imgMenuContactUs;
	ImageView imgMenuMoreApps;
	ImageView imgMenuCalendar;
	ImageView imgMenuMonthly;
	/**
	 * Requested once in onCreate and shared by all the buttons through displayInterstitial.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_screen);

		AdView adViewTop = (AdView) findViewById(R.id.adViewTop);
		AdRequest adRequestTop = new AdRequest.Builder().build();
		adViewTop.loadAd(adRequestTop);

		AdView adViewBottom = (AdView) findViewById(R.id.adViewBottom);
		AdRequest adRequestBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBottom);

		interstitial = new InterstitialAd(MenuScreen.this);
		interstitial.setAdUnitId(getResources()
				.getString(R.string.interstial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		imgMenuMuhurat = (ImageView) findViewById(R.id.imgMenuMuhurat);
		imgMenuShareApps = (ImageView) findViewById(R.id.imgMenuShareApps);
		imgMenuContactUs = (ImageView) findViewById(R.id.imgMenuContactUs);
		imgMenuMoreApps = (ImageView) findViewById(R.id.imgMenuMoreApps);
		imgMenuCalendar = (ImageView) findViewById(R.id.imgMenuCalendar);
		imgMenuMonthly = (ImageView) findViewById(R.id.imgMenuMonthly);

		imgMenuMuhurat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent muhurat = new Intent(MenuScreen.this,
						MainActivity.class);
				// With "Choghadiya", a tapped day in MainActivity opens SelectLanguage with that
				// day's month and date.
				muhurat.putExtra("Menu", "Choghadiya");
				startActivity(muhurat);
				displayInterstitial();
			}
		});
		imgMenuCalendar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent calendar = new Intent(MenuScreen.this,
						MainActivity.class);
				// MainActivity reads this extra to decide that a tapped day opens FullDate.
				calendar.putExtra("Menu", "Calendar");
				startActivity(calendar);
				displayInterstitial();
			}
		});
		imgMenuMonthly.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				startActivity(new Intent(MenuScreen.this,
						MonthlyPanchnag.class));
				displayInterstitial();
			}
		});
		imgMenuShareApps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent sendIntent = new Intent();
				// An implicit ACTION_SEND with plain text lets the system offer any app that
				// accepts shared text.
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Muhurta 2015 \n\nFind us on Playstore :\nhttps://play.google.com/store/apps/details?id=com.talritro.panchang.muhurat.calendar2015");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				displayInterstitial();
			}
		});
		imgMenuMoreApps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// When offline, the store screen is not started, only a toast appears, and no ad
				// is attempted.
				if (isOnline() == true) {
					Intent discover = new Intent(MenuScreen.this,
							YearlyPanchang.class);
					// The store page address is passed to YearlyPanchang under the "value" key.
					discover.putExtra("value",
							"https://play.google.com/store/apps/developer?id=ShreePanchang");
					startActivity(discover);
					displayInterstitial();
				} else {
					Toast.makeText(MenuScreen.this, "Network problem.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		imgMenuContactUs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Unlike the more-apps button, the ad is attempted before the connectivity check,
				// so it can show even when offline.
				displayInterstitial();
				if (isOnline() == true) {
					Intent discover = new Intent(MenuScreen.this,
							FullImageDisplay.class);
					// Here "value" carries an image file name rather than an address.
					discover.putExtra("value",
							"contactus.png");
					startActivity(discover);
				} else {
					Toast.makeText(MenuScreen.this, "Network problem.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Returns true only when an active network exists and reports itself connected;
	 * getActiveNetworkInfo returns null when there is no default network, and this treats that as
	 * offline.
	 */
	public boolean isOnline() {
		// CONNECTIVITY_SERVICE is the static Context constant, reached here through this.
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Does nothing when the interstitial has not finished loading, so a tap never waits for an ad.
	 */
	public void displayInterstitial() {
		
		// Show the interstitial ad only once it is loaded
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
}
