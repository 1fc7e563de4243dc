// Stand-in for the hotel host's reception row.
package com.kzhotel.pojo;

import java.util.Date;

public class reception {
    private Long receptionId;
    private Long hotelId;
    private Long roomId;
    private Integer receptionType;
    private Integer receptionState;
    private String guestName;
    private Date createTime;
    private Date checkoutTime;

    public Long getReceptionId() { return receptionId; }
    public void setReceptionId(Long receptionId) { this.receptionId = receptionId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }
    public Integer getReceptionType() { return receptionType; }
    public void setReceptionType(Integer receptionType) { this.receptionType = receptionType; }
    public Integer getReceptionState() { return receptionState; }
    public void setReceptionState(Integer receptionState) { this.receptionState = receptionState; }
    public String getGuestName() { return guestName; }
    public void setGuestName(String guestName) { this.guestName = guestName; }
    public Date getCreateTime() { return createTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
    public Date getCheckoutTime() { return checkoutTime; }
    public void setCheckoutTime(Date checkoutTime) { this.checkoutTime = checkoutTime; }
}
