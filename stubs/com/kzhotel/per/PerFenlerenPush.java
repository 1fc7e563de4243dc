// Stand-in for the hotel host's account-change push messages: only logs them.
package com.kzhotel.per;

import java.util.logging.Logger;

public class PerFenlerenPush {
    private static final Logger LOG = Logger.getLogger(PerFenlerenPush.class.getName());

    public static void pushFenlerenAccountChangeByPoint(String phone, String hotelName, Integer amount, Double points, String openid) {
        LOG.info("fenleren point change: phone=" + phone + " hotel=" + hotelName + " amount=" + amount + " points=" + points + " openid=" + openid);
    }

    public static void pushKezhuAccountChangeByPoint(String phone, String hotelName, Integer amount, Double points, String openid) {
        LOG.info("kezhu point change: phone=" + phone + " hotel=" + hotelName + " amount=" + amount + " points=" + points + " openid=" + openid);
    }

    public static void pushFenlerenAccountChangeByStore(String phone, String hotelName, Integer amount, String openid) {
        LOG.info("fenleren store change: phone=" + phone + " hotel=" + hotelName + " amount=" + amount + " openid=" + openid);
    }

    public static void pushKezhuAccountChangeByStore(String phone, String hotelName, Integer amount, String openid) {
        LOG.info("kezhu store change: phone=" + phone + " hotel=" + hotelName + " amount=" + amount + " openid=" + openid);
    }

    public static void pushFenlerenAccountChangeByCash(String phone, String hotelName, double cash, double points, String openid) {
        LOG.info("fenleren cash change: phone=" + phone + " hotel=" + hotelName + " cash=" + cash + " points=" + points + " openid=" + openid);
    }

    public static void pushKezhuAccountChangeByCash(String phone, String hotelName, double cash, double points, String openid) {
        LOG.info("kezhu cash change: phone=" + phone + " hotel=" + hotelName + " cash=" + cash + " points=" + points + " openid=" + openid);
    }
}
