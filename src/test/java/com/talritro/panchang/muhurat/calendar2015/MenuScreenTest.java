/*
 * Checks the menu screen: six images laid out wholly on screen with drawables, two AdView banners,
 * and what four of the images start. Each test starts a fresh MenuScreen. The offline cases clear
 * the active network in the shadow ConnectivityManager of that same screen, after which More Apps
 * and Contact Us start nothing and show a "Network problem." toast.
 */
package com.talritro.panchang.muhurat.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	private MenuScreen menu() {
		return Screens.start(MenuScreen.class, new Intent());
	}

	private void offline(MenuScreen menu) {
		// With a null active network, the device reports no connection.
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void opensWithSixImagesAllOnScreenAndBothBanners() {
		MenuScreen menu = menu();
		for (ImageView image : new ImageView[] { menu.imgMenuMuhurat, menu.imgMenuCalendar,
				menu.imgMenuMonthly, menu.imgMenuShareApps, menu.imgMenuContactUs,
				menu.imgMenuMoreApps }) {
			Rect visible = new Rect();
			// The image is shown and has a height, so it was laid out.
			assertTrue(image.isShown() && image.getHeight() > 0);
			// wholly inside the content below the action bar
			assertTrue(image.getGlobalVisibleRect(visible) && visible.height() == image.getHeight());
			assertNotNull(image.getDrawable());
		}
		// Both banners inflate as AdView.
		assertTrue(menu.findViewById(R.id.adViewTop) instanceof AdView);
		assertTrue(menu.findViewById(R.id.adViewBottom) instanceof AdView);
	}

	@Test
	public void muhuratOpensTheGridInChoghadiyaMode() {
		MenuScreen menu = menu();
		Screens.click(menu, R.id.imgMenuMuhurat);
		Intent intent = Screens.started(menu);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The Muhurat image opens the grid with the "Menu" extra "Choghadiya".
		assertEquals("Choghadiya", intent.getStringExtra("Menu"));
	}

	@Test
	public void shareSendsTheStoreLink() {
		MenuScreen menu = menu();
		Screens.click(menu, R.id.imgMenuShareApps);
		Intent intent = Screens.started(menu);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// The shared text must carry the store details link with the package id.
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(
				"details?id=com.talritro.panchang.muhurat.calendar2015"));
	}

	@Test
	public void moreAppsLoadsTheDeveloperPageOnlyOnline() {
		MenuScreen menu = menu();
		Screens.click(menu, R.id.imgMenuMoreApps);
		Intent intent = Screens.started(menu);
		// Starting YearlyPanchang from the intent shows which address its "value" extra loads.
		YearlyPanchang page = Screens.start(YearlyPanchang.class, intent);
		assertEquals("https://play.google.com/store/apps/developer?id=ShreePanchang",
				shadowOf(page.webPanchang).getLastLoadedUrl());

		offline(menu);
		Screens.click(menu, R.id.imgMenuMoreApps);
		// Offline, the click starts nothing, so no intent is queued.
		assertNull(Screens.started(menu));
		assertEquals("Network problem.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void contactUsShowsTheContactImageOnlyOnline() {
		MenuScreen menu = menu();
		Screens.click(menu, R.id.imgMenuContactUs);
		FullImageDisplay contact = Screens.start(FullImageDisplay.class, Screens.started(menu));
		assertEquals("contactus.png", contact.getIntent().getStringExtra("value"));
		assertNotNull(contact.imgFullImage.getDrawable());

		offline(menu);
		Screens.click(menu, R.id.imgMenuContactUs);
		assertNull(Screens.started(menu));
		assertEquals("Network problem.", ShadowToast.getTextOfLatestToast());
	}
}
