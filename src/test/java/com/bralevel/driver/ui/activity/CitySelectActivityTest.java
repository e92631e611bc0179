/*
 * Checks that the area picker, opened with "fahuodi" as jsonStr, walks through three levels and
 * hands the chosen county back to its caller.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bralevel.driver.CargoAppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.utils.Bun;

import org.junit.Test;

public class CitySelectActivityTest extends CargoAppTest {

    /** The shop's address form (request 10201) reads resultCode 30001 with "code" and "addressName". */
    @Test
    public void theAddressFormGetsTheCountyCodeAndFullName() {
        driver();
        CitySelectActivity select = start(CitySelectActivity.class, new Bun().putString("jsonStr", "fahuodi").ok());
        settle();
        ListView regions = select.findViewById(R.id.lv_diqu);
        // Each click takes the first entry of the current level. The third click ends the choice,
        // giving code "110101" and the joined name asserted below.
        for (int i = 0; i < 3; i++) {
            regions.performItemClick(null, 0, 0);
            settle();
        }

        assertEquals(30001, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("110101", result.getStringExtra("code"));
        assertEquals("北京市北京市东城区", result.getStringExtra("addressName"));
    }
}
