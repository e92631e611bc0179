/*
 * Shows a paged list of freight records with filter controls, and decides what happens when the
 * driver taps a record. Filter values come back from picker screens through onActivityResult and
 * are kept in string fields. The refresh listener copies those fields into mMap and asks the
 * presenter for page 1, and gethyzxSuccess passes the records to the list. On each resume
 * getPermission checks location permission and may show a prompt or start a one-shot AMap fix; the
 * fix callback then calls refreshOwnData, which starts the list refresh plus the account-info and
 * order-count queries. Account info returned to successown is stored through uu and read again by
 * onItemClick.
 */
package com.bralevel.driver.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ScanResultBean;
import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.presenter.HuoYunZhongXinPresenter;
import com.bralevel.driver.ui.activity.BidPoolActivity;
import com.bralevel.driver.ui.activity.ChangFaZhuanQuActivity;
import com.bralevel.driver.ui.activity.CitySelectActivity;
import com.bralevel.driver.ui.activity.ForgetPayPasswordActivity;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.HQGoodsActivity;
import com.bralevel.driver.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.activity.ShaiXuanActivity;
import com.bralevel.driver.ui.adapter.HuoYunZhongXinItemAdapter;
import com.bralevel.driver.ui.fragment.base.RecyclerViewNewFragment;
import com.bralevel.driver.ui.view.HuoYunZhongXinView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

/**
 * 货运中心
 */

public class HuoYunZhongXinFragment extends RecyclerViewNewFragment<HuoYunZhongXinPresenter, HuoYunZhongXinItemAdapter, HuoYunZhongXin.ResultBean.RecordsBean> implements HuoYunZhongXinView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.ll_changpaozhuanqu)
    LinearLayout ll_changpaozhuanqu;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.ll_shifadi)
    LinearLayout ll_shifadi;
    @BindView(R.id.ll_mudidi)
    LinearLayout ll_mudidi;
    @BindView(R.id.rl_hq)
    RelativeLayout rlHq;
    @BindView(R.id.tv_hq_count)
    TextView tvHqCount;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;

    @OnClick(R.id.tv_bid)
    public void bidclick() {
        startActivity(BidPoolActivity.class);
    }

    /**
     * Current filter state, where an empty string means no filter for that key. Every
     * pull-to-refresh sends these values as they stand through mMap, and czclick sets all of them
     * back to empty.
     */
    String shifadi = "";
    String mudidi = "";
    String hdlx = "";
    String zhsj = "";
    String carLengthList = "";
    String carTypeNameList = "";
    /**
     * The minimum and maximum bounds from the filter screen, sent as weightMin and weightMax.
     */
    String zuixiao = "";
    String zuida = "";
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @OnClick(R.id.ll_shifadi)
    public void fahuodiclick() {
        // Opens the city picker tagged through jsonStr. Its reply arrives under request code
        // 30001, where the shown name and the filter code are stored separately.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        Intent intent = new Intent(getContext(), CitySelectActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 30001);
    }

    @OnClick(R.id.ll_mudidi)
    public void mudidiclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        Intent intent = new Intent(getContext(), CitySelectActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 30002);
    }

    @OnClick(R.id.ll_changpaozhuanqu)
    public void cpzqclick() {
        // The long-route screen replies under 10209. Only result code 30301 copies its origin and
        // destination names into the labels and the filter fields.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        Intent intent = new Intent(getContext(), ChangFaZhuanQuActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 10209);
    }

    @OnClick(R.id.ll_shaixuan)
    public void shaixuanclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "shaixuan");
        // The filter screen's six extras are handled under 30003. onActivityResult only stores
        // them; they take effect on the next refresh, which the resume path through getPermission
        // can start.
        Intent intent = new Intent(getContext(), ShaiXuanActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 30003);
    }

    UserUtil uu;

    /**
     * When the fragment becomes visible again, account info, the order count and the list are all
     * reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshOwnData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the permission check and the location or refresh that follows
        // repeat each time the screen comes back.
        getPermission();
    }

    /**
     * autoRefresh fires the listener set in initListeners, so the reload uses the current filter
     * fields. uu is rebuilt here before its token is read, and successown later writes into this
     * same instance.
     */
    public void refreshOwnData() {
        showDialog();
        refreshLayout.autoRefresh();
        uu = new UserUtil(getContext());
        presenter.QueryShipperInfo(uu.getUser().getResult().getToken());
        presenter.orderCount();
    }

    @Override
    public HuoYunZhongXinPresenter createPresenter() {
        return new HuoYunZhongXinPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_huoyunzhongxin;
    }

    @Override
    protected HuoYunZhongXinItemAdapter provideAdapter() {
        return new HuoYunZhongXinItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected String provideTitle() {
        return "wdyd";
    }

    @OnClick(R.id.iv_scan)
    public void scanclick() {
        // The scanner opens only once both camera and storage permissions are held; after a
        // request, onGranted starts it without checking allGranted. The scan is started with
        // request code 10220, the code onActivityResult checks for a scan result.
        if (!XXPermissions.isGranted(getActivity(), Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)) {
            XXPermissions.with(getActivity()).permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    ScanUtil.startScan(getActivity(), 10220, new HmsScanAnalyzerOptions.Creator().create());
                }
            });

        } else {
            ScanUtil.startScan(getActivity(), 10220, new HmsScanAnalyzerOptions.Creator().create());
        }
    }

    @Override
    public void gethyzxSuccess(HuoYunZhongXin data) {
        // Hands this page's records to the base class's show, then ends the refresh animation that
        // autoRefresh started and closes the loading dialog.
        show(data.getResult().getRecords());
        refreshLayout.finishRefresh();
        dismissDialog();
    }

    @Override
    public void gethyzxerror(String message) {
        refreshLayout.finishRefresh();
        dismissDialog();
        toast(message);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        MainActivity mainActivity = (MainActivity) getActivity();
        // Any exception while reading the unread number or updating the badge is swallowed, so the
        // account data below is still stored. A count above zero is passed through, and anything
        // else shows 0.
        try {
            if (own.getResult().getUnreadNumber() > 0) {
                mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());
            } else {
                mainActivity.isvisiblenotice(0);
            }
        } catch (Exception e) {
        }

        // onItemClick reads the pay-password, audit and attestation flags from this stored value.
        // A bidding flag of 0 hides the bid entry, and any other value shows it.
        uu.putOwn(own);
        if (own.getResult().getIsDriverBidding() == 0) {
            tvBid.setVisibility(View.GONE);
        } else {
            tvBid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void errorown(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void getOrderSuccess(ZhiFuDingJin result) {
        // A successful order shows the server message and reloads the list.
        toast(result.message);
        refreshLayout.autoRefresh();
    }

    @Override
    public void getOrderFailed(String message) {
        toast(message);
    }

    @Override
    public void getCountSuccess(Integer count) {
        // A null or zero count hides the badge; a count of 3, for example, shows the badge with
        // the text "3".
        if (count == null || count == 0) {
            rlHq.setVisibility(View.GONE);
        } else {
            rlHq.setVisibility(View.VISIBLE);
            tvHqCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void getCountError(String message) {
        toast(message);
    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);


    }

    @OnClick(R.id.tv_chongzhi)
    public void czclick() {

        // The reset runs only while the layout is idle. During a pull or a load it just shows a
        // toast and changes no filter. The labels go back to their default texts.
        if (refreshLayout.getState() == RefreshState.None) {
            shifadi = "";
            mudidi = "";
            tv_shifadi.setText("始发地");
            tv_mudidi.setText("目的地");
            hdlx = "";
            zhsj = "";
            carTypeNameList = "";
            carLengthList = "";
            zuixiao = "";
            zuida = "";
            showDialog();
            refreshLayout.autoRefresh();
        } else {
            toast("您操作太频繁，请稍后再试");
        }

    }

    @OnClick(R.id.rl_hq)
    public void rlHqClick() {
        startActivity(HQGoodsActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return is ignored for every request code, so the filters and labels keep
        // their earlier values.
        if (resultCode == Activity.RESULT_CANCELED) return;
        if (requestCode == 10209) {
            if (resultCode == 30301) {
                // In this branch the filter fields take the place names, while the city-picker
                // branches below store the address code and show only the name.
                tv_shifadi.setText(data.getStringExtra("zhuanghuodiqu1"));
                tv_mudidi.setText(data.getStringExtra("xiehuodiqu1"));
                shifadi = data.getStringExtra("zhuanghuodiqu1");
                mudidi = data.getStringExtra("xiehuodiqu1");
            }

        } else if (requestCode == 30001) {
            tv_shifadi.setText(data.getStringExtra("addressNameQu"));
            shifadi = data.getStringExtra("addressCode");
        } else if (requestCode == 30002) {
            tv_mudidi.setText(data.getStringExtra("addressNameQu"));
            mudidi = data.getStringExtra("addressCode");
        } else if (requestCode == 30003) {
            hdlx = data.getStringExtra("hdlx");
            zhsj = data.getStringExtra("zhsj");
            carTypeNameList = data.getStringExtra("carTypeNameList");
            carLengthList = data.getStringExtra("carLengthList");
            zuixiao = data.getStringExtra("zuixiao");
            zuida = data.getStringExtra("zuida");
        }
        if (requestCode == 10220) {
            // The scan payload is parsed as JSON into ScanResultBean, and only type 0 opens the
            // detail screen for its orderId. A null scan or a parse failure lands in the catch and
            // shows the unrecognised-content toast; any other type does nothing.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            try {
                ScanResultBean scanResultBean = GsonUtils.fromJson(hmsScan.originalValue, ScanResultBean.class);
                if (scanResultBean.type == 0) {
                    startActivity(HuoYuanXiangQingActivity.class, new Bun().putString("id", scanResultBean.orderId).ok());
                }
            } catch (Exception e) {
                toast("无法识别的内容");
            }

        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull starts again at page 1 and rebuilds mMap from empty, so no key from
                // an earlier request is carried over. page and count come from the base class.
                page = 1;
                mMap.clear();
                mMap.put("loadingName", shifadi);
                mMap.put("unloadName", mudidi);
                mMap.put("waybillType", hdlx);
                mMap.put("loadingDateLabels", zhsj);
                mMap.put("carTypeNameList", carTypeNameList);
                mMap.put("carLengthList", carLengthList);
                mMap.put("weightMin", zuixiao);
                mMap.put("weightMax", zuida);
                presenter.getData(page, count, mMap);
            }
        });
    }

    HuoYunZhongXin.ResultBean.RecordsBean itembean;

    @Override
    public void onItemClick(View view, int position, HuoYunZhongXin.ResultBean.RecordsBean itembean) {
        // The item is kept in a field because verifyPop's cancel callback opens it later.
        this.itembean = itembean;
        // The checks run in order. With no pay password set, the driver is sent to set one. An
        // audit or attestation status of 2 opens the detail screen. In the remaining cases, an
        // isUncertifiedOrders value of 0 leads to the popup with a 取消 button. Any other value
        // shows the popup with 跳过, and cancelling that one still opens the record. For example,
        // audit 1, attestation 1 and isUncertifiedOrders 1 give the 跳过 popup.
        if (uu.getOwn().getResult().getIsPayPassword() == 0) {
            toast("您还未设置支付密码,请设置后再来接单");
            startActivity(ForgetPayPasswordActivity.class);
        } else if (uu.getOwn().getResult().getAuditStatus() == 2 || uu.getOwn().getResult().getAttestationStatus() == 2) {
            startActivity(HuoYuanXiangQingActivity.class, new Bun().putString("id", itembean.getId()).ok());
        } else if (uu.getOwn().getResult().getIsUncertifiedOrders() == 0) {
            if (this.itembean.getWaybillType() == 2) {
                if (uu.getOwn().getResult().getAuditStatus() == 2) {
                    startActivity(HuoYuanXiangQingActivity.class, new Bun().putString("id", itembean.getId()).ok());
                } else {
                    verifyPop("取消", "前往认证");
                }
            } else {
                verifyPop("取消", "前往认证");
            }
        } else {
            verifyPop("跳过", "前往认证");
        }
    }

    /**
     * Confirm always opens the verification screen. Cancel opens the record saved in itembean only
     * when the cancel text is 跳过; with any other text it just closes the popup.
     */
    private void verifyPop(String cancelText, String confirmText) {
        new XPopup.Builder(getActivity()).asConfirm("提示", "您还未进行实名认证，请前往认证。", cancelText, confirmText, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                startActivity(GeRenRenZhengActivity.class);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                if (cancelText.equals("跳过")) {
                    startActivity(HuoYuanXiangQingActivity.class, new Bun().putString("id", itembean.getId()).ok());
                }
            }
        }, false).show();
    }

    /**
     * isRequestPermission stays true while the explanation popup is open, so repeated resumes
     * don't stack popups. isRequestLocation becomes true after a successful fix, so later resumes
     * skip locating and only refresh.
     */
    boolean isRequestPermission, isRequestLocation;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private void getPermission() {
        // When all three location permissions are held, an earlier successful fix means only a
        // refresh; otherwise a fix is started. Without them, the prompt shows if no refusal time
        // is stored or if at least 24 hours have passed since it. For example, a refusal 30 hours
        // ago gives a span of 30 and the prompt appears; a refusal 5 hours ago skips the prompt
        // and locates anyway.
        if (XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)) {
            if (isRequestLocation) {
                refreshOwnData();
                return;
            }
            location();
        } else {
            if (StringUtils.isEmpty(Hawk.get("refuseTime", ""))) {
                permissionPop();
            } else if (TimeUtils.getTimeSpan(new Date().getTime(),
                    Long.valueOf((String) Hawk.get("refuseTime")), 1000 * 60 * 60) >= 24) {
                permissionPop();
            } else {
                location();
            }
        }
    }

    private void location() {
        try {
            // A new client is built on each call, with a one-shot option so it delivers a single
            // fix; the previous one is released first. If construction throws, no callback
            // arrives, so nothing is refreshed from this path.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationClient.setLocationListener(mAMapLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Every non-null callback, success or failure, ends in refreshOwnData, so the list
            // loads even without a fix. On success the address parts and coordinates are cached in
            // Hawk, and the city is shown only in the origin label; the shifadi filter is not
            // changed.
            if (aMapLocation == null) {
                return;
            } else {
                if (aMapLocation.getErrorCode() == 0) {
                    Hawk.put("adress", aMapLocation.getAddress());
                    Hawk.put("adress1", aMapLocation.getDistrict());
                    Hawk.put("city", aMapLocation.getCity());
                    Hawk.put("adcode", aMapLocation.getAdCode());
                    Hawk.put("longitude", aMapLocation.getLongitude());
                    Hawk.put("latitude", aMapLocation.getLatitude());
                    tv_shifadi.setText(aMapLocation.getCity());
                    isRequestLocation = true;
                } else {
                    isRequestLocation = false;
                    toast(aMapLocation.getErrorInfo());
                    // On an error the GPS provider is checked, and if it is off, a dialog that
                    // cannot be dismissed by tapping outside offers the system location settings.
                    LocationManager locationManager = (LocationManager) (getActivity().getSystemService(Context.LOCATION_SERVICE));
                    boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (!isOpen) {
                        new XPopup
                                .Builder(getActivity())
                                .dismissOnTouchOutside(false)
                                .asConfirm("友情提示", "检测到您未开启定位服务，请前往相关页面开启", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(myIntent);
                                    }
                                }).show();
                    }
                }
                refreshOwnData();

            }
        }
    };

    /**
     * The prompt returns at once while isRequestPermission is set. The cancel action and both
     * permission callbacks clear the flag, so the prompt can appear again on a later resume.
     */
    private void permissionPop() {
        if (isRequestPermission) {
            return;
        }
        new XPopup
                .Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asConfirm("提示",
                        "我们需要获取您的定位权限以用来丰富《货运中心》的信息维度",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(getActivity())
                                        .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION)
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // A full grant starts a fix and deletes the stored
                                                // refusal time, so a later denial starts a new
                                                // 24-hour window. A partial grant starts nothing
                                                // here.
                                                isRequestPermission = false;
                                                if (all) { // 已经全部授权
                                                    location();
                                                    Hawk.delete("refuseTime");
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                isRequestPermission = false;
                                                // A denial still tries for a fix. Only a denial that
                                                // is not permanent stores the current time in
                                                // milliseconds as a string, which is the form
                                                // getPermission casts and parses. After a permanent
                                                // denial any earlier stored time is left as it was.
                                                location();
                                                if (!never) {
                                                    Hawk.put("refuseTime", String.valueOf(new Date().getTime()));
                                                }
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                            }
                                        });
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                isRequestPermission = false;
                            }
                        })
                .show();
        // show() does not block, so the flag is already set by the time any button is tapped, and
        // that tap then clears it.
        isRequestPermission = true;
    }
}
