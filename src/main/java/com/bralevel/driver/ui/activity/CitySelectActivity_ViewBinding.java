/*
 * Finds CitySelectActivity's heading text and region list in the given view and stores them in the
 * activity's fields. It sets no listeners, because the activity wires list taps itself. unbind
 * clears both fields and can run only once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of CitySelectActivity and routes their taps; unbind releases them.
 */
public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // The view search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at binding time rather than on first use.
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    target.lvDiqu = Utils.findRequiredViewAsType(source, R.id.lv_diqu, "field 'lvDiqu'", ListView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXuanze = null;
    target.lvDiqu = null;
  }
}
