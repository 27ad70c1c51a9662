/*
 * Launches the main activity under Robolectric and checks that it shows the enable hint toast,
 * starts the system accessibility settings screen and finishes itself.
 */
package ralravik.gmail.adskipper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdSkipperMainTest {

	@Test
	public void launchWithoutServiceOpensAccessibilitySettings() {
		// setup() runs create, start and resume, so everything the activity does at launch has
		// happened before the checks.
		Activity main = Robolectric.buildActivity(AdSkipperMain.class).setup().get();
		assertEquals(main.getString(R.string.toast_enable_hint), ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		assertTrue(main.isFinishing());
	}
}
