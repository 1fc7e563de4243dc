// Stand-in for the hotel host's reception service.
package com.kzhotel.service;

import java.util.Date;
import java.util.List;

import com.kzhotel.model.ReceptionDetail;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.pojo.payment;
import com.kzhotel.pojo.reception;

public interface IReceptionService {
    reception getReceptionById(int receptionId);
    List<Integer> getLockedReceptionPageList(long receptionId);
    int AddConsume(long receptionId, long orderId, List<consumeitem> items, int payType, payment payment, String remark,
            long rentId, long roomId, String roomCode, Long hotelId, long createUserId, String createUserName);
    List<ReceptionDetail> selectReceptionList(Integer hotelId, Integer receptionState, Integer receptionType, Date createDate, Date checkoutDate);
}
