/*
 * Holds a result code together with the Bitmap returned by MethodFactory.captureImage.
 */
package com.hikvision.commonlib;

import android.graphics.Bitmap;

public class BitmapClass {
	/**返回码*/
	public int Code;
	
	/**返回的位图*/
	public Bitmap mBitmap;
	
}
