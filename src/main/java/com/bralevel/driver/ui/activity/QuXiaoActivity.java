/*
 * Lets the driver cancel one waybill by choosing a reason from a single-choice list.
 * initListeners() asks the presenter for the reason list, and getSuccess() pours it into the list
 * shared with the adapter. Confirming sends the waybill id together with the chosen reason's text.
 * The screen closes when the presenter reports success.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CancleOrderMessge;
import com.bralevel.driver.presenter.QuXiaoPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.QuXiaoView;
import com.bralevel.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取消运单 (data{id}): the driver picks one of the cancel reasons (a dictionary) and cancels.
 */
public class QuXiaoActivity extends ToolBarActivity<QuXiaoPresenter> implements QuXiaoView {
    /** The dictionary of the reasons a waybill is cancelled for. */
    private static final String REASONS = "order_cancel_reason";

    @BindView(R.id.lv_reason)
    ListView lvReason;

    String id;
    /**
     * This list is shared with the adapter: getSuccess() refills it in place, so the adapter shows
     * the new reasons after notifyDataSetChanged().
     */
    List<String> reasons = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "取消运单";
    }

    @Override
    public QuXiaoPresenter createPresenter() {
        return new QuXiaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The starting intent must carry a "data" bundle; without one this line fails.
        id = getIntent().getBundleExtra("data").getString("id");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, reasons);
        lvReason.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvReason.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        presenter.getRvData(new UserUtil(this).getUser().getResult().getToken(), REASONS);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        // No row is checked until the driver taps one, including while the reasons are still
        // loading, so confirming then only shows the prompt.
        int checked = lvReason.getCheckedItemPosition();
        if (checked == ListView.INVALID_POSITION) {
            toast("请选择取消原因");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The reason is sent as its display text, looked up by the index of the checked row.
        map.put("cancelReason", reasons.get(checked));
        presenter.cancleOrder(new UserUtil(this).getUser().getResult().getToken(), map);
    }

    @Override
    public void getSuccess(CancleOrderMessge message) {
        reasons.clear();
        for (CancleOrderMessge.ResultBean.RecordsBean record : message.result.records) {
            reasons.add(record.itemText);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getError(String str) {
        toast(str);
    }

    @Override
    public void success() {
        toast("运单已取消");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
