/*
 * Runs the server calls for a driver detail screen: loading one driver with vehicle data, two OCR
 * requests, a vehicle-type dictionary lookup, and editing, removing and deleting a driver. Each
 * method first reloads the stored user through UserUtil into the shared userUtil and user fields
 * and sends its token as X-Access-Token. The view must therefore be attached and a user must be
 * stored before any method is called. Each parses the JSON body with Gson, treats Const.OK as
 * success and otherwise passes the server message to the matching failed callback. On an HTTP
 * failure the raw response body text goes to that same failed callback.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.DriverInfoDetailBean;
import com.bralevel.driver.bean.DriverLisenceResultBean;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.DriverInfoDetailView;
import com.bralevel.driver.utils.UserUtil;

public class DriverInfoDetailPresenter extends BasePresenterImp<DriverInfoDetailView> {

    /**
     * Every method reassigns both fields before using them, so no method depends on a value left
     * behind by another.
     */
    UserUtil userUtil;
    Login user;

    public void getData(String driverId) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        // Only this request carries an OkGo tag, and the tag is its own path.
        OkGo.<String>get(Const.BASE + "ntocc/tmsDriver/getByDriverIdAndVehicle")
                .headers("X-Access-Token", user.getResult().getToken())
                .tag("ntocc/tmsDriver/getByDriverIdAndVehicle")
                .params("driverId", driverId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DriverInfoDetailBean driverInfoDetailBean = GsonUtils.fromJson(response.body(), DriverInfoDetailBean.class);
                        // onSuccess means only that the HTTP exchange succeeded; the body code
                        // still decides between getDataSuccess and getDataFailed.
                        if (driverInfoDetailBean.code == Const.OK) {
                            view.getDataSuccess(driverInfoDetailBean);
                        } else {
                            view.getDataFailed(driverInfoDetailBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure text is the raw error body as received, not a parsed message
                        // field.
                        view.getDataFailed(response.body());
                    }
                });
    }

    /**
     * frontImage is sent as imagePositive and backImage as imageBack. Both are sent as GET query
     * parameters, and a parsed IdCard comes back on success.
     */
    public void cardOCR(String frontImage, String backImage) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "esign/idOCR2")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("imageBack", backImage)
                .params("imagePositive", frontImage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IdCard card = GsonUtils.fromJson(response.body(), IdCard.class);
                        if (card.code == Const.OK) {
                            view.OCRSuccess(card);
                        } else {
                            view.OCRFailed(card.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // As in the other methods, the raw error body is shown as the failure
                        // text.
                        view.OCRFailed(response.body());
                    }
                });
    }

    /**
     * Sends a single image reference as imgUrl. An OK body is passed whole to the view as a
     * DriverLisenceResultBean.
     */
    public void driverLisenceOCR(String lisenceImagePositive) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "esign/drivinglicence2")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("imgUrl", lisenceImagePositive)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DriverLisenceResultBean dlr = GsonUtils.fromJson(response.body(), DriverLisenceResultBean.class);
                        if (dlr.code == Const.OK) {
                            view.driverOCRSuccess(dlr);
                        } else {
                            view.driverOCRFailed(dlr.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.driverOCRFailed(response.body());
                    }
                });

    }

    /**
     * The dictId parameter is fixed, so every call requests the same dictionary list, which is
     * parsed as a CheXing.
     */
    public void getCarTypeDict() {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "sys/dictItem/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("dictId", "1252786410893733890")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheXing cheXing = GsonUtils.fromJson(response.body(), CheXing.class);
                        if (cheXing.code == Const.OK) {
                            view.getCarTypeDictSuccess(cheXing);
                        } else {
                            view.getCarTypeDictFailed(cheXing.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.getCarTypeDictFailed(response.body());
                    }
                });
    }

    /**
     * The caller's ready-made JSON string is sent unchanged as a PUT body. Success and rejection
     * both pass only the server message to the view.
     */
    public void editDriverInfo(String json) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>put(Const.BASE + "ntocc/tmsDriver/edit")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res reseEditDriverInfoBean = GsonUtils.fromJson(response.body(), Res.class);
                        if (reseEditDriverInfoBean.code == Const.OK) {
                            view.editDriverInfoSuccess(reseEditDriverInfoBean.message);
                        } else {
                            view.editDriverInfoFailed(reseEditDriverInfoBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.editDriverInfoFailed(response.body());
                    }
                });
    }

    /**
     * Uses POST with the caller's JSON body, while deleteDriver uses DELETE with only the id. They
     * call different endpoints and report through different view callbacks.
     */
    public void removeDriver(String json) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>post(Const.BASE + "ntocc/tmsDriver/removeDriver")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res reseRemoveDriverBean = GsonUtils.fromJson(response.body(), Res.class);
                        if (reseRemoveDriverBean.code == Const.OK) {
                            view.removeDriverSuccess(reseRemoveDriverBean.message);
                        } else {
                            view.removeDriverFailed(reseRemoveDriverBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.removeDriverFailed(response.body());
                    }
                });
    }

    /**
     * Only the driver id is sent, as the id parameter; the outcome is reported through the delete
     * callbacks with the server message.
     */
    public void deleteDriver(String driverId) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>delete(Const.BASE + "ntocc/tmsDriver/deleteDriver")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("id", driverId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res reseDeleteDriverBean = GsonUtils.fromJson(response.body(), Res.class);
                        if (reseDeleteDriverBean.code == Const.OK) {
                            view.deleteDriverSuccess(reseDeleteDriverBean.message);
                        } else {
                            view.deleteDriverFailed(reseDeleteDriverBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.deleteDriverFailed(response.body());
                    }
                });
    }
}
