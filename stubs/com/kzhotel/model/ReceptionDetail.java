// Stand-in for the hotel host's reception list row: a hotel reception with its room code.
package com.kzhotel.model;

import com.kzhotel.pojo.reception;

public class ReceptionDetail extends reception {
    private String roomCode;

    public String getRoomCode() { return roomCode; }
    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
}
