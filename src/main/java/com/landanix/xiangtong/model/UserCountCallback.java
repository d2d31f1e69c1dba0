package com.landanix.xiangtong.model;

/**
 * The user's counts; coin_balance is a decimal String.
 */
public class UserCountCallback {

    private String coin_balance;

    public String getCoin_balance() {
        return coin_balance;
    }

    public void setCoin_balance(String coin_balance) {
        this.coin_balance = coin_balance;
    }
}
