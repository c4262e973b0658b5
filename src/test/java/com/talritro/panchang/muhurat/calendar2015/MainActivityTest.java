/*
 * Checks the month grid opened from the menu, in Choghadiya mode (Muhurat image) and in Calendar
 * mode. January comes from the calendar asset as 35 boxes: four blank padding boxes, then date d
 * at box d+3, up to 31 at box 34. Next and Prev step through the twelve months, moving the box
 * window by 35 and hiding the button at either end; only January has data. Taps on date boxes
 * start SelectLanguage or FullDate depending on the mode, and taps on padding start nothing.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String[] MONTHS = { "January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December" };

	// the titles differ in their spaces only
	private String title(MainActivity grid) {
		// "January - 2015" becomes "January-2015", matching MONTHS[m] + "-2015".
		return grid.txtEMonth.getText().toString().replace(" ", "");
	}

	private void assertCell(MainActivity grid, int box, String text, int color, int background) {
		// Builds the cell through the adapter, as the grid would, then checks its date text, text
		// colour and background resource.
		View cell = Screens.cell(grid, box);
		TextView date = cell.findViewById(R.id.textView2);
		assertEquals(text, date.getText().toString());
		assertEquals(color, date.getCurrentTextColor());
		assertEquals(background, shadowOf(cell.getBackground()).getCreatedFromResId());
	}

	@Test
	public void showsJanuaryFromTheCalendarAsset() {
		MainActivity grid = Screens.grid(R.id.imgMenuMuhurat);
		assertEquals("January - 2015", grid.txtEMonth.getText().toString());
		// Four padding boxes plus 31 days make 35.
		assertEquals(35, grid.grid.getAdapter().getCount());
		for (int box = 0; box < 4; box++) {
			assertCell(grid, box, "", Color.BLUE, R.drawable.datecellbkg_blank);
		}
		assertCell(grid, 4, "1", Color.BLUE, R.drawable.datecellbkg);
		// Sundays and the Republic Day holiday are red
		for (int date : new int[] { 4, 11, 18, 25, 26 }) {
			// Date d sits at box d+3: the 26th at box 29.
			assertCell(grid, date + 3, String.valueOf(date), Color.RED, R.drawable.datecellbkg);
		}
		assertCell(grid, 34, "31", Color.BLUE, R.drawable.datecellbkg);
	}

	@Test
	public void nextAndPrevStepThroughTheYearWithinItsBounds() {
		MainActivity grid = Screens.grid(R.id.imgMenuCalendar);
		assertEquals(View.INVISIBLE, grid.btnPrevMonth.getVisibility());
		for (int month = 1; month < 12; month++) {
			Screens.click(grid, R.id.btn_NextMonth);
			assertEquals(MONTHS[month] + "-2015", title(grid));
			// The window moves 35 boxes per month: April, index 3, spans 105 to 140.
			assertEquals(35 * month, grid.BoxMinValue);
			assertEquals(35 * month + 35, grid.BoxMaxValue);
			// the bundled data covers January only: later months load an empty grid
			assertEquals(0, grid.grid.getAdapter().getCount());
			assertEquals(View.VISIBLE, grid.btnPrevMonth.getVisibility());
			// Next hides on December, index 11.
			assertEquals(month == 11 ? View.INVISIBLE : View.VISIBLE, grid.btnNextMonth.getVisibility());
		}
		for (int month = 10; month >= 0; month--) {
			Screens.click(grid, R.id.btn_PrevMonth);
			assertEquals(MONTHS[month] + "-2015", title(grid));
			assertEquals(35 * month, grid.BoxMinValue);
			assertEquals(View.VISIBLE, grid.btnNextMonth.getVisibility());
			assertEquals(month == 0 ? View.INVISIBLE : View.VISIBLE, grid.btnPrevMonth.getVisibility());
		}
		// Back in January, the grid holds its 35 boxes again.
		assertEquals(35, grid.grid.getAdapter().getCount());
	}

	@Test
	public void choghadiyaModeHandsTheTappedDateToSelectLanguage() {
		MainActivity grid = Screens.grid(R.id.imgMenuMuhurat);
		// Box 12 is the 9th (12 minus 3).
		Intent intent = Screens.tap(grid, 12);
		assertEquals(SelectLanguage.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra(MainActivity.Month));
		assertEquals("9", intent.getStringExtra(MainActivity.Date));
		// a padding cell does nothing
		assertNull(Screens.tap(grid, 2));
	}

	@Test
	public void calendarModeOpensFullDateWithTheMonthList() {
		MainActivity grid = Screens.grid(R.id.imgMenuCalendar);
		assertEquals("January - 2015", grid.txtEMonth.getText().toString());
		Intent intent = Screens.tap(grid, 17);
		assertEquals(FullDate.class.getName(), intent.getComponent().getClassName());
		// The position extra is the box index, 17, not the date 14, and the list includes the
		// padding boxes.
		assertEquals(17, intent.getIntExtra("position", -1));
		assertEquals(35, intent.getParcelableArrayListExtra("data").size());
		assertNull(Screens.tap(grid, 0));
	}
}
