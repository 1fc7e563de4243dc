// Stand-in for the hotel host's room service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.join.roomJoin;
import com.kzhotel.pojo.room;

@Service
public class RoomService implements IRoomService {
    @Resource
    private JdbcTemplate jdbc;

    public List<roomJoin> selectRoomList(int hotelId, String roomCode, int floorId, int roomTypeId, String state) {
        return jdbc.query("SELECT roomId, roomCode, rentId, receptionId FROM room WHERE hotelId = ? AND roomCode LIKE CONCAT('%', ?, '%') ORDER BY roomCode",
                new BeanPropertyRowMapper<>(roomJoin.class), hotelId, roomCode == null ? "" : roomCode);
    }

    public room getRoomById(long roomId) {
        List<room> l = jdbc.query("SELECT * FROM room WHERE roomId = ?", new BeanPropertyRowMapper<>(room.class), roomId);
        return l.isEmpty() ? null : l.get(0);
    }
}
