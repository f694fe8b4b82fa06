/*
 * Builds one shared Retrofit client for the ApiServiceTwo endpoints and exposes each endpoint as a
 * method that returns an RxJava Observable. On the first getInstance call, an OkHttpClient with
 * logging, a disk cache and a cache/token interceptor is built. That client is wrapped in a
 * Retrofit instance using a Gson converter and the RxJava call adapter, and the ApiServiceTwo
 * proxy is created from it. Each public method then forwards its arguments to that proxy. Most
 * methods also fill in the logged-in user, class or school id from LoginUtils, or a fixed page
 * size. The static fields are written only inside getInstance, so every instance method depends on
 * that setup having finished.
 */
package pelnetro.vocationaleducation.http;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pelnetro.vocationaleducation.base.BaseApplication;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.bean.ListBean;
import pelnetro.vocationaleducation.base.util.NetWorkUtil;
import pelnetro.vocationaleducation.entity.AnwerInfo;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.BindInfo;
import pelnetro.vocationaleducation.entity.ClassTableInfo;
import pelnetro.vocationaleducation.entity.CommentNumber;
import pelnetro.vocationaleducation.entity.DataListInfo;
import pelnetro.vocationaleducation.entity.EducationInfo;
import pelnetro.vocationaleducation.entity.FlashInfo;
import pelnetro.vocationaleducation.entity.HomeDataBean;
import pelnetro.vocationaleducation.entity.LabelInfo;
import pelnetro.vocationaleducation.entity.ListOneInfo;
import pelnetro.vocationaleducation.entity.ListThreeInfo;
import pelnetro.vocationaleducation.entity.ListTwoInfo;
import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.entity.PersonalInfoBean;
import pelnetro.vocationaleducation.entity.PreviewInfo;
import pelnetro.vocationaleducation.entity.QuestionInfo;
import pelnetro.vocationaleducation.entity.ResourceInfo;
import pelnetro.vocationaleducation.entity.TestBean;
import pelnetro.vocationaleducation.entity.TestInfo;
import pelnetro.vocationaleducation.entity.UploadFile;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.entity.VideoInfo;
import pelnetro.vocationaleducation.entity.WordInfo;
import pelnetro.vocationaleducation.http.api.ApiServiceTwo;
import pelnetro.vocationaleducation.ui.home.classes.bean.TimerInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.CataLogDetailBean;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.bean.DetailsInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.NewExamInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.PageInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.ReportInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleBean;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleInfo;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ClassItemBean;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileDetail;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileItemBean;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeClassBean;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeSubBean;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeThreeBean;
import pelnetro.vocationaleducation.ui.home.user.bean.OrderBean;
import pelnetro.vocationaleducation.ui.home.user.bean.OrderDetailBean;
import pelnetro.vocationaleducation.ui.home.user.bean.UserInfoBean;
import pelnetro.vocationaleducation.ui.home.user.bean.chongzhiBean;
import pelnetro.vocationaleducation.util.LoginUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Instances can only come from getInstance, so holding a RetrofitHelperTwo guarantees that
 * mApiService and mRetrofit are already set.
 */
public class RetrofitHelperTwo {
    /**
     * Proxy that every request method below calls; assigned once, before the singleton reference
     * is published.
     */
    private static ApiServiceTwo mApiService;
    /**
     * Kept only so the proxy can be created from it; no other method reads it afterwards.
     */
    private static Retrofit mRetrofit;

    /**
     * Computed when the class loads, so BaseApplication.getInstance() must already return the
     * running application before this class is first touched.
     */
    public static final String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    /**
     * The HTTP disk cache directory for this client, kept under the app cache dir in
     * data/NetCacheTwo.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCacheTwo";

    /**
     * 有网读取缓存过期时间 0秒
     */
    private static final int CACHE_NETWORK_TIMEOUT = 0;
    /**
     * 无网读取缓存过期时间 4周
     */
    private static final int CACHE_NOTNETWORK_TIMEOUT = 60 * 60 * 24 * 28;

    /**
     * Volatile is what makes the double-checked locking in getInstance work: this field is written
     * last, so a thread that sees it non-null also sees mRetrofit and mApiService.
     */
    private static volatile RetrofitHelperTwo mRetrofitHelper = null;

    /**
     * Private so the only path to an instance is getInstance, which also builds the network stack.
     */
    private RetrofitHelperTwo() {

    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once set up, and the second
     * check inside the lock stops two racing threads from both building a client.
     */
    public static RetrofitHelperTwo getInstance() {
        if (mRetrofitHelper == null) {
            synchronized (RetrofitHelperTwo.class) {
                if (mRetrofitHelper == null) {
                    // The base URL is resolved through RetrofitHelper.host before Retrofit is
                    // built, and the OkHttp client is created in the same step so there is exactly
                    // one client and one cache per process.
                    mRetrofit = createRetrofit(new Retrofit.Builder(), createOkHttpClient(new OkHttpClient.Builder()), RetrofitHelper.host("http:203.0.113.40:10010"));
                    //创建接口代理对象
                    mApiService = mRetrofit.create(ApiServiceTwo.class);
                    // Assigned only after the proxy exists; reordering these lines would let
                    // another thread see an instance whose mApiService is still null.
                    mRetrofitHelper = new RetrofitHelperTwo();
                }
            }
        }
        // Every later call returns this same object, so the client, cache and interceptors are
        // shared by all requests.
        return mRetrofitHelper;
    }

    /**
     * Interceptors run in the order they are added, so the logger wraps the cache/token
     * interceptor. It therefore logs the request before the token header is added and the response
     * after its Cache-Control header is rewritten.
     */
    private static OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        // 设置http的log
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Reads the FLAG_DEBUGGABLE bit of the application's flags, so full bodies are logged only
        // in debuggable builds and nothing is logged otherwise.
        boolean debuggable = (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logInterceptor);
        //添加网络缓存拦截器
        // 缓存路径
        File httpCacheDirectory = new File(PATH_CACHE);
        // The size is 50 * 1024 * 1024 = 52,428,800 bytes; OkHttp evicts older entries once the
        // directory exceeds it.
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024L);
        builder.cache(cache);
        // Decides per request whether to go to the network or only to the cache, attaches the
        // login token, and rewrites the response's caching headers.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With no connection, FORCE_CACHE makes OkHttp answer from the disk cache only,
                // never touching the network.
                if (!NetWorkUtil.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                } else {
                    // The token header is added only when online and the stored token is
                    // non-empty; offline requests are served from cache, so they go out without
                    // it.
                    if (!TextUtils.isEmpty(LoginUserBean.getInstance().getToken())) {
                        request = request.newBuilder()
                                .header("token", LoginUserBean.getInstance().getToken())
                                .build();
                    }
                }
                // The request is always non-null here, because it is either the chain's request or
                // a rebuilt copy, so proceed always runs and response is set.
                Response response = null;
                if (null != request) {
                    response = chain.proceed(request);
                }
                // Connectivity is checked again after the response arrives, so the header chosen
                // reflects the state at that moment rather than when the request started.
                if (NetWorkUtil.isNetworkConnected()) {
                    // max-age=0 marks the response as stale immediately, so while online the next
                    // request for the same URL goes to the network instead of reusing the cached
                    // copy.
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + CACHE_NETWORK_TIMEOUT)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // With CACHE_NOTNETWORK_TIMEOUT = 60*60*24*28 = 2,419,200 seconds, a cached
                    // response up to 28 days stale may still be used while offline.
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_NOTNETWORK_TIMEOUT)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        });
        //超时设置，设置连接超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // Read and write each get 20 seconds, while the connect timeout above is 10; a slow body
        // can take longer than connecting.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // Lets OkHttp retry a request on another route after a connection failure instead of
        // failing at once.
        builder.retryOnConnectionFailure(true);

        // The built client holds the cache and both interceptors; createRetrofit reuses it rather
        // than building its own.
        return builder.build();
    }

    /**
     * 设置为了传输json数据
     */
    private static Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {

        //初始化Gson
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())//如果为NULL默认返回0
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        // The Gson instance configured above decodes every response, and RxJavaCallAdapterFactory
        // lets ApiServiceTwo methods return Observable, which sends its request only when
        // subscribed.
        return builder
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 获取首页图片
     */
    public Observable<BaseResponse<List<BannerBean>>> getHomeBanner() {
        return mApiService.homeBannerData();
    }


    /**
     * 首页数据
     */
    public Observable<BaseResponse<List<HomeDataBean>>> getHomeData(String userId) {
        return mApiService.getHomeData(userId);
    }


    /*  课本知识点专区  */

    /**
     * @param pageNum 系统常量
     * @return 根据系统常量获取专区列表
     */
    public Observable<BaseBean<PageInfo<NewExamInfo<FristInfo>>>> list(Integer pageNum, Integer type) {
        // The current user id comes first and the page size is fixed at 10; only the page number
        // and type come from the caller.
        return mApiService.list(LoginUtils.getUserId(),pageNum, 10, type);
    }


    /**
     * @param id 要查询的详情数据的id
     * @return 根据用户id和要查询的详情的id
     */
    public Observable<BaseBean<DetailsInfo<FristInfo>>> selectOne(Integer id) {
        // The current user id is sent with the record id, so the details are fetched for that
        // user.
        return mApiService.selectOne(LoginUtils.getUserId(),id);
    }

    public Observable<BaseBean<StyleBean<StyleInfo>>> classifyList(Integer depth) {
        // Depth 1 sends "1"; every other depth sends an empty string. Depth is unboxed here, so a
        // null depth throws NullPointerException.
        if (depth == 1) {
            return mApiService.classifyList(LoginUtils.getUserId(),"1");
        } else {
            return mApiService.classifyList(LoginUtils.getUserId(),"");
        }
    }

    public Observable<BaseBean> addLikeVideo(Integer actualRecordId) {
        return mApiService.addLikeVideo(LoginUtils.getUserId(), actualRecordId);
    }

    public Observable<BaseBean> addComment(Integer newId, String content) {
        // Unlike most methods here, the user id is passed last, after the record id and the
        // comment text.
        return mApiService.addComment(newId, content, LoginUtils.getUserId());
    }

    public Observable<ListBean<ReportInfo>> labelList() {
        return mApiService.labelList();
    }


    /**
     * @param newId 系统或机构id
     * @param content 要发表的文章内容
     * @param labelId 个人文章类别
     * @return 用来保存发表的文章
     */
    public Observable<BaseBean> add(Integer newId,String content,Integer labelId) {
        // The user id is prepended ahead of the caller's three arguments in the proxy call.
        return mApiService.add(LoginUtils.getUserId(),newId,content,labelId);
    }

    /**
     * @param pageNum 系统常量id
     * @return 获取我的课本专区列表数据
     */
    public Observable<BaseBean<PageInfo<NewExamInfo<FristInfo>>>> listOnlyMy(Integer pageNum) {
        // Same fixed page size of 10 as list, but limited to the current user's own posts.
        return mApiService.listOnlyMy(LoginUtils.getUserId(), pageNum, 10);
    }

    /**
     * @param id 发表内容的id
     * @return 删除发表的帖子
     */
    public Observable<BaseBean> del( Integer id) {
        return mApiService.del(id);
    }

    /*******************************************************************************
     *                                                                              *
     *                                   旅游产品                                   *
     *                             此模块为向后台获取数据                               *
     *                                                                              *
     ********************************************************************************/

    /**
     * @param catalogState 搜索关键字
     * @return 搜搜功能
     */
    public Observable<BeanInfo<ClassTableInfo>> selectList(String catalogState) {
        // Both the current user id and the current class id from LoginUtils are appended after the
        // caller's search value.
        return mApiService.selectList(catalogState, LoginUtils.getUserId(),LoginUtils.getClassId());
    }

    /**
     * @param page 当前页的页面数
     * @return 返回旅游产品
     */
    public Observable<BaseDataBean<PageInfo<EducationInfo<LabelInfo>>>> selectAll(int page) {
        // The page size here is fixed at 8, not 10 as in list, so page n covers items 8(n-1)+1 to
        // 8n.
        return mApiService.selectAll(LoginUtils.getUserId(),page,8);
    }

    /**
     * @param catalogState           业务目录类型
     * @param catalogMenuId          业务目录类型
     * @param page                   当前页
     * @param size                   每页多少条数据
     * @return 目录详情数据
     */
    public Observable<BaseDataBean<PageInfo<EducationInfo<LabelInfo>>>> catalog(String catalogState, String catalogMenuId, String catalogId, Integer page, Integer size) {
        // The page size comes from the caller, and the user id is inserted between catalogMenuId
        // and catalogId in the proxy call.
        return mApiService.catalog(catalogState, catalogMenuId,LoginUtils.getUserId(), catalogId, page, size);
    }

    /**
     * @param catalogId 选择时间
     * @param userId    要提醒的事项
     * @param schedule  门户id
     * @return 新增日程
     */
    public Observable<BaseDataBean> insertBySchedule(String catalogId, String userId, Integer schedule) {
        // The user id is taken from the argument, not from LoginUtils, so the caller chooses whose
        // schedule is written.
        return mApiService.insertBySchedule(catalogId, userId, schedule);
    }

    /**
     * @param questionId 问题id
     * @return 点赞功能
     */
    public Observable<BaseDataBean<AnwerInfo>> fabulous(Integer questionId) {
        // The current user id is sent with the question id, so the like is attributed to the
        // logged-in user.
        return mApiService.fabulous(questionId,LoginUtils.getUserId());
    }

    /**
     * @param catalogId 第二个点击子业务目录名称
     * @param answerId  当前点击的是第几级
     * @return 查询问答内容列表
     */
    public Observable<BeanInfo<AnwerInfo>> selectByAnswering(Integer catalogId, String answerId) {
        return mApiService.selectByAnswering(catalogId,LoginUtils.getUserId(), answerId);
    }

    /**
     * @param catalogMenuId 搜索关键字
     * @return 查询视频
     */
    public Observable<BeanInfo<VideoInfo<VedioInfo>>> selectByVideo2(String catalogMenuId) {
        // Both user id and class id are added, just as in selectList; selectByVideo below sends
        // only the class id.
        return mApiService.selectByVideo2(catalogMenuId,LoginUtils.getUserId(), LoginUtils.getClassId());
    }

    /**
     * @param catalogMenuId 业务目录id
     * @return 初始化查询目录
     */
    public Observable<BaseDataBean<ListOneInfo<ListTwoInfo<ListThreeInfo>>>> sCatalogMenu(Integer catalogMenuId) {
        return mApiService.sCatalogMenu(catalogMenuId);
    }

    /**
     * @param content 提问内容
     * @param catalogId 被提问单位姓名
     * @return 提交提问
     */
    public Observable<BaseDataBean> insertByQuestions(String content, Integer catalogId, Integer teacherId) {
        // The current user id is inserted between catalogId and teacherId in the proxy call.
        return mApiService.insertByQuestions(content, catalogId,LoginUtils.getUserId(),teacherId);
    }

    /**
     * @param catalogId       名称
     * @param type            父id
     * @return 查询3D视频 /虚拟
     */
    public Observable<BeanInfo<VedioInfo>> selectByViedo(String catalogId, Integer type) {
        return mApiService.selectByViedo(catalogId, type);
    }

    /**
     * @param catalogId 虚拟工厂id
     * @return 查询工厂详情
     */
    public Observable<BeanInfo<WordInfo>> selectByWork(Integer catalogId) {
        // The class id from LoginUtils scopes the result; no user id is sent.
        return mApiService.selectByWork(catalogId,LoginUtils.getClassId());
    }

    /**
     * @param catalogId 搜索视频
     * @return 列表查询视频
     */
    public Observable<BaseDataBean<DataListInfo<VedioInfo>>> selectByData(String catalogId) {
        return mApiService.selectByData(catalogId);
    }

    /**
     * @param traningCourseId 课程ID
     * @param type            课程试卷ID
     * @return 查询试题
     */
    public Observable<BeanInfo<TestBean>> sQuestions(Integer traningCourseId, Integer type) {
        // The class id is appended after the course id and type.
        return mApiService.sQuestions(traningCourseId, type,LoginUtils.getClassId());
    }

    /**
     * @param catalogId 试试景区id
     * @return 景区预览
     */
    public Observable<BeanInfo<PreviewInfo>> selectByPreview(Integer catalogId) {
        // Sends the catalog id together with the current class id.
        return mApiService.selectByPreview(catalogId,LoginUtils.getClassId());
    }

    /**
     * @param catalogId 类型
     * @return 资源库
     */
    public Observable<BaseDataBean<ResourceInfo<VedioInfo>>> selectByResources(Integer catalogId) {
        // Sends the catalog id together with the current class id.
        return mApiService.selectByResources(catalogId,LoginUtils.getClassId());
    }

    /**
     * @param paperId 试卷id
     * @return 查询试卷
     */
    public Observable<BeanInfo<TestInfo>> findByPaper(String paperId) {
        return mApiService.findByPaper(paperId);
    }

    /**
     * @param id 试卷id
     * @return 查询试卷试题
     */
    public Observable<BeanInfo<TestBean>> findByQuestions(Integer id) {
        return mApiService.findByQuestions(id);
    }

    /**
     * @param catalogId 搜素标题
     * @return 搜素动画片
     */
    public Observable<BeanInfo<FlashInfo>> selectByFlash(String catalogId) {
        return mApiService.selectByFlash(catalogId);
    }

    /**
     * @param catalogId 类型
     * @return 查询精品视频
     */
    public Observable<BaseDataBean<VideoInfo<VedioInfo>>> selectByVideo(Integer catalogId) {
        return mApiService.selectByVideo(catalogId,LoginUtils.getClassId());
    }

    /**
     * @param catalogId 搜索关键字
     * @return 全部 搜索3D
     */
    public Observable<BeanInfo<VedioInfo>> selectBy3D(String catalogId) {
        // Sends the search value together with the current class id.
        return mApiService.selectBy3D(catalogId, LoginUtils.getClassId());
    }

    /*********************************************************************************
     *                                                                               *
     *                                   个人中心相关请求                              *
     *                                  所有个人中心方面的请求在此模块                 *
     *                                                                               *
     *********************************************************************************/
    public Observable<BaseDataBean> sendCode(String userMobile, int type) {
        // Type 0 calls sendCode1; any other value, including negatives, calls sendCode.
        if (type == 0) {
            return mApiService.sendCode1(userMobile);
        } else {
            return mApiService.sendCode(userMobile);
        }
    }

    public Observable<BaseDataBean<PersonalInfoBean>> codeLogin(String userMobile, String validateCode) {
        // Only the phone number and code are sent; no stored user id is used, so this works before
        // any login state exists.
        return mApiService.codeLogin(userMobile, validateCode);
    }

    public Observable<BaseDataBean<PersonalInfoBean>> accredit1(String userMobile, String validateCode) {
        return mApiService.accredit1(userMobile, validateCode);
    }

    public Observable<BaseDataBean> registersByPassword(String userMobile, String password) {
        return mApiService.registersByPassword(userMobile, password);
    }

    public Observable<BaseDataBean> registers(String userMobile, String validateCode) {
        return mApiService.registers(userMobile, validateCode);
    }

    public Observable<BaseDataBean<BindInfo>> BindingBySchoolAndClass(String idcardno, String studentName) {
        // The current user id from LoginUtils is appended after the ID card number and student
        // name.
        return mApiService.BindingBySchoolAndClass(idcardno, studentName,LoginUtils.getUserId());
    }

/*******************************************************************************
 *                                                                              *
 *                                   论坛模块                                   *
 *                              拓展论坛模块数据请求                               *
 *                                                                              *
 *******************************************************************************/


    /**
     * @param file 上传的文件
     * @return 图片上传
     */
    public Observable<BaseResponse<UploadFile>> UploadFile(List<MultipartBody.Part> file) {
        // The parts must already be built as multipart form parts; they are passed through
        // unchanged.
        return mApiService.UploadFile(file);
    }


    /** 论坛模块发布
     * @param userId 标题
     * @param content 正文
     * @param images 封面
     * @param imgStringList 板块
     * @param type 帖子类型
     * @param catalogId 状态
     * @return 论坛发布
     */
    public Observable<BaseResponse> pulish(String userId, String content, String images, String imgStringList, String type, String catalogId) {
        // Arguments are passed in the same order to ApiServiceTwo.publish, and all six are
        // caller-supplied strings.
        return mApiService.publish(userId, content, images, imgStringList, type, catalogId);
    }

    /**
     * 我的提问
     */
    public Observable<BeanInfo<QuestionInfo>> selectByUserId() {
        // Takes no parameters; the user is always the one currently stored in LoginUtils.
        return mApiService.selectByUserId(LoginUtils.getUserId());
    }

    /**
     * 订单
     */
    public Observable<BaseResponse<OrderBean>> getOrderList(String status) {
        // The current user id is paired with the caller's status filter.
        return mApiService.orderList(LoginUtils.getUserId(), status);
    }

    /**
     * 订单详情
     */
    public Observable<BaseResponse<OrderDetailBean>> getOrderDetail(String orderCode) {
        // The order code is passed through as the only argument.
        return mApiService.orderDetail(orderCode);
    }

    /**
     * 充值记录
     */
    public Observable<BaseResponse<List<chongzhiBean>>> chongzhiOrder(String userId, String type) {
        // The user id comes from the caller here rather than from LoginUtils.
        return mApiService.chongzhiRecord(userId, type);
    }

    /**
     * 目录详情
     *
     * @param catalogId 类型 1：图文 2：视频 3：音频 4：文件
     */
    public Observable<BaseResponse<CataLogDetailBean>> getCatlogDetail(String userId, String catalogId) {
        // Both the user id and the catalog id come from the caller.
        return mApiService.getCatlogDetail(userId, catalogId);
    }

    /**
     * 获取用户信息
     *
     * @param id 用户id
     */
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String id) {
        // The id is passed through unchanged as the only argument.
        return mApiService.getUserInfo(id);
    }


    /**
     * 评论数
     **/
    public Observable<BaseResponse<CommentNumber>> getCommNumber(String catalogId) {
        // The catalog id is passed through unchanged as the only argument.
        return mApiService.getCommentNum(catalogId);
    }

    /**
     * 省数据中心请求
     */
    public Observable<BaseResponse<List<ClassItemBean>>> getShareFileClass() {
        // Takes no arguments and sends no user id.
        return mApiService.getShareFileClass();
    }

    public Observable<BaseResponse<ShareFileItemBean>> getShareFileItems(String lessonId, String typeId, String pageNum) {
        // The page size is hard-coded as the string "10", and the page number is also passed as a
        // string.
        return mApiService.getShareFileItem(lessonId, typeId, pageNum, "10");
    }

    public Observable<BaseResponse<ShareFileDetail>> getShareFileDetail(String id, String userId) {
        // The caller supplies both the item id and the user id.
        return mApiService.getShareFileDetail(id, userId);
    }

    public Observable<BaseResponse> buyClass(String id, String userId) {
        // The caller supplies both the item id and the user id; nothing is read from LoginUtils.
        return mApiService.buyClass(id, userId);
    }


    /**
     * 获取课程详情
     */
    public Observable<ClassDetailsBean> getClassDetails(String id,String uId) {
        // The response type is ClassDetailsBean itself, not wrapped in BaseResponse like most
        // calls here.
        return mApiService.getClassDetails(id,uId);
    }

    //获取分类
    public Observable<BaseResponse<List<TypeClassBean>>> getTypes() {
        // Takes no arguments and returns the top-level category list.
        return mApiService.getTypes();
    }

    //获取二级
    public Observable<BaseResponse<List<TypeSubBean>>> getTypeSub(String id) {
        // The selected top-level id is passed through unchanged.
        return mApiService.getTypeSub(id);
    }

    //获取三级分类
    public Observable<BaseResponse<TypeThreeBean>> getTypeThree(String id) {
        // The selected second-level id is passed through unchanged.
        return mApiService.getTypeThree(id);
    }

    /**
     * 按当前学校获取时间列表
     */
    public Observable<BaseDataBean<TimerInfo>> timerlist() {
        // The school id comes from LoginUtils and is always sent with the constant 1 as the second
        // argument.
        return mApiService.timerlist(LoginUtils.getSchoolId(),1);
    }

}
