/*
 * Sets up the shared title bar during initThings. The title comes from provideTitle, and the back
 * button finishes the screen. The action text shows only when canAction returns true and runs
 * action when tapped, so subclasses override those two together.
 */
package com.bralevel.driver.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.base.BasePresenterImp;

/**
 * A screen with the white title bar: back button, title and an optional action text.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {
    /**
     * Kept in a field so a subclass can change the action text after initThings has run.
     */
    protected TextView tvAction;

    protected CharSequence provideTitle() {
        return "";
    }

    public boolean canAction() {
        return false;
    }

    protected void action() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(provideTitle());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvAction = findViewById(R.id.tv_action);
        // With the defaults, canAction is false, so the action text stays hidden and takes no
        // space.
        tvAction.setVisibility(canAction() ? View.VISIBLE : View.GONE);
        tvAction.setOnClickListener(v -> action());
    }
}
