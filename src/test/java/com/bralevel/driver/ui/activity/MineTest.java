package com.bralevel.driver.ui.activity;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.stub.Area;
import com.bralevel.driver.utils.UserUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Helpers of the settings and "mine" screens' tests. */
public abstract class MineTest extends AppTest {
    /** Stores the driver's record as MyFragment does after queryDriverInfo. */
    protected static void storeOwn(Map<String, Object> driver) {
        Gson gson = new Gson();
        Own own = gson.fromJson(gson.toJson(Area.envelope(200, "", driver)), Own.class);
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(own);
    }
}
