// Stand-in for the hotel host's room attribute service.
package com.kzhotel.service;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.HostCriteria;
import com.kzhotel.pojo.RoomAttribute;
import com.kzhotel.pojo.RoomAttributeExample;

@Service
public class RoomAttributeService implements IRoomAttributeService {
    @Resource
    private JdbcTemplate jdbc;

    public List<RoomAttribute> selectByExample(RoomAttributeExample e) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT * FROM roomattribute" + HostCriteria.where(e.getOredCriteria(), args) + " ORDER BY id";
        return jdbc.query(sql, new BeanPropertyRowMapper<>(RoomAttribute.class), args.toArray());
    }
}
