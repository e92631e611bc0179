/*
 * Runs an offline bank-transfer recharge: it loads the platform's receiving bank account for
 * display, lets the user pick and compress one receipt image, then uploads that image and submits
 * a recharge record that points at the uploaded URL. The amount and account type arrive in the
 * intent's "data" bundle and are stored in num and type by initThings. path holds the chosen image
 * file and also serves as the selection state, where an empty string means none. Submission is two
 * chained network calls: the upload's onNext starts the JSON post, and one progress dialog spans
 * both.
 */
package com.bralevel.driver.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jungly.gridpasswordview.GridPasswordView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderBean;
import com.bralevel.driver.bean.PlatformBankInfo;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PersonalRechargeActivity extends ToolBarActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.im_close)
    ImageView imClose;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_jaige)
    TextView tvJaige;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    UserUtil userUtil;
    Login loginUser;
    /**
     * Empty means no receipt is chosen; the upload, delete and confirm clicks all branch on this
     * value.
     */
    String path = "";
    String num = "";
    String type = "";
    /**
     * Body of the recharge post; it is cleared before each submission so every attempt sends just
     * its own four keys.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_recharge;
    }

    @Override
    protected CharSequence provideTitle() {
        return "线下转账";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a "data" bundle with "num" and "type" strings; they are
        // later sent unchanged as money and accountType.
        Bundle extra = getIntent().getBundleExtra("data");
        num = extra.getString("num");
        type = extra.getString("type");
        userUtil = new UserUtil(getContext());
        // The stored login supplies the token sent as X-Access-Token on the image upload and on
        // both posts, so it must be read before getData runs.
        loginUser = userUtil.getUser();
        tvAction.setText("联系客服");
        tvAction.setVisibility(View.VISIBLE);
        getData();
    }

    /**
     * Only delegates to the base class, so what the toolbar action button does is decided by
     * ToolBarActivity.
     */
    @Override
    protected void action() {
        super.action();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick({R.id.im_close, R.id.iv_delete, R.id.iv_upload, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                // Hides rlZhifu; the no-argument onViewClicked bound to the same id does the same
                // thing.
                rlZhifu.setVisibility(View.GONE);
                break;
            case R.id.iv_delete:
                // Clearing path resets the selection, and loading the empty path shows the takepic
                // drawable, which is set as both placeholder and error image.
                path = "";
                Glide.with(this).load(path).apply(new RequestOptions().error(R.drawable.takepic).placeholder(R.drawable.takepic)).into(ivUpload);
                break;
            case R.id.iv_upload:
                // With no image yet, a tap opens a single-image gallery that returns on the first
                // pick; once an image is chosen, a tap opens a full-screen viewer instead, so
                // delete is the only way to replace it.
                if (path.equals("")) {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDirectReturnSingle(true)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                    // Luban leaves files under 100 KB uncompressed, and each
                                    // compressed file gets a new CMP_ name from DateUtils while
                                    // keeping the source extension.
                                    Luban.with(context).load(source).ignoreBy(100)
                                            .setRenameListener(new OnRenameListener() {
                                                @Override
                                                public String rename(String filePath) {
                                                    // For a path ending in photo.png, lastIndexOf finds
                                                    // the last dot and postfix becomes .png; a path with
                                                    // no dot gets .jpg.
                                                    int indexOf = filePath.lastIndexOf(".");
                                                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                                    return DateUtils.getCreateFileName("CMP_") + postfix;
                                                }
                                            }).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                // The selector waits for this callback for each
                                                // source before it delivers the result to onResult.
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                // A null path reports a failed compression, which
                                                // onResult handles by falling back to getRealPath.
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            })
                            .isAutomaticTitleRecyclerTop(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Single mode means index 0 is the only item; the compressed
                                    // path is preferred and the real path is the fallback.
                                    path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath();
                                    Glide.with(PersonalRechargeActivity.this).load(path).placeholder(R.drawable.takepic).error(R.drawable.takepic).into(ivUpload);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    new XPopup.Builder(this).asImageViewer(ivUpload, path, new SmartGlideImageLoader()).show();
                }
                break;
            case R.id.tv_confirm:
                // Confirm refuses to go on without a receipt; otherwise the dialog opened here
                // closes only in the upload's onError or in the recharge post's onSuccess or
                // onError.
                if (path.equals("")) {
                    toast("请上传转账凭证");
                } else {
                    showDialog();
                    // The image is uploaded first because the recharge post needs the URL that the
                    // upload returns.
                    UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("图片上传失败，请重新上传");
                            dismissDialog();
                        }

                        @Override
                        public void onNext(UploadImage uploadImage) {
                            mMap.clear();
                            mMap.put("accountType", type);
                            mMap.put("imgUrl", uploadImage.result);
                            mMap.put("money", num);
                            // rechargeType is always "2" on this screen, while accountType and
                            // money come straight from the intent.
                            mMap.put("rechargeType", "2");
                            OkGo.<String>post(Const.BASE + Const.OFFLINE_PAY_NEW)
                                    .headers("X-Access-Token", loginUser.getResult().getToken())
                                    .upJson(GsonUtils.toJson(mMap))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            dismissDialog();
                                            // Success is judged by bean.code equal to Const.OK in
                                            // the body, not by the HTTP status; the server message
                                            // is toasted in both cases.
                                            OrderBean bean = GsonUtils.fromJson(response.body().toString(), OrderBean.class);
                                            if (bean.code == Const.OK) {
                                                toast(bean.message);
                                                // On success, any open RechargeiActivity is closed
                                                // as well as this screen.
                                                ActivityUtils.finishActivity(RechargeiActivity.class);
                                                finish();
                                            } else {
                                                toast(bean.message);
                                            }
                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            // HTTP or network failure shows a generic busy message
                                            // rather than a server message, because no body is
                                            // parsed here.
                                            super.onError(response);
                                            dismissDialog();
                                            toast("服务器繁忙");
                                        }
                                    });
                        }
                    });
                }
                break;
        }
    }

    /**
     * Fetches the receiving account and fills the four labels from bankinfo.result; a non-OK code
     * only toasts the message, and as only onSuccess is handled, a failed request leaves the
     * labels as laid out.
     */
    private void getData() {
        OkGo.<String>post(Const.BASE + Const.OFFLINE_BANK_INFO)
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        PlatformBankInfo bankinfo = GsonUtils.fromJson(response.body().toString(), PlatformBankInfo.class);
                        if (bankinfo.code == Const.OK) {
                            tvName.setText(bankinfo.result.platformBankCertName);
                            tvId.setText(bankinfo.result.platformBankCardNo);
                            tvBank.setText(bankinfo.result.platformBranchName);
                            tvNumber.setText(bankinfo.result.platformContactLine);
                        } else {
                            toast(bankinfo.message);
                        }
                    }
                });
    }

    /**
     * Second handler bound to im_close; the binding calls it right after the View-taking
     * onViewClicked.
     */
    @OnClick(R.id.im_close)
    public void onViewClicked() {
        rlZhifu.setVisibility(View.GONE);
    }
}
