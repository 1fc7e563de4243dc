/*
 * Generates the SQL text for each BaseService method when it is called. table() finds the row
 * class from the calling mapper's BaseService type argument, and columns() reflects over the
 * record's non-null fields for inserts and set lists. where() turns an Example's criteria into a
 * where clause whose values stay MyBatis placeholders pointing back into the Example. The returned
 * strings are templates that MyBatis binds against the same parameter object.
 */
package com.fenleren.service;

import com.fenleren.pojo.BaseExample;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.builder.annotation.ProviderContext;

/**
 * Builds the SQL of BaseService for the table of the mapper that calls it: the table and its
 * columns are the row class's name and fields. Every value goes in as a parameter; only the
 * Example's order clause is put after ORDER BY as it is.
 */
public class ExampleSqlProvider {

    public String selectByExample(BaseExample<?> example, ProviderContext context) {
        String sql = "select " + (example.isDistinct() ? "distinct " : "") + "* from " + table(context)
                + where(example, "");
        return example.getOrderByClause() == null ? sql : sql + " order by " + example.getOrderByClause();
    }

    public String countByExample(BaseExample<?> example, ProviderContext context) {
        return "select count(*) from " + table(context) + where(example, "");
    }

    public String selectByPrimaryKey(ProviderContext context) {
        return "select * from " + table(context) + " where id = #{id}";
    }

    public String deleteByPrimaryKey(ProviderContext context) {
        return "delete from " + table(context) + " where id = #{id}";
    }

    /**
     * Each placeholder names the record's own property, because the record is the only parameter.
     * When no field is non-null, the column list and the value list are both empty.
     */
    public String insertSelective(Object record, ProviderContext context) throws IllegalAccessException {
        List<String> columns = columns(record, false);
        List<String> values = new ArrayList<>();
        for (String column : columns) {
            values.add("#{" + column + "}");
        }
        return "insert into " + table(context) + " (" + String.join(", ", columns) + ") values ("
                + String.join(", ", values) + ")";
    }

    public String updateByPrimaryKeySelective(Object record, ProviderContext context) throws IllegalAccessException {
        return "update " + table(context) + set(record, "") + " where id = #{id}";
    }

    public String updateByExampleSelective(Map<String, Object> params, ProviderContext context) throws IllegalAccessException {
        return "update " + table(context) + set(params.get("record"), "record.")
                + where((BaseExample<?>) params.get("example"), "example.");
    }

    private static String set(Object record, String prefix) throws IllegalAccessException {
        List<String> sets = new ArrayList<>();
        for (String column : columns(record, true)) {
            sets.add(column + " = #{" + prefix + column + "}");
        }
        return " set " + String.join(", ", sets);
    }

    /** The criteria joined by OR, the conditions of each joined by AND; empty criteria are skipped. */
    private static String where(BaseExample<?> example, String prefix) {
        List<String> ors = new ArrayList<>();
        // Worked example: criteria 0 holding fbillid = 5 and fpagenumber = 2, plus criteria 1
        // holding fpaymethod < 0, gives where (fbillid = #{...} and fpagenumber = #{...}) or
        // (fpaymethod < #{...}).
        for (int i = 0; i < example.getOredCriteria().size(); i++) {
            List<BaseExample.Criterion> criteria = example.getOredCriteria().get(i).getCriteria();
            List<String> ands = new ArrayList<>();
            for (int j = 0; j < criteria.size(); j++) {
                BaseExample.Criterion criterion = criteria.get(j);
                // The path follows the getter chain, so MyBatis reads each value from the Example
                // at bind time, for example example.oredCriteria[1].criteria[0].value.
                String path = prefix + "oredCriteria[" + i + "].criteria[" + j + "].";
                if (criterion.getValue() instanceof List) {
                    List<String> items = new ArrayList<>();
                    for (int k = 0; k < ((List<?>) criterion.getValue()).size(); k++) {
                        items.add("#{" + path + "value[" + k + "]}");
                    }
                    // an empty list matches no row
                    ands.add(items.isEmpty() ? "1 = 0" : criterion.getCondition() + " (" + String.join(", ", items) + ")");
                } else if (criterion.getSecondValue() != null) {
                    // A non-null second value marks a two-value condition, written as the
                    // condition followed by #{value} and #{secondValue}.
                    ands.add(criterion.getCondition() + " #{" + path + "value} and #{" + path + "secondValue}");
                } else {
                    ands.add(criterion.getCondition() + " #{" + path + "value}");
                }
            }
            if (!ands.isEmpty()) {
                ors.add("(" + String.join(" and ", ands) + ")");
            }
        }
        // With no non-empty criteria there is no where clause, so select and count cover the whole
        // table and updateByExampleSelective changes every row.
        return ors.isEmpty() ? "" : " where " + String.join(" or ", ors);
    }

    /** The names of the record's non-null fields, without id when it is an update. */
    private static List<String> columns(Object record, boolean update) throws IllegalAccessException {
        List<String> columns = new ArrayList<>();
        // Only fields declared by the record's own class are read, not inherited ones.
        for (Field field : record.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || (update && field.getName().equals("id"))) {
                continue;
            }
            // The fields are private, so access must be opened before they are read.
            field.setAccessible(true);
            if (field.get(record) != null) {
                columns.add(field.getName());
            }
        }
        return columns;
    }

    /** The table is the row class named by the mapper's BaseService type argument. */
    private static String table(ProviderContext context) {
        // Only interfaces the mapper declares directly are examined. For example,
        // ITbpaymentService extends BaseService<tbpayment, tbpaymentExample>, so this yields
        // tbpayment.
        for (Type type : context.getMapperType().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseService.class) {
                return ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getSimpleName();
            }
        }
        throw new IllegalStateException(context.getMapperType() + " is not a BaseService");
    }
}
