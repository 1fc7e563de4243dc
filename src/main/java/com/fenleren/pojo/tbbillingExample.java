/*
 * Builds filters on tbbilling rows, with each and...() call adding one condition to the same
 * Criteria. A null value in any of them throws RuntimeException.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * Conditions on table tbbilling, with the and...() methods the module calls.
 */
public class tbbillingExample extends BaseExample<tbbillingExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andFhidEqualTo(Long value) {
            return add("fhid =", value);
        }

        public Criteria andFrestaurantEqualTo(Long value) {
            return add("frestaurant =", value);
        }

        public Criteria andFstatusEqualTo(Long value) {
            return add("fstatus =", value);
        }

        public Criteria andFphoneEqualTo(String value) {
            return add("fphone =", value);
        }

        /**
         * Like values are stored unchanged, so a wildcard such as % must be in the string itself.
         */
        public Criteria andFnameLike(String value) {
            return add("fname like", value);
        }

        public Criteria andFdetailLike(String value) {
            return add("fdetail like", value);
        }

        /**
         * Paired with andFctimeLessThan, this gives a half-open range. From one midnight to the
         * next selects one day, and a row stamped exactly at the second midnight belongs only to
         * the next day.
         */
        public Criteria andFctimeGreaterThanOrEqualTo(Date value) {
            return add("fctime >=", value);
        }

        public Criteria andFctimeLessThan(Date value) {
            return add("fctime <", value);
        }
    }
}
