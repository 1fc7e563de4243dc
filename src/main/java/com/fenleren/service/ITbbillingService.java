package com.fenleren.service;

import com.fenleren.pojo.tbbilling;
import com.fenleren.pojo.tbbillingExample;

/**
 * Table tbbilling, mapped by MyBatis.
 */
public interface ITbbillingService extends BaseService<tbbilling, tbbillingExample> {
}
