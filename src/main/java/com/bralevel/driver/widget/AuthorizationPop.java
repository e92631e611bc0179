/*
 * Shows a centered popup with three actions: close it, dial the platform phone number from the
 * cached user data, or start an authorization pre-apply request. The authorization tap shows the
 * shared loading popup and posts to the merchPreapply endpoint with the stored login token. On
 * success it shows a result message, opens AuthorizationWebViewActivity with the returned backUrl,
 * or, when the checked package is not installed, asks for confirmation before handing backUrl to a
 * system VIEW intent. onCreate must run before any tap, because it binds the views and builds the
 * loading popup that every request uses.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ApplyAuthorizeResultBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.activity.AuthorizationWebViewActivity;
import com.bralevel.driver.utils.UserUtil;

public class AuthorizationPop extends CenterPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_authorization)
    TextView tvAuthorization;
    /**
     * Used to build the confirm popup and to start activities from inside the request callbacks.
     */
    Context mContext;


   public AuthorizationPop(Context context){
      super(context);
      mContext=context;
      // Created here so the contact tap can read the cached user data without going through the
      // authorization branch first.
      userUtil=new UserUtil(context);
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      ButterKnife.bind(this);
      // The loading popup is built once and reused on every authorization tap. Touch and back
      // cannot dismiss it, so only the request callbacks close it.
      createLoadingDialog();

   }
   /**
    * Replaced with a fresh instance on each authorization tap.
    */
   UserUtil userUtil;
   /**
    * Holds the user read on the most recent authorization tap; only its token is used.
    */
   Login login;
   /**
    * Stays null until onCreate runs; the authorization branch calls show and dismiss on it.
    */
   LoadingPopupView loadingPopupView;

   void createLoadingDialog(){
      // asLoading only builds the popup; it appears when the authorization branch calls show, and
      // hasShadowBg(false) adds no dim layer over this popup.
      loadingPopupView = new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false)
              .asLoading("请稍候");

   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.pop_authorization;
   }

   @OnClick({R.id.iv_close, R.id.tv_authorization,R.id.tv_contact})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.iv_close:
            dismiss();
            break;
         case R.id.tv_contact:
            // PhoneUtils.dial opens the dialer with the number filled in rather than placing the
            // call, and this popup then closes.
            PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
            dismiss();
            break;
         case R.id.tv_authorization:
            // Shown before the request is sent; both callbacks below dismiss it, so it closes on
            // every outcome.
            loadingPopupView.show();
            // The user is read again on each tap, so the header carries whatever token is stored
            // at that moment.
            userUtil=new UserUtil(getContext());
         login = userUtil.getUser();
         // The only data sent is the token in the X-Access-Token header; the request has no body
         // fields.
         PostRequest postRequest = OkGo.post(Const.BASE + "ntocc/mybank/merchPreapply")
                 .headers("X-Access-Token", login.getResult().getToken());
         postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
               // Dismissed first so the toast, the activity launch or the confirm popup below
               // never appears under the loader.
               loadingPopupView.dismiss();
               ApplyAuthorizeResultBean applyAuthorizeResultBean= GsonUtils.fromJson(response.body().toString(),ApplyAuthorizeResultBean.class);
               // Any code other than Const.OK shows the server's message field instead.
               if (applyAuthorizeResultBean.code==Const.OK){
                  // An empty backUrl means there is no page to open, so only resultMsg is shown
                  // and this popup stays open.
                  if (StringUtils.isEmpty(applyAuthorizeResultBean.result.backUrl)){
                     ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(applyAuthorizeResultBean.result.resultMsg);
                     return;
                  }
                  // The install check picks the path: the in-app web view when the package is
                  // present, otherwise the external link after confirmation.
                  if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                     Bundle bundle = new Bundle();
                     // The URL travels under "url" inside a Bundle stored as the "data" extra, so
                     // AuthorizationWebViewActivity has to read those same two keys.
                     bundle.putString("url",applyAuthorizeResultBean.result.backUrl);
                     Intent intent=new Intent();
                     intent.putExtra("data",bundle);
                     intent.setClass(mContext, AuthorizationWebViewActivity.class);
                     mContext.startActivity(intent);

                  }else {
                     // Nothing launches unless the user confirms; cancelling only closes the
                     // dialog.
                     XPopup.Builder builder = new XPopup.Builder(mContext);
                     builder.asConfirm("友情提示", "检测到您尚未安装支付宝，将跳转至下载页面",
                           new OnConfirmListener() {
                              @Override
                              public void onConfirm() {
                                 Intent intent = new Intent();
                                 // ACTION_VIEW with backUrl as data lets the system pick an app
                                 // that can open that link.
                                 intent.setAction("android.intent.action.VIEW");
                                 Uri content_url = Uri.parse(applyAuthorizeResultBean.result.backUrl);
                                 intent.setData(content_url);
                                 mContext.startActivity(intent);
                              }
                           }).show();
                  }

               }else {
                  ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(applyAuthorizeResultBean.message);
               }
            }

            @Override
            public void onError(Response<String> response) {
               // The loader is dismissed and a fixed busy message is shown; the error body is not
               // read.
               super.onError(response);
               loadingPopupView.dismiss();
               ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("服务器繁忙,请稍后再试");
            }
         });
         default:
            break;
      }
   }
}
