/*
 * An immutable snapshot of a Builder's values, read through public final fields and publishable
 * through NetworkConfig.hostConfig.
 */
package com.torlanix.data;

import app.core.network.NetworkLogger;
import app.core.network.crypto.AesCipher;

public class HostConfig {

    public final int shopId;
    public final String webApiServer;
    public final String appDomainServer;
    public final String api2Server;
    public final String cdnServer;
    public final String ecouponServer;
    public final String websiteDomain;
    public final String trackDomain;
    public final AesCipher aesCipher;
    public final NetworkLogger logger;
    public final String appVer;
    public final boolean enableDataDroidLog;
    /**
     * Taken from the builder as is; a builder that never called enableSSL leaves this false.
     */
    public final boolean enableSSL;
    public final boolean isOverrideHostNameVerify;
    public final boolean isDebug;
    public final String cmsServerHostName;
    public final String appCdnServer;
    public final String graphQLHostName;

    /**
     * Package-private, so outside code must go through Builder.build. The constructor copies each
     * field once and does no checks, so null hosts pass through unchanged.
     */
    HostConfig(Builder builder) {
        this.shopId = builder.shopId;
        this.webApiServer = builder.webApiServer;
        this.appDomainServer = builder.appDomainServer;
        this.api2Server = builder.api2Server;
        this.cdnServer = builder.cdnServer;
        this.ecouponServer = builder.ecouponServer;
        this.websiteDomain = builder.websiteDomain;
        this.trackDomain = builder.trackDomain;
        this.aesCipher = builder.aesCipher;
        this.logger = builder.logger;
        this.appVer = builder.appVer;
        this.enableDataDroidLog = builder.enableDataDroidLog;
        this.enableSSL = builder.enableSSL;
        this.isOverrideHostNameVerify = builder.isOverrideHostNameVerify;
        this.isDebug = builder.isDebug;
        this.cmsServerHostName = builder.cmsServerHostName;
        this.appCdnServer = builder.appCdnServer;
        this.graphQLHostName = builder.graphQLHostName;
    }
}
