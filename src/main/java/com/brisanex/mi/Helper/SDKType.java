/*
 * Values stored in GameHelper.SDKTypeValue; Common (0) is the default.
 */
package com.brisanex.mi.Helper;

public class SDKType {
	public static final int Common = 0;
	public static final int Google = 1;
	public static final int XiaoMi = 2;
	public static final int AppStore = 3;
}
