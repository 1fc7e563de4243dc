// Stand-in for the hotel host's room list row.
package com.kzhotel.join;

public class roomJoin {
    private Long roomId;
    private String roomCode;
    private Long rentId;
    private Long receptionId;

    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }
    public String getRoomCode() { return roomCode; }
    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
    public Long getRentId() { return rentId; }
    public void setRentId(Long rentId) { this.rentId = rentId; }
    public Long getReceptionId() { return receptionId; }
    public void setReceptionId(Long receptionId) { this.receptionId = receptionId; }
}
