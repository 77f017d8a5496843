/*
 * Links a Unity game to Android services through the shared singleton Instance. Callers pass
 * numeric MsgType ids and either get a value back directly from GetIntFromPlatform,
 * GetLongFromPlatform or GetStringFromPlatform, or trigger an action through
 * SendUnityMessageToPlatform. Replies go the other way as a JSON string, built by GetJsonStr and
 * handed to UnityPlayer.UnitySendMessage. The static SDKTypeValue is set by a Set_SDKType message.
 * It decides whether ids above MsgType.Common_Flag are served, and RecordHelper reads it too.
 */
package com.brisanex.mi.Helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brisanex.mi.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GameHelper {
	public static  GameHelper Instance = new GameHelper();
	
	/**
	 * Static and shared with RecordHelper. It starts at 0 (SDKType.Common) and takes whatever
	 * iParam1 a Set_SDKType message carries, with no range check.
	 */
	public static int SDKTypeValue=SDKType.Common;
	
	/**
	 * Null until Init runs. GET_AVAILABLEMEMORY and InitSDKType dereference it directly, so they
	 * throw a NullPointerException before Init.
	 */
	private UnityPlayerActivity m_Activity = null;
    /**
     * UnitySendMessage delivers each reply to the GameObject with this name and calls the method
     * named by m_MethodName, so both must match the Unity scene.
     */
    private String m_PlatformObject = "PlatformObject";
    private String m_MethodName = "OnMessage";
    public int AirHeight = 0;

	public String debugs = "";
	
	public String Country_Code = "";
	
	/**
	 * OR-ing in FULLSCREEN changes the value only when that flag is clear, so this returns true
	 * exactly when the flag is unset. Visibility 0 gives 0|4 = 4, which differs, so true;
	 * visibility 4 gives 4, which is equal, so false.
	 */
	private boolean isStatusbarVisible(Activity activity) {
		return (activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN) != activity
				.getWindow().getDecorView().getSystemUiVisibility();
	}
	
	/**
	 * Only GET_AIR_HEIGHT yields a value; every other type falls to the default branch and returns
	 * 0.
	 */
	public int GetIntFromPlatform(int type)
    {
        int ret = 0;
        switch (type){
			case MsgType.GET_AIR_HEIGHT:{
				// Read through the singleton, so calling this on another GameHelper object still
				// returns Instance's height.
				ret = Instance.AirHeight;
				break;
			}
			default:{

			}
		}
        return ret;
    }

	public long GetLongFromPlatform(int type){
		long ret = 0;
		switch (type){
			case MsgType.GET_AVAILABLEMEMORY:{
				ActivityManager am = (ActivityManager) m_Activity.getSystemService(Context.ACTIVITY_SERVICE);
				ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
				am.getMemoryInfo(mi);
				ret = mi.availMem;
				break;
			}
			case MsgType.GET_USEDMEMORY:{
				Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
				Debug.getMemoryInfo(memoryInfo);
				// getTotalPss reports kB, and the shift by 10 multiplies by 1024, so 51200 kB
				// becomes 52428800 bytes. The shift happens on the int before widening, so the
				// result is exact only below 2097152 kB.
				ret = memoryInfo.getTotalPss() << 10;
				break;
			}
			case MsgType.GET_TOTALMEMORY:{
				ret = GetTotalMemory();
				break;
			}
			default:{

			}
		}
		return ret;
	}

	/**
	 * Reads just the first line of /proc/meminfo, the MemTotal entry, and converts it to bytes.
	 * For example, "MemTotal:  3809680 kB" is cut at "kB" and split on whitespace, and 3809680 <<
	 * 10 gives 3901112320. Only IOException is caught and mapped to 0; an empty file or a
	 * non-numeric value throws out of the method.
	 */
	protected long GetTotalMemory() {
		String path = "/proc/meminfo";
		long totalRam = 0;
		try {
			RandomAccessFile file = new RandomAccessFile(path, "r");
			String firstLine = file.readLine();
			file.close();
			String firstReal = firstLine.split("kB")[0];
			// the last whitespace-separated token before "kB" is the size in kB
			String[] nums = firstReal.split("\\s+");
			totalRam = Long.parseLong(nums[nums.length - 1]) << 10;
		} catch (IOException e) {
			e.printStackTrace();
			totalRam = 0;
		}
		return totalRam;
	}

	public long GetLongFromPlatform2(int type, int par1,int par2,int par3,int par4, String par5,String par6, String par7, String par8){
		long ret = 0;

		return ret;
	}

	/**
	 * While SDKTypeValue is Common, any type above Common_Flag (1999) returns "" before the
	 * switch. So Get_XiaoMi_Account (14002) yields "" until a non-zero SDK type is set, while
	 * GET_SYSTEM_LANGUAGE (1004) is always served.
	 */
	public String GetStringFromPlatform(int type)
    {
		if (SDKTypeValue == SDKType.Common && type > MsgType.Common_Flag) {
			return "";
		}
		switch (type){
			case MsgType.GET_SYSTEM_LANGUAGE:{
				return GetLanguage();
			}
			case MsgType.Get_XiaoMi_Account:{
				return UnityPlayerActivity.getUid();
			}
			case MsgType.Platform_Google_CheckToken:{
				return "";
			}
			default:{
				return "";
			}
		}
    }

	/**
	 * Returns the default locale's language code (en_US gives "en").
	 */
	public String GetLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public void Init(UnityPlayerActivity _Act)
    {
        m_Activity = _Act;
    }
    
    /**
     * Records the country code first. Google (1) then falls through to XiaoMi (2), so both start a
     * Mi login with the activity passed as both arguments. AppStore (3), Common (0) and any other
     * value skip the login.
     */
    public void InitSDKType(){
    	Country_Code = Locale.getDefault().getCountry();
    	switch(SDKTypeValue){
			case SDKType.Google:
			case SDKType.XiaoMi:{
				MiCommplatform.getInstance().miLogin(m_Activity,m_Activity);
				break;
			}
		}
    	
    	m_Activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

	public void SendPlatformMessageToUnity(int iMsgId){
		SendPlatformMessageToUnity(iMsgId,0,0,0,"","","");
	}
	public void SendPlatformMessageToUnity(int iMsgId,int iParam1){
		SendPlatformMessageToUnity(iMsgId,iParam1,0,0,"","","");
	}
	public void SendPlatformMessageToUnity(int iMsgId,int iParam1,int iParam2,int iParam3,String strParam1,String strParam2,String strParam3){
		String jsonStr = GetJsonStr(iMsgId,iParam1,iParam2,iParam3,strParam1,strParam2,strParam3);
		UnityPlayer.UnitySendMessage(m_PlatformObject, m_MethodName, jsonStr);
	}

	public void SendPlatformMessageToUnity(int iMsgId,String strParam1){
		SendPlatformMessageToUnity(iMsgId,0,0,0,strParam1,"","");
	}
	public void SendPlatformMessageToUnity(int iMsgId,String strParam1,String strParam2){
		SendPlatformMessageToUnity(iMsgId,0,0,0,strParam1,strParam2,"");
	}
	public void SendPlatformMessageToUnity(int iMsgId,String strParam1,String strParam2,String strParam3){
		SendPlatformMessageToUnity(iMsgId,0,0,0,strParam1,strParam2,strParam3);
	}
	
	/**
	 * The keys are spelled iMsgId, iPararm1 to iPararm3 and strParam1 to strParam3, and the Unity
	 * side must read exactly these names. For example, (9999, 1, 0, 0, "123", "456", "") becomes
	 * an object with iMsgId 9999, iPararm1 1, strParam1 "123" and strParam2 "456". On
	 * JSONException it logs and returns "", and that empty string is still sent.
	 */
	public String GetJsonStr(int iMsgId,int iParam1,int iParam2,int iParam3,String strParam1,String strParam2,String strParam3){
		try {
            JSONObject jData = new JSONObject();
        	jData.put("iMsgId", iMsgId);
        	jData.put("iPararm1", iParam1);
        	jData.put("iPararm2", iParam2);
        	jData.put("iPararm3", iParam3);
        	jData.put("strParam1", strParam1);
        	jData.put("strParam2", strParam2);
        	jData.put("strParam3", strParam3);
        	return jData.toString();
		} catch (JSONException e) {
            Log.e("BrisaNex","Json error" + e.toString());
		}
		return "";
	}
	
	/**
	 * Main dispatcher for requests from the game. After the SDK gate it switches on iMsgId to show
	 * a toast, set the SDK type, start a Mi login, forward Record_* ids to RecordHelper or answer
	 * Test. Amount strings are parsed with Double.parseDouble, so a non-numeric value throws
	 * NumberFormatException out of this method.
	 */
	public void SendUnityMessageToPlatform(int iMsgId,
										   int iParam1, 
										   int iParam2, 
										   int iParam3, 
										   int iParam4,
										   String strParam1, 
										   String strParam2, 
										   String strParam3,
										   String strParam4) throws JSONException{
		if(m_Activity == null){
			Log.e("BrisaNex","m_Activity is null");
		}
		// platform-specific messages are ignored until an SDK type is set
		if(SDKTypeValue <= SDKType.Common && iMsgId > MsgType.Common_Flag)
			return;
		// Set_SDKType (1500) lies below Common_Flag, so it passes the gate even while SDKTypeValue
		// is 0; Record ids (2000 and up) and Test (9999) are dropped until then. The case labels
		// mix MsgCallBackType and MsgType constants, which Java requires to be distinct, so a new
		// id must not reuse any value already in this switch.
		switch(iMsgId){
			case MsgCallBackType.Pay_ReConsum:{
				break;
			}
			case MsgCallBackType.Pay_State:{
				break;
			}
			case MsgType.Ads_GetState_Box:{
				break;
			}
			case MsgType.Ads_GetState_Life:{
				break;
			}
			case MsgType.Ads_GetState_Power:{
				break;
			}
			case MsgType.Ads_GetState_PropSelect:{
				break;
			}
			case MsgType.Ads_GetState_Skill:{
				break;
			}
			case MsgType.Ads_ShowAds:{
				break;
			}
//---------------------------------------
			case MsgType.Before_Close:{
				break;
			}
			case MsgType.Cancel_Notice:{
				break;
			}
			case MsgType.Open_Community:{
				break;
			}
			case MsgType.Request_Tip:{
				Toast.makeText(m_Activity, strParam1, Toast.LENGTH_SHORT).show();
				break;
			}
			case MsgType.Set_Notice:{
				break;
			}
			case MsgType.Set_SDKType:{
				// If iParam1 is 2, this stores XiaoMi and starts a Mi login. If it is 3, ids above
				// Common_Flag are let through without a login. If it is 0, they stay blocked.
				SDKTypeValue = iParam1;
				InitSDKType();
				break;
			}
			case MsgType.Set_UserId:{
				break;
			}
//---------------------------------------
			case MsgType.Platform_QQ_CheckToken:{
				break;
			}
			case MsgType.Platform_QQ_Login:{
				break;
			}
			case MsgType.Platform_QQ_Logout:{
				break;
			}
			case MsgType.Platform_QQ_RefreshToken:{
				break;
			}
//---------------------------------------
			case MsgType.Get_XiaoMi_Account:{
				break;
			}
			case MsgType.Platform_XiaoMi_Login:{
				MiCommplatform.getInstance().miLogin(m_Activity, m_Activity);
				break;
			}
			case MsgType.Platform_XiaoMi_Logout:{
				break;
			}
//---------------------------------------
			case MsgType.Platform_Google_CheckToken:{
				break;
			}
			case MsgType.Platform_Google_Login:{
				break;
			}
			case MsgType.Platform_Google_Logout:{
				break;
			}
//---------------------------------------
			case MsgType.Platform_Pay_CANCEL:{
				break;
			}
			case MsgType.Platform_Pay_DETAILS:{
				break;
			}
			case MsgType.Platform_Pay_INIT:{
				break;
			}
			case MsgType.Platform_Pay_PAYFAIL:{
				break;
			}
			case MsgType.Platform_Pay_PAYPAL:{
				break;
			}
			case MsgType.Platform_Pay_READY:{
				break;
			}
//---------------------------------------
			case MsgType.Platform_Test_ST:{
				break;
			}
			case MsgType.Platform_Test_SR:{
				break;
			}
//---------------------------------------
			case MsgType.Record_AdsEvent:{
				RecordHelper.getInstance().Record_Event(strParam1);
				break;
			}
			case MsgType.Record_Buy:{
				RecordHelper.getInstance().Record_Buy(strParam1, iParam1, Double.parseDouble(strParam2));
				break;
			}
			case MsgType.Record_Bonus:{
				// A positive iParam2 selects the item overload, with reason iParam2. Otherwise
				// strParam1 is parsed as a currency amount and iParam1 becomes the reason.
				if(iParam2 > 0){
					RecordHelper.getInstance().Record_Bonus(strParam1,iParam1, Double.parseDouble(strParam2),iParam2);
				}else{
					RecordHelper.getInstance().Record_Bonus(Double.parseDouble(strParam1), iParam1);
				}
				break;
			}
			case MsgType.Record_CommonEvent:{
				RecordHelper.getInstance().Record_Event(strParam1);
				break;
			}
			case MsgType.Record_Count:{
				RecordHelper.getInstance().Record_Count(strParam2, strParam1);
				break;
			}
			case MsgType.Record_CostEvent:{
				RecordHelper.getInstance().Record_Event(strParam1);
				break;
			}
//---------------------------------------
			case MsgType.Record_Error:{
				RecordHelper.getInstance().Record_Error(strParam1);
				break;
			}
			case MsgType.Record_End_Level:{
				RecordHelper.getInstance().Record_End_Level(strParam1);
				break;
			}
			case MsgType.Record_Fail_Level:{
				RecordHelper.getInstance().Record_Fail_Level(strParam1);
				break;
			}
//---------------------------------------
			case MsgType.Record_Pay:{
				RecordHelper.getInstance().Record_Pay(Double.parseDouble(strParam1), Double.parseDouble(strParam2), iParam1);
				break;
			}
//---------------------------------------
			case MsgType.Record_PayEvent:{
				RecordHelper.getInstance().Record_Event(strParam1);
				break;
			}
			case MsgType.Record_PayForOrder:{
				RecordHelper.getInstance().Record_PayForOrder(Double.parseDouble(strParam1),strParam2,Double.parseDouble(strParam3),iParam1,strParam4);
				break;
			}
			case MsgType.Record_PayForProp:{
				RecordHelper.getInstance().Record_PayForProp(Double.parseDouble(strParam1),strParam2,iParam1, Double.parseDouble(strParam3),iParam2);
				break;
			}
//---------------------------------------		
			case MsgType.Record_Player_Level:{
				RecordHelper.getInstance().Record_Player_Level(iParam1);
				break;
			}
			case MsgType.Record_Profile_Login:{
				RecordHelper.getInstance().Record_Profile_Login(strParam2,strParam1);
				break;
			}
			case MsgType.Record_Profile_Logout:{
				RecordHelper.getInstance().Record_Profile_Logout(strParam2,strParam1);
				break;
			}
//---------------------------------------
			case MsgType.Record_RunEvent:{
				RecordHelper.getInstance().Record_Event(strParam1,strParam2);
				break;
			}
			case MsgType.Record_Start_Level:{	//{关卡}
				RecordHelper.getInstance().Record_Start_Level(strParam1);
				break;
			}
//---------------------------------------
			case MsgType.Record_Use:{
				RecordHelper.getInstance().Record_Use(strParam1,iParam1,Double.parseDouble(strParam2));
				break;
			}
			case MsgType.Test:{
				// Sends MsgCallBackType.Test with fixed values back through the JSON bridge.
				// Because 9999 is above Common_Flag, this case runs only once SDKTypeValue is
				// above 0.
				SendPlatformMessageToUnity(MsgCallBackType.Test,1,0,0,"123","456","");
				break;
			}
		}
	}

	public void SetLog(String _log){
		debugs += _log;
		debugs += "\n";
	}

	/**
	 * Returns early when FULLSCREEN is already set. Otherwise it ORs the flag into the current
	 * visibility so other bits survive, for example 0x100 becomes 0x104.
	 */
	public void hideStatusBar(Activity _Activity) {
		if (!isStatusbarVisible(_Activity))
			return;
		int i = _Activity.getWindow().getDecorView().getSystemUiVisibility();
		_Activity.getWindow().getDecorView()
				.setSystemUiVisibility(i | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
}
