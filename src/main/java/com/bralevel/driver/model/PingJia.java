/*
 * Maps one page of evaluation records as public fields. Each record holds both names, an int
 * level, the tag names joined in one string, the text and a creation time.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class PingJia {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String evaluatorName;
            public String evaluatedName;
            public int evaluationLevel;
            public String assessmentTagNames;
            public String content;
            public String createTime;
        }
    }
}
