package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.HuoWuLeiXing;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ClassificationView;

import java.util.List;

import rx.Subscriber;

public class ClassificationPresenter extends BasePresenterImp<ClassificationView> {

    /**
     * Fetches the cargo types for the token. A failed request gets no view callback, and every
     * delivered response goes to the view without its code being checked.
     */
    public void getClassificationDatas(String token) {

        requestInterface(api.queryCargoTypeList(token), new Subscriber<HuoWuLeiXing>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HuoWuLeiXing huoWuLeiXing) {
                view.getClassificationSuccess(huoWuLeiXing);
            }
        });
    }

    /**
     * Hands the chosen first-level item's children straight to the view. No request is made.
     */
    public void clickFirstClassification(List<HuoWuLeiXing.ResultBean> list) {
        view.setSecondsData(list);
    }
}
