/*
 * Supplies the shop's settings through getters that can be overridden, along with crypto material
 * and flags that are built lazily. Two host names come with HostDelegate defaults that the default
 * preferences can replace.
 */
package app.core.foundation.config;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The shop's build configuration. */
public class NyConfig {

    /**
     * Must be set before any HostDelegate.getValue call, because that call reads preferences
     * through this context.
     */
    public static Context appContext;
    /**
     * Not final, so a subclass that overrides one getter can be swapped in and the original
     * restored afterwards.
     */
    public static NyConfig instance = new NyConfig();

    /**
     * Each Lazy runs its initializer on first access and returns the same object after that. The
     * key and IV are 16 bytes, matching the AES block size, and the salt is 8 bytes.
     */
    public static final Lazy<byte[]> aesKey = LazyKt.lazy(() -> new byte[16]);
    public static final Lazy<byte[]> aesIv = LazyKt.lazy(() -> new byte[16]);
    public static final Lazy<byte[]> aesSalt = LazyKt.lazy(() -> new byte[8]);
    public static final Lazy<Boolean> dataDroidLogEnabled = LazyKt.lazy(() -> false);
    public static final Lazy<Boolean> boolSetting = LazyKt.lazy(() -> false);
    public static final Lazy<Integer> intSetting = LazyKt.lazy(() -> 0);

    /**
     * Names of the configuration properties; the last two correspond to the HostDelegate fields
     * below.
     */
    public static final String[] delegatedProperties = {"shopId", "apiServerHostName",
            "api2ServerHostName", "cdnServerHostName", "webServerHostName", "appDomainServer",
            "ecouponServer", "appCdnServer", "graphQLHostName", "appVersion", "themeType",
            "sslDisabled", "overrideHostNameVerify", "cmsServerHostName", "trackDomain"};
    public static final HostDelegate cmsServerHostNameDelegate = new HostDelegate("cms.localhost");
    public static final HostDelegate trackDomainDelegate = new HostDelegate("track.localhost");

    /** A host that the default preferences can set under the property's name. */
    public static class HostDelegate {

        public final String defaultHost;

        public HostDelegate(String defaultHost) {
            this.defaultHost = defaultHost;
        }

        /**
         * Looks up the given property name in the default preferences and falls back to the
         * default host. For example, with nothing stored, trackDomainDelegate.getValue(config,
         * "trackDomain") gives "track.localhost"; after "t.localhost" is stored under that key, it
         * gives "t.localhost".
         */
        public String getValue(NyConfig config, String property) {
            return PreferenceManager.getDefaultSharedPreferences(appContext).getString(property, defaultHost);
        }
    }

    /**
     * The getters below return fixed values. To change one, override it in a subclass and assign
     * that subclass to instance.
     */
    public boolean isStethoEnabled() { return false; }
    public int getShopId() { return 40314; }
    public String getApiServerHostName() { return "api.localhost"; }
    public String getApi2ServerHostName() { return "api2.localhost"; }
    public String getCdnServerHostName() { return "cdn.localhost"; }
    public String getWebServerHostName() { return "www.localhost"; }
    public String getAppDomainServer() { return "app.localhost"; }
    public String getEcouponServer() { return "ecoupon.localhost"; }
    public String getAppCdnServer() { return "appcdn.localhost"; }
    public String getGraphQLHostName() { return "graphql.localhost"; }
    public String getAppVersion() { return "1.0.0"; }
    public boolean isSslDisabled() { return false; }
    public boolean isOverrideHostNameVerify() { return false; }
    public ThemeType getThemeType() { return ThemeType.CURRENT; }
}
