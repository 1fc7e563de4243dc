// Stand-in for the hotel host's goods service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class GoodsService implements IGoodsService {
    @Resource
    private JdbcTemplate jdbc;

    public Integer getLatestPurchasePrice(Long goodsId) {
        List<Integer> l = jdbc.queryForList("SELECT purchasePrice FROM goods WHERE goodsId = ?", Integer.class, goodsId);
        return l.isEmpty() ? null : l.get(0);
    }
}
