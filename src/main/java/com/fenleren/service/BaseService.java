package com.fenleren.service;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * The generic members of the nine table services, as MyBatis mapper methods: T is the row class
 * (named as its table), E its Example class. The SQL is built by ExampleSqlProvider.
 */
public interface BaseService<T, E> {

    @SelectProvider(type = ExampleSqlProvider.class, method = "selectByExample")
    List<T> selectByExample(E example);

    @SelectProvider(type = ExampleSqlProvider.class, method = "countByExample")
    long countByExample(E example);

    @SelectProvider(type = ExampleSqlProvider.class, method = "selectByPrimaryKey")
    T selectByPrimaryKey(Long id);

    @DeleteProvider(type = ExampleSqlProvider.class, method = "deleteByPrimaryKey")
    int deleteByPrimaryKey(Long id);

    /** Writes only the non-null fields and sets the generated id on the record. */
    @InsertProvider(type = ExampleSqlProvider.class, method = "insertSelective")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertSelective(T record);

    @UpdateProvider(type = ExampleSqlProvider.class, method = "updateByPrimaryKeySelective")
    int updateByPrimaryKeySelective(T record);

    @UpdateProvider(type = ExampleSqlProvider.class, method = "updateByExampleSelective")
    int updateByExampleSelective(@Param("record") T record, @Param("example") E example);
}
