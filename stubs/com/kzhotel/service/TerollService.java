// Stand-in for the hotel host's teroll (folio lock) service.
package com.kzhotel.service;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.HostCriteria;
import com.kzhotel.pojo.teroll;
import com.kzhotel.pojo.terollExample;

@Service
public class TerollService implements ITerollService {
    @Resource
    private JdbcTemplate jdbc;

    public List<teroll> selectByExample(terollExample e) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT * FROM teroll" + HostCriteria.where(e.getOredCriteria(), args) + " ORDER BY id";
        return jdbc.query(sql, new BeanPropertyRowMapper<>(teroll.class), args.toArray());
    }
}
