/*
 * Loads three levels of location lists for a selection screen through the shared Net service, one
 * method per level: ShengShiXian takes no argument, Shi is keyed by a provinceCode and Xian by a
 * cityCode. Each method builds the same RxJava pipeline, which runs the request on the IO
 * scheduler and delivers results on the Android main thread, and registers it with the base
 * class's addSubscription. Successes go to a callback for that level along with a fixed index.
 * Errors from every level reach the one errorShengShiXian callback, so its text alone does not say
 * which level failed.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Sheng;
import com.bralevel.driver.model.Shi;
import com.bralevel.driver.model.Xian;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShengShiXianView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CitySelectPresenter extends BasePresenterImp<ShengShiXianView> {
    /**
     * Requests the top-level list; it sends no parameters, unlike Shi and Xian.
     */
    public void ShengShiXian() {
        addSubscription(
                Net.getService().getShengShiXian()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Sheng>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parsing failures end here instead of in onNext, so
                                // the view gets a fixed busy text rather than a message from the
                                // server.
                                view.errorShengShiXian("服务器繁忙");
                            }

                            @Override
                            public void onNext(Sheng sheng) {
                                // A successful HTTP exchange is not enough: only a body code equal
                                // to Const.OK counts as success, and any other code shows the
                                // server's message through the shared error callback.
                                if (sheng.getCode() == Const.OK) {
                                    // The second argument is a fixed index: 0 here, 1 in Shi and 2
                                    // in Xian.
                                    view.successSheng(sheng,0);
                                } else {
                                    view.errorShengShiXian(sheng.getMessage());
                                }
                            }


                        }));

    }

    /**
     * Same pipeline as ShengShiXian, with the provinceCode passed unchanged to getShi.
     */
    public void Shi(String provinceCode) {
        addSubscription(
                Net.getService().getShi(provinceCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Shi>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.errorShengShiXian("服务器繁忙");
                            }

                            @Override
                            public void onNext(Shi shi) {
                                if (shi.getCode() == Const.OK) {
                                    // Passes index 1 with the result.
                                    view.successShi(shi,1);
                                } else {
                                    view.errorShengShiXian(shi.getMessage());
                                }
                            }


                        }));

    }

    /**
     * Same pipeline again, with the cityCode passed unchanged to getXian.
     */
    public void Xian(String cityCode) {
        addSubscription(
                Net.getService().getXian(cityCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Xian>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.errorShengShiXian("服务器繁忙");
                            }

                            @Override
                            public void onNext(Xian xian) {
                                if (xian.getCode() == Const.OK) {
                                    // Passes index 2 with the result.
                                    view.successXian(xian,2);
                                } else {
                                    view.errorShengShiXian(xian.getMessage());
                                }
                            }


                        }));

    }


}
