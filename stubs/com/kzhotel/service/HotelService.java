// Stand-in for the hotel host's hotel service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.hotel;

@Service
public class HotelService implements IHotelService {
    @Resource
    private JdbcTemplate jdbc;

    public hotel getHotelById(int hotelId) {
        List<hotel> l = jdbc.query("SELECT * FROM hotel WHERE hotelId = ?", new BeanPropertyRowMapper<>(hotel.class), hotelId);
        return l.isEmpty() ? null : l.get(0);
    }
}
