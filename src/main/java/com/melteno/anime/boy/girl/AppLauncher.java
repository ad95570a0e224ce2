/*
 * Application subclass that, after the base startup, runs the ad setup and then the locale wrapper
 * initialisation once per process.
 */
package com.melteno.anime.boy.girl;

import com.melteno.anime.boy.girl.ads.AdmobAds;

import base.BaseApplication;
import app.util.LocaleContextWrapper;

public class AppLauncher extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        AdmobAds.setUp(this);

        LocaleContextWrapper.init(this);
    }


}
