package com.bralevel.driver.presenter.base;

import com.bralevel.driver.network.ApiService;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.base.BaseView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: holds the view it reports to and the requests it started, which are
 * dropped with the view when the screen goes away.
 */
public class BasePresenterImp<V extends BaseView> {
    protected V view;
    protected ApiService api = Net.getService();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        subscriptions.clear();
        view = null;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Runs the request on the IO scheduler and reports on the main thread.
     */
    protected <T> void requestInterface(Observable<T> observable, Subscriber<? super T> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
