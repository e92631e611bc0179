/*
 * Shows one of three paged lists in a single RecyclerView and lets the driver bid on a tender
 * line. show sets mode, resets page to 1 and calls load, which picks the presenter for that mode.
 * Every presenter reports back through the same ReView callbacks, and rows turns each reply into
 * {id, title, content, unit} arrays by reading mode when the reply arrives. Tapping a tender
 * switches to its lines, and tapping a line opens BidPop. A confirmed price is posted by offer,
 * which switches to the driver's bids when the server accepts it. Scrolling to the bottom asks for
 * the next page while more is set.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.OfferedBean;
import com.bralevel.driver.bean.OfferedListBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.TenderLineBean;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.OfferedListPresenter;
import com.bralevel.driver.presenter.OfferedPresenter;
import com.bralevel.driver.presenter.TenderPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.BidPop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞价池: the tenders, the lines of a tender (a tap opens BidPop, whose price is offered), and the
 * driver's own bids. The three presenters report to the same ReView, so mode names the list that
 * the replies fill.
 */
public class BidPoolActivity extends ToolBarActivity<TenderPresenter> implements ReView {
    @BindView(R.id.tv_tender)
    TextView tvTender;
    @BindView(R.id.tv_offered)
    TextView tvOffered;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Extra presenters for the line list and the bid list, attached in initThings and detached in
     * onDestroy; the base presenter serves mode 0.
     */
    OfferedListPresenter offeredListPresenter;
    OfferedPresenter offeredPresenter;
    /** 0 the tenders, 1 the lines of tenderId, 2 the driver's bids. */
    int mode;
    String tenderId;
    /**
     * Page number starting at 1, sent with count as the page size; show and pull-to-refresh reset
     * it to 1, and each load-more adds one.
     */
    int page = 1;
    int count = 10;
    /**
     * Set by rows when a reply fills a whole page (10 rows with count 10 means there may be more,
     * 7 means the end). The scroll listener clears it before asking for the next page, so one
     * reach of the bottom sends one request.
     */
    boolean more;
    /** Rows as {id, title, content, unit}. */
    BaseQuickAdapter<String[], BaseViewHolder> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bid_pool;
    }

    @Override
    protected CharSequence provideTitle() {
        return "竞价池";
    }

    @Override
    public TenderPresenter createPresenter() {
        return new TenderPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        offeredListPresenter = new OfferedListPresenter();
        offeredListPresenter.attachView(this);
        offeredPresenter = new OfferedPresenter();
        offeredPresenter.attachView(this);
        adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_bid) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // Only the title and content are drawn; item[0] and item[3] are kept for the click
                // handler.
                helper.setText(R.id.tv_bid_title, item[1]).setText(R.id.tv_bid_content, item[2]);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't move further down, that is,
                // the last row is on screen.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    page++;
                    load(3);
                }
            }
        });
        // The screen opens on the tender list.
        show(0, "招标专线");
    }

    @Override
    public void initListeners() {
        // A refresh restarts the current mode from page 1; type 2 marks the request as a refresh.
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            load(2);
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            String[] item = adapter.getItem(position);
            // In mode 2 a tap does nothing.
            if (mode == 0) {
                tenderId = item[0];
                show(1, item[1]);
            } else if (mode == 1) {
                // item[0] is the line id and item[3] its unit, which is handed to BidPop; the
                // price the popup returns is passed to offer with that id.
                new XPopup.Builder(this).asCustom(new BidPop(this, bidPrice -> offer(item[0], bidPrice), item[3])).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        offeredListPresenter.detachView();
        offeredPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_tender)
    public void tenderclick() {
        show(0, "招标专线");
    }

    @OnClick(R.id.tv_offered)
    public void offeredclick() {
        show(2, "我的报价");
    }

    /**
     * Any switch of list starts again at page 1 with load type 1, and tip names the list now on
     * screen.
     */
    private void show(int mode, String tip) {
        this.mode = mode;
        tvTip.setText(tip);
        page = 1;
        load(1);
    }

    /** type: 1 first load, 2 refresh, 3 load more. */
    private void load(int type) {
        // Mode 1 also sends tenderId, the tender whose lines are shown, which the tap in mode 0
        // sets.
        if (mode == 0) {
            presenter.getData(page, count, type);
        } else if (mode == 1) {
            offeredListPresenter.getData(page, count, tenderId, type);
        } else {
            offeredPresenter.getData(page, count, type);
        }
    }

    /**
     * Posts {bidingDocumentLineId, offerPrice} as JSON, with the stored user's token in
     * X-Access-Token. The server's message is shown whatever its code. Only Const.OK switches the
     * screen to 我的报价 so the new bid can be seen.
     */
    private void offer(String lineId, String bidPrice) {
        Map<String, String> body = new HashMap<>();
        body.put("bidingDocumentLineId", lineId);
        body.put("offerPrice", bidPrice);
        OkGo.<String>post(Const.BASE + Const.JINGJIA)
                .headers("X-Access-Token", new UserUtil(this).getUser().getResult().getToken())
                .upJson(GsonUtils.toJson(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.message);
                        if (res.code == Const.OK) {
                            show(2, "我的报价");
                        }
                    }
                });
    }

    /** The rows of a reply to the list now shown. */
    private List<String[]> rows(String json) {
        // The reply is parsed with the bean of the mode at the time it arrives, so it is read as
        // the list now shown; rows of mode 2 carry an empty id because they are not tapped.
        List<String[]> rows = new ArrayList<>();
        if (mode == 0) {
            for (TenderLineBean.ResultBean.RecordsBean r : GsonUtils.fromJson(json, TenderLineBean.class).result.records) {
                rows.add(new String[]{r.id, r.title, r.companyName, ""});
            }
        } else if (mode == 1) {
            for (OfferedListBean.ResultBean.RecordsBean r : GsonUtils.fromJson(json, OfferedListBean.class).result.records) {
                rows.add(new String[]{r.id, r.loadingName + " → " + r.unloadName, r.goodsName + "  点击报价", r.unit});
            }
        } else {
            for (OfferedBean.ResultBean.RecordsBean r : GsonUtils.fromJson(json, OfferedBean.class).result.records) {
                rows.add(new String[]{"", r.loadingName + " → " + r.unloadName,
                        r.goodsName + "  报价 " + r.offerPrice + r.unit + "  " + r.createTime, r.unit});
            }
        }
        more = rows.size() == count;
        return rows;
    }

    @Override
    public void success(String json) {
        // A first load replaces the rows the same way a refresh does.
        refresh(json);
    }

    @Override
    public void refresh(String json) {
        adapter.setNewData(rows(json));
        // Also ends the pull-to-refresh animation that started a refresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadMore(String json) {
        // Appends the next page to the adapter's own list and redraws all rows.
        adapter.getData().addAll(rows(json));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed(String message) {
        // Ends any refresh animation so a failed refresh doesn't leave the spinner running.
        refreshLayout.finishRefresh();
        toast(message);
    }
}
