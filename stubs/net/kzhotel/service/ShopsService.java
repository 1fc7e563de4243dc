// Stand-in for the hotel host's member account (shops) service.
package net.kzhotel.service;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.ArgumentPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

import net.kzhotel.model.ShopUser;
import net.kzhotel.pojo.cards;

@Service
public class ShopsService implements IShopsService {
    @Resource
    private JdbcTemplate jdbc;

    public Map<String, Double> pointConsume(ShopUser shopUser, String phone, Double amount, String remark) {
        return result(move(shopUser, phone, "points", "point", amount, remark), shopUser, phone);
    }

    public int storeConsume(ShopUser shopUser, String phone, Double amount, String remark) {
        return (int) move(shopUser, phone, "balance", "store", amount, remark);
    }

    public Map<String, Double> cashConsume(ShopUser shopUser, String phone, Double amount, String remark) {
        return result(log(shopUser, phone, "cash", amount, remark), shopUser, phone);
    }

    public cards getUserCard(Long shopId, Long userId) {
        List<cards> l = jdbc.query("SELECT * FROM cards WHERE shopId = ? AND userId = ? ORDER BY id", new BeanPropertyRowMapper<>(cards.class), shopId, userId);
        return l.isEmpty() ? null : l.get(0);
    }

    private cards card(ShopUser shopUser, String phone) {
        List<cards> l = jdbc.query("SELECT c.* FROM cards c JOIN users u ON u.id = c.userId WHERE u.phone = ? AND c.shopId = ? ORDER BY c.id",
                new BeanPropertyRowMapper<>(cards.class), phone, shopUser.getShopId());
        return l.isEmpty() ? null : l.get(0);
    }

    /** Debits column (points or balance) by amount when enough is left; the cardlog id, or 0 when nothing changed. */
    private long move(ShopUser shopUser, String phone, String column, String kind, Double amount, String remark) {
        cards c = card(shopUser, phone);
        if (c == null || amount == null) return 0;
        int n = jdbc.update("UPDATE cards SET " + column + " = " + column + " - ? WHERE id = ? AND " + column + " >= ?", amount, c.getId(), amount);
        return n == 0 ? 0 : log(shopUser, phone, kind, amount, remark);
    }

    private long log(ShopUser shopUser, String phone, String kind, Double amount, String remark) {
        Object[] args = { shopUser.getShopId(), shopUser.getId(), phone, kind, amount, remark };
        KeyHolder key = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO cardlog (shopId, operatorId, phone, kind, amount, remark) VALUES (?, ?, ?, ?, ?, ?)",
                    Statement.RETURN_GENERATED_KEYS);
            new ArgumentPreparedStatementSetter(args).setValues(ps);
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    private Map<String, Double> result(long id, ShopUser shopUser, String phone) {
        cards c = card(shopUser, phone);
        Map<String, Double> m = new HashMap<>();
        m.put("result", (double) id);
        m.put("pointsReturned", c == null || c.getPoints() == null ? 0 : c.getPoints());
        return m;
    }
}
