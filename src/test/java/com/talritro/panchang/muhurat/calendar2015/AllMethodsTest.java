/*
 * Pins the lookups and translations of AllMethods, with Robolectric supplying the application
 * context and its assets. One table-driven test checks each language's JSON asset name and two
 * font names, then opens every named asset, so renaming a file or a lookup entry breaks it. The
 * other tests pin exact Marathi translations and the null returned for input that is not an exact
 * key.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllMethodsTest {
	private final AllMethods methods = new AllMethods();
	/**
	 * Application context from Robolectric, used to open assets and passed to the translation
	 * methods.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	// language, JSON asset, first font, second font
	private static final String[][] LANGUAGES = {
			{ "Marathi", "MarathiChoghadiya.json", "K490.TTF", "DroidSansFallback.ttf" },
			{ "Telugu", "TeluguChoghadiya.json", "gautami.ttf", "gautami.ttf" },
			{ "Kannada", "Choghadiya_Kannada.json", "gautami.ttf", "gautami.ttf" },
			{ "English", "EnglishChoghadiya.json", "gautami.ttf", "gautami.ttf" },
			{ "Tamil", "Choghadiya_Tamil.json", "gautami.ttf", "gautami.ttf" },
			{ "Gujarati", "Choghadiya_Gujarati.json", "DroidSansFallback.ttf", "DroidSansFallback.ttf" },
			{ "Malayalam", "Choghadiya_Malayalam.json", "gautami.ttf", "kartika.ttf" },
			{ "Bengali", "Choghadiya_Bengali.json", "gautami.ttf", "vrinda.ttf" },
			{ "Punjabi", "Choghadiya_Punjabi.json", "gautami.ttf", "Raavi.ttf" },
			{ "Hindi", "Hindi", "Hindi", "Hindi" } };

	@Test
	public void languageLookupsNameAssetsThatShipAndPassUnknownValuesThrough() throws Exception {
		for (String[] language : LANGUAGES) {
			assertEquals(language[1], methods.getJsonFileName(language[0]));
			assertEquals(language[2], methods.getLanguageFontFirst(language[0]));
			assertEquals(language[3], methods.getLanguageFontSecond(language[0]));
			// Hindi comes back unchanged from all three lookups, so its row names no asset to
			// open.
			if (!language[0].equals("Hindi")) {
				// AssetManager.open throws an IOException when the asset does not exist, which
				// fails the test; the stream is closed at once since only its presence matters.
				context.getAssets().open(language[1]).close();
				context.getAssets().open(language[2]).close();
				context.getAssets().open(language[3]).close();
			}
		}
	}

	@Test
	public void choghadiyaMarathiTranslatesTheNameAndKeepsTheTime() {
		assertEquals("शुभ 07:12 AM", methods.getChoghadiyaMarathi("Shubh 07:12 AM", context));
		// a 9-character tail after the separator
		assertEquals("काळ  07:12 AM", methods.getChoghadiyaMarathi("Kaal  07:12 AM", context));
		// Matching is exact on the name, so a spelling not among the keys yields null instead of
		// the input.
		assertNull(methods.getChoghadiyaMarathi("Subh 07:12 AM", context));
	}

	@Test
	public void monthAndDayNamesInAndOutOfRange() {
		assertEquals("January", methods.getMonthNameinEnglish("1", context));
		assertEquals("December", methods.getMonthNameinEnglish("12", context));
		// Month numbers are matched as exact strings: "01" with a leading zero gets null, like
		// "13".
		assertNull(methods.getMonthNameinEnglish("01", context));
		assertNull(methods.getMonthNameinEnglish("13", context));
		assertEquals("जानेवारी", methods.getMonthNameinMarathi("1", context));
		assertEquals("डिसेंबर", methods.getMonthNameinMarathi("12", context));
		assertNull(methods.getMonthNameinMarathi("0", context));
		assertEquals("रविवार", methods.setDayMarathi("Sunday", context));
		assertEquals("शनिवार", methods.setDayMarathi("Saturday", context));
		// Day names are case-sensitive: lower-case "sunday" gets null.
		assertNull(methods.setDayMarathi("sunday", context));
	}
}
