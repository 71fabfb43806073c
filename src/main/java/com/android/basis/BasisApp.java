/*
 * Application subclass that, on start, stores itself and a main-thread Handler in static fields,
 * then sets up shared executors, file context, app directory, configuration, crash handling and
 * logging in an order where each step can use the earlier ones. It registers a screen-adaptation
 * listener that swaps the design width and height in landscape, starts network monitoring and sets
 * the default loading, empty and failed layouts. Subclasses can pass module initializers to
 * installModuleApplication.
 */
package com.android.basis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import com.android.basis.crash.AppCrash;
import com.android.basis.net.NetworkManager;
import com.android.basis.util.SDCardUtils;
import com.android.basis.util.log.ALog;
import com.android.basis.widget.load.LoadingHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class BasisApp extends Application {
    private static BasisApp sApp;
    private static Handler sHandler;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded by everything that runs afterwards.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static references are set first so getApplication and getHandler work for every
        // initializer called below.
        sApp = this;
        sHandler = new Handler(Looper.getMainLooper());

        // Initiate executor(s)
        // 初始化线程池
        ExecutorService diskIO = Executors.newSingleThreadExecutor();
        // Disk work runs one task at a time on a single thread, while network work shares three
        // threads.
        ExecutorService networkIO = Executors.newFixedThreadPool(3);
        GlobalExecutors.getInstance().initialize(diskIO, networkIO);

        FileEnvironment.attach(this);
        // Order matters: AppDir must be set before AppCrash and ALog read getCrashDir and
        // getLogDir, and Configs must be read before ALog takes its debug and file-logging flags.
        AppDir.instance().init(SDCardUtils.getAppPath(sApp));
        Configs.instance().init(sApp);
        AppCrash.instance().init(sApp, AppDir.getCrashDir());
        ALog.init(AppDir.getLogDir(), Configs.instance().isDebug(),
                Configs.instance().isLogcatToFile());
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // The screen size is read from the given activity before each adaptation, so the
                // sizes match that activity's current display.
                AutoSizeConfig.getInstance()
                        .setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance()
                        .setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);

                // In landscape the two design dimensions are swapped: with a 360 by 640 design,
                // width becomes 640 and height 360.
                if (activity.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp((int)
                                    activity.getResources().getDimension(R.dimen.autosize_design_height))
                            .setDesignHeightInDp((int) activity.getResources().getDimension(R.dimen.autosize_design_width));
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp((int)
                                    activity.getResources().getDimension(R.dimen.autosize_design_width))
                            .setDesignHeightInDp((int) activity.getResources().getDimension(R.dimen.autosize_design_height));
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });

        // Network registration and the loading layouts come last, once configuration and logging
        // are ready.
        initialize();
    }

    /**
     * Runs a module's init with this application; subclasses call it to add module setup to app
     * start.
     */
    protected void installModuleApplication(IModuleApplication application) {
        application.init(this);
    }

    public static BasisApp getApplication() {
        return sApp;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    private void initialize() {
        NetworkManager.getInstance().init(sApp);
        NetworkManager.getInstance().register();

        LoadingHelper.setConfig(R.layout.view_loading, R.layout.view_empty, R.layout.view_failed);
    }
}
