// Stand-in for the unserved EZ open SDK (com.videogo): only the members this app calls.
package com.videogo.openapi.bean;

public class EZDeviceRecordFile {
}
