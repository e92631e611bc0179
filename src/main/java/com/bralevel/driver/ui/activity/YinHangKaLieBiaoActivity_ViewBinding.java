/*
 * Attaches only YinHangKaLieBiaoActivity's recycler view; there are no click bindings, so unbind
 * just clears that field. It implements Unbinder directly rather than extending a base binding, so
 * nothing else is bound or released here.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the views of YinHangKaLieBiaoActivity and routes their taps; unbind releases them.
 */
public class YinHangKaLieBiaoActivity_ViewBinding implements Unbinder {
  private YinHangKaLieBiaoActivity target;

  public YinHangKaLieBiaoActivity_ViewBinding(YinHangKaLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinHangKaLieBiaoActivity_ViewBinding(final YinHangKaLieBiaoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YinHangKaLieBiaoActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
