package com.fenleren.service;

import com.fenleren.pojo.tbpostition;
import com.fenleren.pojo.tbpostitionExample;

/**
 * Table tbpostition, mapped by MyBatis.
 */
public interface ITbpostitionService extends BaseService<tbpostition, tbpostitionExample> {
}
