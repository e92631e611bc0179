/*
 * Runs identity verification in three steps whose data flows into one submit. Uploading both ID
 * photos starts recognition, which fills name and ID number and resets the face state. The face
 * step then either uploads a photo for a check or, for e-sign drivers, fetches a URL, opens it in
 * AuthorizationWebViewActivity and keeps the returned flowId. When the user comes back, onRestart
 * asks a second presenter for that flow's result, and the answer feeds the same verify callbacks
 * that set faceVerified. Submit sends the names and URLs only after all four conditions hold.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.FaceSwiping;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.RenZheng;
import com.bralevel.driver.presenter.GeRenRenZhengPresenter;
import com.bralevel.driver.presenter.RenZhengPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.GeRenRenZhengView;
import com.bralevel.driver.ui.view.RenZhengView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证: both sides of the ID card (recognised once both are up), a face photo checked against
 * the name and ID number, then the ID check. When the driver's isFaceRecognition is 1, the face
 * step is instead the e-sign face flow: its page opens, and its result is asked for on return.
 */
public class GeRenRenZhengActivity extends ToolBarActivity<GeRenRenZhengPresenter> implements GeRenRenZhengView, RenZhengView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_no)
    EditText etIdNo;
    @BindView(R.id.tv_face_state)
    TextView tvFaceState;
    /**
     * Upload URLs of the card's two sides; empty until uploaded. Both being set is what starts
     * recognition and what allows submit.
     */
    String frontUrl = "";
    String backUrl = "";
    /**
     * Set only by verifySuccess; each new recognition and each failed check clears it.
     */
    boolean faceVerified = false;
    /**
     * Set when the e-sign page opens; onRestart reads it once and nulls it, so later returns do
     * not query again.
     */
    String flowId;
    /**
     * Second presenter for the e-sign result; attached in initThings and detached in onDestroy.
     */
    RenZhengPresenter renZhengPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.gerenrenzheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "实名认证";
    }

    @Override
    public GeRenRenZhengPresenter createPresenter() {
        return new GeRenRenZhengPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        renZhengPresenter = new RenZhengPresenter();
        renZhengPresenter.attachView(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: opening the face page sets flowId; coming back runs onRestart, which calls
        // EsignDetail and clears flowId, and successrenzheng then maps status 1 to a pass.
        if (flowId != null) {
            showDialog();
            renZhengPresenter.EsignDetail(flowId);
            flowId = null;
        }
    }

    @Override
    protected void onDestroy() {
        renZhengPresenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.iv_id_front, R.id.iv_id_back, R.id.iv_face})
    public void onPhotoClick(View view) {
        // The face step needs name and ID number, because both are sent with the face photo and
        // with the e-sign request.
        if (view.getId() == R.id.iv_face && (StringUtils.isTrimEmpty(etName.getText().toString())
                || StringUtils.isTrimEmpty(etIdNo.getText().toString()))) {
            toast("请先上传身份证进行识别");
            return;
        }
        UserUtil userUtil = new UserUtil(getContext());
        Own own = userUtil.getOwn();
        // When own is null, or the flag is not 1, the face step falls through to the photo path.
        if (view.getId() == R.id.iv_face && own != null && own.getResult().getIsFaceRecognition() == 1) {
            showDialog();
            presenter.getFaceSwipingUrl(userUtil.getUser().getResult().getToken(), etName.getText().toString(),
                    etIdNo.getText().toString(), 1, 1);
            return;
        }
        // The tapped view's id, captured in the lambda, decides which slot the uploaded URL fills.
        PhotoPicker.pick(this, path -> upload(view.getId(), path));
    }

    /**
     * The dialog stays open while the recognition or the face check that follows runs.
     */
    private void upload(int viewId, String path) {
        String token = new UserUtil(getContext()).getUser().getResult().getToken();
        UploadImageFileUtil.upload(this, path, url -> {
            // The thumbnail goes into the ImageView that was tapped, so viewId must be one of the
            // three image ids.
            Glide.with(getContext()).load(url).centerCrop().into((ImageView) findViewById(viewId));
            if (viewId == R.id.iv_face) {
                presenter.FaceSwiping(token, etName.getText().toString(), etIdNo.getText().toString(), url);
                return;
            }
            if (viewId == R.id.iv_id_front) {
                frontUrl = url;
            } else {
                backUrl = url;
            }
            // Example: uploading the front first leaves backUrl empty, so the dialog closes;
            // uploading the back next makes both set and starts recognition.
            if (frontUrl.isEmpty() || backUrl.isEmpty()) {
                dismissDialog();
            } else {
                // The back URL comes before the front URL in the arguments.
                presenter.getIDCard(token, backUrl, frontUrl);
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        // Checks run in this order and stop at the first failure, one toast per tap.
        if (frontUrl.isEmpty() || backUrl.isEmpty()) {
            toast("请上传身份证正反面照片");
            return;
        }
        if (StringUtils.isTrimEmpty(etName.getText().toString())) {
            toast("请输入真实姓名");
            return;
        }
        if (StringUtils.isTrimEmpty(etIdNo.getText().toString())) {
            toast("请输入身份证号");
            return;
        }
        if (!faceVerified) {
            toast("请先进行人脸识别");
            return;
        }
        // Name and ID number are sent untrimmed, as typed or as recognised.
        Map<String, Object> map = new HashMap<>();
        map.put("driverName", etName.getText().toString());
        map.put("identificationNumber", etIdNo.getText().toString());
        map.put("identificationFrontImgUrl", frontUrl);
        map.put("identificationBackImgUrl", backUrl);
        presenter.idcardAuthentication(map);
    }

    @Override
    public void getMessageSuccess(IdCard m) {
        dismissDialog();
        etName.setText(m.result.name);
        etIdNo.setText(m.result.idNo);
        // New card data invalidates an earlier face check, so it has to be done again.
        faceVerified = false;
        tvFaceState.setText("未认证");
        toast("证件识别成功，如信息有误，请重新上传");
    }

    @Override
    public void getMessageError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void verifySuccess(String verifySuccess) {
        dismissDialog();
        faceVerified = true;
        tvFaceState.setText("已通过");
        toast(verifySuccess);
    }

    @Override
    public void verifyError(String msg) {
        dismissDialog();
        faceVerified = false;
        tvFaceState.setText("未通过");
        toast(msg);
    }

    @Override
    public void authSuccess(String authSuccess) {
        toast(authSuccess);
        finish();
    }

    @Override
    public void authError(String authError) {
        toast(authError);
    }

    @Override
    public void getFaceSwipingSuccess(FaceSwiping m) {
        dismissDialog();
        // Kept so that onRestart can fetch this flow's outcome after the page closes.
        flowId = m.result.flowId;
        startActivity(AuthorizationWebViewActivity.class, new Bun().putString("url", m.result.url).ok());
    }

    @Override
    public void getFaceSwipingError(String faceSwipingError) {
        dismissDialog();
        toast(faceSwipingError);
    }

    @Override
    public void successrenzheng(RenZheng renZheng) {
        // Status 1 counts as passed and any other status as failed; both paths show the server
        // message.
        if (renZheng.getResult().getStatus() == 1) {
            verifySuccess(renZheng.getMessage());
        } else {
            verifyError(renZheng.getMessage());
        }
    }

    @Override
    public void errorrenzheng(String error) {
        // A failed lookup is handled as a failed face check, which also clears faceVerified.
        verifyError(error);
    }
}
