/*
 * Drives the interstitial controller under Robolectric through one fixed call sequence and checks
 * the debug messages logged on the way.
 */
package jp.torletor.admob;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterstitialControllerTest
{
	private List<String> play(String admobID)
	{
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		ShadowLog.clear();
		AdInterstitialController controller = new AdInterstitialController();
		// This call comes before installInterstitial, and none of the expected logs in either test
		// come from it.
		controller.show();
		controller.addTestDevice("device1");
		controller.installInterstitial(admobID);
		// Runs the tasks queued on the main looper, so that their messages are logged before the
		// two show calls.
		ShadowLooper.idleMainLooper();
		controller.show();
		controller.show();
		return ShadowLog.getLogs().stream().map(log -> log.msg).toList();
	}

	@Test
	public void showsTheAdAndTellsTheGameWhenItCloses()
	{
		List<String> logs = play("ad-unit");
		assertEquals(List.of("device1", "Did Receive Ad", "onPresentScreen",
				"StageSelectGUI.CloseInterstitial()", "onDismissScreen"), logs.subList(0, 5));
		// The second show logs the same five messages again, including the test device and the ad
		// load.
		assertEquals(logs.subList(0, 5), logs.subList(5, 10));
	}

	@Test
	public void showsNothingAfterAFailedLoad()
	{
		assertEquals(List.of("device1", "failed to receive ad (INVALID_REQUEST)"), play(""));
	}
}
