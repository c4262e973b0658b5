package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd. No ad ever loads here, so isLoaded
 * stays false and callers go on without an ad.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		// No ad service here to ask for this unit.
	}

	/**
	 * The unit ID is not checked here, unlike the SDK.
	 */
	public void loadAd(AdRequest request) {
		// No ad service here: nothing loads.
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		// Nothing is loaded, so there is nothing to show.
	}
}
