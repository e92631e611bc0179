/*
 * Sends a caller-given token and map to TmscommonLineAdd or TmscommonLineEdit on the Net service.
 * Each chain is built by hand, running on the io scheduler and delivering on the Android main
 * thread, and is registered through addSubscription.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.AddChangYongXianLu;
import com.bralevel.driver.model.BianJiYunDan;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.XinZengChangYongDiZhiView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinZengChangYongDiZhiPresenter extends BasePresenterImp<XinZengChangYongDiZhiView> {
    /**
     * The token comes from the caller rather than from the stored user, so the caller decides
     * which session signs the request.
     */
    public void TmscommonLineAdd(String token, Map map){
        addSubscription(Net.getService().TmscommonLineAdd(token, map)
                .subscribeOn(Schedulers.io())//改变数据产生的线程
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new Subscriber<AddChangYongXianLu>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A transport error sends a fixed text and drops the exception.
                        view.errorCyxl("服务器繁忙");
                    }
                    @Override
                    public void onNext(AddChangYongXianLu addChangYongXianLu) {
                        // On an OK code the view gets a fixed success text rather than the
                        // server's message; any other code forwards getMessage from the reply.
                        if(addChangYongXianLu.getCode()==Const.OK){
                            view.successCyxl("新增常用线路成功");
                        }else {
                            view.errorCyxl(addChangYongXianLu.getMessage());
                        }
                    }
                }));
    }

    /**
     * Edit sends its first argument as the token header, with the map. Add and edit report
     * through the same successCyxl and errorCyxl pair, so the view can tell them apart only by the
     * message text.
     */
    public void TmsCommonLineEdit(String token,Map map){
        // The reply is parsed as BianJiYunDan here and as AddChangYongXianLu in the add method,
        // yet both are read only through getCode and getMessage.
        addSubscription(Net.getService().TmscommonLineEdit(token, map)
                .subscribeOn(Schedulers.io())//改变数据产生的线程
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new Subscriber<BianJiYunDan>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.errorCyxl("服务器繁忙");
                    }
                    @Override
                    public void onNext(BianJiYunDan bianJiYunDan) {
                        if(bianJiYunDan.getCode()==Const.OK){
                            view.successCyxl("修改常用线路成功");
                        }else {
                            view.errorCyxl(bianJiYunDan.getMessage());
                        }
                    }
                }));
    }
}
