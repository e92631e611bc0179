/*
 * Obtains one device location fix through the AMap client, uploads it to the platform, and then
 * asks JobScheduler to run this service again about a minute later. The work starts in onCreate
 * rather than in onStartJob. Creating the service builds the client, registers
 * mAMapLocationListener and starts a one-shot request. The listener turns a successful fix into a
 * map, and postData sends that map as JSON with the stored user token. Only a reply whose code
 * equals Const.OK schedules job 1001 again, so any failed fix, request or reply ends the cycle.
 */
package com.bralevel.driver.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class LoacationSend2PlatformService extends JobService {
  public  AMapLocationClient mLocationClient = null;
    public  AMapLocationClientOption mLocationOption = null;
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 is the AMap success value; a failed fix is dropped with no upload
                // and no rescheduling.
                if (amapLocation.getErrorCode() == 0) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("latitude", amapLocation.getLatitude());
                    stringObjectMap.put("longitude", amapLocation.getLongitude());
                    stringObjectMap.put("speed",amapLocation.getSpeed());
                    stringObjectMap.put("address",amapLocation.getAddress());
                    // GPS位置上报
                    postData(stringObjectMap);
                }
            }
        }
    };



    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.dTag("tracker_report","onCreate");
        try {

            // The client constructor declares a checked exception; it is rethrown unchecked, so a
            // failure here aborts service creation.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mAMapLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();

            // One-shot mode makes the listener fire for a single fix, so each creation of the
            // service leads to at most one upload.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }



    }



    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false reports no ongoing work to the scheduler; the fix and the upload are
        // driven from onCreate, not from this callback.
        return false;

    }



    @Override
    public boolean onStopJob(JobParameters params) {

        // False means the scheduler does not retry by itself; the next run comes only from the
        // reschedule in postData.
        return false;
    }

    @Override
    public void onDestroy() {


        super.onDestroy();
    }

    void postData(Map<String,Object> location){
        UserUtil userUtil = new UserUtil(getBaseContext());
        OkGo.<String>post(Const.BASE + Const.SEND_LOCATION).headers("X-Access-Token",userUtil.getUser().getResult().getToken()).upJson(GsonUtils.toJson(location)).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
               Res res =  GsonUtils.fromJson(response.body(),Res.class);
                LogUtils.dTag("tracker_driver",response.body());
               if (res.code==Const.OK){
                   JobScheduler systemService = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                   ComponentName componentName = new ComponentName(getBaseContext(), LoacationSend2PlatformService.class);
                   // Scheduling id 1001 again replaces any pending job with that id; 1000*60 =
                   // 60000 ms gives a one-minute minimum delay, and any network type meets the
                   // constraint.
                   systemService.schedule(new JobInfo.Builder(1001,componentName).setMinimumLatency(1000*60).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
               }
            }
        });
    }
}
