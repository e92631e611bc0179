/*
 * Lists the driver's frequent routes, with paging from RecyclerViewActivity, and edits them. Two
 * areas are picked through CitySelectActivity and kept in zhuanghuodiqu and xiehuodiqu.
 * tianjiaclick sends them as a new route when bianjiId is null, or as an edit of the route that
 * bianji loaded. The success callbacks reload from page 1, and the edit callback also returns the
 * form to adding. Tapping a route hands its two areas back to the caller and closes the screen.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.ChangYongXianLu;
import com.bralevel.driver.presenter.ChangYongXianLuPresenter;
import com.bralevel.driver.presenter.XinZengChangPaoPresenter;
import com.bralevel.driver.presenter.XinZengChangYongDiZhiPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.LssMyChangFaZhuanQuAdapter;
import com.bralevel.driver.ui.view.ChangYongXianLuView;
import com.bralevel.driver.ui.view.XinZengChangPaoView;
import com.bralevel.driver.ui.view.XinZengChangYongDiZhiView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 常跑专区: the driver's frequent routes; a tapped route goes back to the cargo hall (30301 with
 * zhuanghuodiqu1/xiehuodiqu1). A new route is made from two areas picked with CitySelectActivity;
 * a row's 编辑 puts its route into those two fields to be saved under its id, 删除 removes it.
 */
public class ChangFaZhuanQuActivity extends RecyclerViewActivity<ChangYongXianLuPresenter, LssMyChangFaZhuanQuAdapter, ChangYongXianLu.ResultBean.RecordsBean>
        implements ChangYongXianLuView, XinZengChangPaoView, XinZengChangYongDiZhiView {
    @BindView(R.id.tv_zhuanghuodiqu)
    TextView tvZhuanghuodiqu;
    @BindView(R.id.tv_xiehuodiqu)
    TextView tvXiehuodiqu;
    @BindView(R.id.tv_tianjia)
    TextView tvTianjia;

    /**
     * Area names sent as loadingName and unloadName; they stay empty until they are picked or set
     * by bianji.
     */
    String zhuanghuodiqu = "";
    String xiehuodiqu = "";
    /** The id of the route being edited, null while adding. */
    String bianjiId;
    /**
     * Presenters for adding and for editing a route, attached in initThings and detached in
     * onDestroy; the base presenter loads the list.
     */
    XinZengChangPaoPresenter xinZengChangPaoPresenter;
    XinZengChangYongDiZhiPresenter xinZengChangYongDiZhiPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changfazhuanqu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "常跑专区";
    }

    @Override
    public ChangYongXianLuPresenter createPresenter() {
        return new ChangYongXianLuPresenter();
    }

    @Override
    protected LssMyChangFaZhuanQuAdapter provideAdapter() {
        return new LssMyChangFaZhuanQuAdapter(this, presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        xinZengChangPaoPresenter = new XinZengChangPaoPresenter();
        xinZengChangPaoPresenter.attachView(this);
        xinZengChangYongDiZhiPresenter = new XinZengChangYongDiZhiPresenter();
        xinZengChangYongDiZhiPresenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // The first load of the list happens here, with empty strings for the remaining query
        // arguments.
        presenter.getData(page, count, filter, "", "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        xinZengChangPaoPresenter.detachView();
        xinZengChangYongDiZhiPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_zhuanghuodiqu)
    public void zhuanghuodiquclick() {
        startActivityForResult(new Intent(this, CitySelectActivity.class)
                .putExtra("data", new Bun().putString("jsonStr", "fahuodi").ok()), 30001);
    }

    @OnClick(R.id.tv_xiehuodiqu)
    public void xiehuodiquclick() {
        // Request code 30002 sends the answer to the unloading area.
        startActivityForResult(new Intent(this, CitySelectActivity.class)
                .putExtra("data", new Bun().putString("jsonStr", "mudidi").ok()), 30002);
    }

    @OnClick(R.id.tv_tianjia)
    public void tianjiaclick() {
        Map<String, String> map = new HashMap<>();
        map.put("loadingName", zhuanghuodiqu);
        map.put("unloadName", xiehuodiqu);
        // bianjiId decides the request. Null adds a route. Otherwise the same two names are sent
        // with the id through the edit call, which also takes the user's token.
        if (bianjiId == null) {
            xinZengChangPaoPresenter.XinZengChangPao(map);
        } else {
            map.put("id", bianjiId);
            xinZengChangYongDiZhiPresenter.TmsCommonLineEdit(new UserUtil(this).getUser().getResult().getToken(), map);
        }
    }

    /**
     * Enters edit mode for record: its id and areas fill the form, and the button reads 保存 until
     * successCyxl sets it back.
     */
    public void bianji(ChangYongXianLu.ResultBean.RecordsBean record) {
        bianjiId = record.getId();
        zhuanghuodiqu = record.getLoadingName();
        xiehuodiqu = record.getUnloadName();
        tvZhuanghuodiqu.setText(zhuanghuodiqu);
        tvXiehuodiqu.setText(xiehuodiqu);
        tvTianjia.setText("保存");
    }

    /**
     * Starts again at page 1 so the changed list replaces the one shown.
     */
    private void reload() {
        page = 1;
        presenter.getData(page, count, filter, "", "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when its code equals the request code; a cancelled pick, for
        // example, comes back with another code and leaves the field as it was.
        if (requestCode == 30001 && resultCode == 30001) {
            zhuanghuodiqu = data.getStringExtra("addressName");
            tvZhuanghuodiqu.setText(zhuanghuodiqu);
        } else if (requestCode == 30002 && resultCode == 30002) {
            xiehuodiqu = data.getStringExtra("addressName");
            tvXiehuodiqu.setText(xiehuodiqu);
        }
    }

    @Override
    public void onItemClick(View view, int position, ChangYongXianLu.ResultBean.RecordsBean record) {
        // The caller gets the two areas under the extras zhuanghuodiqu1 and xiehuodiqu1, with
        // result code 30301.
        Intent intent = new Intent();
        intent.putExtra("zhuanghuodiqu1", record.getLoadingName());
        intent.putExtra("xiehuodiqu1", record.getUnloadName());
        setResult(30301, intent);
        finish();
    }

    @Override
    public void getChangYongXianLuSuccess(ChangYongXianLu m) {
        // show comes from RecyclerViewActivity and takes this page of records.
        show(m.getResult().getRecords());
    }

    @Override
    public void getChangYongXianLuError(String msg) {
        toast(msg);
    }

    @Override
    public void getDeleteSuccess(String msg) {
        toast(msg);
        // The list is reloaded from page 1 so it matches the server.
        reload();
    }

    @Override
    public void successsc(String msg) {
        // Reloads the list but leaves the edit state as it is, unlike successCyxl.
        toast(msg);
        reload();
    }

    @Override
    public void errorsc(String msg) {
        toast(msg);
    }

    @Override
    public void successCyxl(String msg) {
        toast(msg);
        // The edit is done, so the form goes back to adding a new route.
        bianjiId = null;
        tvTianjia.setText("添加");
        reload();
    }

    @Override
    public void errorCyxl(String msg) {
        toast(msg);
    }
}
