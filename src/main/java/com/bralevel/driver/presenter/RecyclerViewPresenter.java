/*
 * Same paging contract as the map-based presenter, but the filters arrive as seven separate
 * strings.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {
    public abstract void getData(int pageNo,int pageSize,String map,String map1,String map2,String map3,String map4,String map5,String map6);
    public void setDataStatus(int pageNo,int pageSize,String map,String map1,String map2,String map3,String map4,String map5,String map6) {
        // Only the two ints decide and the seven strings are ignored; pageNo 4 with pageSize 10
        // calls noMore.
        if (pageNo < pageSize) {
            view.noMore();
        }else {
            view.hasMore();
        }
    }
}
