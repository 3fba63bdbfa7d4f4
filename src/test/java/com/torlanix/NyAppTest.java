/*
 * Robolectric tests that drive NyApp. They read the state that its onCreate leaves in
 * AppComponent, NetworkConfig, the singleton holders and the router statics, and they call
 * onCreate again to check which steps repeat and which run once. Robolectric creates and starts
 * the application before each test, so a test's first assertions see the first start; later
 * onCreate calls rerun start-up on the same instance and the same preferences.
 */
package com.torlanix;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Xml;

import app.core.ActivityLifecycleObserver;
import app.core.ActivityStackCallbacks;
import app.core.ActivityTracker;
import app.core.foundation.config.NyConfig;
import app.core.foundation.config.ThemeType;
import app.core.foundation.store.AppStore;
import app.core.foundation.util.CrashReporter;
import app.core.foundation.util.ImagePlaceholder;
import app.core.foundation.util.ShopHomeTemplateHolder;
import app.core.network.NetworkConfig;
import app.core.router.InterceptorParser;
import app.core.router.RouteRegistry;
import app.core.router.RouterBootstrap;
import app.core.router.RouterCore;
import app.core.storage.DefaultStorageComponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torlanix.cms.CmsContext;
import com.torlanix.data.HostConfig;
import com.torlanix.shop.s040314.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class NyAppTest {

    private final NyApp app = (NyApp) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpTheApp() {
        HostConfig config = NetworkConfig.hostConfig;
        NyConfig nyConfig = NyConfig.instance;
        assertSame(app.appComponent.hostConfig, config);
        assertEquals(List.of(nyConfig.getShopId(), nyConfig.getApiServerHostName(), nyConfig.getApi2ServerHostName(),
                nyConfig.getCdnServerHostName(), nyConfig.getWebServerHostName(), nyConfig.getAppDomainServer(),
                nyConfig.getEcouponServer(), nyConfig.getAppCdnServer(), nyConfig.getGraphQLHostName(),
                nyConfig.getAppVersion()), List.of(config.shopId, config.webApiServer, config.api2Server,
                config.cdnServer, config.websiteDomain, config.appDomainServer, config.ecouponServer,
                config.appCdnServer, config.graphQLHostName, config.appVer));
        // NyConfig.isSslDisabled() returns false, so enableSSL is expected to be true.
        assertTrue(config.enableSSL);
        // ThemeType.CURRENT is expected to yield a template named "current".
        assertEquals("current", ShopHomeTemplateHolder.getInstance().template.name);
        assertEquals(app.getColor(R.color.bg_default), ImagePlaceholder.instance.getColor());
        // Both components are expected to be past start, not merely initialized.
        assertTrue(((g.a.a.c.c) app.analyticsComponent).started);
        assertTrue(((g.a.a.b.b) app.networkComponent).started);
        assertTrue(RouterCore.initialized);
    }

    @Test
    public void crashReportsCarryTheMemberAndConfigWhileEnabled() {
        // Reads the Crashlytics object's fields directly. They are cleared before each start so
        // that only that start's writes count.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Map<String, Object> keys = crashlytics.customKeys;
        AppStore.instance.preferences.edit().putLong("memberId", 42L).commit();
        crashlytics.userId = null;
        keys.clear();
        // With reporting off, a start with stored member id 42 must set neither a user id nor any
        // keys.
        CrashReporter.getInstance().enabled = false;
        app.onCreate();
        assertNull(crashlytics.userId);
        assertTrue(keys.isEmpty());

        CrashReporter.getInstance().enabled = true;
        app.onCreate();
        // With reporting on, id 42 becomes the text "42", and five NyConfig values are set as
        // custom keys.
        assertEquals("42", crashlytics.userId);
        assertEquals(Map.of("NyConfig.SHOP_ID", 40314, "NyConfig.API_SERVER_HOST_NAME", "api.localhost",
                "NyConfig.API2_SERVER_HOST_NAME", "api2.localhost", "NyConfig.CDN_SERVER_HOST_NAME", "cdn.localhost",
                "NyConfig.WEB_SERVER_HOST_NAME", "www.localhost"), keys);

        // Without a stored id, a start must leave the user id unset.
        AppStore.instance.preferences.edit().remove("memberId").commit();
        crashlytics.userId = null;
        app.onCreate();
        assertNull(crashlytics.userId);
    }

    @Test
    public void oldThemeTypeReadsTheOldTheme() {
        NyConfig current = NyConfig.instance;
        // An anonymous subclass that changes only the theme type.
        NyConfig.instance = new NyConfig() {
            @Override
            public ThemeType getThemeType() {
                return ThemeType.OLD;
            }
        };
        app.onCreate();
        // Restored before the assertion, so a failing check does not leave the override in place
        // for later tests.
        NyConfig.instance = current;
        assertEquals("old", ShopHomeTemplateHolder.getInstance().template.name);
    }

    @Test
    public void storedHostsOverrideTrackDomainAndCmsHost() {
        // Before anything is stored, the HostDelegate defaults apply.
        assertEquals("track.localhost", app.appComponent.hostConfig.trackDomain);
        assertEquals("cms.localhost", app.appComponent.hostConfig.cmsServerHostName);
        // The keys are the property names that HostDelegate.getValue is asked for. The rebuilt
        // config must pick up the new values on the next start.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("trackDomain", "t.localhost").putString("cmsServerHostName", "c.localhost").commit();
        app.onCreate();
        assertEquals("t.localhost", app.appComponent.hostConfig.trackDomain);
        assertEquals("c.localhost", app.appComponent.hostConfig.cmsServerHostName);
    }

    @Test
    public void onlyTheFirstStartIsTheFirstLaunch() {
        // The first start sees no "launched" flag. StartupHelper then writes it, so the second
        // start reports false.
        assertTrue(app.appComponent.startupState.firstLaunch);
        app.onCreate();
        assertFalse(app.appComponent.startupState.firstLaunch);
    }

    @Test
    public void isolatedProcessSkipsAppSetupButStartsComponents() {
        // Marks the process as isolated. hostConfig is cleared first so that any assignment by the
        // new start would show.
        ShadowProcess.setIsIsolated();
        NetworkConfig.hostConfig = null;
        NyApp isolated = new NyApp();
        // Gives the new instance the test app's context before onCreate.
        isolated.attachBaseContext(app.getBaseContext());
        isolated.onCreate();
        // Expected: no AppComponent and no host config, yet the analytics and network components
        // are still started.
        assertNull(isolated.appComponent);
        assertNull(NetworkConfig.hostConfig);
        assertTrue(((g.a.a.c.c) isolated.analyticsComponent).started);
        assertTrue(((g.a.a.b.b) isolated.networkComponent).started);
    }

    @Test
    public void componentsAreCreatedOnceWithTheApp() throws Exception {
        // Each getter must return the same object on every call, and that object's public context
        // field must be the app. Reflection reads the field because the component types share no
        // interface for it.
        List<Supplier<Object>> getters = List.of(app::getLoggingComponent, app::getNetworkComponent,
                app::getRouterComponent, app::getAnalyticsComponent, app::getTrackingComponent,
                app::getFeatureComponent);
        for (Supplier<Object> getter : getters) {
            Object component = getter.get();
            assertSame(component, getter.get());
            assertSame(app, component.getClass().getField("context").get(component));
        }
        // The storage component and the CMS module are checked by type only.
        assertTrue(app.getStorageComponent() instanceof DefaultStorageComponent);
        assertSame(app.getStorageComponent(), app.getStorageComponent());
        assertTrue(app.appComponent.cmsModule instanceof CmsContext);
    }

    @Test
    public void registeredCallbacksFollowAnActivity() throws Exception {
        // Reads Application's private callback list by reflection to reach the observer, which is
        // expected to be the last one registered.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        List<?> callbacks = (List<?>) field.get(app);
        ActivityStackCallbacks stack = (ActivityStackCallbacks) app.appComponent.activityStackCallbacks;
        ActivityTracker tracker = app.appComponent.activityTracker;
        ActivityLifecycleObserver observer = (ActivityLifecycleObserver) callbacks.get(callbacks.size() - 1);

        // Steps one activity through create, start, resume, pause, stop and destroy. After each
        // step it checks the matching callback object: listed, count 1, tracked, untracked, count
        // 0, unlisted.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        assertTrue(stack.activities.contains(activity));
        assertEquals(0, observer.startedCount);
        controller.start();
        assertEquals(1, observer.startedCount);
        controller.resume();
        assertSame(activity, tracker.resumedActivity);
        controller.pause();
        assertNull(tracker.resumedActivity);
        controller.stop();
        assertEquals(0, observer.startedCount);
        controller.destroy();
        assertFalse(stack.activities.contains(activity));
    }

    @Test
    public void parsersAndRegistryReadEntriesInOrder() throws Exception {
        // Entries come back in document order, not sorted: a.B before a.A.
        assertEquals(List.of("a.B", "a.A"), InterceptorParser.instance.parse(xml(
                "<interceptors><interceptor class='a.B'/><interceptor class='a.A'/></interceptors>")));
        RouteRegistry registry = new RouteRegistry();
        registry.register(xml("<routes><route path='/b' target='B'/><route path='/a' target='A'/></routes>"));
        // LinkedHashMap keeps insertion order, so /b stays first even though it sorts after /a.
        assertEquals(List.of(Map.entry("/b", "B"), Map.entry("/a", "A")), List.copyOf(registry.routes.entrySet()));
    }

    @Test
    public void startSetsUpTheRouterOncePerProcess() {
        // As in a new process, whichever test started the app first.
        RouterBootstrap.initialized = false;
        RouterCore.initialized = false;
        ShadowLog.clear();
        app.onCreate();
        // The first start after the flag reset must set both flags and log the three start-up
        // messages under the tag "NyRouter", in order.
        assertTrue(RouterBootstrap.initialized);
        assertTrue(RouterCore.initialized);
        assertEquals(List.of("ARouter init start.", "ARouter init success!", "ARouter init over."),
                ShadowLog.getLogsForTag("NyRouter").stream().map(log -> log.msg).toList());

        // A second start must keep the same dispatcher and leave the routes unchanged, showing
        // that router setup runs once per process.
        Object dispatcher = RouterCore.dispatcher;
        Map<String, String> routes = Map.copyOf(RouterBootstrap.routeRegistry.routes);
        app.onCreate();
        assertSame(dispatcher, RouterCore.dispatcher);
        assertEquals(routes, RouterBootstrap.routeRegistry.routes);
    }

    /**
     * Builds a pull parser over an XML string, positioned at the start of the document, for the
     * parser tests.
     */
    private static XmlPullParser xml(String text) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(text));
        return parser;
    }
}
