package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a web page in a web view. The page address comes from the "value" extra: the developer
 * page from the menu, or a bundled page such as file:///android_asset/monthly/home.html.
 */
public class YearlyPanchang extends Activity {

	/**
	 * Package-private, so tests in this package can read the URL it last loaded.
	 */
	WebView webPanchang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yearly_panchang);

		webPanchang = (WebView) findViewById(R.id.webView1);
		// The "value" extra is loaded exactly as given, whether it is a web or an asset address.
		webPanchang.loadUrl(getIntent().getStringExtra("value"));
	}

}
