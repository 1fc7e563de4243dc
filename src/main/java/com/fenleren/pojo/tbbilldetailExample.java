/*
 * Builds filters on tbbilldetail rows by bill and by a set of page numbers. Each and...() call
 * adds one condition to the same Criteria.
 */
package com.fenleren.pojo;

import java.util.List;

/**
 * Conditions on table tbbilldetail, with the and...() methods the module calls.
 */
public class tbbilldetailExample extends BaseExample<tbbilldetailExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andFbillidEqualTo(Long value) {
            return add("fbillid =", value);
        }

        /**
         * Only a null value is rejected; an empty list is stored as given.
         */
        public Criteria andFpagenumIn(List<Integer> value) {
            return add("fpagenum in", value);
        }
    }
}
