/*
 * Supplies the six module components: logging, network, routing, analytics, tracking and feature.
 * Each takes a Context through init, and the network and analytics components also have a separate
 * start step, so callers reach every module through one provider.
 */
package app.core.foundation.component;

import app.core.foundation.component.analytics.AnalyticsComponent;
import app.core.foundation.component.feature.FeatureComponent;
import app.core.foundation.component.logging.LoggingComponent;
import app.core.foundation.component.network.NetworkComponent;
import app.core.foundation.component.router.RouterComponent;
import app.core.foundation.component.tracking.TrackingComponent;

public interface ModuleComponentProvider {

    LoggingComponent getLoggingComponent();

    NetworkComponent getNetworkComponent();

    RouterComponent getRouterComponent();

    AnalyticsComponent getAnalyticsComponent();

    TrackingComponent getTrackingComponent();

    FeatureComponent getFeatureComponent();
}
