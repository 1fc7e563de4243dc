// Stand-in for the hotel host's reception service.
package com.kzhotel.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.model.ReceptionDetail;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.pojo.payment;
import com.kzhotel.pojo.reception;

@Service
public class ReceptionService implements IReceptionService {
    @Resource
    private JdbcTemplate jdbc;

    public reception getReceptionById(int receptionId) {
        List<reception> l = jdbc.query("SELECT * FROM reception WHERE receptionId = ?", new BeanPropertyRowMapper<>(reception.class), receptionId);
        return l.isEmpty() ? null : l.get(0);
    }

    public List<Integer> getLockedReceptionPageList(long receptionId) {
        return jdbc.queryForList("SELECT receptionPageNumber FROM payment WHERE billId = ? AND paymethodCode < 0"
                + " UNION SELECT fpage FROM teroll WHERE freception = ? ORDER BY 1", Integer.class, receptionId, receptionId);
    }

    public int AddConsume(long receptionId, long orderId, List<consumeitem> items, int payType, payment payment, String remark,
            long rentId, long roomId, String roomCode, Long hotelId, long createUserId, String createUserName) {
        int n = 0;
        for (consumeitem i : items) {
            n += jdbc.update("INSERT INTO consumeitem (hotelId, receptionId, receptionType, receptionPageNumber, rentId, roomId, roomCode, feeItemId, feeItemCode,"
                    + " feeItemType, salePrice, number, amount, unitName, payState, remark, createUserId, createUsername)"
                    + " VALUES (?, ?, COALESCE(?, 1), COALESCE(?, 1), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?, ?)",
                    hotelId, receptionId, i.getReceptionType(), i.getReceptionPageNumber(), rentId, roomId, roomCode, i.getFeeItemId(), i.getFeeItemCode(),
                    i.getFeeItemType(), i.getSalePrice(), i.getNumber(), i.getAmount(), i.getUnitName(), remark, createUserId, createUserName);
        }
        return n;
    }

    public List<ReceptionDetail> selectReceptionList(Integer hotelId, Integer receptionState, Integer receptionType, Date createDate, Date checkoutDate) {
        StringBuilder sql = new StringBuilder("SELECT r.*, m.roomCode FROM reception r LEFT JOIN room m ON m.roomId = r.roomId WHERE r.hotelId = ?");
        List<Object> args = new ArrayList<>();
        args.add(hotelId);
        if (receptionState != null) { sql.append(" AND r.receptionState = ?"); args.add(receptionState); }
        if (receptionType != null) { sql.append(" AND r.receptionType = ?"); args.add(receptionType); }
        if (createDate != null) { sql.append(" AND DATE(r.createTime) = DATE(?)"); args.add(createDate); }
        if (checkoutDate != null) { sql.append(" AND DATE(r.checkoutTime) = DATE(?)"); args.add(checkoutDate); }
        return jdbc.query(sql.append(" ORDER BY r.receptionId").toString(), new BeanPropertyRowMapper<>(ReceptionDetail.class), args.toArray());
    }
}
