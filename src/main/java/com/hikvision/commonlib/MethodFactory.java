package com.hikvision.commonlib;

import com.hikvision.commonlib.callback.StreamStateCallback;

import java.util.Calendar;

public interface MethodFactory {
	/**
	 * 启动实时流播放
	 * @return 错误码
	 */
	int startRealPlay();

	/**
	 * 停止播放
	 * @return int 错误码
	 */
	int stopPlay();

	/**
	 * 保存回调
	 * @param callback
	 */
	void setStreamStateCallback(StreamStateCallback callback);

	/**
	 * 控制开启扬声器，调节音量的大小
	 * @param state
	 * @return <code>true</code>设置成功<code>false</code>设置失败
	 */
	boolean adjustWaveAudio(int state);

	/**
	 * 设置音频播放开关
	 * @param onOff
	 */
	int enableAudioPlay(boolean onOff);

	/**
	 * 暂停播放
	 * @return 错误码
	 */
	int supendPlay();

	/**
	 *恢复播放
	 * @return 错误码
	 */
	int resumePlay();

	/**
	 * 获取本地已经播放的时间
	 * @return 已播放时间
	 */
	long getPlayedTime();

	/**
	 * 获取播放视频宽度
	 * @return 视频宽度
	 */
	int getVideoWidth();

	/**
	 * 获取播放视频高度
	 * @return 视频高度
	 */
	int getVideoHeight();

	/**
	 * 获取OSD时间
	 * @return OSD时间,long类型
	 */
	long getVideoOSDTime();

	/**
	 * 快进快退
	 * @param time
	 * @return
	 */
	int seekPlayBack(Calendar time);
	
	/**
	 * 设置视频垂直翻转
	 * @return
	 */
	int setVideoVerticalFlip(boolean flip);

	/**
	 * 开启录像
	 * @param path
	 * @return 错误码
	 */
	int startRecord(String path);
	
	/**
	 * 关闭视频录像
	 */
	int stopRecord();

	/**
	 * 开启语音对讲
	 * @return 错误码
	 */
	int startVoiceTalk();

	/**
	 * 关闭语音对讲
	 */
	int stopVoiceTalk();

	/**
	 * 控制前端设备
	 * @param command  命令值
	 * @param stage 速度值
	 * @return 错误码
	 */
	int sendPtz(int command, int stage);

	/**
	 * 关闭云台控制
	 * @return 错误码
	 */
	int stopPtz();
	
	/**
	 * 抓图
	 * @param imageName 图片url
	 * @return 抓图结果
	 */
	BitmapClass captureImage(String imageName);
	
}
