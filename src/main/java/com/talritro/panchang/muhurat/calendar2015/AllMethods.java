/*
 * Maps language names to font and JSON file names, and turns choghadiya labels, month numbers and
 * English weekday names into localized text read from Android string resources through the Context
 * passed in. The file-name getters only compare strings, and they return their input unchanged
 * when no language matches. The resource-based translators return null when nothing matches. No
 * method keeps state between calls, and the instance methods read only the static fields below.
 */
package com.talritro.panchang.muhurat.calendar2015;

import android.content.Context;

public class AllMethods {

	/**
	 * Language names that every getter compares against with equals, so a match needs the exact
	 * spelling and case; a null argument throws before any comparison.
	 */
	public static String Marathi = "Marathi";
	public static String Hindi = "Hindi";

    public static String Telugu = "Telugu";
    public static String Kannada = "Kannada";
    public static String English = "English";
    public static String Tamil = "Tamil";
    public static String Gujarati = "Gujarati";
    public static String Malayalam = "Malayalam";
    public static String Bengali = "Bengali";
    public static String Punjabi = "Punjabi";
	/*
	 * Font files
	 */
	
	public static String marathiFontFirst = "K490.TTF";
	/**
	 * Shared fallback font, returned for both Marathi and Gujarati by getLanguageFontSecond, and
	 * for Gujarati by getLanguageFontFirst.
	 */
	public static String marathiFontSecond = "DroidSansFallback.ttf";

    public static String teluguFontSecond = "gautami.ttf";

	public static String kannadaFontSecond = "tunga-1361503428.ttf";

    public static String MalayalamFontSecond = "kartika.ttf";
 
    public static String BengaliFontSecond = "vrinda.ttf";

    public static String PunjabiFontSecond = "Raavi.ttf";


	
	/**
	 * JSON file names returned by getJsonFileName. None of them equals a language name, so after
	 * the input is swapped for one of them, the later if tests in that method cannot match again.
	 */
	public static String jsonMarathi = "MarathiChoghadiya.json";
	public static String jsonEnglish = "EnglishChoghadiya.json";
	public static String jsonTelugu= "TeluguChoghadiya.json";
	public static String jsonKannada= "Choghadiya_Kannada.json";

    public static String jsonTamil= "Choghadiya_Tamil.json";
    public static String jsonGujarati= "Choghadiya_Gujarati.json";
    public static String jsonMalayalam= "Choghadiya_Malayalam.json";
    public static String jsonBengali= "Choghadiya_Bengali.json";
    public static String jsonPunjabi= "Choghadiya_Punjabi.json";

	/*
	 * 
	 * Methods
	 */

	public String getJsonFileName(String language) {
		// These are separate if tests rather than else-if, so each test checks the value the
		// previous ones may have replaced; this works only because no file name equals a language
		// name. An unknown language, for example "Urdu", falls through and is returned as given.
		if (language.equals(Marathi))
			language = jsonMarathi;
		if (language.equals(Telugu))
			language = jsonTelugu;
		if (language.equals(Kannada))
			language = jsonKannada;
		if (language.equals(English))
			language = jsonEnglish;
		if (language.equals(Tamil))
			language = jsonTamil;
        if (language.equals(Gujarati))
            language = jsonGujarati;
        if (language.equals(Malayalam))
            language = jsonMalayalam;
        if (language.equals(Bengali))
            language = jsonBengali;
        if (language.equals(Punjabi))
            language = jsonPunjabi;

		return language;

	}


	/**
	 * Marathi gets its own first font and Gujarati gets the shared fallback font; every other
	 * listed language gets gautami.ttf. Any other string is returned unchanged.
	 */
	public String getLanguageFontFirst(String language) {
		if (language.equals(Marathi))
			language = marathiFontFirst;
		if (language.equals(Telugu))
			language = teluguFontSecond;
        if (language.equals(Kannada))
            language = teluguFontSecond;
        if (language.equals(English))
            language = teluguFontSecond;
        if (language.equals(Tamil))
            language = teluguFontSecond;
        if (language.equals(Gujarati))
            language = marathiFontSecond;
        if (language.equals(Malayalam))
            language = teluguFontSecond;
        if (language.equals(Bengali))
            language = teluguFontSecond;
        if (language.equals(Punjabi))
            language = teluguFontSecond;
		return language;

	}

	/**
	 * Unlike the first-font lookup, Malayalam, Bengali and Punjabi each get their own font here,
	 * Marathi shares the fallback font with Gujarati, and the remaining listed languages get
	 * gautami.ttf.
	 */
	public String getLanguageFontSecond(String language) {
		if (language.equals(Marathi))
			language = marathiFontSecond;
		if (language.equals(Telugu))
			language = teluguFontSecond;
        if (language.equals(Kannada))
            language = teluguFontSecond;
        if (language.equals(English))
            language = teluguFontSecond;
        if (language.equals(Tamil))
            language = teluguFontSecond;
        if (language.equals(Gujarati))
            language = marathiFontSecond;
        if (language.equals(Malayalam))
            language = MalayalamFontSecond;
        if (language.equals(Bengali))
            language = BengaliFontSecond;
        if (language.equals(Punjabi))
            language = PunjabiFontSecond;
		return language;

	}
	
	/*
	 * Change choghadiya marathi
	 */
	public String getChoghadiyaMarathi(String combined,Context context){
		
		
		// Stays null unless one of the seven label names matches in either layout, and that null
		// is what the caller receives.
		String change1 = null;
		// Expects a label, one separator character, then a time tail. For "Shubh 06:00 AM" (14
		// characters), first is "Shubh" and second is "06:00 AM". Input shorter than 10 characters
		// throws at the substring calls below.
		String first = combined.substring(0, combined.length()-9);
		// Second layout for a tail one character longer, at 9 characters. first1 drops 10
		// characters, so it yields the label exactly when the tail is 9 long.
		String first1 = combined.substring(0, combined.length()-10);
		// The character at length-9, the separator, is skipped by both first and second. The
		// result puts a single space in its place.
		String second = combined.substring(combined.length()-8, combined.length());
		String second2= combined.substring(combined.length()-9, combined.length());
		// Every first-layout test runs before any second-layout test, so an input whose first
		// slice is a label always takes the 8-character tail.
		if (first.equals("Shubh"))
			change1= context.getResources().getString(R.string.marathi_shubh)+" "+second;
		else if (first.equals("Rog"))
			change1=  context.getResources().getString(R.string.marathi_rog)+" "+second;
		else if (first.equals("Udyog"))
			change1=  context.getResources().getString(R.string.marathi_udyog)+" "+second;
		else if (first.equals("Chal"))
			change1=  context.getResources().getString(R.string.marathi_chal)+" "+second;
		else if (first.equals("Labh"))
			change1= context.getResources().getString(R.string.marathi_labh)+" "+second;
		else if (first.equals("Amrit"))
			change1= context.getResources().getString(R.string.marathi_amrit)+" "+second;
		else if (first.equals("Kaal"))
			change1= context.getResources().getString(R.string.marathi_kal)+" "+second;
		
		/*
		 * 
		 * second time
		 */
		else if (first1.equals("Shubh"))
			change1= context.getResources().getString(R.string.marathi_shubh)+" "+second2;
		else if (first1.equals("Rog"))
			change1=  context.getResources().getString(R.string.marathi_rog)+" "+second2;
		else if (first1.equals("Udyog"))
			change1=  context.getResources().getString(R.string.marathi_udyog)+" "+second2;
		else if (first1.equals("Chal"))
			change1=  context.getResources().getString(R.string.marathi_chal)+" "+second2;
		else if (first1.equals("Labh"))
			change1= context.getResources().getString(R.string.marathi_labh)+" "+second2;
		else if (first1.equals("Amrit"))
			change1= context.getResources().getString(R.string.marathi_amrit)+" "+second2;
		else if (first1.equals("Kaal"))
			change1= context.getResources().getString(R.string.marathi_kal)+" "+second2;
		
		// The result is the Marathi label from resources, a space, then the original time tail
		// copied unchanged.
		return change1;
	}
	
	/*
	 * get month's english name
	 */
	public  String getMonthNameinEnglish(String month,Context context){
		// Returned as null when month is not exactly one of "1" to "12".
		String change = null;
		
		// Matches plain digit strings only, so "01" or " 1" give null; each number picks the
		// matching english_monthN resource.
		if (month.equals("1"))
			change= context.getResources().getString(R.string.english_month1);
		else if (month.equals("2"))
			change= context.getResources().getString(R.string.english_month2);
		else if (month.equals("3"))
			change= context.getResources().getString(R.string.english_month3);
		else if (month.equals("4"))
			change= context.getResources().getString(R.string.english_month4);
		else if (month.equals("5"))
			change= context.getResources().getString(R.string.english_month5);
		else if (month.equals("6"))
			change= context.getResources().getString(R.string.english_month6);
		else if (month.equals("7"))
			change= context.getResources().getString(R.string.english_month7);
		else if (month.equals("8"))
			change= context.getResources().getString(R.string.english_month8);
		else if (month.equals("9"))
			change= context.getResources().getString(R.string.english_month9);
		else if (month.equals("10"))
			change= context.getResources().getString(R.string.english_month10);
		else if (month.equals("11"))
			change= context.getResources().getString(R.string.english_month11);
		else if (month.equals("12"))
			change= context.getResources().getString(R.string.english_month12);
		
		// The result is the resource text in the Context's current configuration.
		return change;
	}

	/*
	 * Get month's marathi name
	 */
	public  String getMonthNameinMarathi(String month,Context context){
		// Same lookup as the English month method but reads the marathi_monthN resources;
		// unmatched input returns null.
		String change = null;
		
		// Exact string match, so zero-padded or spaced month numbers are not recognized.
		if (month.equals("1"))
			change= context.getResources().getString(R.string.marathi_month1);
		else if (month.equals("2"))
			change= context.getResources().getString(R.string.marathi_month2);
		else if (month.equals("3"))
			change= context.getResources().getString(R.string.marathi_month3);
		else if (month.equals("4"))
			change= context.getResources().getString(R.string.marathi_month4);
		else if (month.equals("5"))
			change= context.getResources().getString(R.string.marathi_month5);
		else if (month.equals("6"))
			change= context.getResources().getString(R.string.marathi_month6);
		else if (month.equals("7"))
			change= context.getResources().getString(R.string.marathi_month7);
		else if (month.equals("8"))
			change= context.getResources().getString(R.string.marathi_month8);
		else if (month.equals("9"))
			change= context.getResources().getString(R.string.marathi_month9);
		else if (month.equals("10"))
			change= context.getResources().getString(R.string.marathi_month10);
		else if (month.equals("11"))
			change= context.getResources().getString(R.string.marathi_month11);
		else if (month.equals("12"))
			change= context.getResources().getString(R.string.marathi_month12);
		
		// A null result must be handled by the caller, because no default month is supplied.
		return change;
	}
	
	/*
	 * Day in Marathi
	 */
	
	public  String setDayMarathi(String day,Context context){
		
		// Stays null for anything other than the seven capitalized English weekday names.
		String change = null;
		// Case-sensitive, so "sunday" or "SUNDAY" give null; each matched day reads its marathi
		// day resource.
		if (day.equals("Sunday"))
			change= context.getResources().getString(R.string.marathi_sun);
		else if (day.equals("Monday"))
			change= context.getResources().getString(R.string.marathi_mon);
		else if (day.equals("Tuesday"))
			change= context.getResources().getString(R.string.marathi_tue);
		else if (day.equals("Wednesday"))
			change= context.getResources().getString(R.string.marathi_wed);
		else if (day.equals("Thursday"))
			change= context.getResources().getString(R.string.marathi_thu);
		else if (day.equals("Friday"))
			change= context.getResources().getString(R.string.marathi_fri);
		else if (day.equals("Saturday"))
			change= context.getResources().getString(R.string.marathi_sat);
		
		// The result is the Marathi day name from resources, or null when no weekday matched.
		return change;
	}
	
	
	
	
}
