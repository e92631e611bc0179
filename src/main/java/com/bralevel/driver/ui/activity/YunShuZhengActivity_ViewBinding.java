package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the layout views and click handlers of YunShuZhengActivity, and clears them again in
 * unbind.
 */
public class YunShuZhengActivity_ViewBinding implements Unbinder {
  private YunShuZhengActivity target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View imDaoluyszView;

  private View imRencheheyiView;

  private View tvTiaoguoView;

  private View tvRenzhengView;

  private View tvGuoqiriqiView;

  private View imTrailerDaoluyszView;

  /**
   * Binding against the window's decor view finds the views from the activity's content.
   */
  public YunShuZhengActivity_ViewBinding(YunShuZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunShuZhengActivity_ViewBinding(final YunShuZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.im_daoluysz, "field 'im_daoluysz' and method 'daoluyszClick'");
    target.im_daoluysz = Utils.castView(view, R.id.im_daoluysz, "field 'im_daoluysz'", ImageView.class);
    imDaoluyszView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, which limits duplicate uploads or submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daoluyszClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_rencheheyi, "field 'im_rencheheyi' and method 'rencheheyiClick'");
    target.im_rencheheyi = Utils.castView(view, R.id.im_rencheheyi, "field 'im_rencheheyi'", ImageView.class);
    imRencheheyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rencheheyiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "field 'tv_tiaoguo' and method 'tiaoguoclick'");
    target.tv_tiaoguo = Utils.castView(view, R.id.tv_tiaoguo, "field 'tv_tiaoguo'", TextView.class);
    tvTiaoguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiaoguoclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "field 'tv_renzheng' and method 'renzhengclick'");
    target.tv_renzheng = Utils.castView(view, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    tvRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renzhengclick();
      }
    });
    // Views without a click handler are only looked up and cast to the expected type.
    target.et_congyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'et_congyezigezhenghao'", EditText.class);
    target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guoqiriqi, "field 'tv_guoqiriqi' and method 'startTimer'");
    target.tv_guoqiriqi = Utils.castView(view, R.id.tv_guoqiriqi, "field 'tv_guoqiriqi'", TextView.class);
    tvGuoqiriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimer();
      }
    });
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.etTrailerCongyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_congyezigezhenghao, "field 'etTrailerCongyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_trailer_daoluysz, "field 'imTrailerDaoluysz' and method 'yszClick'");
    target.imTrailerDaoluysz = Utils.castView(view, R.id.im_trailer_daoluysz, "field 'imTrailerDaoluysz'", ImageView.class);
    imTrailerDaoluyszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yszClick(p0);
      }
    });
    target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunShuZhengActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail fast.
    this.target = null;

    target.im_daoluysz = null;
    target.im_rencheheyi = null;
    target.tv_tiaoguo = null;
    target.tv_renzheng = null;
    target.et_congyezigezhenghao = null;
    target.etXukezheng = null;
    target.tv_guoqiriqi = null;
    target.tv_tishi = null;
    target.etTrailerCongyezigezhenghao = null;
    target.imTrailerDaoluysz = null;
    target.llTrailer = null;

    // Listeners are cleared because each one refers to the target activity.
    imDaoluyszView.setOnClickListener(null);
    imDaoluyszView = null;
    imRencheheyiView.setOnClickListener(null);
    imRencheheyiView = null;
    tvTiaoguoView.setOnClickListener(null);
    tvTiaoguoView = null;
    tvRenzhengView.setOnClickListener(null);
    tvRenzhengView = null;
    tvGuoqiriqiView.setOnClickListener(null);
    tvGuoqiriqiView = null;
    imTrailerDaoluyszView.setOnClickListener(null);
    imTrailerDaoluyszView = null;
  }
}
