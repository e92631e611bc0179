/*
 * Declares the driver app's HTTP calls as a Retrofit service interface, where each method binds
 * one server endpoint by verb and path, and Retrofit generates the implementation that turns the
 * annotated arguments into a request. Every method returns an RxJava Observable, so a request is
 * sent only when the caller subscribes, and the reply is mapped onto the declared model type.
 * Login, registration, code sending and region lookups send no token. Methods that declare an
 * X-Access-Token header need the caller to pass the token on every call, since the interface keeps
 * no state of its own.
 */
package com.bralevel.driver.network;

import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.bralevel.driver.bean.AuthorizeChengYunTongConfirmBean;
import com.bralevel.driver.bean.BankCardOCRBean;
import com.bralevel.driver.bean.BaseData;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.bean.FaceSwiping;
import com.bralevel.driver.bean.FeedbackRecordBean;
import com.bralevel.driver.bean.HuoWuLeiXing;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.bean.MapMerchantListBean;
import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.SelectBankCodeBean;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.bean.ZhiHuiDan;
import com.bralevel.driver.model.AddChangYongXianLu;
import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.model.BaoDan;
import com.bralevel.driver.model.BeiYaoJiLu;
import com.bralevel.driver.model.BeiZhu;
import com.bralevel.driver.model.BianJiYunDan;
import com.bralevel.driver.model.ChangYongXianLu;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.CheXingCheChang;
import com.bralevel.driver.model.ChongZhi;
import com.bralevel.driver.model.DangAn;
import com.bralevel.driver.model.DriverDelete;
import com.bralevel.driver.model.DuanXin;
import com.bralevel.driver.model.ErWeiMa;
import com.bralevel.driver.model.GetTouBaoUrl;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.HaoPingLv;
import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.JiaShiZheng;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.PayRequest;
import com.bralevel.driver.model.PingJia;
import com.bralevel.driver.model.QueryById;
import com.bralevel.driver.model.Register;
import com.bralevel.driver.model.RenZheng;
import com.bralevel.driver.model.ShaiXuan;
import com.bralevel.driver.model.Sheng;
import com.bralevel.driver.model.Shi;
import com.bralevel.driver.model.TiXianList;
import com.bralevel.driver.model.TouBao;
import com.bralevel.driver.model.Xian;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.model.XiaoXi;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.model.YinHangKaLieBiao;
import com.bralevel.driver.model.YinSi;
import com.bralevel.driver.model.YouZhanLieBiao;
import com.bralevel.driver.model.YouZhanXiangQing;
import com.bralevel.driver.model.ZhiFuDingJin;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Map arguments marked Body are serialized by the converter registered with Retrofit, and the
 * Content-Type headers mark them as JSON, while FormUrlEncoded methods send Field values as form
 * data instead. Paths without a leading slash resolve against the base URL, whereas the recharge
 * path that starts with a slash replaces the base URL's whole path. Retrofit omits query
 * parameters whose value is null, so the long OrderQueryMyList overload can be called with only
 * the wanted filters set. Some paths are declared twice with different return types, so the caller
 * chooses how the same reply is parsed by picking the method.
 */
public interface ApiService {
    /**
     * 登录（密码登录）
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/moblieLogin")
    Observable<Login> MiMaLogin(@Body Map map);

    /**
     * 登录（验证码登录）
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/captchaLogin")
    Observable<Login> CaptchaLogin(@Body Map map);

    /**
     * 获取个人信息
     * @param token
     * @return
     */
    @GET ("sys/user/queryDriverInfo")
    Observable<Own> DriverInfo(@Header("X-Access-Token") String token);

    /**
     * 获取授权信息
     * @param token
     * @return
     */
    @GET ("sys/user/queryAuthorizeInfo")
    Observable<Own> QueryAuthorizeInfo(@Header("X-Access-Token") String token);

    /**
     * 获取司机列表
     * @param token
     * @param pageNo 页数
     * @param pageSize 每页多少条
     * @return
     */
    @GET("ntocc/tmsOftenDriver/queryList")
    Observable<ChangYongSiJi> DriverQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取常用司机列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("ntocc/tmsDriver/queryOftenList")
    Observable<ChangYongSiJi> queryOftenList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除常用司机
     * @param token
     * @param id
     * @return
     */
    @DELETE("ntocc/tmsOftenDriver/delete")
    Observable<DriverDelete> Driverdelete(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 删除车辆
     */
    @DELETE("ntocc/tmsVehicle/delete")
    Observable<DriverDelete> CheLiangDelete(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 获取常用司机
     * @param token
     * @param pageNo
     * @param pageSize
     * @param fuzzyQuery 搜索内容
     * @return
     */
    @GET("ntocc/tmsTransportNote/queryDistributeLeafletsList")
    Observable<ChangYongSiJi> AppointDriverQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("fuzzyQuery") String fuzzyQuery);

    /**
     * 获取运输列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @param waybillStatus 运单状态
     * @return
     */
    @GET("ntocc/tmsTransportNote/queryList")
    Observable<YunDan> tmsTransportNoteQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("waybillStatus") String waybillStatus);

    /**
     * 获取保单列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @param queryInfo
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("ntocc/tmsInsurancePolicyRecords/queryList")
    Observable<BaoDan> BaoDan(@Header("X-Access-Token") String token,
                              @Query("pageNo") int pageNo,
                              @Query("pageSize") int pageSize,
                              @Query("queryInfo") String queryInfo);

    /**
     * 投保
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsInsurancePolicyRecords/add")
    Observable<TouBao> TouBao(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 货物类型网路请求
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/category/queryCargoTypeList")
    Observable<HuoWuLeiXing> queryCargoTypeList(@Header("X-Access-Token") String token);

    /**
     * 获取运费承保
     * @param token
     * @param type
     * @return
     */
    @GET("ntocc/tmsFreightRate/queryList")
    Observable<Object> BaoZhuang(@Header("X-Access-Token") String token, @Query("type") int type);

    /**
     * 司机注册
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsDriver/register")
    Observable<Login> LSSRegister(@Body Map map);

    /**
     * 运豆充值
     * @param token
     * @param totalAmount
     * @return
     */
    @GET("/jeecg-boot/ntocc/alipay/goAlipay")
    Observable<ChongZhi> ChongZhi(@Header("X-Access-Token") String token, @Query("totalAmount") String totalAmount);

    /**
     * 获取运豆消费记录
     * @param token
     * @param pageNo
     * @param pageSize
     * @param serialNumberType
     * @return
     */
    @GET("ntocc/tmsExpenseRecord/queryList")
    Observable<XiaoFeiJiLu> XiaoFeiJiLu(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("serialNumberType") String serialNumberType);

    /**
     * 省市县列表
     * @return
     */
    @GET("sys/combo/list")
    Observable<Sheng> getShengShiXian();

    /**
     * 市县查询
     * @param provinceCode
     * @return
     */
    @GET("sys/combo/getCityList")
    Observable<Shi> getShi(@Query("provinceCode") String provinceCode);

    /**
     * 县区查询
     * @param cityCode
     * @return
     */
    @GET("sys/combo/getCountyList")
    Observable<Xian> getXian(@Query("cityCode") String cityCode);

    /**
     * 获取验证码
     * @param map
     * @return
     */
    @POST("sms/send/verifyCode")
    Observable<Res> getVerifyCode(@Body Map map);

    /**
     * 上传图片
     * @param token
     * @param file
     * @return
     */
    @Multipart
    @POST("oss/file/upload")
    Observable<UploadImage> Upload(@Header("X-Access-Token") String token, @Part MultipartBody.Part file);

    /**
     * 修改个人信息
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsShipper/editAPP")
    Observable<DuanXin> EditApp(@Body Map body);

    /**
     * 更换手机号
     * @param token
     * @param inputCaptcha
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/changePhone")
    Observable<Register> ChangePhone(@Header("X-Access-Token") String token, @Field("inputCaptcha") String inputCaptcha, @Field("phone") String phone);

    /**
     * 设置登陆密码
     * @param token
     * @param password
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/setLogPassword")
    Observable<Register> SetLogPassword(@Header("X-Access-Token") String token, @Field("password")String password);

    /**
     * 设置支付密码
     * @param token
     * @param payPassword
     * @param captcha
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/setPayPassword")
    Observable<GongYong> SetPayPassword(@Header("X-Access-Token") String token, @Field("payPassword") String payPassword, @Field("captcha") String captcha);

    /**
     * 修改登陆密码
     * @param token
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/changeLogPassword")
    Observable<GongYong> ChangeLogPassword(@Header("X-Access-Token") String token, @Field("oldPassword") String oldPassword ,@Field("newPassword") String newPassword);

    /**
     * 修改支付密码
     * @param token
     * @param oldPayPassword
     * @param newPayPassword
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/changePayPassword")
    Observable<GongYong> ChangePayPassword(@Header("X-Access-Token") String token, @Field("oldPayPassword") String oldPayPassword, @Field("newPayPassword") String newPayPassword);

    /**
     * 忘记密码
     * @param inputCaptcha
     * @param password
     * @param phone
     * @param operateSource
     * @return
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/forgetLogPassword")
    Observable<Login> ForgetLogPassword(@Field("inputCaptcha") String inputCaptcha, @Field("password") String password, @Field("phone") String phone, @Field("operateSource") String operateSource);

    /**
     * 提现页面数据展示
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/home/cashWithdrawal")
    Observable<GongYong> TiXian(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 新增车辆
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsVehicle/add")
    Observable<GongYong> XinZengCheLiang(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 点击新增车辆展示信息
     * @param token
     * @return
     */
    @GET("ntocc/tmsDriver/queryDictItem")
    Observable<CheLiangInfo> CheLiangInfo(@Header("X-Access-Token") String token);

    /**
     * 车辆表
     * @param token
     * @return
     */
    @GET("ntocc/tmsVehicle/queryList")
    Observable<CheLiangBiao> CheLiangBiao(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 客户备注
     * @param token
     * @param dictId
     * @param pageSize
     * @return
     */
    @GET("sys/dictItem/queryList")
    Observable<BeiZhu> QueryList(@Header("X-Access-Token") String token, @Query("dictId") String dictId, @Query("pageSize") int pageSize);

    /**
     * 搜索司机
     * @param token
     * @return
     */
    @GET("ntocc/tmsDriver/queryList")
    Observable<ChangYongSiJi> SiJiSouSuo(@Header("X-Access-Token") String token, @Query("driverSearchInfo") String driverSearchInfo, @Query("searchAll") int searchAll);

    /**
     * 添加常用司机
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOftenDriver/add")
    Observable<ChangYongSiJi> TmsoftenDriverAdd(@Header("X-Access-Token") String token, @Body Map body);


    /**
     * 新增货源
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOrder/add")
    Observable<BaseData> TmsorderAdd(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 获取车型车长
     * @param token
     * @param dictId
     * @return
     */
    @GET("sys/dictItem/queryList")
    Observable<Object> QueryLists(@Header("X-Access-Token") String token, @Query("dictId") String dictId, @Query("pageSize") int pageSize);

    /**
     * 编辑常用线路
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsCommonLine/edit")
    Observable<BianJiYunDan> TmscommonLineEdit(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 联系人
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsReceivingAddress/queryList")
    Observable<DuanXin> TmsreceivingAddressQueryList(@Body Map body);

    /**
     * 删除联系人
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsReceivingAddress/deleteBatch")
    Observable<DuanXin> TmsreceivingAddressDeleteBatch(@Body Map body);

    /**
     * 编辑联系人
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsReceivingAddress/edit")
    Observable<DuanXin> TmsreceivingAddressEdit(@Body Map body);

    /**
     * 新增联系人
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsReceivingAddress/add")
    Observable<DuanXin> TmsreceivingAddressAdd(@Body Map body);

    /**
     * 删除常用司机
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOftenDriver/deleteBatch")
    Observable<DuanXin> TmsoftenDriverDeleteBatch(@Body Map body);

    /**
     * 编辑常用司机
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsOftenDriver/edit")
    Observable<DuanXin> TmsoftenDriverEditiverDeleteBatch(@Body Map body);

    /**
     * 常用线路列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("ntocc/tmsCommonLineDriver/queryList")
    Observable<ChangYongXianLu> CommonLineQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除常用线路
     * @param token
     * @param id
     * @return
     */
    @DELETE("ntocc/tmsCommonLine/delete")
    Observable<DriverDelete> TmscommonLineDelete(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 新增常跑线路
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsCommonLineDriver/add")
    Observable<GongYong> XinZengChangPao(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 保存常用线路
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsCommonLine/add")
    Observable<AddChangYongXianLu> TmscommonLineAdd(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 根据id获取运输单详情
     * @param token
     * @param id
     * @return
     */
    @GET("ntocc/tmsTransportNote/queryTransportNoteDetailMapById")
    Observable<OrderInfo> queryDetailsById(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 删除常用线路
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsCommonLine/deleteBatch")
    Observable<DuanXin> TmscommonLineDeleteBatch(@Body Map body);

    /**
     * 崔款发送请求
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/urge")
    Observable<GongYong> CuiKuan(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 催款
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/urge")
    Observable<GongYong> CUIKUAN(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 新增提现
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsWithdrawApplication/add")
    Observable<DuanXin> TmswithdrawApplicationAdd(@Body Map body);

    /**
     * 删除提现申请
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsWithdrawApplication/deleteBatch")
    Observable<DuanXin> TmswithdrawApplicationDeleteBatch(@Body Map body);

    /**
     * 编辑提现明细
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsWithdrawApplication/edit")
    Observable<DuanXin> TmswithdrawApplicationEdit(@Body Map body);

    /**
     * 查询提现记录列表
     * @return
     */
    @GET("ntocc/tmsWithdrawApplication/queryList")
    Observable<TiXianList> TiXianList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取市列表
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/combo/getCityList")
    Observable<DuanXin> GetCityList(@Body Map map);

    /**
     * 获取市县
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/combo/getCountyList")
    Observable<DuanXin> GetCountyList(@Body Map map);

    /**
     * 新增银行卡
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsBankCard/add")
    Observable<GongYong> TmsbankCardAdd(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 通联新增银行卡
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsBankCard/add")
    Observable<Res<String>> TmsbankCardChengYunTongAdd(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 银行卡列表查询
     * @param token
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 银行卡列表查询1
     * @param token
     * @return
     */
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList1(@Header("X-Access-Token") String token);

    /**
     * 批量删除银行卡
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsBankCard/deleteBatch")
    Observable<DuanXin> TmsbankCardDeleteBatch(@Body Map body);

    /**
     * 批量修改银行卡
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsBankCard/edit")
    Observable<DuanXin> TmsbankCardEdit(@Body Map body);

    /**
     * 查询开户行列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @param bankLname
     * @return
     */
    @GET("pubPayBanka/queryList")
    Observable<SelectBankCodeBean> SelectBankCodeList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("bankLname") String bankLname);

    /**
     * 根据县区编码查询县区
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sys/combo/selectCountyByCountyCode")
    Observable<DuanXin> SelectCountyByCountyCode(@Body Map body);

    /**
     * 未认证的三要素认证
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsDriver/allAuthentication")
    Observable<GongYong> SiJiRenZheng(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 信息反馈
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsNotice/feedBack")
    Observable<Res> FeedBack(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 上传身份证照片进行OCR分析
     * @param token
     * @param imageBack
     * @return
     */
    @GET("esign/idOCR")
    Observable<IdCard> idOCR(@Header("X-Access-Token") String token, @Query("imageBack") String imageBack, @Query("imagePositive") String imagePositive);

    /**
     * 通联上传身份证图片OCR
     * @param token
     * @param imageBack
     * @param imagePositive
     * @return
     */
    @GET("esign/idOCR2")
    Observable<IdCard> idOCR2(@Header("X-Access-Token") String token, @Query("imageBack") String imageBack, @Query("imagePositive") String imagePositive);

    /**
     * 上传银行卡照片进行OCR分析
     * @param token
     * @param imgUrl
     * @return
     */
    @GET("esign/BankCard")
    Observable<BankCardOCRBean> bankCardOCR(@Header("X-Access-Token") String token, @Query("imgUrl") String imgUrl);

    /**
     * 上传驾驶证照片进行分析
     * @param token
     * @param imgUrl
     * @return
     */
    @GET("esign/drivinglicence")
    Observable<JiaShiZheng> JiaShiZheng(@Header("X-Access-Token") String token, @Query("imgUrl") String imgUrl);

    /**
     * 上传行驶证照片进行分析
     * @param token
     * @param imgUrl
     * @return
     */
    @GET("esign/drivingPermit")
    Observable<XingShiZheng> XingShiZheng(@Header("X-Access-Token") String token, @Query("imgUrl") String imgUrl, @Query("imgBackUrl") String backimg);

    /**
     * 查询货源大厅参数
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json")
    @GET("ntocc/tmsOrder/queryOrderHallParams")
    Observable<ShaiXuan> QueryOrderHallParams(@Header("X-Access-Token") String token);

    /**
     * 货源详情
     * @param token
     * @param id
     * @return
     */
    @GET("ntocc/tmsOrder/queryById")
    Observable<QueryById> QueryById(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 查询刷脸认证信息
     * @param token
     * @param flowId
     * @return
     */
    @GET("esign/queryFaceSwiping")
    Observable<RenZheng> EsignDetail(@Header("X-Access-Token") String token, @Query("flowId") String flowId);

    /**
     * 发起刷脸认证
     * @param token
     * @param idNo
     * @param name
     * @param type
     * @param faceType
     * @return
     */
    @GET("esign/faceSwiping")
    Observable<FaceSwiping> faceSwiping(@Header("X-Access-Token") String token, @Query("idNo") String idNo, @Query("name") String name, @Query("type") int type, @Query("faceType") int faceType);

    /**
     * 车型车长
     * @param token
     * @return
     */
    @GET("ntocc/tmsOrder/queryCarTypeLength")
    Observable<CheXingCheChang> CarTypeLength(@Header("X-Access-Token") String token);

    /**
     * 查询货源大厅列表
     * @param token
     * @param pageNo
     * @param isQueryExclusiveOrder
     * @param pageSize
     * @return
     */
    @GET("ntocc/tmsOrder/queryMyList")
    Observable<HuoYunZhongXin> OrderQueryMyList(@Header("X-Access-Token") String token,
                                                @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("isQueryExclusiveOrder") int isQueryExclusiveOrder);


    /**
     * 条件查询货源大厅列表
     * @param token
     * @param pageNo
     * @param pageSize
     * @param loadingName
     * @param unloadName
     * @param waybillType
     * @param loadingDateLabels
     * @param carTypeNameList
     * @param carLengthList
     * @param weightMin
     * @param weightMax
     * @return
     */
    @GET("ntocc/tmsOrder/queryMyList")
    Observable<HuoYunZhongXin> OrderQueryMyList(@Header("X-Access-Token") String token,
                                                @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("loadingName") String loadingName,
                                                @Query("unloadName") String unloadName,
                                                @Query("waybillType") String waybillType,
                                                @Query("loadingDateLabels") String loadingDateLabels,
                                                @Query("carTypeNameList") String carTypeNameList,
                                                @Query("carLengthList") String carLengthList,
                                                @Query("weightMin") String weightMin,
                                                @Query("weightMax") String weightMax);

    /**
     * 指派司机
     * @param token
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/distributeLeaflets")
    Observable<Res> appointDriver(@Header("X-Access-Token") String token,@Body Map body);

    /**
     * 查询回单地址
     * @param token
     * @param id
     * @return
     */
    @GET("ntocc/tmsTransportNote/selectReceiptAddress")
    Observable<ZhiHuiDan> selectReceiptAddress(@Header("X-Access-Token") String token,@Query("id") String id);

    /**
     * 取消运单
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/cancelOrder")
    Observable<Res> cancelOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 装货
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/loadOrder")
    Observable<Res> loadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 确认装货
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmLoadOrder")
    Observable<Res> confirmLoadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 卸货
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/unloadOrder")
    Observable<Res> unloadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 确认卸货
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmUnloadOrder")
    Observable<Res> confirmUnloadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 上传回单
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/uploadReceipt")
    Observable<Res> uploadReceipt(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 确认收货
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmReceipt")
    Observable<Res> confirmReceipt(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 发起协议
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/initiateProtocol")
    Observable<Res> initiateProtocol(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 支付定金
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/payDeposit")
    Observable<ZhiFuDingJin> ZhiFuDingJin(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 按运单支付定金
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsTransportNote/payDepositById")
    Observable<ZhiFuDingJin> YunDanZhiFuDingJin(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 加入购物车
     * @param token
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("sysShoppingCart/sysShoppingCart/add")
    Observable<Res> addShoppingCart(@Header("X-Access-Token") String token, @Body Map map);

    /**
     * 商品下单
     * @param token
     * @param map
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("sysOrderManagement/sysOrderManagement/payOrder")
    Observable<Res<PayRequest>> shoppingOrderPay(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * 获取App版本
     * @return
     */
    @GET("sysAppVersion/queryAppVersion")
    Observable<BanBenHao> BanBenHao();

    /**
     * 获取评论项
     */
    @GET("sys/dictItem/queryCommentItem")
    @Headers("Content-Type:application/json")
    Observable<CommentItem> queryCommentItem(@Header("X-Access-Token") String token);

    /**
     * 获取货主评论项
     */
    @GET("sys/dictItem/queryCommentItemShipper")
    @Headers("Content-Type:application/json")
    Observable<CommentItem> queryCommentItem1(@Header("X-Access-Token") String token);

    /**
     * 新增评价
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsAssessment/add")
    Observable<Res> addComment(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 评价我的
     */
    @GET("ntocc/tmsAssessment/queryEvaluateMe")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<PingJia> PingJiaWo(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("evaluationLevel") String evaluationLevel, @Query("assessmentTagIdList") String assessmentTagIdList);

    /**
     * 我的评价
     */
    @GET("ntocc/tmsAssessment/queryMyEvaluation")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<PingJia> WoPingJia(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取二维码
     */
    @PUT("oilCard/addQRCodeAuthentication")
    @Headers("Content-Type:application/json")
    Observable<ErWeiMa> OilErWeiMa(@Header("X-Access-Token") String token);

    /**
     * 油费转让
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsDriver/transferOilFee")
    Observable<GongYong> OilZhuanRang(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 油站列表
     */
    @Headers("Content-Type:application/json")
    @PUT("oilCard/search")
    Observable<YouZhanLieBiao> YouZhanLieBiao(@Header("X-Access-Token") String token, @Query("page") int page, @Query("rows") int rows, @Query("lat") String lat, @Query("lng") String lng, @Query("kw") String kw, @Query("order") String order, @Query("orderBy") String orderBy, @Query("province") String province, @Query("city") String city);

    /**
     * 油站详情
     */
    @Headers("Content-Type:application/json")
    @PUT("oilCard/details")
    Observable<YouZhanXiangQing> YouZhanXiangQing(@Header("X-Access-Token") String token, @Query("stationId") String stationId);

    /**
     * 获取订单数量
     */
    @GET("ntocc/tmsOrder/countQueryExclusiveOrderNum")
    Observable<Res<Integer>> orderCount(@Header("X-Access-Token") String token,@Query("isQueryExclusiveOrder") int isQueryExclusiveOrder);


    /**
     * 通联开户
     */
    @GET("tonglian/tmsTonglianUser/openAnAccount")
    @Headers("Content-Type:application/json")
    Observable<AuthorizeChengYunTongConfirmBean> AuthorizeChengYunTong(@Header("X-Access-Token") String token,@Query("id") String id,@Query("resource") String resource,@Query("sysOrgCode") String sysOrgCode);

    /**
     * 通联账户余额查询
     */
    @GET("tonglian/tmsTonglianUser/queryAccountStatus")
    @Headers("Content-Type:application/json")
    Observable<AccountBalanceChengYunTongBean> AccountBalanceList(@Header("X-Access-Token") String token,@Query("userId") String userId);

    /**
     * 查询通联开户信息
     */
    @GET("tonglian/tmsTonglianUser/queryAccountStatus")
    @Headers("Content-Type:application/json")
    Observable<AuthorizeChengYunTongBean> AuthorizeChengYunTongList(@Header("X-Access-Token") String token,@Query("userId") String userId);

    /**
     * 通联申请提现佣金
     */
    @Headers("Content-Type:application/json")
    @POST("tonglian/tmsTonglianUser/payCommissions")
    Observable<Res<String>> DriverApplyChengyuntong(@Header("X-Access-Token") String token, @Body Map body);
    /**
     * 司机同意被邀请
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsMotorcadeInviteApply/agreeToInvite")
    Observable<GongYong> TongYiSiJiYaoQing(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 司机不同意被邀请
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsMotorcadeInviteApply/disagreeToInvite")
    Observable<GongYong> BuTongYiSiJiYaoQing(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 拒签协议
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/refusalAgreement")
    Observable<Res> JuQian(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 确认补充协议
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/confirmProtocol")
    Observable<Res> supplementalAgreement(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 司机被车队邀请记录列表
     */
    @GET("ntocc/tmsMotorcadeInviteApply/queryDriverList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BeiYaoJiLu> BeiYaoJiLu(@Header("X-Access-Token") String token,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
     * 司机查询已加入车队列表
     */
    @GET("ntocc/tmsDriver/queryMotorcadeByDriverId")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BeiYaoJiLu> YiJiaCheDui(@Header("X-Access-Token") String token,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
     * 装货校验
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/loadOrderVerification")
    Observable<Res> canLoadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 卸货校验
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/unloadOrderVerification")
    Observable<Res> canUnloadOrder(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 退出车队
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("ntocc/tmsMotorcadeMember/signOut")
    Observable<GongYong> TuiChuCheDui(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 头像上传
     */
    @PUT("ntocc/tmsShipper/changeAvatar")
    @Headers("Content-Type:application/json")
    Observable<GongYong> ShangChuanTouXiang(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 车队邀请您加入车队
     */
    @GET("ntocc/tmsMotorcadeInviteApply/queryList")
    Observable<ChangYongSiJi> YaoQingSiJi(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 申请加入车队
     */
    @POST("ntocc/tmsMotorcadeInviteApply/add")
    @Headers("Content-Type:application/json")
    Observable<BaseData> LiJiYaoQing(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 忽略车队邀请信息
     */
    @POST("ntocc/tmsNotice/ignoreToInvite")
    @Headers("Content-Type:application/json")
    Observable<GongYong> ShenQingCheDui(@Header("X-Access-Token") String token, @Body Map body);

    /**
     * 获取保单url地址
     */
    @GET("ntocc/tmsInsurancePolicyRecords/selectById")
    Observable<GetTouBaoUrl> GetTouBaoUrl(@Header("X-Access-Token") String token,@Query("id") String id);

    /**
     * 查询好评率
     */
    @GET("ntocc/tmsAssessment/favorableRate")
    Observable<HaoPingLv> HaoPingLv(@Header("X-Access-Token") String token);

    /**
     * 消息列表
     */
    @GET("ntocc/tmsMessagePush/queryList")
    @Headers("Content-Type:application/json")
    Observable<XiaoXi> MessagePushQueryList(@Header("X-Access-Token") String token, @Query("messageType") int messageType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除全部消息
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsMessagePush/allDelete")
    Observable<Res> allDelete(@Header("X-Access-Token") String token, @Query("messageType") String messageType);

    /**
     * 全部消息已读
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsMessagePush/allRead")
    Observable<Res> allRead(@Header("X-Access-Token") String token, @Query("messageType") String messageType);

    /**
     * 单条消息已读
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsMessagePush/alreadyRead")
    Observable<Res> alreadRead(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * 电子回单
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/tmsSignForReceiptDTO")
    Observable<Res> tmsSignForReceiptDTO(@Header("X-Access-Token") String token,@Body Map body);

    /**
     * 反馈评价
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsNotice/satisfactionGrade")
    Observable<Res> feedbackEvaluate(@Header("X-Access-Token") String token,@Body Map body);

    /**
     * 反馈评价记录
     */
    @GET("ntocc/tmsNotice/queryFeedackList")
    Observable<FeedbackRecordBean> feedbackRecordList(@Header("X-Access-Token") String token,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
    * 身份证认证
    */
    @Headers("Content-Type:application/json")
    @POST("esign/idCardAuthentication")
    Observable<Res> idcardAuthentication(@Header("X-Access-Token") String token, @Body Map<String, Object> body);

    /**
     * 定金管理
     */
    @Headers("Content-Type:application/json")
    @PUT("ntocc/tmsTransportNote/manageDeposit")
    Observable<Res> manageDeposit(@Header("X-Access-Token") String token,@Body Map body);

    /**
     * 查询司机电子协议信息
     */
    @GET("ntocc/tmsElectronicAgreement/queryList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<DangAn> ElectronicAgreementqueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("queryInfo") String queryInfo, @Query("electronicAgreementType") int electronicAgreementType);

    /**
     * 获取商家商品列表
     */
    @GET("sysPartsInfo/sysPartsInfo/queryAppListById")
    Observable<ShopListBean> merchantDetailList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sortField") int sortField,@Query("sortord") int sortord,@Query("searchCriteria") String searchCriteria,@Query("merchantNum") String merchantNum);

    /**
     * 获取商家列表
     */
    @GET("sysMerchant/mapQueryList")
    Observable<MapMerchantListBean> mapMerchantQueryList(@Header("X-Access-Token") String token, @Query("nowLongitude") String longitude, @Query("nowLatitude") String latitude);

    /**
     * 隐私设置
     */
    @Headers("Content-Type:application/json")
    @POST("ntocc/tmsShipper/privateSetting")
    Observable<YinSi> PrivateSetting(@Header("X-Access-Token") String token, @Body Map body);

}
