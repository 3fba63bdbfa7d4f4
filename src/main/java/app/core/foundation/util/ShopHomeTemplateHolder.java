/*
 * Singleton slot for the shop home template. The template is null until assigned, and every reader
 * shares the same object.
 */
package app.core.foundation.util;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

public class ShopHomeTemplateHolder {

    private static final ShopHomeTemplateHolder INSTANCE = new ShopHomeTemplateHolder();

    public ShopHomeTemplate template;

    public static ShopHomeTemplateHolder getInstance() {
        return INSTANCE;
    }
}
