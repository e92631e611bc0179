/*
 * Sets up one of two modes from the data bundle's status. Status 1 shows the sign panel and locks
 * the freight; any other status shows the initiate button with the freight editable. Each action
 * builds its request from body(), a new map holding the waybill id, adds the field that action
 * needs and hands it to a presenter call. Initiate and confirm also pass the user's token. Both
 * success callbacks show a message and close the screen, while an error only shows a message.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.FaQiXieYiPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.FaQiXieYiView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 运输协议 of a waybill (data{id, status, route, goods, freight}): a pending waybill's agreement is
 * initiated with its freight; an unsigned one is signed (confirmed) or refused with a reason.
 */
public class FaQiXieYiActivity extends ToolBarActivity<FaQiXieYiPresenter> implements FaQiXieYiView {
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.tv_faqi)
    TextView tvFaqi;
    @BindView(R.id.ll_qianshu)
    LinearLayout llQianshu;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Waybill id from the data bundle; it goes into every request body.
     */
    String id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_faqi_xieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运输协议";
    }

    @Override
    public FaQiXieYiPresenter createPresenter() {
        return new FaQiXieYiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        // Only status 1 selects sign mode. Any other value, including a missing key, which getInt
        // reads as 0, selects initiate mode.
        boolean unsigned = data.getInt("status") == 1;
        tvRoute.setText(data.getString("route"));
        tvGoods.setText(data.getString("goods"));
        etFreight.setText(data.getString("freight"));
        // Freight stays editable only in initiate mode, the one action that sends it; confirm and
        // refuse do not send it.
        etFreight.setEnabled(!unsigned);
        tvFaqi.setVisibility(unsigned ? View.GONE : View.VISIBLE);
        llQianshu.setVisibility(unsigned ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.tv_faqi)
    public void faqiClick() {
        // The text is trimmed before the emptiness check.
        String freight = etFreight.getText().toString().trim();
        if (StringUtil.isEmpty(freight)) {
            toast("请填写运费");
            return;
        }
        Map<String, Object> map = body();
        map.put("freight", freight);
        presenter.initiateProtocol(token(), map);
    }

    @OnClick(R.id.tv_queren)
    public void querenClick() {
        // Confirm sends only the id, together with the token.
        presenter.supplementalAgreement(token(), body());
    }

    @OnClick(R.id.tv_juqian)
    public void juqianClick() {
        String reason = etReason.getText().toString().trim();
        if (StringUtil.isEmpty(reason)) {
            toast("请填写拒签原因");
            return;
        }
        Map<String, Object> map = body();
        map.put("refusalReasons", reason);
        // The refusal map carries the id and the reason; no token is passed to this call.
        presenter.refusalAgreement(map);
    }

    private Map<String, Object> body() {
        // A new map is made on each call, so the freight or reason added by one action never
        // carries over into another.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    private String token() {
        return new UserUtil(this).getUser().getResult().getToken();
    }

    @Override
    public void success(String str) {
        toast(str);
        finish();
    }

    @Override
    public void successzfdj(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void error(String str) {
        toast(str);
    }
}
