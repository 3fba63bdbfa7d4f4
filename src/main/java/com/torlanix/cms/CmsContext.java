/*
 * CMS module implementation that adds no members of its own.
 */
package com.torlanix.cms;

import app.core.cms.CmsModule;

public class CmsContext implements CmsModule {
}
