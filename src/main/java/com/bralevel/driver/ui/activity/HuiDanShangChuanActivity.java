/*
 * Builds the receipt list from the comma-separated receiptImgUrl passed in the intent, lets the
 * user add photos and remove entries, and on submit uploads local photos one at a time before
 * sending id and the joined list. The shared images list backs the adapter, so each change is
 * followed by notifyDataSetChanged.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.HuiDanShangChuanPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.HuiDanQueRenAdapter;
import com.bralevel.driver.ui.view.HuiDanShangChuanView;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传回单 of an unloaded waybill (data{id, receiptImgUrl}): the receipts uploaded so far and new
 * photos (which may be removed until they are uploaded); submitting uploads the new ones, then
 * stores the whole set.
 */
public class HuiDanShangChuanActivity extends ToolBarActivity<HuiDanShangChuanPresenter> implements HuiDanShangChuanView {
    @BindView(R.id.rv_huidan)
    RecyclerView rvHuidan;

    String id;
    /**
     * Holds uploaded URLs and local file paths together; an entry counts as uploaded when it
     * contains "http".
     */
    List<String> images = new ArrayList<>();
    HuiDanQueRenAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_huidan_shangchuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传回单";
    }

    @Override
    public HuiDanShangChuanPresenter createPresenter() {
        return new HuiDanShangChuanPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The intent must carry a "data" bundle with an id; a receiptImgUrl of "a,b" becomes two
        // entries, and an empty value adds none.
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        if (!StringUtil.isEmpty(data.getString("receiptImgUrl"))) {
            images.addAll(Arrays.asList(data.getString("receiptImgUrl").split(",")));
        }
        adapter = new HuiDanQueRenAdapter(images, this);
        // Removes whichever entry was tapped, whether it is already uploaded or not.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            images.remove(position);
            adapter.notifyDataSetChanged();
        });
        rvHuidan.setLayoutManager(new GridLayoutManager(this, 3));
        rvHuidan.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.iv_add)
    public void addClick() {
        PhotoPicker.pick(this, path -> {
            images.add(path);
            adapter.notifyDataSetChanged();
        });
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        if (images.isEmpty()) {
            toast("请添加回单照片");
            return;
        }
        // Uploads only the first local path and returns; upload's callback swaps that path for its
        // URL and calls submitClick again. With [u1, p1, p2] this runs upload(p1), then
        // upload(p2), then sends "u1,url1,url2".
        for (String image : images) {
            if (!image.contains("http")) {
                upload(image);
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("receiptImgUrl", TextUtils.join(",", images));
        // The token comes from the user that UserUtil stored at login.
        presenter.uploadReceipt(new UserUtil(this).getUser().getResult().getToken(), map);
    }

    private void upload(String path) {
        UploadImageFileUtil.upload(this, path, url -> {
            dismissDialog();
            // indexOf finds the first entry equal to path, which is the entry that was just
            // uploaded.
            images.set(images.indexOf(path), url);
            submitClick();
        });
    }

    @Override
    public void success() {
        toast("回单上传成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
