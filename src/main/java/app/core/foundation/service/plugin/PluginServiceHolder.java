/*
 * Process-wide singleton slot for the PluginService. The shared holder exists from class load, but
 * its service field stays null until assigned.
 */
package app.core.foundation.service.plugin;

import app.core.plugin.PluginService;

public class PluginServiceHolder {

    private static final PluginServiceHolder INSTANCE = new PluginServiceHolder();

    public PluginService service;

    public static PluginServiceHolder getInstance() {
        return INSTANCE;
    }
}
