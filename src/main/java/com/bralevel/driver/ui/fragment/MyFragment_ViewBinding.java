/*
 * Binds MyFragment to the views of an inflated layout and routes clicks on 23 of those views to
 * the fragment's single onViewClicked method. The constructor looks up each view in source by id,
 * casts it where the fragment keeps a field for it, and attaches a debouncing click listener to
 * every clickable one. Each clickable view is also kept in a view7f… field of this binder, because
 * the fragment does not hold the clickable-only ones. unbind reverses the work in one pass: it
 * clears the fragment's fields, detaches every listener and drops the binder's own references. It
 * is meant to run exactly once, after construction.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when the
 * view hierarchy goes away.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: non-null from construction until unbind, then null, which
     * is how a second unbind call is detected.
     */
    private MyFragment target;

    /**
     * Each view7f… field holds a view that received a click listener, so unbind can detach it. All
     * 23 are set in the constructor and cleared in unbind.
     */
    private View view7f090239;

    private View view7f090249;

    private View view7f0902dd;

    private View view7f0902da;

    private View view7f0902d6;

    private View view7f0902d9;

    private View view7f0902d8;

    private View view7f0902ac;

    private View view7f09028f;

    private View view7f09028a;

    private View view7f090281;

    private View view7f0902b2;

    private View view7f0902cc;

    private View view7f09028b;

    private View view7f09029c;

    private View view7f0902c2;

    private View view7f0902e5;

    private View view7f0903f1;

    private View view7f0902ab;

    private View view7f0903e7;

    private View view7f090282;

    private View view7f090296;

    private View view7f0902dc;

    /**
     * Every lookup is required, so source must contain all listed ids with the expected types, or
     * an IllegalStateException is thrown. Fields already assigned before the failing lookup stay
     * set on target.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // One local reused for every view that gets both a field and a listener: looked up once,
        // cast into the field, stored in the binder, then given the listener.
        View view;
        // The description string is not used for the lookup; ButterKnife puts it into the
        // exception message when the id is absent, naming the field and method that needed the
        // view.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        // castView checks the runtime type and throws IllegalStateException naming ivMessage if
        // the view is not an ImageView, rather than failing later with a ClassCastException.
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        // Stored here as well as in target.ivMessage, so unbind can detach the listener without
        // relying on the fragment's field.
        view7f090239 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, until the main thread re-enables clicks. The anonymous class captures
        // target, so the view keeps the fragment alive until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onViewClicked with the clicked view, so the
                // fragment has to tell the sources apart by the view it receives, typically its
                // id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one call. No listener is
        // attached here, so the view is not kept in a binder field.
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivHead through tvYouka are display-only views with fields but no click handling. They
        // are cleared in unbind only through the fragment's fields.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvYouka = Utils.findRequiredViewAsType(source, R.id.tv_youka, "field 'tvYouka'", TextView.class);
        // The row is cast to LinearLayout, so the layout must declare ll_wallet as a LinearLayout
        // or a subclass, or the cast check throws.
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
        target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here each status group binds an image, a count text and a clickable row in that
        // order. Only the row is clickable and stored in a view7f… field.
        target.ivUnsign = Utils.findRequiredViewAsType(source, R.id.iv_unsign, "field 'ivUnsign'", ImageView.class);
        target.tvUnsignCount = Utils.findRequiredViewAsType(source, R.id.tv_unsign_count, "field 'tvUnsignCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unsign, "field 'llUnsign' and method 'onViewClicked'");
        target.llUnsign = Utils.castView(view, R.id.ll_unsign, "field 'llUnsign'", LinearLayout.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTransporting = Utils.findRequiredViewAsType(source, R.id.iv_transporting, "field 'ivTransporting'", ImageView.class);
        target.tvTransportingCount = Utils.findRequiredViewAsType(source, R.id.tv_transporting_count, "field 'tvTransportingCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_transporting, "field 'llTransporting' and method 'onViewClicked'");
        target.llTransporting = Utils.castView(view, R.id.ll_transporting, "field 'llTransporting'", LinearLayout.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUnpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'ivUnpay'", ImageView.class);
        target.tvUnpayCount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_count, "field 'tvUnpayCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay' and method 'onViewClicked'");
        target.llUnpay = Utils.castView(view, R.id.ll_unpay, "field 'llUnpay'", LinearLayout.class);
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing tv_unhandle_count would throw before ll_unhandle is reached, leaving the
        // earlier groups bound and this row without a listener.
        target.ivUnhandle = Utils.findRequiredViewAsType(source, R.id.iv_unhandle, "field 'ivUnhandle'", ImageView.class);
        target.tvUnhandleCount = Utils.findRequiredViewAsType(source, R.id.tv_unhandle_count, "field 'tvUnhandleCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unhandle, "field 'llUnhandle' and method 'onViewClicked'");
        target.llUnhandle = Utils.castView(view, R.id.ll_unhandle, "field 'llUnhandle'", LinearLayout.class);
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the rows around it, llMyYundan has no paired image field, so only the row itself
        // is bound.
        view = Utils.findRequiredView(source, R.id.ll_my_yundan, "field 'llMyYundan' and method 'onViewClicked'");
        target.llMyYundan = Utils.castView(view, R.id.ll_my_yundan, "field 'llMyYundan'", LinearLayout.class);
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to ll_service each entry pairs an image field with a clickable LinearLayout
        // row, each row keeping its own view7f… reference.
        target.ivDangan = Utils.findRequiredViewAsType(source, R.id.iv_dangan, "field 'ivDangan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'llDangan' and method 'onViewClicked'");
        target.llDangan = Utils.castView(view, R.id.ll_dangan, "field 'llDangan'", LinearLayout.class);
        view7f09028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivChedui = Utils.findRequiredViewAsType(source, R.id.iv_chedui, "field 'ivChedui'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_chedui, "field 'llChedui' and method 'onViewClicked'");
        target.llChedui = Utils.castView(view, R.id.ll_chedui, "field 'llChedui'", LinearLayout.class);
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAnquan = Utils.findRequiredViewAsType(source, R.id.iv_anquan, "field 'ivAnquan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_anquan, "field 'llAnquan' and method 'onViewClicked'");
        target.llAnquan = Utils.castView(view, R.id.ll_anquan, "field 'llAnquan'", LinearLayout.class);
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPingjia = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'ivPingjia'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onViewClicked'");
        target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
        view7f0902b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSijiguanli = Utils.findRequiredViewAsType(source, R.id.iv_sijiguanli, "field 'ivSijiguanli'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sijiguanli, "field 'llSijiguanli' and method 'onViewClicked'");
        target.llSijiguanli = Utils.castView(view, R.id.ll_sijiguanli, "field 'llSijiguanli'", LinearLayout.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCheliangguanli = Utils.findRequiredViewAsType(source, R.id.iv_cheliangguanli, "field 'ivCheliangguanli'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_cheliangguanli, "field 'llCheliangguanli' and method 'onViewClicked'");
        target.llCheliangguanli = Utils.castView(view, R.id.ll_cheliangguanli, "field 'llCheliangguanli'", LinearLayout.class);
        view7f09028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        view7f0902c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llYouka is clickable while tvYouka, bound earlier, is only displayed. Clicking the row
        // reaches onViewClicked just like the wallet row.
        view = Utils.findRequiredView(source, R.id.ll_youka, "field 'llYouka' and method 'onViewClicked'");
        target.llYouka = Utils.castView(view, R.id.ll_youka, "field 'llYouka'", LinearLayout.class);
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A run of thirteen TextViews with fields only. Their text is set elsewhere, and none
        // takes part in click handling.
        target.tvVehicleLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_licensenumber, "field 'tvVehicleLicenseNumber'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        target.tvDriverStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_status, "field 'tvDriverStatus'", TextView.class);
        target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvAuthStepOne = Utils.findRequiredViewAsType(source, R.id.tv_auth_step_one, "field 'tvAuthStepOne'", TextView.class);
        target.tvAuthStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_auth_step_two, "field 'tvAuthStepTwo'", TextView.class);
        target.tvAuthStepThree = Utils.findRequiredViewAsType(source, R.id.tv_auth_step_three, "field 'tvAuthStepThree'", TextView.class);
        target.tvIdExpStatus = Utils.findRequiredViewAsType(source, R.id.tv_idexpstatus, "field 'tvIdExpStatus'", TextView.class);
        target.tvDriverExpStatus = Utils.findRequiredViewAsType(source, R.id.tv_driverexpstatus, "field 'tvDriverExpStatus'", TextView.class);
        target.tvWorkExpStatus = Utils.findRequiredViewAsType(source, R.id.tv_workexpstatus, "field 'tvWorkExpStatus'", TextView.class);
        target.tvDrivingExpStatus = Utils.findRequiredViewAsType(source, R.id.tv_drivingexpstatus, "field 'tvDrivingExpStatus'", TextView.class);
        target.tvRoadExpStatus = Utils.findRequiredViewAsType(source, R.id.tv_roadexpstatus, "field 'tvRoadExpStatus'", TextView.class);
        // The remaining six views have no field on target, only a handler, so the view7f… field is
        // the only reference kept to them. Without it unbind could not reach them to detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_shopping_order, "method 'onViewClicked'");
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method, so a missing ll_my_coupon produces an error that
        // points at onViewClicked instead of a field.
        view = Utils.findRequiredView(source, R.id.ll_my_coupon, "method 'onViewClicked'");
        view7f0902ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invite_record, "method 'onViewClicked'");
        view7f0903e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_auth, ll_driver and ll_vehicle are clickable with no fields, while their status texts
        // were bound above as display-only fields.
        view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onViewClicked'");
        view7f090282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onViewClicked'");
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding: once the constructor returns, target has all its fields set and all 23
        // listeners are attached.
        view = Utils.findRequiredView(source, R.id.ll_vehicle, "method 'onViewClicked'");
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Single use: the first call clears everything, and any later call throws instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        // Read into a local first, so the field can be nulled before the clearing runs while the
        // local still reaches the fragment's fields.
        MyFragment target = this.target;
        // A null here means unbind already ran, so a second call fails fast with
        // IllegalStateException instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before the work keeps the binder in the unbound state even if a later step
        // throws.
        this.target = null;

        // Clears every view field the constructor set, so the fragment holds no references to
        // views of a hierarchy that is being discarded. The clickable-only views were never
        // fields, so they do not appear in this list.
        target.ivMessage = null;
        target.tvMessageCount = null;
        target.ivSetting = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.tvMoney = null;
        target.tvYouka = null;
        target.llWallet = null;
        target.ivUnsign = null;
        target.tvUnsignCount = null;
        target.llUnsign = null;
        target.ivTransporting = null;
        target.tvTransportingCount = null;
        target.llTransporting = null;
        target.ivUnpay = null;
        target.tvUnpayCount = null;
        target.llUnpay = null;
        target.ivUnhandle = null;
        target.tvUnhandleCount = null;
        target.llUnhandle = null;
        target.llMyYundan = null;
        target.ivDangan = null;
        target.llDangan = null;
        target.ivChedui = null;
        target.llChedui = null;
        target.ivAnquan = null;
        target.llAnquan = null;
        target.ivPingjia = null;
        target.llPingjia = null;
        target.ivSijiguanli = null;
        target.llSijiguanli = null;
        target.ivCheliangguanli = null;
        target.llCheliangguanli = null;
        target.ivFeedback = null;
        target.llFeedback = null;
        target.ivService = null;
        target.llService = null;
        target.llYouka = null;
        target.tvVehicleLicenseNumber = null;
        target.tvAuthStatus = null;
        target.tvDriverStatus = null;
        target.tvVehicleStatus = null;
        target.tvPhoneNum = null;
        target.tvAuthStepOne = null;
        target.tvAuthStepTwo = null;
        target.tvAuthStepThree = null;
        target.tvIdExpStatus = null;
        target.tvDriverExpStatus = null;
        target.tvWorkExpStatus = null;
        target.tvDrivingExpStatus = null;
        target.tvRoadExpStatus = null;

        // Removing the listener breaks the link from each view back to the fragment through the
        // captured target. Each view7f… field is non-null here because the constructor either set
        // all of them or threw.
        view7f090239.setOnClickListener(null);
        // Dropping the binder's own reference too means a retained Unbinder keeps no views alive.
        view7f090239 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;
        view7f09028f.setOnClickListener(null);
        view7f09028f = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
        view7f0902b2.setOnClickListener(null);
        view7f0902b2 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f09028b.setOnClickListener(null);
        view7f09028b = null;
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f0902c2.setOnClickListener(null);
        view7f0902c2 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        // The clickable-only views are detached through these binder fields, since the fragment
        // had no field for them to clear.
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
        view7f0903e7.setOnClickListener(null);
        view7f0903e7 = null;
        view7f090282.setOnClickListener(null);
        view7f090282 = null;
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        // After this last pair, no listener created in the constructor remains attached, and
        // neither the binder nor the fragment refers to any bound view.
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
    }
}
