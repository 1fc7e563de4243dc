package com.fenleren.service;

import com.fenleren.pojo.tbtype;
import com.fenleren.pojo.tbtypeExample;

/**
 * Table tbtype, mapped by MyBatis.
 */
public interface ITbtypeService extends BaseService<tbtype, tbtypeExample> {
}
