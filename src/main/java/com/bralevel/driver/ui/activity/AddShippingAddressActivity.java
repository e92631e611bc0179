/*
 * Collects a new shipping address and submits it through ShippingAddressPresenter.add. The region
 * comes from CitySelectActivity, which is started for a result with code 10201; its returned code
 * and name are kept in areaId, xian and tvLocation. Confirm checks the name, phone, region and
 * street address in that order and toasts the first empty one; otherwise it posts a JSON object.
 * operateSuccess toasts and closes the screen, while the list callbacks from ShippingAddressView
 * are empty here.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.presenter.ShippingAddressPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ShippingAddressView;
import com.rey.material.widget.Switch;

import java.util.HashMap;
import java.util.Map;

public class AddShippingAddressActivity extends ToolBarActivity<ShippingAddressPresenter> implements ShippingAddressView {
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.switches_sw2)
    Switch switchesSw2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    boolean isCheck;
    /**
     * The county code from the region picker, sent as countyCode.
     */
    String areaId = "";
    String xian = "";
    @Override
    public void initListeners() {
        // Mirrors the switch into isCheck; the submitted isDefault value is read from the switch
        // itself at confirm time.
        switchesSw2.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                isCheck = checked;
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    protected CharSequence provideTitle() {

        return "新增收货地址";
    }

    @Override
    public ShippingAddressPresenter createPresenter() {
        return new ShippingAddressPresenter();
    }

    @Override
    public void refresh(ShippingAddressBean shippingAddressBean) {

    }

    @Override
    public void loadMore(ShippingAddressBean shippingAddressBean) {

    }

    @Override
    public void failed(String hint) {

    }

    @Override
    public void success(ShippingAddressBean shippingAddressBean) {

    }

    @OnClick({R.id.rl_location, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_location:
                Bundle bundle = new Bundle();
                // The picker receives this bundle under the extra "data", and its reply is handled
                // in onActivityResult.
                bundle.putString("jsonStr", "fahuodi");
                startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 10201);

                break;
            // Only the first empty field is reported, since each branch returns; the region counts
            // as filled once tvLocation has text, which onActivityResult sets.
            case R.id.tv_confirm:
                // 根据相关数据是否为空进行效验
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    toast("请输入收货人");
                    return;
                } else if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    toast("请输入手机号码");
                    return;
                } else if (StringUtils.isEmpty(tvLocation.getText().toString())) {
                    toast("请选择所在地区");
                    return;
                } else if (StringUtils.isEmpty(etAddress.getText().toString())) {
                    toast("请输入详细地址");
                    return;
                }
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("countyCode",areaId);
                stringObjectMap.put("location",tvLocation.getText().toString());
                stringObjectMap.put("receivingName",etName.getText().toString());
                stringObjectMap.put("streetAddress",etAddress.getText().toString());
                stringObjectMap.put("phone",etPhone.getText().toString());
                // For example, the switch on gives "1" and off gives "0".
                stringObjectMap.put("isDefault",switchesSw2.isChecked()?"1":"0");


                // The outcome comes back through operateSuccess or operateError.
                presenter.add(GsonUtils.toJson(stringObjectMap));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match; a cancelled picker returns a different result code and leaves the
        // earlier selection in place.
        if (requestCode == 10201 && resultCode == 30001) {
            // The code extra becomes countyCode, and addressName is both stored and shown.
            areaId = data.getStringExtra("code");
            xian = data.getStringExtra("addressName");
            tvLocation.setText(data.getStringExtra("addressName"));

        }
    }

    @Override
    public void operateSuccess(String hint) {
        toast(hint);
        // Closes the form after a successful add and returns to the caller.
        finish();
    }

    /**
     * On an error the form stays open with its input, so the user can retry.
     */
    @Override
    public void operateError(String error) {toast(error);
    }
}
