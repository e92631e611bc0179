/*
 * Record lists arrive through getDataSuccess, getDataLoadMore or getDataRefresh, and all three
 * share getDataError. Evaluation reports through its own pair.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.FeedbackRecordBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface FeedbackRecordView extends BaseView {
    /**获取反馈记录列表*/
    void getDataSuccess(FeedbackRecordBean feedbackRecordBean);
    void getDataError(String msg);

    /**加载更多*/
    void getDataLoadMore(FeedbackRecordBean feedbackRecordBean);

    /**下拉刷新*/
    void getDataRefresh(FeedbackRecordBean feedbackRecordBean);

    /**评价*/
    void evaluateSuccess(String msg);
    void evaluateError(String msg);
}
