/*
 * Wraps an AppComponent so that services can reach the shared application objects.
 */
package app.core;

public class AppService {

    public final AppComponent appComponent;

    public AppService(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
