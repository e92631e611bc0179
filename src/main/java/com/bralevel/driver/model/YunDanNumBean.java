/*
 * Gson maps a response of order counts into this class: the envelope holds code, success,
 * timestamp and message, and result holds one int counter per status plus a total.
 */
package com.bralevel.driver.model;

import com.google.gson.annotations.SerializedName;

public class YunDanNumBean {

    /**
     * code : 200
     * result : {"total":106,"toBePaid":2,"inTransit":2,"toBeConfirmed":2,"completed":16,"cancelled":31,"toBeEvaluated":2,"evaluated":4,"orderToBeReceived":0,"closed":47}
     * success : true
     * timestamp : 1639727925518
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
     * In the sample the nine status counts 2+2+2+16+31+2+4+0+47 sum to 106, matching total;
     * nothing here enforces that relation.
     */
    public static class ResultBean {
        /**
         * total : 106
         * toBePaid : 2
         * inTransit : 2
         * toBeConfirmed : 2
         * completed : 16
         * cancelled : 31
         * toBeEvaluated : 2
         * evaluated : 4
         * orderToBeReceived : 0
         * closed : 47
         */

        @SerializedName("total")
        public int total;
        @SerializedName("toBePaid")
        public int toBePaid;
        @SerializedName("inTransit")
        public int inTransit;
        @SerializedName("toBeConfirmed")
        public int toBeConfirmed;
        @SerializedName("completed")
        public int completed;
        @SerializedName("cancelled")
        public int cancelled;
        @SerializedName("toBeEvaluated")
        public int toBeEvaluated;
        @SerializedName("evaluated")
        public int evaluated;
        /**
         * orderToBeReceived reads 0 both when the server sends 0 and when the key is absent, since
         * an int cannot be null.
         */
        @SerializedName("orderToBeReceived")
        public int orderToBeReceived;
        @SerializedName("closed")
        public int closed;

    }
}
