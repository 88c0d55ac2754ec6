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
		controller.show();
		controller.addTestDevice("device1");
		controller.addTestDevice("device2");
		controller.installInterstitial(admobID);
		ShadowLooper.idleMainLooper();
		controller.show();
		return ShadowLog.getLogs().stream().map(log -> log.msg).toList();
	}

	@Test
	public void showsTheAdAndTellsTheGameWhenItCloses()
	{
		assertEquals(List.of("device1", "device2", "Did Receive Ad", "onPresentScreen",
				"StageSelectGUI.CloseInterstitial()", "onDismissScreen"), play("ad-unit"));
	}

	@Test
	public void showsNothingAfterAFailedLoad()
	{
		assertEquals(List.of("device1", "device2", "failed to receive ad (INVALID_REQUEST)"), play(""));
	}
}
