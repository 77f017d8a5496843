/*
 * Tests how the shared GameHelper.Instance answers the game's messages once UnityPlayerActivity
 * has started under Robolectric. Tests drive it with SendUnityMessageToPlatform or the
 * Get*FromPlatform queries, and read replies back from the lines that UnityPlayer.UnitySendMessage
 * logs under the tag UnityPlayer. Sign-in results depend on the mi.uid system property, which
 * MiCommplatform.miLogin reads. Because GameHelper is a singleton with a static SDK type, each
 * test resets the type to Common and restores mi.uid afterwards.
 */
package com.brisanex.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import com.brisanex.mi.Helper.GameHelper;
import com.brisanex.mi.Helper.MsgType;
import com.brisanex.mi.Helper.SDKType;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameHelperTest {
	private final GameHelper game = GameHelper.Instance;
	private Activity activity;
	private String uidProperty;

	@Before
	public void start() {
		uidProperty = System.getProperty("mi.uid");
		// This is set before the activity is built, because a type such as XiaoMi left by an
		// earlier test would otherwise stay in force.
		GameHelper.SDKTypeValue = SDKType.Common;
		// setup() runs onCreate, which initializes GameHelper, stores the status bar height and
		// hides the status bar; the later tests rely on all three.
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	@After
	public void restoreUid() {
		if (uidProperty == null) {
			System.clearProperty("mi.uid");
		} else {
			System.setProperty("mi.uid", uidProperty);
		}
	}

	private void send(int iMsgId, int iParam1, String strParam1, String strParam2) throws Exception {
		game.SendUnityMessageToPlatform(iMsgId, iParam1, 0, 0, 0, strParam1, strParam2, "", "");
	}

	/** The JSON replies that reached the Unity player's stand-in, oldest first. */
	private List<JSONObject> replies() throws Exception {
		List<JSONObject> replies = new ArrayList<>();
		// This reads every line logged under the tag, so a test calls ShadowLog.clear() before any
		// step whose replies it counts or reads from index 0.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
			assertTrue(item.msg.startsWith("PlatformObject OnMessage "));
			// A logged line is the game object, the method and the message joined by spaces.
			// Cutting at the first brace keeps only the JSON, so "PlatformObject OnMessage {...}"
			// gives "{...}".
			replies.add(new JSONObject(item.msg.substring(item.msg.indexOf('{'))));
		}
		return replies;
	}

	private int decorVisibility() {
		return activity.getWindow().getDecorView().getSystemUiVisibility();
	}

	@Test
	public void startSetsAirHeightAndHidesStatusBar() {
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int height = activity.getResources().getDimensionPixelSize(id);
		// A zero height could pass the next assertion even if nothing had been stored, so it is
		// ruled out first.
		assertTrue(height > 0);
		assertEquals(height, game.GetIntFromPlatform(MsgType.GET_AIR_HEIGHT));
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decorVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Test
	public void memoryQueries() throws Exception {
		long total = 0;
		// The expected total comes from the host's /proc/meminfo, so this test needs a host where
		// that file exists.
		for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
			if (line.startsWith("MemTotal:")) {
				// MemTotal is given in kB, so stripping the non-digits and multiplying by 1024
				// gives bytes: "MemTotal: 16384 kB" becomes 16777216.
				total = Long.parseLong(line.replaceAll("\\D", "")) * 1024;
			}
		}
		assertTrue(total > 0);
		assertEquals(total, game.GetLongFromPlatform(MsgType.GET_TOTALMEMORY));
		assertTrue(game.GetLongFromPlatform(MsgType.GET_AVAILABLEMEMORY) >= 0);
		assertTrue(game.GetLongFromPlatform(MsgType.GET_USEDMEMORY) >= 0);
	}

	@Test
	public void systemLanguageIsTheLocaleLanguage() {
		Locale old = Locale.getDefault();
		try {
			// Only the language part is expected back, so fr_CA yields "fr".
			Locale.setDefault(new Locale("fr", "CA"));
			assertEquals("fr", game.GetStringFromPlatform(MsgType.GET_SYSTEM_LANGUAGE));
		} finally {
			Locale.setDefault(old);
		}
	}

	@Test
	public void signInAnswersTheUid() throws Exception {
		// The property is set before the type switch because the switch to XiaoMi is expected to
		// start a sign-in, which reads it at once.
		System.setProperty("mi.uid", "u42");
		send(MsgType.Set_SDKType, SDKType.XiaoMi, "", "");
		JSONObject login = replies().get(0);
		assertEquals(14000, login.getInt("iMsgId"));
		assertEquals(0, login.getInt("iPararm1"));
		assertEquals("u42", login.getString("strParam1"));
		assertEquals("u42", game.GetStringFromPlatform(MsgType.Get_XiaoMi_Account));

		// With the property unset, miLogin reports -1 with no account, and finishLoginProcess then
		// stores "" as the uid.
		System.clearProperty("mi.uid");
		ShadowLog.clear();
		send(MsgType.Platform_XiaoMi_Login, 0, "", "");
		login = replies().get(0);
		assertEquals(14000, login.getInt("iMsgId"));
		assertNotEquals(0, login.getInt("iPararm1"));
		assertEquals("", login.getString("strParam1"));
		assertEquals("", game.GetStringFromPlatform(MsgType.Get_XiaoMi_Account));
	}

	@Test
	public void requestTipShowsToast() throws Exception {
		send(MsgType.Request_Tip, 0, "Welcome back", "");
		assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void testMessageAnswersFixedJson() throws Exception {
		// AppStore is set first because under Common the Test message gets no reply, as
		// commonTypeBlocksPlatformIds shows.
		send(MsgType.Set_SDKType, SDKType.AppStore, "", "");
		send(MsgType.Test, 0, "", "");
		JSONObject reply = replies().get(0);
		assertEquals(9999, reply.getInt("iMsgId"));
		assertEquals(1, reply.getInt("iPararm1"));
		assertEquals("123", reply.getString("strParam1"));
		assertEquals("456", reply.getString("strParam2"));
	}

	@Test
	public void recordPayParsesAmounts() throws Exception {
		send(MsgType.Set_SDKType, SDKType.AppStore, "", "");
		send(MsgType.Record_Pay, 1, "6.5", "60");
		try {
			// The NumberFormatException is expected to come straight out of
			// SendUnityMessageToPlatform.
			send(MsgType.Record_Pay, 1, "six", "60");
			fail("a non-numeric amount must throw");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void setLogAppendsLine() {
		// debugs keeps lines from earlier calls on the shared instance, so the expected text is
		// built on its current value.
		String before = game.debugs;
		game.SetLog("level 3 loaded");
		assertEquals(before + "level 3 loaded\n", game.debugs);
	}

	@Test
	public void commonTypeBlocksPlatformIds() throws Exception {
		System.setProperty("mi.uid", "u42");
		send(MsgType.Set_SDKType, SDKType.XiaoMi, "", "");
		send(MsgType.Set_SDKType, SDKType.Common, "", "");
		assertEquals(SDKType.Common, GameHelper.SDKTypeValue);
		// After the type returns to Common, the uid from the earlier successful sign-in is no
		// longer returned.
		assertEquals("", game.GetStringFromPlatform(MsgType.Get_XiaoMi_Account));
		ShadowLog.clear();
		send(MsgType.Test, 0, "", "");
		send(MsgType.Platform_XiaoMi_Login, 0, "", "");
		assertTrue(replies().isEmpty());
	}

	@Test
	public void sdkTypesAndLogin() throws Exception {
		System.setProperty("mi.uid", "u7");
		send(MsgType.Set_SDKType, SDKType.Google, "", "");
		assertEquals(1, replies().size());
		assertEquals("u7", replies().get(0).getString("strParam1"));

		ShadowLog.clear();
		send(MsgType.Set_SDKType, SDKType.AppStore, "", "");
		// AppStore starts no sign-in on the switch, yet an explicit Platform_XiaoMi_Login still
		// gets a reply.
		assertTrue(replies().isEmpty());
		send(MsgType.Platform_XiaoMi_Login, 0, "", "");
		assertEquals(14000, replies().get(0).getInt("iMsgId"));
	}

	@Test
	public void hideStatusBarKeepsOtherBits() {
		View decor = activity.getWindow().getDecorView();
		// LAYOUT_STABLE (256) alone is set here; hiding the status bar must add FULLSCREEN (4) and
		// keep 256, which gives 260.
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		game.hideStatusBar(activity);
		assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN, decorVisibility());

		int set = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		// 4 | 2 = 6; since fullscreen is already set, the call must leave every bit unchanged,
		// including HIDE_NAVIGATION.
		decor.setSystemUiVisibility(set);
		game.hideStatusBar(activity);
		assertEquals(set, decorVisibility());
	}
}
