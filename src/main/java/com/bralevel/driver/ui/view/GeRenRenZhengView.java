package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.FaceSwiping;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Auth, face swiping, ID message and verify each report through a separate success/error pair.
 */
public interface GeRenRenZhengView extends BaseView {
    void authSuccess(String authSuccess);
    void authError(String authError);
    void getFaceSwipingSuccess(FaceSwiping m);
    void getFaceSwipingError(String faceSwipingError);

    /**
     * The ID message result is an IdCard. Its failure goes to getMessageError only.
     */
    void getMessageSuccess(IdCard m);
    void getMessageError(String error);

    void verifySuccess(String msg);

    void verifyError(String msg);
}
