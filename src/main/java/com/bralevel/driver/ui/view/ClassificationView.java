/*
 * Receives the HuoWuLeiXing result and, through setSecondsData, a separate list of its ResultBean
 * entries; neither has an error callback here.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.HuoWuLeiXing;
import com.bralevel.driver.ui.view.base.BaseView;

import java.util.List;

public interface ClassificationView extends BaseView {
    void getClassificationSuccess(HuoWuLeiXing m);

    void setSecondsData(List<HuoWuLeiXing.ResultBean> secondsData);
}
