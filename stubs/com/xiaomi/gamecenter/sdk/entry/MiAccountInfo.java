/*
 * Stand-in for the Mi sign-in service's account, which is not part of this project.
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private final String uid;

	public MiAccountInfo(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
}
