/*
 * Gson maps a JSON envelope into this class: an int status code, a success flag, a long timestamp,
 * a message and a nested result whose keys all bind to String fields. The @SerializedName
 * annotations tie each field to its JSON key, so renaming a Java field leaves the wire format
 * alone but editing an annotation changes it. Gson fills the fields by reflection, and no calls
 * are needed before reading them.
 */
package com.bralevel.driver.model;

import com.google.gson.annotations.SerializedName;

public class XingShiZheng {

    /**
     * code : 200
     * result : {"carType":"","outsideDimension":"","certNumber":"","issueDate":"","verifyId":"","owner":"","totalMassTraction":"","mainModel":"","address":"","totalMass":"","remark":"","approvedQuality":"","certificateOrg":"","fileNumber":"","fuelType":"","approvedPersons":"","mainUserCharacter":"","curbQuality":"","checkRecord":"","mainEngineNo":"","mainPlateNum":"","mainVin":"","mainRegisterDate":""}
     * success : true
     * timestamp : 1629251384136
     * message : 操作成功！
     */

    @SerializedName("code")
    public int code;
    /**
     * Stays null when the response has no result key or sends result as null, and reading any
     * field through it then throws NullPointerException.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    /**
     * Read as a long; the sample value has thirteen digits, beyond int range, so narrowing this to
     * int would make Gson throw JsonSyntaxException.
     */
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("message")
    public String message;


    /**
     * Every field is a String, even those whose keys suggest numbers or dates, so values arrive as
     * unparsed text; a key the JSON omits leaves its field null.
     */
    public static class ResultBean {
        /**
         * carType :
         * outsideDimension :
         * certNumber :
         * issueDate :
         * verifyId :
         * owner :
         * totalMassTraction :
         * mainModel :
         * address :
         * totalMass :
         * remark :
         * approvedQuality :
         * certificateOrg :
         * fileNumber :
         * fuelType :
         * approvedPersons :
         * mainUserCharacter :
         * curbQuality :
         * checkRecord :
         * mainEngineNo :
         * mainPlateNum :
         * mainVin :
         * mainRegisterDate :
         */

        @SerializedName("carType")
        public String carType;
        @SerializedName("outsideDimension")
        public String outsideDimension;
        @SerializedName("certNumber")
        public String certNumber;
        @SerializedName("issueDate")
        public String issueDate;
        @SerializedName("verifyId")
        public String verifyId;
        @SerializedName("owner")
        public String owner;
        @SerializedName("totalMassTraction")
        public String totalMassTraction;
        @SerializedName("mainModel")
        public String mainModel;
        @SerializedName("address")
        public String address;
        @SerializedName("totalMass")
        public String totalMass;
        @SerializedName("remark")
        public String remark;
        @SerializedName("approvedQuality")
        public String approvedQuality;
        @SerializedName("certificateOrg")
        public String certificateOrg;
        @SerializedName("fileNumber")
        public String fileNumber;
        @SerializedName("fuelType")
        public String fuelType;
        @SerializedName("approvedPersons")
        public String approvedPersons;
        @SerializedName("mainUserCharacter")
        public String mainUserCharacter;
        @SerializedName("curbQuality")
        public String curbQuality;
        @SerializedName("checkRecord")
        public String checkRecord;
        @SerializedName("mainEngineNo")
        public String mainEngineNo;
        @SerializedName("mainPlateNum")
        public String mainPlateNum;
        @SerializedName("mainVin")
        public String mainVin;
        @SerializedName("mainRegisterDate")
        public String mainRegisterDate;

    }

}
