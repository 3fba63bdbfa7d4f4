/*
 * Process-wide singleton slot for the SdkService. Its service field stays null until a caller
 * assigns it.
 */
package app.core.foundation.service.sdk;

import app.core.sdk.SdkService;

public class SdkServiceHolder {

    private static final SdkServiceHolder INSTANCE = new SdkServiceHolder();

    public SdkService service;

    public static SdkServiceHolder getInstance() {
        return INSTANCE;
    }
}
