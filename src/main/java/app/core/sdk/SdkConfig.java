/*
 * Built from a Builder that holds the Application; the static instance is null until assigned.
 */
package app.core.sdk;

import android.app.Application;

public class SdkConfig {

    public static SdkConfig instance;

    public SdkConfig(Builder builder) {
    }

    public static class Builder {

        public final Application application;

        public Builder(Application application) {
            this.application = application;
        }
    }
}
