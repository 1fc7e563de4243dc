// Stand-in for the hotel host's user (staff) row.
package com.kzhotel.pojo;

public class user {
    private Long userId;
    private Long hotelId;
    private String userName;
    private Long kezhuUserId;

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Long getKezhuUserId() { return kezhuUserId; }
    public void setKezhuUserId(Long kezhuUserId) { this.kezhuUserId = kezhuUserId; }
}
