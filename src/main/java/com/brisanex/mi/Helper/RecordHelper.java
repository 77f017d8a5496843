/*
 * Receives every Record_* message that GameHelper.SendUnityMessageToPlatform forwards, with
 * decimal strings already parsed to doubles. Every recording method switches on the static
 * GameHelper.SDKTypeValue at the moment of the call. There is one branch each for Google, XiaoMi
 * and AppStore, and SDKType.Common shares a label with default. Because the value is read live, a
 * later Set_SDKType changes which branch subsequent calls take without re-creating this object.
 */
package com.brisanex.mi.Helper;

import android.content.Context;

public class RecordHelper {

	/**
	 * Set by Init; null until then.
	 */
	private Context activity;

	/**
	 * Holder idiom: the JVM initializes this nested class on the first getInstance call. The
	 * single instance is therefore created lazily and exactly once, even when the first calls run
	 * concurrently.
	 */
	static private class RecordHelperHolder{
		public static RecordHelper instance = new RecordHelper();
	}
	
	public static RecordHelper getInstance(){
		return RecordHelperHolder.instance;
	}
	
	public void Init(Context _activity){
		activity = _activity;
	}
	
	public void Record_Error(String log){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			// Common (0) and any value outside 1 to 3, such as a negative type or 4, land on this
			// shared branch.
			case SDKType.Common:
			default:break ;
		}
	}

	/**
	 * GameHelper passes strParam2 as the key and strParam1 as the value.
	 */
	public void Record_Count(String key, String value){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	/**
	 * Record_AdsEvent, Record_CommonEvent, Record_CostEvent and Record_PayEvent all arrive here,
	 * so the key alone does not show which of those ids was sent.
	 */
	public void Record_Event(String Key){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	/**
	 * Only Record_RunEvent reaches this overload, with strParam2 as the label.
	 */
	public void Record_Event(String Key,String Label){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}

	/**
	 * ID comes from strParam2 and name from strParam1; Record_Profile_Logout receives its
	 * arguments the same way.
	 */
	public void Record_Profile_Login(String ID,String name){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	public void Record_Profile_Logout(String ID,String name){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{

				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	public void Record_Player_Level(int level){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	public void Record_Start_Level(String level_name){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	public void Record_End_Level(String level_name){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	 
	public void Record_Fail_Level(String level_name){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{
        		
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}
	
	/**
	 * Both amounts are parsed from strParam1 and strParam2 in GameHelper, so a non-numeric string
	 * fails there before this method runs.
	 */
	public void Record_Pay(double cashAmount, double virtualCoinAmount, int payChannel){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{
				
				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	/**
	 * Filled from strParam1, strParam2, iParam1, strParam3 and iParam2 in that order; the two
	 * doubles are parsed from the first and third strings.
	 */
	public void Record_PayForProp(double cashAmount, String category, int itemNumber, double priceInVirtualCoin, int payChannel){
		switch (GameHelper.SDKTypeValue) {
			case SDKType.Google:{
				break;
			}
			case SDKType.XiaoMi:{

				break;
			}
			case SDKType.AppStore:{
				break;
			}
			case SDKType.Common:
			default:break ;
		}
	}
	
	/**
	 * orderID is strParam4, the only place GameHelper uses its fourth string parameter.
	 */
	public void Record_PayForOrder(double cashAmount, String currencyType, double virtualCoinAmount, int payChannel, String orderID){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{ 
        		
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}

	/**
	 * itemNum is iParam1, and the price is parsed from strParam2.
	 */
	public void Record_Buy(String itemName, int itemNum, double priceInVirtualCoin){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{
        		
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}

	/**
	 * GameHelper chooses this overload when iParam2 is 0 or negative, and the four-argument
	 * overload below when it is positive.
	 */
	public void Record_Bonus(double virtualCoinAmount, int reason){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{
        		
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}
	
	public void Record_Bonus(String bonusName, int bonusNum, double priceInVirtualCoin, int reason){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{
        		
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}

	public void Record_Use(String itemName, int number, double priceInVirtualCoin){
		switch (GameHelper.SDKTypeValue) {
        	case SDKType.Google:{
        		break;
        	}
        	case SDKType.XiaoMi:{
        		break;
        	}
        	case SDKType.AppStore:{
        		break;
        	}
        	case SDKType.Common:
        	default:break ;
        	}
	}

}
