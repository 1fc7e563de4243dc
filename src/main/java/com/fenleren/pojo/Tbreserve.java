/*
 * Holds one Tbreserve row as a plain bean. Every field is a wrapper or reference type, so any of
 * them can be null to mean no value, and each getter and setter only reads or writes its field.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table Tbreserve; each field is named as its column.
 */
public class Tbreserve {
    /**
     * The id fields here are Long, while the amount, state and type fields are Integer. Unboxing
     * any of them while it is null throws NullPointerException.
     */
    private Long id;
    private String reserveCode;
    /**
     * reserveAmount is an Integer, so an amount above Integer.MAX_VALUE (2147483647) cannot be
     * held in this object.
     */
    private Integer reserveAmount;
    private Long channelId;
    private Long restaurantId;
    private Integer payState;
    private Long hotelId;
    /**
     * The create fields and the modify fields come in the same three parts: user name, user id and
     * time. The name fields end in Username, not UserName, so their accessors are
     * getCreateUsername and getModifyUsername.
     */
    private String createUsername;
    private Long createUserId;
    /**
     * Each Date field holds the object it was given. The getter hands back that same instance, so
     * changing it through setTime also changes this row.
     */
    private Date createTime;
    private String modifyUsername;
    private Long modifyUserId;
    private Date modifyTime;
    private Integer version;
    private Long reserveUserId;
    private String contact;
    private String contactPhone;
    private Long receptionId;
    private String remark;
    /**
     * receptionType and orderState take any Integer, or null. This class neither lists nor checks
     * their allowed values.
     */
    private Integer receptionType;
    private Integer orderState;
    private Date arriveTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReserveCode() {
        return reserveCode;
    }

    public void setReserveCode(String reserveCode) {
        this.reserveCode = reserveCode;
    }

    public Integer getReserveAmount() {
        return reserveAmount;
    }

    public void setReserveAmount(Integer reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(Long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getModifyUsername() {
        return modifyUsername;
    }

    public void setModifyUsername(String modifyUsername) {
        this.modifyUsername = modifyUsername;
    }

    public Long getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(Long modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getReserveUserId() {
        return reserveUserId;
    }

    public void setReserveUserId(Long reserveUserId) {
        this.reserveUserId = reserveUserId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Long getReceptionId() {
        return receptionId;
    }

    public void setReceptionId(Long receptionId) {
        this.receptionId = receptionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getReceptionType() {
        return receptionType;
    }

    public void setReceptionType(Integer receptionType) {
        this.receptionType = receptionType;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public Date getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(Date arriveTime) {
        this.arriveTime = arriveTime;
    }
}
