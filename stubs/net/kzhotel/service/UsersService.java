// Stand-in for the hotel host's member-system user service.
package net.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.kzhotel.pojo.users;

@Service
public class UsersService implements IUsersService {
    @Resource
    private JdbcTemplate jdbc;

    public users getUserByPhone(String phone) {
        List<users> l = jdbc.query("SELECT * FROM users WHERE phone = ? ORDER BY id", new BeanPropertyRowMapper<>(users.class), phone);
        return l.isEmpty() ? null : l.get(0);
    }
}
