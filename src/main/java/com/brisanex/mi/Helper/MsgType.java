/*
 * Ids for requests from the game to the platform, grouped by numeric range. 1001–1008 are queries
 * answered directly by GameHelper's getters, 1500–1506 are general commands, and 2000–2902 are
 * statistics forwarded to RecordHelper. The 3000s are ads, the 4000s payment, 7777 and 8888 tests,
 * and 10000–14002 per-platform login.
 */
package com.brisanex.mi.Helper;

public class MsgType {

	public static final int Ads_GetState_Box		= 3000;
	public static final int Ads_GetState_Skill		= 3001;
	public static final int Ads_GetState_Life		= 3002;
	public static final int Ads_GetState_PropSelect	= 3003;
	public static final int Ads_GetState_Power		= 3004;

	public static final int Ads_ShowAds				= 3010;

	public static final int Before_Close			= 1502;		//游戏即将关闭
	public static final int Cancel_Notice			= 1506;		//取消推送
	public static final int Open_Community			= 1504;		//打开社区
	public static final int Request_Tip				= 1501;		//气泡提示
	public static final int Set_Notice				= 1505;		//设置推送
	/**
	 * At 1500 it sits below Common_Flag, so it is accepted before any SDK type exists. Handling it
	 * is the only assignment to SDKTypeValue in these helpers.
	 */
	public static final int Set_SDKType				= 1500;		//设置SDK类型
	public static final int Set_UserId				= 1503;		//设置ID
	 
	 //登录
	public static final int Platform_WX_Login 			= 10000;
	public static final int Platform_WX_Logout 			= 10001;
	public static final int Platform_WX_CheckToken 		= 10002;
	public static final int Platform_WX_RefreshToken 	= 10003;
	
	public static final int Platform_QQ_Login 			= 11000;
	public static final int Platform_QQ_Logout 			= 11001;
	public static final int Platform_QQ_CheckToken 		= 11002;
	public static final int Platform_QQ_RefreshToken 	= 11003;
	
	/**
	 * Answered by GetStringFromPlatform. At 14002 it is above Common_Flag, so it returns "" while
	 * SDKTypeValue is 0.
	 */
	public static final int Get_XiaoMi_Account			= 14002;
	public static final int Platform_XiaoMi_Login 		= 14000;
	public static final int Platform_XiaoMi_Logout 		= 14001;

	public static final int Platform_Google_Login 		= 12000;
	public static final int Platform_Google_Logout 		= 12001;
	public static final int Platform_Google_CheckToken 	= 12002;
	
	
	//支付
	public static final int Platform_Pay_DETAILS		= 4000;		//商品详情
	public static final int Platform_Pay_PAYPAL			= 4001;		//开始转圈圈
	public static final int Platform_Pay_PAYFAIL		= 4002;		//支付失败
	public static final int Platform_Pay_CANCEL			= 4003;		//取消支付
	public static final int Platform_Pay_READY			= 4004;		//初始化完成
	public static final int Platform_Pay_INIT			= 4005;		//INIT
	
	//Test
	public static final int Platform_Test_ST			= 7777;
	public static final int Platform_Test_SR			= 8888;
		
	//游戏本地
	public static final int GET_AVAILABLEMEMORY = 1001;
	public static final int GET_TOTALMEMORY		= 1002;
	public static final int GET_USEDMEMORY		= 1003;
	public static final int GET_SYSTEM_LANGUAGE	= 1004;
	public static final int GET_AIR_HEIGHT		= 1007;
	/**
	 * No getter handles this id, so each returns its default: 0 or "".
	 */
	public static final int GET_SHOW_LOG		= 1008;
	
	
	//统计
	public static final int Record_AdsEvent		= 2005;	//< 广告事件统计
	public static final int Record_Buy 			= 2200;	//< 购买游戏币|道具事件统计
	public static final int Record_Bonus		= 2202;	//< 奖励事件统计（赠送用户游戏内货币|道具|装备等）
	public static final int Record_CommonEvent	= 2006;	//< 自定义事件统计（系统或玩家出现的道具╱奖励╱随机事件】）
	public static final int Record_Count 		= 2001;	//< 计数统计
	public static final int Record_CostEvent	= 2004;	//< 消耗事件统计
	public static final int Record_Error 		= 2000;	//< 错误统计
	 
	public static final int Record_PayEvent		= 2003;	//< 支付事件统计
	public static final int Record_Pay			= 2900;	//<充值统计
	public static final int Record_PayForProp	= 2901;	//<购买道具统计
	public static final int Record_PayForOrder	= 2902;	//<按订单统计
	 
	public static final int Record_Player_Level	= 2102;	//< 记录玩家等级	
	public static final int Record_Profile_Login= 2100;	//< 账户登录
	public static final int Record_Profile_Logout=2101;	//< 账户登出
	
	public static final int Record_RunEvent		= 2002;	//< 运营活动统计
	public static final int Record_Start_Level	= 2300;	//< 关卡开始{关卡名}         
	public static final int Record_Use			= 2201;	//< 使用游戏币|道具事件统计
	public static final int Record_End_Level	= 2301;	//< 关卡通过{关卡名} 
	public static final int Record_Fail_Level	= 2302;	//< 关卡失败{关卡名} 
	
	
	//Test
	public static final int Test			= 9999;
	
	/**
	 * SendUnityMessageToPlatform and GetStringFromPlatform ignore ids above this while
	 * SDKTypeValue is 0. For example, Record_Error (2000) and Test (9999) are dropped, while
	 * Set_SDKType (1500) and Request_Tip (1501) pass.
	 */
	public static final int Common_Flag		= 1999;
}
