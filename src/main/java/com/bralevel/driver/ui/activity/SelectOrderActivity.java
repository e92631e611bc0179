/*
 * Lists unpaid waybills, optionally narrowed by a search term, in a multiple-choice list, and
 * passes the chosen ones on to SelectPayeeActivity. The first search runs from initListeners()
 * with the field's current text. Each result replaces orders and the display names kept index for
 * index beside it. Next collects the ids of the checked rows and sends them joined by commas.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.presenter.SelectOrderPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.SelectOrderView;
import com.bralevel.driver.utils.Bun;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择运单: the unpaid waybills (searched by number) whose payee is appointed together on
 * SelectPayeeActivity.
 */
public class SelectOrderActivity extends ToolBarActivity<SelectOrderPresenter> implements SelectOrderView {
    /** The waybillType (status) of unpaid waybills. */
    private static final String UNPAID = "3";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_order)
    ListView lvOrder;

    /**
     * orders and names are parallel lists: row i shows names[i] and stands for orders[i].
     */
    List<YunDan.ResultBean> orders = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择运单";
    }

    @Override
    public SelectOrderPresenter createPresenter() {
        return new SelectOrderPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        lvOrder.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvOrder.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        searchclick();
    }

    @OnClick(R.id.tv_search)
    public void searchclick() {
        // The search text is the last argument; the other filters are passed empty.
        presenter.queryList(UNPAID, "", "", "", "", "", "", "", "", etSearch.getText().toString().trim());
    }

    @OnClick(R.id.tv_next)
    public void nextClick() {
        List<String> ids = new ArrayList<>();
        SparseBooleanArray checked = lvOrder.getCheckedItemPositions();
        for (int i = 0; i < orders.size(); i++) {
            // Rows that were never checked read as false, so only ticked rows add their id.
            if (checked.get(i)) {
                ids.add(orders.get(i).id);
            }
        }
        if (ids.isEmpty()) {
            toast("请选择运单");
            return;
        }
        // The ids are joined with commas; for example, ids a1 and b2 give "a1,b2".
        startActivity(SelectPayeeActivity.class, new Bun().putString("ids", TextUtils.join(",", ids)).ok());
    }

    @Override
    public void success(Object obj, String type) {
        // The result replaces the list, and the type argument is not read.
        orders = ((YunDan) obj).result;
        names.clear();
        for (YunDan.ResultBean order : orders) {
            // Each row shows the number, the route from left to right and the freight, for example
            // "T100  A → B  ￥300".
            names.add(order.transportationNumber + "  " + order.lineTitleLeft + " → " + order.lineTitleRight + "  ￥" + order.freight);
        }
        // Old ticks are cleared because the positions now refer to the new list.
        lvOrder.clearChoices();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
