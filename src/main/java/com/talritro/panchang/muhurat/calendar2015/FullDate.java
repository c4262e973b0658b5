/*
 * Shows one calendar day in detail and lets the user keep a personal note for it. onCreate reads a
 * list of per-day maps and an index from the starting Intent, sizes every view as a percentage of
 * the screen width, and then fills the views from the selected map. The card background is chosen
 * by a chain of overrides: the default first, then the full-moon or no-moon choice, then the
 * Ekadashi or Chaturthi choice, then the Angarika flag, so the last one that applies wins. Notes
 * are kept in SharedPreferences under the day's No value, and the add-note icon opens a dialog to
 * edit them. The menu shares a plain-text summary of the day or opens SelectLanguage with the
 * day's month and date, and each of these actions first tries to show the interstitial ad.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class FullDate extends Activity {
	
	
	ScrollView  scrollComment;
	String textForShare; 
	 

	/**
	 * Replaced in onCreate by the "data" extra. Each element is cast to a HashMap keyed by
	 * MainActivity constants, and the element at position becomes map.
	 */
	ArrayList boxList= new ArrayList();
	
	
	RelativeLayout DetailBox;
	
	/**
	 * position falls back to 0 when the extra is absent. mobileWidth is the display width in
	 * pixels and is the base for every size and margin set in onCreate.
	 */
	int position ,mobileWidth;
	String No,Year,Month,Date,Day,Day_Night,One,Two,Three,Four,Five,Six,Seven,Eight;
	
	
	/**
	 * The selected day's entry. The note dialog, showChoghadiyaCurrentDate and
	 * shareCurrentDayDetails all read it, so they depend on onCreate having assigned it first.
	 */
	HashMap map=new HashMap();
			
	JSONArray records = null;
	HashMap mapDay= new HashMap();
	HashMap mapNight= new HashMap();
	
	
	TextView txtMonthPakshTithi,txtFestivalName,txtSunRiseTime,txtSunSetTime;
	TextView txtAmasOrPoonam,txtDay,txtDate,txtEkadashiOrChaturthi;
	TextView txtFestivalComment, txtMoonRiseTime,txtMoonSetTime;
	
	ImageView imgFestival,imgSunRise,imgSunSet;
	ImageView imgAmasOrPoonam,imgEkadashiOrChaturthi,imgShreeLogo,imgAddNote;
	ImageView imgMoonRise,imgMoonSet;
	/**
	 * Created and loaded once in onCreate, and shown only through displayInterstitial.
	 */
	private InterstitialAd interstitial; 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be inflated before any findViewById call below, or those calls return
		// null.
		setContentView(R.layout.full_date);
		
		//Top Ad layout
		AdView adViewtop = (AdView) this.findViewById(R.id.adViewTop);
		AdRequest adRequesttop = new AdRequest.Builder().build();
		adViewtop.loadAd(adRequesttop);
		
		AdView adViewbottom = (AdView) this.findViewById(R.id.adViewBottom);
		AdRequest adRequestbottom = new AdRequest.Builder().build();
		adViewbottom.loadAd(adRequestbottom);
		
		// Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    // The ad unit id comes from the interstial string resource, and it is set before loadAd is
	    // called.
	    interstitial.setAdUnitId(getResources().getString(R.string.interstial));

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    
		
		// Each of these fields receives the text of its own name.
		No="No";
		Year="Year";
		Month="Month";
		Date="Date";
		Day="Day";
		Day_Night="Day_Night";
		
		One="One";
		Two="Two";
		Three="Three";
		Four="Four";
		Five="Five";
		Six="Six";
		Seven="Seven";
		Eight="Eight";
		
	
		DetailBox = (RelativeLayout)findViewById(R.id.relativeLayout1);
		txtMonthPakshTithi =(TextView)findViewById(R.id.textMonthPakshTithi);
		txtFestivalName=(TextView)findViewById(R.id.textFestivalName);
		imgFestival=(ImageView)findViewById(R.id.imageFestival);
		imgSunRise=(ImageView)findViewById(R.id.imageSunRise);
		txtSunRiseTime=(TextView)findViewById(R.id.textSunRiseTime);
		imgSunSet=(ImageView)findViewById(R.id.imageSunSet);
		txtSunSetTime=(TextView)findViewById(R.id.textSunSetTime);
		txtAmasOrPoonam=(TextView)findViewById(R.id.textAmasOrPoonam);
		imgAmasOrPoonam=(ImageView)findViewById(R.id.imageAmasOrPoonam);
		txtDay=(TextView)findViewById(R.id.textDay);
		txtDate=(TextView)findViewById(R.id.textDate);
		imgEkadashiOrChaturthi=(ImageView)findViewById(R.id.imageEkadashiOrChaturthi);
		txtEkadashiOrChaturthi=(TextView)findViewById(R.id.textEkadashiOrChaturthi);
		imgShreeLogo=(ImageView)findViewById(R.id.imgShreeLogo);
		txtFestivalComment=(TextView)findViewById(R.id.textComment);
		imgAddNote=(ImageView)findViewById(R.id.imgAddNote);
		scrollComment=(ScrollView)findViewById(R.id.scrollView1);
		
		imgMoonRise=(ImageView)findViewById(R.id.imageMoonRise);
		imgMoonSet=(ImageView)findViewById(R.id.imageMoonSet);
		txtMoonRiseTime=(TextView)findViewById(R.id.textMoonRiseTime);
		txtMoonSetTime=(TextView)findViewById(R.id.textMoonSetTime);
	
		// The caller must supply a "data" list and a "position" inside its bounds. A missing list
		// leaves boxList null, and a bad index throws when map is read further down.
		boxList=getIntent().getParcelableArrayListExtra("data");
		position=getIntent().getIntExtra("position",0);
		
		
		Typeface fontType = Typeface.createFromAsset(getAssets(),"K490.TTF");	
		 // font is the typeface applied to every text view below. createFromAsset throws if the
		 // named asset file is missing.
		 Typeface font = Typeface.createFromAsset(getAssets(),"DroidSansFallback.ttf");
		 
		//mobile display types
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			// widthPixels is the width in the current orientation. For example, on a
			// 720-pixel-wide screen it gives the sizes worked through in the comments below.
			mobileWidth = displaymetrics.widthPixels;
			
			
			
			
			// The note area is 90% of the width wide and 92% tall, and it is placed below the
			// detail box and right of the add-note icon. At 720 px this is 648 by 662, because
			// integer division drops the .4.
			RelativeLayout.LayoutParams layoutTextDisplayComment=new RelativeLayout.LayoutParams((mobileWidth*90/100),(mobileWidth*92/100));
			layoutTextDisplayComment.addRule(RelativeLayout.BELOW,R.id.relativeLayout1);
			layoutTextDisplayComment.addRule(RelativeLayout.RIGHT_OF,R.id.imgAddNote);
			scrollComment.setLayoutParams(layoutTextDisplayComment);
			
			
			// The add-note icon is a square 8% of the width on a side: 57 px at 720, since 57.6 is
			// truncated. Its left margin of 5% gives 36 px.
			RelativeLayout.LayoutParams layout_AddTextComment=new RelativeLayout.LayoutParams((mobileWidth*8/100),(mobileWidth*8/100));
			layout_AddTextComment.addRule(RelativeLayout.BELOW,R.id.relativeLayout1);
			layout_AddTextComment.leftMargin+=mobileWidth*5/100;
			imgAddNote.setLayoutParams(layout_AddTextComment);
			
			// The logo is half the width wide and one seventh of it tall: 360 by 102 at 720 px. It
			// is centred at the top.
			RelativeLayout.LayoutParams layout_imgLogo=new RelativeLayout.LayoutParams((mobileWidth/2),mobileWidth/7);
			layout_imgLogo.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_imgLogo.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
			imgShreeLogo.setBackgroundResource(R.drawable.shree_panchang_logo);
			imgShreeLogo.setLayoutParams(layout_imgLogo);
			
			
			// The detail box is a square 90% of the width on a side (648 px at 720) and sits
			// centred under the logo.
			RelativeLayout.LayoutParams layout=new RelativeLayout.LayoutParams((mobileWidth*90/100),(mobileWidth*90/100));
			layout.addRule(RelativeLayout.BELOW, R.id.imgShreeLogo);
			layout.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
			
			
			DetailBox.setBackgroundResource(R.drawable.datecellbkg);
			DetailBox.setLayoutParams(layout);
			
			
			// Text views reuse the LayoutParams from the XML layout, so the cast assumes a
			// RelativeLayout parent. The += adds to any XML margins instead of replacing them.
			RelativeLayout.LayoutParams layout_txtMonthPakshTithi=(RelativeLayout.LayoutParams)txtMonthPakshTithi.getLayoutParams();
					
			layout_txtMonthPakshTithi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_txtMonthPakshTithi.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_txtMonthPakshTithi.leftMargin+=mobileWidth*5/100;
			layout_txtMonthPakshTithi.topMargin+=mobileWidth*3/100;
			// setTextSize with one argument takes scaled pixels, so text grows with pixel width.
			// At 720 px this gives 28 sp (28.8 truncated).
			txtMonthPakshTithi.setTextSize(mobileWidth*4/100);
			txtMonthPakshTithi.setTypeface(font,Typeface.BOLD);
			txtMonthPakshTithi.setLayoutParams(layout_txtMonthPakshTithi);
			
			RelativeLayout.LayoutParams layout_txtFestivalName=(RelativeLayout.LayoutParams)txtFestivalName.getLayoutParams();
			layout_txtFestivalName.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_txtFestivalName.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_txtFestivalName.leftMargin+=mobileWidth*5/100;
			// The festival name sits 28% of the width from the top, and its image starts at 34%,
			// just below it.
			layout_txtFestivalName.topMargin+=mobileWidth*28/100;
			txtFestivalName.setTextSize(mobileWidth*3/100);
			txtFestivalName.setTypeface(font);
			txtFestivalName.setLayoutParams(layout_txtFestivalName);
			
			// The festival image is a square 40% of the width on a side (288 px at 720). Its
			// drawable is set later from setLeftBottomImage.
			RelativeLayout.LayoutParams layout_imgFestival=new RelativeLayout.LayoutParams((mobileWidth*40/100),(mobileWidth*40/100));
			layout_imgFestival.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_imgFestival.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_imgFestival.leftMargin+=mobileWidth*3/100;
			layout_imgFestival.topMargin+=mobileWidth*34/100;
			imgFestival.setLayoutParams(layout_imgFestival);
			
			// The sunrise and sunset items run along the bottom left edge. Their left margins step
			// through 3%, 13%, 25% and 34%, which is 21, 93, 180 and 244 px at 720. The icons are
			// 10% by 5%.
			RelativeLayout.LayoutParams layout_imgSunRise=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*5/100));
			layout_imgSunRise.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_imgSunRise.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_imgSunRise.leftMargin+=mobileWidth*3/100;
			layout_imgSunRise.bottomMargin+=mobileWidth*5/100;
			imgSunRise.setImageResource(R.drawable.sunrise);
			imgSunRise.setLayoutParams(layout_imgSunRise);
		
			
			RelativeLayout.LayoutParams layout_txtSunRiseTime=(RelativeLayout.LayoutParams)txtSunRiseTime.getLayoutParams();
			layout_txtSunRiseTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_txtSunRiseTime.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_txtSunRiseTime.leftMargin+=mobileWidth*13/100;
			layout_txtSunRiseTime.bottomMargin+=mobileWidth*3/100;
			// Times use a fixed 12 sp, while the other text views scale with the width.
			txtSunRiseTime.setTextSize(12);
			txtSunRiseTime.setTypeface(font);
			txtSunRiseTime.setLayoutParams(layout_txtSunRiseTime);
			
			RelativeLayout.LayoutParams layout_imgSunSet=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*5/100));
			layout_imgSunSet.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_imgSunSet.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_imgSunSet.leftMargin+=mobileWidth*25/100;
			layout_imgSunSet.bottomMargin+=mobileWidth*5/100;
			imgSunSet.setImageResource(R.drawable.sunset);
			imgSunSet.setLayoutParams(layout_imgSunSet);
		
			RelativeLayout.LayoutParams layout_txtSunSetTime=(RelativeLayout.LayoutParams)txtSunSetTime.getLayoutParams();
			layout_txtSunSetTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_txtSunSetTime.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			layout_txtSunSetTime.leftMargin+=mobileWidth*34/100;
			layout_txtSunSetTime.bottomMargin+=mobileWidth*3/100;
			txtSunSetTime.setTextSize(12);
			txtSunSetTime.setTypeface(font);
			txtSunSetTime.setLayoutParams(layout_txtSunSetTime);
			
			
			//MoonRise
			RelativeLayout.LayoutParams layout_imgMoonRise=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*5/100));
			layout_imgMoonRise.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_imgMoonRise.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_imgMoonRise.rightMargin+=mobileWidth*31/100;
			// The icons sit 4% from the bottom and their times 3%, which roughly centres the text
			// beside each 5%-tall icon.
			layout_imgMoonRise.bottomMargin+=mobileWidth*4/100;
			imgMoonRise.setImageResource(R.drawable.moon_rise);
			imgMoonRise.setLayoutParams(layout_imgMoonRise);
		
			
			//MoonRise time
			RelativeLayout.LayoutParams layout_txtMoonRiseTime=(RelativeLayout.LayoutParams)txtMoonRiseTime.getLayoutParams();
			layout_txtMoonRiseTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_txtMoonRiseTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_txtMoonRiseTime.rightMargin+=mobileWidth*23/100;
			layout_txtMoonRiseTime.bottomMargin+=mobileWidth*3/100;
			txtMoonRiseTime.setTextSize(12);
			txtMoonRiseTime.setTypeface(font);
			txtMoonRiseTime.setLayoutParams(layout_txtMoonRiseTime);
			
			//MoonSet
			RelativeLayout.LayoutParams layout_imgMoonSet=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*5/100));
			layout_imgMoonSet.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_imgMoonSet.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_imgMoonSet.rightMargin+=mobileWidth*10/100;
			layout_imgMoonSet.bottomMargin+=mobileWidth*4/100;
			imgMoonSet.setImageResource(R.drawable.moon_set);
			imgMoonSet.setLayoutParams(layout_imgMoonSet);
			
			//MoonSet time
			RelativeLayout.LayoutParams layout_txtMoonSetTime=(RelativeLayout.LayoutParams)txtMoonSetTime.getLayoutParams();
			layout_txtMoonSetTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_txtMoonSetTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_txtMoonSetTime.rightMargin+=mobileWidth*3/100;
			layout_txtMoonSetTime.bottomMargin+=mobileWidth*3/100;
			txtMoonSetTime.setTextSize(12);
			txtMoonSetTime.setTypeface(font);
			txtMoonSetTime.setLayoutParams(layout_txtMoonSetTime);
			
			//Amas or Poonam
			RelativeLayout.LayoutParams layout_textAmasOrPoonam=(RelativeLayout.LayoutParams)txtAmasOrPoonam.getLayoutParams();
			layout_textAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_textAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_textAmasOrPoonam.rightMargin+=mobileWidth*17/100;
			// The new-moon or full-moon text and image share a 12% bottom margin, which lifts them
			// above the row of times.
			layout_textAmasOrPoonam.bottomMargin+=mobileWidth*12/100;
			txtAmasOrPoonam.setTextSize(mobileWidth*3/100);
			txtAmasOrPoonam.setTypeface(font);
			txtAmasOrPoonam.setLayoutParams(layout_textAmasOrPoonam);
			
			
			//Amas or Poonam Image
			RelativeLayout.LayoutParams layout_imgAmasOrPoonam=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*10/100));
			layout_imgAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_imgAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_imgAmasOrPoonam.rightMargin+=mobileWidth*5/100;
			layout_imgAmasOrPoonam.bottomMargin+=mobileWidth*12/100;
			imgAmasOrPoonam.setLayoutParams(layout_imgAmasOrPoonam);
			
			//Day
			RelativeLayout.LayoutParams layout_textDay=(RelativeLayout.LayoutParams)txtDay.getLayoutParams();
			layout_textDay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_textDay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_textDay.rightMargin+=mobileWidth*5/100;
			// The weekday name sits 23% of the width from the bottom. The date number above it, at
			// 27%, has no right margin and uses the largest text size.
			layout_textDay.bottomMargin+=mobileWidth*23/100;
			txtDay.setTextSize(mobileWidth*4/100);
			txtDay.setTypeface(font,Typeface.BOLD);
			txtDay.setLayoutParams(layout_textDay);
			
			//Date
			RelativeLayout.LayoutParams layout_textDate=(RelativeLayout.LayoutParams)txtDate.getLayoutParams();
			layout_textDate.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			layout_textDate.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_textDate.bottomMargin+=mobileWidth*27/100;
			// At 720 px the date text is 86 sp (86.4 truncated).
			txtDate.setTextSize(mobileWidth*12/100);
			txtDate.setTypeface(font,Typeface.BOLD);
			txtDate.setLayoutParams(layout_textDate);
			
			
			//Ekadashi or Chaturthi Image
			RelativeLayout.LayoutParams layout_imgEkadashiChaturthi=new RelativeLayout.LayoutParams((mobileWidth*10/100),(mobileWidth*10/100));
			layout_imgEkadashiChaturthi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_imgEkadashiChaturthi.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_imgEkadashiChaturthi.rightMargin+=mobileWidth*5/100;
			layout_imgEkadashiChaturthi.topMargin+=mobileWidth*5/100;
			// This is only a default; setEkadashiOrChaturthi below always replaces or clears this
			// image.
			imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
			imgEkadashiOrChaturthi.setLayoutParams(layout_imgEkadashiChaturthi);
			
			//Ekadashi or Chaturthi Name
			RelativeLayout.LayoutParams layout_textEkadashiChaturthi=(RelativeLayout.LayoutParams)txtEkadashiOrChaturthi.getLayoutParams();
			layout_textEkadashiChaturthi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			layout_textEkadashiChaturthi.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			layout_textEkadashiChaturthi.rightMargin+=mobileWidth*5/100;
			// The label starts 16% down, just under the icon, which covers 5% to 15% from the top.
			layout_textEkadashiChaturthi.topMargin+=mobileWidth*16/100;
			txtEkadashiOrChaturthi.setTextSize(mobileWidth*3/100);
			txtEkadashiOrChaturthi.setTypeface(font);
			txtEkadashiOrChaturthi.setLayoutParams(layout_textEkadashiChaturthi);
		
		
		
		
			//setting data
			map=(HashMap)boxList.get(position);
			
		//setting text
			txtMonthPakshTithi.setText(map.get(MainActivity.Mahino)+""+map.get(MainActivity.Paksh)+" "+map.get(MainActivity.Tithi));
			
			
			// "-" marks an empty field and is shown as blank text. Calling toString on a key
			// absent from map throws NullPointerException, so every key read here must be present.
			if(map.get(MainActivity.Festival_Hindi).toString().equals("-"))
				txtFestivalName.setText("");
			else
				txtFestivalName.setText(map.get(MainActivity.Festival_Hindi).toString());
			
			// The image is chosen from the English festival name. A result of 0 clears the image
			// when no name matches.
			imgFestival.setImageResource(setLeftBottomImage(map.get(MainActivity.Festival_Egnlish).toString()));
			
			// Only the first five characters are kept, so for example "06:52:10" becomes "06:52".
			// A value shorter than five characters throws StringIndexOutOfBoundsException.
			txtSunRiseTime.setText(map.get(MainActivity.Uday).toString().substring(0,5));
			txtSunSetTime.setText(map.get(MainActivity.Ast).toString().substring(0,5));
			
			// Moon times are shown exactly as stored, without being cut like the sun times.
			txtMoonRiseTime.setText(map.get(MainActivity.Moon_Rise).toString());
			txtMoonSetTime.setText(map.get(MainActivity.Moon_Set).toString());
			
			if(map.get(MainActivity.Amas_Poonam).toString().equals("-"))
				txtAmasOrPoonam.setText("");
			else
				txtAmasOrPoonam.setText(map.get(MainActivity.Amas_Poonam).toString());
			
			// This runs before setEkadashiOrChaturthi, so an Ekadashi or Chaturthi background wins
			// over the full-moon or no-moon one on the same day.
			setImageAmasOrPoonam(map.get(MainActivity.Amas_Poonam_Flag).toString());
			
			setEkadashiOrChaturthi(map.get(MainActivity.Ekadashi_Chaturthi).toString());
			
			// setDay turns an English weekday name into Devanagari text. It returns null for any
			// other value, which leaves the view empty.
			txtDay.setText(setDay(map.get(MainActivity.Day).toString()));
			
			txtDate.setText(map.get(MainActivity.Date).toString());
			
			// The label text comes from CT_Tithi; the Ekadashi_Chaturthi value only decides
			// whether any label is shown.
			if(map.get(MainActivity.Ekadashi_Chaturthi).toString().equals("-"))
				txtEkadashiOrChaturthi.setText("");
			else
				txtEkadashiOrChaturthi.setText(map.get(MainActivity.CT_Tithi).toString());
			
			// This text is provisional. The saved note lookup further down replaces it when a note
			// exists.
			txtFestivalComment.setText(map.get(MainActivity.Holiday_Comment).toString());
			
			
			
			//Angarki
			if(map.get(MainActivity.Angarika_Flag).toString().equals("1"))
			{
				txtEkadashiOrChaturthi.setText ("\u0936\u0945\u0902\u0915\u0936\ufffd?\u091f\u0940 \u091a\u0924\ufffd?\u0930\ufffd?\u0925\u0940");
				imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
				DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
			}
			else if(map.get(MainActivity.Angarika_Flag).toString().equals("2"))
			{
				txtEkadashiOrChaturthi.setText ("\u0905\u0902\u0917\u0930\u093f\u0915\u093e \u0936\u0945\u0902\u0915\u0936\ufffd?\u091f\u0940 \u091a\u0924\ufffd?\u0930\ufffd?\u0925\u0940");
				imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
				DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
			}
		//setting text color
			
			if(map.get(MainActivity.Day).equals("Sunday")||map.get(MainActivity.Holiday_Flag).equals("1"))
			{
				txtDate.setTextColor(Color.RED);
				txtDay.setTextColor(Color.RED);
			}
			else
			{
				txtDate.setTextColor(Color.BLUE);
				txtDay.setTextColor(Color.BLUE);

			}
			
			// The "MyPref" private preferences file holds one note per day, keyed by the day's No
			// value, so notes persist across launches and apply to any screen showing that day.
			final SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE); // 0 - for private mode
			// This replaces the Holiday_Comment text set just above with the saved note for this
			// day. When no note is saved, the Holiday_Comment text stays.
			txtFestivalComment.setText(pref.getString(map.get(MainActivity.No).toString(), map.get(MainActivity.Holiday_Comment).toString()),null);
			
			
			// Each tap tries to show the interstitial and then opens a fresh dialog to edit this
			// day's note.
			imgAddNote.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					displayInterstitial();
					// The editor is taken on every tap, but nothing is stored unless Ok reaches
					// commit.
					final SharedPreferences.Editor editor = pref.edit();
					
					AlertDialog.Builder alert = new AlertDialog.Builder(FullDate.this);

					alert.setTitle("Shree Panchang Marathi");
					alert.setMessage("Note");

					// Set an EditText view to get user input 
					final EditText input = new EditText(FullDate.this);
					alert.setView(input);
					
					
					// The field is pre-filled with the saved note. For a day with no saved note
					// the null default leaves it empty instead of showing Holiday_Comment.
					input.setText(pref.getString(map.get(MainActivity.No).toString(), null));
							
					

					alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// An empty entry is still saved as "". Later visits then show blank
							// text, because getString returns the stored "" rather than the
							// Holiday_Comment default.
							String value = input.getText().toString();
							
							//Updating Preference date
							editor.putString(map.get(MainActivity.No).toString(), value);
							// commit writes to disk synchronously before the view is updated, and
							// its boolean result is not checked.
							editor.commit();
							
							//update text
							txtFestivalComment.setText(value);
						}
					});

					// Cancel closes the dialog, and nothing is written to the editor.
					alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
				    // Canceled.
						}
					});

					alert.show();
					
				}
			});
			
	}
	/**
	 * The activity_main menu resource supplies the choghadiya and share items. Returning true
	 * makes the menu shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);	
		
		return true;
	}
   
	/**
	 * The two known items are handled here and return true. Any other item goes to the superclass,
	 * and its result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
		{
		boolean returnValue = true;
		
		    switch (item.getItemId()) 
		    { 
			    case R.id.menu_choghadiya:
			    	showChoghadiyaCurrentDate();
		    	break;
		    	
			    
			    case R.id.menu_share:
			    	shareCurrentDayDetails(); 
		    	break;
		    	
		  
		    default:
		      returnValue = super.  onOptionsItemSelected( item );
		      break; 
		      
		    }
		    return returnValue;
		 }
	/**
	 * Passes the day's Month and Date values as strings, under the MainActivity.Month and
	 * MainActivity.Date keys, to the language choice, after offering the interstitial.
	 */
	public void showChoghadiyaCurrentDate()
	{
		displayInterstitial();
		Intent i = new Intent(FullDate.this, SelectLanguage.class);
		i.putExtra(MainActivity.Month,map.get(MainActivity.Month).toString());
		i.putExtra(MainActivity.Date,map.get(MainActivity.Date).toString());
		
		startActivity(i);
	}
	public void shareCurrentDayDetails()
	{
		displayInterstitial();
		// The summary is built from the views' current text, so it matches what is on screen after
		// every override and saved note. The lines are: date, month name, a fixed year and
		// weekday; month, paksh and tithi; festival name; sunrise and sunset.
		textForShare=txtDate.getText()+" "+getMonthNameinHindi(map.get(MainActivity.Month).toString())+" 2015 ("+txtDay.getText()+")\n"
				+txtMonthPakshTithi.getText()+"\n"+txtFestivalName.getText()+"\n"
				+txtSunRiseTime.getText()+" - "+txtSunSetTime.getText();
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, textForShare);
		sendIntent.setType("text/plain");
		// ACTION_SEND starts without a chooser. If no installed app handles text/plain,
		// startActivity throws ActivityNotFoundException.
		startActivity(sendIntent);
	}
	/**
	 * Matches exact, case-sensitive English weekday names and returns the matching Devanagari
	 * name. Any other value, including lower case, returns null.
	 */
	public String setDay(String value)
	{
		String day=null;
		if(value.equals("Sunday"))
			 day="रविवार";
		else if(value.equals("Monday"))
			 day="सोमवार";
		else if(value.equals("Tuesday"))
			 day="मंगळवार";
		else if(value.equals("Wednesday"))
			 day="\u092c\ufffd?\u0927\u0935\u093e\u0930";
		else if(value.equals("Thursday"))
			 day="\u0917\ufffd?\u0930\ufffd?\u0935\u093e\u0930";
		else if(value.equals("Friday"))
			 day="\u0936\ufffd?\u0915\ufffd?\u0930\u0935\u093e\u0930";
		else if(value.equals("Saturday"))
			 day="शनिवार";
		return day;
	}
	/**
	 * Expects "1" to "12" with no leading zero. Any other value, such as "01", returns null, and
	 * the concatenation in shareCurrentDayDetails turns that null into the text "null".
	 */
	public String getMonthNameinHindi(String value)
	{
		
		String monthName=null;
		if(value.equals("1"))
			monthName="जनवरी";
		else if(value.equals("2"))
			monthName="\u092b\u093c\u0930\u0935\u0930\u0940";
		else if(value.equals("3"))
			monthName="\u092e\u093e\u0930\ufffd?\u091a";
		else if(value.equals("4"))
			monthName="\u0905\u092a\ufffd?\u0930\u0948\u0932";
		else if(value.equals("5"))
			monthName="मे";
		else if(value.equals("6"))
			monthName="जून";
		else if(value.equals("7"))
			monthName="\u091c\ufffd?\u0932\u093e\u0908";
		else if(value.equals("8"))
			monthName="\u0905\u0917\u0938\ufffd?\u0924";
		else if(value.equals("9"))
			monthName="\u0938\u093f\u0924\u092e\ufffd?\u092c\u0930";
		else if(value.equals("10"))
			monthName="\u0905\u0915\ufffd?\u091f\u0942\u092c\u0930";
		else if(value.equals("11"))
			monthName="\u0928\u0935\u092e\ufffd?\u092c\u0930";
		else if(value.equals("12"))
			monthName="\u0926\u093f\u0938\u092e\ufffd?\u092c\u0930";		
		return monthName;
		
	}
	/**
	 * "1" sets the full-moon image and background, and "0" the no-moon ones. Any other value
	 * changes nothing, so the image keeps its layout default and the background stays as it was.
	 */
	public void setImageAmasOrPoonam(String value)
	{
		
		if(value.equals("1"))
		{
			imgAmasOrPoonam.setImageResource(R.drawable.fullmoon);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_poornima);
		}
		else if(value.equals("0"))
		{
			imgAmasOrPoonam.setImageResource(R.drawable.nomoon);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_amavas);
		}
	}
	
	
	/**
	 * "1" selects the Ekadashi icon and background, and "0" the Chaturthi ones. Any other value
	 * clears the icon with resource id 0 but leaves the background as the previous step set it.
	 */
	public void setEkadashiOrChaturthi(String value)
	{
		
		if(value.equals("1"))
		{
			imgEkadashiOrChaturthi.setImageResource(R.drawable.ekadashiicon);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_ekadashi);
		}
		else if(value.equals("0"))
		{
			imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		}
		else
		{
		
			imgEkadashiOrChaturthi.setImageResource(0);
		
		}
	}
	/**
	 * Compares the name against each literal from top to bottom with exact, case-sensitive equals,
	 * and the first match wins. Several names map to the same drawable, and 0 is returned when
	 * none match, which clears the image.
	 */
	public int setLeftBottomImage(String festival)
	{
		int imageID=0;
		if(festival.equals("2016 Happy New Year"))
			imageID=R.drawable.new_year;
		else if(festival.equals("Guru Govind Singh Jayanti"))
			imageID=R.drawable.guru_govind_singh;
		else if(festival.equals("Sakat Chauth"))
			imageID=R.drawable.sakat_chauth;
		else if(festival.equals("Sankashti Chaturthi"))
			imageID=R.drawable.ganesh_chaturthi;
		else if(festival.equals("Angarika Sankashti Chaturthi"))
			imageID=R.drawable.ganesh_chaturthi;
		else if(festival.equals("Swami Vivekanand Jayanti"))
			imageID=R.drawable.swami_vivekanand;
		else if(festival.equals("Bhogi"))
			imageID=R.drawable.bhogi;
		else if(festival.equals("Makar Sakranti"))
			imageID=R.drawable.makarsankranti;
		else if(festival.equals("Thiruvalluvar Day"))
			imageID=R.drawable.thiruvalluvar_day;
		else if(festival.equals("Subhas Chandra Bose Jayanti"))
			imageID=R.drawable.subhashchandra_boss;
		else if(festival.equals("Vasant Panchami"))
			imageID=R.drawable.vasant_panchmi;
		else if(festival.equals("Statehood Day"))
			imageID=R.drawable.statehood_day;
		else if(festival.equals("Republic Day"))
			imageID=R.drawable.republic_day;
		else if(festival.equals("Bhishma Ashtami"))
			imageID=R.drawable.bhishma_ashtami;
		else if(festival.equals("Bhishma Ekadasi"))
			imageID=R.drawable.bhishma_ekadashi;
		else if(festival.equals("Magha Purnima"))
			imageID=R.drawable.magha_purnima;
		else if(festival.equals("Kumbha Sankranti"))
			imageID=R.drawable.kumbha_sankranti;
		else if(festival.equals("Valentine's Day"))
			imageID=R.drawable.valentines_day;
		else if(festival.equals("Vijaya Ekadashi"))
			imageID=R.drawable.vijaya_ekadashi;
		else if(festival.equals("Maha Shivrathri"))
			imageID=R.drawable.maha_shivratri;
		else if(festival.equals("Chhatrapati Shivaji Maharaj Jayanti"))
			imageID=R.drawable.chhatrapati_shivaji;
		else if(festival.equals("Amalaki Ekadashi"))
			imageID=R.drawable.amalaki_ekadasi;
		else if(festival.equals("Holika Dahan"))
			imageID=R.drawable.holika_dahan;
		else if(festival.equals("Rangwali Holi"))
			imageID=R.drawable.rangavali_holi;
		else if(festival.equals("International Women's Day"))
			imageID=R.drawable.internation_womens_day;
		else if(festival.equals("Meena Sankranti"))
			imageID=R.drawable.meena_sankranti;
		else if(festival.equals("Papmochani Ekadashi"))
			imageID=R.drawable.pampochani_ekadashi;
		else if(festival.equals("Papmochani Ekadashi"))
			imageID=R.drawable.pampochani_ekadashi;
		else if(festival.equals("Surya Grahan"))
			imageID=R.drawable.surya_grahan;
		else if(festival.equals("Gudi Padwa"))
			imageID=R.drawable.gudi_padwa;
		else if(festival.equals("Gauri Puja"))
			imageID=R.drawable.gauri_pooja;
		else if(festival.equals("Yamuna Chhath"))
			imageID=R.drawable.yamuna_chhath;
		else if(festival.equals("Rama Navami"))
			imageID=R.drawable.ram_navmi;
		else if(festival.equals("Kamada Ekadashi"))
			imageID=R.drawable.kamda_ekadshi;
		else if(festival.equals("Fool's Day"))
			imageID=R.drawable.april_fools_day;
		else if(festival.equals("Mahavir Jayanti"))
			imageID=R.drawable.mahaveer_jayanti;
		else if(festival.equals("Good Friday"))
			imageID=R.drawable.good_firday;
		else if(festival.equals("Hanuman Jayanthi"))
			imageID=R.drawable.hanuman_jayanti;
		else if(festival.equals("Babu Jagjivan Ram Jayanti"))
			imageID=R.drawable.babu_jagjivan_ram;
		else if(festival.equals("Dr. B.R. Ambedkars Birthday"))
			imageID=R.drawable.ambedkar_jayanti;
		else if(festival.equals("Bengali New Year"))
			imageID=R.drawable.bangali_new_year;
		else if(festival.equals("Chithra Pournami"))
			imageID=R.drawable.chitra_pornima;
		else if(festival.equals("Parashurama Jayanti"))
			imageID=R.drawable.parashurama_jayanti;
		else if(festival.equals("Akshaya Tritiya"))
			imageID=R.drawable.akshay_trithiya;
		else if(festival.equals("Ganga Saptami"))
			imageID=R.drawable.ganga_saptami;
		else if(festival.equals("Sita Navami"))
			imageID=R.drawable.sita_navami;
		else if(festival.equals("Maharashtra Din"))
			imageID=R.drawable.maharashtra_din;
		else if(festival.equals("Mahavir Jayanti"))
			imageID=R.drawable.mahaveer_jayanti;
		else if(festival.equals(" Hazrat Alis Birthday"))
			imageID=R.drawable.hazratali_birthday;
		else if(festival.equals("Buddha Purnima"))
			imageID=R.drawable.buddha_purnima;
		else if(festival.equals("Narada Jayanti"))
			imageID=R.drawable.narada_jayanti;
		else if(festival.equals("Birthday of Rabindra Nath Tagore"))
			imageID=R.drawable.rabindranath_tagore;		
		else if(festival.equals("Apara Ekadashi"))
			imageID=R.drawable.apara_ekdashi;
		else if(festival.equals("Vrishabha Sankranti"))
			imageID=R.drawable.vrishabha_sankranti;
		else if(festival.equals("Vat Savitri Vrat"))
			imageID=R.drawable.vat_savitri_vrat;		
		else if(festival.equals("Shani Jayanti"))
			imageID=R.drawable.shani_jayanti;
		else if(festival.equals("Maharana Pratap Jayanti"))
			imageID=R.drawable.maharana_pratap;
		else if(festival.equals("Ganga Dussehra"))
			imageID=R.drawable.ganga_dussehra;
		else if(festival.equals("Puri Ratha Yathra"))
			imageID=R.drawable.puri_ratha_yatra;
		else if(festival.equals("Masik Vinayaka Chathurthi"))
			imageID=R.drawable.vinayaka_chaturthi;
		else if(festival.equals("Father's Day"))
			imageID=R.drawable.fathers_day;
		else if(festival.equals("Guru Purnima"))
			imageID=R.drawable.gurupoornima;
		else if(festival.equals("Jumat-ul-Wida"))
			imageID=R.drawable.juma_tul_wida;
		else if(festival.equals("Karka Sankranti"))
			imageID=R.drawable.karka_sankranti;
		else if(festival.equals("Ramadan (Eid al-Fitr)"))
			imageID=R.drawable.ramadan;
		else if(festival.equals("Devshayani Ekadashi"))
			imageID=R.drawable.devshayani_ekadashi;
		else if(festival.equals("Guru Purnima"))
			imageID=R.drawable.gurupoornima;
		
		else if(festival.equals("Independence Day"))
			imageID=R.drawable.independence_day;
		else if(festival.equals("Ganesh Chathurthi"))
			imageID=R.drawable.ganesh_chaturthi;
		else if(festival.equals("Nag Panchami"))
			imageID=R.drawable.naagpanchami;
		else if(festival.equals("Sheetla Saatam"))
			imageID=R.drawable.shitala_satam;
		else if(festival.equals("First Onam"))
			imageID=R.drawable.first_onam;
		else if(festival.equals("Raksha Bandhan"))
			imageID=R.drawable.raksha_bandhan;
		else if(festival.equals("Kajari Teej"))
			imageID=R.drawable.kajari_teej;
		else if(festival.equals("Krishna Janmashtami"))
			imageID=R.drawable.krishna_janmashtami;
		else if(festival.equals("Aja Ekadashi"))
			imageID=R.drawable.aja_ekadashi;
		else if(festival.equals("Surya Grahan"))
			imageID=R.drawable.surya_grahan;
		else if(festival.equals("Hartalika Teej"))
			imageID=R.drawable.hartalika_treej;
		else if(festival.equals("Ganesh Chaturthi"))
			imageID=R.drawable.ganesh_chaturthi;
		else if(festival.equals("Rishi Panchami"))
			imageID=R.drawable.rishi_panchami;
		else if(festival.equals("Radha Ashtami"))
			imageID=R.drawable.radha_shtami;
		else if(festival.equals("Bakrid (Eid al-Adha)"))
			imageID=R.drawable.bakri_eid;
		else if(festival.equals("Ganesh Visarjan"))
			imageID=R.drawable.ganesh_visarjan;
		else if(festival.equals("Bhadrapada Purnima"))
			imageID=R.drawable.bhadrapad_purnima;
		else if(festival.equals("Gandhi Jayanthi"))
			imageID=R.drawable.gandhi_jayanti;
		else if(festival.equals("Sarva Pitru Amavasya"))
			imageID=R.drawable.sarva_pitru_amavasya;
		else if(festival.equals("Navaratri - Starts"))
			imageID=R.drawable.navratri_start;
		else if(festival.equals("Saraswati Puja"))
			imageID=R.drawable.saraswati_puja;
		else if(festival.equals("Saraswati Avahan"))
			imageID=R.drawable.saraswati_avahan;
		else if(festival.equals("Durgashtami"))
			imageID=R.drawable.durga_ashtami;
		else if(festival.equals("Maha Navami"))
			imageID=R.drawable.maha_navami;
		else if(festival.equals("Dussehra"))
			imageID=R.drawable.dasara;
		else if(festival.equals("Sharad Purnima"))
			imageID=R.drawable.sarad_purnima;
		else if(festival.equals("Maharishi Valmiki Birthday"))
			imageID=R.drawable.maharishi_valmiki;
		else if(festival.equals("Karwa Chauth"))
			imageID=R.drawable.karwa_chauth;
		else if(festival.equals("Ahoi Ashtami"))
			imageID=R.drawable.ahoi_ashtami;
		else if(festival.equals("Rama Ekadashi"))
			imageID=R.drawable.rama_ekadashi;
		else if(festival.equals("Dhan Trayodashi"))
			imageID=R.drawable.dhan_tryodashi;
		else if(festival.equals("Narak Chaturdashi"))
			imageID=R.drawable.narak_chatudashi;
		else if(festival.equals("Lakshmi Poojan"))
			imageID=R.drawable.diwali_lakshami_puja;
		else if(festival.equals("Gowardhan Puja"))
			imageID=R.drawable.gordhan_pooja;
		else if(festival.equals("Bhai Beej"))
			imageID=R.drawable.bhai_dooj;
		else if(festival.equals("Laabh Panchami"))
			imageID=R.drawable.labh_panchmi;
		else if(festival.equals("Chhath Puja"))
			imageID=R.drawable.chhath_puja;
		else if(festival.equals("Kansa Vadh"))
			imageID=R.drawable.kansa_vadh;
		else if(festival.equals("Tulasi Vivah"))
			imageID=R.drawable.tulasi_vivah;
		else if(festival.equals("Guru Nanak Jayanti"))
			imageID=R.drawable.gurunanak_janmadin;
		else if(festival.equals("World AIDS Day"))
			imageID=R.drawable.worlds_aids_day;
		else if(festival.equals("Kalabhairav Jayanti"))
			imageID=R.drawable.kalabhairav_jayanti;
		
		else if(festival.equals("Masik Vinayaka Chathurthi"))
			imageID=R.drawable.vinayaka_chaturthi;
		
		else if(festival.equals("Vivah Panchami"))
			imageID=R.drawable.vivah_panchami;
		else if(festival.equals("Dattatreya Jayanti"))
			imageID=R.drawable.datatrey_jayanti;
		else if(festival.equals("Christmas"))
			imageID=R.drawable.christmas;
		
		
		
		return imageID;
	}
	
	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
	  // The ad is shown only when one has finished loading. Otherwise the method returns at once
	  // and the caller carries on with its own action.
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}
	
	
	
}
