/*
 * The program's start. It shows the Unity player, joins GameHelper and RecordHelper to itself and
 * answers the game when a Mi login ends; getUid() hands GameHelper the signed-in uid.
 */
package com.brisanex.mi;

import android.app.Activity;
import android.os.Bundle;

import com.brisanex.mi.Helper.GameHelper;
import com.brisanex.mi.Helper.MsgCallBackType;
import com.brisanex.mi.Helper.RecordHelper;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class UnityPlayerActivity extends Activity implements OnLoginProcessListener {
	private static String m_Uid = "";

	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		GameHelper.Instance.Init(this);
		RecordHelper.getInstance().Init(this);
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		GameHelper.Instance.AirHeight = getResources().getDimensionPixelSize(id);
		GameHelper.Instance.hideStatusBar(this);
	}

	public static String getUid() {
		return m_Uid;
	}

	@Override
	public void finishLoginProcess(int code, MiAccountInfo account) {
		m_Uid = code == 0 ? account.getUid() : "";
		GameHelper.Instance.SendPlatformMessageToUnity(MsgCallBackType.Platform_Return_XIAOMI_LOGIN, code, 0, 0, m_Uid, "", "");
	}
}
