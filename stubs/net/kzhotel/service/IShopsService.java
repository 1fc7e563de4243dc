// Stand-in for the hotel host's member account (shops) service.
package net.kzhotel.service;

import java.util.Map;

import net.kzhotel.model.ShopUser;
import net.kzhotel.pojo.cards;

public interface IShopsService {
    Map<String, Double> pointConsume(ShopUser shopUser, String phone, Double amount, String remark);
    int storeConsume(ShopUser shopUser, String phone, Double amount, String remark);
    Map<String, Double> cashConsume(ShopUser shopUser, String phone, Double amount, String remark);
    cards getUserCard(Long shopId, Long userId);
}
