/*
 * Shows a waybill's deposit from the launching bundle. On confirm, it sends the waybill id and the
 * chosen handling to the presenter with the stored user's token. With no radio button checked,
 * nothing is sent. Success toasts and closes the screen; failure only toasts.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.TuiKouDingJinPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.TuiKouDingJinView;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 定金处理 (data{id, depositAmount}): the waybill's deposit is refunded to the balance (type 1) or
 * deducted (type 2).
 */
public class TuiKouDingJinActivity extends ToolBarActivity<TuiKouDingJinPresenter> implements TuiKouDingJinView {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    String id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tuikou_dingjin;
    }

    @Override
    protected CharSequence provideTitle() {
        return "定金处理";
    }

    @Override
    public TuiKouDingJinPresenter createPresenter() {
        return new TuiKouDingJinPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires the data bundle with id and depositAmount; the amount string is shown as given,
        // after the currency sign.
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        tvAmount.setText("定金：￥" + data.getString("depositAmount"));
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        int checked = rgType.getCheckedRadioButtonId();
        // RadioGroup returns -1 when no button is checked.
        if (checked == -1) {
            toast("请选择退还或扣除定金");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Any checked button other than rb_tui sends type 2.
        map.put("type", checked == R.id.rb_tui ? "1" : "2");
        // The token is read from the stored user at tap time, not when the screen opens.
        presenter.manageDeposit(new UserUtil(this).getUser().getResult().getToken(), map);
    }

    @Override
    public void success() {
        toast("定金处理成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
