/*
 * Conditions on tbrestaurant by id, fname, fhid, fpostition and a set of fstate values. Each
 * and...() method adds its condition text for ExampleSqlProvider to render.
 */
package com.fenleren.pojo;

import java.util.List;

/**
 * Conditions on table tbrestaurant, with the and...() methods the module calls.
 */
public class tbrestaurantExample extends BaseExample<tbrestaurantExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andIdEqualTo(Long value) {
            return add("id =", value);
        }

        public Criteria andFnameEqualTo(String value) {
            return add("fname =", value);
        }

        public Criteria andFnameLike(String value) {
            return add("fname like", value);
        }

        public Criteria andFhidEqualTo(Long value) {
            return add("fhid =", value);
        }

        public Criteria andFpostitionEqualTo(Long value) {
            return add("fpostition =", value);
        }

        /**
         * A list value gets one placeholder per element: [1, 2] gives fstate in (#{...value[0]},
         * #{...value[1]}), and an empty list becomes 1 = 0.
         */
        public Criteria andFstateIn(List<Integer> value) {
            return add("fstate in", value);
        }
    }
}
