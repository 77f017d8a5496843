/*
 * Stand-in for the Unity engine's player, which is not part of this project: an empty view for
 * UnityPlayerActivity to show, and UnitySendMessage, which logs every message the game would
 * receive instead of delivering it to a scene.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("UnityPlayer", gameObject + " " + methodName + " " + message);
	}
}
