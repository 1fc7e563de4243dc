// Stand-in for the hotel host's room attribute query example.
package com.kzhotel.pojo;

import java.util.ArrayList;
import java.util.List;

public class RoomAttributeExample {
    private final List<Criteria> oredCriteria = new ArrayList<>();

    public List<Criteria> getOredCriteria() { return oredCriteria; }

    public Criteria createCriteria() {
        Criteria c = new Criteria();
        if (oredCriteria.isEmpty()) oredCriteria.add(c);
        return c;
    }

    public static class Criteria extends HostCriteria {
        public Criteria andRentIdIn(List<Long> values) { add("rentId", "IN", values); return this; }
    }
}
