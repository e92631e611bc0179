/*
 * Shows users as "realname  phone" rows and leaves fetching and picking to a subclass.
 * initListeners asks getData for everyone with type 1, and the search button asks with the trimmed
 * text and type 2. success and refresh clear the rows and refill them, while loadMore appends.
 * users and names are filled together, so a row's position also picks the matching user.
 */
package com.bralevel.driver.ui.activity.base;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.presenter.base.BasePresenterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the platform's users, searched by name or phone; a tap picks one (pick).
 */
public abstract class SelectUserActivity<P extends BasePresenterImp> extends ToolBarActivity<P> {
    @BindView(R.id.et_search)
    protected EditText etSearch;
    @BindView(R.id.lv_user)
    protected ListView lvUser;

    /**
     * Kept in step with names: entry i of each list describes the same user, which the row tap
     * relies on.
     */
    private final List<OrderAgentUserBean.ResultBean.RecordsBean> users = new ArrayList<>();
    /**
     * The adapter reads this list directly, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /** Asks the presenter for the users matching search; type as the presenter takes it. */
    protected abstract void getData(String search, int type);

    protected abstract void pick(OrderAgentUserBean.ResultBean.RecordsBean user);

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order_agent_user;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The adapter is built in initThings, which runs before initListeners sends the first
        // request, so a reply always finds it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvUser.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // An empty search with type 1 loads the first list as soon as the screen opens.
        getData("", 1);
        // position indexes users directly, which only holds while users and names grow and clear
        // together.
        lvUser.setOnItemClickListener((parent, view, position, rowId) -> pick(users.get(position)));
    }

    @OnClick(R.id.tv_search)
    public void searchclick() {
        getData(etSearch.getText().toString().trim(), 2);
    }

    public void success(OrderAgentUserBean orderAgentUserBean) {
        refresh(orderAgentUserBean);
    }

    public void refresh(OrderAgentUserBean orderAgentUserBean) {
        users.clear();
        names.clear();
        loadMore(orderAgentUserBean);
    }

    public void loadMore(OrderAgentUserBean orderAgentUserBean) {
        // Each record adds one user and one row; the view changes only after notifyDataSetChanged
        // below.
        for (OrderAgentUserBean.ResultBean.RecordsBean user : orderAgentUserBean.result.records) {
            users.add(user);
            names.add(user.realname + "  " + user.phone);
        }
        adapter.notifyDataSetChanged();
    }

    public void failed(String message) {
        toast(message);
    }
}
