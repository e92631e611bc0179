/*
 * Gson maps a paged search response into this class tree: the envelope holds code, success,
 * timestamp and message, result holds rows, page and total plus searchList, and each
 * SearchListBean carries its own tags, guns, pictures and sellType lists. Every class implements
 * Serializable, so a filled tree can go through Java object serialization. There are no methods;
 * callers read the public fields directly, and nothing keeps total, rows and the list length
 * consistent.
 */
package com.bralevel.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YouZhanLieBiao implements Serializable {

    /**
     * code : 200
     * result : {"rows":10,"page":1,"total":0,"searchList":[{"stationId":25584440,"stationName":"海口漫空间站","tel":null,"busineseType":"O18540","status":"2","cityName":"海口市","districtName":"美兰区","provinceName":"海南省","address":"海口市美兰区美兰大道东侧流芳加油加气站","city":460100,"province":460000,"tags":[{"tag_tt_id":"7188542643722","tag_title":"油站标签","tag_status":"1","tag_search":"运行","tag_remark":"运行"},{"tag_tt_id":"7188542646245","tag_title":"品质标签","tag_status":"1","tag_search":"高清洁","tag_remark":""},{"tag_tt_id":"7208746852207","tag_title":"标签类型","tag_status":"1","tag_search":"品质标签","tag_remark":""}],"distance":"0.00","rebateType":null,"guns":[{"gunId":570,"gunName":"92号汽油","channelPrice":7.36,"lvPrice":7.05,"skuCode":"CNPC_92QY","skuName":"92汽油","listedPrice":7.76,"basePrice":7.41},{"gunId":217,"gunName":"95号汽油","channelPrice":7.76,"lvPrice":7.54,"skuCode":"CNPC_95QY","skuName":"95汽油","listedPrice":8.16,"basePrice":7.8},{"gunId":219,"gunName":"0号柴油","channelPrice":6.7,"lvPrice":6.43,"skuCode":"CNPC_CP0Y","skuName":"0柴油","listedPrice":7.1,"basePrice":6.75},{"gunId":218,"gunName":"98号汽油","channelPrice":8.36,"lvPrice":8.1,"skuCode":"CNPC_98QY","skuName":"98汽油","listedPrice":8.76,"basePrice":8.41}],"lng":"110.355049445","lat":"19.9913880892","opentime":"全日制营业","ossCate":"favicon/dkh.png","pictures":[],"tagType":"G","sellType":["L","E"],"distanceStr":"0m"}]}
     * success : true
     * timestamp : 1629536059763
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
     * rows, page and total are copied as sent; the sample shows total 0 next to a one-element
     * searchList, so the list size has to come from searchList.size() rather than total.
     */
    public static class ResultBean implements Serializable {
        /**
         * rows : 10
         * page : 1
         * total : 0
         * searchList : [{"stationId":25584440,"stationName":"海口漫空间站","tel":null,"busineseType":"O18540","status":"2","cityName":"海口市","districtName":"美兰区","provinceName":"海南省","address":"海口市美兰区美兰大道东侧流芳加油加气站","city":460100,"province":460000,"tags":[{"tag_tt_id":"7188542643722","tag_title":"油站标签","tag_status":"1","tag_search":"运行","tag_remark":"运行"},{"tag_tt_id":"7188542646245","tag_title":"品质标签","tag_status":"1","tag_search":"高清洁","tag_remark":""},{"tag_tt_id":"7208746852207","tag_title":"标签类型","tag_status":"1","tag_search":"品质标签","tag_remark":""}],"distance":"0.00","rebateType":null,"guns":[{"gunId":570,"gunName":"92号汽油","channelPrice":7.36,"lvPrice":7.05,"skuCode":"CNPC_92QY","skuName":"92汽油","listedPrice":7.76,"basePrice":7.41},{"gunId":217,"gunName":"95号汽油","channelPrice":7.76,"lvPrice":7.54,"skuCode":"CNPC_95QY","skuName":"95汽油","listedPrice":8.16,"basePrice":7.8},{"gunId":219,"gunName":"0号柴油","channelPrice":6.7,"lvPrice":6.43,"skuCode":"CNPC_CP0Y","skuName":"0柴油","listedPrice":7.1,"basePrice":6.75},{"gunId":218,"gunName":"98号汽油","channelPrice":8.36,"lvPrice":8.1,"skuCode":"CNPC_98QY","skuName":"98汽油","listedPrice":8.76,"basePrice":8.41}],"lng":"110.355049445","lat":"19.9913880892","opentime":"全日制营业","ossCate":"favicon/dkh.png","pictures":[],"tagType":"G","sellType":["L","E"],"distanceStr":"0m"}]
         */

        @SerializedName("rows")
        public int rows;
        @SerializedName("page")
        public int page;
        @SerializedName("total")
        public int total;
        @SerializedName("searchList")
        public List<SearchListBean> searchList;


        /**
         * Nested classes implement Serializable too, because serializing the outer object walks
         * these references and throws NotSerializableException on the first reachable object whose
         * class does not.
         */
        public static class SearchListBean implements Serializable {
            /**
             * stationId : 25584440
             * stationName : 海口漫空间站
             * tel : null
             * busineseType : O18540
             * status : 2
             * cityName : 海口市
             * districtName : 美兰区
             * provinceName : 海南省
             * address : 海口市美兰区美兰大道东侧流芳加油加气站
             * city : 460100
             * province : 460000
             * tags : [{"tag_tt_id":"7188542643722","tag_title":"油站标签","tag_status":"1","tag_search":"运行","tag_remark":"运行"},{"tag_tt_id":"7188542646245","tag_title":"品质标签","tag_status":"1","tag_search":"高清洁","tag_remark":""},{"tag_tt_id":"7208746852207","tag_title":"标签类型","tag_status":"1","tag_search":"品质标签","tag_remark":""}]
             * distance : 0.00
             * rebateType : null
             * guns : [{"gunId":570,"gunName":"92号汽油","channelPrice":7.36,"lvPrice":7.05,"skuCode":"CNPC_92QY","skuName":"92汽油","listedPrice":7.76,"basePrice":7.41},{"gunId":217,"gunName":"95号汽油","channelPrice":7.76,"lvPrice":7.54,"skuCode":"CNPC_95QY","skuName":"95汽油","listedPrice":8.16,"basePrice":7.8},{"gunId":219,"gunName":"0号柴油","channelPrice":6.7,"lvPrice":6.43,"skuCode":"CNPC_CP0Y","skuName":"0柴油","listedPrice":7.1,"basePrice":6.75},{"gunId":218,"gunName":"98号汽油","channelPrice":8.36,"lvPrice":8.1,"skuCode":"CNPC_98QY","skuName":"98汽油","listedPrice":8.76,"basePrice":8.41}]
             * lng : 110.355049445
             * lat : 19.9913880892
             * opentime : 全日制营业
             * ossCate : favicon/dkh.png
             * pictures : []
             * tagType : G
             * sellType : ["L","E"]
             * distanceStr : 0m
             */

            @SerializedName("stationId")
            public int stationId;
            /**
             * stationId is an int, so an identifier above 2147483647 would fail to parse; the
             * sample's 25584440 fits.
             */
            @SerializedName("stationName")
            public String stationName;
            /**
             * Typed Object while the detail class uses String; Gson stores a JSON string as String
             * and null as null, so it must be cast before use as text.
             */
            @SerializedName("tel")
            public Object tel;
            @SerializedName("busineseType")
            public String busineseType;
            /**
             * status is a String even though the sample's value is numeric text "2", so compare it
             * with equals, not ==.
             */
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
            /**
             * city and province are ints; a value that is not a valid integer makes Gson throw
             * JsonSyntaxException for the whole response.
             */
            @SerializedName("city")
            public int city;
            @SerializedName("province")
            public int province;
            /**
             * distance is text such as "0.00"; the sample's distanceStr key has no field in this
             * class, so Gson drops it.
             */
            @SerializedName("distance")
            public String distance;
            @SerializedName("rebateType")
            public String rebateType;
            /**
             * Coordinates arrive as strings; Double.parseDouble turns "110.355049445" into a
             * number and throws NumberFormatException on text that is not numeric.
             */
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
             * Gson builds these lists as ArrayList; a key missing from the JSON leaves the list
             * null, not empty, so iterate only after a null check.
             */
            @SerializedName("tags")
            public List<TagsBean> tags;
            @SerializedName("guns")
            public List<GunsBean> guns;
            @SerializedName("pictures")
            public List<String> pictures;
            /**
             * sellType holds raw code strings such as "L" and "E"; nothing here maps them to
             * meanings.
             */
            @SerializedName("sellType")
            public List<String> sellType;


            /**
             * Under Gson's default naming policy, the snake_case keys such as tag_tt_id reach
             * these camelCase fields only through the annotations; without them the fields would
             * stay null.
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
                public String tagTtId;
                @SerializedName("tag_title")
                public String tagTitle;
                @SerializedName("tag_status")
                public String tagStatus;
                @SerializedName("tag_search")
                public String tagSearch;
                @SerializedName("tag_remark")
                public String tagRemark;

            }

            /**
             * One entry per gun; the four prices arrive as doubles, so arithmetic on them carries
             * binary rounding and printed results can show long trailing digits unless formatted.
             */
            public static class GunsBean implements Serializable {
                /**
                 * gunId : 570
                 * gunName : 92号汽油
                 * channelPrice : 7.36
                 * lvPrice : 7.05
                 * skuCode : CNPC_92QY
                 * skuName : 92汽油
                 * listedPrice : 7.76
                 * basePrice : 7.41
                 */

                @SerializedName("gunId")
                public int gunId;
                @SerializedName("gunName")
                public String gunName;
                @SerializedName("channelPrice")
                public double channelPrice;
                @SerializedName("lvPrice")
                public double lvPrice;
                @SerializedName("skuCode")
                public String skuCode;
                @SerializedName("skuName")
                public String skuName;
                @SerializedName("listedPrice")
                public double listedPrice;
                @SerializedName("basePrice")
                public double basePrice;

            }
        }
    }
}
