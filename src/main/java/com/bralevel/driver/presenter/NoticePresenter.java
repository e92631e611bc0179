/*
 * Backs the notice list: fetches pages of pushed messages by type and marks them read or deleted
 * in bulk or one by one, all through OkGo with the login token in X-Access-Token. Each method
 * first re-reads the saved login into the two fields. Pages go to successNotice followed by noMore
 * or hasMore, while the three write actions report through one success callback whose second
 * argument is the endpoint path, letting the view tell which action finished. A non-200 code, a
 * body that cannot be parsed, or a transport error on the list request ends in errorNotice.
 */
package com.bralevel.driver.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XiaoXi;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.NoticeView;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter extends RecyclerViewPresenterlss<NoticeView> {
    /**
     * Shared by every method and overwritten at the start of each, so neither field carries state
     * from one call to the next.
     */
    UserUtil userUtil;
    Login loginUser;
    @Override
    public void getData(int messageType,int current, int size, String status) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsMessagePush/queryList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("messageType", messageType)
                .params("pageNo", current)
                .params("pageSize", size)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a code 200 reply carries result.records; any other code (an
                        // expired login among them) shows the server message.
                        XiaoXi xiaoXi =new Gson().fromJson(response.body(),XiaoXi.class);
                        if (xiaoXi.code == Const.OK) {
                            view.successNotice(xiaoXi);
                            // A page shorter than size is taken as the last: 6 records for size 10
                            // call noMore, while exactly 10 call hasMore, so a full last page
                            // needs one more request, which returns fewer and ends paging.
                            if (xiaoXi.result.records.size()< size) {
                                view.noMore();
                            }else {
                                view.hasMore();
                            }
                        } else {
                            view.errorNotice(xiaoXi.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The busy text is shown instead of the HTTP detail after OkGo's base
                        // handling runs.
                        view.errorNotice("服务器繁忙");
                    }
                });
    }

    /**
     * Wraps the type as {"messageType": messageType} and sends it by PUT.
     */
    @Override
    public void allRead(String messageType) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", messageType);
        String json = new Gson().toJson(map);
        OkGo.<String>put(Const.BASE + "ntocc/tmsMessagePush/allRead")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {{
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The code is read as text and compared with "200" rather than with
                            // Const.OK; a missing code field throws JSONException and lands in the
                            // catch below.
                            String result = jsonObject.getString("code");
                            if(result.equals("200")){
                                // The endpoint path goes with the result so the view's single
                                // success callback can tell bulk read, bulk delete and single read
                                // apart.
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/allRead");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that cannot be parsed, or lacks a field, is logged and shown
                            // as a failure.
                            e.printStackTrace();
                            view.errorNotice("服务器繁忙");
                        }
                    }
                    }
                });
    }

    /**
     * Same flow as allRead, but a POST to allDelete with the same {"messageType": messageType}
     * body and the allDelete path passed to success.
     */
    @Override
    public void allDelete(String messageType) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", messageType);
        String json = new Gson().toJson(map);
        OkGo.<String>post(Const.BASE + "ntocc/tmsMessagePush/allDelete")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {{
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String result = jsonObject.getString("code");
                            if(result.equals("200")){
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/allDelete");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.errorNotice("服务器繁忙");
                        }
                    }
                    }
                });
    }

    /**
     * Marks a single message by id, sending {"id": id} by PUT.
     */
    @Override
    public void alreadRead(String id) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = new Gson().toJson(map);
        OkGo.<String>put(Const.BASE + "ntocc/tmsMessagePush/alreadyRead")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {{
                        // The raw reply is logged before parsing, so it appears in the log even
                        // when parsing then fails.
                        Log.d("用户已读",response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String result = jsonObject.getString("code");
                            if(result.equals("200")){
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/alreadyRead");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.errorNotice("服务器繁忙");
                        }
                    }
                    }
                });
    }
}
