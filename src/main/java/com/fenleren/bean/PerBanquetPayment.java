/*
 * Holds one payment made against a banquet reception, along with the name maps used to move it
 * between forms. The first pair of static maps translates field names to table column names and
 * back; each map is built on the first call to its getter, under the class lock. The second pair
 * is filled once when the class initializes. It translates the same field names to a second set of
 * keys and includes phone, which the column pair leaves out. Each getter returns one shared
 * HashMap, so a caller that changes an entry changes it for every later caller.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetPayment {
    private Long banquetPaymentId;
    private Integer banquetPayMethodCode;
    private String banquetPayMethodName;
    /**
     * Held as an Integer, so the amount is a whole number, and the class puts no range on it.
     */
    private Integer payAmount;
    private Long hotelId;
    private Long banquetReceptionId;
    private Integer banquetReceptionFolio;
    private String remark;
    private String scene;
    private Long creditChannelId;
    private Integer creditBalance;
    private String createUserName;
    private Long createUserId;
    /**
     * The Date DBcreateTime is the value the column maps carry to and from fctime. createTime
     * below is a separate String that none of the four maps names, so translating through them
     * leaves it untouched.
     */
    private Date DBcreateTime;
    private String createTime;
    /**
     * phone appears only in the bq2Hotel pair, as memberPhone. matchCode appears in no map at all.
     */
    private String phone;
    private String matchCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public Long getBanquetPaymentId() {
        return banquetPaymentId;
    }

    public void setBanquetPaymentId(Long banquetPaymentId) {
        this.banquetPaymentId = banquetPaymentId;
    }

    public Integer getBanquetPayMethodCode() {
        return banquetPayMethodCode;
    }

    public void setBanquetPayMethodCode(Integer banquetPayMethodCode) {
        this.banquetPayMethodCode = banquetPayMethodCode;
    }

    public String getBanquetPayMethodName() {
        return banquetPayMethodName;
    }

    public void setBanquetPayMethodName(String banquetPayMethodName) {
        this.banquetPayMethodName = banquetPayMethodName;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public Long getBanquetReceptionId() {
        return banquetReceptionId;
    }

    public void setBanquetReceptionId(Long banquetReceptionId) {
        this.banquetReceptionId = banquetReceptionId;
    }

    public Integer getBanquetReceptionFolio() {
        return banquetReceptionFolio;
    }

    public void setBanquetReceptionFolio(Integer banquetReceptionFolio) {
        this.banquetReceptionFolio = banquetReceptionFolio;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public Long getCreditChannelId() {
        return creditChannelId;
    }

    public void setCreditChannelId(Long creditChannelId) {
        this.creditChannelId = creditChannelId;
    }

    public Integer getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(Integer creditBalance) {
        this.creditBalance = creditBalance;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Date getDBcreateTime() {
        return DBcreateTime;
    }

    public void setDBcreateTime(Date dBcreateTime) {
        DBcreateTime = dBcreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Both maps start null and are filled on the first call to their getter, so non-null means the
     * build has finished.
     */
    private static Map<String,String> banquetPayment2Tb = null;
    private static Map<String,String> tb2BanquetPayment = null;
    /**
     * Maps each field name to its column, for example payAmount to famount and banquetReceptionId
     * to fbillid. The method is synchronized and is the only place the field is read, so a second
     * thread waits for every put to finish instead of seeing a half-filled map.
     */
    public static synchronized Map<String,String> getBanquetPayment2Tb(){
        if(banquetPayment2Tb != null) return banquetPayment2Tb;

        banquetPayment2Tb = new HashMap<String, String>();
        banquetPayment2Tb.put("banquetPaymentId","id");
        banquetPayment2Tb.put("banquetPayMethodCode","fpaymethod");
        banquetPayment2Tb.put("banquetPayMethodName","fpaymethodname");
        banquetPayment2Tb.put("payAmount","famount");
        banquetPayment2Tb.put("hotelId","fhid");
        banquetPayment2Tb.put("banquetReceptionId","fbillid");
        banquetPayment2Tb.put("banquetReceptionFolio","fpagenumber");
        banquetPayment2Tb.put("remark","fremark");
        banquetPayment2Tb.put("scene","fscene");
        banquetPayment2Tb.put("creditChannelId","fcreditchannelid");
        banquetPayment2Tb.put("creditBalance","fcreditbalance");
        banquetPayment2Tb.put("createUserName","fcu");
        banquetPayment2Tb.put("createUserId","fcid");
        banquetPayment2Tb.put("DBcreateTime","fctime");
        return banquetPayment2Tb;
    }

    /**
     * Holds the same 14 pairs as getBanquetPayment2Tb with key and value swapped. For example,
     * fcid resolves to createUserId, and that name resolves back to fcid. An entry added to one
     * method needs its mirror in the other, or the missing name comes back null from get.
     */
    public static synchronized Map<String,String> getTb2BanquetPayment(){
        if(tb2BanquetPayment != null) return tb2BanquetPayment;

        tb2BanquetPayment = new HashMap<String, String>();
        tb2BanquetPayment.put("id","banquetPaymentId");
        tb2BanquetPayment.put("fpaymethod","banquetPayMethodCode");
        tb2BanquetPayment.put("fpaymethodname","banquetPayMethodName");
        tb2BanquetPayment.put("famount","payAmount");
        tb2BanquetPayment.put("fhid","hotelId");
        tb2BanquetPayment.put("fbillid","banquetReceptionId");
        tb2BanquetPayment.put("fpagenumber","banquetReceptionFolio");
        tb2BanquetPayment.put("fremark","remark");
        tb2BanquetPayment.put("fscene","scene");
        tb2BanquetPayment.put("fcreditchannelid","creditChannelId");
        tb2BanquetPayment.put("fcreditbalance","creditBalance");
        tb2BanquetPayment.put("fcu","createUserName");
        tb2BanquetPayment.put("fcid","createUserId");
        tb2BanquetPayment.put("fctime","DBcreateTime");
        return tb2BanquetPayment;
    }

    /**
     * Unlike the column maps, this pair is built eagerly in the static block below. The JVM runs
     * that block once, before any getter can be called, so these getters need no lock.
     */
    private static Map<String, String> bq2Hotel = new HashMap<String, String>();
    private static Map<String, String> hotel2Bq;
    static {
        // Field names are the keys and the other form's keys are the values. For example,
        // payAmount becomes amount and banquetReceptionFolio becomes receptionPageNumber.
        // DBcreateTime has no entry here.
        bq2Hotel.put("banquetPaymentId","paymentId");
        bq2Hotel.put("banquetPayMethodCode","paymethodCode");
        bq2Hotel.put("banquetPayMethodName","paymethodName");
        bq2Hotel.put("payAmount","amount");
        bq2Hotel.put("hotelId","hotelId");
        bq2Hotel.put("banquetReceptionId","billId");
        bq2Hotel.put("banquetReceptionFolio","receptionPageNumber");
        bq2Hotel.put("remark","remark");
        bq2Hotel.put("scene","scene");
        bq2Hotel.put("creditChannelId","creditChannelId");
        bq2Hotel.put("creditBalance","creditBalance");
        bq2Hotel.put("createUserName","createUsername");
        bq2Hotel.put("createUserId","createUserId");
        bq2Hotel.put("phone","memberPhone");

        // Reverses each of the 14 entries above. So key amount, read here and then through
        // getBanquetPayment2Tb, leads to payAmount and then to famount.
        hotel2Bq = new HashMap<String, String>();
        hotel2Bq.put("paymentId","banquetPaymentId");
        hotel2Bq.put("paymethodCode","banquetPayMethodCode");
        hotel2Bq.put("paymethodName","banquetPayMethodName");
        hotel2Bq.put("amount","payAmount");
        hotel2Bq.put("hotelId","hotelId");
        hotel2Bq.put("billId","banquetReceptionId");
        hotel2Bq.put("receptionPageNumber","banquetReceptionFolio");
        hotel2Bq.put("remark","remark");
        hotel2Bq.put("scene","scene");
        hotel2Bq.put("creditChannelId","creditChannelId");
        hotel2Bq.put("creditBalance","creditBalance");
        hotel2Bq.put("createUsername","createUserName");
        hotel2Bq.put("createUserId","createUserId");
        hotel2Bq.put("memberPhone","phone");
    }

    /**
     * Both getters return the static instance itself, not a copy.
     */
    public static Map<String, String> getBq2Hotel() {
        return bq2Hotel;
    }

    public static Map<String, String> getHotel2Bq() {
        return hotel2Bq;
    }
}
