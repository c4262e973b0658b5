/*
 * Checks the twelve tiles of the monthly screen. The first tile opens the bundled monthly page in
 * YearlyPanchang, and the other eleven open FullImageDisplay with that month's image asset.
 * FullImageDisplay still starts, with an empty image, when the asset does not exist.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthlyPanchnagTest {

	@Test
	public void firstTileOpensTheMonthlyPageAndTheOthersTheirImage() {
		MenuScreen menu = Screens.start(MenuScreen.class, new Intent());
		Screens.click(menu, R.id.imgMenuMonthly);
		// The tiles are reached from the menu's Monthly image, as the app opens them.
		MonthlyPanchnag monthly = Screens.start(MonthlyPanchnag.class, Screens.started(menu));
		ImageView[] tiles = { monthly.img1, monthly.img2, monthly.img3, monthly.img4, monthly.img5,
				monthly.img6, monthly.img7, monthly.img8, monthly.img9, monthly.img10, monthly.img11,
				monthly.img12 };
		for (ImageView tile : tiles) {
			assertNotNull(tile.getDrawable());
		}
		tiles[0].performClick();
		YearlyPanchang page = Screens.start(YearlyPanchang.class, Screens.started(monthly));
		assertEquals("file:///android_asset/monthly/home.html", shadowOf(page.webPanchang).getLastLoadedUrl());

		for (int month = 2; month <= 12; month++) {
			tiles[month - 1].performClick();
			Intent intent = Screens.started(monthly);
			// %02d pads the month: month 2 gives "m_02_2015.jpg", month 12 gives "m_12_2015.jpg".
			assertEquals(String.format("m_%02d_2015.jpg", month), intent.getStringExtra("value"));
			assertNotNull(Screens.start(FullImageDisplay.class, intent).imgFullImage.getDrawable());
		}
	}

	@Test
	public void fullImageLeavesAMissingAssetEmpty() {
		FullImageDisplay full = Screens.start(FullImageDisplay.class,
				new Intent().putExtra("value", "m_13_2015.jpg"));
		// No m_13_2015.jpg asset exists, yet the screen starts and its image stays empty.
		assertNull(full.imgFullImage.getDrawable());
	}
}
