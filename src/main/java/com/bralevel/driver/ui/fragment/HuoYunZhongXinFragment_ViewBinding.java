/*
 * Binds the views of HuoYunZhongXinFragment to its fields and forwards taps on eight of them to
 * the fragment's handler methods. The constructor does all lookups at once, and unbind later
 * releases them. The binder keeps its own reference to each clickable view, so unbind can detach
 * the listeners after the fragment's fields are cleared.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of HuoYunZhongXinFragment and routes their taps; unbind releases them.
 */
public class HuoYunZhongXinFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it; a null here means the bindings were
   * already released.
   */
  private HuoYunZhongXinFragment target;

  /**
   * The eight clickable views, kept apart from the fragment's fields because those fields are
   * nulled first in unbind.
   */
  private View viewIvScan;
  private View viewLlShaixuan;
  private View viewLlChangpaozhuanqu;
  private View viewTvBid;
  private View viewLlShifadi;
  private View viewLlMudidi;
  private View viewRlHq;
  private View viewTvChongzhi;

  public HuoYunZhongXinFragment_ViewBinding(final HuoYunZhongXinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change fails at binding time instead of later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView and castView split the same check in two steps, so the untyped view can
    // also take the click listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'scanclick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances and
    // turns it back on in a post to the main thread. A second tap on any of these views before
    // then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanclick();
      }
    });
    // The filter area forwards its tap to shaixuanclick.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'll_shaixuan' and method 'shaixuanclick'");
    target.ll_shaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    viewLlShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaixuanclick();
      }
    });
    // This area forwards its tap to cpzqclick, whose name differs from the view's field name.
    view = Utils.findRequiredView(source, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu' and method 'cpzqclick'");
    target.ll_changpaozhuanqu = Utils.castView(view, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu'", LinearLayout.class);
    viewLlChangpaozhuanqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpzqclick();
      }
    });
    // The bid text forwards its tap to bidclick.
    view = Utils.findRequiredView(source, R.id.tv_bid, "field 'tvBid' and method 'bidclick'");
    target.tvBid = Utils.castView(view, R.id.tv_bid, "field 'tvBid'", TextView.class);
    viewTvBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidclick();
      }
    });
    // The origin area calls fahuodiclick, so the method name does not match the field ll_shifadi.
    view = Utils.findRequiredView(source, R.id.ll_shifadi, "field 'll_shifadi' and method 'fahuodiclick'");
    target.ll_shifadi = Utils.castView(view, R.id.ll_shifadi, "field 'll_shifadi'", LinearLayout.class);
    viewLlShifadi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    // The destination area forwards its tap to mudidiclick.
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "field 'll_mudidi' and method 'mudidiclick'");
    target.ll_mudidi = Utils.castView(view, R.id.ll_mudidi, "field 'll_mudidi'", LinearLayout.class);
    viewLlMudidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidiclick();
      }
    });
    // The layout around the count forwards its tap to rlHqClick; the count text itself, bound just
    // after it, has no listener.
    view = Utils.findRequiredView(source, R.id.rl_hq, "field 'rlHq' and method 'rlHqClick'");
    target.rlHq = Utils.castView(view, R.id.rl_hq, "field 'rlHq'", RelativeLayout.class);
    viewRlHq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlHqClick();
      }
    });
    target.tvHqCount = Utils.findRequiredViewAsType(source, R.id.tv_hq_count, "field 'tvHqCount'", TextView.class);
    // The recharge text forwards its tap to czclick.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'czclick'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    viewTvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czclick();
      }
    });
    // The two location texts are display only, so nothing else keeps references to them.
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after the binder's own
    // reference is nulled.
    HuoYunZhongXinFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields of a fragment that may have bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve fields stops the fragment from holding views whose layout is gone.
    target.refreshLayout = null;
    target.ivScan = null;
    target.ll_shaixuan = null;
    target.ll_changpaozhuanqu = null;
    target.tvBid = null;
    target.ll_shifadi = null;
    target.ll_mudidi = null;
    target.rlHq = null;
    target.tvHqCount = null;
    target.tv_chongzhi = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;

    // Each listener keeps a reference to the fragment, so removing it from the view before
    // dropping the view breaks that link.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewLlShaixuan.setOnClickListener(null);
    viewLlShaixuan = null;
    viewLlChangpaozhuanqu.setOnClickListener(null);
    viewLlChangpaozhuanqu = null;
    viewTvBid.setOnClickListener(null);
    viewTvBid = null;
    viewLlShifadi.setOnClickListener(null);
    viewLlShifadi = null;
    viewLlMudidi.setOnClickListener(null);
    viewLlMudidi = null;
    viewRlHq.setOnClickListener(null);
    viewRlHq = null;
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
  }
}
