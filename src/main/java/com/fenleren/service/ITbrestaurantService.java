package com.fenleren.service;

import com.fenleren.pojo.tbrestaurant;
import com.fenleren.pojo.tbrestaurantExample;

/**
 * Table tbrestaurant, mapped by MyBatis.
 */
public interface ITbrestaurantService extends BaseService<tbrestaurant, tbrestaurantExample> {
}
