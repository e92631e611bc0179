// Stand-in for XPopup (com.lxj.xpopup): the confirm button's listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
