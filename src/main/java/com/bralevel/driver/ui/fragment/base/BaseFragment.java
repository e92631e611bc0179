/*
 * Runs the setup shared by the fragments. onCreateView inflates provideLayoutId, then
 * onViewCreated binds the views with ButterKnife, creates and attaches the presenter, and calls
 * initThings and initListeners in that order, so both can use bound views and the presenter.
 * onDestroyView reverses this: it dismisses the dialog, detaches the presenter and unbinds the
 * views. Subclasses also get toast, a progress dialog made lazily, and startActivity helpers that
 * pass a Bundle under the data extra.
 */
package com.bralevel.driver.ui.fragment.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Base of the tabs: inflates the layout, binds its views, makes and attaches the presenter, then
 * runs initThings and initListeners.
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {
    /**
     * Set in onViewCreated; it stays null before then and whenever createPresenter returns null.
     */
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog dialog;

    public abstract int provideLayoutId();

    protected abstract void initThings(View view);

    public abstract void initListeners();

    public abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(provideLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            // Attached before initThings, so requests made there have a view to answer.
            presenter.attachView(this);
        }
        initThings(view);
        initListeners();
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // One dialog is made on first use and reused afterwards.
        if (dialog == null) {
            dialog = new ProgressDialog(getContext());
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivity(Class<?> cls, Bundle data) {
        // Extras travel as a single Bundle under the key data.
        startActivity(new Intent(getContext(), cls).putExtra("data", data));
    }

    @Override
    public void startLogin() {
        ((BaseView) requireActivity()).startLogin();
    }

    @Override
    public void onDestroyView() {
        // Dismissed first so that no dialog outlives the view.
        dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        // Unbinding runs last, after the subclasses' own onDestroyView work, which calls super
        // only at its end.
        unbinder.unbind();
        super.onDestroyView();
    }
}
