/*
 * The app's start command (see README): launches GameMainActivity under Robolectric through the
 * manifest's Application; run with -Drobolectric.logging=stdout to see the app's log.
 */
package com.obmelor.fswy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Robolectric.buildActivity(GameMainActivity.class).setup();
	}
}
