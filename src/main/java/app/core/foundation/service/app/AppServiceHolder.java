/*
 * Process-wide singleton slot for the AppService. The service field stays null until something
 * assigns it.
 */
package app.core.foundation.service.app;

import app.core.AppService;

public class AppServiceHolder {

    private static final AppServiceHolder INSTANCE = new AppServiceHolder();

    public AppService service;

    public static AppServiceHolder getInstance() {
        return INSTANCE;
    }
}
