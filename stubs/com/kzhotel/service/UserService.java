// Stand-in for the hotel host's staff user service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.user;

@Service
public class UserService implements IUserService {
    @Resource
    private JdbcTemplate jdbc;

    public user selectByPrimaryKey(Long userId) {
        List<user> l = jdbc.query("SELECT * FROM user WHERE userId = ?", new BeanPropertyRowMapper<>(user.class), userId);
        return l.isEmpty() ? null : l.get(0);
    }
}
