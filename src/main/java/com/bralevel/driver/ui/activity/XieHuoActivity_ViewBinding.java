/*
 * Binds XieHuoActivity's fields and click handlers to views under a source view, implementing
 * Unbinder directly instead of extending a base binding. The constructor finds six required ids,
 * casts them to the field types and gives four of them debounced listeners that call the
 * activity's handlers. unbind may run once: it nulls the six fields, then detaches and forgets the
 * four listeners.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class XieHuoActivity_ViewBinding implements Unbinder {
  private XieHuoActivity target;

  private View viewBtn;

  private View viewShijian;

  private View viewIvUpload;

  private View viewIvClose;

  public XieHuoActivity_ViewBinding(XieHuoActivity target) {
    // Searches from the decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public XieHuoActivity_ViewBinding(final XieHuoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if R.id.btn is missing; castView throws
    // the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setBtnClick is the only handler here that receives the clicked view.
        target.setBtnClick(v);
      }
    });
    // dunshu and recyclerView are looked up only, with no listener.
    target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'shijianClick'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", TextView.class);
    viewShijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shijianClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    viewIvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XieHuoActivity target = this.target;
    // A second unbind fails here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.dunshu = null;
    target.shijian = null;
    target.recyclerView = null;
    target.ivUpload = null;
    target.ivClose = null;

    // No super.unbind follows, since this class has no base binding.
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewShijian.setOnClickListener(null);
    viewShijian = null;
    viewIvUpload.setOnClickListener(null);
    viewIvUpload = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
