/*
 * Runs the language choice through to the Choghadiya screen for each of the ten language buttons.
 * Every test begins at SelectLanguage as opened by tapping 1 January in the Muhurat grid, clicks a
 * button and takes the intent it starts. One test checks that intent's extras; the other starts
 * Choghadiya from it and checks the labels and all sixteen time slots. The Hindi button is
 * expected to send the Marathi constant and the Marathi day label, so it shares Marathi's expected
 * output.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoghadiyaTest {

	// button, language constant, day label, first day slot of Thursday 1 January
	private static final Object[][] LANGUAGES = {
			{ R.id.btn_marathi, "Marathi", R.string.marathi_day, "शुभ 07:12 AM" },
			{ R.id.btn_hindi, "Marathi", R.string.marathi_day, "शुभ 07:12 AM" },
			{ R.id.btn_telugu, "Telugu", R.string.english_day, "శుభ 07:12 AM" },
			{ R.id.btn_kannada, "Kannada", R.string.english_day, "ಶುಭ 07:12 AM" },
			{ R.id.btn_english, "English", R.string.english_day, "Shubh 07:12 AM" },
			{ R.id.btn_tamil, "Tamil", R.string.english_day, "சுபம் 07:12 AM" },
			{ R.id.btn_gujarati, "Gujarati", R.string.gujarati_day, "શુભ 07:12 AM" },
			{ R.id.btn_malayalam, "Malayalam", R.string.english_day, "ശുഭ 07:12 AM" },
			{ R.id.btn_bengali, "Bengali", R.string.english_day, "শুভ 07:12 AM" },
			{ R.id.btn_punjabi, "Punjabi", R.string.english_day, "ਸ਼ੁਭ 07:12 AM" } };

	/**
	 * Eight day and eight night slot views; every one must hold a name and a time.
	 */
	private static final int[] SLOTS = { R.id.txtDayChoghadiyaOne, R.id.txtDayChoghadiyaTwo,
			R.id.txtDayChoghadiyaThree, R.id.txtDayChoghadiyaFour, R.id.txtDayChoghadiyaFive,
			R.id.txtDayChoghadiyaSix, R.id.txtDayChoghadiyaSeven, R.id.txtDayChoghadiyaEight,
			R.id.txtNightChoghadiyaOne, R.id.txtNightChoghadiyaTwo, R.id.txtNightChoghadiyaThree,
			R.id.txtNightChoghadiyaFour, R.id.txtNightChoghadiyaFive, R.id.txtNightChoghadiyaSix,
			R.id.txtNightChoghadiyaSeven, R.id.txtNightChoghadiyaEight };

	/** SelectLanguage as a tap on 1 January in the Choghadiya grid opens it. */
	static SelectLanguage selectLanguage() {
		// Box 4 is 1 January because the January grid opens with four padding boxes.
		return Screens.start(SelectLanguage.class, Screens.tap(Screens.grid(R.id.imgMenuMuhurat), 4));
	}

	static String text(Choghadiya screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void eachLanguageButtonOpensChoghadiyaWithItsLanguage() {
		SelectLanguage select = selectLanguage();
		for (Object[] language : LANGUAGES) {
			// Each click starts one activity, and Screens.started takes the next started intent,
			// so every iteration reads the intent its own click produced.
			Screens.click(select, (Integer) language[0]);
			Intent intent = Screens.started(select);
			assertEquals(Choghadiya.class.getName(), intent.getComponent().getClassName());
			assertEquals("1", intent.getStringExtra(MainActivity.Month));
			assertEquals("1", intent.getStringExtra(MainActivity.Date));
			assertEquals(language[1], intent.getStringExtra(SelectLanguage.language));
			assertEquals(select.getString((Integer) language[2]), intent.getStringExtra(SelectLanguage.day));
			// Only the presence of the night label is checked, not its value.
			assertTrue(intent.hasExtra(SelectLanguage.night));
		}
	}

	@Test
	public void fillsAllSixteenSlotsInEveryLanguage() {
		SelectLanguage select = selectLanguage();
		for (Object[] language : LANGUAGES) {
			Screens.click(select, (Integer) language[0]);
			// Screens.start runs background tasks inline and idles the main looper, so the slots
			// are filled when it returns.
			Choghadiya screen = Screens.start(Choghadiya.class, Screens.started(select));
			assertEquals(select.getString((Integer) language[2]), text(screen, R.id.txtTitleDayChoghadiya));
			assertEquals(language[3], text(screen, R.id.txtDayChoghadiyaOne));
			for (int slot : SLOTS) {
				// A name, a space, hh:mm, a space, then AM or PM; "Kaal  07:12 AM" with two spaces
				// still matches because .+ takes the first space.
				assertTrue(text(screen, slot).matches(".+ \\d\\d:\\d\\d [AP]M"));
			}
			assertEquals("1", text(screen, R.id.txtDateChoghadiya));
			// Marathi goes through AllMethods' translations, the others show the data as it is
			boolean marathi = language[1].equals("Marathi");
			assertEquals(marathi ? "जानेवारी - 2015" : "January - 2015", text(screen, R.id.txtMonthYearChoghadiya));
			assertEquals(marathi ? "(गुरुवार)" : "(Thursday)", text(screen, R.id.txtCurrentDayChoghadiya));
		}
	}
}
