/*
 * Looks up the views of XinZengCheLiangActivity's layout by id, stores them in the activity's
 * fields, and routes clicks on fifteen of them to handler methods on the activity. The constructor
 * does all lookups in one pass over a root view; every lookup is required, so a missing id or a
 * view of the wrong class stops binding with an IllegalStateException. Each clickable view is also
 * kept in a private field of this object, because unbind() later clears the activity's fields and
 * still needs these views to remove their listeners. The expected order is to construct once after
 * the layout is in place, then call unbind() exactly once.
 */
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
import com.rey.material.widget.Spinner;

/**
 * Holds the bound activity until unbind() sets target to null; that null then marks the binding as
 * released.
 */
public class XinZengCheLiangActivity_ViewBinding implements Unbinder {
    private XinZengCheLiangActivity target;

    /**
     * The fifteen View fields below keep only the views that got a click listener; views bound
     * without a listener are referenced only by the activity.
     */
    private View imgBaaaackView;
    private View tvXuekezhengriqiView;
    private View imXingshizhengView;
    private View imXingshizhengFuyeView;
    private View ivDrivingLicenseOtherView;
    private View imXukezhengView;
    private View tvXinzengView;
    private View ivCarPeopleView;
    private View imTrailerXingshizhengView;
    private View imTrailerXingshizhengFuyeView;
    private View imTrailerXukezhengView;
    private View tvStartTimeView;
    private View tvRegisterTimeView;
    private View tvTrailerDrivingEndTimeView;
    private View tvDrivingEndTimeView;

    public XinZengCheLiangActivity_ViewBinding(XinZengCheLiangActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the window hierarchy
        // are found; the content layout must already be set, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom, and the first failed lookup throws, leaving any earlier fields
     * assigned and later ones unset.
     */
    public XinZengCheLiangActivity_ViewBinding(final XinZengCheLiangActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, because the found view is needed three
        // times: cast into the activity field, kept in a private field, and given a listener.
        View view;
        // The description text is used only in the exception message if the id is not in the
        // hierarchy under source.
        view = Utils.findRequiredView(source, R.id.img_baaaack, "field 'img_baaaack' and method 'dianjishijian'");
        // castView checks that the found view is an ImageView and throws with the field name if it
        // is some other class.
        target.img_baaaack = Utils.castView(view, R.id.img_baaaack, "field 'img_baaaack'", ImageView.class);
        imgBaaaackView = view;
        // DebouncingOnClickListener drops further clicks, on any view using this listener type,
        // until the main thread has run once after the accepted click, so a fast double tap fires
        // only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the target parameter, so the view keeps the
                // activity reachable until unbind() removes the listener.
                target.dianjishijian();
            }
        });
        // Views without a click handler are found and cast in one call and need no private field
        // of their own.
        target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
        target.et_xingshizhenghao = Utils.findRequiredViewAsType(source, R.id.et_xingshizhenghao, "field 'et_xingshizhenghao'", EditText.class);
        target.et_xingshizhengriqi = Utils.findRequiredViewAsType(source, R.id.et_xingshizhengriqi, "field 'et_xingshizhengriqi'", EditText.class);
        target.et_xuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_xuekezhenghao, "field 'et_xuekezhenghao'", EditText.class);
        target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
        // Unlike dianjishijian, the handler here and the ones after it receive the clicked view as
        // an argument.
        view = Utils.findRequiredView(source, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi' and method 'timeClick'");
        target.tv_xuekezhengriqi = Utils.castView(view, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi'", TextView.class);
        tvXuekezhengriqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeClick(v);
            }
        });
        // Each clickable image follows the same four steps: find, cast to ImageView, store in a
        // private field, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'im_xingshizheng' and method 'xingshizhengClick'");
        target.im_xingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'im_xingshizheng'", ImageView.class);
        imXingshizhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xingshizhengClick(v);
            }
        });
        // The field and handler names in the description match the members the code assigns and
        // calls, so a failure message points at the right member.
        view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'DriverLisenceSecondSheetUrlClick'");
        target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
        imXingshizhengFuyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.DriverLisenceSecondSheetUrlClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther' and method 'drivingLicenseOtherClick'");
        target.ivDrivingLicenseOther = Utils.castView(view, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther'", ImageView.class);
        ivDrivingLicenseOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.drivingLicenseOtherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_xukezheng, "field 'im_xukezheng' and method 'xukezhengClick'");
        target.im_xukezheng = Utils.castView(view, R.id.im_xukezheng, "field 'im_xukezheng'", ImageView.class);
        imXukezhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xukezhengClick(v);
            }
        });
        // tv_xinzeng is a TextView, but its click is wired the same way as the image views.
        view = Utils.findRequiredView(source, R.id.tv_xinzeng, "field 'tv_xinzeng' and method 'xinzengClick'");
        target.tv_xinzeng = Utils.castView(view, R.id.tv_xinzeng, "field 'tv_xinzeng'", TextView.class);
        tvXinzengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xinzengClick(v);
            }
        });
        // The four Spinner fields come from the com.rey.material library class, not the platform
        // Spinner, so the layout must use that class or castView throws.
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
        target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
        target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
        // Clicks on ivCarPeople go to rchyClick, whose name does not follow the view's name, so
        // search by handler name when tracing this view.
        view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'rchyClick'");
        target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
        ivCarPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rchyClick(v);
            }
        });
        // The two weight inputs are plain EditText fields; any parsing or checking of their text
        // is left to the activity.
        target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
        target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
        // The two images that follow bind to the trailer... fields and call trailerCarFrontClick
        // and trailerCarBackClick.
        view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'trailerCarFrontClick'");
        target.imTrailerXingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
        imTrailerXingshizhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trailerCarFrontClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'trailerCarBackClick'");
        target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
        imTrailerXingshizhengFuyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trailerCarBackClick(v);
            }
        });
        // These trailer inputs and trailerSpinner1 and trailerSpinner2 are bound whether or not
        // the trailer section is shown, so they must exist in the layout in all cases.
        target.etTrailerCarNum = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
        target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", Spinner.class);
        target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
        target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
        target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", Spinner.class);
        target.etTrailerXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_xuekezhenghao, "field 'etTrailerXuekezhenghao'", EditText.class);
        // Clicks on imTrailerXukezheng go to the generic handler onViewClicked, which gets the
        // clicked view and can tell sources apart by it.
        view = Utils.findRequiredView(source, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng' and method 'onViewClicked'");
        target.imTrailerXukezheng = Utils.castView(view, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng'", ImageView.class);
        imTrailerXukezhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llTrailer and the three tvRed labels are only assigned; this class never changes their
        // visibility or text.
        target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
        target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
        target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
        target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red3, "field 'tvRed3'", TextView.class);
        target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner, "field 'etVehicleOwner'", EditText.class);
        target.etUserNature = Utils.findRequiredViewAsType(source, R.id.et_user_nature, "field 'etUserNature'", EditText.class);
        target.etVehicleCode = Utils.findRequiredViewAsType(source, R.id.et_vehicle_code, "field 'etVehicleCode'", EditText.class);
        target.etAuthority = Utils.findRequiredViewAsType(source, R.id.et_authority, "field 'etAuthority'", EditText.class);
        // Each date TextView has its own handler method, so tvStartTime, tvRegisterTime and the
        // two end-time views can each be handled on its own.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'tvStartTimeClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvStartTimeClick(v);
            }
        });
        target.etEnginNumber = Utils.findRequiredViewAsType(source, R.id.et_engin_number, "field 'etEnginNumber'", EditText.class);
        target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'tvRegisterTimeClick'");
        target.tvRegisterTime = Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        tvRegisterTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvRegisterTimeClick(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The trailer end-time view and the vehicle end-time view below use separate ids and
        // handlers; swapping the ids would cross their handlers.
        view = Utils.findRequiredView(source, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime' and method 'tvTrailerDrivingEndTimeClick'");
        target.tvTrailerDrivingEndTime = Utils.castView(view, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime'", TextView.class);
        tvTrailerDrivingEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvTrailerDrivingEndTimeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driving_end_time, "field 'tvDrivingEndTime' and method 'tvDrivingEndTimeClick'");
        target.tvDrivingEndTime = Utils.castView(view, R.id.tv_driving_end_time, "field 'tvDrivingEndTime'", TextView.class);
        tvDrivingEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvDrivingEndTimeClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local first, so the clearing below still works after
        // this.target is set to null.
        XinZengCheLiangActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks the binding as released before any field is touched.
        this.target = null;

        // Every field assigned in the constructor is set back to null on the activity so it holds
        // no view references after release; a field added to the constructor also needs a line
        // here.
        target.img_baaaack = null;
        target.et_chepaihao = null;
        target.et_xingshizhenghao = null;
        target.et_xingshizhengriqi = null;
        target.et_xuekezhenghao = null;
        target.etXukezheng = null;
        target.tv_xuekezhengriqi = null;
        target.im_xingshizheng = null;
        target.imXingshizhengFuye = null;
        target.ivDrivingLicenseOther = null;
        target.im_xukezheng = null;
        target.tv_xinzeng = null;
        target.spinner1 = null;
        target.spinner3 = null;
        target.spinner4 = null;
        target.spinner5 = null;
        target.ivCarPeople = null;
        target.etTotalWeight = null;
        target.etVehicleWeight = null;
        target.imTrailerXingshizheng = null;
        target.imTrailerXingshizhengFuye = null;
        target.etTrailerCarNum = null;
        target.trailerSpinner1 = null;
        target.etTrailerTotalWeight = null;
        target.etTrailerVehicleWeight = null;
        target.trailerSpinner2 = null;
        target.etTrailerXuekezhenghao = null;
        target.imTrailerXukezheng = null;
        target.llTrailer = null;
        target.tvRed1 = null;
        target.tvRed2 = null;
        target.tvRed3 = null;
        target.etVehicleOwner = null;
        target.etUserNature = null;
        target.etVehicleCode = null;
        target.etAuthority = null;
        target.tvStartTime = null;
        target.etEnginNumber = null;
        target.etBrand = null;
        target.tvRegisterTime = null;
        target.etAddress = null;
        target.tvTrailerDrivingEndTime = null;
        target.tvDrivingEndTime = null;

        // Listeners are removed through the private View fields, since the activity fields were
        // already nulled above; removing them drops each listener's captured reference to the
        // activity.
        imgBaaaackView.setOnClickListener(null);
        imgBaaaackView = null;
        tvXuekezhengriqiView.setOnClickListener(null);
        tvXuekezhengriqiView = null;
        imXingshizhengView.setOnClickListener(null);
        imXingshizhengView = null;
        imXingshizhengFuyeView.setOnClickListener(null);
        imXingshizhengFuyeView = null;
        ivDrivingLicenseOtherView.setOnClickListener(null);
        ivDrivingLicenseOtherView = null;
        imXukezhengView.setOnClickListener(null);
        imXukezhengView = null;
        tvXinzengView.setOnClickListener(null);
        tvXinzengView = null;
        ivCarPeopleView.setOnClickListener(null);
        ivCarPeopleView = null;
        imTrailerXingshizhengView.setOnClickListener(null);
        imTrailerXingshizhengView = null;
        imTrailerXingshizhengFuyeView.setOnClickListener(null);
        imTrailerXingshizhengFuyeView = null;
        imTrailerXukezhengView.setOnClickListener(null);
        imTrailerXukezhengView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvRegisterTimeView.setOnClickListener(null);
        tvRegisterTimeView = null;
        tvTrailerDrivingEndTimeView.setOnClickListener(null);
        tvTrailerDrivingEndTimeView = null;
        // After this pair, every private View field is null, matching the state before
        // construction except that this object can no longer be bound again.
        tvDrivingEndTimeView.setOnClickListener(null);
        tvDrivingEndTimeView = null;
    }
}
