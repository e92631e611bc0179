/*
 * One pair: a RenZheng result on success, or an error string.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.RenZheng;
import com.bralevel.driver.ui.view.base.BaseView;

public interface RenZhengView extends BaseView {
    void successrenzheng( RenZheng renZheng);

    void errorrenzheng(String error);
}
