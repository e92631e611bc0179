/*
 * Gathers the app's fixed values in one holder: a storage folder built from Android's external
 * storage, integer codes for list row types and paging states, two service roots read from system
 * properties, and a long run of relative request paths. The roots and SDFILE are evaluated once,
 * when the class is first initialized, so setting driver.base or driver.gas after that point
 * changes nothing. Each path is joined to a root by the caller, so the paths and the roots must
 * agree on where the slash goes. Paths that share a leading resource segment, such as
 * ntocc/tmsTransportNote, address the same backend resource with different actions.
 */
package com.bralevel.driver.network;

import android.os.Environment;

import java.io.File;

/**
 * Holds only static final fields, with no methods or state to set up. Fields initialized with
 * plain string or int literals are compile-time constants that the Java compiler copies into each
 * class using them, so editing one here takes effect only after those callers are recompiled.
 * SDFILE, APK_PATH_ABSOULT, BASE and GAS_BASE are not constants of that kind and are read from
 * this class at run time.
 */
public class Const {
    /**
     * 请求成功状态码
     */
    public static final int OK = 200;

    /**
     * Concatenation turns the File from Environment into its path string and appends a separator
     * plus hnlx/gt/, so for a storage root R the value is R/hnlx/gt/, ending in a slash. It is
     * computed once during class initialization. Reading any of the non-constant fields, BASE
     * included, initializes the class and so runs this Android call.
     */
    public static final String SDFILE = Environment.getExternalStoragePublicDirectory("")
            + File.separator + "hnlx/gt/";

    /**
     * Because SDFILE already ends with a slash, only apk and a trailing separator are added,
     * giving R/hnlx/gt/apk/ for root R. The trailing separator lets a file name be appended
     * directly. Being derived from SDFILE, it keeps SDFILE's value as fixed at class
     * initialization.
     */
    public static final String APK_PATH_ABSOULT = SDFILE + "apk"
            + File.separator;


    /**
     * VIEW_TYPE_NORMAL：item view 类型
     * VIEW_TYPE_HEADER：头布局 view 类型
     * VIEW_TYPE_FOOTER：尾布局 view 类型
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * HEADER is 0 and NORMAL is 1. The three codes must stay distinct, since a switch over them
     * with a repeated value would not compile and any lookup keyed by type would mix two layouts.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * FOOTER is the only negative code, so it can be told apart from the other two by sign alone.
     */
    public static final int VIEW_TYPE_FOOTER = -1;

    /**
     * STATUS_HASMORE：当前页面还有更多
     * STATUS_NOMORE：当前已经是所有的页面
     * STATUS_LOADING：正在加载
     */
    public static final int STATUS_HASMORE = 0;
    /**
     * NOMORE is 1 and HASMORE is 0. Like the view types, the three paging states need distinct
     * values so that one state variable holds exactly one of them.
     */
    public static final int STATUS_NOMORE = 1;
    /**
     * LOADING is 2, the highest of the three. The values carry identity only, not an order between
     * the states.
     */
    public static final int STATUS_LOADING = 2;


    /**
     * The trailing slash matters. The endpoint paths start without a slash, so BASE plus
     * "sys/captchaLogin" puts exactly one slash between "jeecg-boot" and "sys". Removing it would
     * merge the two segments into one. The setting driver.base (a system property) points the
     * app at another backend, such as the stand-in on this machine.
     */
    public static final String BASE = System.getProperty("driver.base", "https://api.logistics-platform.example/jeecg-boot/");

    /**
     * The gas-card platform, a service of its own; the setting driver.gas points it elsewhere.
     */
    public static final String GAS_BASE = System.getProperty("driver.gas", "https://hcs.czb365.com/");


    /*发送短信验证码**/
    public static final String VERIFYCODE = "sms/send/verifyCode";
    /*用户登录**/
    public static final String CAPTCHALOGIN = "sys/captchaLogin";
    /*用户登录**/
    public static final String MOBLIELOGIN = "sys/moblieLogin";
    /*注册**/
    public static final String REGISTER = "ntocc/tmsDriver/register";
    /*绑定司机**/
    public static final String BIND_DRIVER = "ntocc/tmsDriver/binding";
    /*解绑司机**/
    public static final String UNBIND_DRIVER = "ntocc/tmsDriver/untying";
    /*忘记登录密码**/
    public static final String FORGETLOGPASSWORD = "ntocc/tmsShipper/forgetLogPassword";
    /*修改手机号绑定**/
    public static final String CHANGEPHONE = "ntocc/tmsShipper/changePhone";
    /**查询货物类型**/
    public static final String QUERYCARGOTYPELIST = "sys/category/queryCargoTypeList";
    /**监听该用户运单数量**/
    public static final String YUNDANSHU = "ntocc/tmsTransportNote/queryTotal";
    /**我的运单**/
    public static final String TMSTRANSPORTNOTEQUERYLIST = "ntocc/tmsTransportNote/queryList";
    /*所有车辆**/
    public static final String SUOYOUCHELIANG = "ntocc/tmsVehicle/queryAll";
    /**查询地址**/
    public static final String SELECTRECEIPTADDRESS = "ntocc/tmsTransportNote/selectReceiptAddress";
    /*联动**/
    public static final String SHENGSHIXIAN = "sys/combo/list";
    /**
     * Uses the same sys/combo/ resource as SHENGSHIXIAN and the city and county lists below. The
     * path is appended to BASE as it stands, so BASE plus this value ends in
     * jeecg-boot/sys/combo/selectCountyByCountyCode.
     */
    public static final String SELECTCOUNTYBYCOUNTYCODE = "sys/combo/selectCountyByCountyCode";

    /**
     * SHI holds the same path as GETCITYLIST. They are separate constants, so editing one leaves
     * the other pointing at the old endpoint.
     */
    public static final String SHI = "sys/combo/getCityList";
    /**
     * XIAN and GETCOUNTYLIST share one path in the same way, so change both together.
     */
    public static final String XIAN = "sys/combo/getCountyList";
    /**
     * Duplicates SHI's value under a longer name.
     */
    public static final String GETCITYLIST = "sys/combo/getCityList";
    /**
     * Duplicates XIAN's value.
     */
    public static final String GETCOUNTYLIST = "sys/combo/getCountyList";

    /**查询字典**/
    public static final String QUERYLIST = "sys/dictItem/queryList";
    /**查询评价项**/
    public static final String QUERYCOMMENTITEM = "sys/dictItem/queryCommentItem";
    /**
     * A variant of QUERYCOMMENTITEM whose action name ends in Shipper; both sit under
     * sys/dictItem.
     */
    public static final String QUERYCOMMENTITEM1 = "sys/dictItem/queryCommentItemShipper";
    /**提交评价**/
    public static final String ADDCOMMENT = "ntocc/tmsAssessment/add";
    /*删除该司机**/
    public static final String DRIVERDELETE = "ntocc/tmsOftenDriver/delete";
    /*我的评价**/
    public static final String WOPINGJIA = "ntocc/tmsAssessment/queryMyEvaluation";
    /*评价我的**/
    public static final String PINGJIAWO = "ntocc/tmsAssessment/queryEvaluateMe";
    /*好评率**/
    public static final String HAOPINGLV = "ntocc/tmsAssessment/favorableRate";
    /*上传运单回单**/
    public static final String UPLOADRECEIPT = "ntocc/tmsTransportNote/uploadReceipt";
    /*取消接单**/
    public static final String CANCELORDER = "ntocc/tmsTransportNote/cancelOrder";
    /*确认收货**/
    public static final String CONFIRMRECEIPT = "ntocc/tmsTransportNote/confirmReceipt";
    /*确认收货**/
    public static final String TMSSIGNFORRECEIPTDTO = "ntocc/tmsTransportNote/tmsSignForReceiptDTO";
    /*拒签协议**/
    public static final String JUQIAN = "ntocc/tmsTransportNote/refusalAgreement";
    /*补充协议**/
    public static final String SUPPLEMENTALAGREEMENT = "ntocc/tmsTransportNote/confirmProtocol";
    /*货款转移**/
    public static final String TRANSFER = "ntocc/tmsTransportNote/freightTransfer";
    /*装货**/
    public static final String LOADORDER = "ntocc/tmsTransportNote/loadOrder";
    /*卸货**/
    public static final String UNLOADORDER = "ntocc/tmsTransportNote/unloadOrder";
    /*确认装货**/
    public static final String CONFIRMLOADORDER = "ntocc/tmsTransportNote/confirmLoadOrder";
    /*确认卸货**/
    public static final String CONFIRMUNLOADORDER = "ntocc/tmsTransportNote/confirmUnloadOrder";
    /*提交运单**/
    public static final String TMSORDERADD = "ntocc/tmsOrder/add";
    /*查询运单**/
    public static final String ORDERQUERYMYLIST = "ntocc/tmsOrder/queryMyList";
    /*查询车型车长**/
    public static final String CARTYPELENGTH = "ntocc/tmsOrder/queryCarTypeLength";
    /*运单详情**/
    public static final String QUERYBYID = "ntocc/tmsOrder/queryById";
    /*运单详情**/
    public static final String QUERYDETAILSBYID = "ntocc/tmsTransportNote/queryTransportNoteDetailMapById";
    /*上传头像**/
    public static final String SHANGCHUANTOUXIANG = "ntocc/tmsShipper/changeAvatar";
    /*修改用户信息**/
    public static final String EDITAPP = "ntocc/tmsShipper/editAPP";
    /*修改登录密码**/
    public static final String CHANGELOGPASSWORD = "ntocc/tmsShipper/changeLogPassword";
    /*设置交易密码**/
    public static final String SETPAYPASSWORD = "ntocc/tmsShipper/setPayPassword";
    /*设置登录密码**/
    public static final String SETLOGPASSWORD = "ntocc/tmsShipper/setLogPassword";
    /*修改交易密码**/
    public static final String CHANGEPAYPASSWORD = "ntocc/tmsShipper/changePayPassword";
    /*更改隐私设置**/
    public static final String PRIVATESETTING = "ntocc/tmsShipper/privateSetting";
    /*查询该用户的所有常用司机**/
    public static final String QUERYOFTENLIST = "ntocc/tmsDriver/queryOftenList";
    /*查询常用司机列表**/
    public static final String TMSOFTENDRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    /**常用司机新增**/
    public static final String TMSOFTENDRIVERADD = "ntocc/tmsOftenDriver/add";
    /**修改常用司机**/
    public static final String TMSOFTENDRIVEREDIT = "ntocc/tmsOftenDriver/edit";
    /**删除常用司机**/
    public static final String TMSOFTENDRIVERDELETEBATCH = "ntocc/tmsOftenDriver/deleteBatch";
    /*查询该用户的所有收货地址**/
    public static final String TMSRECEIVINGADDRESSQUERYLIST = "ntocc/tmsReceivingAddress/queryList";
    /*添加收货地址**/
    public static final String TMSRECEIVINGADDRESSADD = "ntocc/tmsReceivingAddress/add";
    /*修改收货地址**/
    public static final String TMSRECEIVINGADDRESSEDIT = "ntocc/tmsReceivingAddress/edit";
    /*删除收货地址**/
    public static final String TMSRECEIVINGADDRESSDELETEBATCH = "ntocc/tmsReceivingAddress/deleteBatch";
    /*查询用户信息**/
    public static final String QUERYSHIPPERINFO = "sys/user/queryShipperInfo";
    /*支付定金**/
    public static final String ZHIFUDINGJIN = "ntocc/tmsTransportNote/payDeposit";
    /*定金处理**/
    public static final String MANAGEDEPOSIT = "ntocc/tmsTransportNote/manageDeposit";
    /*司机认证**/
    public static final String SIJIRENZHENG = "ntocc/tmsDriver/allAuthentication";
    /*获取车辆列表**/
    public static final String CHELIANGBIAO = "ntocc/tmsVehicle/queryList";
    /*司机搜索**/
    public static final String SIJISOUSUO = "ntocc/tmsDriver/queryList";
    /*查询车辆字典项**/
    public static final String CHELIANGINFO = "ntocc/tmsDriver/queryDictItem";
    /*电子合同查询**/
    public static final String ELECTRONICAGREEMENTQUERYLIST = "ntocc/tmsElectronicAgreement/queryList";
    /**查询司机所属车队**/
    public static final String YIJIACHEDUI = "ntocc/tmsDriver/queryMotorcadeByDriverId";
    /**添加司机**/
    public static final String ADD_DRIVER = "ntocc/tmsDriver/addDriver";
    /**编辑司机**/
    public static final String DRIVER_EDIT = "ntocc/tmsDriver/edit";
    /**删除司机**/
    public static final String DRIVER_DELETE = "ntocc/tmsDriver/deleteDriver";
    /**注销账号**/
    public static final String CANCEL_LOGIN="sys/user/cancellationUser";
    /**消费记录**/
    public static final String XIAOFEIJILU = "ntocc/tmsExpenseRecord/queryList";
    /**提交提现申请**/
    public static final String TMSWITHDRAWAPPLICATIONADD = "ntocc/tmsWithdrawApplication/add";

    /**查询货源大厅筛选参数**/
    public static final String QUERYORDERHALLPARAMS = "ntocc/tmsOrder/queryOrderHallParams";
    /**新增车辆**/
    public static final String XINZENGCHELISNG = "ntocc/tmsVehicle/add";
    /**车辆详情**/
    public static final String VEHICLE_DETAIL = "ntocc/tmsVehicle/queryById";
    /**编辑车辆**/
    public static final String VEHICLE_EDIT = "ntocc/tmsVehicle/edit";
    /**删除车辆**/
    public static final String VEHICLE_DELETE = "ntocc/tmsVehicle/delete";
    /**编辑提现申请**/
    public static final String TMSWITHDRAWAPPLICATIONEDIT = "ntocc/tmsWithdrawApplication/edit";
    /**批量删除提现申请**/
    public static final String TMSWITHDRAWAPPLICATIONDELETEBATCH = "ntocc/tmsWithdrawApplication/deleteBatch";
    /**查询刷脸认证结果**/
    public static final String ESIGNDETAIL = "esign/queryFaceSwiping";
    /**刷脸认证**/
    public static final String FACESWIPING = "esign/faceSwiping";
    /**APP版本号**/
    public static final String BanBenHao="sysAppVersion/queryAppVersion";
    /**未读消息数**/
    public static final String UNREADNUM = "ntocc/tmsNotice/numberOfMessages";
    /**已竞价列表**/
    public static final String YIJINGJIA_LIST = "ntocc/tmsBidding/queryDriverBiddingList";
    /**意见反馈**/
    public static final String FEEDBACK = "ntocc/tmsNotice/feedBack";
    /**反馈记录列表**/
    public static final String FEEDBACK_RECORD_LIST = "ntocc/tmsNotice/queryFeedackList";
    /**反馈满意度评价**/
    public static final String FEEDBACK_EVALUATE = "ntocc/tmsNotice/satisfactionGrade";

    /**拒绝车队邀请**/
    public static final String BUTONGYISIJIYAOQING = "ntocc/tmsMotorcadeInviteApply/disagreeToInvite";
    /**
     * The counterpart of BUTONGYISIJIYAOQING on the same tmsMotorcadeInviteApply resource:
     * agreeToInvite rather than disagreeToInvite.
     */
    public static final String TONGYISIJIYAOQING = "ntocc/tmsMotorcadeInviteApply/agreeToInvite";

    /**
     * The listing action of the tmsMessagePush resource that ALREADY_READ, ALL_READ and ALL_DELETE
     * below also act on.
     */
    public static final String MESSAGEPUSHQUERYLIST = "ntocc/tmsMessagePush/queryList";
    /**
     * Holds the same path as TMSOFTENDRIVERQUERYLIST, so both names reach the same list. The two
     * are kept in step only by hand.
     */
    public static final String DRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    /**
     * The single-message action of tmsMessagePush, as against the all-messages actions that
     * follow.
     */
    public static final String ALREADY_READ = "ntocc/tmsMessagePush/alreadyRead";
    /**
     * Applies to every pushed message at once, unlike ALREADY_READ.
     */
    public static final String ALL_READ = "ntocc/tmsMessagePush/allRead";
    /**
     * A bulk delete on the same resource; no single-message delete path is defined alongside it.
     */
    public static final String ALL_DELETE = "ntocc/tmsMessagePush/allDelete";
/*商户预申请*/
    public static final String AUTHORIZE_APPLY="ntocc/mybank/merchPreapply";
    public static final String QUERY_AUTHORIZE_INFO="sys/user/queryAuthorizeInfo ";

    /**获取油站列表**/
    public static final String YOUZHANLIEBIAO = "oilCard/search";
    /**获取油站详情**/
    public static final String YOUZHANXIANGQING = "oilCard/details";
    /**资质二维码**/
    public static final String OILERWEIMA="oilCard/addQRCodeAuthentication";
    /**油费转让**/
    public static final String OILZHUANRANG = "ntocc/tmsDriver/transferOilFee";
    /**发起协议**/
    public static final String INITIATEPROTOCOL  ="ntocc/tmsTransportNote/initiateProtocol";
    /**竞标列表**/
    public static final String JINGBIAO_LIST = "ntocc/tmsBidingDocumentLine/queryList";
    /**标书列表**/
    public static final String BIAOSHU_LIST = "ntocc/tmsBidingDocument/queryList";
    /**上传文件**/
    public static final String UPLOAD = "oss/file/upload";
    /**忽略车队邀请**/
    public static final String SHENQINGCHEDUI = "ntocc/tmsNotice/ignoreToInvite";
    /**司机报价**/
    public static final String JINGJIA = "ntocc/tmsBidding/driverOffer";
    /**行驶证识别**/
    public static final String XINGSHIZHENG = "esign/drivingPermit";
    /**退出车队**/
    public static final String TUICHUCHEDUI = "ntocc/tmsMotorcadeMember/signOut";
    /**申请竞标**/
    public static final String APPLY_BID = "ntocc/tmsDriver/applyBidding";
    /**装货校验**/
    public static final String CAN_LOAD_ORDER = "ntocc/tmsTransportNote/loadOrderVerification";
    /**卸货校验**/
    public static final String CAN_UNLOAD_ORDER = "ntocc/tmsTransportNote/unloadOrderVerification";

    /**查询结算信息**/
    public static final String QUERY_SETTLE_INFO = "ntocc/tmsBankCard/queryIDInfo";
    //银行卡信息OCR
    public static final String BANK_CARD_OCR = "esign/BankCard";
    /**查询司机信息**/
    public static final String DRIVERINFO = "sys/user/queryDriverInfo";
    /**常用线路**/
    public static final String TMSCOMMONLINEADD = "ntocc/tmsCommonLine/add";
    /**
     * Delete and deleteBatch on tmsCommonLine differ only in action name. With TMSCOMMONLINEADD
     * and TMSCOMMONLINEEDIT they cover add, edit and removal on that resource, which is distinct
     * from tmsCommonLineDriver further down.
     */
    public static final String TMSCOMMONLINEDELETE = "ntocc/tmsCommonLine/delete";
    public static final String TMSCOMMONLINEDELETEBATCH = "ntocc/tmsCommonLine/deleteBatch";
    public static final String TMSCOMMONLINEEDIT = "ntocc/tmsCommonLine/edit";
    /**
     * Holds the same path as AUTHORIZECHENGYUNTONG_LIST. All four tonglian/ paths are still joined
     * to BASE, not to a separate root.
     */
    public static final String ACCOUNTBALANCE_LIST = "tonglian/tmsTonglianUser/queryAccountStatus";
    /**
     * Account opening on the same tmsTonglianUser resource whose status the neighbouring
     * queryAccountStatus constants read.
     */
    public static final String AUTHORIZECHENGYUNTONG = "tonglian/tmsTonglianUser/openAnAccount";
    /**
     * Repeats ACCOUNTBALANCE_LIST's value.
     */
    public static final String AUTHORIZECHENGYUNTONG_LIST = "tonglian/tmsTonglianUser/queryAccountStatus";
    public static final String DRIVER_APPLY_CHENGYUNTONG = "tonglian/tmsTonglianUser/payCommissions";
    /**提现**/
    public static final String TIXIAN = "ntocc/home/cashWithdrawal";
    /**提现下单**/
    public static final String TIXIAN_ORDER = "tmsMyBankUser/tmsMyBankUser/withdrawal";
    //线下银行卡确认支付
    public static final String OFFLINE_PAY_NEW = "tmsMyBankUser/tmsMyBankUser/offLineTransfer?";
    //线下银行卡列表
    public static final String OFFLINE_BANK_INFO = "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser";
    //平台信息
    public static final String PLATFORM_INFO = "ntocc/tmsInformationPlatform/Information";
    //驾驶证识别
    public static final String DRIVER_LISENCE_OCR = "esign/drivinglicence2";
    /**上传驾驶证正反面信息**/
    public static final String JIASHIZHENG = "esign/drivinglicence";
    //身份证正反面信息识别
    public static final String IDOCR = "esign/idOCR";
    /**
     * A second identity OCR path beside IDOCR. The two differ only by the trailing 2, so a slip
     * between them still yields a valid-looking path.
     */
    public static final String IDOCR2 = "esign/idOCR2";
    /**身份证认证**/
    public static final String IDCARD_AUTHENTICATION = "esign/idCardAuthentication";
    /**
     * A detail query on tmsDriver whose action name ties the driver to a vehicle, unlike
     * DRIVERINFO, which lives under sys/user.
     */
    public static final String DRIVER_INFO_DETAIL = "ntocc/tmsDriver/getByDriverIdAndVehicle";
    /**
     * Lives under sys/user like DRIVERINFO and QUERYSHIPPERINFO, not under ntocc/.
     */
    public static final String ORDER_AGENT_USER_LIST="sys/user/queryAllUserList";

    //司机常跑线路
    public static final String XINZENGCHANGPAO = "ntocc/tmsCommonLineDriver/add";
    /**
     * The listing action on tmsCommonLineDriver, the resource XINZENGCHANGPAO adds to. It is
     * separate from the tmsCommonLine paths above.
     */
    public static final String COMMONLINEQUERYLIST = "ntocc/tmsCommonLineDriver/queryList";
    /**我的银行卡**/
    public static final String TMSBANKCARDADD = "ntocc/tmsBankCard/add";
    /**
     * Together with TMSBANKCARDADD and the three lines below, covers add, delete, batch delete,
     * edit and list on tmsBankCard. QUERY_SETTLE_INFO and SETTLE_ADD_OR_UPDATE use the same
     * resource.
     */
    public static final String TMSBANKCARDDELETE = "ntocc/tmsBankCard/delete";
    public static final String TMSBANKCARDDELETEBATCH = "ntocc/tmsBankCard/deleteBatch";
    public static final String TMSBANKCARDEDIT = "ntocc/tmsBankCard/edit";
    public static final String TMSBANKCARDQUERYLIST = "ntocc/tmsBankCard/queryList";
    /**地图商户列表**/
    public static final String MAP_MERCHANT_QUERY_LIST = "sysMerchant/mapQueryList";
    /**按商户查询商品列表**/
    public static final String MERCHANT_DETAIL_LIST = "sysPartsInfo/sysPartsInfo/queryAppListById";
    /**查询所有商品信息**/
    public static final String SHOP_LIST = "sysPartsInfo/sysPartsInfo/queryAppList";
    /**查询商品详细信息**/
    public static final String SHOP_DETAIL = "sysPartsInfo/sysPartsInfo/queryDetailsById1";
    /**添加商品到购物车**/
    public static final String SHOP_SHOPPINGCART_ADD = "sysShoppingCart/sysShoppingCart/add";
    /**修改购物车商品数量**/
    public static final String SHOP_SHOPPINGCART_UPDATENUM = "sysShoppingCart/sysShoppingCart/updateNumById";
    /**查询商品购物车列表信息**/
    public static final String SHOPPING_CART = "sysShoppingCart/sysShoppingCart/queryListByUser";
    /**删除商品购物车列表信息**/
    public static final String SHOP_SHOPPINGCART_DEL = "sysShoppingCart/sysShoppingCart/deleteById";
    /**跳转到确认订单**/
    public static final String SHOP_CONFIRM_ORDER = "sysShoppingCart/sysShoppingCart/settlement";

    //商品查询用户收货地址
    public static final String SHIIPING_ADDRESS_LIST = "ntocc/tmsReceivingAddress/queryListByShipperId";
    //监听用户优惠券数目
    public static final String COUPON_COUNT = "ntocc/tmsUserCoupon/selectUserCouS";
    //可用优惠券列表
    public static final String USER_COUPON_LIST="ntocc/tmsUserCoupon/chooseCouList";
    //专属订单数量
    public static final String ORDER_COUNT = "ntocc/tmsOrder/countQueryExclusiveOrderNum";

    /**
     * Lists the tmsWithdrawApplication resource that TMSWITHDRAWAPPLICATIONADD,
     * TMSWITHDRAWAPPLICATIONEDIT and TMSWITHDRAWAPPLICATIONDELETEBATCH modify.
     */
    public static final String TIXIANLIST = "ntocc/tmsWithdrawApplication/queryList";
    /**
     * A third tmsUserCoupon path alongside COUPON_COUNT and USER_COUPON_LIST; each names a
     * different action on that resource.
     */
    public static final String COUPON_LIST = "ntocc/tmsUserCoupon/queryUsercouList";
    //商城订单支付
    public static final String SHOPPING_ORDER_PAY = "sysOrderManagement/sysOrderManagement/payOrder";
    //我的订单列表查询
    public static final String MY_SHOPPING_ORDER = "sysOrderManagement/sysOrderManagement/queryList";
    //我的订单单个订单查询
    public static final String SHOPPING_ORDER_DETAIL = "sysOrderManagement/sysOrderManagement/queryById";
    //确认收货
    public static final String SHOPPING_ORDER_CONFIRM = "sysOrderManagement/sysOrderManagement/confirmReceipt";
    //取消
    public static final String SHOPPING_ORDER_CANCEL = "sysOrderManagement/sysOrderManagement/cancelOrder";
    //订单提交
    public static final String SHOPPING_ORDER_SUBMIT = "sysOrderManagement/sysOrderManagement/add";
    //查询订单数量
    public static final String SHOPPING_ORDER_COUNT = "sysOrderManagement/sysOrderManagement/queryMyListCount";
    /**被邀请记录**/
    public static final String BEIYAOJILU = "ntocc/tmsMotorcadeInviteApply/queryDriverList";
    /**邀请记录列表**/
    public static final String YAOQINGSIJI = "ntocc/tmsMotorcadeInviteApply/queryList";
    /**邀请该司机**/
    public static final String LIJIYAOQING = "ntocc/tmsMotorcadeInviteApply/add";
    /**上传运输定位**/
    public static final String SEND_LOCATION = "ntocc/tmsTransportNote/appRunBatted";
    /**催款**/
    public static final String CUIKUAN = "ntocc/tmsTransportNote/urge";
    /**
     * Differs from ZHIFUDINGJIN only in its action, payDepositById instead of payDeposit, on the
     * same tmsTransportNote resource.
     */
    public static final String YUNDANZHIFUDINGJIN = "ntocc/tmsTransportNote/payDepositById";
    /**
     * Uses removeDriver, distinct from DRIVER_DELETE's deleteDriver, though both act on tmsDriver;
     * the two strings are not interchangeable.
     */
    public static final String DRIVER_REMOVE = "ntocc/tmsDriver/removeDriver";
    //派单司机列表
    public static final String APPOINT_DRIVER_LIST = "ntocc/tmsTransportNote/queryDistributeLeafletsList";
    //派单
    public static final String APPOINTDRIVER = "ntocc/tmsTransportNote/distributeLeaflets";
    //指定收款人
    public static final String APPOINT_PAYEE = "ntocc/tmsTransportNote/appointPayeeAgent";
    //输入银行卡号信息
    public static final String SETTLE_ADD_OR_UPDATE = "ntocc/tmsBankCard/addOrUpdateInfo";
    //查询银行列表
    public static final String SELECT_BANK_CODE_LIST = "pubPayBanka/queryList";
    /*委托开票**/
    public static final String ENTRUST_BILLING = "ntocc/tmsDriver/entrustBilling";
    /*保单列表**/
    public static final String BAODAN = "ntocc/tmsInsurancePolicyRecords/queryList";
    /*投保**/
    public static final String TOUBAO = "ntocc/tmsInsurancePolicyRecords/add";
    /*查询投保详情**/
    public static final String GETTOUBAOURL = "ntocc/tmsInsurancePolicyRecords/selectById";
    /*运费费率列表**/
    public static final String BAOZHUANG = "ntocc/tmsFreightRate/queryList";
    //充值
    public static final String CHONGZHI = "/jeecg-boot/ntocc/alipay/goAlipay";
}
