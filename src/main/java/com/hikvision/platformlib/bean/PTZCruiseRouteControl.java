/*
 * Serializable request holder with a method string and a nested ParamsBean, each filled by its
 * setter; ParamsBean declares no fields here.
 */
package com.hikvision.platformlib.bean;

import java.io.Serializable;

/**
 * 巡航控制
 */
public class PTZCruiseRouteControl implements Serializable {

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
