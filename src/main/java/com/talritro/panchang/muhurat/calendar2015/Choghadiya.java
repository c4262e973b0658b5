/*
 * Shows the day and night choghadiya slots for one date, reading them from a JSON asset chosen by
 * language. onCreate reads the month, date, title labels and language from the launching intent.
 * It then sizes the logo, the detail box and three side-by-side columns from the screen width and
 * starts LoadChoghadiyaTask. The task scans the asset on a background thread and fills the shared
 * mapDay and mapNight fields. onPostExecute passes those maps to the Marathi or the plain setter,
 * depending on the language. Ads load alongside the data, and the interstitial is offered only
 * after the text is filled in.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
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

/**
 * Activity whose fields are all assigned in onCreate before the task starts and then read by the
 * task's callbacks. mapDay and mapNight are written on the background thread and read on the UI
 * thread only in onPostExecute, after doInBackground has returned.
 */
public class Choghadiya extends Activity {

	/**
	 * Emptied at the start of each load, then given the mapDay reference once for every record
	 * that matches the requested date and month.
	 */
	ArrayList<HashMap<String, String>> boxList = new ArrayList<HashMap<String, String>>();
	/**
	 * Holds the fields of the matching record whose Day_Night is "1". The keys are the same
	 * column-name strings assigned in onCreate.
	 */
	HashMap<String, String> mapDay = new HashMap<String, String>();
	/**
	 * Holds the fields of the matching record whose Day_Night is "0", keyed like mapDay.
	 */
	HashMap<String, String> mapNight = new HashMap<String, String>();
	/**
	 * Null until doInBackground sets it to the "data" array of the parsed asset.
	 */
	JSONArray records = null;

	RelativeLayout DetailBox, relDay, relNight, relDate;
	ImageView imgShreeLogo;
	/**
	 * Screen width in pixels. Every size and added margin set in onCreate is a percentage of it,
	 * so the whole card scales with the device width.
	 */
	int mobileWidth;
	int position;
	TextView txtDateChoghadiya, txtTitleDayChoghadiya, txtTitleNightChoghadiya,
			txtMonthYearChoghadiya, txtCurrentDayChoghadiya,
			txtDayChoghadiyaOne, txtDayChoghadiyaTwo, txtDayChoghadiyaThree,
			txtDayChoghadiyaFour, txtDayChoghadiyaFive, txtDayChoghadiyaSix,
			txtDayChoghadiyaSeven, txtDayChoghadiyaEight;
	TextView txtNightChoghadiyaOne, txtNightChoghadiyaTwo,
			txtNightChoghadiyaThree, txtNightChoghadiyaFour,
			txtNightChoghadiyaFive, txtNightChoghadiyaSix,
			txtNightChoghadiyaSeven, txtNightChoghadiyaEight;

	/**
	 * Month and date strings from the intent. A record matches only when its Date and Month fields
	 * equal these exactly as strings, so "5" would not match "05".
	 */
	String dateIntentValue, monthIntentValue;
	/**
	 * Each string is both a JSON field name in the asset and a key in mapDay and mapNight. They
	 * are assigned in onCreate, so they must be set before the task runs.
	 */
	String No, Year, Month, Date, Day, Day_Night, One, Two, Three, Four, Five,
			Six, Seven, Eight;
	/**
	 * The two labels become the column titles. jsonFileName is the asset that AllMethods picks for
	 * the language.
	 */
	String dayChoghadiyaLabel,  nightChoghadiyaLabel, language,
			jsonFileName;
	/**
	 * Helper that supplies the asset name, the font paths and the Marathi month, weekday and slot
	 * translations.
	 */
	AllMethods methods;
	// Ads
	private InterstitialAd interstitial;

	/**
	 * Builds the screen, then starts the load. Everything onPostExecute touches (views, methods,
	 * language) is assigned here before execute() is called near the end, so the task start must
	 * stay after this setup.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById call, or each of those calls returns
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choghadiya);

		// Start AdMob \\

		AdView adViewTop = (AdView) findViewById(R.id.adViewTop);
		// Each banner gets its own request. Loading is asynchronous and does not hold up the
		// layout work below.
		AdRequest adRequestTop = new AdRequest.Builder().build();
		adViewTop.loadAd(adRequestTop);

		AdView adViewBottom = (AdView) findViewById(R.id.adViewBottom);
		AdRequest adRequestBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBottom);

		// The interstitial starts loading now, so it has the duration of the JSON load to become
		// ready. displayInterstitial shows it only if that load has finished.
		interstitial = new InterstitialAd(Choghadiya.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// finish AdMob \\

		methods = new AllMethods();

		// Changing any of these strings changes both the field looked up in the asset and the key
		// used in the maps.
		No = "No";
		Year = "Year";
		Month = "Month";
		Date = "Date";
		Day = "Day";
		Day_Night = "Day_Night";
		One = "One";
		Two = "Two";
		Three = "Three";
		Four = "Four";
		Five = "Five";
		Six = "Six";
		Seven = "Seven";
		Eight = "Eight";

		// The extra keys are constants of MainActivity. If an extra is absent the value is null,
		// and no record's field equals null, so nothing matches.
		monthIntentValue = getIntent().getStringExtra(MainActivity.Month);
		dateIntentValue = getIntent().getStringExtra(MainActivity.Date);

		// The labels are only copied into the two title views at the end of onCreate. They play no
		// part in the data load.
		dayChoghadiyaLabel = getIntent().getStringExtra(SelectLanguage.day);
		nightChoghadiyaLabel = getIntent().getStringExtra(SelectLanguage.night);
		// The language decides the asset, both fonts, and, in onPostExecute, whether the Marathi
		// setter is used.
		language = getIntent().getStringExtra(SelectLanguage.language);
		
		// Resolved here, on the UI thread, so the background task only reads the already-chosen
		// file name.
		jsonFileName = methods.getJsonFileName(language);
		
		DetailBox = (RelativeLayout) findViewById(R.id.relativeLayout1);
		imgShreeLogo = (ImageView) findViewById(R.id.imgShreeLogo);
		
		relDay = (RelativeLayout) findViewById(R.id.relativeLayoutDay);
		relNight = (RelativeLayout) findViewById(R.id.relativeLayoutNight);
		relDate = (RelativeLayout) findViewById(R.id.relativeLayoutDate);

		txtTitleDayChoghadiya = (TextView) findViewById(R.id.txtTitleDayChoghadiya);
		txtDateChoghadiya = (TextView) findViewById(R.id.txtDateChoghadiya);
		txtTitleNightChoghadiya = (TextView) findViewById(R.id.txtTitleNightChoghadiya);
		txtMonthYearChoghadiya = (TextView) findViewById(R.id.txtMonthYearChoghadiya);
		txtCurrentDayChoghadiya = (TextView) findViewById(R.id.txtCurrentDayChoghadiya);
		txtDayChoghadiyaOne = (TextView) findViewById(R.id.txtDayChoghadiyaOne);
		txtDayChoghadiyaTwo = (TextView) findViewById(R.id.txtDayChoghadiyaTwo);
		txtDayChoghadiyaThree = (TextView) findViewById(R.id.txtDayChoghadiyaThree);
		txtDayChoghadiyaFour = (TextView) findViewById(R.id.txtDayChoghadiyaFour);
		txtDayChoghadiyaFive = (TextView) findViewById(R.id.txtDayChoghadiyaFive);
		txtDayChoghadiyaSix = (TextView) findViewById(R.id.txtDayChoghadiyaSix);
		txtDayChoghadiyaSeven = (TextView) findViewById(R.id.txtDayChoghadiyaSeven);
		txtDayChoghadiyaEight = (TextView) findViewById(R.id.txtDayChoghadiyaEight);

		txtNightChoghadiyaOne = (TextView) findViewById(R.id.txtNightChoghadiyaOne);
		txtNightChoghadiyaTwo = (TextView) findViewById(R.id.txtNightChoghadiyaTwo);
		txtNightChoghadiyaThree = (TextView) findViewById(R.id.txtNightChoghadiyaThree);
		txtNightChoghadiyaFour = (TextView) findViewById(R.id.txtNightChoghadiyaFour);
		txtNightChoghadiyaFive = (TextView) findViewById(R.id.txtNightChoghadiyaFive);
		txtNightChoghadiyaSix = (TextView) findViewById(R.id.txtNightChoghadiyaSix);
		txtNightChoghadiyaSeven = (TextView) findViewById(R.id.txtNightChoghadiyaSeven);
		txtNightChoghadiyaEight = (TextView) findViewById(R.id.txtNightChoghadiyaEight);

		// Two faces loaded from assets. type is used for the large date and the month-year line.
		// typeForLanguageFont is used for the titles, the weekday and all slot rows.
		Typeface type = Typeface.createFromAsset(getAssets(), methods.getLanguageFontFirst(language));
		Typeface typeForLanguageFont = Typeface.createFromAsset(getAssets(), methods.getLanguageFontSecond(language));

		// Reads the display width in pixels. On a 1080-pixel-wide screen, mobileWidth is 1080, the
		// value used in the examples below.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		mobileWidth = displaymetrics.widthPixels;

		// The logo is half the width wide and a seventh of it tall. For 1080 that is 540 by 154,
		// because integer division drops the fraction of 154.28.
		RelativeLayout.LayoutParams layoutImageShreeLogo = new RelativeLayout.LayoutParams(
				mobileWidth / 2, mobileWidth / 7);
		layoutImageShreeLogo.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutImageShreeLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		imgShreeLogo.setBackgroundResource(R.drawable.shree_panchang_logo);
		imgShreeLogo.setLayoutParams(layoutImageShreeLogo);

		// The detail box is a square 90% of the width on each side (1080 * 90 / 100 = 972), placed
		// below the logo. Multiplying before dividing keeps the result exact for widths divisible
		// by 100.
		RelativeLayout.LayoutParams layoutBox = new RelativeLayout.LayoutParams(
				(mobileWidth * 90) / 100, (mobileWidth * 90) / 100);
		layoutBox.addRule(RelativeLayout.BELOW, R.id.imgShreeLogo);
		layoutBox.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		DetailBox.setBackgroundResource(R.drawable.datecellbkg_poornima);
		DetailBox.setLayoutParams(layoutBox);

		// The day column is 30% wide and 89% tall, 324 by 961 for 1080, pinned to its parent's top
		// left.
		RelativeLayout.LayoutParams layoutDay = new RelativeLayout.LayoutParams(
				(mobileWidth * 30) / 100, (mobileWidth * 89) / 100);
		layoutDay.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutDay.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		relDay.setLayoutParams(layoutDay);

		// The date column has the same 30% by 89% size and sits to the right of the day column, so
		// the day column must be laid out with its id.
		RelativeLayout.LayoutParams layoutDate = new RelativeLayout.LayoutParams(
				(mobileWidth * 30) / 100, (mobileWidth * 89) / 100);
		layoutDate.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutDate.addRule(RelativeLayout.RIGHT_OF, R.id.relativeLayoutDay);
		relDate.setLayoutParams(layoutDate);

		// The night column sits right of the date column. Three 30% columns add up to the 90%
		// width of the detail box.
		RelativeLayout.LayoutParams layoutNight = new RelativeLayout.LayoutParams(
				(mobileWidth * 30) / 100, (mobileWidth * 89) / 100);
		layoutNight.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutNight.addRule(RelativeLayout.RIGHT_OF, R.id.relativeLayoutDate);
		relNight.setLayoutParams(layoutNight);

		// Reuses the layout params inflated from XML rather than making new ones. Margins from the
		// layout file are kept, and the percentage is added on top.
		RelativeLayout.LayoutParams layoutTitleDayChoghadiya = (android.widget.RelativeLayout.LayoutParams) txtTitleDayChoghadiya
				.getLayoutParams();
		layoutTitleDayChoghadiya.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutTitleDayChoghadiya.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Adds 10% of the width, 108 px for 1080, to whatever top margin the XML gave the day
		// title.
		layoutTitleDayChoghadiya.topMargin += (mobileWidth * 10) / 100;
		// The one-argument setTextSize is in scaled pixels. The text follows the user's font scale
		// but not the screen width, unlike the boxes above.
		txtTitleDayChoghadiya.setTextSize(30);
		txtTitleDayChoghadiya.setTypeface(typeForLanguageFont, Typeface.BOLD);
		txtTitleDayChoghadiya.setLayoutParams(layoutTitleDayChoghadiya);

		// The date number is centred and pushed down by 25% of the width, 270 px for 1080, on top
		// of its XML margin.
		RelativeLayout.LayoutParams layoutTextDatePanchang = (android.widget.RelativeLayout.LayoutParams) txtDateChoghadiya
				.getLayoutParams();
		layoutTextDatePanchang.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layoutTextDatePanchang.topMargin = layoutTextDatePanchang.topMargin
				+ ((mobileWidth * 25) / 100);
		// The date is the largest text on the card and uses the first font rather than the
		// language font.
		txtDateChoghadiya.setTextSize(50);
		txtDateChoghadiya.setTypeface(type);
		txtDateChoghadiya.setLayoutParams(layoutTextDatePanchang);

		RelativeLayout.LayoutParams layoutTextMonthYearPanchang = (android.widget.RelativeLayout.LayoutParams) txtMonthYearChoghadiya
				.getLayoutParams();
		// The month-year line hangs below the date, so the vertical order is date, then
		// month-year, then weekday.
		layoutTextMonthYearPanchang.addRule(RelativeLayout.BELOW,
				R.id.txtDateChoghadiya);
		layoutTextMonthYearPanchang.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		txtMonthYearChoghadiya.setTextSize(13);
		txtMonthYearChoghadiya.setTypeface(type);
		txtMonthYearChoghadiya.setLayoutParams(layoutTextMonthYearPanchang);

		RelativeLayout.LayoutParams layoutTextCurrentDayChoghadiya = (android.widget.RelativeLayout.LayoutParams) txtCurrentDayChoghadiya
				.getLayoutParams();
		// The weekday sits below the month-year line and is bold in the language font, like the
		// titles.
		layoutTextCurrentDayChoghadiya.addRule(RelativeLayout.BELOW,
				R.id.txtMonthYearChoghadiya);
		layoutTextCurrentDayChoghadiya.addRule(
				RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		txtCurrentDayChoghadiya.setTextSize(15);
		txtCurrentDayChoghadiya.setTypeface(typeForLanguageFont, Typeface.BOLD);
		txtCurrentDayChoghadiya.setLayoutParams(layoutTextCurrentDayChoghadiya);

		RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) txtTitleNightChoghadiya
				.getLayoutParams();
		layoutTitleDayChoghadiya.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutTitleDayChoghadiya.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// The night title gets the same size and bold language face as the day title.
		txtTitleNightChoghadiya.setTextSize(30);
		txtTitleNightChoghadiya
				.setTypeface(typeForLanguageFont, Typeface.BOLD);
		txtTitleNightChoghadiya.setLayoutParams(layoutTitleDayChoghadiya);

		/* Day */
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaOne = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaOne
				.getLayoutParams();
		// The day slot rows form a vertical chain: the first sits below the day title and each
		// later row below the one before it. Removing or renaming a row breaks the BELOW rule of
		// the row after it.
		layoutTextDayChoghadiyaOne.addRule(RelativeLayout.BELOW,
				R.id.txtTitleDayChoghadiya);
		// Each day row gets an extra left margin of 3% of the width, 32 px for 1080 (3240 / 100
		// with the fraction dropped).
		layoutTextDayChoghadiyaOne.leftMargin = layoutTextDayChoghadiyaOne.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaOne.setTextSize(13);
		txtDayChoghadiyaOne.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaOne.setLayoutParams(layoutTextDayChoghadiyaOne);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaTwo = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaTwo
				.getLayoutParams();
		// Second row of the day chain, anchored to the first. It has the same size, face and
		// indent as every day row.
		layoutTextDayChoghadiyaTwo.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaOne);
		layoutTextDayChoghadiyaTwo.leftMargin = layoutTextDayChoghadiyaTwo.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaTwo.setTextSize(13);
		txtDayChoghadiyaTwo.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaTwo.setLayoutParams(layoutTextDayChoghadiyaTwo);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaThree = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaThree
				.getLayoutParams();
		layoutTextDayChoghadiyaThree.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaTwo);
		layoutTextDayChoghadiyaThree.leftMargin = layoutTextDayChoghadiyaThree.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaThree.setTextSize(13);
		txtDayChoghadiyaThree.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaThree.setLayoutParams(layoutTextDayChoghadiyaThree);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaFour = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaFour
				.getLayoutParams();
		layoutTextDayChoghadiyaFour.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaThree);
		layoutTextDayChoghadiyaFour.leftMargin = layoutTextDayChoghadiyaFour.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaFour.setTextSize(13);
		txtDayChoghadiyaFour.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaFour.setLayoutParams(layoutTextDayChoghadiyaFour);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaFive = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaFive
				.getLayoutParams();
		// Fifth day row, anchored to the fourth. The chain continues the same way down to the
		// eighth row.
		layoutTextDayChoghadiyaFive.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaFour);
		layoutTextDayChoghadiyaFive.leftMargin = layoutTextDayChoghadiyaFive.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaFive.setTextSize(13);
		txtDayChoghadiyaFive.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaFive.setLayoutParams(layoutTextDayChoghadiyaFive);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaSix = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaSix
				.getLayoutParams();
		layoutTextDayChoghadiyaSix.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaFive);
		layoutTextDayChoghadiyaSix.leftMargin = layoutTextDayChoghadiyaSix.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaSix.setTextSize(13);
		txtDayChoghadiyaSix.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaSix.setLayoutParams(layoutTextDayChoghadiyaSix);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaSeven = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaSeven
				.getLayoutParams();
		layoutTextDayChoghadiyaSeven.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaSix);
		layoutTextDayChoghadiyaSeven.leftMargin = layoutTextDayChoghadiyaSeven.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaSeven.setTextSize(13);
		txtDayChoghadiyaSeven.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaSeven.setLayoutParams(layoutTextDayChoghadiyaSeven);

		RelativeLayout.LayoutParams layoutTextDayChoghadiyaEight = (android.widget.RelativeLayout.LayoutParams) txtDayChoghadiyaEight
				.getLayoutParams();
		// Last day row, anchored below the seventh. It is the bottom of the day column's text.
		layoutTextDayChoghadiyaEight.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaSeven);
		layoutTextDayChoghadiyaEight.leftMargin = layoutTextDayChoghadiyaEight.leftMargin
				+ ((mobileWidth * 3) / 100);
		txtDayChoghadiyaEight.setTextSize(13);
		txtDayChoghadiyaEight.setTypeface(typeForLanguageFont);
		txtDayChoghadiyaEight.setLayoutParams(layoutTextDayChoghadiyaEight);

		/* Night */
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaOne = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaOne
				.getLayoutParams();
		// The night rows chain the same way below the night title but, unlike the day rows, get no
		// added left margin.
		layoutTextNightChoghadiyaOne.addRule(RelativeLayout.BELOW,
				R.id.txtTitleNightChoghadiya);
		txtNightChoghadiyaOne.setTextSize(13);
		txtNightChoghadiyaOne.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaOne.setLayoutParams(layoutTextNightChoghadiyaOne);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaTwo = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaTwo
				.getLayoutParams();
		// Second night row, anchored to the first. Each later night row hangs from the one above
		// it.
		layoutTextNightChoghadiyaTwo.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaOne);
		txtNightChoghadiyaTwo.setTextSize(13);
		txtNightChoghadiyaTwo.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaTwo.setLayoutParams(layoutTextNightChoghadiyaTwo);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaThree = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaThree
				.getLayoutParams();
		layoutTextNightChoghadiyaThree.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaTwo);
		txtNightChoghadiyaThree.setTextSize(13);
		txtNightChoghadiyaThree.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaThree.setLayoutParams(layoutTextNightChoghadiyaThree);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaFour = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaFour
				.getLayoutParams();
		layoutTextNightChoghadiyaFour.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaThree);
		txtNightChoghadiyaFour.setTextSize(13);
		txtNightChoghadiyaFour.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaFour.setLayoutParams(layoutTextNightChoghadiyaFour);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaFive = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaFive
				.getLayoutParams();
		layoutTextNightChoghadiyaFive.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaFour);
		txtNightChoghadiyaFive.setTextSize(13);
		txtNightChoghadiyaFive.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaFive.setLayoutParams(layoutTextNightChoghadiyaFive);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaSix = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaSix
				.getLayoutParams();
		layoutTextNightChoghadiyaSix.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaFive);
		txtNightChoghadiyaSix.setTextSize(13);
		txtNightChoghadiyaSix.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaSix.setLayoutParams(layoutTextNightChoghadiyaSix);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaSeven = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaSeven
				.getLayoutParams();
		layoutTextNightChoghadiyaSeven.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaSix);
		txtNightChoghadiyaSeven.setTextSize(13);
		txtNightChoghadiyaSeven.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaSeven
				.setLayoutParams(layoutTextNightChoghadiyaSeven);

		RelativeLayout.LayoutParams layoutTextNightChoghadiyaEight = (android.widget.RelativeLayout.LayoutParams) txtNightChoghadiyaEight
				.getLayoutParams();
		// Last night row, anchored below the seventh, closing the night chain.
		layoutTextNightChoghadiyaEight.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaSeven);
		txtNightChoghadiyaEight.setTextSize(13);
		txtNightChoghadiyaEight.setTypeface(typeForLanguageFont);
		txtNightChoghadiyaEight
				.setLayoutParams(layoutTextNightChoghadiyaEight);

		// Starts the asynchronous load. execute() returns at once, so the titles below are set
		// before any data arrives, and the slot views keep their layout text until onPostExecute.
		new LoadChoghadiyaTask().execute();

		// The titles come straight from the intent labels and need nothing from the asset.
		txtTitleDayChoghadiya.setText(dayChoghadiyaLabel);
		txtTitleNightChoghadiya.setText(nightChoghadiyaLabel);
	}

	/**
	 * Fills every data view from the two maps through the Marathi lookups in AllMethods, on the UI
	 * thread from onPostExecute. It calls toString on each map value, so each key it reads must be
	 * present in its map.
	 */
	public void setTextViewMarathi(HashMap<String, String> mapDay,
			HashMap<String, String> mapNight) {
		// The date number is shown as stored in the day record. It is the same in both paths.
		txtDateChoghadiya.setText(mapDay.get(Date).toString());
		// The record's Month value becomes a Marathi month name, then a fixed year suffix is
		// appended.
		txtMonthYearChoghadiya.setText(methods.getMonthNameinMarathi(
				mapDay.get(Month).toString(), Choghadiya.this)
				+ " - 2015");
		// The weekday is translated and wrapped in parentheses, for example "(" + translated day +
		// ")".
		txtCurrentDayChoghadiya.setText("("
				+ methods.setDayMarathi(mapDay.get(Day).toString(),
						Choghadiya.this) + ")");

		// Slots One to Eight fill the eight day rows from top to bottom. Each value goes through
		// the Marathi choghadiya lookup before display.
		txtDayChoghadiyaOne.setText(methods.getChoghadiyaMarathi(
				mapDay.get(One).toString(), Choghadiya.this));
		txtDayChoghadiyaTwo.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Two).toString(), Choghadiya.this));
		txtDayChoghadiyaThree.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Three).toString(), Choghadiya.this));
		txtDayChoghadiyaFour.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Four).toString(), Choghadiya.this));
		txtDayChoghadiyaFive.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Five).toString(), Choghadiya.this));
		txtDayChoghadiyaSix.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Six).toString(), Choghadiya.this));
		txtDayChoghadiyaSeven.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Seven).toString(), Choghadiya.this));
		txtDayChoghadiyaEight.setText(methods.getChoghadiyaMarathi(
				mapDay.get(Eight).toString(), Choghadiya.this));

		// The night rows take the same slot keys from mapNight, so both halves must have all eight
		// slots.
		txtNightChoghadiyaOne.setText(methods.getChoghadiyaMarathi(
				mapNight.get(One).toString(), Choghadiya.this));
		txtNightChoghadiyaTwo.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Two).toString(), Choghadiya.this));
		txtNightChoghadiyaThree.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Three).toString(), Choghadiya.this));
		txtNightChoghadiyaFour.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Four).toString(), Choghadiya.this));
		txtNightChoghadiyaFive.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Five).toString(), Choghadiya.this));
		txtNightChoghadiyaSix.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Six).toString(), Choghadiya.this));
		txtNightChoghadiyaSeven.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Seven).toString(), Choghadiya.this));
		txtNightChoghadiyaEight.setText(methods.getChoghadiyaMarathi(
				mapNight.get(Eight).toString(), Choghadiya.this));
	}

	/**
	 * Same fill as the Marathi path, but the slot and weekday strings are shown as stored in the
	 * asset. Only the month goes through a name lookup, in English.
	 */
	public void setTextViewNormal(HashMap<String, String> mapDay,
			HashMap<String, String> mapNight) {

		txtDateChoghadiya.setText(mapDay.get(Date).toString());
		txtMonthYearChoghadiya.setText(methods.getMonthNameinEnglish(
				mapDay.get(Month).toString(), Choghadiya.this)
				+ " - 2015");
		// The weekday is shown exactly as the asset spells it, inside parentheses.
		txtCurrentDayChoghadiya.setText("(" + mapDay.get(Day).toString() + ")");

		// Slot One of the day record goes to the top day row, and so on down to Eight.
		txtDayChoghadiyaOne.setText(mapDay.get(One).toString());
		txtDayChoghadiyaTwo.setText(mapDay.get(Two).toString());
		txtDayChoghadiyaThree.setText(mapDay.get(Three).toString());
		txtDayChoghadiyaFour.setText(mapDay.get(Four).toString());
		txtDayChoghadiyaFive.setText(mapDay.get(Five).toString());
		txtDayChoghadiyaSix.setText(mapDay.get(Six).toString());
		txtDayChoghadiyaSeven.setText(mapDay.get(Seven).toString());
		txtDayChoghadiyaEight.setText(mapDay.get(Eight).toString());

		// Night slots fill the night rows in the same top-to-bottom order from mapNight.
		txtNightChoghadiyaOne.setText(mapNight.get(One).toString());
		txtNightChoghadiyaTwo.setText(mapNight.get(Two).toString());
		txtNightChoghadiyaThree.setText(mapNight.get(Three).toString());
		txtNightChoghadiyaFour.setText(mapNight.get(Four).toString());
		txtNightChoghadiyaFive.setText(mapNight.get(Five).toString());
		txtNightChoghadiyaSix.setText(mapNight.get(Six).toString());
		txtNightChoghadiyaSeven.setText(mapNight.get(Seven).toString());
		txtNightChoghadiyaEight.setText(mapNight.get(Eight).toString());

	}
	
	/**
	 * Maps a festival name to a drawable id by exact, case-sensitive equals checks, tried from top
	 * to bottom. The first match wins, and a name matching no branch returns 0, which Android
	 * never uses as a resource id. Several names share one image; for example, both Sankashti
	 * variants and both Ganesh Chaturthi spellings return ganesh_chaturthi.
	 */
	public int setLeftBottomImage(String festival){

		int imageID = 0;

		// Spelling, spacing and case must match the festival string exactly. "Ganesh Chathurthi"
		// and "Ganesh Chaturthi" are separate entries that give the same image.
		if (festival.equals("2016 Happy New Year")) {
			imageID = R.drawable.new_year;
		} else if (festival.equals("Guru Govind Singh Jayanti")) {
			imageID = R.drawable.guru_govind_singh;
		} else if (festival.equals("Sakat Chauth")) {
			imageID = R.drawable.sakat_chauth;
		} else if (festival.equals("Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Angarika Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;

		} else if (festival.equals("Swami Vivekanand Jayanti")) {
			imageID = R.drawable.swami_vivekanand;
		} else if (festival.equals("Bhogi")) {
			imageID = R.drawable.bhogi;
		} else if (festival.equals("Makar Sakranti")) {
			imageID = R.drawable.makarsankranti;
		} else if (festival.equals("Thiruvalluvar Day")) {
			imageID = R.drawable.thiruvalluvar_day;
		} else if (festival.equals("Subhas Chandra Bose Jayanti")) {
			imageID = R.drawable.subhashchandra_boss;
		} else if (festival.equals("Vasant Panchami")) {
			imageID = R.drawable.vasant_panchmi;
		} else if (festival.equals("Statehood Day")) {
			imageID = R.drawable.statehood_day;
		} else if (festival.equals("Republic Day")) {
			imageID = R.drawable.republic_day;
		} else if (festival.equals("Bhishma Ashtami")) {
			imageID = R.drawable.bhishma_ashtami;
		} else if (festival.equals("Bhishma Ekadasi")) {
			imageID = R.drawable.bhishma_ekadashi;
		} else if (festival.equals("Magha Purnima")) {
			imageID = R.drawable.magha_purnima;
		} else if (festival.equals("Kumbha Sankranti")) {
			imageID = R.drawable.kumbha_sankranti;
		} else if (festival.equals("Valentine's Day")) {
			imageID = R.drawable.valentines_day;
		} else if (festival.equals("Vijaya Ekadashi")) {
			imageID = R.drawable.vijaya_ekadashi;
		} else if (festival.equals("Maha Shivrathri")) {
			imageID = R.drawable.maha_shivratri;
		} else if (festival.equals("Chhatrapati Shivaji Maharaj Jayanti")) {
			imageID = R.drawable.chhatrapati_shivaji;
		} else if (festival.equals("Amalaki Ekadashi")) {
			imageID = R.drawable.amalaki_ekadasi;
		} else if (festival.equals("Holika Dahan")) {
			imageID = R.drawable.holika_dahan;
		} else if (festival.equals("Rangwali Holi")) {
			imageID = R.drawable.rangavali_holi;
		} else if (festival.equals("International Women's Day")) {
			imageID = R.drawable.internation_womens_day;
		} else if (festival.equals("Meena Sankranti")) {
			imageID = R.drawable.meena_sankranti;
		} else if (festival.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (festival.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (festival.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (festival.equals("Gudi Padwa")) {
			imageID = R.drawable.gudi_padwa;
		} else if (festival.equals("Gauri Puja")) {
			imageID = R.drawable.gauri_pooja;
		} else if (festival.equals("Yamuna Chhath")) {
			imageID = R.drawable.yamuna_chhath;
		} else if (festival.equals("Rama Navami")) {
			imageID = R.drawable.ram_navmi;
		} else if (festival.equals("Kamada Ekadashi")) {
			imageID = R.drawable.kamda_ekadshi;
		} else if (festival.equals("Fool's Day")) {
			imageID = R.drawable.april_fools_day;
		} else if (festival.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (festival.equals("Good Friday")) {
			imageID = R.drawable.good_firday;
		} else if (festival.equals("Hanuman Jayanthi")) {
			imageID = R.drawable.hanuman_jayanti;
		} else if (festival.equals("Babu Jagjivan Ram Jayanti")) {
			imageID = R.drawable.babu_jagjivan_ram;
		} else if (festival.equals("Dr. B.R. Ambedkars Birthday")) {
			imageID = R.drawable.ambedkar_jayanti;
		} else if (festival.equals("Bengali New Year")) {
			imageID = R.drawable.bangali_new_year;
		} else if (festival.equals("Chithra Pournami")) {
			imageID = R.drawable.chitra_pornima;
		} else if (festival.equals("Parashurama Jayanti")) {
			imageID = R.drawable.parashurama_jayanti;
		} else if (festival.equals("Akshaya Tritiya")) {
			imageID = R.drawable.akshay_trithiya;
		} else if (festival.equals("Ganga Saptami")) {
			imageID = R.drawable.ganga_saptami;
		} else if (festival.equals("Sita Navami")) {
			imageID = R.drawable.sita_navami;
		} else if (festival.equals("Maharashtra Din")) {
			imageID = R.drawable.maharashtra_din;
		} else if (festival.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (festival.equals(" Hazrat Alis Birthday")) {
			imageID = R.drawable.hazratali_birthday;
		} else if (festival.equals("Buddha Purnima")) {
			imageID = R.drawable.buddha_purnima;
		} else if (festival.equals("Narada Jayanti")) {
			imageID = R.drawable.narada_jayanti;
		} else if (festival.equals("Birthday of Rabindra Nath Tagore")) {
			imageID = R.drawable.rabindranath_tagore;
		} else if (festival.equals("Apara Ekadashi")) {
			imageID = R.drawable.apara_ekdashi;
		} else if (festival.equals("Vrishabha Sankranti")) {
			imageID = R.drawable.vrishabha_sankranti;
		} else if (festival.equals("Vat Savitri Vrat")) {
			imageID = R.drawable.vat_savitri_vrat;
		} else if (festival.equals("Shani Jayanti")) {
			imageID = R.drawable.shani_jayanti;
		} else if (festival.equals("Maharana Pratap Jayanti")) {
			imageID = R.drawable.maharana_pratap;
		} else if (festival.equals("Ganga Dussehra")) {
			imageID = R.drawable.ganga_dussehra;
		} else if (festival.equals("Puri Ratha Yathra")) {
			imageID = R.drawable.puri_ratha_yatra;
		} else if (festival.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (festival.equals("Father's Day")) {
			imageID = R.drawable.fathers_day;
		} else if (festival.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (festival.equals("Jumat-ul-Wida")) {
			imageID = R.drawable.juma_tul_wida;
		} else if (festival.equals("Karka Sankranti")) {
			imageID = R.drawable.karka_sankranti;
		} else if (festival.equals("Ramadan (Eid al-Fitr)")) {
			imageID = R.drawable.ramadan;
		} else if (festival.equals("Devshayani Ekadashi")) {
			imageID = R.drawable.devshayani_ekadashi;
		} else if (festival.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (festival.equals("Independence Day")) {
			imageID = R.drawable.independence_day;
		} else if (festival.equals("Ganesh Chathurthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Nag Panchami")) {
			imageID = R.drawable.naagpanchami;
		} else if (festival.equals("Sheetla Saatam")) {
			imageID = R.drawable.shitala_satam;
		} else if (festival.equals("First Onam")) {
			imageID = R.drawable.first_onam;
		} else if (festival.equals("Raksha Bandhan")) {
			imageID = R.drawable.raksha_bandhan;
		} else if (festival.equals("Kajari Teej")) {
			imageID = R.drawable.kajari_teej;
		} else if (festival.equals("Krishna Janmashtami")) {
			imageID = R.drawable.krishna_janmashtami;
		} else if (festival.equals("Aja Ekadashi")) {
			imageID = R.drawable.aja_ekadashi;
		} else if (festival.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (festival.equals("Hartalika Teej")) {
			imageID = R.drawable.hartalika_treej;
		} else if (festival.equals("Ganesh Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Rishi Panchami")) {
			imageID = R.drawable.rishi_panchami;
		} else if (festival.equals("Radha Ashtami")) {
			imageID = R.drawable.radha_shtami;
		} else if (festival.equals("Bakrid (Eid al-Adha)")) {
			imageID = R.drawable.bakri_eid;
		} else if (festival.equals("Ganesh Visarjan")) {
			imageID = R.drawable.ganesh_visarjan;
		} else if (festival.equals("Bhadrapada Purnima")) {
			imageID = R.drawable.bhadrapad_purnima;
		} else if (festival.equals("Gandhi Jayanthi")) {
			imageID = R.drawable.gandhi_jayanti;
		} else if (festival.equals("Sarva Pitru Amavasya")) {
			imageID = R.drawable.sarva_pitru_amavasya;
		} else if (festival.equals("Navaratri - Starts")) {
			imageID = R.drawable.navratri_start;
		} else if (festival.equals("Saraswati Puja")) {
			imageID = R.drawable.saraswati_puja;
		} else if (festival.equals("Saraswati Avahan")) {
			imageID = R.drawable.saraswati_avahan;
		} else if (festival.equals("Durgashtami")) {
			imageID = R.drawable.durga_ashtami;
		} else if (festival.equals("Maha Navami")) {
			imageID = R.drawable.maha_navami;
		} else if (festival.equals("Dussehra")) {
			imageID = R.drawable.dasara;
		} else if (festival.equals("Sharad Purnima")) {
			imageID = R.drawable.sarad_purnima;
		} else if (festival.equals("Maharishi Valmiki Birthday")) {
			imageID = R.drawable.maharishi_valmiki;
		} else if (festival.equals("Karwa Chauth")) {
			imageID = R.drawable.karwa_chauth;
		} else if (festival.equals("Ahoi Ashtami")) {
			imageID = R.drawable.ahoi_ashtami;
		} else if (festival.equals("Rama Ekadashi")) {
			imageID = R.drawable.rama_ekadashi;
		} else if (festival.equals("Dhan Trayodashi")) {
			imageID = R.drawable.dhan_tryodashi;
		} else if (festival.equals("Narak Chaturdashi")) {
			imageID = R.drawable.narak_chatudashi;
		} else if (festival.equals("Lakshmi Poojan")) {
			imageID = R.drawable.diwali_lakshami_puja;
		} else if (festival.equals("Gowardhan Puja")) {
			imageID = R.drawable.gordhan_pooja;
		} else if (festival.equals("Bhai Beej")) {
			imageID = R.drawable.bhai_dooj;
		} else if (festival.equals("Laabh Panchami")) {
			imageID = R.drawable.labh_panchmi;
		} else if (festival.equals("Chhath Puja")) {
			imageID = R.drawable.chhath_puja;
		} else if (festival.equals("Kansa Vadh")) {
			imageID = R.drawable.kansa_vadh;
		} else if (festival.equals("Tulasi Vivah")) {
			imageID = R.drawable.tulasi_vivah;
		} else if (festival.equals("Guru Nanak Jayanti")) {
			imageID = R.drawable.gurunanak_janmadin;
		} else if (festival.equals("World AIDS Day")) {
			imageID = R.drawable.worlds_aids_day;
		} else if (festival.equals("Kalabhairav Jayanti")) {
			imageID = R.drawable.kalabhairav_jayanti;
		} else if (festival.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (festival.equals("Vivah Panchami")) {
			imageID = R.drawable.vivah_panchami;
		} else if (festival.equals("Dattatreya Jayanti")) {
			imageID = R.drawable.datatrey_jayanti;
		} else if (festival.equals("Christmas")) {
			imageID = R.drawable.christmas;
		}
		
		// Stays 0 when no branch matched, so callers can test for 0 before using it as an image.
		return imageID;
	}

	/**
	 * Shows the interstitial only if its load has finished. Otherwise nothing is shown, and this
	 * method makes no new request.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Inner task, so it can read and write the activity's fields directly. doInBackground fills
	 * the maps off the UI thread, and every view update waits for onPostExecute on the UI thread.
	 */
	class LoadChoghadiyaTask extends AsyncTask<String, Void, Void> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, so it covers exactly the span of
		 * the background load.
		 */
		ProgressDialog progressBar;

		@Override
		protected void onPreExecute() {
			// Only boxList is emptied here. The two maps keep any keys from an earlier run until a
			// matching record overwrites them.
			boxList.clear();
			progressBar = new ProgressDialog(Choghadiya.this);
			// Not cancelable, so the user cannot dismiss the spinner before the data is shown.
			progressBar.setCancelable(false);
			progressBar.setMessage("Please wait...");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... arg0) {
			// Opens the language-specific asset. On IOException the stack trace is printed and
			// inputStream stays null.
			AssetManager assetManager = getAssets();
			InputStream inputStream = null;
			try {
				inputStream = assetManager.open(jsonFileName);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// LOCAL FILE
			JSONParser jParser = new JSONParser();
			// JSONParser turns the stream into one JSON object whose "data" array holds the
			// records scanned below.
			JSONObject json = jParser.getJSONFromOffline(inputStream);

			// A JSONException, such as a record missing one of the fields read below, stops the
			// whole scan at that record. The maps keep whatever was put into them before it.
			try {
				// Getting array of records
				records = json.getJSONArray("data");
				// looping through all records
				for (int i = 0; i < records.length(); i++) {
					JSONObject c = records.getJSONObject(i);
					// Logs every record scanned, not just the matching ones.
					Log.d("URL", c.toString());
					// Both fields are compared as strings. A record counts only if Date and Month
					// both equal the intent values; Year is copied but never checked.
					if (c.getString(Date).equals(dateIntentValue)
							&& c.getString(Month).equals(monthIntentValue)) {
						// Day_Night "1" fills the day map and "0" fills the night map. Any other
						// value leaves both maps untouched. If several records match with the same
						// flag, the last one's values win, because put replaces an existing key.
						if (c.getString(Day_Night).equals("1")) {
							mapDay.put(No, c.getString(No));
							mapDay.put(Year, c.getString(Year));
							mapDay.put(Month, c.getString(Month));
							mapDay.put(Date, c.getString(Date));
							mapDay.put(Day, c.getString(Day));
							mapDay.put(Day_Night, c.getString(Day_Night));
							mapDay.put(One, c.getString(One));
							mapDay.put(Two, c.getString(Two));
							mapDay.put(Three, c.getString(Three));
							mapDay.put(Four, c.getString(Four));
							mapDay.put(Five, c.getString(Five));
							mapDay.put(Six, c.getString(Six));
							mapDay.put(Seven, c.getString(Seven));
							mapDay.put(Eight, c.getString(Eight));
						}
						// Checked separately from the "1" case. The comparison is on the same
						// string, so at most one of the two branches runs for a record.
						if (c.getString(Day_Night).equals("0")) {
							mapNight.put(No, c.getString(No));
							mapNight.put(Year, c.getString(Year));
							mapNight.put(Month, c.getString(Month));
							mapNight.put(Date, c.getString(Date));
							mapNight.put(Day, c.getString(Day));
							mapNight.put(Day_Night, c.getString(Day_Night));
							mapNight.put(One, c.getString(One));
							mapNight.put(Two, c.getString(Two));
							mapNight.put(Three, c.getString(Three));
							mapNight.put(Four, c.getString(Four));
							mapNight.put(Five, c.getString(Five));
							mapNight.put(Six, c.getString(Six));
							mapNight.put(Seven, c.getString(Seven));
							mapNight.put(Eight, c.getString(Eight));
						}
						// Adds the mapDay reference itself, not a copy, once for each matching
						// record, whether it was a day or a night record.
						boxList.add(mapDay);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Returns null because the results travel through the activity's fields, not through
			// the task result.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Marathi gets the translated text. Every other language shows the asset strings as
			// stored, with an English month name.
			if (language.equals(AllMethods.Marathi)) {
				setTextViewMarathi(mapDay, mapNight);

			} else {
				setTextViewNormal(mapDay, mapNight);
			}

			// The spinner is dismissed only after the views are filled, so the user never sees the
			// empty card.
			progressBar.dismiss();

			// Offered last, after the spinner is gone, so the ad covers finished content. It is
			// skipped if the ad has not loaded yet.
			displayInterstitial();
		}
	}
}
