/*
 * Base for the app's screens, giving each a layout, bound views, a presenter, toasts, one progress
 * dialog and navigation helpers. onCreate binds the views and attaches the presenter before
 * initThings and initListeners run, so both can use views and presenter. onDestroy undoes this in
 * reverse: it dismisses the dialog, detaches the presenter, then unbinds the views.
 */
package com.bralevel.driver.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.LoginActivity;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Base of every screen: sets the layout, binds its views, makes and attaches the presenter, then
 * runs initThings and initListeners, in that order.
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter may return null; attach here and detach in onDestroy are then both
        // skipped.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    protected abstract int provideContentViewId();

    protected void initThings(Bundle savedInstanceState) {
    }

    public abstract void initListeners();

    public abstract P createPresenter();

    @Override
    public Context getContext() {
        return this;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // The dialog is created on first use and reused afterwards, so every show displays the
        // same loading message.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        // Dismissing before any show does nothing, which lets callbacks dismiss without tracking
        // whether a dialog was shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle data) {
        // The Bundle travels under the extra key "data", which is where the started screen has to
        // read it.
        startActivity(new Intent(this, cls).putExtra("data", data));
    }

    /**
     * Opens the login screen on a new task, closing every other screen.
     */
    @Override
    public void startLogin() {
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the activity's window still exists.
        dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        // Unbinding nulls the bound view fields, so it comes after detaching the presenter and
        // just before the platform's own teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}
