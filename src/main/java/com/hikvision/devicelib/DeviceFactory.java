/*
 * Logs in to and out of network video devices through HCNetSDK, and keeps a shared count of logins
 * per device address in the DeviceVideoManager singleton. loginDevice checks the parameters and
 * initialises the SDK on first use. It then refuses a new login once a device already holds the
 * maximum, and otherwise records the returned user ID under "ip:port". logoutDevice must get the
 * same IP and port used to log in, since it rebuilds that key to drop the user ID, and it cleans
 * up the SDK once no device has a login left.
 */
package com.hikvision.devicelib;

import android.text.TextUtils;
import android.util.Log;

import com.hikvision.commonlib.BaseFactory;
import com.hikvision.commonlib.ErrorCodeCommon;
import com.hikvision.commonlib.MethodFactory;
import com.hikvision.devicelib.bean.DeviceBaseParam;
import com.hikvision.devicelib.bean.DeviceVideoBean;
import com.hikvision.devicelib.bean.LoginInfo;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;

public class DeviceFactory implements BaseFactory {

    private static final String TAG = "DeviceFactory";
    /**
     * Same instance that DeviceVideoManager.getInstance() returns, since that singleton is created
     * when its class loads.
     */
    private static DeviceVideoManager mDeviceVideoManager = DeviceVideoManager.getInstance();

    private DeviceFactory() {
    }

    public static final DeviceFactory getInstance(){
        return SingletonHolder.INSTANCE;
    }

    @Override
    public MethodFactory createVideo() {
        return new DeviceVideo();
    }

    /**
     * Checks the fields in order and returns the first matching error code, or 0 when all are set;
     * only a port of -1 counts as unset, so any other number, even a negative one, passes.
     */
    private static int checkDeviceParam(DeviceBaseParam param){
        if(param == null ){
            return ErrorCodeCommon.GVideoErrorParamWrong;
        }
        if(TextUtils.isEmpty(param.mDeviceIp)){
            return ErrorCodeCommon.GVideoErrorDeviceIpNull;
        }
        if(-1 == param.mDevicePort){
            return ErrorCodeCommon.GVideoErrorDevicePortNull;
        }
        if(TextUtils.isEmpty(param.mDeviceUser)){
            return ErrorCodeCommon.GVideoErrorDeviceUserNameNull;
        }
        if(TextUtils.isEmpty(param.mDevicePsw)){
            return ErrorCodeCommon.GVideoErrorDevicePasswordNull;
        }
        return 0;
    }

    public static LoginInfo loginDevice(DeviceBaseParam param){
        Log.d(TAG,"loginDevice start.");
        LoginInfo rst = new LoginInfo();
        int errorcode = checkDeviceParam(param);
        if(errorcode != 0){
            Log.e(TAG,"loginDevice checkDeviceParam error:"+errorcode);
            rst.mResultCode =errorcode;
            return rst;
        }
        // Runs before the login map is read so the SDK is ready; once the SDK is initialised,
        // repeated calls return 0 at once.
        errorcode = DeviceVideoManager.getInstance().initSdk();
        if(errorcode != 0){
            Log.e(TAG,"loginDevice initSdk error:"+errorcode);
            rst.mResultCode = errorcode;
            return rst;
        }
        String formatDeviceVideoId = mDeviceVideoManager.formatDeviceVideoId(param.mDeviceIp,param.mDevicePort);
        DeviceVideoBean bean = mDeviceVideoManager.getDeviceVideo(formatDeviceVideoId);
        // With a limit of 5, a sixth login to the same ip:port is refused here, before the SDK is
        // called.
        if(null!= bean && bean.mSize >= DeviceVideoManager.DEVICE_LOGIN_MAX_NUM){
            rst.mResultCode = ErrorCodeCommon.GVideoErrorDeviceLoginOutOfMax;
            return rst;
        }

        NET_DVR_DEVICEINFO_V30 deviceinfo = new NET_DVR_DEVICEINFO_V30();
        // A negative user ID means failure, and the SDK's last error code then becomes the result
        // code instead of an ErrorCodeCommon value.
        int userID = HCNetSDK.getInstance().NET_DVR_Login_V30(param.mDeviceIp,param.mDevicePort,param.mDeviceUser,param.mDevicePsw,deviceinfo);
        if(userID < 0){
            int err = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG,"loginDevice NET_DVR_Login_V30 is failed!Err:"+ err);
            rst.mResultCode = err;
            return rst;
        }
        rst.mUserID = userID;
        rst.mDeviceInfo = deviceinfo;
        rst.mResultCode = 0;
        // Recorded only after a successful login, so the per-device count matches live sessions.
        mDeviceVideoManager.putDeviceVideo(formatDeviceVideoId,userID);
        Log.d(TAG,"loginDevice end.");
        return rst;
    }

    public static int logoutDevice(DeviceBaseParam param,int mUserID){
        Log.d(TAG,"logoutDevice start.");
        // A negative ID means there is no session, so this returns success without calling the SDK
        // or touching the map.
        if (mUserID < 0) {
            Log.e(TAG,"logoutDevice mUserID < 0.");
            return 0;
        }

        /// call logout
        if(!HCNetSDK.getInstance().NET_DVR_Logout_V30(mUserID)){
            // When the SDK logout fails, the ID stays in the map, so the device still counts
            // toward its limit and the SDK is not cleaned up.
            int err = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG,  " logoutDevice NET_DVR_Logout_V30 is failed!" + err);
            return err;
        }
        String  deviceVideoId = mDeviceVideoManager.formatDeviceVideoId(param.mDeviceIp,param.mDevicePort);
        mDeviceVideoManager.removeDeviceVideo(deviceVideoId,mUserID);
        /// call clean up
        if(mDeviceVideoManager.getDeviceVideoMapSize() == 0){
            // Runs only when no device has a login left; a cleanup error is logged, but
            // logoutDevice still returns 0.
            int errorCode = mDeviceVideoManager.cleanUpSdk();
            if(errorCode != 0){
                Log.e(TAG, " logoutDevice cleanUpSdk  failed:"+errorCode);
            }
            Log.e(TAG,  " logoutDevice cleanUpSdk end.");
        }
        Log.d(TAG,  "logoutDevice end.");
        return 0;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and class
     * loading makes that happen once.
     */
    private static class SingletonHolder {
        private static final DeviceFactory INSTANCE = new DeviceFactory();
    }
}
