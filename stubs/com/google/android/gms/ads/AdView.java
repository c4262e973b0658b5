package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView: an empty container that the layouts
 * place. It never shows an ad, so it takes no room.
 */
public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the SDK, no check that ad size and unit ID are set.
	 */
	public void loadAd(AdRequest request) {
		// No ad service here, so the banner stays empty.
	}
}
