/*
 * Checks the FullDate day screen for January dates, each opened by Screens.fullDate, which taps
 * box date+3 in the Calendar grid as the app does. One test reads a whole day from the data.
 * Others call the moon, Ekadashi/Chaturthi, image and day-name methods directly, change the
 * Angarika flag in the intent's month list, and check red dates. The note tests go through the
 * add-note AlertDialog and the "MyPref" SharedPreferences, and the last two follow the Choghadiya
 * and share menu items. Helpers compare drawables by the resource id they were created from.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FullDateTest {

	/**
	 * Gives 0 when the view has no drawable, so a cleared icon can be asserted as 0.
	 */
	private static int image(ImageView view) {
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static int background(FullDate day) {
		return shadowOf(day.DetailBox.getBackground()).getCreatedFromResId();
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	@Test
	public void showsAFullMoonFestivalDay() {
		// The 5th, box 8 of the grid.
		FullDate day = Screens.fullDate(5);
		assertEquals("पौष शुक्ल पौर्णिमा", text(day.txtMonthPakshTithi));
		assertEquals("पौष पौर्णिमा, गुरु गोविंदसिंह जयंती", text(day.txtFestivalName));
		assertEquals(R.drawable.guru_govind_singh, image(day.imgFestival));
		assertEquals("07:13", text(day.txtSunRiseTime));
		assertEquals("18:14", text(day.txtSunSetTime));
		assertEquals("18:15", text(day.txtMoonRiseTime));
		assertEquals("06:50", text(day.txtMoonSetTime));
		assertEquals("पौर्णिमा", text(day.txtAmasOrPoonam));
		assertEquals(R.drawable.fullmoon, image(day.imgAmasOrPoonam));
		assertEquals(R.drawable.datecellbkg_poornima, background(day));
		// This day has neither an Ekadashi nor a Chaturthi icon or label.
		assertNull(day.imgEkadashiOrChaturthi.getDrawable());
		assertEquals("", text(day.txtEkadashiOrChaturthi));
		assertEquals("सोमवार", text(day.txtDay));
		assertEquals("5", text(day.txtDate));
		assertEquals(Color.BLUE, day.txtDate.getCurrentTextColor());
	}

	@Test
	public void moonEkadashiAndChaturthiRulesSetIconAndBackground() {
		FullDate day = Screens.fullDate(10);
		// Called directly on the 10th: both "0" and "-" give the no-moon icon and the Amavas
		// background.
		day.setImageAmasOrPoonam("0");
		assertEquals(R.drawable.nomoon, image(day.imgAmasOrPoonam));
		assertEquals(R.drawable.datecellbkg_amavas, background(day));
		day.setImageAmasOrPoonam("-");
		assertEquals(R.drawable.nomoon, image(day.imgAmasOrPoonam));
		assertEquals(R.drawable.datecellbkg_amavas, background(day));
		day.setEkadashiOrChaturthi("1");
		assertEquals(R.drawable.ekadashiicon, image(day.imgEkadashiOrChaturthi));
		assertEquals(R.drawable.datecellbkg_ekadashi, background(day));
		day.setEkadashiOrChaturthi("0");
		assertEquals(R.drawable.chathurthi, image(day.imgEkadashiOrChaturthi));
		assertEquals(R.drawable.datecellbkg_chaturthi, background(day));
		// "-" clears the icon but leaves the background set by the previous call, so the Chaturthi
		// background is still expected.
		day.setEkadashiOrChaturthi("-");
		assertEquals(0, image(day.imgEkadashiOrChaturthi));
		assertEquals(R.drawable.datecellbkg_chaturthi, background(day));
	}

	@Test
	public void angarikaFlagOverridesTheEkadashiDay() {
		FullDate sankashti = Screens.fullDate(8);
		assertNotEquals("संकष्टी चतुर्थी", text(sankashti.txtEkadashiOrChaturthi));
		assertEquals(R.drawable.chathurthi, image(sankashti.imgEkadashiOrChaturthi));
		assertEquals(R.drawable.datecellbkg_chaturthi, background(sankashti));

		// The 1st, box 4, has the Ekadashi background before any change.
		assertEquals(R.drawable.datecellbkg_ekadashi, background(Screens.fullDate(1)));
		// Element 4 of the "data" list is the HashMap for the 1st; its Angarika flag is set to "2"
		// before FullDate reads the intent.
		Intent intent = Screens.tap(Screens.grid(R.id.imgMenuCalendar), 4);
		((HashMap) intent.getParcelableArrayListExtra("data").get(4)).put(MainActivity.Angarika_Flag, "2");
		FullDate angarika = Screens.start(FullDate.class, intent);
		// With the flag, the 1st gets a label other than the 8th's, and the Chaturthi icon and
		// background in place of Ekadashi.
		assertNotEquals(text(sankashti.txtEkadashiOrChaturthi), text(angarika.txtEkadashiOrChaturthi));
		assertEquals(R.drawable.chathurthi, image(angarika.imgEkadashiOrChaturthi));
		assertEquals(R.drawable.datecellbkg_chaturthi, background(angarika));
	}

	@Test
	public void sundayAndHolidayAreRed() {
		// The 4th is a Sunday, so its day name is red.
		assertEquals(Color.RED, Screens.fullDate(4).txtDay.getCurrentTextColor());
		FullDate republic = Screens.fullDate(26);
		assertEquals(Color.RED, republic.txtDate.getCurrentTextColor());
		assertEquals(R.drawable.republic_day, image(republic.imgFestival));
		assertEquals("Republic Day: public holiday", text(republic.txtFestivalComment));
	}

	@Test
	public void festivalImageAndDayNameLookups() {
		FullDate day = Screens.fullDate(10);
		assertEquals(R.drawable.makarsankranti, day.setLeftBottomImage("Makar Sakranti"));
		// Festival names are matched exactly; a lower-case name gives 0, no image.
		assertEquals(0, day.setLeftBottomImage("makar sakranti"));
		assertEquals("शनिवार", day.setDay("Saturday"));
		assertNull(day.setDay("Sat"));
	}

	private AlertDialog noteDialog(FullDate day) {
		// Idling lets the click's work run before the latest AlertDialog is taken.
		day.imgAddNote.performClick();
		Screens.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private EditText input(AlertDialog dialog) {
		// The dialog's custom view is the EditText the note is typed into.
		return (EditText) shadowOf(dialog).getView();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		Screens.idle();
	}

	@Test
	public void noteIsKeptUnderTheDayAndShownAgain() {
		FullDate day = Screens.fullDate(10);
		AlertDialog dialog = noteDialog(day);
		input(dialog).setText("Visit the temple");
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Visit the temple", text(day.txtFestivalComment));
		// The 10th, tapped at box 13, is stored under key "14".
		assertEquals("Visit the temple", day.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
				.getString("14", null));

		dialog = noteDialog(day);
		assertEquals("Visit the temple", input(dialog).getText().toString());
		input(dialog).setText("Something else");
		// Cancel discards the edit: the shown note and the stored note stay as saved.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Visit the temple", text(day.txtFestivalComment));
		// A new FullDate for the same day reads the saved note back into its dialog.
		assertEquals("Visit the temple", input(noteDialog(Screens.fullDate(10))).getText().toString());
	}

	@Test
	public void choghadiyaItemLeadsThroughTheLanguageChoice() {
		FullDate day = Screens.fullDate(10);
		shadowOf(day).clickMenuItem(R.id.menu_choghadiya);
		Intent intent = Screens.started(day);
		assertEquals(SelectLanguage.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra(MainActivity.Month));
		// The day screen passes month "1" and date "10" on, so the Choghadiya screen shows the
		// 10th.
		assertEquals("10", intent.getStringExtra(MainActivity.Date));

		SelectLanguage select = Screens.start(SelectLanguage.class, intent);
		Screens.click(select, R.id.btn_english);
		Choghadiya screen = Screens.start(Choghadiya.class, Screens.started(select));
		assertEquals("10", ChoghadiyaTest.text(screen, R.id.txtDateChoghadiya));
		assertEquals("Kaal 07:13 AM", ChoghadiyaTest.text(screen, R.id.txtDayChoghadiyaOne));
	}

	@Test
	public void shareItemSendsTheDayDetails() {
		FullDate day = Screens.fullDate(10);
		shadowOf(day).clickMenuItem(R.id.menu_share);
		Intent intent = Screens.started(day);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		String shared = intent.getStringExtra(Intent.EXTRA_TEXT);
		// Only containment is checked, so extra lines or a changed order still pass; the full text
		// is the failure message.
		assertTrue(shared, shared.contains("10 जनवरी 2015"));
		assertTrue(shared, shared.contains("पौष कृष्ण षष्ठी"));
		assertTrue(shared, shared.contains("07:13"));
	}
}
