/*
 * Checks the shipping-note location upload. The driver's record is marked to upload locations. Of
 * two waybills, one in status 0 and one in status 2, opening the in-transit sub-tab broadcasts
 * exactly one shipping note, the status-2 waybill's, with its region codes. Handling that
 * broadcast in LocationSendService sets a repeating one-minute alarm whose PendingIntent
 * broadcasts to LocationSendReceiver with the same JSON data. Firing the alarm adds exactly one
 * broadcast.
 */
package com.bralevel.driver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bralevel.driver.WaybillAppTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.Map;

public class LocationSendServiceTest extends WaybillAppTest {

    @Test
    public void theInTransitTabStartsTheShippingNotesReportsAndTheAlarmRepeatsThem() throws Exception {
        Map<String, Object> driver = driver();
        // Both fields go on the server's driver record before waybillTab fetches and stores that
        // record, so the stored record carries them.
        driver.put("uploadLocationPlatform", 1);
        driver.put("vehicleLicenseNumber", "豫A12345");
        // The status-0 waybill must be left out. The single note asserted below proves that only
        // the status-2 waybill was sent.
        waybill("钢材", "0", 0);
        Map<String, Object> carried = waybill("水泥", "0", 2);
        Application app = RuntimeEnvironment.getApplication();
        // Sub-tab 2, opened through clickEvent, is the one whose opening sends the broadcast
        // checked next.
        waybillTab(2);

        // The broadcast reached LocationSendReceiver, which re-targeted it to the service's queue.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is taken, since opening the app may have sent others before the
        // tab's.
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(LocationSendService.class.getName(), broadcast.getComponent().getClassName());
        // The data extra is a JSON array of shipping notes, parsed here into a plain List of Maps.
        List<?> notes = new Gson().fromJson(broadcast.getStringExtra("data"), List.class);
        assertEquals(1, notes.size());
        Map<?, ?> note = (Map<?, ?>) notes.get(0);
        assertEquals(carried.get("transportationNumber"), note.get("shippingNoteNumber"));
        // These are the start and end region codes that waybill() passes to addOrder.
        assertEquals("410102", note.get("startCountrySubdivisionCode"));
        assertEquals("320508", note.get("endCountrySubdivisionCode"));

        // onHandleWork is called directly on this thread with the captured broadcast; idle() then
        // drains what the service posted to the main looper.
        Robolectric.setupService(LocationSendService.class).onHandleWork(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // 60000 ms: the alarm repeats every minute.
        assertEquals(60000, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent repeated = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationSendReceiver.class.getName(), repeated.getComponent().getClassName());
        assertEquals(broadcast.getStringExtra("data"), repeated.getStringExtra("data"));
        // The broadcast count is taken before firing, so sending the PendingIntent must add
        // exactly one broadcast.
        int count = sent.size();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, shadowOf(app).getBroadcastIntents().size());
        // After delivery the saved Intent names the service, not the receiver. The receiver
        // re-targets the same Intent object that the alarm holds.
        assertEquals(LocationSendService.class.getName(), repeated.getComponent().getClassName());
    }
}
