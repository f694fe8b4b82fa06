/*
 * Factory interface whose only method, createVideo, supplies a MethodFactory.
 */
package com.hikvision.commonlib;

public interface BaseFactory {
	public MethodFactory createVideo();
}
