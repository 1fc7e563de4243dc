// Stand-in for the hotel host's teroll (folio lock) query example.
package com.kzhotel.pojo;

import java.util.ArrayList;
import java.util.List;

public class terollExample {
    private final List<Criteria> oredCriteria = new ArrayList<>();

    public List<Criteria> getOredCriteria() { return oredCriteria; }

    public Criteria createCriteria() {
        Criteria c = new Criteria();
        if (oredCriteria.isEmpty()) oredCriteria.add(c);
        return c;
    }

    public static class Criteria extends HostCriteria {
        public Criteria andFreceptionEqualTo(Long value) { add("freception", "=", value); return this; }
        public Criteria andFpageEqualTo(Long value) { add("fpage", "=", value); return this; }
    }
}
