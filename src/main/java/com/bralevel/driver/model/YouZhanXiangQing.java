/*
 * Gson maps a single-item detail response into this class: the envelope holds code, success,
 * timestamp and message, and result is one station with its tags, guns, pictures and sellType
 * lists. Its shape mirrors the list response's SearchListBean, but several field types differ, so
 * instances of the two are not interchangeable. All classes implement Serializable so a filled
 * tree can be written with Java object serialization; there are no methods and callers read the
 * public fields directly.
 */
package com.bralevel.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YouZhanXiangQing implements Serializable {

    /**
     * code : 200
     * result : {"stationId":25584440,"stationName":"海口漫空间站","tel":"","busineseType":"O18540","status":"2","cityName":"海口市","districtName":"美兰区","provinceName":"海南省","address":"海口市美兰区美兰大道东侧流芳加油加气站","city":460100,"province":460000,"tags":[{"tag_tt_id":"7188542643722","tag_title":"油站标签","tag_status":"1","tag_search":"运行","tag_remark":"运行"},{"tag_tt_id":"7188542646245","tag_title":"品质标签","tag_status":"1","tag_search":"高清洁","tag_remark":""},{"tag_tt_id":"7208746852207","tag_title":"标签类型","tag_status":"1","tag_search":"品质标签","tag_remark":""}],"distance":"2636.19","rebateType":"","guns":[{"gunId":570,"gunName":"92号汽油","skuCode":"CNPC_92QY","skuName":"92汽油","listedPrice":7.76,"basePrice":7.41},{"gunId":217,"gunName":"95号汽油","skuCode":"CNPC_95QY","skuName":"95汽油","listedPrice":8.16,"basePrice":7.8},{"gunId":219,"gunName":"0号柴油","skuCode":"CNPC_CP0Y","skuName":"0柴油","listedPrice":7.1,"basePrice":6.75},{"gunId":218,"gunName":"98号汽油","skuCode":"CNPC_98QY","skuName":"98汽油","listedPrice":8.76,"basePrice":8.41}],"lng":"110.355049445","lat":"19.9913880892","opentime":"全日制营业","ossCate":"favicon/dkh.png","pictures":[],"tagType":"G","sellType":["E","L"]}
     * success : true
     * timestamp : 1629775446918
     * message : OK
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
     * Single station object; result is null if the response omits it, so guns and tags below are
     * reachable only after that check.
     */
    public static class ResultBean implements Serializable {
        /**
         * stationId : 25584440
         * stationName : 海口漫空间站
         * tel :
         * busineseType : O18540
         * status : 2
         * cityName : 海口市
         * districtName : 美兰区
         * provinceName : 海南省
         * address : 海口市美兰区美兰大道东侧流芳加油加气站
         * city : 460100
         * province : 460000
         * tags : [{"tag_tt_id":"7188542643722","tag_title":"油站标签","tag_status":"1","tag_search":"运行","tag_remark":"运行"},{"tag_tt_id":"7188542646245","tag_title":"品质标签","tag_status":"1","tag_search":"高清洁","tag_remark":""},{"tag_tt_id":"7208746852207","tag_title":"标签类型","tag_status":"1","tag_search":"品质标签","tag_remark":""}]
         * distance : 2636.19
         * rebateType :
         * guns : [{"gunId":570,"gunName":"92号汽油","skuCode":"CNPC_92QY","skuName":"92汽油","listedPrice":7.76,"basePrice":7.41},{"gunId":217,"gunName":"95号汽油","skuCode":"CNPC_95QY","skuName":"95汽油","listedPrice":8.16,"basePrice":7.8},{"gunId":219,"gunName":"0号柴油","skuCode":"CNPC_CP0Y","skuName":"0柴油","listedPrice":7.1,"basePrice":6.75},{"gunId":218,"gunName":"98号汽油","skuCode":"CNPC_98QY","skuName":"98汽油","listedPrice":8.76,"basePrice":8.41}]
         * lng : 110.355049445
         * lat : 19.9913880892
         * opentime : 全日制营业
         * ossCate : favicon/dkh.png
         * pictures : []
         * tagType : G
         * sellType : ["E","L"]
         */

        @SerializedName("stationId")
        public int stationId;
        @SerializedName("stationName")
        public String stationName;
        /**
         * tel is a String here, where the list response uses Object; Gson turns a JSON number or
         * boolean into its text form but throws JsonSyntaxException for an object or array.
         */
        @SerializedName("tel")
        public String tel;
        @SerializedName("busineseType")
        public String busineseType;
        @SerializedName("status")
        public String status;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("address")
        public String address;
        @SerializedName("city")
        public int city;
        @SerializedName("province")
        public int province;
        /**
         * distance is text such as "2636.19"; nothing here states its unit, and numeric use needs
         * Double.parseDouble.
         */
        @SerializedName("distance")
        public String distance;
        @SerializedName("rebateType")
        public String rebateType;
        @SerializedName("lng")
        public String lng;
        @SerializedName("lat")
        public String lat;
        @SerializedName("opentime")
        public String opentime;
        @SerializedName("ossCate")
        public String ossCate;
        @SerializedName("tagType")
        public String tagType;
        /**
         * Each list stays null when its key is absent; Gson fills present arrays as ArrayList, an
         * empty JSON array giving an empty list as for pictures in the sample.
         */
        @SerializedName("tags")
        public List<TagsBean> tags;
        @SerializedName("guns")
        public List<GunsBean> guns;
        @SerializedName("pictures")
        public List<String> pictures;
        @SerializedName("sellType")
        public List<String> sellType;


        /**
         * tag_tt_id and tag_search bind to Object here but to String in the list class; a JSON
         * string still arrives as String so a cast works, while a JSON number arrives as Double.
         */
        public static class TagsBean implements Serializable {
            /**
             * tag_tt_id : 7188542643722
             * tag_title : 油站标签
             * tag_status : 1
             * tag_search : 运行
             * tag_remark : 运行
             */

            @SerializedName("tag_tt_id")
            public Object tagTtId;
            @SerializedName("tag_title")
            public String tagTitle;
            @SerializedName("tag_status")
            public String tagStatus;
            @SerializedName("tag_search")
            public Object tagSearch;
            @SerializedName("tag_remark")
            public String tagRemark;

        }

        /**
         * Detail guns carry only listedPrice and basePrice; unlike the list response there is no
         * channelPrice or lvPrice field, so any such key in the JSON is ignored.
         */
        public static class GunsBean implements Serializable {
            /**
             * gunId : 570
             * gunName : 92号汽油
             * skuCode : CNPC_92QY
             * skuName : 92汽油
             * listedPrice : 7.76
             * basePrice : 7.41
             */

            @SerializedName("gunId")
            public int gunId;
            @SerializedName("gunName")
            public String gunName;
            @SerializedName("skuCode")
            public String skuCode;
            @SerializedName("skuName")
            public String skuName;
            /**
             * Prices are doubles parsed from decimals such as 7.76, which binary floating point
             * holds only approximately; a computed difference can print with long trailing digits.
             */
            @SerializedName("listedPrice")
            public double listedPrice;
            @SerializedName("basePrice")
            public double basePrice;

        }
    }
}
