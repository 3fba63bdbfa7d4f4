/*
 * Static home for the host configuration and a shared Gson instance.
 */
package app.core.network;

import com.google.gson.Gson;
import com.torlanix.data.HostConfig;

public class NetworkConfig {

    public static HostConfig hostConfig;
    public static Gson gson = new Gson();
}
