// Stand-in for the hotel host's room row.
package com.kzhotel.pojo;

public class room {
    private Long roomId;
    private Long hotelId;
    private String roomCode;
    private Long receptionId;
    private Long rentId;

    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public String getRoomCode() { return roomCode; }
    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
    public Long getReceptionId() { return receptionId; }
    public void setReceptionId(Long receptionId) { this.receptionId = receptionId; }
    public Long getRentId() { return rentId; }
    public void setRentId(Long rentId) { this.rentId = rentId; }
}
