/*
 * Login record for one device: distinct handles stored as strings, plus their count.
 */
package com.hikvision.devicelib.bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceVideoBean {
    public int mSize = 0;
    public List<String> mUserIDList= new ArrayList<String>();
}
