/*
 * Checks the background location report in two stages. Opening MainActivity as a logged-in user
 * with location permissions granted must leave job 1001 pending for LoacationSend2PlatformService,
 * with a one-minute minimum latency. With that job cancelled, the test then creates the service
 * directly and simulates a GPS fix. The service must post one report with the fix's coordinates
 * and leave job 1001 pending again. The second stage polls the main looper because the fix reaches
 * the service from another thread.
 */
package com.bralevel.driver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.stub.WaybillApi;
import com.bralevel.driver.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Job 12: the main screen schedules the background report; a run of it posts one location fix. */
public class LoacationSend2PlatformServiceTest extends AppTest {

    @Test
    public void theScheduledJobReportsAFixAndSchedulesTheNext() {
        loginAs("13800000001", "pw1234");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // 1001 is the id the main screen schedules under; getPendingJob returns null when nothing
        // was scheduled, so a missing job fails at the next line.
        JobInfo job = jobs.getPendingJob(1001);
        assertEquals(LoacationSend2PlatformService.class.getName(), job.getService().getClassName());
        // 60 * 1000 = 60000 ms, so the job may not run sooner than one minute after scheduling.
        assertEquals(60 * 1000, job.getMinLatencyMillis());
        // Clearing every job here means the final assertNotNull can pass only if the service's own
        // run schedules job 1001 again.
        jobs.cancelAll();

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The service is created before the fix is simulated, so it already exists when the fix is
        // delivered.
        Robolectric.buildService(LoacationSend2PlatformService.class).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.61);
        fix.setSpeed(12.5f);
        shadowOf(locations).simulateLocation(fix);
        List<Map<String, Object>> reports = server.area(WaybillApi.class).reports;
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to 5 seconds for the first report. A single idle() could return before the
        // off-thread fix has been handed over and posted.
        while (reports.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        settle();

        // The coordinates are compared with a 1e-9 tolerance, since they travel through the
        // report's map as Double values.
        assertEquals(34.75, (Double) reports.get(0).get("latitude"), 1e-9);
        assertEquals(113.61, (Double) reports.get(0).get("longitude"), 1e-9);
        assertNotNull(jobs.getPendingJob(1001));
    }
}
