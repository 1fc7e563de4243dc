/*
 * Holds one reception record: guest name and phone, head count, restaurant, channel, state, start
 * and checkout times, and who created and last changed it. Two static maps translate table column
 * names to field names and back. Each is built once, on the first call to its getter under the
 * class lock, and then shared. The restaurant and channel names are left out of both maps, and so
 * are the String copies of every time field. Translating through the maps therefore moves only
 * ids, codes, counts and the Date values.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetReception {

    /**
     * The ids, counts and state are Long and isCheckout is Integer, so any of them can be null,
     * and code that unboxes them has to check first.
     */
    private Long banquetReceptionId;
    private Long banquetRestaurantId;
    /**
     * Neither map contains banquetRestaurantName or channelName. Only the matching ids are
     * translated, through frestaurant and ftourists.
     */
    private String banquetRestaurantName;
    private String guestName;
    private String guestPhone;
    private Long peopleNumber;
    private String remark;
    private Long hotelId;
    private Long channelId;
    private String channelName;
    private Long state;
    /**
     * Each DB-prefixed Date is the value the maps carry to its column. The String next to it, such
     * as startTime, appears in no map, so copying driven by the maps never sets or reads it.
     */
    private Date DBstartTime;
    private String startTime;
    private Date DBendTime;
    private String endTime;
    private String createUserName;
    private Long createUserId;
    private Date DBcreateTime;
    private String createTime;
    private String modifyUserName;
    private Long modifyUserId;
    private Date DBmodifyTime;
    private String modifyTime;
    /**
     * isCheckout maps to the column checkoutOperated, and DBendTime maps to fcheckouttime, so the
     * checkout flag and the checkout time are separate columns.
     */
    private Integer isCheckout;
    /**
     * Read from and written to the fbillcode column through the two maps below.
     */
    private String bqReceptionCode;

    public Date getDBendTime() {
        return DBendTime;
    }

    public void setDBendTime(Date dBendTime) {
        DBendTime = dBendTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBqReceptionCode() {
        return bqReceptionCode;
    }

    public void setBqReceptionCode(String bqReceptionCode) {
        this.bqReceptionCode = bqReceptionCode;
    }

    public Integer getIsCheckout() {
        return isCheckout;
    }

    public void setIsCheckout(Integer isCheckout) {
        this.isCheckout = isCheckout;
    }

    public Date getDBstartTime() {
        return DBstartTime;
    }

    public void setDBstartTime(Date dBstartTime) {
        DBstartTime = dBstartTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public String getModifyUserName() {
        return modifyUserName;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(Long modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public Date getDBmodifyTime() {
        return DBmodifyTime;
    }

    public void setDBmodifyTime(Date dBmodifyTime) {
        DBmodifyTime = dBmodifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }



    public String getBanquetRestaurantName() {
        return banquetRestaurantName;
    }

    public void setBanquetRestaurantName(String banquetRestaurantName) {
        this.banquetRestaurantName = banquetRestaurantName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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

    public Long getState() {
        return state;
    }

    public void setState(Long state) {
        this.state = state;
    }

    public Long getBanquetReceptionId() {
        return banquetReceptionId;
    }

    public void setBanquetReceptionId(Long banquetReceptionId) {
        this.banquetReceptionId = banquetReceptionId;
    }

    public Long getBanquetRestaurantId() {
        return banquetRestaurantId;
    }

    public void setBanquetRestaurantId(Long banquetRestaurantId) {
        this.banquetRestaurantId = banquetRestaurantId;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public void setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
    }

    public Long getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(Long peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }


    /**
     * Both maps stay null until their getter first runs. After that the same HashMap is handed to
     * every caller.
     */
    private static Map<String,String> tb2banquetReception = null;
    private static Map<String,String> banquetReception2tb = null;

    /**
     * Maps columns to fields, 19 entries: for example fnum gives peopleNumber and ftourists gives
     * channelId. A thread calling during the build waits on the class lock rather than seeing a
     * partly filled map.
     */
    public static synchronized Map<String,String> getTb2BanquetReception(){
        if(tb2banquetReception != null) return tb2banquetReception;

        tb2banquetReception = new HashMap<String, String>();
        tb2banquetReception.put("id","banquetReceptionId");
        tb2banquetReception.put("frestaurant","banquetRestaurantId");
        tb2banquetReception.put("fphone","guestPhone");
        tb2banquetReception.put("fname","guestName");
        tb2banquetReception.put("fnum","peopleNumber");
        tb2banquetReception.put("fdetail","remark");
        tb2banquetReception.put("ftourists","channelId");
        tb2banquetReception.put("fhid","hotelId");
        tb2banquetReception.put("fstatus","state");
        // The start time has its own column, so it is not lost to the create time.
        tb2banquetReception.put("fstarttime","DBstartTime");
        tb2banquetReception.put("fcheckouttime","DBendTime");
        tb2banquetReception.put("fcu","createUserName");
        tb2banquetReception.put("fcid","createUserId");
        tb2banquetReception.put("fctime","DBcreateTime");
        tb2banquetReception.put("fmu","modifyUserName");
        tb2banquetReception.put("fmid","modifyUserId");
        tb2banquetReception.put("fmtime","DBmodifyTime");
        tb2banquetReception.put("checkoutOperated","isCheckout");
        tb2banquetReception.put("fbillcode","bqReceptionCode");
        return tb2banquetReception;
    }

    /**
     * Maps field name to column name. It mirrors getTb2BanquetReception.
     */
    public static synchronized Map<String,String> getBanquetReception2Tb(){
        // Later calls return the map already built. The instance is shared, so a caller that puts
        // into it alters the translation for every user of this class.
        if(banquetReception2tb != null) return banquetReception2tb;
        // The keys here must stay the same 19 field names as the values in getTb2BanquetReception.
        // A name added to only one side translates in one direction and comes back null in the
        // other, because HashMap.get returns null for a missing key.
        banquetReception2tb = new HashMap<String, String>();
        banquetReception2tb.put("banquetReceptionId","id");
        banquetReception2tb.put("banquetRestaurantId","frestaurant");
        banquetReception2tb.put("guestPhone","fphone");
        banquetReception2tb.put("guestName","fname");
        banquetReception2tb.put("peopleNumber","fnum");
        banquetReception2tb.put("remark","fdetail");
        // channelId resolves to ftourists, and ftourists fed back through getTb2BanquetReception
        // gives channelId again.
        banquetReception2tb.put("channelId","ftourists");
        banquetReception2tb.put("hotelId","fhid");
        banquetReception2tb.put("state","fstatus");
        // DBstartTime and DBcreateTime each have their own column, so neither overwrites the
        // other.
        banquetReception2tb.put("DBstartTime","fstarttime");
        banquetReception2tb.put("DBendTime","fcheckouttime");
        banquetReception2tb.put("createUserName","fcu");
        banquetReception2tb.put("createUserId","fcid");
        banquetReception2tb.put("DBcreateTime","fctime");
        banquetReception2tb.put("modifyUserName","fmu");
        banquetReception2tb.put("modifyUserId","fmid");
        banquetReception2tb.put("DBmodifyTime","fmtime");
        banquetReception2tb.put("isCheckout","checkoutOperated");
        banquetReception2tb.put("bqReceptionCode","fbillcode");
        return banquetReception2tb;
    }

}
