// Stand-in for the hotel host's payment service.
package com.kzhotel.service;

import java.util.List;

import com.kzhotel.pojo.payment;
import com.kzhotel.pojo.paymentExample;

public interface IPaymentService {
    List<payment> selectByExample(paymentExample e);
    int insertSelective(payment p);
}
