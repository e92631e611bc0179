/*
 * Holds a response envelope of a success flag, message, numeric code and timestamp, wrapped around
 * one nested ResultBean record. That record describes a driver account: identity and licence
 * documents, vehicle and permit data, fleet membership, balances and many integer switches.
 * Neither class computes, validates or converts anything; every getter returns its field as stored
 * and every setter overwrites it, so all rules about valid values live in the callers and in
 * whatever fills the object. No constructor is declared, so a fresh instance starts from Java
 * defaults (false, 0, 0L, null) until each field is assigned.
 */
package com.bralevel.driver.model;

import com.bralevel.driver.bean.TrailerInfoBean;

import java.math.BigDecimal;

/**
 * The five envelope fields are filled and read only through the paired accessors below, and result
 * is the single link to the nested record, so a null result means there is no record at all rather
 * than an empty one.
 */
public class Own {
        /**
         * Defaults to false, so an instance whose flag was never set reads as unsuccessful even if
         * code and result are filled; nothing here checks that success, code and result agree with
         * one another.
         */
        private boolean success;
        private String message;
        /**
         * Plain int with no range or meaning enforced here; an unset instance reports 0, which a
         * caller cannot tell apart from an explicit 0.
         */
        private int code;
        /**
         * Holds one ResultBean reference; setResult replaces it rather than merging, so every
         * field of the previous record is dropped together.
         */
        private ResultBean result;
        /**
         * A long with no unit or clock check in this class; unset, it reads 0L.
         */
        private long timestamp;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the stored reference itself, so changes made through the returned object are
         * seen by every holder of this Own.
         */
        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Static nested class, so it needs no enclosing Own instance and can be created and filled
         * on its own. Its fields are scattered among the accessors, some before and some after the
         * methods that use them, which Java allows; declaration order has no effect on behaviour,
         * and each accessor touches exactly one field of the same name.
         */
        public static class ResultBean {
            /**
             * 综合客服电话
             */
            private String platformPhone;
            /**
             * 车队名称
             */
            private String motorcadeName;
            /**
             * 车队队长ID
             */
            private String motorcadeCaptainId;
            /**
             * 车队队长名称
             */
            private String motorcadeCaptainName;
            /**
             * 是否能够预定车队订单(0=否，1=能)
             */
            private int isMotorcadeDriverReceiving;
            /**
             * 户主名称
             */
            private String vehicleOwner;
            /**
             * 车辆照片
             */
            private String vehicleImgUrl;
            /**
             * 运营期限
             */
            private String transportPermitExpDate;
            /**
             * 行驶证时间
             */
            private String drivingPermitExpDate;
            /**
             * 车辆使用性质
             */
            private String vehicleUseNature;
            /**
             * 车辆识别代号
             */
            private String vehicleIdentificationCode;
            /**
             * 发证机关
             */
            private String certifyingAuthority;
            /**
             * 签发日期
             */
            private String certifyingDate;
            /**
             * 发动机号码
             */
            private String engineNumber;
            /**
             * 品牌型号
             */
            private String brandModel;
            /**
             * 注册日期
             */
            private String regDate;
            /**
             * 地址
             */
            private String ownerAddress;
            /**
             * 车轴数
             */
            private String axlenumName;
            /**
             * 车辆颜色id
             */
            private String vehicleLicenseColorId;
            /**
             * 车辆颜色
             */
            private String vehicleLicenseColor;
            /**
             * 能源类型id
             */
            private String vehicleEnergyTypeId;
            /**
             * 能源类型
             */
            private String vehicleEnergyType;
            /**
             * 消息数量
             */
            private int unreadNumber;

            /**
             * Paired with networkFreightAppSecurityAndroid on the next line; both are opaque
             * strings kept exactly as set, and nothing links them, so either may be null while the
             * other is filled.
             */
            private String networkFreightAppIdAndroid;
            private String networkFreightAppSecurityAndroid;

            /**
             * 车辆总重
             */
            private String vehicleTotalWeight;
            /**
             * Independent of drivingPermitNumber further down; the two permit numbers are never
             * compared or derived from each other here.
             */
            private String transportPermitNumber;
            /**
             * 是否上传定位平台(0=否，1=是)
             */
            private int uploadLocationPlatform;


            /**
             * 是否显示车辆
             */
            private int isShowVehicle;
            /**
             * No setter or constructor assigns this flag, so through this class's methods it can
             * only be read, and it keeps 0 unless something writes the field directly, for example
             * by reflection.
             */
            private int drivingLicenseAuthentication;
            /**
             * 车辆总重(KG)
             */
            private String vehicleTotalWeightKg;
            /**
             * Companion id for the total vehicle weight; it is stored apart from
             * vehicleTotalWeight and vehicleTotalWeightKg, so setting one of the three leaves the
             * other two unchanged.
             */
            private String vehicleTotalWeightId;
            /**
             * Getter-only like drivingLicenseAuthentication, so it stays null unless assigned
             * directly; it is a separate string from nuclearLoadWeight, and no unit conversion
             * ties the two together.
             */
            private String nuclearLoadWeightKg;
            /**
             * Kept as free text with no format or length check, so whatever shape the number
             * arrives in is what getRoadTransportBusinessLicenseNo returns.
             */
            private String roadTransportBusinessLicenseNo;
            /**
             * Getter-only: there is no setDrivingOtherImgUrl, so it stays null unless written
             * directly; it is separate from drivingFrontImgUrl and drivingPermitImgUrl.
             */
            private String drivingOtherImgUrl;
            /**
             * This field and issuedBy below are plain strings with setters, stored without any
             * lookup or normalisation.
             */
            private String nation;
            private String issuedBy;
            /**
             * Stored as text rather than a date type, so no expiry test happens here; a caller
             * that needs to know whether the card is still valid must parse it itself.
             */
            private String validityOfIdCard;

            /**
             * Getter-only, and separate from dateOfCertification and driverLicenseExpDate; no
             * ordering between start and expiry is checked, so a start later than the expiry would
             * be kept as given.
             */
            private String driverLicenseStartDate;
            /**
             * This flag and the next two (idCardAuthentication, driverLicenseAuthentication) have
             * getters but no setters, so each stays 0 unless its field is written directly.
             */
            private int roadTransportPermitAuthentication;
            private int idCardAuthentication;
            private int driverLicenseAuthentication;
            /**
             * Independent of isPayPassword further down; the two password flags are set separately
             * and never derived from each other.
             */
            private int isPassword;
            /**
             * Int flag with a setter and no listed values; unset, it reads 0.
             */
            private int delegatedInvoicing;

            public int getDrivingLicenseAuthentication() {
                return drivingLicenseAuthentication;
            }

            public int getRoadTransportPermitAuthentication() {
                return roadTransportPermitAuthentication;
            }

            public String getDrivingOtherImgUrl() {
                return drivingOtherImgUrl;
            }

            public String getVehicleTotalWeightKg() {
                return vehicleTotalWeightKg;
            }

            public String getNuclearLoadWeightKg() {
                return nuclearLoadWeightKg;
            }

            /**
             * This getter and those down to getOwnerAddress read vehicle-permit fields that have
             * no setters, so each returns null until its field is written directly. vehicleOwner
             * is kept apart from driverName, so owner and driver may differ.
             */
            public String getVehicleOwner() {
                return vehicleOwner;
            }

            public String getVehicleUseNature() {
                return vehicleUseNature;
            }

            public String getVehicleIdentificationCode() {
                return vehicleIdentificationCode;
            }

            public String getCertifyingAuthority() {
                return certifyingAuthority;
            }

            /**
             * Returns the date string as stored; no parsing is done, so an empty or malformed date
             * comes back unchanged.
             */
            public String getCertifyingDate() {
                return certifyingDate;
            }

            public String getEngineNumber() {
                return engineNumber;
            }

            public String getBrandModel() {
                return brandModel;
            }

            public String getRegDate() {
                return regDate;
            }

            /**
             * Separate from the address field read by getAddress; updating one address never
             * changes the other.
             */
            public String getOwnerAddress() {
                return ownerAddress;
            }

            public int getIdCardAuthentication() {
                return idCardAuthentication;
            }

            public int getDriverLicenseAuthentication() {
                return driverLicenseAuthentication;
            }

            /**
             * Declared above the field it reads, which Java permits; like the other authentication
             * flags it has no setter.
             */
            public int getQualificationAuthentication() {
                return qualificationAuthentication;
            }

            /**
             * Getter-only, so it keeps 0 unless written directly.
             */
            private int qualificationAuthentication;
            /**
             * 是否自动产生合同
             */
            private int isAutoGenerateProtocol;
            /**
             * 默认收款人代办 0 否 1是
             */
            private int isPayeeAgent;
            /**
             * 企业货源专用信息配置-发货企业代码
             */
            private String enterpriseSenderCode;
            /**
             * 企业货源专用信息配置-运行APP环境0.测试环境,1.正式环境
             */
            private int networkFreightEnvironment;
            /**
             * Int with no values defined here; unset, it reads 0, and any other number is stored
             * unchanged.
             */
            private int paymentType;
            /**
             * This flag and isNeedAuthorize and isNeedPerfect below are plain ints with setters;
             * no method reads them together or enforces a 0/1 range.
             */
            private int isAppNotice;
            private int isNeedAuthorize;
            private int isNeedPerfect;
            /**
             * Front image link for the driving permit, separate from drivingPermitImgUrl and
             * drivingOtherImgUrl; the three links are stored independently.
             */
            private String drivingFrontImgUrl;
            /**
             * 是否人脸识别（0,不开启；1，开启）
             */
            private int isFaceRecognition;
            /**
             * OCR默认库
             */
            private int ocrDefault;
            /**
             * 车型id
             */
            private String vehicleTypeId;
            /**
             * 车型
             */
            private String vehicleTypeName;
            /**
             * This flag and isMultOrders below are independent ints with no listed values; unset,
             * each reads 0.
             */
            private int isUncertifiedOrders;
            private int isMultOrders;
            /**
             * 车辆核载吨数
             */
            private String nuclearLoadWeight;
            /**
             * Companion id for nuclearLoadWeight; setting either one leaves the other unchanged.
             */
            private String nuclearLoadWeightId;
            /**
             * This status and the four below (work, road, id, driver) are independent ints, each
             * with its own accessor pair. None is computed from an expiry-date string such as
             * drivingPermitExpDate, so changing a date does not refresh its status.
             */
            private int drivingExpStatus;
            private int workExpStatus;
            private int roadExpStatus;
            private int idExpStatus;
            private int driverExpStatus;
            /**
             * Holds a TrailerInfoBean reference that is null until set; getTmsTrailerInfo hands
             * back that same object, not a copy.
             */
            private TrailerInfoBean tmsTrailerInfo;
            /**
             * 从业资格证有效期
             */
            private String workCertificateExpDate;

            public int getDrivingExpStatus() {
                return drivingExpStatus;
            }

            public void setDrivingExpStatus(int drivingExpStatus) {
                this.drivingExpStatus = drivingExpStatus;
            }

            public int getWorkExpStatus() {
                return workExpStatus;
            }

            public void setWorkExpStatus(int workExpStatus) {
                this.workExpStatus = workExpStatus;
            }

            public int getRoadExpStatus() {
                return roadExpStatus;
            }

            public void setRoadExpStatus(int roadExpStatus) {
                this.roadExpStatus = roadExpStatus;
            }

            public int getIdExpStatus() {
                return idExpStatus;
            }

            public void setIdExpStatus(int idExpStatus) {
                this.idExpStatus = idExpStatus;
            }

            public int getDriverExpStatus() {
                return driverExpStatus;
            }

            public void setDriverExpStatus(int driverExpStatus) {
                this.driverExpStatus = driverExpStatus;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            public int getIsAppNotice() {
                return isAppNotice;
            }

            public void setIsAppNotice(int isAppNotice) {
                this.isAppNotice = isAppNotice;
            }

            public int getDelegatedInvoicing() {
                return delegatedInvoicing;
            }

            public void setDelegatedInvoicing(int delegatedInvoicing) {
                this.delegatedInvoicing = delegatedInvoicing;
            }

            /**
             * Reads a field declared just below; separate from auditStatus, so vehicle review
             * state and account review state are tracked apart.
             */
            public int getVehicleAuditStatus() {
                return vehicleAuditStatus;
            }

            public void setVehicleAuditStatus(int vehicleAuditStatus) {
                this.vehicleAuditStatus = vehicleAuditStatus;
            }

            /**
             * 审核状态
             */
            private int vehicleAuditStatus;
            /**
             * 生日
             */
            private String birthDay;
            /**
             * 性别 1男 0女
             */
            private int gender;

            /**
             * Birthday is kept as text and is not cross-checked against identificationNumber.
             */
            public String getBirthDay() {
                return birthDay;
            }

            public void setBirthDay(String birthDay) {
                this.birthDay = birthDay;
            }

            /**
             * An unset instance returns 0, which the field's own coding reads as female rather
             * than unknown, so a caller cannot tell an unassigned gender from an assigned one.
             */
            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getIssuedBy() {
                return issuedBy;
            }

            public void setIssuedBy(String issuedBy) {
                this.issuedBy = issuedBy;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            /**
             * Returns the stored validity text without interpreting it.
             */
            public String getValidityOfIdCard() {
                return validityOfIdCard;
            }

            public void setValidityOfIdCard(String validityOfIdCard) {
                this.validityOfIdCard = validityOfIdCard;
            }

            public String getDriverLicenseStartDate() {
                return driverLicenseStartDate;
            }

            /**
             * Int switch; unset it reads 0, and values outside 0/1 are stored unchanged.
             */
            public int getIsAutoGenerateProtocol() {
                return isAutoGenerateProtocol;
            }

            public void setIsAutoGenerateProtocol(int isAutoGenerateProtocol) {
                this.isAutoGenerateProtocol = isAutoGenerateProtocol;
            }

            /**
             * Unset, this returns 0, which the field's coding reads as unable to book fleet
             * orders; a value such as 2 would be stored and returned as is.
             */
            public int getIsMotorcadeDriverReceiving() {
                return isMotorcadeDriverReceiving;
            }

            public void setIsMotorcadeDriverReceiving(int isMotorcadeDriverReceiving) {
                this.isMotorcadeDriverReceiving = isMotorcadeDriverReceiving;
            }

            /**
             * Unset, reads 0, the field's "no" value; nothing here forces 0 or 1.
             */
            public int getIsPayeeAgent() {
                return isPayeeAgent;
            }

            public void setIsPayeeAgent(int isPayeeAgent) {
                this.isPayeeAgent = isPayeeAgent;
            }

            /**
             * Free-text code kept exactly as set; no lookup validates it.
             */
            public String getEnterpriseSenderCode() {
                return enterpriseSenderCode;
            }

            public void setEnterpriseSenderCode(String enterpriseSenderCode) {
                this.enterpriseSenderCode = enterpriseSenderCode;
            }

            /**
             * Unset, this returns 0, which the field's coding reads as the test environment, so an
             * instance that never received this value behaves like a test setup for any caller
             * that trusts it.
             */
            public int getNetworkFreightEnvironment() {
                return networkFreightEnvironment;
            }

            public void setNetworkFreightEnvironment(int networkFreightEnvironment) {
                this.networkFreightEnvironment = networkFreightEnvironment;
            }

            public String getNetworkFreightAppIdAndroid() {
                return networkFreightAppIdAndroid;
            }

            public void setNetworkFreightAppIdAndroid(String networkFreightAppIdAndroid) {
                this.networkFreightAppIdAndroid = networkFreightAppIdAndroid;
            }

            /**
             * Returns the stored string unchanged.
             */
            public String getNetworkFreightAppSecurityAndroid() {
                return networkFreightAppSecurityAndroid;
            }

            public void setNetworkFreightAppSecurityAndroid(String networkFreightAppSecurityAndroid) {
                this.networkFreightAppSecurityAndroid = networkFreightAppSecurityAndroid;
            }

            /**
             * Weight kept as a string, so "30" and "30.0" are different values to equals; a
             * numeric comparison needs parsing first, and a non-numeric string would then fail at
             * the caller.
             */
            public String getVehicleTotalWeight() {
                return vehicleTotalWeight;
            }

            public void setVehicleTotalWeight(String vehicleTotalWeight) {
                this.vehicleTotalWeight = vehicleTotalWeight;
            }

            /**
             * Returns the stored trailer object itself; callers that change it change the record's
             * trailer.
             */
            public TrailerInfoBean getTmsTrailerInfo() {
                return tmsTrailerInfo;
            }

            public void setTmsTrailerInfo(TrailerInfoBean tmsTrailerInfo) {
                this.tmsTrailerInfo = tmsTrailerInfo;
            }

            /**
             * Unset, reads 0, the field's "no" value.
             */
            public int getUploadLocationPlatform() {
                return uploadLocationPlatform;
            }

            public void setUploadLocationPlatform(int uploadLocationPlatform) {
                this.uploadLocationPlatform = uploadLocationPlatform;
            }

            /**
             * Unset, reads 0, which the field's coding reads as face recognition switched off.
             */
            public int getIsFaceRecognition() {
                return isFaceRecognition;
            }

            public void setIsFaceRecognition(int isFaceRecognition) {
                this.isFaceRecognition = isFaceRecognition;
            }

            /**
             * Int selector with no range check; any number passed to setOcrDefault is kept.
             */
            public int getOcrDefault() {
                return ocrDefault;
            }

            public void setOcrDefault(int ocrDefault) {
                this.ocrDefault = ocrDefault;
            }

            public int getIsNeedAuthorize() {
                return isNeedAuthorize;
            }

            public void setIsNeedAuthorize(int isNeedAuthorize) {
                this.isNeedAuthorize = isNeedAuthorize;
            }

            public int getIsNeedPerfect() {
                return isNeedPerfect;
            }

            public void setIsNeedPerfect(int isNeedPerfect) {
                this.isNeedPerfect = isNeedPerfect;
            }

            /**
             * Paired setter below; the number is kept as text, so no digits are reformatted or
             * lost.
             */
            public String getRoadTransportBusinessLicenseNo() {
                return roadTransportBusinessLicenseNo;
            }

            public void setRoadTransportBusinessLicenseNo(String roadTransportBusinessLicenseNo) {
                this.roadTransportBusinessLicenseNo = roadTransportBusinessLicenseNo;
            }

            public String getDrivingFrontImgUrl() {
                return drivingFrontImgUrl;
            }

            public void setDrivingFrontImgUrl(String drivingFrontImgUrl) {
                this.drivingFrontImgUrl = drivingFrontImgUrl;
            }

            /**
             * Paired with the total-weight strings; stored independently of them.
             */
            public String getVehicleTotalWeightId() {
                return vehicleTotalWeightId;
            }

            public void setVehicleTotalWeightId(String vehicleTotalWeightId) {
                this.vehicleTotalWeightId = vehicleTotalWeightId;
            }

            /**
             * Reads a field declared just after the setter below; separate from
             * driverLicenseImgUrl, so the two licence image links can differ.
             */
            public String getDriverLicenseFrontImgUrl() {
                return driverLicenseFrontImgUrl;
            }

            public void setDriverLicenseFrontImgUrl(String driverLicenseFrontImgUrl) {
                this.driverLicenseFrontImgUrl = driverLicenseFrontImgUrl;
            }

            private String driverLicenseFrontImgUrl;

            /**
             * Axle count kept as a string, not a number; no arithmetic is done on it here.
             */
            public String getAxlenumName() {
                return axlenumName;
            }

            public void setAxlenumName(String axlenumName) {
                this.axlenumName = axlenumName;
            }

            /**
             * Reads isDeiverAgreement, declared further down; it is distinct from isAgreement, so
             * one flag can be 1 while the other is 0.
             */
            public int getIsDeiverAgreement() {
                return isDeiverAgreement;
            }

            public void setIsDeiverAgreement(int isDeiverAgreement) {
                this.isDeiverAgreement = isDeiverAgreement;
            }

            /**
             * 是否支付订金 0-未支付 1-已支付
             */
            private int isPayDeposit;

            /**
             * Unset, reads 0, the field's "unpaid" value.
             */
            public int getIsPayDeposit() {
                return isPayDeposit;
            }

            public void setIsPayDeposit(int isPayDeposit) {
                this.isPayDeposit = isPayDeposit;
            }

            /**
             * 是否是订单中标司机(0-否 1-是
             */
            private int isDriverBidding;
            /**
             * 是否同意运费委托协议（0-未同意 1-同意）
             */
            private int isAgreement;

            /**
             * Unset, reads 0, the field's "no" value; nothing links it to any order data.
             */
            public int getIsDriverBidding() {
                return isDriverBidding;
            }

            public void setIsDriverBidding(int isDriverBidding) {
                this.isDriverBidding = isDriverBidding;
            }

            /**
             * 是否弹框委托协议（0-否 1-弹框
             */
            private int isDeiverAgreement;
            /**
             * 司机id
             */
            private String id;
            /**
             * 地址
             */
            private String address;
            /**
             * 司机name
             */
            private String driverName;
            /**
             * 电话
             */
            private String phone;
            /**
             * 头像
             */
            private String avatar;
            /**
             * 车牌号
             */
            private String vehicleLicenseNumber;
            /**
             * 1	个人用户
             * 2	车队长
             * 3	运营主
             */
            private int type;
            /**
             * 1-未认证 2-待审核 3-不通过 4-已通过
             */
            /**
             * 认证状态
             */
            private int attestationStatus;
            /**
             * 0-默认通过，1：人工待审核，2：机审待审核，3：不通过，4：复核待审核
             */
            /**
             * 审核状态
             */
            private int auditStatus;

            /**
             * Two Javadoc blocks sit above this field, and the value list in the first covers 1 to
             * 4. Unset, this returns 0, which is none of those four states, so a caller mapping 1
             * to 4 meets an unlisted value.
             */
            public int getAttestationStatus() {
                return attestationStatus;
            }

            public void setAttestationStatus(int attestationStatus) {
                this.attestationStatus = attestationStatus;
            }

            /**
             * Per the field's listed coding, 0 means passed by default, so an instance that never
             * received this value reads as passed; this status is separate from
             * vehicleAuditStatus.
             */
            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            /**
             * Unread count as a plain int; no floor is enforced, so a negative value would be
             * stored and returned.
             */
            public int getUnreadNumber() {
                return unreadNumber;
            }

            public void setUnreadNumber(int unreadNumber) {
                this.unreadNumber = unreadNumber;
            }

            /**
             * Unset, reads 0; the flag is not tied to any vehicle field here.
             */
            public int getIsShowVehicle() {
                return isShowVehicle;
            }

            public void setIsShowVehicle(int isShowVehicle) {
                this.isShowVehicle = isShowVehicle;
            }

            /**
             * 账户余额
             */
            private BigDecimal accountBalance;
            /**
             * 油卡余额/加油卡余额
             */
            private BigDecimal oilCardBalance;
            /**
             * 身份证号
             */
            private String identificationNumber;
            /**
             * 身份证正面图片链接
             */
            private String identificationFrontImgUrl;
            /**
             * 身份证反面图片链接
             */
            private String identificationBackImgUrl;
            /**
             * 驾驶证图片
             */
            private String driverLicenseImgUrl;
            /**
             * 准驾车型id
             */
            private String allowDrivingTypeId;
            /**
             * 准驾车型
             */
            private String allowDrivingType;
            /**
             * 驾照ID编号
             */
            private String driverLicenseFileId;
            /**
             * 初次领证日期
             */
            private String dateOfCertification;
            /**
             * 驾驶证到期日期
             */
            private String driverLicenseExpDate;
            /**
             * 发证机关
             */
            private String certificationAuthority;
            /**
             * 从业资格证图片
             */
            private String workCertificateImgUrl;
            /**
             * 资格证号
             */
            private String workCertificateNumber;
            /**
             * 档案号
             */
            private String fileNumber;
            /**
             * 行驶证相片
             */
            private String drivingPermitImgUrl;
            /**
             * 运输证相片
             */
            private String transportPermitImgUrl;

            /**
             * Phone kept as text exactly as set; no format check.
             */
            public String getPlatformPhone() {
                return platformPhone;
            }

            public void setPlatformPhone(String platformPhone) {
                this.platformPhone = platformPhone;
            }

            /**
             * Distinct from ownerAddress; this field has a setter while ownerAddress does not.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Reads a field declared just after the setter below; the notice text is returned
             * unchanged, possibly null.
             */
            public String getDriverAppRemark() {
                return driverAppRemark;
            }

            public void setDriverAppRemark(String driverAppRemark) {
                this.driverAppRemark = driverAppRemark;
            }

            /**
             * app公告
             */
            private String driverAppRemark;

            /**
             * Unset, reads 0, the field's "not agreed" value; independent of isDeiverAgreement.
             */
            public int getIsAgreement() {
                return isAgreement;
            }

            public void setIsAgreement(int isAgreement) {
                this.isAgreement = isAgreement;
            }

            /**
             * Id kept as a string; no uniqueness or format is checked here.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getVehicleLicenseNumber() {
                return vehicleLicenseNumber;
            }

            public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
                this.vehicleLicenseNumber = vehicleLicenseNumber;
            }

            /**
             * The field's coding lists 1, 2 and 3; unset it returns 0, which matches none of them.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * BigDecimal holds an exact decimal, but the field is null until set, so arithmetic
             * needs a null check. Comparisons should use compareTo: new
             * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales differ,
             * while compareTo returns 0.
             */
            public BigDecimal getAccountBalance() {
                return accountBalance;
            }

            public void setAccountBalance(BigDecimal accountBalance) {
                this.accountBalance = accountBalance;
            }

            /**
             * Kept apart from accountBalance; no total of the two is maintained, and null here
             * means unset rather than zero.
             */
            public BigDecimal getOilCardBalance() {
                return oilCardBalance;
            }

            public void setOilCardBalance(BigDecimal oilCardBalance) {
                this.oilCardBalance = oilCardBalance;
            }

            /**
             * Kept as text, so no digits are lost or reformatted; nothing here checks its length
             * or matches it to birthDay.
             */
            public String getIdentificationNumber() {
                return identificationNumber;
            }

            public void setIdentificationNumber(String identificationNumber) {
                this.identificationNumber = identificationNumber;
            }

            public String getIdentificationFrontImgUrl() {
                return identificationFrontImgUrl;
            }

            public void setIdentificationFrontImgUrl(String identificationFrontImgUrl) {
                this.identificationFrontImgUrl = identificationFrontImgUrl;
            }

            public String getIdentificationBackImgUrl() {
                return identificationBackImgUrl;
            }

            public void setIdentificationBackImgUrl(String identificationBackImgUrl) {
                this.identificationBackImgUrl = identificationBackImgUrl;
            }

            public String getDriverLicenseImgUrl() {
                return driverLicenseImgUrl;
            }

            public void setDriverLicenseImgUrl(String driverLicenseImgUrl) {
                this.driverLicenseImgUrl = driverLicenseImgUrl;
            }

            /**
             * The name here and the id read by getAllowDrivingTypeId are independent fields;
             * setting one never updates the other, so they can fall out of step.
             */
            public String getAllowDrivingType() {
                return allowDrivingType;
            }

            public void setAllowDrivingType(String allowDrivingType) {
                this.allowDrivingType = allowDrivingType;
            }

            public String getAllowDrivingTypeId() {
                return allowDrivingTypeId;
            }

            public void setAllowDrivingTypeId(String allowDrivingTypeId) {
                this.allowDrivingTypeId = allowDrivingTypeId;
            }

            /**
             * Returns the stored licence id string; unrelated to fileNumber, which has its own
             * pair.
             */
            public String getDriverLicenseFileId() {
                return driverLicenseFileId;
            }

            public void setDriverLicenseFileId(String driverLicenseFileId) {
                this.driverLicenseFileId = driverLicenseFileId;
            }

            public String getDateOfCertification() {
                return dateOfCertification;
            }

            public void setDateOfCertification(String dateOfCertification) {
                this.dateOfCertification = dateOfCertification;
            }

            /**
             * Stored as text; no check against dateOfCertification or driverLicenseStartDate, and
             * driverExpStatus is not derived from it.
             */
            public String getDriverLicenseExpDate() {
                return driverLicenseExpDate;
            }

            public void setDriverLicenseExpDate(String driverLicenseExpDate) {
                this.driverLicenseExpDate = driverLicenseExpDate;
            }

            /**
             * Distinct from certifyingAuthority, which belongs to the vehicle-permit group and has
             * no setter; this one has a setter.
             */
            public String getCertificationAuthority() {
                return certificationAuthority;
            }

            public void setCertificationAuthority(String certificationAuthority) {
                this.certificationAuthority = certificationAuthority;
            }

            public String getWorkCertificateImgUrl() {
                return workCertificateImgUrl;
            }

            public void setWorkCertificateImgUrl(String workCertificateImgUrl) {
                this.workCertificateImgUrl = workCertificateImgUrl;
            }

            public String getWorkCertificateNumber() {
                return workCertificateNumber;
            }

            public void setWorkCertificateNumber(String workCertificateNumber) {
                this.workCertificateNumber = workCertificateNumber;
            }

            /**
             * Expiry kept as text; workExpStatus is a separate int and is not recomputed when this
             * changes.
             */
            public String getWorkCertificateExpDate() {
                return workCertificateExpDate;
            }

            public void setWorkCertificateExpDate(String workCertificateExpDate) {
                this.workCertificateExpDate = workCertificateExpDate;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            /**
             * Separate from drivingFrontImgUrl; both links are stored as given.
             */
            public String getDrivingPermitImgUrl() {
                return drivingPermitImgUrl;
            }

            public void setDrivingPermitImgUrl(String drivingPermitImgUrl) {
                this.drivingPermitImgUrl = drivingPermitImgUrl;
            }

            public String getTransportPermitImgUrl() {
                return transportPermitImgUrl;
            }

            public void setTransportPermitImgUrl(String transportPermitImgUrl) {
                this.transportPermitImgUrl = transportPermitImgUrl;
            }

            public String getVehicleImgUrl() {
                return vehicleImgUrl;
            }

            public void setVehicleImgUrl(String vehicleImgUrl) {
                this.vehicleImgUrl = vehicleImgUrl;
            }

            public String getTransportPermitExpDate() {
                return transportPermitExpDate;
            }

            public void setTransportPermitExpDate(String transportPermitExpDate) {
                this.transportPermitExpDate = transportPermitExpDate;
            }

            /**
             * Expiry kept as text; drivingExpStatus is a separate int and is not recomputed when
             * this changes.
             */
            public String getDrivingPermitExpDate() {
                return drivingPermitExpDate;
            }

            public void setDrivingPermitExpDate(String drivingPermitExpDate) {
                this.drivingPermitExpDate = drivingPermitExpDate;
            }

            /**
             * Reads a field declared below the setter of transportPermitNumber; it is independent
             * of that number.
             */
            public String getDrivingPermitNumber() {
                return drivingPermitNumber;
            }

            public void setDrivingPermitNumber(String drivingPermitNumber) {
                this.drivingPermitNumber = drivingPermitNumber;
            }

            /**
             * Returns the number as text; unrelated to transportPermitExpDate, which is stored
             * separately.
             */
            public String getTransportPermitNumber() {
                return transportPermitNumber;
            }

            public void setTransportPermitNumber(String transportPermitNumber) {
                this.transportPermitNumber = transportPermitNumber;
            }

            /**
             * 行驶证编号
             */
            private String drivingPermitNumber;

            /**
             * Independent of isPassword; the two flags are never derived from each other.
             */
            private int isPayPassword;
            /**
             * Int with no values defined here; unset it reads 0.
             */
            private int blacklistStatus;

            public int getIsPassword() {
                return isPassword;
            }

            public void setIsPassword(int isPassword) {
                this.isPassword = isPassword;
            }

            public int getIsPayPassword() {
                return isPayPassword;
            }

            public void setIsPayPassword(int isPayPassword) {
                this.isPayPassword = isPayPassword;
            }

            public int getBlacklistStatus() {
                return blacklistStatus;
            }

            public void setBlacklistStatus(int blacklistStatus) {
                this.blacklistStatus = blacklistStatus;
            }

            /**
             * Id and weight for the rated load are separate fields; setting one leaves the other
             * as it was.
             */
            public String getNuclearLoadWeightId() {
                return nuclearLoadWeightId;
            }

            public void setNuclearLoadWeightId(String nuclearLoadWeightId) {
                this.nuclearLoadWeightId = nuclearLoadWeightId;
            }

            public String getNuclearLoadWeight() {
                return nuclearLoadWeight;
            }

            public void setNuclearLoadWeight(String nuclearLoadWeight) {
                this.nuclearLoadWeight = nuclearLoadWeight;
            }

            /**
             * The type id and the name read by getVehicleTypeName are independent; nothing keeps
             * them matched.
             */
            public String getVehicleTypeId() {
                return vehicleTypeId;
            }

            public void setVehicleTypeId(String vehicleTypeId) {
                this.vehicleTypeId = vehicleTypeId;
            }

            public String getVehicleTypeName() {
                return vehicleTypeName;
            }

            public void setVehicleTypeName(String vehicleTypeName) {
                this.vehicleTypeName = vehicleTypeName;
            }

            public String getMotorcadeName() {
                return motorcadeName;
            }

            public void setMotorcadeName(String motorcadeName) {
                this.motorcadeName = motorcadeName;
            }

            /**
             * Reads a field declared further down; it is an image link, separate from the licence
             * number returned by getRoadTransportBusinessLicenseNo.
             */
            public String getBusinessLicenseImgUrl() {
                return businessLicenseImgUrl;
            }

            public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
                this.businessLicenseImgUrl = businessLicenseImgUrl;
            }

            /**
             * Captain id and name are independent fields; changing one does not update the other.
             */
            public String getMotorcadeCaptainId() {
                return motorcadeCaptainId;
            }

            public void setMotorcadeCaptainId(String motorcadeCaptainId) {
                this.motorcadeCaptainId = motorcadeCaptainId;
            }

            public String getMotorcadeCaptainName() {
                return motorcadeCaptainName;
            }

            public void setMotorcadeCaptainName(String motorcadeCaptainName) {
                this.motorcadeCaptainName = motorcadeCaptainName;
            }

            /**
             * Color id and color text are stored separately, so they can disagree if only one is
             * set.
             */
            public String getVehicleLicenseColorId() {
                return vehicleLicenseColorId;
            }

            public void setVehicleLicenseColorId(String vehicleLicenseColorId) {
                this.vehicleLicenseColorId = vehicleLicenseColorId;
            }

            public String getVehicleLicenseColor() {
                return vehicleLicenseColor;
            }

            public void setVehicleLicenseColor(String vehicleLicenseColor) {
                this.vehicleLicenseColor = vehicleLicenseColor;
            }

            /**
             * Energy-type id and name are stored separately, with no lookup linking them.
             */
            public String getVehicleEnergyTypeId() {
                return vehicleEnergyTypeId;
            }

            public void setVehicleEnergyTypeId(String vehicleEnergyTypeId) {
                this.vehicleEnergyTypeId = vehicleEnergyTypeId;
            }

            public String getVehicleEnergyType() {
                return vehicleEnergyType;
            }

            public void setVehicleEnergyType(String vehicleEnergyType) {
                this.vehicleEnergyType = vehicleEnergyType;
            }

            /**
             * Unset, reads 0; values are stored without a range check.
             */
            public int getIsUncertifiedOrders() {
                return isUncertifiedOrders;
            }

            public void setIsUncertifiedOrders(int isUncertifiedOrders) {
                this.isUncertifiedOrders = isUncertifiedOrders;
            }

            public int getIsMultOrders() {
                return isMultOrders;
            }

            public void setIsMultOrders(int isMultOrders) {
                this.isMultOrders = isMultOrders;
            }

            /**
             * 经营许可证图片
             */
            private String businessLicenseImgUrl;

            /**
             * Plain int switch with no listed values; unset it reads 0.
             */
            private int isAppShowShop;

            public int getIsAppShowShop() {
                return isAppShowShop;
            }

            public void setIsAppShowShop(int isAppShowShop) {
                this.isAppShowShop = isAppShowShop;
            }
        }
    }
