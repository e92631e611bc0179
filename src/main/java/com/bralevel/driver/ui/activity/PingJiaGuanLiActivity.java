/*
 * Shows a paged list of reviews under two tabs: reviews of the driver, narrowed by a row of levels
 * and a row of tags, and the driver's own reviews. On start it asks the presenter for the praise
 * rate and the tag list, then loads the first page. The tag row is built when the tag list
 * arrives. Each tap on a tab, level or tag changes shared state (adapter.mine, level, tag) and
 * calls refresh(). request() then reads that state to choose which presenter query fetches the
 * page.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.model.HaoPingLv;
import com.bralevel.driver.model.PingJia;
import com.bralevel.driver.presenter.PingJiaGuanliPresenter;
import com.bralevel.driver.ui.activity.base.PagedListActivity;
import com.bralevel.driver.ui.adapter.PingJiaAdapter;
import com.bralevel.driver.ui.view.YongHuPingJiaView;
import com.bralevel.driver.utils.UserUtil;

/**
 * Reviews: those of the driver, filtered by level and tag, with the praise rate; and the
 * driver's own reviews.
 */
public class PingJiaGuanLiActivity extends PagedListActivity<PingJiaGuanliPresenter, PingJiaAdapter, PingJia.ResultBean.RecordsBean>
        implements YongHuPingJiaView {
    @BindView(R.id.tv_haopinglv)
    TextView tvHaopinglv;
    @BindView(R.id.tv_evaluate_me)
    TextView tvEvaluateMe;
    @BindView(R.id.tv_my_evaluation)
    TextView tvMyEvaluation;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    /** evaluationLevel ("" all, 1 good, 2 middling, 3 bad) and tag id ("" any) of the filter. */
    private String level = "";
    private String tag = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pingjia_guanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价管理";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The token is read once here and used for the praise rate and the tag list; the page
        // queries in request() do not take it.
        String token = new UserUtil(this).getUser().getResult().getToken();
        presenter.HaoPingLv(token);
        presenter.getCommentList(token);
        refresh();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected PingJiaAdapter provideAdapter() {
        return new PingJiaAdapter();
    }

    @Override
    public PingJiaGuanliPresenter createPresenter() {
        return new PingJiaGuanliPresenter();
    }

    @OnClick({R.id.tv_evaluate_me, R.id.tv_my_evaluation})
    public void onTabClicked(View view) {
        // adapter.mine is the single switch for the tab: it sets the colours and filter visibility
        // here and picks the query in request().
        adapter.mine = view.getId() == R.id.tv_my_evaluation;
        tvEvaluateMe.setTextColor(getResources().getColor(adapter.mine ? R.color.gray_font_1 : R.color.theme_color));
        tvMyEvaluation.setTextColor(getResources().getColor(adapter.mine ? R.color.theme_color : R.color.gray_font_1));
        // The level and tag filters only apply to reviews of the driver, so the filter is hidden
        // on the own-reviews tab; the level and tag values are left as they were.
        llFilter.setVisibility(adapter.mine ? View.GONE : View.VISIBLE);
        refresh();
    }

    @OnClick({R.id.tv_all, R.id.tv_good, R.id.tv_middle, R.id.tv_bad})
    public void onLevelClicked(View view) {
        // The level is the view's tag as text, so each of the four level views must carry its
        // level in the layout; a view with no tag gives the text "null".
        level = String.valueOf(view.getTag());
        mark(llLevel, view);
        refresh();
    }

    /** Colours the chosen view of the row in the theme colour, the others grey. */
    private void mark(LinearLayout row, View chosen) {
        // Every child of the row is cast to TextView, so the row may hold nothing else. Passing
        // null as chosen greys every child, since no child equals null.
        for (int i = 0; i < row.getChildCount(); i++) {
            ((TextView) row.getChildAt(i)).setTextColor(getResources().getColor(
                    row.getChildAt(i) == chosen ? R.color.theme_color : R.color.gray_font_1));
        }
    }

    @Override
    protected void request() {
        if (adapter.mine) {
            // page and count come from the paging base class; the own-reviews query takes no level
            // or tag filter.
            presenter.WoPingJia(page, count);
        } else {
            presenter.getData(page, count, level, tag, "", "", "", "", "");
        }
    }

    @Override
    public void getCommentList(CommentItem commentItem) {
        // Clearing first means a later tag list replaces the row instead of adding to it.
        llTags.removeAllViews();
        for (CommentItem.ResultBean item : commentItem.result) {
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_pingjia_tag, llTags, false);
            view.setText(item.itemText);
            view.setOnClickListener(v -> {
                // Tapping the chosen tag again clears it. With tag "5" chosen, tapping tag 5 sets
                // "" and greys the whole row; tapping tag 7 sets "7" and marks only that view.
                tag = tag.equals(item.id) ? "" : item.id;
                mark(llTags, tag.isEmpty() ? null : v);
                refresh();
            });
            llTags.addView(view);
        }
    }

    @Override
    public void haopinglvSuccess(HaoPingLv haoPingLv) {
        tvHaopinglv.setText("好评率 " + haoPingLv.result);
    }

    @Override
    public void pjSuccess(PingJia pingJia) {
        // The records are handed to show() of the paging base class, which places them in the
        // list.
        show(pingJia.result.records);
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
