/*
 * One pair: the Own result on success, or a message string on failure.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;

public interface OwnView extends BaseView {
    void successown( Own own);
    void errorown(String errorown);

}
