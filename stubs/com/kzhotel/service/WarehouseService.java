// Stand-in for the hotel host's warehouse service.
package com.kzhotel.service;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.goodsoutdetail;

@Service
public class WarehouseService implements IWarehouseService {
    @Resource
    private JdbcTemplate jdbc;

    public int AddGoodsout(Long hotelId, Long createUserId, String createUserName, long warehouseId, String outRemark, List<goodsoutdetail> details, int outType) {
        Integer found = jdbc.queryForObject("SELECT COUNT(*) FROM warehouse WHERE warehouseId = ? AND hotelId = ?", Integer.class, warehouseId, hotelId);
        if (found == 0 || details == null) return 0;
        int n = 0;
        for (goodsoutdetail d : details) {
            n += jdbc.update("INSERT INTO goodsout (hotelId, warehouseId, goodsId, goodsItemCode, goodsCategoryId, goodsCategoryName, unitName, number, purchasePrice,"
                    + " remark, outType, outRemark, createUserId, createUsername) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    hotelId, warehouseId, d.getGoodsId(), d.getGoodsItemCode(), d.getGoodsCategoryId(), d.getGoodsCategoryName(), d.getUnitName(),
                    d.getNumber(), d.getPurchasePrice(), d.getRemark(), outType, outRemark, createUserId, createUserName);
        }
        return n;
    }
}
