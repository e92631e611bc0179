/*
 * Connects HuoYuanXiangQingActivity to its layout: the constructor fills every view field of the
 * activity from source and attaches click handlers to eight views, and unbind nulls those fields
 * and detaches the handlers. A view that is both a field and a tap target is found once with
 * findRequiredView and then cast with castView, so field and listener share one lookup; field-only
 * views go through findRequiredViewAsType, and rl_xieyi is a tap target only. Any lookup throws
 * IllegalStateException quoting its description when the id is absent or the type doesn't match.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of HuoYuanXiangQingActivity and routes their taps; unbind releases them.
 */
public class HuoYuanXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private HuoYuanXiangQingActivity target;

  /**
   * One field per clickable view, held only so unbind can clear its listener; they are set in the
   * constructor in the same order unbind releases them.
   */
  private View viewImDianhua;
  private View viewTvTijiaorenzheng;
  private View viewIvCopy;
  private View viewLlBangzhu;
  private View viewLlDistance;
  private View viewLlDistanceFromStart;
  private View viewTvAgentGetOrder;
  private View viewRlXieyi;

  public HuoYuanXiangQingActivity_ViewBinding(HuoYuanXiangQingActivity target) {
    // Searching the whole decor view lets the toolbar and app bar be found along with the content
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public HuoYuanXiangQingActivity_ViewBinding(final HuoYuanXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and app bar are plain fields with no click handler here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    // The description names both the field and the handler, so a missing im_dianhua reports both
    // in the exception.
    view = Utils.findRequiredView(source, R.id.im_dianhua, "field 'im_dianhua' and method 'dianhuaclick'");
    // castView checks that the found view is an ImageView; any other type throws
    // IllegalStateException here instead of a ClassCastException later.
    target.im_dianhua = Utils.castView(view, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    viewImDianhua = view;
    // dianhuaclick takes no arguments, so the tapped view is not passed on; the same holds for
    // every handler in this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianhuaclick();
      }
    });
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    // The same view feeds tv_tijiaorenzheng and tjclick; if the field's type changes in the
    // activity, the cast class here must change with it.
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tjclick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    viewTvTijiaorenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjclick();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceFromStart = Utils.findRequiredViewAsType(source, R.id.tv_distance_from_start, "field 'tvDistanceFromStart'", TextView.class);
    target.tvStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_address_detail, "field 'tvStartAddressDetail'", TextView.class);
    target.tvEndAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_address_detail, "field 'tvEndAddressDetail'", TextView.class);
    // ivCopy is the only view wired to onViewClicked here.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvFudingjin = Utils.findRequiredViewAsType(source, R.id.tv_fudingjin, "field 'tvFudingjin'", TextView.class);
    // llXieyi is bound as a field only and gets no listener; the rl_xieyi tap target below is a
    // separate id.
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bangzhu, "field 'llBangzhu' and method 'bangzhuclick'");
    target.llBangzhu = Utils.castView(view, R.id.ll_bangzhu, "field 'llBangzhu'", LinearLayout.class);
    viewLlBangzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangzhuclick();
      }
    });
    target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
    target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
    // The two distance rows get separate handlers, onLlDistanceClicked and
    // onLlDistanceFromStartClicked, while tvDistance and tvDistanceFromStart are bound above as
    // plain text fields.
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onLlDistanceClicked'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    viewLlDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDistanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance_from_start, "field 'llDistanceFromStart' and method 'onLlDistanceFromStartClicked'");
    target.llDistanceFromStart = Utils.castView(view, R.id.ll_distance_from_start, "field 'llDistanceFromStart'", LinearLayout.class);
    viewLlDistanceFromStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDistanceFromStartClicked();
      }
    });
    // llQiwangyunfei is bound as a field only, with no listener.
    target.llQiwangyunfei = Utils.findRequiredViewAsType(source, R.id.ll_qiwangyunfei, "field 'llQiwangyunfei'", LinearLayout.class);
    target.tv_qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.tv_qiwangyunfei, "field 'tv_qiwangyunfei'", TextView.class);
    target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
    target.tvHuowushuliang = Utils.findRequiredViewAsType(source, R.id.tv_huowushuliang, "field 'tvHuowushuliang'", TextView.class);
    target.tvBaozhangguize = Utils.findRequiredViewAsType(source, R.id.tv_baozhangguize, "field 'tvBaozhangguize'", TextView.class);
    // tvAgentGetOrder is the last view that is both a field and a tap target.
    view = Utils.findRequiredView(source, R.id.tv_agent_get_order, "field 'tvAgentGetOrder' and method 'agentGetOrderClick'");
    target.tvAgentGetOrder = Utils.castView(view, R.id.tv_agent_get_order, "field 'tvAgentGetOrder'", TextView.class);
    viewTvAgentGetOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agentGetOrderClick();
      }
    });
    // rl_xieyi has a method binding but no field, so only viewRlXieyi holds the view.
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "method 'rl_xieyi'");
    viewRlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_xieyi();
      }
    });
  }

  @Override
  public void unbind() {
    HuoYuanXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeated unbind fail at the check above
    // instead of touching the fields again.
    this.target = null;

    // Every field set in the constructor is nulled here so the activity no longer holds its views.
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.im_dianhua = null;
    target.im_tou = null;
    target.img_back = null;
    target.tvTitle = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_tijiaorenzheng = null;
    target.tvCompanyName = null;
    target.tvAction = null;
    target.tvOrderNum = null;
    target.tvDistance = null;
    target.tvDistanceFromStart = null;
    target.tvStartAddressDetail = null;
    target.tvEndAddressDetail = null;
    target.ivCopy = null;
    target.tvFudingjin = null;
    target.llXieyi = null;
    target.llBangzhu = null;
    target.tv_jiaoyijipingjialiang = null;
    target.tv_huowuxinxi = null;
    target.tvTime = null;
    target.tv_zhuanghuoshijian = null;
    target.tv_beizhu = null;
    target.tv_xuqiucheliang = null;
    target.llDistance = null;
    target.llDistanceFromStart = null;
    target.llQiwangyunfei = null;
    target.tv_qiwangyunfei = null;
    target.tv_xiehuoshijian = null;
    target.tvHuowushuliang = null;
    target.tvBaozhangguize = null;
    target.tvAgentGetOrder = null;

    // The anonymous listeners captured target, so a view kept elsewhere would still reach the
    // activity unless its listener is removed.
    viewImDianhua.setOnClickListener(null);
    viewImDianhua = null;
    viewTvTijiaorenzheng.setOnClickListener(null);
    viewTvTijiaorenzheng = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewLlBangzhu.setOnClickListener(null);
    viewLlBangzhu = null;
    viewLlDistance.setOnClickListener(null);
    viewLlDistance = null;
    viewLlDistanceFromStart.setOnClickListener(null);
    viewLlDistanceFromStart = null;
    viewTvAgentGetOrder.setOnClickListener(null);
    viewTvAgentGetOrder = null;
    viewRlXieyi.setOnClickListener(null);
    viewRlXieyi = null;
  }
}
