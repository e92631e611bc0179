/*
 * Declares no methods of its own, so everything an implementation must provide comes from
 * BaseView.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface SelectAddressView extends BaseView {
}
