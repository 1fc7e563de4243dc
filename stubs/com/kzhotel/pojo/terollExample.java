// Stand-in for the hotel host's teroll (folio lock) query example.
package com.kzhotel.pojo;

public class terollExample extends HostExample<terollExample.Criteria> {
    protected Criteria newCriteria() { return new Criteria(); }

    public static class Criteria extends HostCriteria {
        public Criteria andFreceptionEqualTo(Long value) { add("freception", "=", value); return this; }
        public Criteria andFpageEqualTo(Long value) { add("fpage", "=", value); return this; }
    }
}
