package com.fenleren.service;

import com.fenleren.pojo.tbbanquet;
import com.fenleren.pojo.tbbanquetExample;

/**
 * Table tbbanquet, mapped by MyBatis.
 */
public interface ITbbanquetService extends BaseService<tbbanquet, tbbanquetExample> {
}
