package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Unloading a waybill: checking it may be unloaded, registering and confirming the unload.
 */
public interface XieHuoView extends BaseView {
    void success();

    void error(String msg);

    void canUnloadOrderSuccess();

    void canUnloadOrderError(String msg);
}
