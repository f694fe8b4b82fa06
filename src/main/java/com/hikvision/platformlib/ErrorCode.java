/*
 * Package-private fields hold an error code, timestamp, business and module IDs and a message;
 * this object is the pErrorCode passed to the stream client message callback.
 */
package com.hikvision.platformlib;

public class ErrorCode {
    int errorCode;
    long timestamp;
    String businessID;
    String moduleID;
    String errorMsg;
}
