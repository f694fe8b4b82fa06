/*
 * Request holder for a method string and a ParamsBean, set through its two setters; the nested
 * ParamsBean declares no fields.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;

/**
 * 设置预置点
 */
public class PTZSetPreset implements Serializable {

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
