// Stand-in for the hotel host's room attribute query example.
package com.kzhotel.pojo;

import java.util.List;

public class RoomAttributeExample extends HostExample<RoomAttributeExample.Criteria> {
    protected Criteria newCriteria() { return new Criteria(); }

    public static class Criteria extends HostCriteria {
        public Criteria andRentIdIn(List<Long> values) { add("rentId", "IN", values); return this; }
    }
}
