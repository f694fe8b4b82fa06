/*
 * Declares the client's HTTP API as a Retrofit interface: each abstract method binds one server
 * path to an HTTP verb and maps its arguments to query strings, form fields or multipart parts.
 * The calls cover account sign-up, login and binding; course catalogues with their videos,
 * resources, exercises and exams; a moments feed with comments, likes and reports; shared files;
 * categories, home data and orders. Every method returns an RxJava 1 Observable of a response
 * wrapper type. The network call starts when a caller subscribes, and the body is parsed by
 * whatever converter the Retrofit instance registers. The interface keeps no state beyond its two
 * string constants, and no call depends on another having run first.
 */
package pelnetro.vocationaleducation.http.api;

import java.util.List;

import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.bean.ListBean;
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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method declaration
 * is the whole request definition and the only code here. The wrapper type changes between
 * endpoints: BaseDataBean, BeanInfo, BaseBean, BaseResponse, ListBean, and a bare
 * ClassDetailsBean. Callers must unwrap whichever one the method declares. Returning rx.Observable
 * needs an RxJava 1 call adapter factory on the Retrofit instance. With that adapter, each new
 * subscription to a returned Observable runs the HTTP request again.
 */
public interface ApiServiceTwo {

    /**
     * Fields in an interface are implicitly public, static and final, so the explicit modifiers
     * here change nothing and HOST is a compile-time constant. Every path annotation below begins
     * with a slash. Retrofit therefore resolves each one against only the scheme and host of the
     * base URL given to its builder, and any path segment on that base URL is dropped.
     */
    public static final String HOST = "http:203.0.113.10:10010";

    /**
     * Without modifiers this is still an implicit public static final constant, just like HOST. It
     * is a plain string prefix, and no request method in this interface reads it.
     */
    String IMAGE_URL = "http://images.example/";
    @Multipart
    @POST("/api/user/admin/webServer/imgs")
    Observable<BaseResponse<UploadFile>> UploadFile(@Part List<MultipartBody.Part> partList);

    /**
     * The phone value travels only in the query string as sysPhone, and Retrofit sends an empty
     * body for this POST. For example, sendCode1("v") requests /api/user/sendCode?sysPhone=v. Its
     * path lacks the app/user segment that sendCode uses, so the two methods reach different
     * endpoints with the same parameter.
     */
    @POST("/api/user/sendCode")
    Observable<BaseDataBean> sendCode1(@Query("sysPhone") String value);

    /**
     * Apart from its longer path, this is identical to sendCode1. It takes the same single
     * sysPhone query value, sends no body, and returns the same raw BaseDataBean.
     */
    @POST("/api/user/app/user/sendCode")
    Observable<BaseDataBean> sendCode(@Query("sysPhone") String value);

    @FormUrlEncoded
    @POST("/api/user/app/user/registersByPassword")
    Observable<BaseDataBean> registersByPassword(@Query("phone") String phone, @Field("password") String password);

    @POST("/api/user/app/user/registers")
    Observable<BaseDataBean> registers(@Query("phone") String phone, @Query("code") String code);

    @FormUrlEncoded
    @POST("/api/auth/accredit1")
    Observable<BaseDataBean<PersonalInfoBean>> accredit1(@Query("username") String username, @Field("password") String password);

    /**
     * Phone and code both go in the query string with an empty POST body. The method returns the
     * same BaseDataBean<PersonalInfoBean> type as accredit1, so callers can handle the result of
     * either login path with the same code.
     */
    @POST("/api/user/app/user/codeLogin")
    Observable<BaseDataBean<PersonalInfoBean>> codeLogin(@Query("phone") String phone, @Query("code") String code);

    /**
     * @param idcardno      学号/身份证
     * @param studentName   姓名
     * @param userId        用户id
     */
    @POST("/api/user/app/user/BindingBySchoolAndClass")
    Observable<BaseDataBean<BindInfo>> BindingBySchoolAndClass(@Query("idcardno") String idcardno, @Query("studentName") String studentName, @Query("userId") String userId);

    /**
     * 课程开课计划
     *
     * @param catalogState 1 即将开课 2 正在开课 3 开课结束
     * @param userId        用户ID
     */
    @GET("/api/welco/app/sCatalog/selectList")
    Observable<BeanInfo<ClassTableInfo>> selectList(@Query("catalogState") String catalogState, @Query("userId") String userId, @Query("classId") String classId);

    /**
     * 视频
     *
     * @param catalogId 课程Id
     * @param classId   班级Id
     * @return
     */
    @GET("/api/welco/app/sCatalog/selectByVideo")
    Observable<BaseDataBean<VideoInfo<VedioInfo>>> selectByVideo(@Query("catalogId") Integer catalogId, @Query("classId") String classId);

    /**
     * 微课视频
     *
     * @param catalogMenuId 微课类别主键ID
     * @param userId        用户ID
     * @return
     */
    @GET("/api/welco/app/sCatalog/selectByMenu")
    Observable<BeanInfo<VideoInfo<VedioInfo>>> selectByVideo2(@Query("catalogMenuId") String catalogMenuId, @Query("userId") String userId, @Query("classId") String classId);

    /**
     * @param catalogId  微课主键ID
     * @param userId     用户ID
     * @param pageNum    第几页
     * @param pageSize   每页几条数据
     * @param catalogMenuId 微课大类级联出来所有的二级数据
     * @return
     */
    @GET("/api/welco/app/catalog/selectList")
    Observable<BaseDataBean<PageInfo<EducationInfo<LabelInfo>>>> catalog(@Query("catalogState") String catalogState,@Query("catalogMenuId") String catalogMenuId, @Query("userId") String userId, @Query("catalogId") String catalogId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * @param userId        用户ID
     * @param pageNum       第几页
     * @param pageSize      每页几条数据
     * @return
     */
    @GET("/api/wisdom/jrMoments/listOnlyMy")
    Observable<BaseBean<PageInfo<NewExamInfo<FristInfo>>>> listOnlyMy(@Query("userId") String userId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * @param userId       用户ID
     * @param pageNum      第几页
     * @param pageSize     每页几条数据
     * @return
     */
    @GET("/api/welco/app/catalog/selectAll")
    Observable<BaseDataBean<PageInfo<EducationInfo<LabelInfo>>>> selectAll(@Query("userId") String userId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 3D
     *
     * @param catalogId 课程Id
     * @param classId   班级Id（查看班级是否开课）
     * @return
     */
    @GET("/api/welco/app/sResources/selectByFlash2IOS")
    Observable<BeanInfo<VedioInfo>> selectBy3D(@Query("catalogId") String catalogId, @Query("classId") String classId);

    /**
     * 习题
     *
     * @param catalogId 课程Id
     * @param userId    用户Id
     * @param answerId  习题Id
     * @return
     */
    @GET("/api/welco/app/sAnswering/selectByAnswering")
    Observable<BeanInfo<AnwerInfo>> selectByAnswering(@Query("catalogId") Integer catalogId, @Query("userId") String userId, @Query("answerId") String answerId);


    /**
     * 点赞
     *
     * @param answerId 习题Id
     * @param userId   用户Id
     * @return
     */
    @POST("/api/welco/app/sAnswering/fabulous")
    Observable<BaseDataBean<AnwerInfo>> fabulous(@Query("answerId") Integer answerId, @Query("userId") String userId);

    /**
     * 课程预览
     *
     * @param catalogId 课程Id
     * @param classId   班级Id（查看班级是否开课）
     * @return
     */
    @GET("/api/welco/app/sCatalogPreview/selectByPreview")
    Observable<BeanInfo<PreviewInfo>> selectByPreview(@Query("catalogId") Integer catalogId, @Query("classId") String classId);

    /**
     * 查看学习课程视频进度
     *
     * @param catalogId        课程Id
     * @param userId           用户Id
     * @param schedule         学习进度
     * @return
     */
    @POST("/api/welco/app/catalog/insertBySchedule")
    Observable<BaseDataBean> insertBySchedule(@Query("catalogId") String catalogId, @Query("userId") String userId, @Query("schedule") Integer schedule);

    /**
     * 课件
     *
     * @param catalogId 课程Id
     * @param classId   班级Id（查看班级是否开课）
     * @return
     */
    @GET("/api/welco/app/sResources/selectByResources")
    Observable<BaseDataBean<ResourceInfo<VedioInfo>>> selectByResources(@Query("catalogId") Integer catalogId, @Query("classId") String classId);

    /**
     * 视频相关知识点
     *
     * @param catalogId
     * @return
     */
    @GET("/api/welco/app/lResources/selectByData")
    Observable<BaseDataBean<DataListInfo<VedioInfo>>> selectByData(@Query("catalogId") String catalogId);

    @GET("/api/welco/app/lResources/selectByViedo")
    Observable<BeanInfo<VedioInfo>> selectByViedo(@Query("catalogId") String catalogId, @Query("type") Integer type);

    /**
     * 3D-VR
     *
     * @param catalogId
     * @return
     */
    @GET("/api/welco/app/lResources/selectByFlash2IOS")
    Observable<BeanInfo<FlashInfo>> selectByFlash(@Query("catalogId") String catalogId);

    /**
     * 作业
     *
     * @param catalogId 课程Id
     * @param classId   班级Id（查看班级是否开课）
     * @return
     */
    @GET("/api/welco/app/sCatalogWork/selectByWork")
    Observable<BeanInfo<WordInfo>> selectByWork(@Query("catalogId") Integer catalogId, @Query("classId") String classId);

    /**
     * 考试
     *
     * @param catalogId 课程Id
     * @return
     */
    @GET("/api/welco/app/lPaper/findByPaper")
    Observable<BeanInfo<TestInfo>> findByPaper(@Query("catalogId") String catalogId);

    /**
     * 考试-习题
     *
     * @param paperId 习题Id
     * @return
     */
    @GET("/api/welco/app/lQuestions/findByQuestions")
    Observable<BeanInfo<TestBean>> findByQuestions(@Query("paperId") Integer paperId);


    /**
     * 课程-问答
     *
     * @param questionContent 问题
     * @param catalogId       课程Id
     * @param studentId       学生Id
     * @param teacherId       老师Id
     * @return
     */
    @POST("/api/welco/app/sQuestionsStu/insertByQuestions")
    Observable<BaseDataBean> insertByQuestions(@Query("questionContent") String questionContent, @Query("catalogId") Integer catalogId, @Query("studentId") String studentId, @Query("teacherId") Integer teacherId);

    /**
     * 查看问题记录
     *
     * @param userId 用户Id
     * @return
     */
    @GET("/api/welco/app/sQuestionsStu/selectByUserId")
    Observable<BeanInfo<QuestionInfo>> selectByUserId(@Query("userId") String userId);
    /**
     * 动态详情
     *
     * @param userId 用户Id
     * @param id     动态Id
     * @return
     */
    @GET("/api/wisdom/jrMoments/selectOne")
    Observable<BaseBean<DetailsInfo<FristInfo>>> selectOne(@Query("userId") String userId,@Query("id") Integer id);

    /**
     * @param userId     用户ID
     * @param pageNum    第几页
     * @param pageSize   每页几条数据
     * @param catalogId  根据类型区分是哪个模块的（1 全部  2 课程      3 123 新增模块 4精品科普课程 ）
     * @return
     */
    @GET("/api/wisdom/jrMoments/list")
    Observable<BaseBean<PageInfo<NewExamInfo<FristInfo>>>> list(@Query("userId") String userId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("catalogId") Integer catalogId);

    /**
     * This path also ends in findByQuestions, but it sits under sQuestions rather than lQuestions,
     * and it keys on catalogId, type and classId instead of paperId. It returns the same
     * BeanInfo<TestBean> type as findByQuestions. Any null argument among the three is omitted
     * from the query string.
     */
    @GET("/api/welco/app/sQuestions/findByQuestions")
    Observable<BeanInfo<TestBean>> sQuestions(@Query("catalogId") Integer catalogId, @Query("type") Integer type, @Query("classId") String classId);

    /**
     * 课程目录
     *
     * @param catalogMenuId 课程目录id
     * @return
     */
    @GET("/api/welco/app/sCatalogMenu/selectAll")
    Observable<BaseDataBean<ListOneInfo<ListTwoInfo<ListThreeInfo>>>> sCatalogMenu(@Query("catalogMenuId") Integer catalogMenuId);


    /**
     * 写动态
     *
     */
    @POST("/api/wisdom/jrMoments/add")
    Observable<BaseResponse> publish(@Query("userId") String userId, @Query("content") String content,@Query("images") String images,@Query("imgStringList") String imgStringList,@Query("type") String type,@Query("catalogId") String catalogId);

    /**
     * 查看所属课堂/字母分类
     *
     * @param type 类型（ 1查看字母分类 2查看分类的数量 3查看班级课程的分类）
     * @return
     */
    @GET("/api/wisdom/jrMoments/classifyList")
    Observable<BaseBean<StyleBean<StyleInfo>>> classifyList(@Query("userId") String userId, @Query("type") String type);

    /**
     * 举报标签列表
     *
     * @return
     */
    @GET("/api/wisdom/jrReportForm/labelList")
    Observable<ListBean<ReportInfo>> labelList();
    /**
     * 举报
     *
     * @param  userId id
     * @param  catalogId id
     * @param  reportRea id
     * @param  labelId id
     * @return
     */
    @POST("/api/wisdom/jrReportForm/add")
    Observable<BaseBean> add(@Query("userId") String userId,@Query("catalogId") Integer catalogId,@Query("reportRea") String reportRea,@Query("labelId") Integer labelId);

    /**
     * 评论添加
     * @param  plCatalogId id
     * @return
     */
    @POST("/api/wisdom/jrMoments/addComment")
    Observable<BaseBean> addComment(@Query("plCatalogId") Integer plCatalogId, @Query("plText") String plText, @Query("plCreateuser") String plCreateuser);

    /**
     * 点赞
     * @param  dzUserloginid 用户id
     * @param  dzLtid id
     * @return
     */
    @POST("/api/wisdom/jrMoments/addLikeVideo")
    Observable<BaseBean> addLikeVideo(@Query("dzUserloginid") String dzUserloginid, @Query("dzLtid") Integer dzLtid);

    /**
     * 删除记录
     * @param  Id id
     * @return
     */
    @POST("/api/wisdom/jrMoments/del")
    Observable<BaseBean> del(@Query("id") Integer Id);

    /**
     * 充值/消费记录
     *
     * @param  type 1 充值 2 消费
     * @param  userId id
     * @return
     */
    @GET("/api/wisdom/web/index/expensesRecord")
    Observable<BaseResponse<List<chongzhiBean>>> chongzhiRecord(@Query("userId") String userId, @Query("trxType") String type);

    /**
     * 查看定时器
     *
     * @param  state 是否进入直播间 1 不能 2 能
     * @param  schoolId id
     * @return
     */
    @POST("/api/resources/app/sVideoRecord/list")
    Observable<BaseDataBean<TimerInfo>> timerlist(@Query("schoolId") String schoolId, @Query("status") Integer state);

    /**
     * 分享文件资源-类别
     */
    @GET("/api/wisdom/appRes/menuList")
    Observable<BaseResponse<List<ClassItemBean>>> getShareFileClass();

    /**
     * 分享文件资源-详情
     */
    @GET("/api/wisdom/appRes/selectOne")
    Observable<BaseResponse<ShareFileDetail>> getShareFileDetail(@Query("id") String id, @Query("userId") String userId);

    /**
     * 分享文件资源-文件接口
     *
     * @param lessonId
     * @param typeId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/api/wisdom/appRes/list")
    Observable<BaseResponse<ShareFileItemBean>> getShareFileItem(@Query("lessonId") String lessonId, @Query("typeId") String typeId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


    /**
     * 获取分类信息
     */
    @GET("/api/wisdom/appCatalog/categoriesOne")
    Observable<BaseResponse<List<TypeClassBean>>> getTypes();

    /**
     * 二分法接口
     */
    @GET("/api/wisdom/appCatalog/categroiesTwo")
    Observable<BaseResponse<List<TypeSubBean>>> getTypeSub(@Query("catalogId") String catalogId);

    /**
     * 三分法接口
     */
    @GET("/api/wisdom/appCatalog/categroiesThree")
    Observable<BaseResponse<TypeThreeBean>> getTypeThree(@Query("catalogId") String catalogId);


    /**
     * 首页2*3接口
     */
    @GET("/api/wisdom/appCatalog/listForThree")
    Observable<BaseResponse<List<HomeDataBean>>> getHomeData(@Query("userId") String userId);

    /**
     * 购买课程接口
     */
    @POST("/api/wisdom/appRes/addBatch")
    Observable<BaseResponse> buyClass(@Query("id") String id, @Query("userId") String userId);

    /**
     * 头部Banner数据
     */
    @GET("/api/wisdom/banner/second")
    Observable<BaseResponse<List<BannerBean>>> homeBannerData();

    /**
     * 我的--基础信息接口
     */
    @GET("/api/user/k12main/sysUser/selectOnePC")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Query("id") String id);

    /**
     * 课程详情接口
     */
    @GET("/api/wisdom/appFullCatalog/info")
    Observable<BaseResponse<CataLogDetailBean>> getCatlogDetail(@Query("userId") String userId, @Query("catalogId") String catalogId);


    /**
     * 课程详情接口--课程列表接口
     */
    @GET("/api/wisdom/appCatalog/resAll")
    Observable<ClassDetailsBean> getClassDetails(@Query("catalogId") String catalogId, @Query("userId") String userId);

    /**
     * 课程详情接口--评论数量接口
     */
    @GET("/api/wisdom/appFullCatalog/allEvaluation")
    Observable<BaseResponse<CommentNumber>> getCommentNum(@Query("catalogId") String catalogId);

    /**
     * 订单列表接口
     *
     * @param userId 用户id
     * @param status 0待激活，1已激活，2已过期，4待激活过期，
     * @return
     */
    @GET("/api/wisdom/order/listOther")
    Observable<BaseResponse<OrderBean>> orderList(@Query("userId") String userId, @Query("status") String status);

    /**
     * 订单详情接口
     *
     * @param id 订单id
     */
    @GET("/api/wisdom/order/selectOne")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@Query("id") String id);
}
