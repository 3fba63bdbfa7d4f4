/*
 * Sets up the Android application process. attachBaseContext creates the shared AppComponent and
 * wraps the base context, unless the process is isolated or cannot query running processes.
 * onCreate then fills a chain of static singletons in a fixed order, but only when that
 * AppComponent exists: SDK config, event bus, environment, crash keys, network host config, theme
 * template and activity callbacks. Router bootstrap and the start of the analytics and network
 * components run in every process. Optional components are created lazily by reflection under
 * double-checked locking, and their getters return null when loading fails, so callers must handle
 * null.
 */
package com.torlanix;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.Nullable;

import app.core.ActivityLifecycleObserver;
import app.core.ActivityStackCallbacks;
import app.core.ActivityTracker;
import app.core.AppComponent;
import app.core.AppService;
import app.core.ColorResources;
import app.core.MemberInfo;
import app.core.RawResources;
import app.core.cms.CmsModule;
import app.core.foundation.AppContextHolder;
import app.core.foundation.component.CoreComponentProvider;
import app.core.foundation.component.ModuleComponentProvider;
import app.core.foundation.component.StorageComponent;
import app.core.foundation.component.analytics.AnalyticsComponent;
import app.core.foundation.component.feature.FeatureComponent;
import app.core.foundation.component.logging.LoggingComponent;
import app.core.foundation.component.network.NetworkComponent;
import app.core.foundation.component.router.RouterComponent;
import app.core.foundation.component.tracking.TrackingComponent;
import app.core.foundation.config.BooleanSettingStore;
import app.core.foundation.config.NyConfig;
import app.core.foundation.config.ThemeType;
import app.core.foundation.config.env.EnvironmentSetting;
import app.core.foundation.service.app.AppServiceHolder;
import app.core.foundation.service.plugin.PluginServiceHolder;
import app.core.foundation.service.sdk.SdkServiceHolder;
import app.core.foundation.settings.IntSettingStore;
import app.core.foundation.social.FacebookInitializer;
import app.core.foundation.store.AppStore;
import app.core.foundation.util.AppUtils;
import app.core.foundation.util.CrashReporter;
import app.core.foundation.util.ImagePlaceholder;
import app.core.foundation.util.ShopHomeTemplateHolder;
import app.core.foundation.util.env.EnvironmentManager;
import app.core.foundation.util.env.EnvironmentProvider;
import app.core.foundation.util.runtime.AppRuntime;
import app.core.foundation.util.runtime.LogUtils;
import app.core.network.NetworkConfig;
import app.core.network.NetworkLogger;
import app.core.network.crypto.AesCipher;
import app.core.plugin.PluginService;
import app.core.router.InterceptorParser;
import app.core.router.RouteDispatcher;
import app.core.router.RouterBootstrap;
import app.core.router.RouterCore;
import app.core.router.UrlDeterminerParser;
import app.core.router.config.RouterConfigLoader;
import app.core.router.executor.RouteExecutor;
import app.core.router.matcher.RouteMatcher;
import app.core.sdk.SdkConfig;
import app.core.sdk.SdkService;
import app.core.sdk.SdkSetup;
import app.core.startup.StartupHelper;
import app.core.storage.DefaultStorageComponent;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.torlanix.data.Builder;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;
import com.torlanix.nineyirouter.exception.InitException;
import com.torlanix.shop.s040314.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusBuilder;
import de.greenrobot.event.EventBusException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements both provider interfaces, so code holding the Application can reach every component
 * through it.
 */
public class NyApp extends Application implements CoreComponentProvider, ModuleComponentProvider {

    public static final String TAG = NyApp.class.getSimpleName();
    /**
     * Set only in attachBaseContext, and only for processes that pass the isolation check. It
     * stays null otherwise, which makes onCreate skip its whole setup block. getStorageComponent
     * reads it without a null check, so that getter needs a process where it was set.
     */
    public AppComponent appComponent;

    /**
     * Volatile so that a component published inside a getter's synchronized block is seen fully by
     * threads that read it in the getter's unsynchronized first null test.
     */
    public volatile RouterComponent routerComponent;
    public volatile NetworkComponent networkComponent;
    public volatile FeatureComponent featureComponent;
    public volatile LoggingComponent loggingComponent;
    public volatile AnalyticsComponent analyticsComponent;
    public volatile TrackingComponent trackingComponent;

    /**
     * Double-checked lazy creation. The outer null test avoids locking once the field is set, and
     * the inner one stops two threads that both saw null from each creating an instance. The field
     * is assigned only after init(this) returns, so no thread sees an uninitialised component. Any
     * failure to load, instantiate, cast or init is swallowed and the field stays null, so a later
     * call tries again.
     */
    @Override
    public LoggingComponent getLoggingComponent() {
        if (this.loggingComponent == null) {
            try {
                // The lock is the interface's Class object, so it is shared with any other code
                // that synchronizes on LoggingComponent.class.
                synchronized (LoggingComponent.class) {
                    if (this.loggingComponent == null) {
                        LoggingComponent component = (LoggingComponent)
                                Class.forName("g.a.a.f.a").newInstance();
                        component.init(this);
                        this.loggingComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.loggingComponent;
    }

    /**
     * Same double-checked pattern as getLoggingComponent, locking on NetworkComponent.class;
     * returns null if the class cannot be loaded or its init throws.
     */
    @Override
    public NetworkComponent getNetworkComponent() {
        if (this.networkComponent == null) {
            try {
                synchronized (NetworkComponent.class) {
                    if (this.networkComponent == null) {
                        NetworkComponent component = (NetworkComponent)
                                Class.forName("g.a.a.b.b").newInstance();
                        component.init(this);
                        this.networkComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.networkComponent;
    }

    /**
     * Same double-checked pattern, locking on RouterComponent.class; a failed load leaves the
     * field null so the next call retries.
     */
    @Override
    public RouterComponent getRouterComponent() {
        if (this.routerComponent == null) {
            try {
                synchronized (RouterComponent.class) {
                    if (this.routerComponent == null) {
                        RouterComponent component = (RouterComponent)
                                Class.forName("g.a.a.a.g").newInstance();
                        component.init(this);
                        this.routerComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.routerComponent;
    }

    /**
     * Marked nullable because reflection or init failure is swallowed; onCreate checks for null
     * before calling start.
     */
    @Override
    @Nullable
    public AnalyticsComponent getAnalyticsComponent() {
        if (this.analyticsComponent == null) {
            try {
                synchronized (AnalyticsComponent.class) {
                    if (this.analyticsComponent == null) {
                        AnalyticsComponent component = (AnalyticsComponent)
                                Class.forName("g.a.a.c.c").newInstance();
                        component.init(this);
                        this.analyticsComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.analyticsComponent;
    }

    /**
     * Same double-checked reflective creation as the other optional components; returns null on
     * any failure.
     */
    @Override
    @Nullable
    public TrackingComponent getTrackingComponent() {
        if (this.trackingComponent == null) {
            try {
                synchronized (TrackingComponent.class) {
                    if (this.trackingComponent == null) {
                        TrackingComponent component = (TrackingComponent)
                                Class.forName("g.a.a.g.a").newInstance();
                        component.init(this);
                        this.trackingComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.trackingComponent;
    }

    /**
     * Same pattern, locking on FeatureComponent.class; a null result means the component could not
     * be created.
     */
    @Override
    public FeatureComponent getFeatureComponent() {
        if (this.featureComponent == null) {
            try {
                synchronized (FeatureComponent.class) {
                    if (this.featureComponent == null) {
                        FeatureComponent component = (FeatureComponent)
                                Class.forName("g.a.a.e.a").newInstance();
                        component.init(this);
                        this.featureComponent = component;
                    }
                }
            } catch (Exception ignore) { }
        }
        return this.featureComponent;
    }

    /**
     * Creates a DefaultStorageComponent on first call and keeps it on the AppComponent rather than
     * in this class; unlike the other getters it takes no lock.
     */
    @Override
    public StorageComponent getStorageComponent() {
        AppComponent appComponent = this.appComponent;
        if (appComponent.storageComponent == null) {
            appComponent.storageComponent = new DefaultStorageComponent();
        }
        return appComponent.storageComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Isolated or restricted processes skip the app initialisation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the platform reports isolation directly; returning here leaves
            // appComponent null for the rest of the process.
            if (Process.isIsolated()) {
                super.attachBaseContext(base);
                return;
            }
        } else {
            // Before API 28 there is no isolation query, so a SecurityException from asking for
            // running processes is what routes the process to the plain attach.
            try {
                ActivityManager am = (ActivityManager) base
                        .getSystemService(Context.ACTIVITY_SERVICE);
                // The returned list is discarded; the call is made only to see whether it throws.
                am.getRunningAppProcesses();
            } catch (SecurityException e) {
                super.attachBaseContext(base);
                return;
            }
        }

        // Creating appComponent here is what marks the process as a full app process; onCreate
        // tests for it before doing any setup.
        this.appComponent = new AppComponent(this);
        // NyConfig and AppUtils receive the unwrapped base context, before any wrapping below.
        NyConfig.appContext = base;
        AppUtils.init(base);
        String invalidFingerprint = "robolectric";
        // When the build fingerprint is the literal Robolectric value, Firebase is initialised
        // explicitly and the context is attached as is. Otherwise AppUtils wraps the context
        // before it is attached.
        if (invalidFingerprint.equals(Build.FINGERPRINT)) {
            FirebaseApp.initializeApp(base);
        } else {
            base = AppUtils.wrapContext(base);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponent appComponent = this.appComponent;
        // Null only in the isolated or restricted processes filtered in attachBaseContext, where
        // all per-app setup below is skipped.
        if (appComponent != null) {
            // Kept if already present, so a second onCreate in the same process reuses the
            // existing AppStore.
            if (AppStore.instance == null) {
                AppStore.instance = new AppStore(this);
            }
            AppContextHolder.context = this;
            // Obtains the FacebookInitializer singleton before the SDK initialise call; the
            // instance is not used further here.
            FacebookInitializer.getInstance();
            Context context = AppComponent.context;
            FacebookSdk.sdkInitialize(context);

            Application application = AppComponent.application;
            // SdkConfig and several later steps read the static AppComponent.application rather
            // than this, so they depend on that static being populated.
            SdkConfig.Builder sdkConfigBuilder = new SdkConfig.Builder(application);
            SdkConfig.instance = new SdkConfig(sdkConfigBuilder);

            // Stetho starts only when the config enables it, and never under Robolectric.
            if (NyConfig.instance.isStethoEnabled() && !"robolectric".equals(Build.FINGERPRINT)) {
                Stetho.initializeWithDefaults(AppComponent.application);
            }

            // Installs the default EventBus with no-subscriber events turned off. If a default bus
            // already exists the builder throws, and that case is ignored so startup continues.
            try {
                EventBusBuilder eventBusBuilder = EventBus.builder();
                eventBusBuilder.sendNoSubscriberEvent(false);
                eventBusBuilder.installDefaultEventBus();
            } catch (EventBusException e) {
                // the default bus was already installed
            }

            // Service holders are filled before AppService is created further down.
            SdkServiceHolder.getInstance().service = new SdkService();
            PluginServiceHolder.getInstance().service = new PluginService();

            // The environment manager is set up from the stored environment setting and the
            // available options before any host names are read from NyConfig.
            EnvironmentSetting environmentSetting = AppUtils.getEnvironmentSetting();
            EnvironmentManager.setup(new EnvironmentProvider(environmentSetting), AppUtils.getEnvironmentOptions());

            MemberInfo memberInfo = new MemberInfo();
            // A member id of -1 is the one value for which no Crashlytics user id is set; any
            // other id is attached as text.
            if (memberInfo.getMemberId().longValue() != -1L) {
                CrashReporter reporter = CrashReporter.getInstance();
                String memberId = memberInfo.getMemberIdText();
                if (reporter.enabled) {
                    reporter.getCrashlytics().setUserId(memberId);
                }
            }

            CrashReporter crashReporter = CrashReporter.getInstance();
            // Host names and the shop id are attached as Crashlytics custom keys only when crash
            // reporting is enabled, so crash reports show which servers the build targeted.
            if (crashReporter.enabled) {
                crashReporter.getCrashlytics().setCustomKey("NyConfig.SHOP_ID", NyConfig.instance.getShopId());
                crashReporter.getCrashlytics().setCustomKey("NyConfig.API_SERVER_HOST_NAME", NyConfig.instance.getApiServerHostName());
                crashReporter.getCrashlytics().setCustomKey("NyConfig.API2_SERVER_HOST_NAME", NyConfig.instance.getApi2ServerHostName());
                crashReporter.getCrashlytics().setCustomKey("NyConfig.CDN_SERVER_HOST_NAME", NyConfig.instance.getCdnServerHostName());
                crashReporter.getCrashlytics().setCustomKey("NyConfig.WEB_SERVER_HOST_NAME", NyConfig.instance.getWebServerHostName());
            }

            AppServiceHolder.getInstance().service = new AppService(appComponent);

            // Builds the network host configuration through a chain of Builder calls that ends in
            // build(). The result is stored both on appComponent and in the static
            // NetworkConfig.hostConfig, so network code can read it without the component.
            int shopId = NyConfig.instance.getShopId();
            Builder hostBuilder = new Builder(shopId)
                    .webApiServer(NyConfig.instance.getApiServerHostName())
                    .appDomainServer(NyConfig.instance.getAppDomainServer())
                    .api2Server(NyConfig.instance.getApi2ServerHostName())
                    .cdnServer(NyConfig.instance.getCdnServerHostName())
                    .ecouponServer(NyConfig.instance.getEcouponServer())
                    .websiteDomain(NyConfig.instance.getWebServerHostName());
            // The track domain, like the CMS host below, is read through a property delegate that
            // is given NyConfig.instance and an entry of NyConfig.delegatedProperties.
            Builder trackDomainBuilder = hostBuilder.trackDomain(
                    NyConfig.trackDomainDelegate.getValue(NyConfig.instance, NyConfig.delegatedProperties[14]));

            // Key, IV and salt from NyConfig go into the AesCipher carried by the host config.
            byte[] aesKey = NyConfig.aesKey.getValue();
            byte[] aesIv = NyConfig.aesIv.getValue();
            byte[] aesSalt = NyConfig.aesSalt.getValue();

            Builder cipherBuilder = trackDomainBuilder.aesCipher(new AesCipher(aesKey, aesIv, aesSalt))
                    .logger(new NetworkLogger(3))
                    .appVer(NyConfig.instance.getAppVersion());
            // SSL is on unless the config disables it; host-name verification override is taken
            // straight from config.
            Builder overrideHostNameVerifyBuilder = cipherBuilder
                    .enableDataDroidLog(NyConfig.dataDroidLogEnabled.getValue())
                    .enableSSL(!NyConfig.instance.isSslDisabled())
                    .isOverrideHostNameVerify(NyConfig.instance.isOverrideHostNameVerify());
            // Debug is fixed to false for the host config whatever the build.
            Builder debugBuilder = overrideHostNameVerifyBuilder.isDebug(false);

            NetworkConfig.hostConfig = appComponent.hostConfig = debugBuilder
                    .cmsServerHostName(NyConfig.cmsServerHostNameDelegate.getValue(NyConfig.instance, NyConfig.delegatedProperties[13]))
                    .appCdnServer(NyConfig.instance.getAppCdnServer())
                    .graphQLHostName(NyConfig.instance.getGraphQLHostName())
                    .build();

            // IntSettingStore is created only once; an existing instance keeps its original value.
            int intSetting = NyConfig.intSetting.getValue();
            if (IntSettingStore.instance == null) {
                IntSettingStore.instance = new IntSettingStore(intSetting);
            }

            Application placeholderApplication = AppComponent.application;
            int bgDefault = ColorResources.bg_default;
            ImagePlaceholder.instance = new ImagePlaceholder(placeholderApplication, bgDefault);

            // Loads the home-page theme JSON from a raw resource, picking the current or old file
            // by the configured ThemeType, and parses it with the shared Gson into the holder's
            // template.
            ShopHomeTemplateHolder templateHolder = ShopHomeTemplateHolder.getInstance();
            Gson gson = NetworkConfig.gson;
            InputStream stream;
            if (NyConfig.instance.getThemeType().equals(ThemeType.CURRENT)) {
                stream = AppComponent.application.getResources().openRawResource(RawResources.theme_json);
            } else {
                stream = AppComponent.application.getResources().openRawResource(RawResources.theme_json_old);
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            String themeJson;
            try {
                // The whole stream is read with one read call into a buffer sized from
                // available(), then copied into the output stream and converted to a string.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                outputStream.write(buffer);
                outputStream.close();
                stream.close();
                themeJson = outputStream.toString();
            } catch (IOException e) {
                e.printStackTrace();
                themeJson = null;
            }
            templateHolder.template = gson.fromJson(themeJson, ShopHomeTemplate.class);

            // appComponent.initialize runs only after the host config and theme template are in
            // place.
            appComponent.initialize();

            appComponent.startupState = StartupHelper.create(AppComponent.application);
            SdkSetup.init(AppComponent.application);

            // Activity callbacks are dispatched in registration order: stack callbacks first, then
            // the tracker, then the lifecycle observer.
            appComponent.activityTracker = new ActivityTracker(appComponent);
            appComponent.activityStackCallbacks = new ActivityStackCallbacks(appComponent);
            AppComponent.application.registerActivityLifecycleCallbacks(appComponent.activityStackCallbacks);
            AppComponent.application.registerActivityLifecycleCallbacks(appComponent.activityTracker);
            AppComponent.application.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(appComponent));

            // The CMS module is optional. If its class is absent or cannot be instantiated,
            // cmsModule stays unset and startup continues.
            try {
                appComponent.cmsModule = (CmsModule)
                        Class.forName("com.torlanix.cms.CmsContext")
                                .newInstance();
            } catch (Exception ignore) { }

            Application settingApplication = AppComponent.application;
            boolean boolSetting = NyConfig.boolSetting.getValue();
            // BooleanSettingStore is replaced on every run of this block, unlike IntSettingStore
            // above, which is kept once created.
            BooleanSettingStore.instance = new BooleanSettingStore(settingApplication, boolSetting);

            Application runtimeApplication = AppComponent.application;
            AppRuntime.instance = new AppRuntime(runtimeApplication);
        }

        // Router setup sits outside the appComponent check, so it also runs in processes where
        // that setup was skipped.
        int[] routingIds = {R.xml.routing_shopping};
        // RouterBootstrap.initialized guards the whole bootstrap, while RouterCore.initialized is
        // set separately inside the lock.
        if (!RouterBootstrap.initialized) {
            LogUtils.log(RouterCore.logger, null, "ARouter init start.", 1, null);
            synchronized (RouterCore.lock) {
                RouterCore.context = this;
                RouteMatcher matcher = new RouteMatcher();
                RouteExecutor executor = new RouteExecutor();
                // The dispatcher pairs a fresh matcher and executor and is created before any
                // configuration is loaded.
                RouterCore.dispatcher = new RouteDispatcher(matcher, executor);
                RouterConfigLoader configLoader = RouterConfigLoader.instance;
                Context routerContext = RouterCore.context;
                // Config loading needs a context; without one the check throws InitException and
                // startup fails.
                if (routerContext == null) {
                    throw new InitException("_NyRouter context not init!");
                }
                // Loads the global interceptor and custom URL determiner XML resources, each with
                // its own parser singleton.
                configLoader.load(routerContext, R.xml.global_interceptor, InterceptorParser.instance,
                        R.xml.custom_urldeterminer, UrlDeterminerParser.instance);
                LogUtils.log(RouterCore.logger, null, "ARouter init success!", 1, null);
                RouterCore.initialized = true;
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper);
            }
            RouterBootstrap.initialized = true;
            LogUtils.log(RouterCore.logger, null, "ARouter init over.", 1, null);
            // Route tables are registered after bootstrap completes; here there is a single
            // shopping routing resource.
            for (int routingId : routingIds) {
                RouterBootstrap.routeRegistry.register(routingId);
            }
        }

        // Analytics and network components start last. Each getter may create its component on
        // first call and returns null if it could not be loaded, in which case start is skipped.
        // The second getter call reuses the instance made by the first.
        if (getAnalyticsComponent() != null) {
            getAnalyticsComponent().start();
        }
        if (getNetworkComponent() != null) {
            getNetworkComponent().start();
        }
    }
}
