/*
 * Builds a filter form from two server lists and returns the user's choices to the caller.
 * initThings reads the stored token and starts both requests. ShaiXuanPresenter fills the two
 * radio groups through sxsuccess. A second presenter, attached by hand and detached in onDestroy,
 * fills the two checkbox rows through cxccsuccess. The reset button clears every choice but keeps
 * the loaded options, and the confirm button packs all choices into an intent under result code
 * 30003 and finishes.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.CheXingCheChang;
import com.bralevel.driver.model.ShaiXuan;
import com.bralevel.driver.presenter.CheXingCheChangPresenter;
import com.bralevel.driver.presenter.ShaiXuanPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.CheXingCheChangView;
import com.bralevel.driver.ui.view.ShaiXuanView;
import com.bralevel.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选: waybill type and loading day (one each), car types and lengths (any), tonnage range. The
 * result (30003) carries hdlx, zhsj, carTypeNameList, carLengthList, zuixiao, zuida.
 */
public class ShaiXuanActivity extends ToolBarActivity<ShaiXuanPresenter> implements ShaiXuanView, CheXingCheChangView {
    @BindView(R.id.rg_huoyuanleixing)
    RadioGroup rgHuoyuanleixing;
    @BindView(R.id.rg_zhuanghuoshijian)
    RadioGroup rgZhuanghuoshijian;
    @BindView(R.id.ll_chexing)
    LinearLayout llChexing;
    @BindView(R.id.ll_chechang)
    LinearLayout llChechang;
    @BindView(R.id.et_zuixiao)
    EditText etZuixiao;
    @BindView(R.id.et_zuida)
    EditText etZuida;

    /**
     * Created in initThings rather than through createPresenter, so this class attaches and
     * detaches it itself.
     */
    CheXingCheChangPresenter cheXingCheChangPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shaixuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "筛选";
    }

    @Override
    public ShaiXuanPresenter createPresenter() {
        return new ShaiXuanPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires a stored logged-in user; the same token goes to both requests.
        String token = new UserUtil(this).getUser().getResult().getToken();
        cheXingCheChangPresenter = new CheXingCheChangPresenter();
        // Attaching before the request lets cxccsuccess or errorCxCc reach this activity when the
        // response arrives.
        cheXingCheChangPresenter.attachView(this);
        // The two requests are independent, so either list may fill first.
        presenter.QueryOrderHall(token);
        cheXingCheChangPresenter.LSSQueryList(token);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that the second presenter no longer holds this
        // activity.
        cheXingCheChangPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_chongzhi)
    public void chongzhiclick() {
        // After clearCheck no radio is checked, so checked(RadioGroup) returns "" for both groups.
        rgHuoyuanleixing.clearCheck();
        rgZhuanghuoshijian.clearCheck();
        for (LinearLayout group : new LinearLayout[]{llChexing, llChechang}) {
            // Each child is cast to CheckBox, which matches the boxes that box adds.
            for (int i = 0; i < group.getChildCount(); i++) {
                ((CheckBox) group.getChildAt(i)).setChecked(false);
            }
        }
        etZuixiao.setText("");
        etZuida.setText("");
    }

    @OnClick(R.id.tv_queding)
    public void quedingclick() {
        Intent intent = new Intent();
        // The radio groups return the tag, which holds the item's value, while the checkbox rows
        // return display text, so the two kinds of extra carry different things.
        intent.putExtra("hdlx", checked(rgHuoyuanleixing));
        intent.putExtra("zhsj", checked(rgZhuanghuoshijian));
        intent.putExtra("carTypeNameList", checked(llChexing));
        intent.putExtra("carLengthList", checked(llChechang));
        // The tonnage bounds are only trimmed, so empty or non-numeric text, or a minimum above
        // the maximum, reaches the caller as typed.
        intent.putExtra("zuixiao", etZuixiao.getText().toString().trim());
        intent.putExtra("zuida", etZuida.getText().toString().trim());
        // The caller must match result code 30003 to read these extras.
        setResult(30003, intent);
        finish();
    }

    /** The value of the checked choice, or "". */
    private String checked(RadioGroup group) {
        // With nothing checked the id is -1, findViewById finds no view, and "" is returned.
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : (String) button.getTag();
    }

    /** The texts of the ticked boxes, joined by commas. */
    private String checked(LinearLayout group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            CheckBox box = (CheckBox) group.getChildAt(i);
            // For example, with boxes A, B and C and only the first and third ticked, the result
            // is "A,C"; with none ticked it is "".
            if (box.isChecked()) {
                texts.add(box.getText().toString());
            }
        }
        return String.join(",", texts);
    }

    @Override
    public void sxsuccess(ShaiXuan shaiXuan) {
        // Options are appended, not replaced, so a second call adds a second set.
        for (ShaiXuan.ItemBean item : shaiXuan.getResult().getWaybillTypes()) {
            rgHuoyuanleixing.addView(radio(item));
        }
        for (ShaiXuan.ItemBean item : shaiXuan.getResult().getLoadingDateLabels()) {
            rgZhuanghuoshijian.addView(radio(item));
        }
    }

    private RadioButton radio(ShaiXuan.ItemBean item) {
        RadioButton button = new RadioButton(this);
        // A generated id is needed because RadioGroup tracks the checked button by id, and
        // checked(RadioGroup) finds it by that id.
        button.setId(View.generateViewId());
        button.setText(item.getItemText());
        // The text is for display, while the value kept in the tag is what quedingclick returns.
        button.setTag(item.getValue());
        return button;
    }

    @Override
    public void cxccsuccess(CheXingCheChang cheXingCheChang) {
        // Car types and lengths reuse ShaiXuan.ItemBean, but a box keeps only the item text.
        for (ShaiXuan.ItemBean item : cheXingCheChang.getResult().getCarTypes()) {
            llChexing.addView(box(item));
        }
        for (ShaiXuan.ItemBean item : cheXingCheChang.getResult().getCarLengths()) {
            llChechang.addView(box(item));
        }
    }

    private CheckBox box(ShaiXuan.ItemBean item) {
        CheckBox box = new CheckBox(this);
        // No tag is set, so the box text is the only value passed back.
        box.setText(item.getItemText());
        return box;
    }

    @Override
    public void errorCxCc(String msg) {
        toast(msg);
    }
}
