/*
 * Wires the account balance activity's views and clicks for Butter Knife. The constructor looks up
 * every bound view under the given root and stores it in the activity's fields. It gives the two
 * clickable layouts debounced listeners that call bangkaclick and showAllclick. unbind clears
 * those fields and listeners and may run only once per binding.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceChengYunTongActivity_ViewBinding implements Unbinder {
    private AccountBalanceChengYunTongActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View view7f090285;

    private View view7f0902cb;

    @UiThread
    public AccountBalanceChengYunTongActivity_ViewBinding(AccountBalanceChengYunTongActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBalanceChengYunTongActivity_ViewBinding(final AccountBalanceChengYunTongActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_bangka, "field 'll_bangka' and method 'bangkaclick'");
        target.ll_bangka = Utils.castView(view, R.id.ll_bangka, "field 'll_bangka'", LinearLayout.class);
        view7f090285 = view;
        // The debouncing listener ignores a further click that is posted before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bangkaclick();
            }
        });
        // findRequiredViewAsType combines the lookup and the type check and fails in the same
        // ways.
        target.tv_zhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tv_zhanghuyue'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_show_all, "field 'llShowAll' and method 'showAllclick'");
        target.llShowAll = Utils.castView(view, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAllclick();
            }
        });
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        target.ivShowAll = Utils.findRequiredViewAsType(source, R.id.iv_show_all, "field 'ivShowAll'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBalanceChengYunTongActivity target = this.target;
        // A second unbind throws because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bangka = null;
        target.tv_zhanghuyue = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llShowAll = null;
        target.tvShowAll = null;
        target.ivShowAll = null;

        // Removing the listeners drops their references to the activity.
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
    }
}
