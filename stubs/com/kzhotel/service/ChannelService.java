// Stand-in for the hotel host's channel service.
package com.kzhotel.service;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.join.channelJoin;
import com.kzhotel.pojo.channel;

@Service
public class ChannelService implements IChannelService {
    @Resource
    private JdbcTemplate jdbc;

    public List<channelJoin> listChannelPage(int offset, int limit, int hotelId, String channelName, int state) {
        return jdbc.query("SELECT channelId, channelName, creditAmount, balance FROM channel WHERE hotelId = ? AND channelName LIKE CONCAT('%', ?, '%') AND state = ? ORDER BY channelId LIMIT ?, ?",
                new BeanPropertyRowMapper<>(channelJoin.class), hotelId, channelName == null ? "" : channelName, state, offset, limit);
    }

    public channel getChannelById(int channelId) {
        List<channel> l = jdbc.query("SELECT * FROM channel WHERE channelId = ?", new BeanPropertyRowMapper<>(channel.class), channelId);
        return l.isEmpty() ? null : l.get(0);
    }

    public int updateChannel(channel c) {
        List<String> sets = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        if (c.getBalance() != null) { sets.add("balance = ?"); args.add(c.getBalance()); }
        if (c.getCreditAmount() != null) { sets.add("creditAmount = ?"); args.add(c.getCreditAmount()); }
        if (c.getChannelName() != null) { sets.add("channelName = ?"); args.add(c.getChannelName()); }
        if (sets.isEmpty()) return 0;
        args.add(c.getChannelId());
        return jdbc.update("UPDATE channel SET " + String.join(", ", sets) + " WHERE channelId = ?", args.toArray());
    }
}
