/*
 * Paged list callbacks: successBaoDan delivers a BaoDan result and errorBaoDan a failure message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.BaoDan;
import com.bralevel.driver.model.GetTouBaoUrl;
import com.bralevel.driver.ui.view.base.BaseView;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface BaoDanView extends BaseView, LoadMoreView {
    void successBaoDan(BaoDan baoDan);
    void errorBaoDan(String msg);

    /**
     * successbdurl has no matching error callback.
     */
    void successbdurl(GetTouBaoUrl m);
}
