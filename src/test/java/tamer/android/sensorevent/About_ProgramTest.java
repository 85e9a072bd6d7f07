/*
 * Robolectric tests that launch About_Program through the package's launch intent and check what
 * each of its buttons starts. Each test first checks the normal intent, then calls
 * onlyBrowserInstalled and clicks again to check the fallback: a toast for mail and share, a web
 * page for rating and the app list.
 */
package tamer.android.sensorevent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class About_ProgramTest {

	private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=example.android.sensorevent";
	private About_Program activity;

	@Before
	public void startFromLauncher() {
		// Resolving the launch intent also checks that the manifest's launcher activity is
		// About_Program.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("tamer.android.sensorevent");
		assertEquals(About_Program.class.getName(), launch.getComponent().getClassName());
		// setup drives the activity through create, start and resume, so its views and click
		// listeners exist before any test clicks.
		activity = Robolectric.buildActivity(About_Program.class, launch).setup().get();
	}

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// Returns null if the click started nothing. The returned intent is taken off the shadow
		// queue, so a later click sees only its own intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	// Only a web browser is installed.
	private void onlyBrowserInstalled() {
		// With checking on, the shadow application refuses intents that no registered activity
		// matches, which makes the activity take its fallback paths.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
		// The filter matches only VIEW intents with an http scheme, so mailto, market and SEND
		// intents stay unresolved.
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
	}

	@Test
	public void opensInPortraitWithFiveButtons() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		for (int id : new int[] {R.id.ButtonExitAbout, R.id.btnSendmail, R.id.btnShareApp, R.id.btnValuation, R.id.btnMyApps})
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
	}

	@Test
	public void exitFinishes() {
		// Exit must start nothing and only finish the activity.
		assertNull(click(R.id.ButtonExitAbout));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendMailWritesToContact() {
		Intent mail = click(R.id.btnSendmail);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@mail.example", mail.getDataString());
		assertEquals("اقتراح خاص ببرنامج امسك حرامى", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		onlyBrowserInstalled();
		// The second click's intent is ignored; only the toast is checked.
		click(R.id.btnSendmail);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersChooserOrToast() {
		// The share button starts a chooser, and the SEND intent it offers is carried in
		// EXTRA_INTENT.
		Intent share = click(R.id.btnShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("لكي تكون اكثر امان", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
		onlyBrowserInstalled();
		// With no share target, nothing starts, and the same toast text as the mail case appears.
		assertNull(click(R.id.btnShareApp));
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensStoreOrWebPage() {
		assertEquals("market://details?id=example.android.sensorevent", click(R.id.btnValuation).getDataString());
		onlyBrowserInstalled();
		// When no market handler exists, the click falls back to the http store page.
		assertEquals(STORE_PAGE, click(R.id.btnValuation).getDataString());
	}

	@Test
	public void myAppsOpensStoreOrWebPage() {
		assertEquals("market://search?q=pub:Example+Publisher", click(R.id.btnMyApps).getDataString());
		onlyBrowserInstalled();
		assertEquals("http://play.google.com/store/apps/developer?id=Developer+Example+Publisher",
				click(R.id.btnMyApps).getDataString());
	}
}
