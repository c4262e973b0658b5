/*
 * Lets the user pick one of ten language buttons and forwards that choice, together with the month
 * and date this screen was started with, to Choghadiya. onCreate reads the incoming Month and Date
 * extras once, binds the buttons, and gives each button a listener. Each listener builds an Intent
 * with five extras: the month, the date, a day label and a night label from string resources, and
 * a language value from AllMethods. The keys for the label and language extras are the public
 * static fields day, night and language. onCreate assigns these fields before it attaches any
 * listener.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SelectLanguage extends Activity {

	/**
	 * One button per language; each is bound in onCreate and given its own listener.
	 */
	Button btnMarathi, btnHindi, btnTelugu, btnGujarati, btnEnglish,
			btnKannada, btnTamil, btnPunjabi, btnBengali, btnMalayalam;

	/**
	 * Copied from the starting Intent and forwarded unchanged; if the starter supplied no such
	 * extra, getStringExtra yields null and null is what gets forwarded.
	 */
	String dateIntentValue, monthIntentValue;
	/**
	 * Static, so other classes can use the same extra key names without an instance of this class.
	 * day, night and language stay null until some SelectLanguage instance has run onCreate,
	 * because they are only assigned there.
	 */
	public static String day,night,language,languageFonts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Select Language");
		setContentView(R.layout.select_language);
		
		// Assigned before the listeners are attached, so every click reads non-null key names;
		// each onCreate assigns the same literals again. For example, a click stores the day label
		// under the key "dayChodhadiyaLable".
		day="dayChodhadiyaLable";
		night = "nightChoghadiyaLable";
		language = "language";
		
		// Both values are read once here and then used by every listener, so all ten buttons
		// forward the same month and date.
		monthIntentValue = getIntent().getStringExtra(MainActivity.Month);
		dateIntentValue = getIntent().getStringExtra(MainActivity.Date);
		
		btnMarathi = (Button) findViewById(R.id.btn_marathi);
		btnHindi = (Button) findViewById(R.id.btn_hindi);
		btnTelugu = (Button) findViewById(R.id.btn_telugu);
		btnKannada = (Button) findViewById(R.id.btn_kannada);

		btnEnglish = (Button) findViewById(R.id.btn_english);
		btnTamil = (Button) findViewById(R.id.btn_tamil);
		btnGujarati = (Button) findViewById(R.id.btn_gujarati);
		btnMalayalam = (Button) findViewById(R.id.btn_malayalam);
		btnBengali = (Button) findViewById(R.id.btn_bengali);
		btnPunjabi = (Button) findViewById(R.id.btn_punjabi);
		
		// Every listener follows one pattern: create an Intent for Choghadiya, forward the month
		// and date, add a day label and a night label, add an AllMethods language value, then
		// start the activity. The listeners differ only in which string resources and which
		// AllMethods constant they pass.
		btnMarathi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.marathi_day));
				intent.putExtra(night, getResources().getString(R.string.marathi_night));
				intent.putExtra(language, AllMethods.Marathi);
				startActivity(intent);
			}
		});

		btnHindi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.marathi_day));
				intent.putExtra(night, getResources().getString(R.string.marathi_night));
				intent.putExtra(language, AllMethods.Marathi);
				startActivity(intent);
			}
		});
		// Telugu passes the english_day and english_night labels with its own AllMethods value.
		// Kannada, Tamil, Malayalam, Bengali and Punjabi below do the same, so the label text and
		// the language value do not always name the same language.
		btnTelugu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Telugu);
				startActivity(intent);
			}
		});

		btnKannada.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Kannada);
				startActivity(intent);
			}
		});

		// English is the button whose labels and language value all name English.
		btnEnglish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.English);
				startActivity(intent);
			}
		});

		btnTamil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Tamil);
				startActivity(intent);
			}
		});
		// Gujarati is the only button in this class that reads the gujarati_day and gujarati_night
		// resources.
		btnGujarati.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.gujarati_day));
				intent.putExtra(night, getResources().getString(R.string.gujarati_night));
				intent.putExtra(language, AllMethods.Gujarati);
				startActivity(intent);
			}
		});
		btnMalayalam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Malayalam);
				startActivity(intent);
			}
		});
		btnBengali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Bengali);
				startActivity(intent);
			}
		});
		// Last listener; onCreate ends once all ten are attached, and Choghadiya is started only
		// when a button is tapped.
		btnPunjabi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectLanguage.this, Choghadiya.class);
				intent.putExtra(MainActivity.Month, monthIntentValue);
				intent.putExtra(MainActivity.Date, dateIntentValue);
				intent.putExtra(day, getResources().getString(R.string.english_day));
				intent.putExtra(night, getResources().getString(R.string.english_night));
				intent.putExtra(language, AllMethods.Punjabi);
				startActivity(intent);
			}
		});
	}
}
