/*
 * Loads the native libraries once when the class is first used, in a fixed order, and logs any
 * Exception thrown on the way. The only instance is built lazily through a holder class. init sets
 * up the shared OkHttp client once with 10-second connect and read timeouts, and Finit only clears
 * the flag.
 */
package com.hikvision.platformlib;

import android.util.Log;

import com.hikvision.commonlib.BaseFactory;
import com.hikvision.commonlib.MethodFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PlatformFactory implements BaseFactory {
    private static final String TAG = "PlatformFactory";

    static {
        try {
            System.loadLibrary("crypto");
            System.loadLibrary("ssl");
            System.loadLibrary("audio_decoder_g");
            System.loadLibrary("base.cr");
            System.loadLibrary("boringssl.cr");
            System.loadLibrary("c++_shared");
            System.loadLibrary("hpr");
            System.loadLibrary("JsonCpp");
            System.loadLibrary("net.cr");
            System.loadLibrary("protobuf_lite.cr");
            System.loadLibrary("simple.cr");
            System.loadLibrary("rtc_hik_wrapper");
            System.loadLibrary("weaknetstreamclient");
            System.loadLibrary("StreamClient");
            System.loadLibrary("platform-lib");
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    private static class SingletonHolder {
        /**
         * The JVM creates this instance when getInstance first touches SingletonHolder, and it
         * does so only once.
         */
        private static final PlatformFactory INSTANCE = new PlatformFactory();
    }

    private boolean isInit = false;

    private PlatformFactory() {
    }

    public static final PlatformFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init() {
        // Later calls do nothing until Finit clears the flag, after which the next init sets up a
        // new client.
        if (isInit) return;
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build());
        isInit = true;
    }

    public void Finit() {
        if (!isInit) return;
        isInit = false;
    }

    @Override
    public MethodFactory createVideo() {
        return new PlatformVideo();
    }
}
