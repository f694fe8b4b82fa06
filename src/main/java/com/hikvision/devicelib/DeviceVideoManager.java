/*
 * Tracks which SDK user IDs are logged in to each device, keyed by "ip:port", and owns the SDK's
 * one-time initialise and cleanup. The map methods are synchronized on the singleton. initSdk and
 * cleanUpSdk rely on the mDeviceInit flag, so each makes its SDK call only when the state has to
 * change. DeviceFactory calls initSdk before a login, putDeviceVideo after a login succeeds,
 * removeDeviceVideo after a logout, and cleanUpSdk once the map is empty.
 */
package com.hikvision.devicelib;

import android.util.Log;

import com.hikvision.devicelib.bean.DeviceVideoBean;
import com.hikvision.devicelib.utils.SDCardUtil;
import com.hikvision.netsdk.HCNetSDK;

import java.util.HashMap;
import java.util.Map;

public class DeviceVideoManager {
    /**
     * Per-device login limit; DeviceFactory.loginDevice compares it with DeviceVideoBean.mSize.
     */
    public static final int DEVICE_LOGIN_MAX_NUM = 5;
    private static final String TAG = "DeviceVideoManager";
    /**
     * Log level passed to NET_DVR_SetLogToFile.
     */
    private static final int mLogLevel = 3;
    private static DeviceVideoManager mInstance = new DeviceVideoManager();
    /**
     * True between a successful NET_DVR_Init and a successful NET_DVR_Cleanup.
     */
    private boolean mDeviceInit = false;
    private Map<String, DeviceVideoBean> mDeviceVideoLoginMap = null;

    private DeviceVideoManager() {
        mDeviceVideoLoginMap = new HashMap<String,DeviceVideoBean>();
    }

    public static DeviceVideoManager getInstance(){
        if (null == mInstance){
            mInstance = new DeviceVideoManager();
        }
        return mInstance;
    }

    private boolean isDeviceInit(){
        return mDeviceInit;
    }

    private void setDeviceInit(boolean isInit){
        mDeviceInit = isInit;
    }

    /**
     * Builds the map key, for example ip "host" and port 8000 give "host:8000"; login and logout
     * must use the same pair to reach the same entry.
     */
    public  String formatDeviceVideoId(String ip,int port){
        return ip+":"+port;
    }

    public synchronized void clearDeviceVideo(){
        if(null != mDeviceVideoLoginMap && mDeviceVideoLoginMap.size()>0){
            mDeviceVideoLoginMap.clear();
        }
    }

    public synchronized int getDeviceVideoMapSize(){
        int size = 0;
        if(null == mDeviceVideoLoginMap){
            return size;
        }
        size = mDeviceVideoLoginMap.size();
        return size;
    }

    /**
     * Returns null for a null or empty key as well as for an unknown one; callers in DeviceFactory
     * pass the key from formatDeviceVideoId.
     */
    public synchronized DeviceVideoBean getDeviceVideo(String deviceIp){
        if(null == mDeviceVideoLoginMap || null== deviceIp || deviceIp.length() <=0){
            return null;
        }else{
            return mDeviceVideoLoginMap.get(deviceIp);
        }
    }

    /**
     * Handles are stored as decimal strings, and a handle already in the list is ignored, so mSize
     * counts distinct handles: putting 3 twice for one key leaves mSize at 1. Returns -1 for an
     * empty key or a negative handle, else 0.
     */
    public synchronized int putDeviceVideo(String deviceIp,int handle){
        if(null == mDeviceVideoLoginMap || null  == deviceIp || deviceIp.length() <=0 || handle < 0){
            return -1;
        }else{
            String user = ""+handle;
            DeviceVideoBean bean = mDeviceVideoLoginMap.get(deviceIp);
            if(null != bean){
                if(!bean.mUserIDList.contains(user)){
                    bean.mUserIDList.add(user);
                    bean.mSize++;
                }
            }else{
                DeviceVideoBean tmpBean = new DeviceVideoBean();
                tmpBean.mUserIDList.add(user);
                tmpBean.mSize++;
                mDeviceVideoLoginMap.put(deviceIp,tmpBean);
            }
            return 0;
        }
    }

    /**
     * Decrements mSize only if the handle was present, and drops the whole entry once its list is
     * empty, so getDeviceVideoMapSize reaches 0 after the last logout; an unknown key still
     * returns 0.
     */
    public synchronized int removeDeviceVideo(String deviceIp,int handle){
        if(null == mDeviceVideoLoginMap || null  == deviceIp || deviceIp.length() <=0 || handle < 0){
            return -1;
        }else{
            String user = ""+handle;
            DeviceVideoBean bean = mDeviceVideoLoginMap.get(deviceIp);
            if(null != bean){
                if(bean.mUserIDList.contains(user)){
                    bean.mUserIDList.remove(user);
                    bean.mSize--;
                }
                if(bean.mUserIDList.size() == 0){
                    mDeviceVideoLoginMap.remove(deviceIp);
                }
            }
            return 0;
        }
    }

    public int initSdk(){
        if(isDeviceInit()){
            Log.i(TAG,"initSdk Device already init.");
            return 0;
        }
        // init net sdk
        if(!HCNetSDK.getInstance().NET_DVR_Init()){
            int err = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG,"initSdk NET_DVR_Init error:"+err);
            return err;
        }
        // getSDCardPath returns a File whose string form is the external storage path, so the log
        // folder sits at its root.
        String pathForLog = SDCardUtil.getSDCardPath()+ "/devicesdklog";
        // A failure to set up file logging is only logged; initialisation still counts as done.
        if(!HCNetSDK.getInstance().NET_DVR_SetLogToFile(mLogLevel,pathForLog,true)){
            Log.e(TAG,"initSdk NET_DVR_SetLogToFile error:"+HCNetSDK.getInstance().NET_DVR_GetLastError());
        }
        // Set only after NET_DVR_Init succeeds, so a failed init is tried again on the next call.
        setDeviceInit(true);
        return 0;
    }

    public int cleanUpSdk(){
        // Without a prior successful init there is nothing to release, so this reports success.
        if(!isDeviceInit()){
            Log.i(TAG,"cleanUpSdk not init ,no need to cleanup.");
            return 0;
        }
        //clean up
        if(!HCNetSDK.getInstance().NET_DVR_Cleanup()){
            int err = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG,"cleanUpSdk NET_DVR_Cleanup error:"+err);
            return err;
        }
        // Stays true if cleanup fails, so a later cleanUpSdk call tries again and initSdk keeps
        // skipping init.
        setDeviceInit(false);
        return 0;
    }
}
