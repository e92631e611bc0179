package com.bralevel.driver.utils;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Takes a reply parsed into any shape and hands it on as the given class.
 */
public abstract class SubscriberUtil<T> extends Subscriber<Object> {
    private final Class<T> clazz;
    private final Gson gson = new Gson();

    public SubscriberUtil(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(Object o) {
        onSuccess(gson.fromJson(gson.toJson(o), clazz));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
