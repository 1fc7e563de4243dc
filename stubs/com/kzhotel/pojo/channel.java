// Stand-in for the hotel host's channel row.
package com.kzhotel.pojo;

public class channel {
    private Long channelId;
    private Long hotelId;
    private String channelName;
    private Integer state;
    private Integer creditAmount;
    private Integer balance;

    public Long getChannelId() { return channelId; }
    public void setChannelId(Long channelId) { this.channelId = channelId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public Integer getState() { return state; }
    public void setState(Integer state) { this.state = state; }
    public Integer getCreditAmount() { return creditAmount; }
    public void setCreditAmount(Integer creditAmount) { this.creditAmount = creditAmount; }
    public Integer getBalance() { return balance; }
    public void setBalance(Integer balance) { this.balance = balance; }
}
