/*
 * Binds the views of XinZengSijiActivity's layout to its fields and sends clicks on ten views to
 * the single onViewClicked handler, then undoes this on unbind. The constructor looks up each view
 * by resource id in the source view, casts it to the field's declared type and stores it on the
 * target. Views that also take clicks are kept in this class's own fields so their listeners can
 * be removed later. unbind works once, after binding: it clears the target's view fields first,
 * then detaches the stored click listeners.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevel.driver.R;

public class XinZengSijiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private XinZengSijiActivity target;

  /**
   * Each *Click field keeps a clickable view only so unbind can reach it again to remove its
   * listener, even after the target's matching field is nulled.
   */
  private View tvGetCodeClick;

  private View cardoffClick;

  private View cardonClick;

  private View tvCarTypeClick;

  private View ivJiashizhengClick;

  private View tvZigeLisenceDateClick;

  private View ivZigeLisenceClick;

  private View tvDriverLisenceDateClick;

  private View tvConfirmClick;

  /**
   * The only click holder with no matching field on the target, so this reference is the sole way
   * unbind can reach that view.
   */
  private View ivJiashizhengFuyeClick;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public XinZengSijiActivity_ViewBinding(XinZengSijiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes ButterKnife
   * throw, with the quoted description naming the field or method in the message. The lookups do
   * not depend on one another, so their order only decides which missing view is reported first.
   */
  public XinZengSijiActivity_ViewBinding(final XinZengSijiActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the field, saved for unbind and given a listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Clickable views use findRequiredView and then castView instead of one typed lookup, so the
    // uncast View can be kept in a holder for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs on
    // the main thread, so a fast double tap on the code button reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the clicked view, so telling the
        // views apart is left to that handler, which must use the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cardoff, "field 'cardoff' and method 'onViewClicked'");
    target.cardoff = Utils.castView(view, R.id.cardoff, "field 'cardoff'", ImageView.class);
    cardoffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardon, "field 'cardon' and method 'onViewClicked'");
    target.cardon = Utils.castView(view, R.id.cardon, "field 'cardon'", ImageView.class);
    cardonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    tvCarTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'ivJiashizheng' and method 'onViewClicked'");
    target.ivJiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    ivJiashizhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZigeLisence = Utils.findRequiredViewAsType(source, R.id.et_zige_lisence, "field 'etZigeLisence'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zige_lisence_date, "field 'tvZigeLisenceDate' and method 'onViewClicked'");
    target.tvZigeLisenceDate = Utils.castView(view, R.id.tv_zige_lisence_date, "field 'tvZigeLisenceDate'", TextView.class);
    tvZigeLisenceDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zige_lisence, "field 'ivZigeLisence' and method 'onViewClicked'");
    target.ivZigeLisence = Utils.castView(view, R.id.iv_zige_lisence, "field 'ivZigeLisence'", ImageView.class);
    ivZigeLisenceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_lisence_date, "field 'tvDriverLisenceDate' and method 'onViewClicked'");
    target.tvDriverLisenceDate = Utils.castView(view, R.id.tv_driver_lisence_date, "field 'tvDriverLisenceDate'", TextView.class);
    tvDriverLisenceDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: no target field receives this view, so it appears among the click
    // holders but not among the target fields nulled in unbind.
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng_fuye, "method 'onViewClicked'");
    ivJiashizhengFuyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then clears this.target before any other work, so a second call hits
    // the null check and throws instead of clearing twice.
    XinZengSijiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, in the same order they were bound.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.cardoff = null;
    target.cardon = null;
    target.idcard = null;
    target.tvCarType = null;
    target.ivJiashizheng = null;
    target.etZigeLisence = null;
    target.tvZigeLisenceDate = null;
    target.ivZigeLisence = null;
    target.tvDriverLisenceDate = null;
    target.tvConfirm = null;

    // Listeners are removed through the saved views because each one captured target; each holder
    // is then nulled. Every holder is dereferenced without a null check, so this relies on the
    // constructor having completed.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    cardoffClick.setOnClickListener(null);
    cardoffClick = null;
    cardonClick.setOnClickListener(null);
    cardonClick = null;
    tvCarTypeClick.setOnClickListener(null);
    tvCarTypeClick = null;
    ivJiashizhengClick.setOnClickListener(null);
    ivJiashizhengClick = null;
    tvZigeLisenceDateClick.setOnClickListener(null);
    tvZigeLisenceDateClick = null;
    ivZigeLisenceClick.setOnClickListener(null);
    ivZigeLisenceClick = null;
    tvDriverLisenceDateClick.setOnClickListener(null);
    tvDriverLisenceDateClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
    ivJiashizhengFuyeClick.setOnClickListener(null);
    ivJiashizhengFuyeClick = null;
  }
}
