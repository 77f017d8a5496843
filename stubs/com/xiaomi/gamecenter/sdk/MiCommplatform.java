/*
 * Stand-in for the Mi sign-in service, which is not part of this project. miLogin answers at once:
 * it signs in with the uid in the system property mi.uid, and fails when that is unset or empty.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class MiCommplatform {
	private static final MiCommplatform instance = new MiCommplatform();

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		String uid = System.getProperty("mi.uid", "");
		if (uid.isEmpty()) {
			listener.finishLoginProcess(-1, null);
		} else {
			listener.finishLoginProcess(0, new MiAccountInfo(uid));
		}
	}
}
