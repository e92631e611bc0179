// Stand-in for XPopup (com.lxj.xpopup): the base popup. It shows itself in a full-screen dialog
// window over the activity its context belongs to.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        // Taps on the popup itself must not reach the shade behind it, which dismisses.
        setClickable(true);
    }

    /** The layout inflated into the popup before onCreate; 0 for popups that build their views. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once per instance, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Where the popup sits in the window. */
    protected LayoutParams getPopupLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (dialog != null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            }
            onCreate();
        }
        Activity activity = activityOf(getContext());
        FrameLayout shade = new FrameLayout(activity);
        if (popupInfo.hasShadowBg) {
            shade.setBackgroundColor(0x7F000000);
        }
        shade.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        shade.addView(this, getPopupLayoutParams());
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(shade);
        dialog.getWindow().setSoftInputMode(
                (popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                        | (popupInfo.autoFocusEditText ? WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                        : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        dialog.show();
        return this;
    }

    /** Closes the popup, which can be shown again, then tells the callback. */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        Dialog shown = dialog;
        dialog = null;
        shown.dismiss();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return dialog != null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
