/*
 * Runs the shop tab with two presenters: ShopPresenter for parts, merchants and the cart, and
 * ClassificationPresenter for the category rows. The parts query is held in page, count,
 * sortField, sortOrd and searchCriteria, and every parts request sends all five. The last argument
 * is 1 for the first load, 2 for search and pull-to-refresh, and 3 for the scroll-triggered next
 * page. Results arrive through success, refresh or loadMore, and more decides whether scrolling
 * fetches again. Merchants are fetched at the longitude and latitude stored in Hawk.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.HuoWuLeiXing;
import com.bralevel.driver.bean.MapMerchantListBean;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.presenter.ClassificationPresenter;
import com.bralevel.driver.presenter.ShopPresenter;
import com.bralevel.driver.ui.activity.MerchantDetailActivity;
import com.bralevel.driver.ui.activity.ShopDetailActivity;
import com.bralevel.driver.ui.activity.ShoppingCartActivity;
import com.bralevel.driver.ui.adapter.MapMerchantAdapter;
import com.bralevel.driver.ui.adapter.ShopCategoryAdapter;
import com.bralevel.driver.ui.adapter.ShopPartsAdapter;
import com.bralevel.driver.ui.fragment.base.BaseFragment;
import com.bralevel.driver.ui.view.ClassificationView;
import com.bralevel.driver.ui.view.ShopView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop tab: parts by search or category, sorted by price on demand, the merchants nearest to
 * the last location fix, and adding a part to the cart.
 */
public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopView, ClassificationView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.rv_first)
    RecyclerView rvFirst;
    @BindView(R.id.rv_second)
    RecyclerView rvSecond;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created with the fragment and attached in initThings, unlike presenter, which BaseFragment
     * attaches; onDestroyView detaches it.
     */
    ClassificationPresenter classificationPresenter = new ClassificationPresenter();
    ShopCategoryAdapter firstAdapter = new ShopCategoryAdapter();
    ShopCategoryAdapter secondAdapter = new ShopCategoryAdapter();
    MapMerchantAdapter merchantAdapter = new MapMerchantAdapter();
    ShopPartsAdapter adapter = new ShopPartsAdapter();
    /**
     * page, count and more hold the paging state for this class, which extends BaseFragment
     * directly. more is true only after a full page of count items.
     */
    int page = 1;
    int count = 10;
    boolean more;
    /** sortField 1 sorts by price, 0 keeps the shop's order; sortOrd 1 is descending. */
    int sortField;
    int sortOrd;
    /**
     * Empty until a search; the price sort reuses it so that sorting keeps the current search.
     */
    String searchCriteria = "";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected void initThings(View view) {
        classificationPresenter.attachView(this);
        rvFirst.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFirst.setAdapter(firstAdapter);
        rvSecond.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSecond.setAdapter(secondAdapter);
        rvMerchant.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMerchant.setAdapter(merchantAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // queryCargoTypeList's one argument is the login token.
        classificationPresenter.getClassificationDatas(new UserUtil(getContext()).getUser().getResult().getToken());
        // Hawk.get falls back to 0.0, so before any location is stored the merchants are requested
        // at 0.0, 0.0.
        presenter.getMapData(String.valueOf(Hawk.get("longitude", 0d)), String.valueOf(Hawk.get("latitude", 0d)));
        // The first parts page uses sortField 0 (the shop's own order) and an empty search.
        presenter.getData(page, count, sortField, sortOrd, searchCriteria, 1);
    }

    @Override
    public void initListeners() {
        firstAdapter.setOnItemClickListener((a, v, position) -> {
            // select highlights the tapped category, and its children go to
            // ClassificationPresenter for the second row.
            firstAdapter.select(position);
            classificationPresenter.clickFirstClassification(firstAdapter.getItem(position).children);
        });
        secondAdapter.setOnItemClickListener((a, v, position) -> {
            secondAdapter.select(position);
            // The search box is cleared, because the query is now the child's title rather than
            // typed text.
            etSearch.setText("");
            search(secondAdapter.getItem(position).title);
        });
        merchantAdapter.setOnItemClickListener((a, v, position) -> {
            MapMerchantListBean.ResultBean merchant = merchantAdapter.getItem(position);
            // The merchant number and name both travel in the Bundle passed under the data extra.
            startActivity(MerchantDetailActivity.class, new Bun().putString("merchantNum", merchant.merchantNum)
                    .putString("merchantName", merchant.merchantName).ok());
        });
        adapter.setOnItemClickListener((a, v, position) ->
                startActivity(ShopDetailActivity.class, new Bun().putString("id", adapter.getItem(position).id).ok()));
        // A child tap in a part row adds one of that part, sent as a JSON object with partsId and
        // number 1.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("partsId", adapter.getItem(position).id);
            map.put("number", 1);
            presenter.addShoppingCart(GsonUtils.toJson(map));
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reload resets to page 1 and also refreshes the merchant row; the parts request uses
            // mode 2, as search does.
            page = 1;
            presenter.getMapData(String.valueOf(Hawk.get("longitude", 0d)), String.valueOf(Hawk.get("latitude", 0d)));
            presenter.getData(page, count, sortField, sortOrd, searchCriteria, 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list is at its bottom. more is
                // cleared before the request so repeated scroll events there send one request;
                // refresh or loadMore sets it again.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    presenter.getData(++page, count, sortField, sortOrd, searchCriteria, 3);
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_sort_price, R.id.tv_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // A typed search clears the second-row highlight, since its results no longer
                // follow a category.
                secondAdapter.select(-1);
                search(etSearch.getText().toString().trim());
                break;
            case R.id.tv_sort_price:
                // The first tap sorts by price ascending, later taps turn the order round.
                sortOrd = sortField == 1 ? 1 - sortOrd : 0;
                sortField = 1;
                // Trace from sortField 0: the first tap gives sortOrd 0 and 价格↑, the next gives 1
                // and 价格↓, and the next gives 0 again.
                tvSortPrice.setText(sortOrd == 0 ? "价格↑" : "价格↓");
                // Reruns the current search from page 1 with the new order.
                search(searchCriteria);
                break;
            case R.id.tv_cart:
                startActivity(ShoppingCartActivity.class);
                break;
        }
    }

    private void search(String criteria) {
        searchCriteria = criteria;
        page = 1;
        // Always page 1 with mode 2.
        presenter.getData(page, count, sortField, sortOrd, searchCriteria, 2);
    }

    @Override
    public void success(ShopListBean bean) {
        // success is handled the same way as refresh.
        refresh(bean);
    }

    @Override
    public void refresh(ShopListBean bean) {
        refreshLayout.finishRefresh();
        // A full page, such as 10 of count 10, sets more so the next scroll to the end fetches
        // again, while 7 of 10 ends paging; a last page of exactly 10 costs one more request.
        adapter.setNewData(bean.result.records);
        more = bean.result.records.size() == count;
    }

    @Override
    public void loadMore(ShopListBean bean) {
        // Appends the page to the adapter's list and redraws it; page was already advanced by the
        // scroll listener.
        adapter.getData().addAll(bean.result.records);
        adapter.notifyDataSetChanged();
        more = bean.result.records.size() == count;
    }

    @Override
    public void failed(String msg) {
        // more keeps its value, so after a failed next page, where the scroll listener already
        // cleared it, paging stops until a reload.
        refreshLayout.finishRefresh();
        toast(msg);
    }

    @Override
    public void addSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void addError(String msg) {
        toast(msg);
    }

    @Override
    public void getMapDataSuccess(MapMerchantListBean bean) {
        // Replaces the merchant row on each fetch, both at start and on pull-to-refresh.
        merchantAdapter.setNewData(bean.result);
    }

    @Override
    public void getMapDataError(String msg) {
        toast(msg);
    }

    @Override
    public void getClassificationSuccess(HuoWuLeiXing m) {
        firstAdapter.setNewData(m.result);
    }

    @Override
    public void setSecondsData(List<HuoWuLeiXing.ResultBean> secondsData) {
        // The highlight is reset before the items change, so no old position stays selected.
        secondAdapter.select(-1);
        secondAdapter.setNewData(secondsData);
    }

    @Override
    public void onDestroyView() {
        // This presenter is detached before super, which then detaches the main presenter and
        // unbinds the views.
        classificationPresenter.detachView();
        super.onDestroyView();
    }
}
