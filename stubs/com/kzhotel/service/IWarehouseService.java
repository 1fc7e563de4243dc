// Stand-in for the hotel host's warehouse service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.pojo.goodsoutdetail;

public interface IWarehouseService {
    int AddGoodsout(Long hotelId, Long createUserId, String createUserName, long warehouseId, String outRemark, List<goodsoutdetail> details, int outType);
}
