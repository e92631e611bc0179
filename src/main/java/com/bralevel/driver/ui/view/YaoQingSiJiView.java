package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.ui.view.base.LoadMoreView;

/**
 * The captain's invitations to drivers: the list, and inviting one more.
 */
public interface YaoQingSiJiView extends LoadMoreView {
    void getYaoQingSiJiSuccess(ChangYongSiJi m);

    void getYaoQingSiJierror(String msg);

    void yaoqingsuccess(String msg);
}
