/*
 * Declares the app's HTTP backend as a Retrofit interface. Each abstract method maps one endpoint
 * path and its query, form or multipart parameters to an rx.Observable of a response bean, and
 * Retrofit generates the implementation at runtime. Retrofit can return rx.Observable only when
 * the Retrofit instance that creates this interface has an RxJava call adapter registered. No
 * request is sent until a caller subscribes to the returned Observable. Several paths are declared
 * more than once under different names, so one endpoint can be called with different parameter
 * sets or parsed into different bean types.
 */
package pelnetro.vocationaleducation.http.api;

import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.entity.AppInfo;
import pelnetro.vocationaleducation.entity.BannerBean;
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

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Interface fields are implicitly public static final, so the three constants are shared by every
 * caller. Every path below starts with a slash, which Retrofit resolves against the host of the
 * base URL and not against any path the base URL carries.
 */
public interface ApiService {


    /**
     * Backend host string. As a compile-time constant it is inlined into the classes that read it,
     * so changing it means recompiling those callers.
     */
    String HOST = "http:203.0.113.40:10010";
    /**
     * Prefix for image locations. It ends with a separator, so a relative image path appended to
     * it must not start with another one.
     */
    String ImagesHOST = "http://images.example/";
    //微信支付
    String APP_ID = "YOUR_WECHAT_APP_ID";
    //查询版本
    @GET("/api/wisdom/appCatalog/queryVersion")
    Observable<BaseDataBean> queryVersion(@Query("type") Integer type);

    @POST("/api/wisdom/applog/createAndroid")
    Observable<BaseDataBean>
    applog(@Query("logs") String logs,
           @Query("type") String type);

    /**
     * This path sits under /api/user rather than /api/wisdom. The response is parsed straight into
     * AppInfo with no wrapper bean, and the request takes no parameters.
     */
    @GET("/api/user/sysEdition/newList")
    Observable<AppInfo> loadAppInfo();

    /**
     * 查询用户
     * @param userId 用户ID
     */
    @GET("/api/wisdom/userAccount/findByUserId")
    Observable<BaseDataBean<UserBean>>
    findByUserId(@Query("userId") String userId);

    /**
     * 广播
     */
    @GET("/api/wisdom/system/message/viewList")

    Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>
    creatmessage(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
    /*获取轮播图
    * */
    @GET("/api/wisdom/banner/second")
    Observable<BaseListInfo<BannerBean>>
    getBanner();


    /**
     * This call and the next two share one shape: a userId and a pageNo query, with the result
     * parsed into BaseDataBean<HelpListBean>. Only the path differs among them.
     */
    @GET("/api/wisdom/appHelp/listMyByBrowse")
    Observable<BaseDataBean<HelpListBean>>
    GetMyBrowse(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * Same parameters and response type as GetMyBrowse, sent to the listMyByCurrency path instead.
     */
    @GET("/api/wisdom/appHelp/listMyByCurrency")
    Observable<BaseDataBean<HelpListBean>>
    GetMyCurrency(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * Takes userId and pageNo like the two calls above, but targets the listAllForMe path.
     */
    @GET("/api/wisdom/appHelp/listAllForMe")
    Observable<BaseDataBean<HelpListBean>>
    GetMyHelpList(@Query("userId") String userId, @Query("pageNo") int pageNo);

    //帮助详情列表
    @GET("/api/wisdom/appHelp/selectList")
    Observable<BaseDataBean<MyHelpBean>>
    getMyhelpDetailList(@Query("id") int id, @Query("pageNo") int pageNo);

    //发布帮助
    @POST("/api/wisdom/appHelp/addHelp")
    Observable<BaseDataBean>
    addHelp(@Query("userId") String userId,
            @Query("title") String title,
            @Query("describes") String describes,
            @Query("currency") String currency);

    /**
     * The Java method name plays no part in the request; the annotation path, here hotClass, alone
     * decides which endpoint is hit.
     */
    @GET("/api/wisdom/appFullCatalog/hotClass")
    Observable<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>
    GetCurrency(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * Calls appFullCatalog/newList, the same path getNewClass uses. This variant sends only userId
     * and pageNo and parses items as HomeDetailBean. getNewClass adds a count and parses items as
     * CategoryBean.
     */
    @GET("/api/wisdom/appFullCatalog/newList")
    Observable<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>
    GetHelpList(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * Targets the userLike path. Like GetCurrency and GetHelpList, it returns pages of
     * HomeDetailBean for a user, and the three differ only in path.
     */
    @GET("/api/wisdom/appFullCatalog/userLike")
    Observable<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>
    GetBrowse(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * Returns a single CategoryBean inside BaseDataBean rather than a list, and sends no page
     * parameter, so the whole result arrives in one response.
     */
    @GET("/api/wisdom/appFullCatalog/catalogList")
    Observable<BaseDataBean<CategoryBean>>
    getcatalogList(@Query("userId") String userId);

    /**
     * 登录
     * @param username 用户名
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/api/wisdom/appIndex/checkLogin")
    Observable<BaseDataBean<PersonalInfoBean>>
    login(@Query("username") String username, @Field("password") String password);

    @GET("/api/wisdom/AppResources/type")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    getappResources(@Query("catalogId") int catalogId,@Query("type") Integer type,@Query("pageNo") int pageNo);

    /**
     * Same response shape as getappResources, but sends only catalogId and pageNo to the
     * virtualTeaching path.
     */
    @GET("/api/wisdom/appCatalog/virtualTeaching")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    getvirtualTeach(@Query("catalogId") int catalogId,@Query("pageNo") int pageNo);

    /**
     * 获取上左右的数据
     */
    @GET("/api/wisdom/appCatalog/categories")
    Observable<BaseListInfo<CategoryBean>>
    getTypeData();

    /**
     * Issues exactly the same request as getTypeData above: same path, no parameters and the same
     * response type. The two methods differ only in name.
     */
    @GET("/api/wisdom/appCatalog/categories")
    Observable<BaseListInfo<CategoryBean>>
    getTestData();

    /**
     * 获取上右的数据
     */
    @GET("/api/wisdom/appCatalog/catalogMenu")
    Observable<BaseListInfo<CategoryBean>>
    getTestSecondData(@Query("catalogId") int catalogId);

    /**
     * Identical request to getTestSecondData: catalogMenu with one catalogId query and a
     * BaseListInfo<CategoryBean> result.
     */
    @GET("/api/wisdom/appCatalog/catalogMenu")
    Observable<BaseListInfo<CategoryBean>>
    getTypeSmallData(@Query("catalogId") int catalogId);

    /**
     * Returns pages of TestBean for a catalog. catalogId and pageNo are primitive ints, so both
     * always appear in the query string.
     */
    @GET("/api/wisdom/appCatalog/paperList")
    Observable<BaseDataBean<BaseListInfoBean<TestBean>>>
    getpaperList(@Query("catalogId") int catalogId,@Query("pageNo") int pageNo);

    /**
     * Targets appPaper/all and parses items as sjIntroductionBean, the same item type that
     * getchapterTestData and vocationalSkillTest use further down.
     */
    @GET("/api/wisdom/appPaper/all")
    Observable<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>
    gettest(@Query("catalogId") int catalogId, @Query("pageNo") int pageNo);

    /**
     * 轮播
     */
    @GET("/api/wisdom/appCatalogFree/list")
    Observable<BaseListInfo<CategoryBean>>
    getList();


    /**
     * 获取信息
     */
    @GET("/api/wisdom/appCatalog/info")
    Observable<BaseDataBean<BaseListInfoBean>>
    getInfo(@Query("catalogId") int catalogId);

    /**
     * A POST whose id and userId go in the query string with an empty body. id is a String here,
     * whereas the catalog calls nearby take an int catalogId, so the caller converts the number to
     * text itself.
     */
    @POST("/api/wisdom/appCatalogFree/seeDetails")
    Observable<BaseDataBean<CategoryBean>>
    getTypeDetail(@Query("id") String id,@Query("userId") String userId);

    /**
     * 获取上左右的数据
     */
    @GET("/api/wisdom/appCatalogFree/parent")
    Observable<BaseListInfo<CategoryBean>>
    getparent(@Query("catalogId") int catalogId);

    /**
     * 决定Home页面几个Fragment的那几个类别初始化方法
     */
    @GET("/api/wisdom/appCatalog/catalogListsAndroid")
    Observable<BaseListInfo<Site>>
    getInterestData(@Query("userId") String userId);

    /**
     * 首页热门
     */
    @GET("/api/wisdom/appCatalog/listForThree")
    Observable<DataInfo>
    getHomeData(@Query("userId") String userId);

    /**
     * 微信支付
     */
    @GET("/api/wisdom/wxpay/unifiedOrder")
    Observable<BaseDataBean<PayInfo>>
    wxpay(@Query("orderNo") String orderNo, @Query("amount") double amount,
        @Query("body") String body);

    //支付记录
    @POST("/api/wisdom/appPaymentRecord/insert")
    Observable<BaseDataBean>
    insert(@Query("userId") String userId, @Query("amount") double amount);


    /**
     * Shares the newList path with GetHelpList, but adds a count query and reads items as
     * CategoryBean. Which bean the same response is mapped onto depends on which method is called.
     */
    @GET("/api/wisdom/appFullCatalog/newList")
    Observable<BaseDataBean<BaseListInfoBean<CategoryBean>>>
    getNewClass(@Query("userId") String userId, @Query("count") int count,@Query("pageNo") int pageNo);

    /**
     * 获取热门数据
     */
    @GET("/api/wisdom/catalog/infoBycatalogIdios")
    Observable<BaseDataBean<CategoryBean>>
    getHotData(@Query("catalogId") int catalogId);

    /**查看热门分类
     */
    @GET("/api/wisdom/appCatalogFree/filter")
    Observable<BaseDataBean<BaseListInfoBean<CategoryBean>>>
    getfilter(@Query("type") String type,
                   @Query("catalogId") Integer catalogId,
                   @Query("pageNo") int pageNo,
                   @Query("oro") String oro);

    /**
     * The only path under /api/welco. It is a POST with userId as its sole query and a raw
     * BaseDataBean result.
     */
    @POST("/api/welco/app/tStudent/updatesign")
    Observable<BaseDataBean>
    OnLine(@Query("userId") String userId);
    /**
     * 获取用户数据
     */
    @GET("/api/wisdom/userAccount/findByUserIdios")
    Observable<BaseDataBean<UserBean>>
    getUserData(@Query("userId") String userId);

    /**
     * 收藏课程
     */
    @GET("/api/wisdom/appCatalogFree/learn")
    Observable<BaseDataBean<BaseListInfoBean<TestBean>>>
    collection(@Query("userId") String userId, @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * Differs from collection above only in path (web/catalogFree/collectionTwo). It takes the
     * same userId, pageNum and pageSize and yields the same TestBean pages; paging here uses
     * pageNum plus pageSize rather than a single pageNo.
     */
    @GET("/api/wisdom/web/catalogFree/collectionTwo")
    Observable<BaseDataBean<BaseListInfoBean<TestBean>>>
    Mycollection(@Query("userId") String userId, @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * 获取热门直播的数据
     */
    @GET("/api/wisdom/appCatalog/listForThree")
    Observable<BaseDataBean<BaseListInfoBean<HomeDetailBean>>>
    listForThree(@Query("userId") String userId);

    /**
     * 个人信息
     */
    @POST("/api/wisdom/web/index/modifyData")
    Observable<BaseDataBean<PersonalInfoBean>>
    modifyData(@Query("userId") String userId, @Query("age") int age, @Query("userAccount") String userAccount,@Query("occupation") String occupation, @Query("userIco") String userIco);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 获取试卷详情
     *
     */
    @GET("/api/wisdom/appCatalogAppraisal/queryPaper")
    Observable<BaseDataBean<BaseListInfoBean<TestBean>>>
    queryPaper(@Query("appraisalCatalogId") int Catalogid,
               @Query("pageNo") int pageNo);

    /**
     * 回答答案
     *
     */
    @POST("/api/wisdom/appCatalogAppraisal/answers")
    Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>>
    answers(@Query("djPaperid") int djPaperid,
            @Query("djUserid") int djUserid,
            @Query("djQuestionsids") int djQuestionsids,
            @Query("djAnswers") int djAnswers,
            @Query("djStarttime") int djStarttime
    );
    /**
     * 获取课件
     *
     */
    @GET("/api/wisdom/appBbs/directoryList")
    Observable<BaseListInfo<HotBean>>
    GetdirectoryList();

    //课件点赞
    @POST("/api/wisdom/appBbs/addLike")
    Observable<BaseDataBean<DataInfo>>
    addLike(@Query("userId") String userId,
            @Query("bbsId") int bbsId
    );

    //主题点赞
    @POST("/api/wisdom/appCatalogFree/addLikeCatalogs")
    Observable<BaseDataBean<AddCommentInfo>>
    addLikeCatalogs(@Query("userId") String userId,
            @Query("id") int id
    );


    //加入批量
    @POST("/api/wisdom/appFullCatalog/addBatch")
    Observable<BaseDataBean>
    addBatch(@Query("userId") String userId,
             @Query("catalogId") Integer catalogId
    );

    //增加关注
    @POST("/api/wisdom/appBbs/addAttention")
    Observable<BaseDataBean<DataInfo>>
    addAttention(@Query("userId") String userId,
                 @Query("bbsId") int bbsId
    );
    /**
     * 获取评论项的头部数据
     *
     */
    @GET("/api/wisdom/appCatalogAppraisal/list")
    Observable<BaseListInfo<HotBean>>
    GetallEvaluation();

    //分享课程
    @POST("/api/wisdom/appUserResources/add")
    Observable<AddCommentInfo>
    addUpload(@Query("userId") String userId,
              @Query("title") String title,
              @Query("describes") String describes,
              @Query("type") String type,
              @Query("status") String status,
              @Query("isFree") String isFree,
              @Query("isPubic") String isPubic,
              @Query("currency") String currency,
              @Query("url") String url

    );
    //课件二级列表
    @GET("/api/wisdom/appBbs/detailsList")
    Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>>
    GetdetailsList(@Query("BbsId") int BbsId,
                   @Query("pageNo") int pageNo);

    //关注列表
    @GET("/api/wisdom/appBbs/concerned")
    Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>>
    GetConcernedList(@Query("userId") String userId,
                   @Query("pageNo") int pageNo);


    //课件评论
    @POST("/api/wisdom/appBbs/addSave")
    Observable<ComentBeanResult>
    Addcomment(
            @Query("ltCreateuser") String ltCreateuser,
             @Query("ltText") String ltText,
             @Query("ltClassification") String ltClassification,
            @Query("ltId") String ltId
    );
    /**答主评论
     *
     */
    @POST("/api/wisdom/appBbs/addSave")
    Observable<ComentBeanResult>
    SendTalk(
            @Query("ltCreateuser") String ltCreateuser,
            @Query("ltText") String ltText,
            @Query("ltClassification") String ltClassification,
            @Query("ltImage") String ltImage
            );
    //课件评论列表
    @GET("/api/wisdom/appBbs/list")
    Observable<BaseDataBean<CommentBean>>
    GetCommentList(@Query("uId") String uId,
                   @Query("pageNo") int pageNo);
    /**试卷评论
     *
     */
    @POST("/api/wisdom/appCatalogFree/addSave")
    Observable<AddCommentInfo>
    FreeaddSave(
            @Query("plText") String plText,
            @Query("plCreateuser") String plCreateuser,
            @Query("plCurriculumid") int plCurriculumid,
            @Query("plImage") String plImage,
            @Query("plAttribute") String plAttribute,
            @Query("plPraise") int plPraise
    );
    /**试卷评论列表
     *
     */
    @GET("/api/wisdom/appCatalogFree/screeningEvaluation")
    Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>>
    FreescreeningEvaluation(@Query("id") String id ,
                        @Query("type") int rank ,
                        @Query("pageNo") int pageNo);

    //课程评论列表
    @GET("/api/wisdom/appFullCatalog/screeningEvaluation")
    Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>>
    screeningEvaluation(@Query("catalogId") int catalogId,
                        @Query("type") int rank,
                        @Query("pageNo") int pageNo);


    /**
     * type1list and type2list hit the same personalCatalog/list path. This one sends no query at
     * all, while type2list(3) requests personalCatalog/list?parentId=3.
     */
    @GET("/api/wisdom/personalCatalog/list")
    Observable<BaseListInfo<CategoryBean>>
    type1list();

    /**
     * parentId is a primitive int, so this method always sends it. Use type1list to request the
     * list without that key.
     */
    @GET("/api/wisdom/personalCatalog/list")
    Observable<BaseListInfo<CategoryBean>>
    type2list(@Query("parentId") int parentId);

    /**
     * Takes no parameters and reads the livebroadcast erDirectory path into a list of
     * CategoryBean.
     */
    @GET("/api/wisdom/web/livebroadcast/erDirectory")
    Observable<BaseListInfo<CategoryBean>>
    directoryList() ;

    /**
     * 直播
     */
    @GET("/api/wisdom/web/livebroadcast/filter")
    Observable<BaseDataBean<BaseListInfoBean<CommentInfo>>>
    filter(@Query("id") String id,
           @Query("plPraise") int plPraise,
           @Query("pageNum") int pageNum,
           @Query("pageSize") int pageSize);

    /**
     * 获取直播的试卷数据
     *
     * @param catalogId 课程id
     */
    @GET("/api/wisdom/web/livebroadcast/details")
    Observable<BaseDataBean<CategoryBean>>
    details(@Query("id") int catalogId);

    //直播上传
    @POST("/api/wisdom/web/livebroadcast/addLive")
    Observable<AddCommentInfo>
    addLive
    (
     @Query("userId") String userId,
     @Query("describes") String describes,

     @Query("catalogId") int catalogId,
     @Query("url") String url
    );

    //课程评论
    @POST("/api/wisdom/appCatalog/addSave")
    Observable<AddCommentInfo>
    addSave
            (
                    @Query("plText") String plText,
                    @Query("plCreateuser") String plCreateuser,
                    @Query("plCurriculumid") int plCurriculumid,
                    @Query("plImage") String plImage,
                    @Query("plAttribute") String plAttribute,
                    @Query("plPraise") int plPraise
            );
    //圈子点赞的接口
    @POST("/api/wisdom/appThumbsUp/addSave")
    Observable<ComentBeanResult>
    AddSave
            (
             @Query("dzUserloginid") String dzUserloginid,
             @Query("dzLtid") String dzLtid
            );
    /**
     * Returns pages of ChapterBean for a user. The arguments run userId, pageSize, pageNo, so
     * swapping the two ints at a call site silently requests the wrong page size and page.
     */
    @GET("/api/wisdom/personalResources/list")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    myResList(@Query("userId") String userId,
                   @Query("pageSize") int pageSize,
                   @Query("pageNo") int pageNo);


    /**
     * isTure is a boxed Integer, so passing null drops that key from the query entirely. pageNum
     * and pageSize are always sent.
     */
    @GET("/api/wisdom/web/livebroadcast/uploadRecord")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    uploadRecord(@Query("userId") String userId,
                 @Query("isTure") Integer isTure,
                 @Query("pageNum") int pageNum,
                 @Query("pageSize") int pageSize);
    /**
     * 直播详情
     *
     * @param catalogId 课程id
     */
    @GET("/api/wisdom/web/livebroadcast/details")
    Observable<BaseDataBean<CouponBean>>
    getVideodetails(@Query("id") String catalogId);
    /**
     * 获得原创数据面板
     *
     */
    @GET("/api/wisdom/web/livebroadcast/directoryList")
    Observable<BaseListInfo<CategoryBean>>
    type2directoryList(@Query("catalogId") int catalogId);

    /**
     * 获得原创数据面板
     *
     */
    @GET("/api/wisdom/web/livebroadcast/directoryCheckResources")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    directoryCheckResources(@Query("catalogId") int catalogId,
                            @Query("pageNum") int pageNum,
                            @Query("pageSize") int pageSize);

    /**
     * 回答答案
     *
     */
    @GET("/api/wisdom/web/catalogAppraisal/answers")
    Observable<BaseDataBean<Integer>>
    Sendanswers(
                @Query("djStarttime") String djStarttime,
                @Query("djPaperid") int djPaperid,
                @Query("djUserid") String djUserid,
                @Query("djQuestionsids") String djQuestionsids,
                @Query("djAnswers") String djAnswers
    );


    /**
     * Same path as type2directoryList but without catalogId. type2directoryList(7) sends
     * ?catalogId=7, while this call sends no query at all.
     */
    @GET("/api/wisdom/web/livebroadcast/directoryList")
    Observable<BaseListInfo<CategoryBean>>
    type1directoryList() ;


    /**
     * Shares appBbs/list with GetCommentList, but sends catalogId, userId and pageNo and parses
     * CourselnBean pages instead of a CommentBean. The Java parameter plCreateuser goes out under
     * the key userId, because only the annotation value names the query key.
     */
    @GET("/api/wisdom/appBbs/list")
    Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>>
    GetappBbsList(@Query("catalogId") int catalogId,
             @Query("userId") String plCreateuser,
                  @Query("pageNo") int pageNo);

    //话题详情
    @GET("/api/wisdom/appBbs/topicDetails")
    Observable<BaseDataBean<CourselnBean>>
    GettopicDetails(@Query("id") int id,
                    @Query("userId") String userId);

    //话题回复
    @POST("/api/wisdom/appBbs/topicReviewAdded")
    Observable<BaseDataBean<BaseListInfoBean<CourselnBean>>>
    GettopicReviewAdded(@Query("ltText") String ltText,
                        @Query("ltImage") String ltImage,
                        @Query("ltUserid") String ltUserid,
                        @Query("parentId") int parentId);

    //获取视频
    @GET("/api/wisdom/web/catalogEarning/checkYourself")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    checkYourself(@Query("userId") String userId,
                  @Query("pageSize") int mPageSize,
                  @Query("pageNum") int mPageNo);

        /**
         * 模块的下面的试卷数据
         */
        @GET("/api/wisdom/web/answers/chapterTest")
        Observable<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>
        getchapterTestData(@Query("userId") String userId,
                           @Query("pageSize") int pageSize,
                           @Query("pageNum") int pageNo);
        /**
         * As in getchapterTestData, the Java parameter pageNo is sent under the pageNum key.
         * Callers pass the page size before the page number.
         */
        @GET("/api/wisdom/web/answers/vocationalSkillTest")
        Observable<BaseDataBean<BaseListInfoBean<sjIntroductionBean>>>
        vocationalSkillTest(@Query("userId") String userId,
                            @Query("pageSize") int pageSize,
                            @Query("pageNum") int pageNo);

    /**
     * ---------------获取评价中文字---------------
     */
    @GET("/api/wisdom/web/label/list")
    Observable<BaseListInfo<CommentInfo>>
    getlabel(@Query("bqType") int bqType
            );

    //直播申请
    @POST("/api/wisdom/web/livebroadcast/addAnchor")
    Observable<BaseDataBean<CouponBean>>
    addAnchor
    (
            @Query("nickname") String nickname,
            @Query("summary") String summary,
            @Query("telphone") String telphone,
            @Query("livetype") int livetype,
            @Query("sex") int sex,
            @Query("userId") String userId

);

    //发布话题
    @POST("/api/wisdom/appBbs/postTopic")
    Observable<AddCommentInfo>
    postTopic(@Query("ltTitle") String ltTitle ,@Query("ltText") String ltText,@Query("ltImage") String ltImage,@Query("ltUserid") String ltUserid,@Query("catalogId") int catalogId
    );

    /**
     * --------------提交评论---------------
     */
    @POST("/api/wisdom/web/livebroadcast/addComment")
    Observable<AddCommentInfo>
    addComment
            (
                    @Query("plText") String plText,
                    @Query("plCreateuser") String plCreateuser,
                    @Query("plCatalogid") int plCatalogid,
                    @Query("plImage") String plImage,
                    @Query("plAttribute") String plAttribute,
                    @Query("plPraise") int plPraise
            );

    /**
     * -----------帮助与反馈-----------
     */
    @POST("/api/wisdom/appOpinion/addSave")
    Observable<AddCommentInfo>
    UploadRes(@Query("yjType") String yjType, @Query("yjText") String yjText, @Query("yjUserId") String yjUserId, @Query("yjIco") String yjIco, @Query("yjPhone") String yjPhone);

    /**
     * Query keys are emitted in declaration order. Arguments "u1", 10, 2, 1 give
     * ?userId=u1&pageSize=10&pageNum=2&type=1.
     */
    @GET("/api/wisdom/web/catalogEarning/whetherAdoptList")
    Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>
    whetherAdoptList
            (
                    @Query("userId") String userId,
                    @Query("pageSize") int pageSize,
                    @Query("pageNum") int pageNum,
                    @Query("type") int type

            );

    //悬赏的数据
    @GET("/api/wisdom/web/catalogEarning/newResources")
    Observable<BaseListInfo<CouponBean>>
    newResources
            (@Query("count") int count);
    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/rewardListMore")
    Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>
    rewardListMore(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/newResourcesList")
    Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>
    newResourcesList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/purchaseResources")
    Observable<BaseDataBean<BaseListInfoBean<ChapterBean>>>
    purchaseResources(@Query("userId") String userId,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum);

    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/separate")
    Observable<BaseListInfo<CategoryBean>>
    type1separate();
    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/separate")
    Observable<BaseListInfo<CategoryBean>>
    type2separate(@Query("catalogId") int catalogId);
        //悬赏
    @POST("/api/wisdom/web/catalogEarning/rewardTask")
    Observable<AddCommentInfo>
    rewardTask
            (@Query("userId") String userId,
             @Query("describes") String describes,
             @Query("title") String title,
             @Query("currency") int currency
            );
    //添加回复
    @POST("/api/wisdom/web/catalogEarning/replyReward")
    Observable<AddCommentInfo>
    addHelpResources
            (@Query("userId") String userId,
             @Query("summary") String summary,
             @Query("url") String url,
             @Query("helpId") int helpId
            );
    /**悬赏
     *
     */
    @GET("/api/wisdom/web/catalogEarning/rewardTaskDetailsList")
    Observable<BaseDataBean<MyHelpBean>>
    rewardTaskDetailsList(@Query("id") int id,@Query("pageSize") int pageSize,@Query("pageNum")  int pageNum);

    //采纳
    @POST("/api/wisdom/web/catalogEarning/adoption")
    Observable<BaseDataBean<DataInfo>>
    adoption
    (@Query("userId") String userId,
     @Query("id") int id
    );
    /**
     * Posts the phone number as a query parameter and parses the reply as AddCommentInfo. smsLogin
     * below takes the same phone key plus a code key.
     */
    @POST("/api/wisdom/web/index/sendSms")
    Observable<AddCommentInfo>
    sendSms(@Query("phone") String phone);
    /**
     * Fetches one CouponBean by integer id. The surrounding reward lists use the same bean type,
     * so list items and details share one model.
     */
    @GET("/api/wisdom/web/catalogEarning/rewardTaskDetails")
    Observable<BaseDataBean<CouponBean>>
    rewardTaskDetails(@Query("id") int id);

    /**
     * Returns the same BaseDataBean<PersonalInfoBean> shape as the password login, so one consumer
     * can handle both sign-in results. Phone and code both travel in the query string.
     */
    @POST("/api/wisdom/web/index/smsLogin")
    Observable<BaseDataBean<PersonalInfoBean>>
    smsLogin(@Query("phone") String phone, @Query("code") String code);

    /**
     * Like newResources, takes a count instead of page parameters and returns a plain
     * BaseListInfo, so the whole result arrives in one response.
     */
    @GET("/api/wisdom/web/catalogEarning/rewardList")
    Observable<BaseListInfo<CouponBean>>
    rewardList(@Query("count") int count);
    //获取我的开通直播状态
    @GET("/api/wisdom/web/livebroadcast/isTake2")
    Observable<BaseDataBean<CouponBean>>
    isTake
            (@Query("userId") String userId
            );

    //设置用户头像
    @POST("/api/user/app/user/updataByNameAndImg")
    Observable<AddCommentInfo>
    setUserHead
    (@Query("id") String id,
     @Query("sysIco") String sysIco
    );

    //设置用户名
    @POST("/api/user/app/user/updataByNameAndImg")
    Observable<AddCommentInfo>
    setUserName
            (@Query("id") String id,
             @Query("sysRelname") String sysRelname
            );

    //上传图片
    @Multipart
    @POST("/api/wisdom/upload/iosuploadfile")
    Observable<AddCommentInfo>
    uploadImage(@Part MultipartBody.Part file);

/**
 * Returns the question list for one paper, keyed by an int paperId. The appQuestions calls below
 * take paperId as a String instead, so callers convert accordingly.
 */
@GET("/api/wisdom/web/catalogAppraisal/questionsList")
Observable<BaseDataBean<BaseListInfoBean<TestDetailBean>>>
questionsList(@Query("paperId") int paperId

);
    /**
     * Uses the web/answers path and returns a BaseListInfo of TestDetailBean. getZjPaperInfo calls
     * appQuestions/answerRecord with the same userId and id keys but parses a PaperInfo.
     */
    @GET("/api/wisdom/web/answers/answerRecord")
    Observable<BaseListInfo<TestDetailBean>>
    answerRecord(@Query("userId") String userId,
             @Query("id") String id);

    //优惠券列表
    @GET("/api/wisdom/appCoupons/listByUserId")
    Observable<BaseDataBean<BaseListInfoBean<CouponBean>>>
    getcouponData(@Query("userId") String userId,
                  @Query("pageNo") int pageNo,
                  @Query("yhType") int yhType);

    //试卷列表
    @GET("/api/wisdom/appQuestions/testList")
    Observable<BaseDataBean<List<PaperList>>>
    getPaperLists(@Query("djUserid") String djUserid);

    //试题类型列表
    @GET("/api/wisdom/appQuestions/questiontypeList")
    Observable<BaseDataBean<PageBean>>
    getPages(@Query("paperId") String paperId);

    //答题结果
    @GET("/api/wisdom/appQuestions/questionanswer")
    Observable<BaseDataBean<PaperInfo>>
    getPageInfo(@Query("djId") String djId);

    //答题记录
    @GET("/api/wisdom/appQuestions/answerRecord")
    Observable<BaseDataBean<PaperInfo>>
    getZjPaperInfo(@Query("userId") String userId,
                   @Query("id") String id);

    //在线试卷列表
    @GET("/api/wisdom/wisdom/apporderpaper/selectlist")
    Observable<BaseDataBean<List<PaperBean>>>
    getOnLinePaper(@Query("classId") String classId,
                   @Query("userId") String userId);

    //在线试卷题目
    @GET("/api/wisdom/wisdom/apporderpaper/selectquestionlist")
    Observable<BaseDataBean<PageBean>>
    getOnLinePages(@Query("paperId") String paperId);

    //在线试卷结果查询
    @GET("/api/wisdom/wisdom/apporderpaper/resultInquiry")
    Observable<BaseDataBean<PaperInfo>>
    getOnLinePagerInfo(@Query("paperId") String paperId,
                       @Query("userId") String userId);

    //已答在线试卷
    @GET("/api/wisdom/wisdom/apporderpaper/AnswerPapers")
    Observable<BaseDataBean<List<PaperResultBean>>>
    getOnLinePaperResult(@Query("userId") String userId);

    //在线试卷评语
    @GET("/api/wisdom/wisdom/apporderpaper/selectcomment")
    Observable<BaseDataBean<PingYuBean>>
    getOnLinePingYu(@Query("paperId") String paperId,
                    @Query("userId") String userId);

}
