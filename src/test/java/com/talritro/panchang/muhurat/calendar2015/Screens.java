package com.talritro.panchang.muhurat.calendar2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts screens as the app does and runs their background loads to the end. */
final class Screens {

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// AsyncTasks run on the calling thread, so background loads finish inside setup.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs whatever the loads posted back to the main thread.
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Activity activity) {
		// Takes the next started intent off the queue. Gives null when there is none.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The month grid as a tap on the given MenuScreen image opens it. */
	static MainActivity grid(int menuImage) {
		MenuScreen menu = start(MenuScreen.class, new Intent());
		click(menu, menuImage);
		return start(MainActivity.class, started(menu));
	}

	static View cell(MainActivity grid, int box) {
		// Builds a new cell each time, because no old view is passed to reuse.
		return grid.grid.getAdapter().getView(box, null, grid.grid);
	}

	static Intent tap(MainActivity grid, int box) {
		// The box serves as both position and id.
		grid.grid.performItemClick(cell(grid, box), box, box);
		return started(grid);
	}

	/** FullDate for a January date, opened by a tap in the Calendar grid. */
	static FullDate fullDate(int date) {
		// January 2015 has four padding cells, so date d is box d + 3, e.g. the 1st is box 4.
		return start(FullDate.class, tap(grid(R.id.imgMenuCalendar), date + 3));
	}
}
