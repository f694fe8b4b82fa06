/*
 * Collects integer result codes in three groups with disjoint ranges, so the group of a value
 * follows from its sign and size. The GPlayM4 codes are positives from 1 to 99. The GAudioEngine
 * codes are hex literals from 0x80000000 upward, which as Java ints are large negatives near
 * Integer.MIN_VALUE. The GVideo codes are 0 for success and negatives from -10000 to -10085. All
 * are compile-time constants, so their values are inlined into calling classes, which must be
 * recompiled if a value changes.
 */
package com.hikvision.commonlib;

/**
 * Holds only static int constants and no behavior.
 */
public class ErrorCodeCommon {
	
	//---------------------------------------------
	public static final int GPlayM4ErrorParameterInvalid   =  1;   //参数错误
	/**
	 * The GPlayM4 values are not contiguous, since 9, 10 and 23 are unassigned, so a new code has
	 * to be checked against the whole group.
	 */
	public static final int GPlayM4ErrorOrderFailed        =  2;   //接口调用顺序错误
	/**
	 * Shares its description with GPlayM4ErrorInitTimerFailed, 21, so a test for timer failure has
	 * to compare against both values.
	 */
	public static final int GPlayM4ErrorCreateTimerFailed  =  3;   //创建多媒体定时器失败 
	public static final int GPlayM4ErrorDecodeVideoFailed  =  4;   //视频解码失败
	public static final int GPlayM4ErrorDecodeAudioFailed  =  5;   //音频解码失败
	public static final int GPlayM4ErrorAllocMemoryFailed  =  6;   //内存分配失败
	public static final int GPlayM4ErrorOpenFileFailed     =  7;   //打开媒体文件失败
	public static final int GPlayM4ErrorCreateThreadFailed =  8;   //创建线程失败
	public static final int GPlayM4ErrorBufferOverflow     =  11;  //缓冲区溢出
	public static final int GPlayM4ErrorCreateAudioFailed  =  12;  //创建音频设备失败
	public static final int GPlayM4ErrorSetVolumeFailed    =  13;  //硬件音频设备错误
	public static final int GPlayM4ErrorSupportPlayFileOnly  =  14; //仅支持文件播放
	public static final int GPlayM4ErrorSupportPlayStreamOnly=  15; //仅支持流播放

	public static final int GPlayM4ErrorNotSupport         = 	16; //不支持           
	public static final int GPlayM4ErrorFileHanderUnknown  = 	17; //无效的控制句柄   
	public static final int GPlayM4ErrorIncorrectVersion   = 	18; //预览需要比如SDK更高的版本           
	public static final int GPlayM4ErrorInitDecoderFailed  = 	19; //解码库初始化失败 
	public static final int GPlayM4ErrorFileDataInvalid    =  	20; //输入流数据格式错误           
	public static final int GPlayM4ErrorInitTimerFailed    =  	21; //创建多媒体定时器失败           
	public static final int GPlayM4ErrorDisplayFailed      =  	22; //显示失败
	public static final int GPlayM4ErrorOpenFileFailedMulti=  	24; //多文件回放时打开媒体文件失败
	public static final int GPlayM4ErrorOpenFileFailedVideo=  	25; //打开视频文件失败

	public static final int GPlayM4ErrorJpegCompressFailed =  	26; //JPEG压缩失败   
	public static final int GPlayM4ErrorExtractFileNotSupport = 27; //不支持提取该文件
	public static final int GPlayM4ErrorExtractDataFailed  =  	28; //提取指定时间的帧数据失败。                          
	public static final int GPlayM4ErrorSecretKeyInvalid   =  	29; //密钥无效
	public static final int GPlayM4ErrorDecodeKeyFrameFailed =  30; //关键帧解码失败

	public static final int GPlayM4ErrorNeedMoreData       =    31; //请求更多的数据才能完成本次操作  
	public static final int GPlayM4ErrorPortInvalid        =  	32; //播放通道无效          
	public static final int GPlayM4ErrorNotFind            =    33; //没有找到相关条目  
	public static final int GPlayM4ErrorNeedLargerBuffer   =    34; //需要更大的缓冲区
	public static final int GPlayM4ErrorDemux              =    35; //解复用失败

	// 扩展出来的错误码
	public static final int GPlayM4ErrorUnknown            =    99; //未知错误
                               
	//---------------------------------------------
	public static final int GAudioEngineErrorHandleInvalid 	= (0x80000000);	//引擎句柄无效
	/**
	 * GAudioEngineErrorHandleInvalid, 0x80000000, has only the sign bit set, so as an int it
	 * equals Integer.MIN_VALUE, -2147483648; each later code adds its offset, and 0x80000001 here
	 * is -2147483647.
	 */
	public static final int GAudioEngineErrorNotSupport 	= (0x80000001);	//功能不支持
	public static final int GAudioEngineErrorResource 		= (0x80000002);	//所需资源不足
	public static final int GAudioEngineErrorParamInvaild 	= (0x80000003);	//输入参数无效
	public static final int GAudioEngineErrorPrecondition 	= (0x80000004);	//操作的先决条件不满足
	public static final int GAudioEngineErrorOverFlow 		= (0x80000005);	//所需资源上溢
	/**
	 * 0x80000006 evaluates to -2147483642.
	 */
	public static final int GAudioEngineErrorStatusStop 	= (0x80000006);	//引擎异常停止
	public static final int GAudioEngineErrorFile 			= (0x80000007);	//文件读写错误
	public static final int GAudioEngineErrorMaxHandle 		= (0x80000008);	//达到最大可支持的引擎路数 

	/**
	 * This jumps to 0x80000010, -2147483632, so offsets 9 to 15 are unassigned.
	 */
	public static final int GAudioEngineErrorMuxer 			= (0x80000010);	//复用相关错误
	/**
	 * 0x800000FF is -2147483393, the largest value in this group, so every engine code satisfies
	 * value <= 0x800000FF, and no GVideo or GPlayM4 code does.
	 */
	public static final int GAudioEngineErrorOther = 0x800000FF;			//其它错误
	
	//---------------------------------------------
	public static final int GVideoNoError 						= (0);		//无错误
	/**
	 * GVideoNoError, 0, is the only non-negative GVideo value and is what AudioTalk returns on
	 * success.
	 */
	public static final int GVideoErrorVideoModelInvalid 		= (-10000);	//视频模式无效
	/**
	 * This block counts from -10060 to -10073, and the next lines go back to -10006 and -10001, so
	 * source order does not follow numeric order.
	 */
	public static final int GVideoErrorFileNotExist 			= (-10060);	//文件不存在
	public static final int GVideoErrorDeviceIpNull 			= (-10061);	//设备IP为空
	public static final int GVideoErrorDevicePortNull 			= (-10062);	//设备端口号为空
	public static final int GVideoErrorDeviceUserNameNull 		= (-10063);	//设备用户名为空
	public static final int GVideoErrorDevicePasswordNull 		= (-10064);	//设备密码为空
	public static final int GVideoErrorDeviceLoginOutOfMax 		= (-10065);	//设备登录设备数已达上限
	public static final int GVideoErrorDeviceNotInit 			= (-10066);	//设备未初始化
	public static final int GVideoErrorDeviceNotLogin 			= (-10067);	//设备未登录
	public static final int GVideoErrorNotPreview 				= (-10068);	//未开启预览
	public static final int GVideoErrorNotPlayBack 				= (-10069);	//未开始回放
	public static final int GVideoErrorIsPreviewing 			= (-10070);	//已经在进行预览
	public static final int GVideoErrorIsPlayBack 				= (-10071);	//已经在进行回放
	public static final int GVideoErrorIsChangingStreamType 	= (-10072);	//正在切换码流类型，稍后重试
	
	public static final int GVideoErrorAudioTypeNotSupport 		= (-10073);	//不支持的语音编码类型
	public static final int GVideoErrorStreamModeChangeFailed 	= (-10006);	//切换设备取流模式失败
	public static final int GVideoErrorPlayStatusInvalid 		= (-10001);	//播放状态无效
	public static final int GVideoErrorDateTimeInvalid 			= (-10002);	//设备主机的日期时间无效(建议检查手机时间)
	public static final int GVideoErrorSCSDKInitFailed 			= (-10003);	//SC SDK初始化失败
	public static final int GVideoErrorCreateSessionFailed 		= (-10004);	//创建会话错误
	public static final int GVideoErrorSessionInvalid 			= (-10005);	//会话id无效
	public static final int GVideoErrorStreamModeInvalid 		= (-10007);	//取流模式无效
	public static final int GVideoErrorRealPlayUrlInvalid 		= (-10008);	//实时预览url无效
	public static final int GVideoErrorPlayBackUrlInvalid 		= (-10009);	//录像回放url无效
	public static final int GVideoErrorTalkUrlInvalid 			= (-10010);	//语音对讲url无效
	public static final int GVideoErrorChangeURLNull = -10037;
	
	public static final int GVideoErrorPTZUrlInvalid 			= (-10011);	//PTZurl无效
	/**
	 * -10075 is declared among the -1001x codes; its numeric neighbours, -10074 and -10076, appear
	 * much further down.
	 */
	public static final int GVideoErrorStreamStop 				= (-10075);	//数据拨流停止
	
	public static final int GVideoErrorPlayPortInvalid 			= (-10012);	//播放端口无效
	public static final int GVideoErrorPictureSizeInvaild 		= (-10013);	//截图分辨率出错
	public static final int GVideoErrorMallocFailed 			= (-10014);	//分配内存失败
	/**
	 * AudioTalk does not return this for a second start; it returns GVideoErrorIsTalking, -10078,
	 * instead.
	 */
	public static final int GVideoErrorTalkingAlreadyExist 		= (-10015);	//正在对讲中
	/**
	 * AudioTalk returns this from stopAudioTalk and processVoiceData when no talk is running.
	 */
	public static final int GVideoErrorTalkingNotStarted 		= (-10016);	//未开启对讲
	public static final int GVideoErrorPTZParameterInvalid 		= (-10017);	//PTZ参数无效
	
	public static final int GVideoErrorRealPlayUrlNotChanged 	= (-10018);	//实时预览url不可重复设置
	public static final int GVideoErrorHCNetSDKInitFailed 		= (-10020);	//HCNetSDK初始化失败
	public static final int GVideoErrorChannelInvalid 			= (-10021);	//通道无效
	public static final int GVideoErrorEZAppKeyEmpty 			= (-10022);	//EZ AppKey为空
	/**
	 * -10019 is declared after -10022, so reading by position will not show the values in order.
	 */
	public static final int GVideoErrorStreamModeChangeNotFinished = (-10019);//流模式转换未完成
	public static final int GVideoErrorIsRecording 				= (-10077);	//已在录像中
	
	/**
	 * -10023 is unassigned; the codes resume here at -10024.
	 */
	public static final int GVideoErrorEZAccessTokenEmpty 		= (-10024);	//EZ accessToken为空
	public static final int GVideoErrorEZPlayerNotCreated 		= (-10025);	//EZ 播放器未初始化
	public static final int GVideoErrorEZFunctionExecFailed 	= (-10026);	//EZ 调用sdk流程执行失败
	public static final int GVideoErrorRecordFilePathInvalid 	= (-10027);	//录像文件路径无效
	public static final int GVideoErrorCreateEZPlayerParamInvalid= (-10028); //EZ 创建播放器参数无效
	public static final int GVideoErrorDisplayViewInvalid 		= (-10029);	//display view无效
	/**
	 * GVideoErrorParameterInvalid, -10030, and GVideoErrorParamWrong, -10039, both describe bad
	 * parameters, but AudioTalk uses only GVideoErrorParamWrong.
	 */
	public static final int GVideoErrorParameterInvalid 		= (-10030);	//参数无效

	public static final int GVideoErrorStreamDataTimeout 		= (-10031);	//实时流数据超时，请检查网络状态
	public static final int GVideoErrorTalkDataTimeout 			= (-10032);	//语音对讲数据超时，请检查网络状态
	public static final int GVideoErrorGetRecordFileHandleFailed= (-10033);	//获取录像文件handle失败
	public static final int GVideoErrorCreatePlayPortFailed 	= (-10034);	//获取播放器handle失败 //特指创建SDK Port
	public static final int GVideoErrorStreamModeNotChanged 	= (-10035);	//二次获取码流，取流模式相同，未进行转换处理
	public static final int GVideoErrorNotSupportPTZCommnd 		= (-10036);	//不支持的控制命令
	public static final int GVideoErrorNameOrPasswordNull 		= (-10038);	//用户名或密码为空
	/**
	 * AudioTalk returns this for a codec setting that was never stored and for null or zero-length
	 * voice data.
	 */
	public static final int GVideoErrorParamWrong 				= (-10039);	//参数异常
	
	public static final int GVideoErrorPTZTokenInvalid 			= (-10040);	//ezviz ptz token无效
	/**
	 * -10041 is unassigned; this block begins at -10042.
	 */
	public static final int GVideoErrorStartRealPlay 			= (-10042);	//开启实时视频错误
	public static final int GVideoErrorSuppendBackPlay 			= (-10043);	//暂停录像回放错误
	public static final int GVideoErrorResumeBackPlay 			= (-10044);	//恢复录像回放错误
	public static final int GVideoErrorStopBackPlay 			= (-10045);	//停止录像回放失败
	public static final int GVideoErrorStartBackPlay 			= (-10046);	//开启录像回放失败
	public static final int GVideoErrorStopRealPlay 			= (-10047);	//停止实时视频失败
	public static final int GVideoErrorStopRecord 				= (-10048);	//停止本地录像错误
	public static final int GVideoErrorStartRecord 				= (-10049);	//开启本地录像错误
	public static final int GVideoErrorSeekPlayBack 			= (-10050);	//搜索录像回放资源错误
	/**
	 * -10052 is declared before -10051, the reverse of numeric order.
	 */
	public static final int GVideoErrorStopTalk 				= (-10052);	//停止语音对讲错误
	public static final int GVideoErrorStartTalk 				= (-10051);	//开启语音对讲错误
	public static final int GVideoErrorStartVideo 				= (-10053);	//开启视频声音错误
	public static final int GVideoErrorStopVideo 				= (-10054);	//关闭视频声音错误
	public static final int GVideoErrorPlayerhandle 			= (-10055);	//Player的handle无效或未初始化
	public static final int GVideoErrorCreateFileError 			= (-10056);	//创建本地文件错误
	public static final int GVideoErrorPlayerNotSupportHardDecode= (-10057);//Player不支持硬解码
	public static final int GVideoErrorWriteDataToFile 			= (-10058);	//截图写入文件错误
	public static final int GVideoErrorGetJpegPic 				= (-10059);	//获取JPEG数据截图失败
	
	
	 /**
	  * From here the source counts down from -10080 to -10074, skipping values declared earlier,
	  * and then runs on from -10081 to -10085.
	  */
	 public static final int GVideoErrorUnSupportFunction       =-10080;              //不支持的功能，如软解
	 public static final int GVideoErrorPlayerError = -10079;
	 /**
	  * AudioTalk.startAudioTalk returns this value when a talk is already running.
	  */
	 public static final int GVideoErrorIsTalking = -10078;
	 /**
	  * Named as a status, yet negative like the errors, so a sign test alone cannot tell it from
	  * them; the same holds for -10074 two lines below.
	  */
	 public static final int GVideoStatueStreamViewShow           = -10076;           //拨流时，状态view更新
	 
	 public static final int GVideoStatueStreamModeChangeSuccess = -10074;
	 
	 /**
	  * The GVideoDown codes, -10081 to -10085, are the most negative GVideo values, so -10085 is
	  * the lower bound of the group.
	  */
	 public static final int GVideoDownErrorFileCreate        =-10081;             //文件创建（或链接打开失败）
	 public static final int GVideoDownErrorFileExists        =-10082;             //文件已经存在 
	 public static final int GVideoDownErrorStatus            =-10083;             //无效操作
	 public static final int GVideoDownErrorURL               =-10084;             //无效url
	 public static final int GVideoDownDataWrite               =-10085;             //数据写入失败
}
