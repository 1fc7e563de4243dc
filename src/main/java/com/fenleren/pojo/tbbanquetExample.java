/*
 * Builds filters on tbbanquet rows. createCriteria returns a Criteria, and each and...() call
 * appends one condition and returns that same Criteria, so the calls chain.
 */
package com.fenleren.pojo;

/**
 * Conditions on table tbbanquet, with the and...() methods the module calls.
 */
public class tbbanquetExample extends BaseExample<tbbanquetExample.Criteria> {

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

        /**
         * The value is stored unchanged, so any % wildcard must already be in it, for example
         * "%鲈鱼%". A null value throws.
         */
        public Criteria andFnameLike(String value) {
            return add("fname like", value);
        }

        public Criteria andFhidEqualTo(Long value) {
            return add("fhid =", value);
        }

        public Criteria andFtypeEqualTo(Long value) {
            return add("ftype =", value);
        }
    }
}
