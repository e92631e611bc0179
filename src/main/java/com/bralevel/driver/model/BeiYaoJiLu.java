package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class BeiYaoJiLu {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            /** The invitation's id; in the joined fleets, the fleet's. */
            public String id;
            public String motorcadeName;
            public String motorcadeCaptainName;
            /** An invitation: 0 waiting, 1 agreed, 2 refused. */
            public int status;
        }
    }
}
