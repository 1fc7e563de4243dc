// Stand-in for the hotel host's payment service.
package com.kzhotel.service;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.kzhotel.pojo.HostCriteria;
import com.kzhotel.pojo.payment;
import com.kzhotel.pojo.paymentExample;

@Service
public class PaymentService implements IPaymentService {
    @Resource
    private JdbcTemplate jdbc;

    public List<payment> selectByExample(paymentExample e) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT * FROM payment" + HostCriteria.where(e.getOredCriteria(), args) + " ORDER BY paymentId";
        return jdbc.query(sql, new BeanPropertyRowMapper<>(payment.class), args.toArray());
    }

    public int insertSelective(payment p) {
        BeanWrapper w = PropertyAccessorFactory.forBeanPropertyAccess(p);
        List<String> cols = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        for (PropertyDescriptor d : w.getPropertyDescriptors()) {
            Object v = d.getWriteMethod() == null ? null : w.getPropertyValue(d.getName());
            if (v != null) { cols.add(d.getName()); args.add(v); }
        }
        return jdbc.update("INSERT INTO payment (" + String.join(", ", cols) + ") VALUES (" + String.join(", ", Collections.nCopies(cols.size(), "?")) + ")", args.toArray());
    }
}
