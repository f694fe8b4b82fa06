// Stand-in for the unserved HCNetSDK device library (com.hikvision.netsdk): only the members this app calls.
package com.hikvision.netsdk;

public class NET_DVR_FINDDATA_V30 {
}
