/*
 * Collects host names, crypto material, a logger and flags step by step, then produces an
 * immutable HostConfig. Every setter stores its value and returns the same builder so that calls
 * chain. Fields left unset stay null or false, and only the shop id is required up front.
 */
package com.torlanix.data;

import app.core.network.NetworkLogger;
import app.core.network.crypto.AesCipher;

public class Builder {

    /**
     * Fixed at construction, so every config built from this builder shares it.
     */
    final int shopId;
    /**
     * Fields are package-private so that HostConfig, in the same package, reads them directly.
     */
    String webApiServer;
    String appDomainServer;
    String api2Server;
    String cdnServer;
    String ecouponServer;
    String websiteDomain;
    String trackDomain;
    AesCipher aesCipher;
    NetworkLogger logger;
    String appVer;
    boolean enableDataDroidLog;
    boolean enableSSL;
    boolean isOverrideHostNameVerify;
    boolean isDebug;
    String cmsServerHostName;
    String appCdnServer;
    String graphQLHostName;

    public Builder(int shopId) {
        this.shopId = shopId;
    }

    public Builder webApiServer(String value) { webApiServer = value; return this; }
    public Builder appDomainServer(String value) { appDomainServer = value; return this; }
    public Builder api2Server(String value) { api2Server = value; return this; }
    public Builder cdnServer(String value) { cdnServer = value; return this; }
    public Builder ecouponServer(String value) { ecouponServer = value; return this; }
    public Builder websiteDomain(String value) { websiteDomain = value; return this; }
    public Builder trackDomain(String value) { trackDomain = value; return this; }
    public Builder aesCipher(AesCipher value) { aesCipher = value; return this; }
    public Builder logger(NetworkLogger value) { logger = value; return this; }
    public Builder appVer(String value) { appVer = value; return this; }
    public Builder enableDataDroidLog(boolean value) { enableDataDroidLog = value; return this; }
    public Builder enableSSL(boolean value) { enableSSL = value; return this; }
    public Builder isOverrideHostNameVerify(boolean value) { isOverrideHostNameVerify = value; return this; }
    public Builder isDebug(boolean value) { isDebug = value; return this; }
    public Builder cmsServerHostName(String value) { cmsServerHostName = value; return this; }
    public Builder appCdnServer(String value) { appCdnServer = value; return this; }
    public Builder graphQLHostName(String value) { graphQLHostName = value; return this; }

    /**
     * Copies the current values, so later setter calls change only configs built afterwards. The
     * AesCipher and NetworkLogger objects themselves are shared by reference.
     */
    public HostConfig build() {
        return new HostConfig(this);
    }
}
