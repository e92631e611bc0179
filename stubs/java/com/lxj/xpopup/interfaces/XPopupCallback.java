// Stand-in for XPopup (com.lxj.xpopup): the popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called after the popup has closed. */
    void onDismiss(BasePopupView popupView);
}
