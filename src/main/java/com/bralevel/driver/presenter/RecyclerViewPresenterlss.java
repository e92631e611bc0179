/*
 * Abstract paged-list presenter that also declares message actions: delete all, mark one read and
 * mark all read.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {
    public abstract void getData(int type,int page,int pageSize,String search);
    public abstract void allDelete(String messageType);
    public abstract void alreadRead(String id);
    public abstract void allRead(String messageType);
    public void setDataStatus(int pageNo,int pageSize,int type1,String page1) {
        // Here pageSize is compared with type1, and pageNo and page1 go unused; pageSize 5 with
        // type1 10 calls noMore, and equal values call hasMore.
        if (pageSize < type1) {
            view.noMore();
        }else {
            view.hasMore();
        }
    }
}
