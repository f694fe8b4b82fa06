/*
 * Serializable pair of a method string and a ParamsBean, written only through setters; no getters
 * are declared and ParamsBean has no fields.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;

/**
 * 获取巡航路线
 */
public class PTZGetCruiseRoute implements Serializable {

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
