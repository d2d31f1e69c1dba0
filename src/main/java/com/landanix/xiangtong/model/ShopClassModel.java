package com.landanix.xiangtong.model;

/**
 * A shop category.
 */
public class ShopClassModel {
}
