// Stand-in for the hotel host's goods service.
package com.kzhotel.service;

public interface IGoodsService {
    Integer getLatestPurchasePrice(Long goodsId);
}
