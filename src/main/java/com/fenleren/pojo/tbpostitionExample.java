/*
 * Conditions on tbpostition by id, fhid and fname, either exact or with like. Each condition text
 * reaches the SQL unchanged, followed by its value's placeholder.
 */
package com.fenleren.pojo;

/**
 * Conditions on table tbpostition, with the and...() methods the module calls.
 */
public class tbpostitionExample extends BaseExample<tbpostitionExample.Criteria> {

    /**
     * Gives the base class this table's Criteria type.
     */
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
    }
}
