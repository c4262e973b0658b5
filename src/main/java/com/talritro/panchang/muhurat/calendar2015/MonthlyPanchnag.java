/*
 * Shows twelve month images, loaded from the app's assets, as tiles and makes each tile open
 * another screen when tapped. onCreate first binds the twelve ImageView fields from the layout,
 * then fills each tile through setImageinGrid, then attaches the click listeners. The binding has
 * to come first because both later steps use the fields. Tiles two to twelve start
 * FullImageDisplay, passing under the "value" extra the same asset file name the tile shows. The
 * first tile starts YearlyPanchang and passes an asset URL in that extra instead.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class MonthlyPanchnag extends Activity {

	/**
	 * Filled by findViewById in onCreate; if the layout lacks a matching id a field stays null,
	 * and the later setImageinGrid or setOnClickListener call on it throws NullPointerException.
	 */
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before the findViewById calls below, otherwise there is no view hierarchy to
		// search and each lookup returns null.
		setContentView(R.layout.monthly_panchang);
		
		img1 = (ImageView)findViewById(R.id.imgMonthOne);
		img2 = (ImageView)findViewById(R.id.imgMonthTwo);
		img3 = (ImageView)findViewById(R.id.imgMonthThree);
		img4 = (ImageView)findViewById(R.id.imgMonthFour);
		img5 = (ImageView)findViewById(R.id.imgMonthFive);
		img6 = (ImageView)findViewById(R.id.imgMonthSix);
		img7 = (ImageView)findViewById(R.id.imgMonthSeven);
		img8 = (ImageView)findViewById(R.id.imgMonthEight);
		img9 = (ImageView)findViewById(R.id.imgMonthNine);
		img10 = (ImageView)findViewById(R.id.imgMonthTen);
		img11 = (ImageView)findViewById(R.id.imgMonthEleven);
		img12 = (ImageView)findViewById(R.id.imgMonthTwelve);
		
		// Each name is a path relative to the assets root, so "m_01_2015.jpg" is opened by
		// getAssets().open with no folder prefix.
		setImageinGrid("m_01_2015.jpg", img1);
		setImageinGrid("m_02_2015.jpg", img2);
		setImageinGrid("m_03_2015.jpg", img3);
		setImageinGrid("m_04_2015.jpg", img4);
		setImageinGrid("m_05_2015.jpg", img5);
		setImageinGrid("m_06_2015.jpg", img6);
		setImageinGrid("m_07_2015.jpg", img7);
		setImageinGrid("m_08_2015.jpg", img8);
		setImageinGrid("m_09_2015.jpg", img9);
		setImageinGrid("m_10_2015.jpg", img10);
		setImageinGrid("m_11_2015.jpg", img11);
		setImageinGrid("m_12_2015.jpg", img12);
		
		img1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, YearlyPanchang.class);
				intent.putExtra("value", "file:///android_asset/monthly/home.html");
				startActivity(intent);
			}
		});
		
		img2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The extra repeats the tile's own file name so the full-size screen opens the
				// same asset that setImageinGrid loaded into this tile; renaming a file means
				// changing both places to keep them in step.
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_02_2015.jpg");
				startActivity(intent);
			}
		});img3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_03_2015.jpg");
				startActivity(intent);
			}
		});
		img4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_04_2015.jpg");
				startActivity(intent);
			}
		});
		img5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_05_2015.jpg");
				startActivity(intent);
			}
		});
		img6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_06_2015.jpg");
				startActivity(intent);
			}
		});
		img7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_07_2015.jpg");
				startActivity(intent);
			}
		});
		img8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_08_2015.jpg");
				startActivity(intent);
			}
		});
		img9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_09_2015.jpg");
				startActivity(intent);
			}
		});
		img10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_10_2015.jpg");
				startActivity(intent);
			}
		});
		img11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_11_2015.jpg");
				startActivity(intent);
			}
		});
		img12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				intent.putExtra("value", "m_12_2015.jpg");
				startActivity(intent);
			}
		});
		
	}

	/**
	 * Decodes the named asset into a Drawable and sets it on the given view, synchronously on the
	 * caller's thread; onCreate calls it once per tile, so all twelve decodes finish before the
	 * activity is first drawn.
	 */
	public void setImageinGrid(String fileName, ImageView img){
		InputStream ims;
		try {
			ims = getAssets().open(fileName);
			Drawable d = Drawable.createFromStream(ims, null);
			img.setImageDrawable(d);
			// Closed only after the Drawable has been built, because createFromStream reads the
			// image from the stream while decoding it.
			ims.close();
		} catch (IOException e) {
			// a missing asset leaves the image empty
		}
		
	}
	
}
