package com.fenleren.pojo;

/**
 * Conditions on table Tbroll, with the and...() methods the module calls.
 */
public class TbrollExample extends BaseExample<TbrollExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
        public Criteria andFreceptionEqualTo(Long value) {
            return add("freception =", value);
        }

        public Criteria andFpageEqualTo(Long value) {
            return add("fpage =", value);
        }
    }
}
