/*
 * Sends payment-page analytics events through LogPickController and lets the app keep working when
 * that library is absent. Each public method first checks by reflection that the controller class
 * loads, then builds and logs one event inside a try that swallows any Exception. Scan start and
 * end events carry a fixed page label, and clicks carry a fixed module label. No state is kept
 * between calls.
 */
package com.talvavan.pay;

import android.app.Activity;

import com.mmc.lamandys.liba_datapick.LogPickController;

public class PayTracker {

    public static void trackScanStart() {
        // The presence check is repeated on every call because its result is not cached.
        if (isSdkMissing()) return;
        try {
            LogPickController.getInstance().addEventScanStart("支付页");
        } catch (Exception ignore) {
        }

    }

    public static void trackScanRecord(Activity activity) {
        if (isSdkMissing()) return;
        try {
            LogPickController.getInstance().addScanRecord(activity);
        } catch (Exception ignore) {
        }

    }

    public static void trackClick(String key, String value) {
        if (isSdkMissing()) return;
        try {
            // The builder records nothing until build() and logConvertJson() run at the end of the
            // chain.
            LogPickController.getInstance().addEventClick()
                    .putModuleName("支付模块")
                    .putCustomProperty(key, value).build().logConvertJson();
        } catch (Exception ignore) {
        }
    }

    public static void trackOrder(String orderId, String goodsName, String orderPrice) {
        if (isSdkMissing()) return;
        try {

            LogPickController.getInstance().addEventOrder()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putOrderPrice(orderPrice).build().logConvertJson();
        } catch (Exception ignore) {
        }

    }

    /**
     * Prices arrive as strings and are passed through unchanged.
     */
    public static void trackPay(String orderId, String goodsName, String payPrice, String payWay, boolean payResult) {
        if (isSdkMissing()) return;
        try {
            LogPickController.getInstance().addEventPay()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putPayPrice(payPrice)
                    .putPayWay(payWay)
                    .putPayResult(payResult).build().logConvertJson();
        } catch (Exception ignore) {

        }
    }

    public static void trackScanEnd() {
        if (isSdkMissing()) return;
        try {
            LogPickController.getInstance().addEventScanEnd("支付页");
        } catch (Exception ignore) {
        }

    }

    // Returns true when the LogPickController class is NOT on the classpath, so tracking is skipped.
    private static boolean isSdkMissing() {
        try {
            // Class.forName also initializes the class, so the first successful check may run its
            // static setup.
            Class.forName("com.mmc.lamandys.liba_datapick.LogPickController");
            return false;
        } catch (ClassNotFoundException e) {
            // When the library is missing, this prints a stack trace on every tracking call.
            e.printStackTrace();
            return true;
        }
    }
}
