/*
 * On entry the screen shows the driver's name and ID number from the stored profile and asks the
 * presenter for the companies open to the user. That list arrives in getAccountBalanceSuccess. The
 * driver picks a company in a popup, and confirm sends the card id, a fixed "1" and the company's
 * org code to the presenter. On success the screen opens the returned address in the web screen
 * and closes itself.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.bralevel.driver.bean.AuthorizeChengYunTongConfirmBean;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.AuthorizeChengYunTongPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.AuthorizeChengYunTongView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.CompanySelectSpinnerPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a ChengYunTong account with a platform company for the card data{bankCardId}; the reply is
 * the account's signing page, shown in AuthorizationChengYunTongWebActivity.
 */
public class AuthorizeChengYunTongActivity extends ToolBarActivity<AuthorizeChengYunTongPresenter> implements AuthorizeChengYunTongView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    String bankCardId;
    /**
     * Starts empty and is replaced wholesale when the list arrives, so a popup opened before then
     * has nothing to choose from.
     */
    List<AuthorizeChengYunTongBean.ResultDTO> companies = new ArrayList<>();
    /**
     * Stays null until a company is chosen, and confirm refuses to proceed while it is null.
     */
    AuthorizeChengYunTongBean.ResultDTO company;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_authorize_chengyuntong;
    }

    @Override
    protected CharSequence provideTitle() {
        return "开通承运通账户";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Kept for the confirm request; the data bundle must be present.
        bankCardId = getIntent().getBundleExtra("data").getString("bankCardId");
        UserUtil userUtil = new UserUtil(this);
        Own.ResultBean own = userUtil.getOwn().getResult();
        tvName.setText(own.getDriverName());
        tvIdCard.setText(own.getIdentificationNumber());
        // The company list is requested by the system user's id, not by the card.
        presenter.getData(userUtil.getUser().getResult().getSysUserVO().getId());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public AuthorizeChengYunTongPresenter createPresenter() {
        return new AuthorizeChengYunTongPresenter();
    }

    @OnClick(R.id.tv_company)
    public void companyClick() {
        // The popup gets the companies list as it stands at tap time, and the chosen entry
        // replaces any earlier choice.
        new XPopup.Builder(this).asCustom(new CompanySelectSpinnerPopup(this, companies, chosen -> {
            company = chosen;
            tvCompany.setText(chosen.platformCompanyName);
        })).show();
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        if (company == null) {
            toast("请选择开户公司");
            return;
        }
        // The progress dialog opened here is closed by whichever of the two confirm callbacks
        // runs.
        showDialog();
        presenter.getUrl(bankCardId, "1", company.sysOrgCode);
    }

    @Override
    public void getAccountBalanceSuccess(AuthorizeChengYunTongBean bean) {
        companies = bean.result;
    }

    @Override
    public void getAccountBalanceerror(String msg) {
        toast(msg);
    }

    @Override
    public void Errorsy(String errorSy) {
        toast(errorSy);
    }

    @Override
    public void successown(Own own) {
    }

    @Override
    public void getConfirmSuccess(AuthorizeChengYunTongConfirmBean bean) {
        dismissDialog();
        // The reply's result is the page address, forwarded under the url key the web screen
        // reads. This screen then finishes, so going back does not return here.
        startActivity(AuthorizationChengYunTongWebActivity.class, new Bun().putString("url", bean.result).ok());
        finish();
    }

    @Override
    public void getConfirmerror(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void noMore() {
    }

    @Override
    public void hasMore() {
    }
}
