package com.bralevel.driver.ui.view.base;

/**
 * A list screen: told whether another page may follow.
 */
public interface LoadMoreView extends BaseView {
    void loadMore();

    void noMore();

    void hasMore();
}
