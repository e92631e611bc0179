/*
 * Collects a feedback text and up to three uploaded photo URLs, and hands them to the presenter as
 * one map. Each picked photo goes through PhotoPicker and is uploaded, and the URL that comes back
 * is appended to images, the list the horizontal thumbnail adapter is built on. A tap on a
 * thumbnail removes its URL and redraws the row. Submit joins the URLs with commas; the
 * presenter's success callback toasts and closes the screen, while failures only toast.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.FeedbackPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.FeedbackRecordImageAdapter;
import com.bralevel.driver.ui.view.FeedbackView;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UploadImageFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback: a text and up to three photos (a tap on a photo removes it); the title bar opens the
 * feedback records.
 */
public class FeedbackActivity extends ToolBarActivity<FeedbackPresenter> implements FeedbackView {
    /**
     * Checked in addImageClick before the picker opens; it is also used in the limit toast.
     */
    private static final int MAX_IMAGES = 3;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    /**
     * Uploaded image URLs in pick order. The adapter is built on this list, and every change here
     * is followed by notifyDataSetChanged so the thumbnails match it.
     */
    private final List<String> images = new ArrayList<>();
    private FeedbackRecordImageAdapter imageAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected CharSequence provideTitle() {
        return "意见反馈";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        startActivity(FeedbackRecordActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Labels the title-bar action that action() turns into a jump to the feedback records
        // screen.
        tvAction.setText("反馈记录");
        imageAdapter = new FeedbackRecordImageAdapter(images, this);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter.bindToRecyclerView(rvImage);
    }

    @Override
    public void initListeners() {
        // position indexes images directly because the adapter was built on that same list;
        // removing then notifying keeps rows and URLs aligned.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            images.remove(position);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @OnClick(R.id.iv_add_image)
    public void addImageClick() {
        // With three URLs already held, the picker does not open and only the toast shows.
        if (images.size() >= MAX_IMAGES) {
            toast("最多上传" + MAX_IMAGES + "张图片");
            return;
        }
        PhotoPicker.pick(this, path -> upload(path));
    }

    private void upload(String path) {
        // When the upload hands back its URL, the dialog is dismissed and the URL appended, so
        // thumbnails keep the order photos were picked in.
        UploadImageFileUtil.upload(this, path, url -> {
            dismissDialog();
            images.add(url);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        // Trimmed first, so a text of only spaces counts as empty and is refused.
        String content = etContent.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Example: URLs u1 and u2 are sent as "u1,u2" under imgUrl.
        map.put("imgUrl", TextUtils.join(",", images));
        presenter.FeedBack(map);
    }

    /**
     * Submission accepted: the server's message is shown and the screen closes.
     */
    @Override
    public void successfankui(String str) {
        toast(str);
        finish();
    }

    @Override
    public void errorfankui(String errorfankui) {
        toast(errorfankui);
    }

    /**
     * The upload callbacks of FeedbackView only show the message here.
     */
    @Override
    public void successsc(String successsc) {
        toast(successsc);
    }

    @Override
    public void errorsc(String msg) {
        toast(msg);
    }
}
