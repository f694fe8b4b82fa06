/*
 * Serializable holder of a method name and a ParamsBean, both assigned through setters; ParamsBean
 * is an empty Serializable nested class here.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;

/**
 * 根据拉框进行电子放大
 */
public class PTZSelZoom implements Serializable {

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
