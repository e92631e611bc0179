package com.bralevel.driver.ui.activity;

import android.app.Activity;
import android.widget.EditText;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.stub.Area;
import com.bralevel.driver.utils.UserUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Helpers of the settings and "mine" screens' tests. */
public abstract class MineTest extends AppTest {

    /** Presses the view and waits for what it asked of the server. */
    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Stores the driver's record as MyFragment does after queryDriverInfo. */
    protected static void storeOwn(Map<String, Object> driver) {
        Gson gson = new Gson();
        Own own = gson.fromJson(gson.toJson(Area.envelope(200, "", driver)), Own.class);
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(own);
    }
}
