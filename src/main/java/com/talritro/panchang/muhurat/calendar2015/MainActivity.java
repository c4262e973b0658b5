/*
 * Shows one month of a bundled 2015 calendar as a seven-column grid of 35 boxes, and sends a
 * tapped day to a detail screen chosen by the "Menu" extra. onCreate sets up the ads and sizes the
 * header and weekday icons from the screen width. It then starts LoadMonthTask for the first
 * window of boxes. The next and previous buttons shift the shared window BoxMinValue..BoxMaxValue
 * by 35 boxes, update the month title and start a new LoadMonthTask. Each task clears boxList on
 * the UI thread, rereads the asset, copies that window's records into boxList in the background,
 * then attaches a fresh CustomBaseAdapter over it.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	GridView grid;
	Button btnNextMonth;
	Button btnPrevMonth;
	TextView txtEMonth;
	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	ImageView img5;
	ImageView img6;
	ImageView img7;
	ImageView imgShreeLogo;
	/**
	 * Replaced by each LoadMonthTask with the full "data" array of the asset; only the current
	 * window of it is copied into boxList.
	 */
	JSONArray records = null;
	/**
	 * Holds one HashMap per box of the month on screen, indexed by grid position 0 to 34;
	 * LoadMonthTask clears and refills it, so it is complete only after onPostExecute, and it is
	 * handed whole to FullDate.
	 */
	ArrayList boxList = new ArrayList();
	// Each month occupies 35 grid boxes in the data array
	int BoxMaxValue = 35;
	/**
	 * Start of the window, inclusive, with BoxMaxValue as its exclusive end; month k (January = 0)
	 * spans boxes 35k to 35k+34, so January is 0..34 and December is 385..419, and both buttons
	 * work out the month from BoxMaxValue alone.
	 */
	int BoxMinValue = 0;
	/**
	 * Value of the "Menu" extra; the grid click handler compares it with "Calendar" and
	 * "Choghadiya", and any other non-null value makes a tap on a day do nothing beyond the ad
	 * attempt.
	 */
	String menuValue;
	/**
	 * Screen width in pixels, used to size the title text, the logo and the weekday icons, and
	 * passed to the adapter for the boxes.
	 */
	int mobileWidth;
	private InterstitialAd interstitial;
	/**
	 * Key names shared by the JSON records, the per-box maps and the intent extras; each is set to
	 * its own name in onCreate and is null until then.
	 */
	public static String No;
	public static String Year;
	public static String Box;
	public static String Month;
	public static String Date;
	public static String Day;
	public static String Savant;
	public static String Mahino;
	public static String Paksh;
	public static String Tithi;
	public static String Uday;
	public static String Ast;
	public static String CT_Tithi;
	public static String Major_Tithi;
	public static String Amas_Poonam;
	public static String Amas_Poonam_Flag;
	public static String Ekadashi_Chaturthi;
	public static String Holiday_Flag;
	public static String Angarika_Flag;
	public static String Moon_Rise;
	public static String Moon_Set;
	public static String Festival_Hindi;
	public static String Festival_Egnlish;
	public static String Festival_Flag;
	public static String Holiday_Comment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adViewTop = (AdView) findViewById(R.id.adViewTop);
		AdRequest adRequestTop = new AdRequest.Builder().build();
		adViewTop.loadAd(adRequestTop);

		AdView adViewBottom = (AdView) findViewById(R.id.adViewBottom);
		AdRequest adRequestBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBottom);

		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources()
				.getString(R.string.interstial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		// Read once here; the click handler relies on it for every tap.
		menuValue = getIntent().getStringExtra("Menu");
		No = "No";
		Year = "Year";
		Box = "Box";
		Month = "Month";
		Date = "Date";
		Day = "Day";
		Savant = "Savant";
		Mahino = "Mahino";
		Paksh = "Paksh";
		Tithi = "Tithi";
		Uday = "Uday";
		Ast = "Ast";
		CT_Tithi = "CT_Tithi";
		Major_Tithi = "Major_Tithi";
		Amas_Poonam = "Amas_Poonam";
		Amas_Poonam_Flag = "Amas_Poonam_Flag";
		Ekadashi_Chaturthi = "Ekadashi_Chaturthi";
		Holiday_Flag = "Holiday_Flag";
		Angarika_Flag = "Angarika_Flag";
		Moon_Rise = "Moon_Rise";
		Moon_Set = "Moon_Set";
		Festival_Hindi = "Festival_Hindi";
		Festival_Egnlish = "Festival_Egnlish";
		Festival_Flag = "Festival_Flag";
		Holiday_Comment = "Holiday_Comment";

		grid = (GridView) findViewById(R.id.gridView1);
		btnNextMonth = (Button) findViewById(R.id.btn_NextMonth);
		btnPrevMonth = (Button) findViewById(R.id.btn_PrevMonth);
		txtEMonth = (TextView) findViewById(R.id.textView1);
		img1 = (ImageView) findViewById(R.id.imageView1);
		img2 = (ImageView) findViewById(R.id.imageView2);
		img3 = (ImageView) findViewById(R.id.imageView3);
		img4 = (ImageView) findViewById(R.id.imageView4);
		img5 = (ImageView) findViewById(R.id.imageView5);
		img6 = (ImageView) findViewById(R.id.imageView6);
		img7 = (ImageView) findViewById(R.id.imageView7);
		imgShreeLogo = (ImageView) findViewById(R.id.imageView8);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		mobileWidth = displaymetrics.widthPixels;

		Typeface typeface = Typeface.createFromAsset(getAssets(), "K490.TTF");
		// setTextSize with a bare float uses scaled pixels, so a 1080-pixel-wide screen gives 1080
		// / 30 = 36 sp.
		txtEMonth.setTextSize(mobileWidth / 30);
		// This title matches the initial window 0..35 set in the field initializers.
		txtEMonth.setText("January - 2015");

		// The logo box is half the screen wide and one seventh high, e.g. 540 by 154 pixels at
		// width 1080 (integer division turns 1080 / 7 = 154.28 into 154), placed between the two
		// month buttons.
		RelativeLayout.LayoutParams layoutShreeLogo = new RelativeLayout.LayoutParams(
				mobileWidth / 2, mobileWidth / 7);
		layoutShreeLogo.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutShreeLogo
				.addRule(RelativeLayout.LEFT_OF, R.id.btn_NextMonth);
		layoutShreeLogo.addRule(RelativeLayout.RIGHT_OF,
				R.id.btn_PrevMonth);

		imgShreeLogo.setLayoutParams(layoutShreeLogo);
		imgShreeLogo.setImageResource(R.drawable.shree_panchang_logo);

		// One shared square params object for all seven weekday icons, each a seventh of the
		// width, so the row spans the screen and lines up with the seven grid columns.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				mobileWidth / 7, mobileWidth / 7);
		img1.setLayoutParams(layoutParams);
		img2.setLayoutParams(layoutParams);
		img3.setLayoutParams(layoutParams);
		img4.setLayoutParams(layoutParams);
		img5.setLayoutParams(layoutParams);
		img6.setLayoutParams(layoutParams);
		img7.setLayoutParams(layoutParams);

		img1.setImageResource(R.drawable.ravi);
		img2.setImageResource(R.drawable.som);
		img3.setImageResource(R.drawable.mangal);
		img4.setImageResource(R.drawable.budh);
		img5.setImageResource(R.drawable.guru);
		img6.setImageResource(R.drawable.sukra);
		img7.setImageResource(R.drawable.sani);

		// Loads the January window; the grid stays empty until that task's onPostExecute sets the
		// adapter.
		new LoadMonthTask().execute();

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The ad is attempted on every tap, including taps on boxes that have no day.
				displayInterstitial();
				// The position is relative to the month on screen, because boxList holds only the
				// current 35 boxes.
				HashMap<String, Object> map = (HashMap<String, Object>) boxList.get(position);
				// A Date of "-" marks a box with no day, so the tap opens nothing.
				if (map.get(Date).equals("-")) {

				} else {
					if (menuValue.equals("Calendar")) {
						Intent fulldate = new Intent(MainActivity.this,
								FullDate.class);
						// The position is sent together with the whole month list, so the index
						// and the list it points into stay paired.
						fulldate.putExtra("position", position);
						fulldate.putParcelableArrayListExtra("data", boxList);
						startActivity(fulldate);
					}
					if (menuValue.equals("Choghadiya")) {
						Intent selectLanguage = new Intent(MainActivity.this,
								SelectLanguage.class);
						// Only the month and date strings are passed, keyed by the shared Month
						// and Date names.
						selectLanguage.putExtra(Month, map.get(Month).toString());
						selectLanguage.putExtra(Date, map.get(Date).toString());
						startActivity(selectLanguage);
					}
				}
			}
		});
		btnNextMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The checks run from the highest value down, so after a branch raises BoxMaxValue
				// by 35 no later check can match, and each click moves exactly one month. At 385
				// the window becomes 385..420 for December and this button hides; any other value,
				// such as 420, matches nothing and the click does nothing.
				if (BoxMaxValue == 385) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					new LoadMonthTask().execute();
					txtEMonth.setText("December - 2015");
					btnNextMonth.setVisibility(View.INVISIBLE);
				}
				if (BoxMaxValue == 350) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("November - 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 315) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("October - 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 280) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("September - 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 245) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("August- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 210) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("July - 2015");
					new LoadMonthTask().execute();
				}

				if (BoxMaxValue == 175) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("June- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 140) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("May- 2015");
					new LoadMonthTask().execute();
				}

				if (BoxMaxValue == 105) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("April - 2015");
					new LoadMonthTask().execute();
				}

				if (BoxMaxValue == 70) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("March- 2015");
					new LoadMonthTask().execute();
				}
				// Moves from January (0..35) to February (35..70); the previous button is shown
				// again because there is now an earlier month.
				if (BoxMaxValue == 35) {
					BoxMinValue = BoxMaxValue;
					BoxMaxValue = BoxMinValue + 35;
					txtEMonth.setText("February - 2015");
					new LoadMonthTask().execute();
					btnPrevMonth.setVisibility(View.VISIBLE);
				}
			}
		});
		btnPrevMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// These checks run upward, the reverse of the next button, so a lowered
				// BoxMaxValue never matches a later check. Each branch moves the window back one
				// month: at 105 (March) it becomes 35..70, February. At 70 the window returns to
				// 0..35, January, and this button hides.
				if (BoxMaxValue == 70) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					new LoadMonthTask().execute();
					txtEMonth.setText("January - 2015");
					btnPrevMonth.setVisibility(View.INVISIBLE);
				}
				if (BoxMaxValue == 105) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("February- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 140) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("March- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 175) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("April- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 210) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("May- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 245) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("June- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 280) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("July - 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 315) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("August- 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 350) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("September - 2015");
					new LoadMonthTask().execute();
				}
				if (BoxMaxValue == 385) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("October- 2015");
					new LoadMonthTask().execute();
				}
				// Moves from December (385..420) back to November (350..385); the next button is
				// shown again.
				if (BoxMaxValue == 420) {
					BoxMinValue = BoxMaxValue - 70;
					BoxMaxValue = BoxMaxValue - 35;
					txtEMonth.setText("November- 2015");
					new LoadMonthTask().execute();
					btnNextMonth.setVisibility(View.VISIBLE);
				}
			}
		});
	}
/**
 * Called at the start of every grid tap; when the interstitial requested in onCreate has not
 * finished loading, the tap simply goes on without an ad.
 */
public void displayInterstitial() {
		
		// Show the interstitial ad only once it is loaded
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
	/**
	 * Loads the boxes for the current window off the UI thread, reading BoxMinValue and
	 * BoxMaxValue in doInBackground, after the click handler has already changed them.
	 */
	class LoadMonthTask extends AsyncTask<String, Void, Void> {
		ProgressDialog progressBar;

		protected void onPreExecute() {
			// Clearing on the UI thread before the background copy starts keeps one month's boxes
			// from mixing with the next.
			boxList.clear();
			progressBar = new ProgressDialog(MainActivity.this);
			// Not cancelable, so the dialog blocks back-press and touches until onPostExecute
			// dismisses it, which keeps further month clicks from starting overlapping tasks.
			progressBar.setCancelable(false);
			progressBar.setMessage("Please wait...");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			AssetManager assetManager = getAssets();
			InputStream in = null;
			// If opening fails, the stack trace is printed and in stays null when it is passed to
			// the parser.
			try {
				in = assetManager.open("EnglishHinduCalendar2015.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
			JSONParser jParser = new JSONParser();

			// Getting JSON from the bundled asset
			JSONObject json = jParser.getJSONFromOffline(in);
			try {
				// Getting array of calendar boxes
				records = json.getJSONArray("data");

				// Copies exactly the window's boxes, e.g. 35..69 for February; getJSONObject
				// throws JSONException if the array is shorter than BoxMaxValue.
				for (int i = BoxMinValue; i < BoxMaxValue; i++) {
					JSONObject c = records.getJSONObject(i);
					Log.d("URL", c.toString());
					// Each of the 25 keys is copied with get, which throws JSONException when a
					// key is missing; the catch below then ends the loop and leaves the month with
					// only the boxes copied so far.
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put(No, c.get(No));
					map.put(Year, c.get(Year));
					map.put(Box, c.get(Box));
					map.put(Month, c.get(Month));
					map.put(Date, c.get(Date));
					map.put(Day, c.get(Day));
					map.put(Savant, c.get(Savant));
					map.put(Mahino, c.get(Mahino));
					map.put(Paksh, c.get(Paksh));
					map.put(Tithi, c.get(Tithi));
					map.put(Uday, c.get(Uday));
					map.put(Ast, c.get(Ast));
					map.put(CT_Tithi, c.get(CT_Tithi));
					map.put(Major_Tithi, c.get(Major_Tithi));
					map.put(Amas_Poonam, c.get(Amas_Poonam));
					map.put(Amas_Poonam_Flag, c.get(Amas_Poonam_Flag));
					map.put(Ekadashi_Chaturthi, c.get(Ekadashi_Chaturthi));
					map.put(Holiday_Flag, c.get(Holiday_Flag));
					map.put(Angarika_Flag, c.get(Angarika_Flag));
					map.put(Moon_Rise, c.get(Moon_Rise));
					map.put(Moon_Set, c.get(Moon_Set));
					map.put(Festival_Hindi, c.get(Festival_Hindi));
					map.put(Festival_Egnlish, c.get(Festival_Egnlish));
					map.put(Festival_Flag, c.get(Festival_Flag));
					map.put(Holiday_Comment, c.get(Holiday_Comment));
					boxList.add(map);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void results) {
			super.onPostExecute(results);
			// A new adapter is built on each load; seven columns turn the 35 boxes into five rows.
			grid.setAdapter(new CustomBaseAdapter(MainActivity.this, boxList,mobileWidth));
			grid.setNumColumns(7);
			// Dismissed after the adapter is set, so the grid is filled before input is allowed
			// again.
			progressBar.dismiss();
		}

	}
}
