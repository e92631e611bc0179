/*
 * Runs the identity checks for the personal verification screen: ID card recognition from two
 * images, fetching a face-scan link, checking a face against name and ID number, and submitting ID
 * authentication. Three methods go through requestInterface with Rx Subscribers. FaceSwiping
 * instead calls the server itself with OkGo and parses the reply with GsonUtils. Each operation
 * has its own success and error pair on GeRenRenZhengView, so results from different steps never
 * share a callback.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.FaceSwiping;
import com.bralevel.driver.bean.FaceSwipingResultBean;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.GeRenRenZhengView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

public class GeRenRenZhengPresenter extends BasePresenterImp<GeRenRenZhengView> {
    /**
     * The back and front images are forwarded unchanged to the ID card recognition request.
     */
    public void getIDCard(String token, String backImage, String frontImage){
        requestInterface(api.idOCR2(token,backImage,frontImage), new Subscriber<IdCard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure shows a fixed busy-server text; only a non-OK reply passes the
                // server message on.
                view.getMessageError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(IdCard idCard) {

                if(idCard.code==Const.OK){
                view.getMessageSuccess(idCard);

                } else {
                    view.getMessageError(idCard.message);
                }
            }
        });
    }

    public void getFaceSwipingUrl(String token,String name,String idNo,int clientType,int faceMode){
        // api.faceSwiping receives idNo before name, the reverse of this method's parameter order.
        // clientType and faceMode are forwarded unchanged.
        requestInterface(api.faceSwiping(token,idNo,name,clientType,faceMode), new Subscriber<FaceSwiping>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getFaceSwipingError("服务器繁忙,请稍后重试");
            }

            @Override
            public void onNext(FaceSwiping faceSwiping) {
                if(faceSwiping.code==Const.OK){
                    view.getFaceSwipingSuccess(faceSwiping);
                } else {
                    view.getFaceSwipingError(faceSwiping.message);
                }
            }
        });
    }

    /**
     * Calls the face check endpoint directly through OkGo, with the token sent in the
     * X-Access-Token header. A failed request goes to verifyError.
     */
    public void FaceSwiping(String token,String name,String idNo,String faceUrl){

        // name, idNo and faceUrl are sent as query parameters of a GET to Const.BASE plus
        // esign/faceSwiping.
        OkGo.<String>get(Const.BASE + "esign/faceSwiping")
                .headers("X-Access-Token", token)
                .params("name",name)
                .params("idNo",idNo)
                .params("faceUrl",faceUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // OkGo reaches onSuccess when the HTTP call itself succeeded. Whether the
                        // check passed is still decided by the code field in the parsed body.
                        FaceSwipingResultBean swipingResultBean=GsonUtils.fromJson(response.body(),FaceSwipingResultBean.class);
                        if(swipingResultBean.code==Const.OK){
                            view.verifySuccess(swipingResultBean.message);
                        }else{
                            view.verifyError(swipingResultBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.verifyError("服务器繁忙,请稍后再试");
                    }
                });
    }

    public void idcardAuthentication(Map<String,Object> map) {
        // Only this method reads the token from the stored Login; the other three take it from the
        // caller. The dialog closes in onCompleted or onError, since RxJava ends a stream with one
        // of them.
        view.showDialog();
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login=userUtil.getUser();
        String token=login.getResult().getToken();
        requestInterface(api.idcardAuthentication(token,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                // The exception message is shown here, unlike the fixed busy-server text the other
                // three methods use on failure.
                view.authError(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if(res.code==Const.OK){
                    view.authSuccess(res.message);
                }else{
                    view.authError(res.message);
                }
            }
        });
    }
}
