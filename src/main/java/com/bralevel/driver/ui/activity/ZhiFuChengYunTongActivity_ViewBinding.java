/*
 * Attaches every view of ZhiFuChengYunTongActivity: the driver block (dheader, dname, dcarnum,
 * dphone and the dcall icon), the order block (oid, time, type and both addresses), and six groups
 * named yufu, yunfei, pingtai, huidan, xianxiaka and xianxiayou. Each group has a LinearLayout,
 * msg, price and status text views and a shenqing button. All six buttons share one handler,
 * shenqingClick, which receives the tapped view. A panel made of rl_zhifu, the title, the tv_jaige
 * text, the pswView password grid and the im_close icon completes the screen. The eight views that
 * take clicks are also held in this binder's fields so that unbind can detach their listeners.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Button;

/**
 * Binds the views of ZhiFuChengYunTongActivity and routes their taps; unbind releases them.
 */
public class ZhiFuChengYunTongActivity_ViewBinding implements Unbinder {
  private ZhiFuChengYunTongActivity target;

  /**
   * These references exist only for unbind: they let it remove the listeners after the matching
   * activity fields have already been set to null.
   */
  private View viewYufushenqing;
  private View viewYunfeishenqing;
  private View viewPingtaishenqing;
  private View viewHuidanshenqing;
  private View viewXianxiakashenqing;
  private View viewXianxiayoushenqing;
  private View viewImClose;
  private View viewDcall;

  public ZhiFuChengYunTongActivity_ViewBinding(ZhiFuChengYunTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound one after another, and each lookup throws on a missing id or a wrong type. A
   * layout missing any of them therefore fails at the first gap, leaving the fields bound before
   * it already set on the activity.
   */
  public ZhiFuChengYunTongActivity_ViewBinding(final ZhiFuChengYunTongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is an instance of the given
    // class.
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.oid = Utils.findRequiredViewAsType(source, R.id.oid, "field 'oid'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.yufu = Utils.findRequiredViewAsType(source, R.id.yufu, "field 'yufu'", LinearLayout.class);
    target.yufumsg = Utils.findRequiredViewAsType(source, R.id.yufumsg, "field 'yufumsg'", TextView.class);
    target.yufuprice = Utils.findRequiredViewAsType(source, R.id.yufuprice, "field 'yufuprice'", TextView.class);
    target.yufustatus = Utils.findRequiredViewAsType(source, R.id.yufustatus, "field 'yufustatus'", TextView.class);
    // Button here is the com.rey.material widget, not android.widget.Button, so the layout must
    // use that class or castView throws.
    view = Utils.findRequiredView(source, R.id.yufushenqing, "field 'yufushenqing' and method 'shenqingClick'");
    target.yufushenqing = Utils.castView(view, R.id.yufushenqing, "field 'yufushenqing'", Button.class);
    viewYufushenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // shenqingClick receives the tapped view, the only thing that tells the six shenqing
        // buttons apart, since all of them call this same method.
        target.shenqingClick(p0);
      }
    });
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
    target.yunfeimsg = Utils.findRequiredViewAsType(source, R.id.yunfeimsg, "field 'yunfeimsg'", TextView.class);
    target.yunfeiprice = Utils.findRequiredViewAsType(source, R.id.yunfeiprice, "field 'yunfeiprice'", TextView.class);
    target.yunfeistatus = Utils.findRequiredViewAsType(source, R.id.yunfeistatus, "field 'yunfeistatus'", TextView.class);
    // yunfei follows the same pattern as yufu: four fields, then a button bound both as a field
    // and to shenqingClick.
    view = Utils.findRequiredView(source, R.id.yunfeishenqing, "field 'yunfeishenqing' and method 'shenqingClick'");
    target.yunfeishenqing = Utils.castView(view, R.id.yunfeishenqing, "field 'yunfeishenqing'", Button.class);
    viewYunfeishenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    target.pingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'pingtai'", LinearLayout.class);
    target.pingtaimsg = Utils.findRequiredViewAsType(source, R.id.pingtaimsg, "field 'pingtaimsg'", TextView.class);
    target.pingtaiprice = Utils.findRequiredViewAsType(source, R.id.pingtaiprice, "field 'pingtaiprice'", TextView.class);
    target.pingtaistatus = Utils.findRequiredViewAsType(source, R.id.pingtaistatus, "field 'pingtaistatus'", TextView.class);
    // The pingtai button is wired the same way and also calls shenqingClick.
    view = Utils.findRequiredView(source, R.id.pingtaishenqing, "field 'pingtaishenqing' and method 'shenqingClick'");
    target.pingtaishenqing = Utils.castView(view, R.id.pingtaishenqing, "field 'pingtaishenqing'", Button.class);
    viewPingtaishenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    target.huidan = Utils.findRequiredViewAsType(source, R.id.huidan, "field 'huidan'", LinearLayout.class);
    target.huidanmsg = Utils.findRequiredViewAsType(source, R.id.huidanmsg, "field 'huidanmsg'", TextView.class);
    target.huidanprice = Utils.findRequiredViewAsType(source, R.id.huidanprice, "field 'huidanprice'", TextView.class);
    target.huidanstatus = Utils.findRequiredViewAsType(source, R.id.huidanstatus, "field 'huidanstatus'", TextView.class);
    // The huidan button is wired the same way and also calls shenqingClick.
    view = Utils.findRequiredView(source, R.id.huidanshenqing, "field 'huidanshenqing' and method 'shenqingClick'");
    target.huidanshenqing = Utils.castView(view, R.id.huidanshenqing, "field 'huidanshenqing'", Button.class);
    viewHuidanshenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    // @OnClick(2131296508): the raw id that res/values/public.xml fixes as dcall.
    view = Utils.findRequiredView(source, R.id.dcall, "field 'dcall' and method 'phone_back'");
    target.dcall = Utils.castView(view, R.id.dcall, "field 'dcall'", ImageView.class);
    viewDcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // phone_back takes no argument, unlike shenqingClick, because only one view calls it.
        target.phone_back();
      }
    });
    // dphone and the views that follow are bound without listeners; the activity only reads or
    // sets them.
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    // GridPasswordView comes from the gridpasswordview library; no listener is attached to it
    // here.
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.xianxiaka = Utils.findRequiredViewAsType(source, R.id.xianxiaka, "field 'xianxiaka'", LinearLayout.class);
    target.xianxiakamsg = Utils.findRequiredViewAsType(source, R.id.xianxiakamsg, "field 'xianxiakamsg'", TextView.class);
    target.xianxiakaprice = Utils.findRequiredViewAsType(source, R.id.xianxiakaprice, "field 'xianxiakaprice'", TextView.class);
    target.xianxiakastatus = Utils.findRequiredViewAsType(source, R.id.xianxiakastatus, "field 'xianxiakastatus'", TextView.class);
    // The xianxiaka button also calls shenqingClick, which makes five buttons sharing the handler
    // at this point.
    view = Utils.findRequiredView(source, R.id.xianxiakashenqing, "field 'xianxiakashenqing' and method 'shenqingClick'");
    target.xianxiakashenqing = Utils.castView(view, R.id.xianxiakashenqing, "field 'xianxiakashenqing'", Button.class);
    viewXianxiakashenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    target.xianxiayou = Utils.findRequiredViewAsType(source, R.id.xianxiayou, "field 'xianxiayou'", LinearLayout.class);
    target.xianxiayoumsg = Utils.findRequiredViewAsType(source, R.id.xianxiayoumsg, "field 'xianxiayoumsg'", TextView.class);
    target.xianxiayouprice = Utils.findRequiredViewAsType(source, R.id.xianxiayouprice, "field 'xianxiayouprice'", TextView.class);
    target.xianxiayoustatus = Utils.findRequiredViewAsType(source, R.id.xianxiayoustatus, "field 'xianxiayoustatus'", TextView.class);
    // The xianxiayou button is the sixth and last to share shenqingClick.
    view = Utils.findRequiredView(source, R.id.xianxiayoushenqing, "field 'xianxiayoushenqing' and method 'shenqingClick'");
    target.xianxiayoushenqing = Utils.castView(view, R.id.xianxiayoushenqing, "field 'xianxiayoushenqing'", Button.class);
    viewXianxiayoushenqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenqingClick(p0);
      }
    });
    // im_close is stored as an ImageView and routes taps to closeclick, which also takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    viewImClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeclick();
      }
    });
  }

  @Override
  public void unbind() {
    ZhiFuChengYunTongActivity target = this.target;
    // this.target is cleared right after this check, so any later unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer keeps views from its layout
    // after unbinding.
    target.dheader = null;
    target.dname = null;
    target.dcarnum = null;
    target.oid = null;
    target.time = null;
    target.type = null;
    target.startaddress = null;
    target.startstreet = null;
    target.endaddress = null;
    target.endstreet = null;
    target.yufu = null;
    target.yufumsg = null;
    target.yufuprice = null;
    target.yufustatus = null;
    target.yufushenqing = null;
    target.yunfei = null;
    target.yunfeimsg = null;
    target.yunfeiprice = null;
    target.yunfeistatus = null;
    target.yunfeishenqing = null;
    target.pingtai = null;
    target.pingtaimsg = null;
    target.pingtaiprice = null;
    target.pingtaistatus = null;
    target.pingtaishenqing = null;
    target.huidan = null;
    target.huidanmsg = null;
    target.huidanprice = null;
    target.huidanstatus = null;
    target.huidanshenqing = null;
    target.dcall = null;
    target.dphone = null;
    target.rl_zhifu = null;
    target.tvPayTitle = null;
    target.tv_jaige = null;
    target.pswView = null;
    target.xianxiaka = null;
    target.xianxiakamsg = null;
    target.xianxiakaprice = null;
    target.xianxiakastatus = null;
    target.xianxiakashenqing = null;
    target.xianxiayou = null;
    target.xianxiayoumsg = null;
    target.xianxiayouprice = null;
    target.xianxiayoustatus = null;
    target.xianxiayoushenqing = null;
    target.im_close = null;

    // Listeners are removed through the binder's own references, because the matching activity
    // fields are already null at this point. This drops each anonymous listener's reference to
    // target.
    viewYufushenqing.setOnClickListener(null);
    viewYufushenqing = null;
    viewYunfeishenqing.setOnClickListener(null);
    viewYunfeishenqing = null;
    viewPingtaishenqing.setOnClickListener(null);
    viewPingtaishenqing = null;
    viewHuidanshenqing.setOnClickListener(null);
    viewHuidanshenqing = null;
    viewXianxiakashenqing.setOnClickListener(null);
    viewXianxiakashenqing = null;
    viewXianxiayoushenqing.setOnClickListener(null);
    viewXianxiayoushenqing = null;
    viewImClose.setOnClickListener(null);
    viewImClose = null;
    // dcall is detached last even though it was bound before xianxiaka; each detach stands alone,
    // so the order has no effect.
    viewDcall.setOnClickListener(null);
    viewDcall = null;
  }
}
