/*
 * Marker type for the CMS module that AppComponent holds.
 */
package app.core.cms;

public interface CmsModule {
}
