/*
 * Callback handing one AuthorizeChengYunTongBean.ResultDTO item to implementers via onClick.
 */
package com.bralevel.driver.myInterface;

import com.bralevel.driver.bean.AuthorizeChengYunTongBean;

public interface OnCompanyClickListener {
    void onClick(AuthorizeChengYunTongBean.ResultDTO company);
}
