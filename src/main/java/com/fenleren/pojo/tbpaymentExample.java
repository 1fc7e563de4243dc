/*
 * Adds the tbpayment conditions the module needs to the shared Example base. Each and...() method
 * stores a condition text, which ExampleSqlProvider writes in front of its value's placeholder.
 */
package com.fenleren.pojo;

import java.util.List;

/**
 * Conditions on table tbpayment, with the and...() methods the module calls.
 */
public class tbpaymentExample extends BaseExample<tbpaymentExample.Criteria> {

    /**
     * Supplies this table's Criteria type to the base class.
     */
    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andFbillidEqualTo(Long value) {
            return add("fbillid =", value);
        }

        public Criteria andFpagenumberEqualTo(Integer value) {
            return add("fpagenumber =", value);
        }

        public Criteria andFpaymethodEqualTo(Integer value) {
            return add("fpaymethod =", value);
        }

        /**
         * As the second condition of the first criteria this renders as fpaymethod <
         * #{oredCriteria[0].criteria[1].value}.
         */
        public Criteria andFpaymethodLessThan(Integer value) {
            return add("fpaymethod <", value);
        }

        public Criteria andFpaymethodGreaterThan(Integer value) {
            return add("fpaymethod >", value);
        }

        public Criteria andFpaymethodNotIn(List<Integer> value) {
            return add("fpaymethod not in", value);
        }
    }
}
