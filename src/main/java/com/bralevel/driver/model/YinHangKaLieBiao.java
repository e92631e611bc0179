/*
 * Gson maps a paged list response into this class: the envelope carries code, success, timestamp
 * and message, result carries the paging counters, and result.records holds one RecordsBean per
 * entry. Data flows only from JSON into public fields; there are no methods, so any paging math or
 * filtering happens in callers. JSON keys with no matching field are skipped by Gson rather than
 * raising an error.
 */
package com.bralevel.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YinHangKaLieBiao {

    /**
     * code : 200
     * result : {"total":1,"orders":[],"searchCount":true,"pages":1,"current":1,"records":[{"id":"2d840d3c0c2703c59e70f060f71f41e6","bankName":"建设银行","bankId":"31249","phone":"","bankCardUserName":"","bankCardUserId":"","bankCardUserPhone":"","bankCardNumber":"","motorcadeName":"","companyName":null,"driverName":"","shipperName":null,"shipperPhone":null,"isDelete":0,"createBy":"","createTime":"2021-07-22 12:20:32","updateBy":null,"updateTime":null,"sysOrgCode":"A01A04A01A01","accountOwnerName":"","isDefault":1,"bindingPhone":""}],"size":10}
     * success : true
     * timestamp : 1629518127252
     * message : 请求成功！
     */

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("message")
    public String message;


    /**
     * Paging counters are stored as sent: in the sample, total 1 at size 10 per page gives pages 1
     * and current 1, but nothing here computes or checks that ceil(total / size) equals pages.
     */
    public static class ResultBean {
        /**
         * total : 1
         * orders : []
         * searchCount : true
         * pages : 1
         * current : 1
         * records : [{"id":"2d840d3c0c2703c59e70f060f71f41e6","bankName":"建设银行","bankId":"31249","phone":"","bankCardUserName":"","bankCardUserId":"","bankCardUserPhone":"","bankCardNumber":"","motorcadeName":"","companyName":null,"driverName":"","shipperName":null,"shipperPhone":null,"isDelete":0,"createBy":"","createTime":"2021-07-22 12:20:32","updateBy":null,"updateTime":null,"sysOrgCode":"A01A04A01A01","accountOwnerName":"","isDefault":1,"bindingPhone":""}]
         * size : 10
         */

        @SerializedName("total")
        public int total;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("current")
        public int current;
        @SerializedName("size")
        public int size;
        /**
         * Declared List<?>, so Gson picks element types itself: a JSON object becomes a map, a
         * number a Double and a string a String, and readers must cast each entry accordingly.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;


        /**
         * One entry per record; the int flags isDelete and isDefault read 0 when their keys are
         * missing, since a primitive cannot hold null.
         */
        public static class RecordsBean {
            /**
             * id : 2d840d3c0c2703c59e70f060f71f41e6
             * bankName : 建设银行
             * bankId : 31249
             * phone :
             * bankCardUserName :
             * bankCardUserId :
             * bankCardUserPhone :
             * bankCardNumber :
             * motorcadeName :
             * companyName : null
             * driverName :
             * shipperName : null
             * shipperPhone : null
             * isDelete : 0
             * createBy :
             * createTime : 2021-07-22 12:20:32
             * updateBy : null
             * updateTime : null
             * sysOrgCode : A01A04A01A01
             * accountOwnerName :
             * isDefault : 1
             * bindingPhone :
             */

            @SerializedName("id")
            public String id;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("bankId")
            public String bankId;
            @SerializedName("phone")
            public String phone;
            @SerializedName("bankCardUserName")
            public String bankCardUserName;
            @SerializedName("bankCardUserId")
            public String bankCardUserId;
            @SerializedName("bankCardUserPhone")
            public String bankCardUserPhone;
            @SerializedName("bankCardNumber")
            public String bankCardNumber;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            /**
             * Typed Object, so Gson stores whatever JSON type arrives: null stays null, a string
             * becomes String, a number becomes Double; callers check the type before casting.
             */
            @SerializedName("companyName")
            public Object companyName;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("shipperName")
            public Object shipperName;
            @SerializedName("shipperPhone")
            public Object shipperPhone;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createTime is kept as raw text; nothing here parses it into a date type.
             */
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("accountOwnerName")
            public String accountOwnerName;
            /**
             * The sample entry has 1 here; any other integer is stored unchanged, since the field
             * is a plain int with no range check.
             */
            @SerializedName("isDefault")
            public int isDefault;
            @SerializedName("bindingPhone")
            public String bindingPhone;

        }
    }
}
