/*
 * Ids for messages going from the platform side to the game, carried as iMsgId in the JSON from
 * GameHelper.GetJsonStr. The login ids reuse MsgType's numbers (10000, 11000, 12000, 14000), so
 * the direction of a message comes from context, not from its value.
 */
package com.brisanex.mi.Helper;

/**
 * 平台->游戏
 */
public class MsgCallBackType {

	public static final int Platform_Return_XIAOMI_LOGIN	= 14000;
	public static final int Platform_Return_Products		= 10;	//返回商品列表
	public static final int Platform_Google_Login			= 12000;
	public static final int Platform_QQ_Login				= 11000;

	 //广告
	 public static final int Platform_Ads_Loaded			= 20001;		//广告初始化完成
	 public static final int Platform_Ads_Opened			= 20002;			//广告打开
	 public static final int Platform_Ads_Closed			= 20003;		//广告关闭
	 public static final int Platform_Ads_Finish			= 20004;		//看广告完成
	 public static final int Platform_Ads_Failed			= 20005;		//广告失败
	 public static final int Platform_Ads_Loading			= 20006;		//广告加载中
	 
	 //支付
	 public static final int Pay_Forbid 			= 30001;		//暂不支持二次支付请先消耗{UnPayProductId}
	 public static final int Pay_Close				= 30002;		//未找到成功获得的商品
	 public static final int Pay_Finish				= 30003;		//支付完成	
	 public static final int Pay_Failed				= 30004;		//支付失败
	 public static final int Pay_Check				= 30005;		//查询订单信息
	 /**
	  * Pay_ReConsum and Pay_State also appear as case labels in
	  * GameHelper.SendUnityMessageToPlatform.
	  */
	 public static final int Pay_ReConsum			= 30006;		//重新消耗
	 public static final int Pay_State				= 30007;		//设置支付状态
	 //Test
	 public static final int Platform_WX_Login		= 10000;
	 /**
	  * Equals MsgType.Test; GameHelper answers that request with this id.
	  */
	 public static final int Test					= 9999;
}
