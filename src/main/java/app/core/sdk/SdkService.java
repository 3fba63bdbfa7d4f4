/*
 * Empty service type stored in SdkServiceHolder.
 */
package app.core.sdk;

public class SdkService {
}
