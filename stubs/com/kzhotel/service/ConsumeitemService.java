// Stand-in for the hotel host's consume item service.
package com.kzhotel.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.consumeitem;

@Service
public class ConsumeitemService implements IConsumeitemService {
    @Resource
    private JdbcTemplate jdbc;

    public consumeitem selectByPrimaryKey(long consumeItemId) {
        List<consumeitem> l = jdbc.query("SELECT * FROM consumeitem WHERE consumeItemId = ?", new BeanPropertyRowMapper<>(consumeitem.class), consumeItemId);
        if (l.isEmpty()) return null;
        l.get(0).setDetailGenre(1);
        return l.get(0);
    }

    public int updateConsumeitemList(List<Long> ids, int payState, int genre, Integer folio) {
        if (ids == null || ids.isEmpty() || (genre != 1 && genre != 3)) return 0;
        List<Object> args = new ArrayList<>();
        args.add(payState);
        if (folio != null) args.add(folio);
        args.addAll(ids);
        String in = String.join(",", Collections.nCopies(ids.size(), "?"));
        String sql = genre == 1
                ? "UPDATE consumeitem SET payState = ?" + (folio != null ? ", receptionPageNumber = ?" : "") + " WHERE consumeItemId IN (" + in + ")"
                : "UPDATE tbbilldetail SET fpaystate = ?" + (folio != null ? ", fpagenum = ?" : "") + " WHERE id IN (" + in + ")";
        return jdbc.update(sql, args.toArray());
    }
}
