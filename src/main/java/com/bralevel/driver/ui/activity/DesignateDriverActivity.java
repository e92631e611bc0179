/*
 * Fetches the fleet's drivers into a multiple-choice list, refilling it on each new answer, and
 * returns the ticked drivers' ids. ids and names are parallel lists, and names backs the
 * ArrayAdapter, so a row's position in the ListView is also its index in ids. confirmclick relies
 * on this to read the checked rows. The first load runs from initListeners with an empty search,
 * and the search button reloads with the box's text.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.presenter.DesignateDriverPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ReView;

import java.util.ArrayList;
import java.util.List;

/**
 * 指派司机: the fleet captain ticks the fleet's drivers who will carry the order; they go back
 * (2000) as "transportationDriverIds", comma-separated.
 */
public class DesignateDriverActivity extends ToolBarActivity<DesignateDriverPresenter> implements ReView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_driver)
    ListView lvDriver;

    /**
     * Index i of ids and index i of names describe the same driver row.
     */
    List<String> ids = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_designate_driver;
    }

    @Override
    protected CharSequence provideTitle() {
        return "指派司机";
    }

    @Override
    public DesignateDriverPresenter createPresenter() {
        return new DesignateDriverPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The multiple-choice row layout, together with CHOICE_MODE_MULTIPLE, gives checkable rows
        // whose state the ListView tracks by position.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        lvDriver.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvDriver.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // Requests page 1 with a size of 100 and an empty search.
        presenter.getData(1, 100, "", 1);
    }

    @OnClick(R.id.tv_search)
    public void searchclick() {
        presenter.getData(1, 100, etSearch.getText().toString().trim(), 2);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmclick() {
        List<String> chosen = new ArrayList<>();
        // Example: with ids a, b and c, and rows 0 and 2 ticked, the result is "a,c".
        for (int i = 0; i < ids.size(); i++) {
            if (lvDriver.isItemChecked(i)) {
                chosen.add(ids.get(i));
            }
        }
        // With nothing ticked, the screen stays open and returns nothing.
        if (chosen.isEmpty()) {
            toast("请选择司机");
            return;
        }
        setResult(2000, new Intent().putExtra("transportationDriverIds", String.join(",", chosen)));
        finish();
    }

    @Override
    public void success(String json) {
        // A fresh answer replaces the list instead of adding to it.
        refresh(json);
    }

    @Override
    public void refresh(String json) {
        ids.clear();
        names.clear();
        // Checks refer to positions in the old list, so they are cleared along with it.
        lvDriver.clearChoices();
        loadMore(json);
    }

    @Override
    public void loadMore(String json) {
        // Appends without clearing, so on its own this adds rows after the current ones.
        for (OrderAgentUserBean.ResultBean.RecordsBean driver : GsonUtils.fromJson(json, OrderAgentUserBean.class).result.records) {
            ids.add(driver.id);
            // The row label is the name, two spaces, then the phone number.
            names.add(driver.realname + "  " + driver.phone);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed(String message) {
        toast(message);
    }
}
