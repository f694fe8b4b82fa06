/*
 * Keeps one factory instance that starts the EZOpenSDK library on init and shuts it down on Finit,
 * with isInit making repeated calls of either do nothing. Each createVideo call returns a new
 * EZVideo. init must run before any of these players can work.
 */
package com.hikvision.ezsdk;

import android.app.Application;

import com.hikvision.commonlib.BaseFactory;
import com.hikvision.commonlib.MethodFactory;
import com.videogo.openapi.EZOpenSDK;

/**
 * 萤石sdk 工厂
 */
public class EZFactory implements BaseFactory {
    private boolean isInit = false;

    private EZFactory() {
    }

    private static class SingletonHolder {
        /**
         * The holder class is first loaded when getInstance runs, so the instance is built lazily
         * and the JVM's class-initialisation locking ensures it is built once.
         */
        private static final EZFactory INSTANCE = new EZFactory();
    }

    public static final EZFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * sdk初始化,全局仅需要初始化一次即可
     *
     * @param application 应用Application对象
     * @param appKey      从萤石开放平台申请的appKey
     */
    public void init(Application application, String appKey) {
        if (isInit) {
            return;
        }
        EZOpenSDK.initLib(application, appKey);
        isInit = true;
    }

    /*
    反初始化
     */
    public void Finit() {
        if (!isInit) {
            return;
        }
        EZOpenSDK.finiLib();
        isInit = false;
    }

    @Override
    public MethodFactory createVideo() {
        return new EZVideo();
    }
}
