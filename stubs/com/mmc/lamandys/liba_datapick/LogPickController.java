// Stand-in for the LogPick SDK: logs each event as one JSON line under the tag LogPick.
package com.mmc.lamandys.liba_datapick;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogPickController {

    public static LogPickController getInstance() { return new LogPickController(); }
    public void addEventScanStart(String page) { new Event("scan_start").put("page", page).logConvertJson(); }
    public void addEventScanEnd(String page) { new Event("scan_end").put("page", page).logConvertJson(); }
    public void addScanRecord(Activity activity) { new Event("scan_record").put("activity", activity.getClass().getName()).logConvertJson(); }
    public Event addEventClick() { return new Event("click"); }
    public Event addEventOrder() { return new Event("order"); }
    public Event addEventPay() { return new Event("pay"); }

    public static class Event {
        private final Map<String, Object> json = new LinkedHashMap<>();

        Event(String type) { put("event", type); }

        Event put(String key, Object value) { json.put(key, value); return this; }
        public Event putModuleName(String name) { return put("module", name); }
        public Event putCustomProperty(String key, String value) { return put(key, value); }
        public Event putOrderId(String id) { return put("id", id); }
        public Event putGoodsName(String name) { return put("goods", name); }
        public Event putOrderPrice(String price) { return put("price", price); }
        public Event putPayPrice(String price) { return put("price", price); }
        public Event putPayWay(String way) { return put("way", way); }
        public Event putPayResult(boolean result) { return put("result", result); }
        public Event build() { return this; }
        public void logConvertJson() { Log.i("LogPick", new JSONObject(json).toString()); }
    }
}
