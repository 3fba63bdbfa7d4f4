/*
 * Carries one logging level, which is passed into HostConfig through the Builder.
 */
package app.core.network;

public class NetworkLogger {

    public final int level;

    public NetworkLogger(int level) {
        this.level = level;
    }
}
