/*
 * Uploads a local image file and sets a head image URL for the user, reporting back to an
 * UploadView. getuploadImage posts the file as multipart form data with OkGo and parses the JSON
 * reply into UploadFile with GsonUtil. When the code is "200" it turns the returned object into a
 * string, strips the square brackets and gives the result to the view through Images. setIcon
 * sends a head URL through the Retrofit API, calls the view's Ok on success and registers the
 * Subscription with the view. Both methods report failures as short toasts, not view callbacks.
 */
package pelnetro.vocationaleducation.ui.home.user.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;

import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.UploadFile;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.user.view.UploadView;
import pelnetro.vocationaleducation.util.GsonUtil;
import pelnetro.vocationaleducation.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscription;

public class UploadIconPrenster {
    private UploadView mUploadView;
    private String imagelist="";
    public UploadIconPrenster(UploadView mUploadView){
        this.mUploadView=mUploadView;
    }

    public void getuploadImage(String path) {
        // The request is tagged with this presenter, and OkGo requests can be cancelled by tag.
        // The file goes in a multipart field named file.
        OkGo.post(RetrofitHelper.host("http:203.0.113.40:10010") + "/api/user/admin/webServer/imgs").tag(this)
                .isMultipart(true)
                .params("file",new File(path))
                .execute(new StringCallback() {
                     @Override
                     public void onSuccess(String s, Call call, Response response) {
                         UploadFile bean= GsonUtil.GsonToBean(s, UploadFile.class);
                         // Success is decided only by the reply's code equalling the string "200";
                         // any other code shows the failure toast.
                         if(bean.getCode().equals("200")){
                           // Example: if the returned object prints as [x.jpg, y.jpg], the view
                           // receives x.jpg, y.jpg. This local variable shadows the imagelist
                           // field, which is not changed.
                           String imagelist=bean.getReturnObject().toString().replace("[","").replace("]","");
                             mUploadView.Images(imagelist);
                         }else{
                             ToastUtils.showShort("图片上传失败");
                         }

                     }

                     @Override
                     public void onError(Call call, Response response, Exception e) {
                         // The superclass handler runs first, then the same failure toast that is
                         // used for a code other than "200".
                         super.onError(call, response, e);
                         ToastUtils.showShort("图片上传失败");
                     }
                 });

    }
    public void setIcon(String headUrl) {
        Subscription subscription = RetrofitHelper.getInstance()
                .setUserHead(headUrl)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException shows its own message; any other error prints a
                        // stack trace and shows a fixed failure text.
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                            ToastUtils.showShort(dataResultException.getMessage());
                        } else {
                            e.printStackTrace();
                            ToastUtils.showShort("头像设置失败");
                        }
                    }

                    @Override
                    public void onNext(AddCommentInfo bean) {
                      // Ok is the view's only signal of success; the response body is not read.
                      mUploadView.Ok();
                    }

                });
        mUploadView.Subscrebe(subscription);
    }
}
