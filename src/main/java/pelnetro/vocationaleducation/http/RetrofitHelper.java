/*
 * Builds one shared Retrofit client on top of OkHttp and exposes each server endpoint as an RxJava
 * Observable, filling in the logged-in user's id from LoginUtils where a call needs it.
 * getInstance must run first. It builds the OkHttp client with logging, a disk cache, the token
 * header, offline cache rules and timeouts. It then wraps that client in Retrofit with a Gson
 * converter and the RxJava call adapter, and stores the generated ApiService in a static field.
 * Every instance method forwards its arguments to that ApiService, often adding fixed page sizes
 * or flags, and returns the Observable unchanged.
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
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.util.NetWorkUtil;
import pelnetro.vocationaleducation.entity.AppInfo;
import pelnetro.vocationaleducation.entity.BannerBean;
import pelnetro.vocationaleducation.http.api.ApiService;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.ComentBeanResult;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentBean;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.CourselnBean;
import pelnetro.vocationaleducation.ui.home.page.bean.HelpListBean;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeDetailBean;
import pelnetro.vocationaleducation.ui.home.page.bean.HotBean;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpBean;
import pelnetro.vocationaleducation.ui.home.page.bean.PageBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.type.bean.Site;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperBean;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperList;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperResultBean;
import pelnetro.vocationaleducation.ui.home.user.bean.PayInfo;
import pelnetro.vocationaleducation.ui.home.user.bean.PingYuBean;
import pelnetro.vocationaleducation.ui.home.user.bean.TestDetailBean;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;
import pelnetro.vocationaleducation.ui.login.bean.PersonalInfoBean;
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

public class RetrofitHelper {
    /**
     * Assigned once inside getInstance, before the singleton itself, so any instance method can
     * dereference it without a null check.
     */
    private static ApiService mApiService;
    /**
     * Held only so getInstance can create the ApiService from it.
     */
    private static Retrofit mRetrofit;
    /**
     * Computed when the class is first loaded, so BaseApplication.getInstance() must already
     * return the application by the time anything touches RetrofitHelper; the result is the app
     * cache directory plus "/data".
     */
    public static final String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Directory handed to the OkHttp disk cache in createOkHttpClient, for example
     * "<cacheDir>/data/NetCache".
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    /**
     * volatile makes the double-checked locking in getInstance work: the write to this field comes
     * after mRetrofit and mApiService are set, so a thread that reads it as non-null also sees
     * both of those fields filled in.
     */
    private static volatile RetrofitHelper mRetrofitHelper = null;

    /**
     * Private so getInstance is the only way to get an instance, which guarantees the static
     * service has been built before any endpoint method runs.
     */
    private RetrofitHelper() {
    }

    /** The system property app.host, when set, points every fixed server address of the app at one server. */
    public static String host(String fixed) {
        // The property is read on every call, but only getInstance calls this, so app.host has to
        // be set before the first getInstance; with the property unset, host(x) simply returns x.
        return System.getProperty("app.host", fixed);
    }



    /**
     * Lazily builds the whole network stack on first use and returns the same helper to every
     * later caller.
     */
    public static RetrofitHelper getInstance() {
        // The unsynchronized check skips the lock on every call after the first.
        if (mRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                // Checked again under the lock so two threads that both passed the first check do
                // not build two clients.
                if (mRetrofitHelper == null) {
                    // The OkHttp client is built first and passed in, so every request made
                    // through Retrofit goes through its interceptors, cache and timeouts. A base
                    // URL that Retrofit cannot parse makes this line throw
                    // IllegalArgumentException.
                    mRetrofit = createRetrofit(new Retrofit.Builder(), createOkHttpClient(new OkHttpClient.Builder()), host("http:203.0.113.10:10010"));
                    // Set before the singleton is published on the next line; reversing these two
                    // lines would let another thread see an instance whose service is still null.
                    mApiService = mRetrofit.create(ApiService.class);
                    mRetrofitHelper = new RetrofitHelper();
                }
            }
        }

        return mRetrofitHelper;
    }

    /**
     * Application interceptors run in the order they are added. The logging interceptor wraps the
     * cache/token interceptor, so it logs the request before the token header is added and the
     * response after the Cache-Control rewrite.
     */
    private static OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Tests the FLAG_DEBUGGABLE bit of the running app's flags, so the decision follows the
        // installed build and not a compile-time constant.
        boolean debuggable = (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Full headers and bodies are logged only for debuggable builds; all other builds log
        // nothing.
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk space for cached responses.
        int maxCacheSize = 50 * 1024 * 1024;
        File cacheDir = new File(PATH_CACHE);
        Cache cache = new Cache(cacheDir, maxCacheSize);
        builder.cache(cache);
        // Inside one call, this interceptor picks the request form based on connectivity,
        // proceeds, and then rewrites the response cache headers.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // When offline, FORCE_CACHE makes OkHttp answer only from the disk cache; with no
                // cached entry, OkHttp returns a 504 response instead of reaching the network.
                if (!NetWorkUtil.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }else {
                    // The token header is added only when online and only when LoginUtils returns
                    // a non-empty token, so calls made before login go out without it. The token
                    // is read at request time, so a new login applies to the next request.
                    if(!TextUtils.isEmpty(LoginUtils.getToken())){
                        request = request.newBuilder().header("token", LoginUtils.getToken()).build();
                    }
                }

                Response response = null;
                if (request != null) {
                    response = chain.proceed(request);
                }
                // Connectivity is checked again after the response arrives, so the header chosen
                // here reflects the state at that moment, which can differ from the state used to
                // build the request.
                if (NetWorkUtil.isNetworkConnected()) {
                    //有网络时 设置缓存超时时间0个小时
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    //无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        });

        // Connect fails after 10 seconds; reads and writes each fail after 20 seconds without
        // progress, and those errors reach subscribers through onError.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // Lets OkHttp silently retry some connection-level failures once before reporting an
        // error.
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    /**
     * Builds the Retrofit instance used for every endpoint. Gson handles JSON bodies, and the
     * RxJava adapter makes each ApiService method return an Observable.
     */
    private static Retrofit createRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, String url) {
        // Every Double value is deserialized through DoubleDefault0Adapter instead of Gson's
        // built-in handling, and Date fields are parsed from strings in the pattern "yyyy-MM-dd
        // HH:mm:ss".
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return retrofitBuilder.baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * application信息
     */
    public Observable<AppInfo> loadAppInfo() {
        return mApiService.loadAppInfo();
    }

    /**
     * 拿到首页所有数据
     */
    public Observable<DataInfo> getHomeData() {
        // The user id is read from LoginUtils on each call rather than cached, so after a login or
        // logout the next call uses the current id. Most methods below follow the same rule.
        return mApiService.getHomeData(LoginUtils.getUserId());
    }

    //获取短信
    public Observable<AddCommentInfo> sendSms(String phone) {
        // Takes the phone number as given, with no formatting or validation.
        return mApiService.sendSms(phone);
    }

    //点赞，取消点赞
    public Observable<BaseDataBean<DataInfo>> addLike(int resourceId) {
        return mApiService.addLike(LoginUtils.getUserId(), resourceId);
    }

    //关注，取消关注
    public Observable<BaseDataBean<DataInfo>> addAttention(int resourceId) {
        return mApiService.addAttention(LoginUtils.getUserId(), resourceId);
    }

    //采纳与取消采纳
    public Observable<BaseDataBean<DataInfo>> adoption(int id) {
        return mApiService.adoption(LoginUtils.getUserId(), id);
    }

    //收藏与取消收藏
    public Observable<BaseDataBean> addBatch(Integer resourceId) {
        // Takes a boxed Integer, so a null id is passed straight to the service.
        return mApiService.addBatch(LoginUtils.getUserId(), resourceId);
    }

    //密码登录
    public Observable<BaseDataBean<PersonalInfoBean>> login(String phone, String password) {
        // The password is forwarded exactly as passed in.
        return mApiService.login(phone, password);
    }

    //地理位置打点上传
    public Observable<BaseDataBean> applog(String location) {
        // The platform argument is always the literal "Android".
        return mApiService.applog(location, "Android");
    }


    //短信登录
    public Observable<BaseDataBean<PersonalInfoBean>> smsLogin(String phone, String captcha) {
        return mApiService.smsLogin(phone, captcha);
    }

    //上传头像图片
    public Observable<AddCommentInfo> getuploadImage(MultipartBody.Part file) {
        return mApiService.uploadImage(file);
    }

    public Observable<AddCommentInfo> setUserHead(String headPic) {
        // Takes a head picture reference and pairs it with the current user id.
        return mApiService.setUserHead(LoginUtils.getUserId(), headPic);
    }

    //发表评论
    public Observable<AddCommentInfo> addSave(String content, int grade, String resourceId, int parentId, int type) {
        // The type selects one of three endpoints: 1 goes to addSave, 2 goes to FreeaddSave, and
        // every other value (for example 0 or 3) goes to addComment. All three receive an empty
        // string as the fourth argument.
        if (type == 1) {
            return mApiService.addSave(content, LoginUtils.getUserId(), grade, "", resourceId, parentId);
        } else if (type == 2) {
            return mApiService.FreeaddSave(content, LoginUtils.getUserId(), grade, "", resourceId, parentId);
        } else {
            return mApiService.addComment(content, LoginUtils.getUserId(), grade, "", resourceId, parentId);
        }

    }

    //提交答案
    public Observable<BaseDataBean<Integer>> answers(String answer, String answerId, int paperId, String resId) {
        // The arguments are reordered for the service: resId first, then paperId, the user id,
        // answer and answerId.
        return mApiService.Sendanswers(resId, paperId, LoginUtils.getUserId(), answer, answerId);
    }

    //获取可查看的资源列表
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> getappResources(int catalogId, Integer type, int pageNo) {
        // Takes a boxed Integer type, so null is passed through as is.
        return mApiService.getappResources(catalogId, type, pageNo);
    }

    //上传学习记录
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> uploadRecord(Integer isTure, int pageNum) {
        // The page size is fixed at 10 and placed after the page number.
        return mApiService.uploadRecord(LoginUtils.getUserId(), isTure, pageNum, 10);
    }

    //目录检查
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> directoryCheckResources(Integer resourceId, int page) {
        // Also uses a fixed page size of 10, placed after the page.
        return mApiService.directoryCheckResources(resourceId, page, 10);
    }

    //上传朕的位置
    public Observable<BaseDataBean<CouponBean>> addAnchor(String nickname,String summary,String telphone,int livetype,int sex){
        // The user id is appended as the last argument, after sex.
        return mApiService.addAnchor(nickname,summary,telphone,livetype,sex,LoginUtils.getUserId());
    }
    //获取在线考试列表
    public Observable<BaseDataBean<BaseListInfoBean<TestBean>>> getpaperList(int catalogId, int pageNo) {
        return mApiService.getpaperList(catalogId, pageNo);
    }

    //职教云资源列表
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> getvirtualTeach(int catalogId, int pageNo) {
        return mApiService.getvirtualTeach(catalogId, pageNo);
    }

    //教育公告
    public Observable<BaseDataBean<BaseListInfoBean>> getInfo(int catalogId) {
        return mApiService.getInfo(catalogId);
    }

    //视频广告
    public Observable<BaseDataBean<CouponBean>> getVideodetails(String catalogId) {
        return mApiService.getVideodetails(catalogId);
    }

    //标签获取评论
    public Observable<BaseListInfo<CommentInfo>> getlabel(int labelId) {
        return mApiService.getlabel(labelId);
    }

    //获取用户的兴趣数据
    public Observable<BaseListInfo<Site>> getInterestData() {
        return mApiService.getInterestData(LoginUtils.getUserId());
    }

    //考试答题栏
    public Observable<BaseListInfo<TestDetailBean>> answerRecord(String resourceId) {
        return mApiService.answerRecord(LoginUtils.getUserId(), resourceId);
    }

    //我的资料
    public Observable<BaseDataBean<UserBean>> findByUserId() {
        return mApiService.findByUserId(LoginUtils.getUserId());
    }

    //发布直播
    public Observable<AddCommentInfo> addLive(int catalogId, String content, String url) {
        // Reorders for the service: user id, content, catalogId, then url.
        return mApiService.addLive(LoginUtils.getUserId(), content, catalogId, url);
    }

    //发布悬赏任务
    public Observable<AddCommentInfo> rewardTask(int taskAmount,String taskContent,String taskName){
        // The parameters reach the service in a different order from this method's signature: user
        // id, taskContent, taskName, then taskAmount.
        return mApiService.rewardTask(LoginUtils.getUserId(), taskContent,taskName, taskAmount);
    }

    //修改用户资料
    public Observable<BaseDataBean<PersonalInfoBean>> modifyData(int age, String userAccount, String occupation, String userIco) {
        // Prepends the current user id to the four profile fields.
        return mApiService.modifyData(LoginUtils.getUserId(), age, userAccount, occupation, userIco);
    }

    //发布求助资源
    public Observable<AddCommentInfo> addHelpResources(String content,String title,int helpId){
        // Prepends the current user id to the help content, title and id.
        return mApiService.addHelpResources(LoginUtils.getUserId(),content,title,helpId);
    }

    //跳转到讨论圈的发布
    public Observable<AddCommentInfo> postTopic(String title,String content,String topicResPic,int topicType){
        // The user id goes between topicResPic and topicType.
        return mApiService.postTopic(title,content,topicResPic,LoginUtils.getUserId(),topicType);
    }

    //hotdata
    public Observable<BaseDataBean<CategoryBean>> getHotData(int minuId) {
        return mApiService.getHotData(minuId);
    }

    //获取典型课例的子数据   自荐、推荐、点赞、收藏、多媒体类
    public Observable<BaseDataBean<CategoryBean>> getTypeDetail(String type) {
        // Puts the current user id after the type string.
        return mApiService.getTypeDetail(type, LoginUtils.getUserId());
    }

    //获取典型课例的二级子数据   作者+简介
    public Observable<BaseDataBean<CategoryBean>> details(int classId) {
        return mApiService.details(classId);
    }

    //轻松随心考考试进入
    public Observable<BaseDataBean<BaseListInfoBean<TestDetailBean>>> questionsList(int resourceId) {
        return mApiService.questionsList(resourceId);
    }

    //筛选评论   分类评论   最新评论
    public Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>> screeningEvaluation(int catalogId, int type, int pageNo) {
        return mApiService.screeningEvaluation(catalogId, type, pageNo);
    }

    //每日悬赏
    public Observable<BaseListInfo<CouponBean>> rewardList(){
        // Always passes the fixed value 3 and takes no arguments.
        return mApiService.rewardList(3);
    }

    //新资源展示
    public Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>  newResourcesList(int page){
        // Puts the page number before the fixed page size of 10.
        return mApiService.newResourcesList(page,10);
    }

    //精彩直播
    public Observable<BaseListInfo<CouponBean>>  newResources(){
        // Always passes the fixed value 4.
        return mApiService.newResources(4);
    }

    //每日悬赏列表
    public Observable<BaseDataBean<BaseListInfoBean<CouponBean>>> rewardListMore(int page){
        // Same argument order as newResourcesList: page, then 10.
        return mApiService.rewardListMore(page,10);
    }

    //轻松随心考条件筛选
    public Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>> FreescreeningEvaluation( String catalogId,int type, int pageNo){
        return mApiService.FreescreeningEvaluation(catalogId, type, pageNo);
    }

    //条件筛选
    public Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>> filter( String resourceType,int resourceId, int type){
        // Appends a fixed 10 as the fourth argument.
        return mApiService.filter(resourceType, resourceId, type,10);
    }

    //职教云课程查询 查询（1：在线考试、可查看报告  2：练习、可继续练习）
    public Observable<BaseDataBean<BaseListInfoBean<TestBean>>> queryPaper(int catalogId, int pageNo){
        return mApiService.queryPaper(catalogId, pageNo);
    }

    //目录列表
    public Observable<BaseDataBean<CategoryBean>> getcatalogList(){
        // Puts the current user id as the only argument.
        return mApiService.getcatalogList(LoginUtils.getUserId());
    }


    //目录点赞
    public Observable<BaseDataBean<AddCommentInfo>> addLikeCatalogs(int classId){
        return mApiService.addLikeCatalogs(LoginUtils.getUserId(), classId);
    }

    //个人历史求助悬赏记录
    public Observable<BaseDataBean<MyHelpBean>> getMyhelpDetailList(int type, int page){
        // Passes no user id; only type and page are sent.
        return mApiService.getMyhelpDetailList(type, page);
    }

    //获取悬赏详情页详情入口
    public Observable<BaseDataBean<MyHelpBean>> rewardTaskDetailsList(int type, int page){
        // Inserts a fixed 10 between type and page.
        return mApiService.rewardTaskDetailsList(type, 10, page);
    }

    //获取不同身份的资源
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> myResList(int pageNo){
        // Here the order is user id, page size 10, then page number.
        return mApiService.myResList(LoginUtils.getUserId(), 10, pageNo);
    }

    //购买的课程入口
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> purchaseResources(int pageNum){
        return mApiService.purchaseResources(LoginUtils.getUserId(), 10, pageNum);
    }

    //资源自检入口
    public Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>> checkYourself(int pageNum){
        return mApiService.checkYourself(LoginUtils.getUserId(), 10, pageNum);
    }

    //设置用户名
    public Observable<AddCommentInfo> setUsername(String nickName){
        // The call maps to setUserName on the service.
        return mApiService.setUserName(LoginUtils.getUserId(), nickName);
    }

    //获取评论列表
    public Observable<BaseDataBean<CommentBean>> getCommentData(int resourceId){
        return mApiService.GetCommentList(LoginUtils.getUserId(),resourceId);
    }

    public Observable<BaseDataBean<CouponBean>> rewardTaskDetails(int id){
        return  mApiService.rewardTaskDetails(id);
    }
    //筛选子数据
    public Observable<BaseDataBean<BaseListInfoBean<CategoryBean>>> getFreeData(String resourceTypeId,int resourceId, Integer moduleId, String type){
        // moduleId and resourceId swap places relative to this method's parameters, and moduleId
        // may be null because it is boxed.
        return mApiService.getfilter(resourceTypeId,moduleId,resourceId,type);
    }

    //目录列表(讨论圈 )
    public Observable<BaseListInfo<HotBean>> GetdirectoryList(){
        return  mApiService.GetdirectoryList();
    }

    //评价资源获取
    public Observable<BaseListInfo<HotBean>> GetallEvaluation(){
        return  mApiService.GetallEvaluation();
    }

    //获取用户评价
    public Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>> GetappBbsList(int catalogId,int page){
        // Sends catalogId, then the current user id, then page.
        return mApiService.GetappBbsList(catalogId,LoginUtils.getUserId(),page);
    }

    //获取关注用户评论
    public Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>> GetGetConcernedListList(int page){
        // Sends the current user id, then page.
        return mApiService.GetConcernedList(LoginUtils.getUserId(),page);
    }

    //话题入口
    public Observable<BaseDataBean<CourselnBean>> GettopicDetails(int topicId){
        // Sends topicId, then the current user id.
        return mApiService.GettopicDetails(topicId,LoginUtils.getUserId());
    }

    //话题入口
    public Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>> GetdetailsList(int topicId,int page){
        return mApiService.GetdetailsList(topicId,page);
    }

    //增加或发布话题评论
    public Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>> GettopicReviewAdded(String content,int topicId){
        // An empty string is sent in second position, and the user id goes between it and topicId.
        return mApiService.GettopicReviewAdded(content,"",LoginUtils.getUserId(),topicId);
    }

    //我的创建（最新资源）
    public Observable<BaseDataBean<BaseListInfoBean<CategoryBean>>> getNewClassData(int pageNo){
        // Sends the current user id, a fixed page size of 10, then pageNo.
        return mApiService.getNewClass(LoginUtils.getUserId(),10,pageNo);
    }

    public Observable<BaseListInfo<CategoryBean>> getTestData(){
        return mApiService.getTestData();
    }

    public Observable<BaseListInfo<CategoryBean>> getTestSecondData(int moduleId){
        return mApiService.getTestSecondData(moduleId);
    }

    public Observable<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>> gettest(int type,int page){
        return mApiService.gettest(type,page);
    }

    //赚金币
    public Observable<ComentBeanResult> addSave(String targetId){
        // Overloads the five-argument addSave by signature only and calls a different service
        // method, AddSave, with the user id and targetId.
        return mApiService.AddSave(LoginUtils.getUserId(),targetId);
    }

    //发布求助
    public Observable<BaseDataBean> uploadHelp(String title,String describes,String currency){
        // Puts the current user id before title, describes and currency.
        return mApiService.addHelp(LoginUtils.getUserId(),title,describes,currency);
    }

    //评论回复
    public Observable<ComentBeanResult> addComment(String content,String targetId,String topicId){
        // No user id is sent. The order is topicId, targetId, the literal "2", then content.
        return mApiService.Addcomment(topicId,targetId,"2",content);
    }

    //借鉴、借鉴回复
    public Observable<ComentBeanResult> SendTalk(String content, String id){
        // Sends the user id, content, the literal "1", then the id.
        return mApiService.SendTalk(LoginUtils.getUserId(),content,"1",id);
    }

    //尚未上传
    public Observable<AddCommentInfo> AdviceRes(String type, String text, String images, String phone){
        // The user id is inserted between text and images.
        return mApiService.UploadRes(type, text, LoginUtils.getUserId(), images,phone);
    }

    public Observable<BaseDataBean<BaseListInfoBean<HomeDetailBean>>> GetHelpList(int page, int type){
        // Types 1, 2 and any unlisted value (for example 7) all call GetCurrency; only 3 and 4
        // reach GetHelpList and GetBrowse.
        switch (type){
            case 1:
               return mApiService.GetCurrency(LoginUtils.getUserId(),page);
            case 2:
                return mApiService.GetCurrency(LoginUtils.getUserId(),page);
            case 3:
                return mApiService.GetHelpList(LoginUtils.getUserId(),page);
            case 4:
                return mApiService.GetBrowse(LoginUtils.getUserId(),page);
            default:
                return mApiService.GetCurrency(LoginUtils.getUserId(),page);
        }
    }

    public Observable<BaseDataBean<HelpListBean>> GetMyHelpList(int page, int type){
        // Types 1 and any unlisted value call GetMyHelpList; 2 calls GetMyCurrency and 3 calls
        // GetMyBrowse.
        switch (type) {
            case 1:
                return mApiService.GetMyHelpList(LoginUtils.getUserId(),page);
            case 2:
                return mApiService.GetMyCurrency(LoginUtils.getUserId(),page);
            case 3:
                return mApiService.GetMyBrowse(LoginUtils.getUserId(),page);
            default:
                return mApiService.GetMyHelpList(LoginUtils.getUserId(),page);
        }
    }

    public Observable<BaseListInfo<BannerBean>> getBanner() {
        return mApiService.getBanner();
    }


    public Observable<BaseListInfo<CategoryBean>> getList() {
        return mApiService.getList();
    }


    public Observable<BaseListInfo<CategoryBean>> getparent(int id) {
        return mApiService.getparent(id);
    }

    //代金券  优惠券
    public Observable<BaseDataBean<BaseListInfoBean<CouponBean>>> getcouponData(int type, int page) {
        // Sends the current user id, then type and page.
        return mApiService.getcouponData(LoginUtils.getUserId(),type, page);
    }

    //学分测试   技能测试
    public Observable<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>> getchapterTestData(int page, int type) {
        // Only type 1 reaches getchapterTestData; any other value uses vocationalSkillTest. Both
        // send the user id, a page size of 10, then the page.
        if(type==1) {
            return mApiService.getchapterTestData(LoginUtils.getUserId(), 10, page);
        }
        else{
            return mApiService.vocationalSkillTest(LoginUtils.getUserId(), 10, page);
        }
    }

    //审核列表
    public Observable<BaseDataBean<BaseListInfoBean<CouponBean>>> whetherAdoptList(int type, int page) {
        // Sends the user id, a fixed 10, then type and page.
        return mApiService.whetherAdoptList(LoginUtils.getUserId(), 10, type,page);
    }

    //史上最易学
    public Observable<BaseDataBean<BaseListInfoBean<CouponBean>>> getcreatmessage(int page) {
        // The order here is page before the fixed size 10, unlike methods such as myResList that
        // put 10 first.
        return mApiService.creatmessage(page,10);
    }

    //收藏
    public Observable<BaseDataBean<BaseListInfoBean<TestBean>>> collection(int page) {
        // Also puts page before the fixed 10, after the user id.
        return mApiService.collection(LoginUtils.getUserId(), page,10);
    }

    //我的收藏
    public Observable<BaseDataBean<BaseListInfoBean<TestBean>>> Mycollection(int page) {
        // Same argument layout as collection.
        return mApiService.Mycollection(LoginUtils.getUserId(), page,10);
    }

    //目录列表
    public Observable<BaseListInfo<CategoryBean>> directoryList() {
        return mApiService.directoryList();
    }

    //目录列表(资源类型)
    public Observable<BaseListInfo<CategoryBean>> Type1directoryList() {
        return mApiService.type1directoryList();
    }


    //目录列表(资源类型,是否分屏)
    public Observable<BaseListInfo<CategoryBean>> type1separate(String type) {
        // Calls equals on type, so a null type throws NullPointerException. "1" selects
        // type1separate, and any other string selects type1list.
        if(type.equals("1")){
            return mApiService.type1separate();
        }
        else{
            return mApiService.type1list();
        }

    }


    //目录列表(资源子类型)
    public Observable<BaseListInfo<CategoryBean>> type2directoryList(int id) {
        return mApiService.type2directoryList(id);
    }

    public Observable<BaseListInfo<CategoryBean>> type2separate(int id,String type) {
       // Same rule as type1separate: a null type throws, "1" selects type2separate, and anything
       // else selects type2list with the same id.
       if(type.equals("1")){
           return mApiService.type2separate(id);
       }
       else{
           return mApiService.type2list(id);
       }
    }


    //获取用户信息
    public Observable<BaseDataBean<UserBean>> getUserData() {
        return mApiService.getUserData(LoginUtils.getUserId());
    }

    //判断是否领取学习金
    public Observable<BaseDataBean<CouponBean>> isTake() {
        return mApiService.isTake(LoginUtils.getUserId());
    }

    public Observable<BaseListInfo<CategoryBean>> getTypeData(){
        return mApiService.getTypeData();
    }

    public Observable<BaseListInfo<CategoryBean>> getTypeSmallData(int id) {
        return mApiService.getTypeSmallData(id);
    }

    public Observable<AddCommentInfo> addUpload(String content, String id,String title,
                                                String fileName,String url, String sourceTypeId,
                                                String previewUrl, String type){
        // The current user id is prepended to the eight upload fields, which keep their order.
        return mApiService.addUpload(LoginUtils.getUserId(),content,id,title,fileName,url,sourceTypeId,previewUrl,type);
    }

    //查询版本
    public Observable<BaseDataBean> queryVersion(){
        // Always queries with the fixed value 1.
        return mApiService.queryVersion(1);
    }


    //充值
    public Observable<BaseDataBean> insert(double money){
        // The amount is sent as a double together with the current user id.
        return mApiService.insert(LoginUtils.getUserId(),money);
    }

    public Observable<BaseDataBean<PayInfo>> wxpay(String money,double total_fee){
        // No user id is sent. money goes as a string, total_fee as a double, and the third
        // argument is a fixed Chinese label.
        return mApiService.wxpay(money,total_fee,"微信支付");
    }

    //考卷
    public Observable <BaseDataBean<PageBean>> getPages(String paperId) {
        return mApiService.getPages(paperId);

    }
    public Observable <BaseDataBean<PaperInfo>> getPageInfo(String paperId){
        return mApiService.getPageInfo(paperId);
    }
    public Observable <BaseDataBean<List<PaperList>>> getPaperList(String xkId){
        return mApiService.getPaperLists(xkId);
    }

    public Observable<BaseDataBean<List<PaperBean>>> getOnLinePaper(String ks){
        // Appends the current user id after ks.
        return mApiService.getOnLinePaper(ks, LoginUtils.getUserId());
    }
    public Observable <BaseDataBean<PageBean>> getOnLinePages (String paperId){
        return mApiService.getOnLinePages(paperId);
    }
    public Observable<BaseDataBean<List<PaperResultBean>>> getOnLineResult(String type){
        return mApiService.getOnLinePaperResult(type);
    }

    public Observable<BaseDataBean<PaperInfo>> getOnLinePaperInfo(String ks,String isp){
        // The call maps to getOnLinePagerInfo on the service.
        return mApiService.getOnLinePagerInfo(ks,isp);
    }
    public Observable<BaseDataBean<PingYuBean>> getOnLinePingYu(String ks,String isp){
        return mApiService.getOnLinePingYu(ks,isp);
    }
    public Observable<BaseDataBean> getOnLine (String model) {
        // The call maps to OnLine on the service, with model as its only argument.
        return mApiService.OnLine(model);
    }

    //职教知识查看历史记录
    public Observable<BaseDataBean<PaperInfo>> getZjPaperInfo(String ks, String isp){
        // ks and isp are forwarded unchanged; no user id is sent.
        return mApiService.getZjPaperInfo(ks, isp);
    }

}
