// Stand-in for the hotel host's room service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.join.roomJoin;
import com.kzhotel.pojo.room;

public interface IRoomService {
    List<roomJoin> selectRoomList(int hotelId, String roomCode, int floorId, int roomTypeId, String state);
    room getRoomById(long roomId);
}
