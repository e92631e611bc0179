/*
 * Abstract base for paged list presenters that take their filters as a map; subclasses fetch in
 * getData.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.base.LoadMoreView;

import java.util.Map;

public abstract class RecyclerViewNewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {
    public abstract void getData(int pageNo,int pageSize,Map<String,Object >map);
    public void setDataStatus(int pageNo,int pageSize,Map<String,Object >map) {
        // Compares pageNo with pageSize directly: 3 and 10 calls noMore, while 10 and 10 calls
        // hasMore. The map is not read.
        if (pageNo < pageSize) {
            view.noMore();
        }else {
            view.hasMore();
        }
    }
}
