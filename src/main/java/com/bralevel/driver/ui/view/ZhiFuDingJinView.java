package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Paying a deposit with the pay password.
 */
public interface ZhiFuDingJinView extends BaseView {
    void successzfdj(ZhiFuDingJin zhiFuDingJin);

    void errorzfdj(String message);
}
