// Stand-in for the hotel host's hotel row.
package com.kzhotel.pojo;

public class hotel {
    private Long hotelId;
    private String hotelName;
    private Long kezhuShopId;

    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public String getHotelName() { return hotelName; }
    public void setHotelName(String hotelName) { this.hotelName = hotelName; }
    public Long getKezhuShopId() { return kezhuShopId; }
    public void setKezhuShopId(Long kezhuShopId) { this.kezhuShopId = kezhuShopId; }
}
