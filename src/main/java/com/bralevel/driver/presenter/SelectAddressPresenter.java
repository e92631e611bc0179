/*
 * Presenter for SelectAddressView that adds nothing to the base presenter.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.SelectAddressView;

public class SelectAddressPresenter extends BasePresenterImp<SelectAddressView> {
}
