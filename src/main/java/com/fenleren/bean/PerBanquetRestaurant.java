/*
 * Holds one banquet restaurant: its name, capacity, location id, sort order, remark and state,
 * plus who created and last changed it. Two static maps translate table column names to field
 * names and back, 14 pairs each. Each is built once, on the first call under the class lock, and
 * then shared. banquetLocationName and the String fields createTime and modifyTime are in neither
 * map. Only the location id and the Date audit times travel through the maps.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetRestaurant {

    private Long hotelId;
    private Long restaurantId;
    private String restaurantName;
    /**
     * maxPeople maps to fpassengermax and sortCode to findex. The setters check no range on
     * either, so zero, negative or null values pass through unchanged.
     */
    private Long maxPeople;
    private Long banquetLocationId;
    /**
     * Has no column in either map; only banquetLocationId is translated, through fpostition.
     */
    private String banquetLocationName;
    private Long sortCode;
    private String remark;
    private Integer state;

    private String createUserName;
    private Long createUserId;
    /**
     * Only the DB-prefixed Date is named in the maps, as fctime, and likewise DBmodifyTime as
     * fmtime. The String createTime and modifyTime are set and read only through their own
     * accessors.
     */
    private Date DBcreateTime;
    private String createTime;

    private String modifyUserName;
    private Long modifyUserId;
    private Date DBmodifyTime;
    private String modifyTime;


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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public Long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(Long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public Long getMaxPeople() {
        return maxPeople;
    }

    public void setMaxPeople(Long maxPeople) {
        this.maxPeople = maxPeople;
    }

    public Long getBanquetLocationId() {
        return banquetLocationId;
    }

    public void setBanquetLocationId(Long banquetLocationId) {
        this.banquetLocationId = banquetLocationId;
    }

    public String getBanquetLocationName() {
        return banquetLocationName;
    }

    public void setBanquetLocationName(String banquetLocationName) {
        this.banquetLocationName = banquetLocationName;
    }

    public Long getSortCode() {
        return sortCode;
    }

    public void setSortCode(Long sortCode) {
        this.sortCode = sortCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Both maps stay null until their getter first runs; from then on every caller gets the same
     * HashMap.
     */
    private static Map<String,String> tb2restaurant = null;

    private static Map<String,String> restaurant2tb = null;

    /**
     * Maps columns to fields: for example fpassengermax gives maxPeople and fstate gives state.
     * The method is synchronized, so a second caller blocks until the first has made all 14 puts.
     */
    public static synchronized Map<String,String> getTb2restaurant(){
        if(tb2restaurant != null) return tb2restaurant;
        tb2restaurant = new HashMap<String, String>();
        tb2restaurant.put("id","restaurantId");
        tb2restaurant.put("fname","restaurantName");
        tb2restaurant.put("fpassengermax","maxPeople");
        tb2restaurant.put("fpostition","banquetLocationId");
        tb2restaurant.put("findex","sortCode");
        tb2restaurant.put("fhid","hotelId");
        tb2restaurant.put("fdetail","remark");
        tb2restaurant.put("fstate","state");
        tb2restaurant.put("fcu","createUserName");
        tb2restaurant.put("fcid","createUserId");
        tb2restaurant.put("fctime","DBcreateTime");
        tb2restaurant.put("fmu","modifyUserName");
        tb2restaurant.put("fmid","modifyUserId");
        tb2restaurant.put("fmtime","DBmodifyTime");
        return tb2restaurant;
    }

    /**
     * Maps fields to columns, as the inverse of getTb2restaurant: restaurantId gives id, and id
     * gives restaurantId back. An entry added to one method needs its mirror in the other, or the
     * missing name comes back null from get.
     */
    public static synchronized Map<String,String> getRestaurant2Tb(){
        if(restaurant2tb != null) return restaurant2tb;
        restaurant2tb = new HashMap<String, String>();
        restaurant2tb.put("restaurantId","id");
        restaurant2tb.put("restaurantName","fname");
        restaurant2tb.put("maxPeople","fpassengermax");
        restaurant2tb.put("banquetLocationId","fpostition");
        restaurant2tb.put("sortCode","findex");
        restaurant2tb.put("hotelId","fhid");
        restaurant2tb.put("remark","fdetail");
        restaurant2tb.put("state","fstate");
        restaurant2tb.put("createUserName","fcu");
        restaurant2tb.put("createUserId","fcid");
        restaurant2tb.put("DBcreateTime","fctime");
        restaurant2tb.put("modifyUserName","fmu");
        restaurant2tb.put("modifyUserId","fmid");
        restaurant2tb.put("DBmodifyTime","fmtime");
        return restaurant2tb;
    }

}
