/*
 * Shop home template data with a single mutable name.
 */
package com.torlanix.data.model.shopapp.home;

public class ShopHomeTemplate {

    public String name;
}
