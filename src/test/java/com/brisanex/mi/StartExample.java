/*
 * Starts the program under Robolectric and plays the game's part: it sends the game's requests
 * through GameHelper.Instance and prints each answer. Replies sent to Unity show in the log.
 */
package com.brisanex.mi;

import com.brisanex.mi.Helper.GameHelper;
import com.brisanex.mi.Helper.MsgType;
import com.brisanex.mi.Helper.SDKType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * This runs as a JUnit test only so that Robolectric provides an Android runtime; it asserts
 * nothing, and its result is the printed output.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		// Sending ShadowLog to standard output makes each reply logged by UnitySendMessage appear
		// in order among the printed answers.
		ShadowLog.stream = System.out;
		// setup() runs onCreate, which must come before any query, since it initializes GameHelper
		// and stores the status bar height.
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		GameHelper game = GameHelper.Instance;
		// When mi.uid is unset, the login reply carries a nonzero code and an empty uid, so the
		// account line prints empty.
		game.SendUnityMessageToPlatform(MsgType.Set_SDKType, SDKType.XiaoMi, 0, 0, 0, "", "", "", "");
		System.out.println("Get_XiaoMi_Account: " + game.GetStringFromPlatform(MsgType.Get_XiaoMi_Account));
		System.out.println("GET_AIR_HEIGHT: " + game.GetIntFromPlatform(MsgType.GET_AIR_HEIGHT));
		System.out.println("GET_AVAILABLEMEMORY: " + game.GetLongFromPlatform(MsgType.GET_AVAILABLEMEMORY));
		System.out.println("GET_TOTALMEMORY: " + game.GetLongFromPlatform(MsgType.GET_TOTALMEMORY));
		System.out.println("GET_USEDMEMORY: " + game.GetLongFromPlatform(MsgType.GET_USEDMEMORY));
		System.out.println("GET_SYSTEM_LANGUAGE: " + game.GetStringFromPlatform(MsgType.GET_SYSTEM_LANGUAGE));
		game.SendUnityMessageToPlatform(MsgType.Request_Tip, 0, 0, 0, 0, "Welcome back", "", "", "");
		System.out.println("Request_Tip toast: " + ShadowToast.getTextOfLatestToast());
		game.SendUnityMessageToPlatform(MsgType.Record_Start_Level, 0, 0, 0, 0, "level-1", "", "", "");
		game.SendUnityMessageToPlatform(MsgType.Test, 0, 0, 0, 0, "", "", "", "");
	}
}
