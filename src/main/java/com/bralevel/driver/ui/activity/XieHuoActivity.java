/*
 * Records one waybill's unloading: the user picks a date, types a tonnage and adds photos. Each
 * photo is uploaded as soon as it is picked, so only URLs are kept. Submitting takes two requests
 * in sequence. The button only asks the presenter whether the waybill may be unloaded, and
 * canUnloadOrderSuccess then sends the date, the tonnage and the comma-joined photo URLs. images
 * is shared with the photo adapter, so every change to it is followed by showImages, which redraws
 * the strip and toggles the clear-all icon.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.presenter.XieHuoPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.HuiDanAdapter;
import com.bralevel.driver.ui.view.XieHuoView;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UploadImageFileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卸货登记 of a waybill in transit (data{id}): the unload date, tonnage and photos; the server first
 * checks that the waybill may be unloaded.
 */
public class XieHuoActivity extends ToolBarActivity<XieHuoPresenter> implements XieHuoView {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    String id;
    /**
     * Uploaded photo URLs in upload order. The same list object backs the adapter, so it is
     * changed in place and never replaced.
     */
    List<String> images = new ArrayList<>();
    HuiDanAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiehuo;
    }

    @Override
    protected CharSequence provideTitle() {
        return "卸货";
    }

    @Override
    public XieHuoPresenter createPresenter() {
        return new XieHuoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntent().getBundleExtra("data").getString("id");
        adapter = new HuiDanAdapter(images, this, "卸货照片");
        // Any child click in a photo row removes the photo at that position.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            images.remove(position);
            showImages();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.btn)
    void setBtnClick(View view) {
        // The checks run in order and stop at the first failure; nothing is sent until a date, a
        // tonnage and at least one photo exist.
        if (StringUtil.isEmpty(shijian.getText().toString())) {
            toast("请选择卸货时间");
        } else if (StringUtil.isEmpty(dunshu.getText().toString().trim())) {
            toast("请输入卸货吨数");
        } else if (images.isEmpty()) {
            toast("请上传卸货照片");
        } else {
            // Only the id goes into this check. The form is read again in canUnloadOrderSuccess,
            // so edits made while the check runs are what get sent.
            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            presenter.canUnloadOrder(params);
        }
    }

    @OnClick(R.id.shijian)
    void shijianClick() {
        KeyboardUtils.hideSoftInput(this);
        // Offers only year, month and day, and writes the choice as yyyy-MM-dd text, which is sent
        // unchanged as unloadingTime.
        new TimePickerBuilder(this, (date, v) -> shijian.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"))))
                .setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    @OnClick(R.id.iv_upload)
    void onViewClicked() {
        PhotoPicker.pick(this, path -> upload(path));
    }

    /** Removes every photo. */
    @OnClick(R.id.iv_close)
    void onCloseClicked() {
        images.clear();
        showImages();
    }

    private void upload(String path) {
        UploadImageFileUtil.upload(this, path, url -> {
            // Each successful upload closes the progress dialog, then adds its URL and redraws.
            dismissDialog();
            images.add(url);
            showImages();
        });
    }

    private void showImages() {
        adapter.notifyDataSetChanged();
        // The clear-all icon shows only while at least one photo exists.
        ivClose.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void canUnloadOrderSuccess() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("unloadingTime", shijian.getText().toString());
        params.put("unloadWeight", dunshu.getText().toString().trim());
        // URLs are joined with commas, so a list of a and b becomes a,b.
        params.put("unloadImgUrl", TextUtils.join(",", images));
        presenter.unloadOrder(params);
    }

    @Override
    public void canUnloadOrderError(String msg) {
        toast(msg);
    }

    @Override
    public void success() {
        toast("卸货成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
