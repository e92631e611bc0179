/*
 * Reply whose result holds seven lists of choices, each an id paired with its text, each list in
 * its own nested class even though all seven share the same two fields.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * The choices offered when a vehicle is entered: types, sizes, axles, plate colours, energy types.
 */
public class CheLiangInfo {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<CarTypesBean> carTypes;
        public List<VolumeBean> volume;
        public List<CarLengthBean> carLength;
        public List<AxlenumBean> axlenum;
        /**
         * Choices for a trailer's type, kept apart from carTypes.
         */
        public List<TrailerCarTypesBean> trailerCarTypes;
        public List<VehicleColorBean> vehicleColor;
        public List<NengyuanleixingBean> nengyuanleixing;

        /**
         * All seven nested classes have the same id and itemText fields but are distinct types, so
         * a list of one cannot be passed where another is expected, and a shared helper needs a
         * conversion or a copy for each.
         */
        public static class CarTypesBean {
            public String id;
            public String itemText;
        }

        public static class VolumeBean {
            public String id;
            public String itemText;
        }

        public static class CarLengthBean {
            public String id;
            public String itemText;
        }

        public static class AxlenumBean {
            public String id;
            public String itemText;
        }

        public static class TrailerCarTypesBean {
            public String id;
            public String itemText;
        }

        public static class VehicleColorBean {
            public String id;
            public String itemText;
        }

        public static class NengyuanleixingBean {
            public String id;
            public String itemText;
        }
    }
}
