/*
 * Stand-in for the Mi sign-in service's login callback, which is not part of this project.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo account);
}
