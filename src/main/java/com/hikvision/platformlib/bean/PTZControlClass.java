/*
 * Serializable request holder pairing a method name with a ParamsBean, both set through setters;
 * ParamsBean itself declares no fields.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;

/**
 * 云台控制
 */
public class PTZControlClass implements Serializable {

    private String method;
    private ParamsBean params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {
    }
}
