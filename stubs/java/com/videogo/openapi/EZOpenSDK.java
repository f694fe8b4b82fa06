// Stand-in for the unserved EZ open SDK (com.videogo): only the members this app calls.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;

/** No cloud is reached: players are made on request and every control call succeeds. */
public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    public static boolean initLib(Application application, String appKey) { return true; }

    public static void finiLib() { }

    public static EZOpenSDK getInstance() { return INSTANCE; }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) { return new EZPlayer(); }

    public EZPlayer createPlayerWithUrl(String url) { return new EZPlayer(); }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException { return true; }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException { return true; }
}
